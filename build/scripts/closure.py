#!/usr/bin/env python3
"""Source closure of project files under src/main/java.

Usage:
  closure.py [--src DIR] [--out FILE] [--no-modules] [--stats] ROOT...
  closure.py --start [--out FILE] [--stats]     (the program's start roots)

ROOTs are paths relative to src/main/java (or absolute). The closure follows explicit imports, star
imports, fully qualified references and same-package simple names (against an index of top-level
declarations of .kt and .java files, Kotlin top-level functions/properties and file facades *Kt
included), pulls the Hilt/Dagger companions of every class (X_Factory, X_MembersInjector, Hilt_X,
X_GeneratedInjector, X_HiltModules*, X_Impl*, and M_* for @Module classes), the pieces A.N.kt of A.kt,
and (unless --no-modules) the @Module classes whose @Binds/@Provides methods return a type that an
in-closure @Inject constructor/field, module method or @EntryPoint method needs. Output: sorted
paths relative to src/main/java, one a line (stdout or --out); --stats prints counts to stderr.
"""
import os
import re
import sys
from collections import defaultdict

HERE = os.path.dirname(os.path.abspath(__file__))
DEFAULT_SRC = os.path.normpath(os.path.join(HERE, '..', '..', 'src', 'main', 'java'))
EXCLUDED = {'com/jalbenex/core/R.2.java', 'com/jalbenex/core/R.3.java'}
START_ROOTS = [
    'com/jalbenex/BankApplication.kt',
    'com/jalbenex/Hilt_BankApplication.java',
    'com/jalbenex/BankApplication_GeneratedInjector.java',
    'com/jalbenex/BankApplication_MembersInjector.java',
    'com/jalbenex/feature/splash/view/SplashActivity.kt',
    'com/jalbenex/feature/splash/view/SplashViewModel.kt',
    'com/jalbenex/feature/splash/SplashNavigatorImpl.kt',
]
IDENT = re.compile(r'[A-Za-z_][A-Za-z_0-9]*')
QUAL = re.compile(r'(?<![\w.])([a-z_][\w]*(?:\s*\.\s*[A-Za-z_]\w*)+)')


def strip_comments(text, keep_strings=True):
    """Remove comments (and, unless keep_strings, the contents of string/char literals)."""
    out = []
    i, n = 0, len(text)
    while i < n:
        c = text[i]
        if c == '/' and i + 1 < n and text[i + 1] == '/':
            j = text.find('\n', i)
            i = n if j < 0 else j
        elif c == '/' and i + 1 < n and text[i + 1] == '*':
            depth, i = 1, i + 2
            while i < n and depth:
                if text.startswith('/*', i):
                    depth, i = depth + 1, i + 2
                elif text.startswith('*/', i):
                    depth, i = depth - 1, i + 2
                else:
                    i += 1
            out.append(' ')
        elif c == '"' or c == "'":
            if text.startswith('"""', i):
                j = text.find('"""', i + 3)
                j = n if j < 0 else j + 3
                while j < n and text[j] == '"':
                    j += 1
            else:
                j = i + 1
                while j < n and text[j] != c and text[j] != '\n':
                    j += 2 if text[j] == '\\' else 1
                j = min(n, j + 1)
            out.append(text[i:j] if keep_strings else c + c)
            i = j
        else:
            out.append(c)
            i += 1
    return ''.join(out)


def depth0(code):
    """Text outside every {...} and (...) block (code without comments/strings)."""
    out, depth = [], 0
    for ch in code:
        if ch in '{(':
            if depth == 0:
                out.append(ch)
            depth += 1
        elif ch in '})':
            depth = max(0, depth - 1)
            if depth == 0:
                out.append(ch)
        elif depth == 0:
            out.append(ch)
    return ''.join(out)


def last_name(s):
    s = re.sub(r'<[^<>]*>', '', re.sub(r'<[^<>]*>', '', s)).replace('`', '')
    names = IDENT.findall(s.split('?')[0] if '.' not in s else s)
    return names[-1] if names else None


