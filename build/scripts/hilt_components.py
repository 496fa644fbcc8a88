#!/usr/bin/env python3
"""Rewrite BankApplication_HiltComponents.java for the project files in the build, as Hilt 2.48.1's
generator would (restricted to those files).

Usage:
  hilt_components.py [--src DIR] [--file F] [--dry-run] LIST...
      LIST: files of paths relative to src/main/java, one a line ('-' = stdin), e.g.
      build/start-closure.txt. Fills each component's modules = {...}, the builder modules, the
      implements lists (in-build *_GeneratedInjector and @EntryPoint interfaces plus hilt-android's
      entry points), a nested module that adds the in-build view models' class names to the
      @HiltViewModelMap.KeySet set, and the imports. Re-runnable: it rewrites only those parts.
  hilt_components.py --fill-binds-modules [--src DIR] [--dry-run]
      One-time edit of every *_HiltModules.java in the tree: fills the empty BindsModule with the
      @Binds @IntoMap @StringKey("<view model class name>") @HiltViewModelMap method Hilt 2.48.1
      writes, and adds the imports it needs. Files already filled are left alone.
Findings (modules/entry points with no usable @InstallIn, unknown components) go to stderr.
"""
import os
import re
import sys

HERE = os.path.dirname(os.path.abspath(__file__))
DEFAULT_SRC = os.path.normpath(os.path.join(HERE, '..', '..', 'src', 'main', 'java'))
HOLDER = 'com/jalbenex/BankApplication_HiltComponents.java'
HOLDER_PKG = 'com.jalbenex'