class Unit:
    """One source file (pieces A.N.kt are grouped with A.kt by the index)."""

    def __init__(self, rel, text):
        self.rel = rel
        self.kt = rel.endswith('.kt')
        self.text = text
        code = strip_comments(text)
        self.code = code
        m = re.search(r'^\s*package\s+([\w.]+)', code, re.M)
        self.pkg = m.group(1) if m else ''
        self.imports = re.findall(r'^\s*import\s+(?:static\s+)?([\w.]+(?:\.\*)?)', code, re.M)
        nostr = strip_comments(text, keep_strings=False)
        self.nostr = nostr
        body = re.sub(r'^\s*(package|import)\s.*$', '', nostr, flags=re.M)
        self.idents = set(IDENT.findall(body))
        self.quals = set(re.sub(r'\s+', '', q) for q in QUAL.findall(body))
        d0 = depth0(nostr)
        self.types = set(m.group(2) for m in re.finditer(
            r'\b(class|interface|object|typealias|enum(?!\s+class)|record)\s+`?([A-Za-z_]\w*)', d0))
        self.funcs = set()
        if self.kt:
            for m in re.finditer(r'\bfun\s+(?!interface\b)([^(=]*?)\(', d0):
                nm = last_name(m.group(1))
                if nm:
                    self.funcs.add(nm)
            for m in re.finditer(r'\b(?:val|var)\s+([^:=\n]+?)(?:\s*[:=\n]|\s+by\b)', d0):
                nm = last_name(m.group(1))
                if nm:
                    self.funcs.add(nm)
        self.facade = None
        if self.kt and self.funcs:
            m = re.search(r'@file\s*:\s*JvmName\(\s*"(\w+)"', text)
            stem = os.path.basename(rel).split('.')[0]
            self.facade = m.group(1) if m else stem[:1].upper() + stem[1:] + 'Kt'
        self.decls = self.types | self.funcs | ({self.facade} if self.facade else set())
        self.is_module = bool(re.search(r'@(dagger\.)?Module\b', nostr))


class Index:
    def __init__(self, src):
        self.src = src
        self.units = {}
        for dp, dn, fn in os.walk(src):
            dn.sort()
            for f in sorted(fn):
                if not (f.endswith('.kt') or f.endswith('.java')):
                    continue
                rel = os.path.relpath(os.path.join(dp, f), src).replace(os.sep, '/')
                if rel in EXCLUDED:
                    continue
                with open(os.path.join(dp, f), encoding='utf-8', errors='replace') as fh:
                    self.units[rel] = Unit(rel, fh.read())
        self.fqn = defaultdict(set)       # fully qualified name -> files
        self.bypkg = defaultdict(lambda: defaultdict(set))  # pkg -> simple name -> files
        self.pkgs = set()
        self.dirfiles = defaultdict(set)  # dir -> file names
        self.group = defaultdict(set)     # dir/stem -> files (pieces A.N.kt with A.kt)
        for rel, u in self.units.items():
            self.pkgs.add(u.pkg)
            d, f = os.path.split(rel)
            self.dirfiles[d].add(f)
            self.group[d + '/' + f.split('.')[0]].add(rel)
            for nm in u.decls:
                self.fqn[(u.pkg + '.' if u.pkg else '') + nm].add(rel)
                self.bypkg[u.pkg][nm].add(rel)
        self.roots = set(p.split('.')[0] for p in self.pkgs if p)

    def resolve(self, dotted):
        """Files for the longest prefix of a dotted name that names a project declaration."""
        parts = dotted.split('.')
        for k in range(len(parts), 1, -1):
            hit = self.fqn.get('.'.join(parts[:k]))
            if hit:
                return hit
        return set()

    def direct(self, rel):
        u = self.units[rel]
        out = set()
        for imp in u.imports:
            if imp.endswith('.*'):
                base = imp[:-2]
                if base in self.pkgs:
                    names = self.bypkg[base]
                    for i in u.idents:
                        out |= names.get(i, set())
                else:
                    out |= self.resolve(base)
            else:
                out |= self.resolve(imp)
        same = self.bypkg.get(u.pkg, {})
        for i in u.idents:
            hit = same.get(i)
            if hit:
                out |= hit
        for q in u.quals:
            if q.split('.')[0] in self.roots:
                out |= self.resolve(q)
        # Hilt/Dagger/Room companions and pieces
        d, f = os.path.split(rel)
        files = self.dirfiles[d]
        for x in u.types:
            for g in files:
                stem = g.rsplit('.', 1)[0]
                if (stem in (x + '_Factory', x + '_MembersInjector', 'Hilt_' + x, x + '_GeneratedInjector')
                        or stem.startswith(x + '_HiltModules') or stem.startswith(x + '_Impl')
                        or (u.is_module and stem.startswith(x + '_'))):
                    out.add(d + '/' + g if d else g)
        out |= self.group[d + '/' + f.split('.')[0]]
        out.discard(rel)
        return out

    def closure(self, roots, extra=None):
        seen, todo = set(), list(roots)
        while todo:
            r = todo.pop()
            if r in seen or r not in self.units:
                continue
            seen.add(r)
            for x in self.direct(r):
                if x not in seen:
                    todo.append(x)
        return seen