# Component interface -> nested component class, in the order the file declares them.
COMPONENTS = {
    'SingletonComponent': 'SingletonC',
    'ActivityRetainedComponent': 'ActivityRetainedC',
    'ActivityComponent': 'ActivityC',
    'FragmentComponent': 'FragmentC',
    'ViewComponent': 'ViewC',
    'ViewWithFragmentComponent': 'ViewWithFragmentC',
    'ViewModelComponent': 'ViewModelC',
    'ServiceComponent': 'ServiceC',
}
# hilt-android 2.48.1, META-INF classes hilt_aggregated_deps/*: @AggregatedDeps(components, modules)
# read with javap -v from the AAR's classes.jar.
HILT_MODULES = {
    'SingletonC': ['dagger.hilt.android.internal.modules.ApplicationContextModule',
                   'dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule',
                   # androidx.hilt:hilt-work 1.3.0 (its HiltWorkerFactory, BankApplication's workerFactory)
                   'androidx.hilt.work.HiltWrapper_WorkerFactoryModule'],
    'ActivityRetainedC': ['dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule'],
    'ActivityC': ['dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule',
                  'dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule'],
    'ViewModelC': ['dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule'],
}
# ... and @AggregatedDeps(components, entryPoints), kept after the project's entries as the file had
# them, with the component interface and GeneratedComponent.
TAILS = {
    'ServiceC': ['ServiceComponent', 'GeneratedComponent'],
    'ActivityRetainedC': ['ActivityRetainedComponent', 'ActivityComponentManager.ActivityComponentBuilderEntryPoint',
                          'HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint',
                          'GeneratedComponent'],
    'ActivityC': ['ActivityComponent', 'DefaultViewModelFactories.ActivityEntryPoint',
                  'HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint',
                  'FragmentComponentManager.FragmentComponentBuilderEntryPoint',
                  'ViewComponentManager.ViewComponentBuilderEntryPoint', 'GeneratedComponent'],
    'ViewModelC': ['ViewModelComponent', 'HiltViewModelFactory.ViewModelFactoriesEntryPoint', 'GeneratedComponent'],
    'ViewC': ['ViewComponent', 'GeneratedComponent'],
    'FragmentC': ['FragmentComponent', 'DefaultViewModelFactories.FragmentEntryPoint',
                  'ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint', 'GeneratedComponent'],
    'ViewWithFragmentC': ['ViewWithFragmentComponent', 'GeneratedComponent'],
    'SingletonC': ['FragmentGetContextFix.FragmentGetContextFixEntryPoint',
                   'HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint',
                   'ServiceComponentManager.ServiceComponentBuilderEntryPoint', 'SingletonComponent',
                   'GeneratedComponent'],
}
# Builder modules: (module, component it installs in, subcomponent, builder interface)
BUILDERS = [
    ('ServiceCBuilderModule', 'SingletonC', 'ServiceC', 'ServiceComponentBuilder'),
    ('ActivityRetainedCBuilderModule', 'SingletonC', 'ActivityRetainedC', 'ActivityRetainedComponentBuilder'),
    ('ActivityCBuilderModule', 'ActivityRetainedC', 'ActivityC', 'ActivityComponentBuilder'),
    ('ViewModelCBuilderModule', 'ActivityRetainedC', 'ViewModelC', 'ViewModelComponentBuilder'),
    ('ViewCBuilderModule', 'ActivityC', 'ViewC', 'ViewComponentBuilder'),
    ('FragmentCBuilderModule', 'ActivityC', 'FragmentC', 'FragmentComponentBuilder'),
    ('ViewWithFragmentCBuilderModule', 'FragmentC', 'ViewWithFragmentC', 'ViewWithFragmentComponentBuilder'),
]
KEY_MODULE = 'ViewModelClassNameKeyModule'
# Library imports the rewritten file uses (simple name -> qualified name).
LIB_IMPORTS = [
    'dagger.Binds', 'dagger.Component', 'dagger.Provides', 'dagger.Subcomponent',
    'dagger.hilt.android.components.ActivityComponent', 'dagger.hilt.android.components.ActivityRetainedComponent',
    'dagger.hilt.android.components.FragmentComponent', 'dagger.hilt.android.components.ServiceComponent',
    'dagger.hilt.android.components.ViewComponent', 'dagger.hilt.android.components.ViewModelComponent',
    'dagger.hilt.android.components.ViewWithFragmentComponent', 'dagger.hilt.android.flags.FragmentGetContextFix',
    'dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule',
    'dagger.hilt.android.internal.builders.ActivityComponentBuilder',
    'dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder',
    'dagger.hilt.android.internal.builders.FragmentComponentBuilder',
    'dagger.hilt.android.internal.builders.ServiceComponentBuilder',
    'dagger.hilt.android.internal.builders.ViewComponentBuilder',
    'dagger.hilt.android.internal.builders.ViewModelComponentBuilder',
    'dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder',
    'dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories',
    'dagger.hilt.android.internal.lifecycle.HiltViewModelFactory',
    'dagger.hilt.android.internal.lifecycle.HiltViewModelMap',
    'dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule',
    'dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint',
    'dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule',
    'dagger.hilt.android.internal.managers.ActivityComponentManager',
    'dagger.hilt.android.internal.managers.FragmentComponentManager',
    'dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint',
    'dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint',
    'dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule',
    'dagger.hilt.android.internal.managers.ServiceComponentManager',
    'dagger.hilt.android.internal.managers.ViewComponentManager',
    'dagger.hilt.android.internal.modules.ApplicationContextModule',
    'dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule',
    'dagger.hilt.android.scopes.ActivityRetainedScoped', 'dagger.hilt.android.scopes.ActivityScoped',
    'dagger.hilt.android.scopes.FragmentScoped', 'dagger.hilt.android.scopes.ServiceScoped',
    'dagger.hilt.android.scopes.ViewModelScoped', 'dagger.hilt.android.scopes.ViewScoped',
    'dagger.hilt.components.SingletonComponent', 'dagger.hilt.internal.GeneratedComponent',
    'dagger.hilt.migration.DisableInstallInCheck', 'dagger.multibindings.ElementsIntoSet',
    'java.lang.String', 'java.util.Arrays', 'java.util.HashSet', 'java.util.Set', 'javax.inject.Singleton',
]


def warn(msg):
    print('hilt_components: ' + msg, file=sys.stderr)


def strip_comments(text):
    """Comments replaced by spaces (same length), string literals kept."""
    out = list(text)
    i, n = 0, len(text)
    while i < n:
        c = text[i]
        if text.startswith('//', i):
            j = text.find('\n', i)
            j = n if j < 0 else j
            out[i:j] = ' ' * (j - i)
            i = j
        elif text.startswith('/*', i):
            depth, j = 1, i + 2
            while j < n and depth:
                if text.startswith('/*', j):
                    depth, j = depth + 1, j + 2
                elif text.startswith('*/', j):
                    depth, j = depth - 1, j + 2
                else:
                    j += 1
            out[i:j] = [ch if ch == '\n' else ' ' for ch in text[i:j]]
            i = j
        elif c in '"\'':
            if text.startswith('"""', i):
                j = text.find('"""', i + 3)
                j = n if j < 0 else j + 3
            else:
                j = i + 1
                while j < n and text[j] != c and text[j] != '\n':
                    j += 2 if text[j] == '\\' else 1
                j = min(n, j + 1)
            i = j
        else:
            i += 1
    return ''.join(out)


def blank_strings(code):
    out = list(code)
    i, n = 0, len(code)
    while i < n:
        c = code[i]
        if c in '"\'':
            if code.startswith('"""', i):
                j = code.find('"""', i + 3)
                j = n if j < 0 else j + 3
            else:
                j = i + 1
                while j < n and code[j] != c and code[j] != '\n':
                    j += 2 if code[j] == '\\' else 1
                j = min(n, j + 1)
            out[i + 1:j - 1] = ' ' * max(0, j - 1 - (i + 1))
            i = j
        else:
            i += 1
    return ''.join(out)


ANNO = r'@[\w.:]+(?:\s*\((?:[^()]|\((?:[^()]|\([^()]*\))*\))*\))?'
DECL = re.compile(r'((?:' + ANNO + r'\s*)+)((?:(?:public|private|internal|protected|abstract|final|static|open|'
                  r'sealed|data|enum|annotation|fun)\s+)*)(class|interface|object|companion\s+object)\b\s*(\w*)')


class Decl:
    def __init__(self, name, annos, start, end, outer):
        self.name, self.annos, self.start, self.end, self.outer = name, annos, start, end, outer


def declarations(text):
    """Annotated class-like declarations with their nesting (outer names)."""
    code = blank_strings(strip_comments(text))
    pkg = re.search(r'^\s*package\s+([\w.]+)', code, re.M)
    pkg = pkg.group(1) if pkg else ''
    found = []
    for m in DECL.finditer(code):
        kind, name = m.group(3), m.group(4)
        if kind.startswith('companion'):
            name = name or 'Companion'
        if not name:
            continue
        b = code.find('{', m.end())
        nl = code.find('\n', m.end())
        if b < 0:
            end = len(code)
        else:
            depth, k = 0, b
            while k < len(code):
                if code[k] == '{':
                    depth += 1
                elif code[k] == '}':
                    depth -= 1
                    if depth == 0:
                        break
                k += 1
            end = k
        annos = strip_comments(text)[m.start(1):m.end(1)]
        found.append(Decl(name, annos, m.start(3), end, None))
    # all class decls (annotated or not) for nesting
    allc = []
    for m in re.finditer(r'\b(class|interface|object|companion\s+object)\s+(\w+)?', code):
        name = m.group(2) or ('Companion' if m.group(1).startswith('companion') else None)
        if not name or code[max(0, m.start() - 2):m.start()] == '::' or code[max(0, m.start() - 1):m.start()] == '.':
            continue
        b = code.find('{', m.end())
        semi = code.find(';', m.end())
        if b < 0:
            continue
        depth, k = 0, b
        while k < len(code):
            if code[k] == '{':
                depth += 1
            elif code[k] == '}':
                depth -= 1
                if depth == 0:
                    break
            k += 1
        allc.append((m.start(), k, name))
    for d in found:
        outer = [n for (s, e, n) in allc if s < d.start and d.start < e]
        d.outer = outer
        d.qname = '.'.join([pkg] + outer + [d.name]) if pkg else '.'.join(outer + [d.name])
        d.top = outer[0] if outer else d.name
        d.pkg = pkg
    return found