# ---- Dagger bindings -------------------------------------------------------------------------
WRAPPERS = {'Provider', 'Lazy', 'Optional', 'JvmSuppressWildcards'}
NOT_QUALIFIERS = {'JvmSuppressWildcards', 'Assisted', 'NonNull', 'Nullable', 'JvmStatic', 'Suppress',
                  'Singleton', 'Reusable', 'Provides', 'Binds', 'IntoSet', 'IntoMap', 'ElementsIntoSet',
                  'Inject', 'Deprecated', 'param', 'field', 'set', 'get', 'NotNull', 'UnsafeVariance',
                  'ActivityScoped', 'ActivityRetainedScoped', 'FragmentScoped', 'ViewModelScoped',
                  'ViewScoped', 'ServiceScoped', 'Override', 'Throws', 'CallSuper'}


def type_key(u, typ, quals):
    """(qualifier, fully qualified type) for a type written in unit u."""
    typ = typ.strip().rstrip('?').replace(' ', '')
    m = re.match(r'([\w.]+)(<(.*)>)?$', typ)
    if not m:
        return None
    base, args = m.group(1), m.group(3)
    if base.split('.')[-1] in WRAPPERS and args:
        return type_key(u, args, quals)
    if base.split('.')[-1] in ('Set', 'MutableSet', 'Map', 'MutableMap') and args:
        inner = type_key(u, split_params(args)[-1].replace('outV', 'V').strip(), [])
        kind = 'Map' if 'Map' in base else 'Set'
        return (','.join(sorted(quals)), kind + '<' + (inner[1] if inner else args) + '>')
    if '.' not in base:
        fq = None
        for imp in u.imports:
            if imp.endswith('.' + base):
                fq = imp
                break
        if fq is None:
            fq = u.pkg + '.' + base if base in IDX.bypkg.get(u.pkg, {}) else base
        base = fq
    q = ''
    if quals:
        q = ','.join(sorted(quals))
    return (q, base)


def split_params(s):
    out, depth, cur = [], 0, ''
    for ch in s:
        if ch in '<([':
            depth += 1
        elif ch in '>)]':
            depth -= 1
        if ch == ',' and depth == 0:
            out.append(cur)
            cur = ''
        else:
            cur += ch
    if cur.strip():
        out.append(cur)
    return out