def install_in(annos):
    m = re.search(r'@(?:dagger\.hilt\.)?InstallIn\b\s*(?:\(((?:[^()]|\([^()]*\))*)\))?', annos)
    if not m:
        return None
    return [x.split('.')[-1] for x in re.findall(r'([\w.]+)\s*(?:::|\.)\s*class', m.group(1) or '')]


def has_anno(annos, names):
    return any(re.search(r'@(?:[\w.]+\.)?' + n + r'\b(?!\.)', annos) for n in names)


def vm_class(text, rel):
    """Qualified name of the view model a *_HiltModules file is for: its @OriginatingElement
    topLevelClass, else the file name without _HiltModules."""
    code = strip_comments(text)
    pkg = re.search(r'^\s*package\s+([\w.]+)', code, re.M).group(1)
    m = re.search(r'topLevelClass\s*=\s*([\w.]+)\s*\.\s*class', code)
    name = m.group(1) if m else os.path.basename(rel)[:-len('_HiltModules.java')]
    return name if '.' in name else pkg + '.' + name


def wrap(head, items, indent, cont, tail):
    """JavaPoet-like wrapping at column 100."""
    lines, cur = [], indent + head
    for i, it in enumerate(items):
        piece = it + (',' if i < len(items) - 1 else tail)
        sep = '' if cur.endswith((' ', '(')) else ' '
        if len(cur) + len(sep) + len(piece) > 100 and cur.strip():
            lines.append(cur.rstrip())
            cur = cont + piece
        else:
            cur = cur + sep + piece
    lines.append(cur)
    return '\n'.join(lines)


def guess_component(text):
    """Component for a module whose @InstallIn lost its value: from its scope annotations, else from
    the Android types its methods take, else SingletonComponent."""
    scopes = {'Singleton': 'SingletonComponent', 'ActivityRetainedScoped': 'ActivityRetainedComponent',
              'ActivityScoped': 'ActivityComponent', 'FragmentScoped': 'FragmentComponent',
              'ViewModelScoped': 'ViewModelComponent', 'ServiceScoped': 'ServiceComponent',
              'ViewScoped': 'ViewComponent'}
    code = strip_comments(text)
    found = set(scopes[m] for m in re.findall(r'@(' + '|'.join(scopes) + r')\b', code))
    if len(found) == 1:
        return found.pop()
    if re.search(r':\s*(SavedStateHandle|ViewModelLifecycle)\b|\b(SavedStateHandle|ViewModelLifecycle)\s+\w+\s*[,)]', code):
        return 'ViewModelComponent'
    if re.search(r':\s*(Fragment)\b|\bFragment\s+\w+\s*[,)]', code):
        return 'FragmentComponent'
    if re.search(r':\s*(Activity|FragmentActivity|AppCompatActivity|ComponentActivity)\b'
                 r'|\b(Activity|FragmentActivity|AppCompatActivity|ComponentActivity)\s+\w+\s*[,)]', code):
        return 'ActivityComponent'
    return 'SingletonComponent'


def load_injector_table():
    table = {}
    fp = os.path.join(HERE, 'hilt_injectors.txt')
    if os.path.exists(fp):
        for line in open(fp):
            parts = line.split()
            if len(parts) == 2 and not line.startswith('#'):
                iface = [k for k, v in COMPONENTS.items() if v == parts[1]]
                if iface:
                    table[parts[0]] = iface[0]
    return table


def rewrite(src, build, dry=False, guess=True):
    injector_table = load_injector_table()
    path = os.path.join(src, HOLDER)
    text = open(path, encoding='utf-8').read()
    modules = {c: [] for c in COMPONENTS.values()}
    entries = {c: [] for c in COMPONENTS.values()}
    vms = []
    for rel in sorted(build):
        if not rel.endswith(('.java', '.kt')) or rel == HOLDER:
            continue
        fp = os.path.join(src, rel)
        if not os.path.exists(fp):
            warn('not in the tree: ' + rel)
            continue
        t = open(fp, encoding='utf-8', errors='replace').read()
        if not re.search(r'@(dagger\.)?(Module|EntryPoint|GeneratedEntryPoint)\b|@dagger\.hilt\.EntryPoint', t):
            continue
        if rel.endswith('_HiltModules.java'):
            vms.append(vm_class(t, rel))
        for d in declarations(t):
            is_mod = has_anno(d.annos, ['Module']) and not has_anno(d.annos, ['DisableInstallInCheck'])
            is_ep = has_anno(d.annos, ['EntryPoint', 'GeneratedEntryPoint'])
            if not (is_mod or is_ep):
                continue
            comps = install_in(d.annos)
            what = 'module' if is_mod else 'entry point'
            if rel.endswith('_HiltModules.java') and d.name in ('BindsModule', 'KeyModule'):
                # Hilt 2.48.1 always installs these two in fixed components.
                fixed = 'ViewModelComponent' if d.name == 'BindsModule' else 'ActivityRetainedComponent'
                if comps != [fixed]:
                    warn('%s %s: @InstallIn %s in the file, installed in %s as Hilt does'
                         % (what, d.qname, comps, fixed))
                comps = [fixed]
            elif d.name.endswith('_GeneratedInjector') and d.name in injector_table:
                if comps != [injector_table[d.name]]:
                    warn('%s %s: @InstallIn %s in the file, installed in %s as the given holder had it'
                         % (what, d.qname, comps, injector_table[d.name]))
                comps = [injector_table[d.name]]
            if comps is None and is_mod and re.search(r'@(dagger\.)?Module\s*\(\s*includes', d.annos):
                continue
            if not comps and is_mod and guess:
                g = guess_component(t)
                warn('%s %s has %s @InstallIn: GUESSED %s (%s)'
                     % (what, d.qname, 'an empty' if comps == [] else 'no', g, rel))
                comps = [g]
            if comps is None:
                warn('%s %s has no @InstallIn: left out (%s)' % (what, d.qname, rel))
                continue
            if not comps:
                warn('%s %s has an empty @InstallIn: left out (%s)' % (what, d.qname, rel))
                continue
            for c in comps:
                if c not in COMPONENTS:
                    warn('%s %s installs in %s, which Hilt 2.48.1 lacks: left out' % (what, d.qname, c))
                    continue
                (modules if is_mod else entries)[COMPONENTS[c]].append(d.qname)
    imports = {}     # simple -> qualified, for project and library names

    def ref(q):
        """Simple name if importable without a clash, else the qualified name."""
        if q.startswith(holder):
            return q[len(holder):]
        parts = q.split('.')
        # top-level class = first capitalised segment
        k = next(i for i, p in enumerate(parts) if p[:1].isupper())
        top = '.'.join(parts[:k + 1])
        simple = parts[k]
        if parts[:k] == HOLDER_PKG.split('.') and simple not in lib_simple:
            return '.'.join(parts[k:])
        if imports.get(simple, top) != top or (simple in lib_simple and lib_simple[simple] != top):
            return q
        imports[simple] = top
        return '.'.join(parts[k:])
    lib_simple = {q.split('.')[-1]: q for q in LIB_IMPORTS}
    holder = 'com.jalbenex.BankApplication_HiltComponents.'
    for mod, comp, sub, bld in BUILDERS:
        modules[comp].append(holder + mod)
    if vms:
        modules['ActivityRetainedC'].append(holder + KEY_MODULE)
    for c, lst in HILT_MODULES.items():
        modules[c] += lst
    out = text
    # builder modules
    for mod, comp, sub, bld in BUILDERS:
        new = ('  @dagger.Module(\n      subcomponents = %s.class\n  )\n  @DisableInstallInCheck\n'
               '  public interface %s {\n    @Binds\n    %s bind(%s.Builder builder);\n  }' % (sub, mod, bld, sub))
        out, n = re.subn(r'  @dagger\.Module(?:\([^)]*\))?\n  @DisableInstallInCheck\n  public interface ' + mod
                         + r' \{.*?\n  \}', lambda m: new, out, count=1, flags=re.S)
        if n != 1:
            raise SystemExit('builder module %s not found' % mod)
    # nested key module for the in-build view models
    out = re.sub(r'(?m)^  /\*\*\n   \* Adds the class names of the view models[^\n]*\n(?:   \*[^\n]*\n)*   \*/\n'
                 r'  @dagger\.Module\n  @DisableInstallInCheck\n  public abstract static class ' + KEY_MODULE
                 + r' \{\n(?:    [^\n]*\n|\n)*?  \}\n\n', '', out)
    if vms:
        names = [ref(v) + '.class.getName()' for v in sorted(set(vms))]
        body = wrap('return new HashSet<>(Arrays.asList(', names, '      ', '          ', '));')
        key = ('  /**\n'
               '   * Adds the class names of the view models in the build to the key set that\n'
               '   * HiltViewModelFactory looks view models up in, next to the keys the KeyModules provide.\n'
               '   */\n'
               '  @dagger.Module\n  @DisableInstallInCheck\n  public abstract static class %s {\n'
               '    @Provides\n    @ElementsIntoSet\n    @HiltViewModelMap.KeySet\n'
               '    static Set<String> provideViewModelClassNames() {\n%s\n    }\n  }\n' % (KEY_MODULE, body))
        i = out.index('  @Subcomponent')
        i = out.rindex('\n\n', 0, i) + 2
        out = out[:i] + key + '\n' + out[i:]
    # component headers
    for iface, comp in COMPONENTS.items():
        mods = sorted(set(modules[comp]))
        mods_ref = [ref(m) + '.class' for m in mods]
        ann = 'Component' if comp == 'SingletonC' else 'Subcomponent'
        new_ann = ('  @%s(\n      modules = {\n%s\n      }\n  )' % (
            ann, ',\n'.join('          ' + m for m in mods_ref))) if mods_ref else \
            '  @%s(\n      modules = {}\n  )' % ann
        eps = [ref(e) for e in sorted(set(entries[comp]))]
        impl = wrap('public abstract static class %s implements ' % comp, eps + TAILS[comp], '  ', '      ', ' {')
        pat = re.compile(r'  @' + ann + r'(?:\((?:\n      [^\n]*|\n)*?\n  \))?\n((?:  @\w+\n)*)'
                         r'  public abstract static class ' + comp + r' implements[^{]*\{')
        out, n = pat.subn(lambda m: new_ann + '\n' + m.group(1) + impl, out, count=1)
        if n != 1:
            raise SystemExit('component %s not found' % comp)
    # imports
    for q in LIB_IMPORTS:
        s = q.split('.')[-1]
        if s not in imports and re.search(r'\b' + re.escape(s) + r'\b', out.split('public final class', 1)[1]):
            imports[s] = q
    imports.pop('String', None)
    proj = sorted(q for q in imports.values() if not q.startswith(('dagger.', 'java.', 'javax.')))
    lib = sorted(q for q in imports.values() if q.startswith('dagger.'))
    jav = sorted(q for q in imports.values() if q.startswith(('java.', 'javax.')))
    block = ''.join('import %s;\n' % q for q in proj)
    block += ('\n' if block else '') + ''.join('import %s;\n' % q for q in lib)
    block += '\n' + ''.join('import %s;\n' % q for q in jav)
    head = re.match(r'(package [\w.]+;\n\n)(?:import [\w.]+;\n|\n)*', out)
    out = head.group(1) + block + '\n' + out[head.end():]
    counts = {c: (len(set(modules[c])), len(set(entries[c]))) for c in modules}
    for c, (m, e) in counts.items():
        print('%-18s modules %3d  entry points/injectors %3d' % (c, m, e), file=sys.stderr)
    print('view models in the key module: %d' % len(set(vms)), file=sys.stderr)
    if not dry:
        with open(path, 'w', encoding='utf-8') as fh:
            fh.write(out)
    return out