def param_keys(u, params):
    keys = []
    for p in split_params(params):
        quals = [re.sub(r'\s+', '', a) for a in re.findall(r'@(?:\w+:)?([\w.]+(?:\([^)]*\))?)', p)
                 if a.split('(')[0].split('.')[-1] not in NOT_QUALIFIERS]
        p = re.sub(r'@(?:\w+:)?[\w.]+(\([^)]*\))?', ' ', p).strip()
        if u.kt:
            m = re.match(r'(?:(?:private|public|internal|protected|override|open|val|var)\s+)*\w+\s*:\s*(.+?)(\s*=.*)?$', p, re.S)
            t = m.group(1) if m else None
        else:
            m = re.match(r'(?:final\s+)?(.+?)\s+\w+$', p, re.S)
            t = m.group(1) if m else None
        if t:
            k = type_key(u, t, quals)
            if k:
                keys.append(k)
    return keys


def paren_after(s, i):
    """Text inside the parentheses opening at or after i."""
    j = s.find('(', i)
    if j < 0:
        return '', i
    depth, k = 0, j
    while k < len(s):
        if s[k] == '(':
            depth += 1
        elif s[k] == ')':
            depth -= 1
            if depth == 0:
                return s[j + 1:k], k + 1
        k += 1
    return s[j + 1:], len(s)


def super_keys(u):
    """Keys of the superclasses named in a unit (member injection walks up the class chain)."""
    d0 = depth0(u.nostr)
    out = []
    if u.kt:
        for m in re.finditer(r'\bclass\s+\w+[^{]*?\)?\s*:\s*([\w.]+)\s*(?:<[^>]*>)?\s*\(', d0):
            out.append(type_key(u, m.group(1), []))
    else:
        for m in re.finditer(r'\bclass\s+\w+(?:<[^{]*?>)?\s+extends\s+([\w.]+)', d0):
            out.append(type_key(u, m.group(1), []))
    return [k for k in out if k]


def needs(u):
    """(constructor keys, field keys, entry point keys) a unit asks for."""
    s = u.code
    ctor, fields, entry = [], [], []
    for m in re.finditer(r'@Inject\b', s):
        rest = s[m.end():m.end() + 400]
        if u.kt:
            mc = re.match(r'\s*(?:(?:internal|public|private|protected)\s+)?constructor\s*\(', rest)
            if mc:
                params, _ = paren_after(s, m.end())
                ctor += param_keys(u, params)
                continue
            mf = re.match(r'\s*((?:@[\w.:]+(?:\([^)]*\))?\s+)*)(?:(?:lateinit|internal|public|private|protected)\s+)*var\s+\w+\s*:\s*([\w.<>?, ]+)', rest)
            if mf:
                quals = [q for q in re.findall(r'@(?:\w+:)?([\w.]+(?:\([^)]*\))?)', mf.group(1))
                         if q.split('(')[0].split('.')[-1] not in NOT_QUALIFIERS]
                k = type_key(u, mf.group(2).strip(), quals)
                if k:
                    fields.append(k)
        else:
            mc = re.match(r'\s*(?:(?:public|protected|private)\s+)?([A-Z]\w*)\s*\(', rest)
            if mc and mc.group(1) in u.types | set(re.findall(r'class\s+(\w+)', s)):
                params, _ = paren_after(s, m.end())
                ctor += param_keys(u, params)
                continue
            mf = re.match(r'\s*((?:@[\w.]+(?:\([^)]*\))?\s+)*)(?:(?:public|protected|private)\s+)*([\w.<>?, ]+?)\s+\w+\s*;', rest)
            if mf:
                quals = [q for q in re.findall(r'@([\w.]+(?:\([^)]*\))?)', mf.group(1))
                         if q.split('(')[0].split('.')[-1] not in NOT_QUALIFIERS]
                k = type_key(u, mf.group(2), quals)
                if k:
                    fields.append(k)
    if re.search(r'@EntryPoint\b', s):
        for m in re.finditer(r'\bfun\s+\w+\s*\(\s*\)\s*:\s*([\w.<>?, ]+)', s):
            k = type_key(u, m.group(1).strip(), [])
            if k:
                entry.append(k)
        if not u.kt:
            for m in re.finditer(r'([\w.<>?, ]+?)\s+\w+\s*\(\s*\)\s*;', s):
                k = type_key(u, m.group(1).strip().split()[-1], [])
                if k:
                    entry.append(k)
    return ctor, fields, entry