def fill_binds_modules(src, dry=False):
    changed = 0
    for dp, dn, fn in os.walk(src):
        for f in sorted(fn):
            if not f.endswith('_HiltModules.java'):
                continue
            fp = os.path.join(dp, f)
            rel = os.path.relpath(fp, src)
            text = open(fp, encoding='utf-8').read()
            m = re.search(r'(class BindsModule\s*\{)([^{}]*)(\})', text)
            if not m:
                warn('no BindsModule in ' + rel)
                continue
            if '@Binds' in m.group(2):
                continue
            vm = vm_class(text, rel)
            simple = vm.split('.')[-1]
            pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M).group(1)
            if not os.path.exists(os.path.join(src, *vm.split('.')[:-1], simple + '.kt')) and \
                    not os.path.exists(os.path.join(src, *vm.split('.')[:-1], simple + '.java')):
                warn('%s: view model file for %s not found (bound anyway)' % (rel, vm))
            # indentation of the module's members, from the class line
            line_start = text.rindex('\n', 0, m.start()) + 1
            ind = re.match(r'[ \t]*', text[line_start:]).group(0)
            step = '\t' if '\t' in ind else ('    ' if len(ind) >= 4 else '  ')
            inner = ind + step
            vm_ref = simple if vm.rsplit('.', 1)[0] == pkg else vm
            body = ('\n%s@Binds\n%s@IntoMap\n%s@StringKey("%s")\n%s@HiltViewModelMap\n'
                    '%spublic abstract ViewModel binds(%s vm);\n%s' % (inner, inner, inner, vm, inner, inner,
                                                                   vm_ref, ind))
            new = text[:m.start()] + m.group(1) + body + m.group(3) + text[m.end():]
            need = ['androidx.lifecycle.ViewModel', 'dagger.Binds', 'dagger.hilt.android.internal.lifecycle.HiltViewModelMap',
                    'dagger.multibindings.IntoMap', 'dagger.multibindings.StringKey']
            have = set(re.findall(r'^import\s+([\w.]+);', new, re.M))
            add = [q for q in need if q not in have]
            if add:
                # each new import goes into the group of its first name segment, in order
                for q in sorted(add):
                    imps = list(re.finditer(r'^import\s+([\w.]+);\n', new, re.M))
                    group = [x for x in imps if x.group(1).split('.')[0] == q.split('.')[0]]
                    before = [x for x in group if x.group(1) < q]
                    after = [x for x in group if x.group(1) > q]
                    pos = before[-1].end() if before else after[0].start() if after else imps[0].start()
                    new = new[:pos] + 'import %s;\n' % q + new[pos:]
            changed += 1
            if not dry:
                with open(fp, 'w', encoding='utf-8') as fh:
                    fh.write(new)
    print('BindsModules filled: %d' % changed, file=sys.stderr)


def main(argv):
    import argparse
    ap = argparse.ArgumentParser(description=__doc__.split('\n')[0])
    ap.add_argument('lists', nargs='*')
    ap.add_argument('--src', default=DEFAULT_SRC)
    ap.add_argument('--dry-run', action='store_true')
    ap.add_argument('--fill-binds-modules', action='store_true')
    ap.add_argument('--print', action='store_true', help='print the rewritten file')
    ap.add_argument('--no-guess', action='store_true',
                    help='leave out modules whose @InstallIn has no value instead of guessing their component')
    a = ap.parse_args(argv)
    if a.fill_binds_modules:
        fill_binds_modules(a.src, a.dry_run)
        return
    build = set()
    for lst in a.lists:
        fh = sys.stdin if lst == '-' else open(lst)
        for line in fh:
            line = line.strip()
            if line and not line.startswith('#'):
                build.add(line)
    if any('*' in b for b in build):
        import glob
        exp = set()
        for b in build:
            exp |= set(os.path.relpath(p, a.src) for p in glob.glob(os.path.join(a.src, b), recursive=True)) \
                if '*' in b else {b}
        build = exp
    out = rewrite(a.src, build, a.dry_run, not a.no_guess)
    if a.print:
        sys.stdout.write(out)


if __name__ == '__main__':
    main(sys.argv[1:])