def module_methods(u):
    """[(kind, return key, param keys)] of the @Binds/@Provides methods of a module unit."""
    s = u.code
    out = []
    for m in re.finditer(r'@(Binds|Provides)\b', s):
        head = s[m.end():m.end() + 600]
        annos = re.match(r'(?:\s*@(?:\w+:)?[\w.]+(?:\([^)]*\))?)*', head).group(0)
        annos = re.search(r'((?:@(?:\w+:)?[\w.]+(?:\([^)]*\))?\s*)*)$', s[max(0, m.start() - 300):m.start()]).group(1) + annos
        quals = [a for a in re.findall(r'@(?:\w+:)?([\w.]+(?:\([^)]*\))?)', annos)
                 if a.split('(')[0].split('.')[-1] not in NOT_QUALIFIERS | {'IntoSet', 'IntoMap',
                   'ElementsIntoSet', 'StringKey', 'ClassKey', 'IntKey', 'LongKey', 'Multibinds'}
                 and not a.endswith('Key') and 'Key(' not in a]
        multi = re.search(r'@(IntoSet|IntoMap|ElementsIntoSet)\b', annos)
        if u.kt:
            mf = re.search(r'\bfun\s+(?:<[^>]*>\s*)?\w+\s*\(', s[m.end():m.end() + 1200])
            if not mf:
                continue
            params, end = paren_after(s, m.end() + mf.start())
            mr = re.match(r'\s*:\s*([\w.<>?, ]+?)\s*(?:=|\{|\n|$)', s[end:end + 300])
            ret = mr.group(1) if mr else None
            if ret is None:
                me = re.match(r'\s*=\s*([A-Z]\w*)\s*\(', s[end:end + 300])
                ret = me.group(1) if me else None
        else:
            mf = re.search(r'([\w.<>?, \[\]]+?)\s+(\w+)\s*\(', s[m.end():m.end() + 1200])
            if not mf:
                continue
            ret = mf.group(1).split()[-1] if mf.group(1).split() else None
            params, end = paren_after(s, m.end() + mf.start())
        rk = type_key(u, ret, quals) if ret else None
        if rk and multi:
            rk = (rk[0], ('Set' if multi.group(1) != 'IntoMap' else 'Map') + '<' + rk[1] + '>')
        out.append((m.group(1), rk, param_keys(u, params)))
    return out


def installs(u):
    m = re.search(r'@InstallIn\b\s*(?:\(([^)]*)\))?', u.nostr)
    if not m:
        return None
    return re.findall(r'([\w.]+)\s*(?:::|\.)\s*class', m.group(1) or '')


def with_modules(idx, roots, log=None, roots_only=False):
    """Close over sources and the Dagger binding graph: entry points are the members injected by
    the in-closure *_GeneratedInjector classes, the @EntryPoint interfaces and the view models with
    *_HiltModules; a needed key bound by a @Binds/@Provides method adds that method's module."""
    providers = defaultdict(list)   # key -> [(module file, param keys)]
    for rel, u in idx.units.items():
        if u.is_module and '_HiltModules' not in rel:
            for kind, rk, pk in module_methods(u):
                if rk:
                    providers[rk].append((rel, pk))
    info = {}

    def need(rel):
        if rel not in info:
            info[rel] = needs(idx.units[rel])
        return info[rel]

    def class_files(key):
        return [f for f in idx.fqn.get(key[1], ()) if key[1].split('.')[-1] in idx.units[f].types]

    closure = idx.closure(roots)
    entry_files = set(r for r in roots if r in idx.units)
    for r in list(entry_files):
        entry_files |= set(f for f in idx.direct(r) if re.search(r'_(GeneratedInjector|HiltModules)\.java$', f))
    added, done = {}, set()
    while True:
        todo = []
        for rel in (entry_files if roots_only else closure):
            u = idx.units[rel]
            base = os.path.basename(rel).split('.')[0]
            ctor, fields, entry = need(rel)
            todo += [(k, rel) for k in entry]
            if base.endswith('_GeneratedInjector'):
                todo += [(('', u.pkg + '.' + base[:-len('_GeneratedInjector')]), rel + ':members')]
            if base.endswith('_HiltModules'):
                todo += [(('', u.pkg + '.' + base[:-len('_HiltModules')]), rel)]
        want = set()
        while todo:
            k, why = todo.pop()
            members = why.endswith(':members')
            if (k, members) in done:
                continue
            done.add((k, members))
            hit = providers.get(k) if not members else None
            if hit:
                for mod, pk in hit:
                    if mod not in closure:
                        want.add(mod)
                        added.setdefault(mod, (why, k))
                    todo += [(p, mod) for p in pk]
                continue
            for f in class_files(k):
                ctor, fields, _ = need(f)
                todo += [(p, f) for p in (fields if members else ctor + fields)]
                if members:
                    todo += [(sk, f + ':members') for sk in super_keys(idx.units[f])]
        if not want:
            break
        closure = idx.closure(closure | want)
    if log is not None:
        log.extend(sorted((m, installs(idx.units[m]), v) for m, v in added.items()))
    return closure


IDX = None


def main(argv):
    global IDX
    import argparse
    ap = argparse.ArgumentParser(description=__doc__.split('\n')[0])
    ap.add_argument('roots', nargs='*')
    ap.add_argument('--src', default=DEFAULT_SRC)
    ap.add_argument('--out')
    ap.add_argument('--start', action='store_true', help='use the start roots')
    ap.add_argument('--no-modules', action='store_true')
    ap.add_argument('--roots-only', action='store_true',
                    help='binding entry points only from the roots (not from every in-closure injector)')
    ap.add_argument('--stats', action='store_true')
    ap.add_argument('--modules-log', help='write the modules added for bindings to this file')
    a = ap.parse_args(argv)
    src = os.path.abspath(a.src)
    IDX = Index(src)
    roots = list(START_ROOTS) if a.start else []
    for r in a.roots:
        r = os.path.relpath(os.path.abspath(r), src) if os.path.isabs(r) else r
        roots.append(r.replace(os.sep, '/'))
    missing = [r for r in roots if r not in IDX.units]
    if missing:
        print('not found: ' + ' '.join(missing), file=sys.stderr)
    log = []
    res = IDX.closure(set(roots)) if a.no_modules else with_modules(IDX, set(roots), log, a.roots_only)
    text = ''.join(p + '\n' for p in sorted(res))
    if a.out:
        with open(a.out, 'w') as fh:
            fh.write(text)
    else:
        sys.stdout.write(text)
    if a.modules_log:
        with open(a.modules_log, 'w') as fh:
            for m, comp, (why, key) in log:
                fh.write('%s %s <- %s needs %s%s\n' % (m, comp, why, key[1], ' @' + key[0] if key[0] else ''))
    if a.stats:
        kt = sum(1 for p in res if p.endswith('.kt'))
        print('files %d (kt %d, java %d); modules added for bindings %d'
              % (len(res), kt, len(res) - kt, len(log)), file=sys.stderr)
        tops = defaultdict(int)
        for p in res:
            parts = p.split('/')
            n = 4 if parts[:3] == ['com', 'jalbenex', 'feature'] else 3 if parts[0] == 'com' else 1
            tops['.'.join(parts[:min(n, len(parts) - 1)] or parts[:1])] += 1
        for k, v in sorted(tops.items(), key=lambda kv: -kv[1])[:15]:
            print('  %5d %s' % (v, k), file=sys.stderr)


if __name__ == '__main__':
    main(sys.argv[1:])
