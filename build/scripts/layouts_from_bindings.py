#!/usr/bin/env python3
"""Write the layout XML that each view-binding class inflates, from the binding class alone.

The sources hold the view-binding classes (*Binding.java/.kt implementing ViewBinding) but no
res/layout. For each binding this writes res/layout/<name>.xml holding just what the binding binds:
  - root element: the binding's root type (<merge> for merge-style bindings: inflate(inflater, parent)
    with a required parent, or a plain View root that has bound children; a FrameLayout for such a root when
    the binding inflates it detached, with inflate(inflater, parent, false));
  - one flat child per view that bind() looks up, with android:id="@+id/<id>" and the type the code
    stores it as (cast > declared local type > constructor parameter type);
  - <include layout="@layout/other" android:id="@+id/x"/> for views bound by OtherBinding.bind(view).
No texts, no styling. Framework views (android.widget/view/webkit/app) use simple names, everything
else its fully qualified name (nested classes as <view class="a.b.Outer$Inner">).

Usage (run from anywhere; paths relative to src/main/java or the project root, or absolute):
  layouts_from_bindings.py [--out DIR] (--all | --list FILE | PATH...) [--no-includes]
                           [--report [--json]] [--quiet] [--verbose]
  --out DIR       layout folder to write (default src/main/res/layout)
  --list FILE     file of binding paths relative to src/main/java (or absolute), or class names
                  (a.b.CBinding), or Ant-style patterns; lines not naming a binding are skipped
                  (so build/start-closure.txt can be passed as it is)
  --all           every binding under src/main/java
  --no-includes   do not add the layouts that the chosen ones <include> (added transitively by
                  default, together with other bindings of the same layout name, whose views are
                  merged into the one layout)
  --report        print per binding: layout, root, bound ids and view classes, then the needed
                  (type, name) resources and view classes; writes nothing (= binding_report.py)
  --verbose       also print skeleton (root-only) bindings and notes
Prints counts, view classes of unserved libraries (or project views extending them), project view
classes missing from the tree, warnings and failures.
Exit status 1 if any binding could not be turned into a layout.
"""
import argparse
import fnmatch
import json
import os
import re
import sys
from xml.sax.saxutils import quoteattr

ROOT = os.path.abspath(os.path.join(os.path.dirname(__file__), '..', '..'))
SRC = os.path.join(ROOT, 'src', 'main', 'java')

ID_CLASSES = {'id', 'ViewIds', 'Id', 'id_2', 'Ids'}
FRAMEWORK_PREFIXES = ('android.widget.', 'android.view.', 'android.webkit.', 'android.app.')
# Containers that accept only one direct child (ScrollView.addView throws otherwise).
SINGLE_CHILD = {'ScrollView', 'HorizontalScrollView', 'androidx.core.widget.NestedScrollView'}
# Views that cannot hold children at all.
NOT_GROUPS_SIMPLE = {'View', 'TextView', 'ImageView', 'Button', 'EditText', 'ProgressBar', 'Space',
                     'ImageButton', 'CheckBox', 'Switch', 'RadioButton', 'SeekBar', 'ViewStub'}

# Unserved libraries (shared/DEPS.md, "not served"): package prefix -> name.
UNSERVED = {
    'com.github.mikephil.charting.': 'MPAndroidChart',
    'com.github.mmin18.widget.': 'realtimeblurview',
    'com.plattysoft.leonids.': 'leonids',
    'com.google.android.gms.tapandpay.': 'play-services-tapandpay',
    'com.samsung.android.sdk.samsungpay.': 'Samsung Pay SDK',
    'com.github.florent37.inlineactivityresult.': 'inline-activity-result',
    'org.jetbrains.anko.': 'anko-commons',
    'com.google.mlkit.vision.face.': 'mlkit face-detection',
}
PROJECT_PREFIXES = ('com.jalbenex.', 'com.telverio.', 'com.raltavik.', 'com.ixmevel.', 'app.',
                    'widgets.', 'logging.', 'flow.')


# ---------------------------------------------------------------- source helpers

def strip_comments(text):
    """Remove // and /* */ comments, keep string and char literals."""
    out, i, n = [], 0, len(text)
    while i < n:
        c = text[i]
        if c == '/' and i + 1 < n and text[i + 1] == '/':
            j = text.find('\n', i)
            i = n if j < 0 else j
        elif c == '/' and i + 1 < n and text[i + 1] == '*':
            j = text.find('*/', i + 2)
            seg = text[i:(n if j < 0 else j + 2)]
            out.append('\n' * seg.count('\n'))
            i = n if j < 0 else j + 2
        elif c in '"\'':
            j = i + 1
            while j < n and text[j] != c:
                j += 2 if text[j] == '\\' else 1
            out.append(text[i:j + 1])
            i = j + 1
        else:
            out.append(c)
            i += 1
    return ''.join(out)


def match_brace(text, open_idx):
    depth = 0
    for k in range(open_idx, len(text)):
        if text[k] == '{':
            depth += 1
        elif text[k] == '}':
            depth -= 1
            if depth == 0:
                return k
    return len(text)


def split_top(s, sep=','):
    parts, depth, cur = [], 0, []
    for ch in s:
        if ch in '(<[{':
            depth += 1
        elif ch in ')>]}':
            depth -= 1
        if ch == sep and depth == 0:
            parts.append(''.join(cur).strip())
            cur = []
        else:
            cur.append(ch)
    if ''.join(cur).strip():
        parts.append(''.join(cur).strip())
    return parts


def camel_to_snake(name):
    s = re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', name)
    s = re.sub(r'(?<=[A-Z])([A-Z][a-z])', r'_\1', s)
    return s.lower()


def snake_to_camel(name):
    return ''.join(p[:1].upper() + p[1:] for p in name.split('_') if p)


# ---------------------------------------------------------------- R classes

class RIndex:
    def __init__(self):
        self.by_file = {}       # R fqn -> {type: {name: value}}
        self.names = {}         # type -> set(names) over all R classes
        self.by_value = {}      # value -> set((type, name))
        self.files = []

    def load(self):
        for dirpath, _, files in os.walk(SRC):
            for f in files:
                if not (f.endswith('.java') and f.startswith('R')):
                    continue
                if not re.match(r'R(\.\d+)?\.java$', f):
                    continue
                path = os.path.join(dirpath, f)
                with open(path, encoding='utf-8', errors='replace') as fh:
                    text = fh.read()
                if not re.search(r'public\s+final\s+class\s+R\b', text):
                    continue
                self._parse(path, strip_comments(text))
        return self

    def _parse(self, path, text):
        pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        fqn = (pkg.group(1) + '.R') if pkg else 'R'
        self.files.append(path)
        table = self.by_file.setdefault(fqn, {})
        stack = []  # (class name, depth)
        depth = 0
        pending = None
        for tok in re.finditer(r'class\s+(\w+)|\{|\}|static\s+(?:final\s+)?int\s+([^;]+);', text):
            if tok.group(1):
                pending = tok.group(1)
            elif tok.group(0) == '{':
                depth += 1
                if pending:
                    stack.append((pending, depth))
                    pending = None
            elif tok.group(0) == '}':
                if stack and stack[-1][1] == depth:
                    stack.pop()
                depth -= 1
            elif tok.group(2) and len(stack) >= 2:
                rtype = stack[-1][0].rstrip()
                rtype = 'id' if rtype in ID_CLASSES else rtype
                for decl in split_top(tok.group(2)):
                    m = re.match(r'(\w+)\s*=\s*(0x[0-9a-fA-F]+|-?\d+)$', decl.strip())
                    if not m:
                        continue
                    name, val = m.group(1), int(m.group(2), 0)
                    table.setdefault(rtype, {})[name] = val
                    self.names.setdefault(rtype, set()).add(name)
                    if val >= 0x7f000000:
                        self.by_value.setdefault(val, set()).add((rtype, name))

    def name_for(self, rtype, value):
        hits = sorted(n for t, n in self.by_value.get(value, ()) if t == rtype)
        if not hits:
            hits = sorted(n for t, n in self.by_value.get(value, ()))
        return hits[0] if hits else None

    def has(self, rtype, name):
        return name in self.names.get(rtype, ())


# ---------------------------------------------------------------- bindings

def is_view_binding(text, kotlin):
    """True when the file's top class implements androidx.viewbinding.ViewBinding."""
    if not kotlin:
        return re.search(r'\bclass\s+\w+[^{]*\bimplements\s+[^{]*\bViewBinding\b', text) is not None
    m = re.search(r'\bclass\s+\w+', text)
    if not m:
        return False
    head = text[m.end():text.find('{', m.end()) if '{' in text[m.end():] else len(text)]
    while True:  # drop constructor parameters, generics and function types
        h2 = re.sub(r'\([^()]*\)|<[^<>]*>', '', head)
        if h2 == head:
            break
        head = h2
    return re.search(r':[^{]*\bViewBinding\b', head) is not None


def find_all_bindings():
    out = []
    for dirpath, _, files in os.walk(SRC):
        for f in files:
            if not re.search(r'Binding\.(java|kt)$', f):
                continue
            path = os.path.join(dirpath, f)
            with open(path, encoding='utf-8', errors='replace') as fh:
                head = fh.read()
            if is_view_binding(strip_comments(head), f.endswith('.kt')):
                out.append(path)
    return sorted(out)


class View:
    def __init__(self, var, id_name, types, include=None, order=0):
        self.var = var
        self.id_name = id_name
        self.types = types          # list of (kind, simple-or-qualified type), most trusted first
        self.include = include      # binding class (simple/qualified name) when nested binding
        self.order = order
        self.tag = None             # resolved fqn
        self.include_layout = None


class Binding:
    def __init__(self, path):
        self.path = path
        self.rel = os.path.relpath(path, SRC)
        self.errors = []
        self.warnings = []
        self.notes = []  # printed with --verbose only
        self.views = []
        self.layout = None
        self.layout_src = None
        self.root_type = None
        self.root_tag = None
        self.root_id = None
        self.merge = False
        self.includes_on_root = []  # bindings bound on the root itself (merge-style includes)


class Project:
    def __init__(self):
        self.r = RIndex().load()
        self.all_paths = find_all_bindings()
        self.by_fqn = {}
        for p in self.all_paths:
            self.by_fqn[self._fqn_of(p)] = p
        self.layout_names = self.r.names.get('layout', set())
        self.camel_layout = {}
        for n in self.layout_names:
            self.camel_layout.setdefault(snake_to_camel(n) + 'Binding', []).append(n)
        self.parsed = {}
        self._attach = None

    @staticmethod
    def _fqn_of(path):
        rel = os.path.relpath(path, SRC)
        return re.sub(r'\.(java|kt)$', '', rel).replace(os.sep, '.')

    def class_exists(self, fqn):
        base = os.path.join(SRC, *fqn.split('.'))
        return os.path.exists(base + '.java') or os.path.exists(base + '.kt')

    def package_exists(self, fqn):
        return os.path.isdir(os.path.join(SRC, *fqn.split('.')[:-1]))

    def inflated_into_parent(self, layout):
        """True when project code (not the bindings) inflates R.layout.<layout> attached to a parent."""
        if self._attach is None:
            self._attach = set()
            rx = re.compile(r'inflate\(\s*(?:[\w.]+\s*,\s*)?[\w.]*R\.layout\.(\w+)\s*,\s*([^,()]+?)\s*(?:,\s*(\w+)\s*)?\)')
            for dirpath, _, files in os.walk(SRC):
                if os.path.basename(dirpath) == 'databinding':
                    continue
                for f in files:
                    if not f.endswith(('.kt', '.java')):
                        continue
                    with open(os.path.join(dirpath, f), encoding='utf-8', errors='replace') as fh:
                        t = fh.read()
                    if 'R.layout.' not in t:
                        continue
                    for m in rx.finditer(t):
                        if m.group(2) != 'null' and m.group(3) in (None, 'true'):
                            self._attach.add(m.group(1))
        return layout in self._attach

    def get(self, path):
        path = os.path.abspath(path)
        if path not in self.parsed:
            self.parsed[path] = parse_binding(self, path)
        return self.parsed[path]


def resolve_type(name, imports, wildcards, pkg, proj, outer_class=None):
    """Return (fqn, binary name) of a type as written in the binding file."""
    name = re.sub(r'<.*>', '', name).strip()
    if '.' in name:
        first, rest = name.split('.', 1)
        if first in imports:
            fq = imports[first] + '.' + rest
            return fq, imports[first] + '$' + rest.replace('.', '$')
        if first[:1].islower():  # qualified name
            parts = name.split('.')
            # find the outer class: first capitalised segment
            for i, p in enumerate(parts):
                if p[:1].isupper():
                    return name, '.'.join(parts[:i + 1]) + ''.join('$' + q for q in parts[i + 1:])
            return name, name
        return name, name
    if name in imports:
        return imports[name], imports[name]
    if name in ('View', 'ViewGroup', 'ViewStub', 'SurfaceView', 'TextureView'):
        return 'android.view.' + name, 'android.view.' + name
    for w in wildcards:
        cand = w + '.' + name
        if proj.class_exists(cand):
            return cand, cand
    if pkg and proj.class_exists(pkg + '.' + name):
        return pkg + '.' + name, pkg + '.' + name
    for w in wildcards:
        if w.startswith('android.'):
            return w + '.' + name, w + '.' + name
    return None, None


def tag_for(fqn, binary):
    if fqn is None:
        return None
    for p in FRAMEWORK_PREFIXES:
        if fqn.startswith(p) and '.' not in fqn[len(p):]:
            return fqn[len(p):]
    return binary  # may hold '$' for nested classes


def classify(fqn, proj):
    if fqn is None:
        return 'unknown'
    if fqn.startswith(FRAMEWORK_PREFIXES) or fqn.startswith('android.'):
        return 'framework'
    for p, lib in UNSERVED.items():
        if fqn.startswith(p):
            return 'unserved:' + lib
    if fqn.startswith(PROJECT_PREFIXES) or proj.class_exists(fqn.split('$')[0]):
        return 'project' if proj.class_exists(fqn.split('$')[0]) else 'project-missing'
    if fqn.startswith('androidx.'):
        return 'androidx'
    if fqn.startswith('com.google.android.material.'):
        return 'material'
    return 'library'


ID_EXPR = re.compile(r'^(?:[\w.]*\bR\.(\w+)\.(\w+)|(0x[0-9a-fA-F]+|\d+)|(\w+))$')


def parse_binding(proj, path):
    b = Binding(path)
    try:
        with open(path, encoding='utf-8', errors='replace') as fh:
            raw = fh.read()
    except OSError as e:
        b.errors.append('cannot read: %s' % e)
        return b
    kotlin = path.endswith('.kt')
    text = strip_comments(raw)
    pkg_m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
    pkg = pkg_m.group(1) if pkg_m else ''
    imports, wildcards = {}, []
    for m in re.finditer(r'^\s*import\s+(?:static\s+)?([\w.]+)(\.\*)?\s*(?:as\s+(\w+))?\s*;?\s*$', text, re.M):
        if m.group(2):
            wildcards.append(m.group(1))
        else:
            imports[m.group(3) or m.group(1).rsplit('.', 1)[-1]] = m.group(1)
    cls = os.path.basename(path).rsplit('.', 1)[0]
    b.cls = cls
    b.fqn = (pkg + '.' + cls) if pkg else cls
    b.imports, b.wildcards, b.pkg = imports, wildcards, pkg

    # fields
    fields = {}
    for m in re.finditer(r'(?:public|private|protected)?\s*final\s+([\w.]+(?:<[^>]*>)?)\s+(\w+)\s*;', text):
        fields[m.group(2)] = m.group(1)
    if kotlin:
        for m in re.finditer(r'\b(?:val)\s+(\w+)\s*:\s*([\w.]+)', text):
            fields.setdefault(m.group(1), m.group(2))

    # root type via getRoot()
    root_type, root_field, root_fields = None, None, []
    mr = re.search(r'getRoot\s*\(\s*\)[^{]*\{\s*return\s+(?:this\.)?(\w+)', text)
    if mr:
        root_field = mr.group(1)
    m = re.search(r'([\w.]+)\s+getRoot\s*\(\s*\)\s*\{\s*return\s+(?:this\.)?(\w+)', text)
    if m:
        root_type = m.group(1)
        if m.group(2) in fields and fields[m.group(2)] != root_type and root_type == 'View':
            root_type = fields[m.group(2)]
    elif kotlin:
        m = re.search(r'fun\s+getRoot\s*\(\s*\)\s*:\s*([\w.]+)', text)
        root_type = m.group(1) if m else None
    if root_type is None:
        root_type = fields.get('rootView') or fields.get('root')

    # layout name and merge style from inflate(...)
    layout_ref = None
    for m in re.finditer(r'\.inflate\(\s*([^,()]+)\s*,\s*(\w+)\s*(?:,\s*(\w+)\s*)?\)', text):
        layout_ref = m.group(1).strip()
        if m.group(3) is None or m.group(3) == 'true':
            b.merge = True
        b.inflated_detached = m.group(3) == 'false'
        break
    if re.search(r'static\s+\w+\s+inflate\s*\(\s*(?:@\w+\s+)?LayoutInflater\s+\w+\s*,\s*(?:@\w+\s+)?ViewGroup\s+\w+\s*\)', text):
        b.merge = True
    if layout_ref:
        lm = re.match(r'(?:[\w.]*\bR\.layout\.(\w+))$', layout_ref)
        if lm:
            b.layout, b.layout_src = lm.group(1), 'inflate'
        elif re.match(r'(0x[0-9a-fA-F]+|\d+)$', layout_ref):
            b.layout = proj.r.name_for('layout', int(layout_ref, 0))
            b.layout_src = 'inflate-number'
            if not b.layout:
                b.errors.append('layout number %s not in any R class' % layout_ref)
        else:
            b.warnings.append('inflate() layout argument not understood: %s' % layout_ref)
    if not b.layout:
        cands = proj.camel_layout.get(cls, [])
        if len(cands) == 1:
            b.layout, b.layout_src = cands[0], 'class-name'
        elif len(cands) > 1:
            b.layout, b.layout_src = sorted(cands)[0], 'class-name'
            b.warnings.append('several layouts match class name: %s' % ', '.join(sorted(cands)))
        else:
            b.layout, b.layout_src = camel_to_snake(cls[:-len('Binding')]), 'class-name-guess'
            b.warnings.append('layout %s derived from class name, not in any R class' % b.layout)
    elif not proj.r.has('layout', b.layout):
        b.warnings.append('layout %s not in any R class' % b.layout)

    # bind(View) body
    bm = re.search(r'(?:static\s+' + re.escape(cls) + r'\s+\w+|fun\s+\w+)\s*\(\s*(?:@\w+\s+)?'
                   r'(?:(?:android\.view\.)?View\s+(\w+)|(\w+)\s*:\s*View)\s*\)[^{;]*\{', text)
    if not bm:
        # Skeleton binding: only a root field, nothing bound.
        b.root_type = root_type
        b.warnings.append('no bind(View) method: root only' +
                          ('; unbound fields: ' + ', '.join(sorted(k for k in fields if k != (re.search(
                              r'getRoot\s*\(\s*\)\s*\{\s*return\s+(?:this\.)?(\w+)', text) or [None, ''])[1]))
                           if len(fields) > 1 else ''))
        return b
    param = bm.group(1) or bm.group(2)
    body = text[bm.end() - 1: match_brace(text, bm.end() - 1) + 1]

    # constructor parameter types, in order
    ctor_types, ctor_names, param_field = [], [], {}
    cm = re.search(r'(?:public|private|protected)?\s*' + re.escape(cls) + r'\s*\(([^)]*)\)\s*\{', text)
    if cm:
        for p in split_top(cm.group(1)):
            p = re.sub(r'@\w+(\([^)]*\))?\s*', '', p).strip()
            pm = re.match(r'(?:final\s+)?([\w.]+(?:<[^>]*>)?)\s+(\w+)$', p)
            if pm:
                ctor_types.append(pm.group(1))
                ctor_names.append(pm.group(2))
        cbody = text[cm.end() - 1:match_brace(text, cm.end() - 1)]
        for am2 in re.finditer(r'this\.(\w+)\s*=\s*(\w+)\s*;', cbody):
            param_field[am2.group(2)] = am2.group(1)
    elif kotlin:
        cm = re.search(r'class\s+' + re.escape(cls) + r'\s*(?:private\s+)?(?:constructor\s*)?\(([^)]*)\)', text)
        if cm:
            for p in split_top(cm.group(1)):
                pm = re.search(r'(\w+)\s*:\s*([\w.]+)', p)
                if pm:
                    ctor_types.append(pm.group(2))

    # simulate the statements of bind() in text order
    env_id = {}        # var -> ('id', name) value held
    local_type = {}    # var -> declared type
    views = {}         # var -> View
    aliases = {param: param}
    root_cast = None
    order = 0
    stmts = re.split(r'[;{}\n]' if kotlin else r'[;{}]', body)
    for st in stmts:
        st = ' '.join(st.split())
        st = re.sub(r'^(?:else\s*)?(?:if|while)\s*\(.*?\)\s*', '', st) if st.startswith(('if', 'else')) else st
        st = re.sub(r'^else\s*', '', st)
        if not st:
            continue
        am = re.match(r'^(?:final\s+|val\s+|var\s+)?(?:([\w.]+(?:<[^>]*>)?)\s+)?(\w+)\s*(?::\s*([\w.?]+)\s*)?=\s*(.+)$', st)
        if not am:
            continue
        decl, var, ktype, rhs = am.group(1), am.group(2), am.group(3), am.group(4).strip()
        if decl in ('return', 'throw', 'new'):
            continue
        dtype = decl or (ktype.rstrip('?') if ktype else None)
        if dtype and dtype not in ('final',):
            local_type[var] = dtype
        # strip a Kotlin 'as X' cast / a Java cast on the right
        cast = None
        cm2 = re.match(r'^\(\s*([\w.]+)\s*\)\s*(.+)$', rhs)
        if cm2 and cm2.group(1).split('.')[-1][:1].isupper():
            cast, rhs = cm2.group(1), cm2.group(2).strip()
        if kotlin:
            rhs = re.sub(r'\s*\?:.*$', '', rhs)
            gm = re.match(r'^ViewBindings\.findChildViewById\s*<\s*([\w.]+)\s*>\s*(\(.*)$', rhs)
            if gm:
                local_type[var] = gm.group(1)
                rhs = 'ViewBindings.findChildViewById' + gm.group(2)
        km = re.match(r'^(.+?)\s+as\??\s+([\w.]+)$', rhs)
        if km:
            rhs, cast = km.group(1).strip(), km.group(2)
        if rhs in aliases:
            aliases[var] = param
            root_cast = root_cast or cast or (dtype if dtype not in (None, 'View', 'val', 'var') else None)
            b.root_var = var
            continue
        idm = ID_EXPR.match(rhs)
        if idm and (dtype in (None, 'int', 'Int') or idm.group(1) is not None):
            if idm.group(1) is not None:
                rt = 'id' if idm.group(1) in ID_CLASSES else idm.group(1)
                env_id[var] = (rt, idm.group(2))
                continue
            if idm.group(3) is not None:
                val = int(idm.group(3), 0)
                name = proj.r.name_for('id', val)
                env_id[var] = ('id', name) if name else ('id-number', idm.group(3))
                continue
            src = idm.group(4)
            if src in env_id:
                env_id[var] = env_id[src]
                continue
            if src == param or src in aliases:
                aliases[var] = param
                if cast or dtype:
                    root_cast = root_cast or cast or (dtype if dtype not in ('View',) else None)
                    b.root_var = var
                continue
            if src in views:
                pass
            continue
        fm = re.match(r'^(?:ViewBindings\.findChildViewById|(\w+)\.findViewById|(\w+)\.requireViewById)\s*\(\s*(?:(\w+)\s*,\s*)?(.+)\)$', rhs)
        if fm:
            parent = fm.group(3) or fm.group(1) or fm.group(2)
            idarg = fm.group(4).strip()
            im = ID_EXPR.match(idarg)
            idv = None
            if im:
                if im.group(1) is not None:
                    idv = ('id' if im.group(1) in ID_CLASSES else im.group(1), im.group(2))
                elif im.group(3) is not None:
                    nm = proj.r.name_for('id', int(im.group(3), 0))
                    idv = ('id', nm) if nm else ('id-number', im.group(3))
                else:
                    idv = env_id.get(im.group(4))
            if idv is None:
                b.errors.append('cannot resolve id of %s: %s' % (var, idarg))
                continue
            if idv[0] != 'id' or not idv[1]:
                b.errors.append('id of %s is not an id resource: %r' % (var, idv))
                continue
            if parent not in aliases:
                b.warnings.append('%s looked up under %s, kept flat' % (var, parent))
            types = []
            if cast:
                types.append(('cast', cast))
            if var in local_type:
                types.append(('local', local_type[var]))
            order += 1
            views[var] = View(var, idv[1], types, order=order)
            continue
        nb = re.match(r'^([\w.]+)\.bind\s*\(\s*(\w+)\s*\)$', rhs)
        if nb and nb.group(1).endswith('Binding'):
            target = nb.group(2)
            if target in views:
                views[target].include = nb.group(1)
                views[var] = views[target]
            elif target in aliases:
                b.includes_on_root.append(nb.group(1))
            continue

    # inline OtherBinding.bind(x) inside other expressions (e.g. constructor arguments)
    for m in re.finditer(r'([\w.]+Binding)\.bind\s*\(\s*(\w+)\s*\)', body):
        if m.group(2) in views and not views[m.group(2)].include:
            views[m.group(2)].include = m.group(1)
        elif m.group(2) in aliases and m.group(1) not in b.includes_on_root:
            b.includes_on_root.append(m.group(1))

    # constructor call: root cast and parameter types of bound views
    nm = re.search(r'new\s+' + re.escape(cls) + r'\s*\(', body) or re.search(r'\b' + re.escape(cls) + r'\s*\(', body[1:])
    if nm:
        start = body.index('(', nm.start() if nm.re.pattern.startswith('new') else nm.start() + 1)
        depth, k = 0, start
        while k < len(body):
            if body[k] == '(':
                depth += 1
            elif body[k] == ')':
                depth -= 1
                if depth == 0:
                    break
            k += 1
        args = split_top(body[start + 1:k])
        for i, a in enumerate(args):
            a = ' '.join(a.split())
            pt = ctor_types[i] if i < len(ctor_types) else None
            cm3 = re.match(r'^\(\s*([\w.]+)\s*\)\s*(\w+)$', a) or re.match(r'^(\w+)\s+as\s+([\w.]+)$', a)
            v, c = (None, None)
            if cm3:
                if a.startswith('('):
                    c, v = cm3.group(1), cm3.group(2)
                else:
                    v, c = cm3.group(1), cm3.group(2)
            elif re.match(r'^\w+$', a):
                v = a
            if v in aliases:
                root_cast = root_cast or c or (pt if pt and pt != 'View' else None)
                fld = param_field.get(ctor_names[i]) if i < len(ctor_names) else None
                if fld and fld != root_field:
                    root_fields.append(fld)
                if v != param and v not in ('rootView',):
                    b.root_var = v
            elif v in views:
                if c:
                    views[v].types.insert(0, ('cast', c))
                if pt and not views[v].include and not pt.endswith('Binding'):
                    views[v].types.append(('param', pt))
            elif pt and pt.endswith('Binding') and v and v not in views:
                pass
    else:
        b.warnings.append('no constructor call found in bind()')

    b.root_type = root_cast if (root_cast and (root_type in (None, 'View'))) else (root_type or root_cast)
    if root_cast and root_type and root_cast != root_type and root_type != 'View':
        b.root_type = root_cast
        b.warnings.append('root cast %s differs from getRoot type %s' % (root_cast, root_type))

    # root id: a local holding the root under a name that is an id
    rv = getattr(b, 'root_var', None)
    for fld in root_fields:
        cand = camel_to_snake(fld)
        if proj.r.has('id', cand):
            b.root_id = cand
            break
        b.notes.append('root also stored in field %s, but no id %s' % (fld, cand))
    if rv and rv != param and not b.root_id:
        cand = camel_to_snake(rv)
        if proj.r.has('id', cand) and rv in fields:
            b.root_id = cand

    # de-duplicate views (aliases from nested bindings)
    seen, vlist = set(), []
    for v in sorted(set(views.values()), key=lambda x: x.order):
        if id(v) in seen:
            continue
        seen.add(id(v))
        vlist.append(v)
    b.views = vlist
    return b


def finish(proj, b):
    """Resolve tags, include layouts and merge choice."""
    if b.errors and not b.views and b.root_type is None:
        return
    # root
    if b.root_type is None:
        b.errors.append('root type unknown')
        return
    fq, binary = resolve_type(b.root_type, b.imports, b.wildcards, b.pkg, proj)
    if fq is None:
        b.errors.append('cannot resolve root type %s' % b.root_type)
        return
    b.root_fqn = fq
    b.root_tag = tag_for(fq, binary)
    if b.root_tag == 'View' and (b.views or b.includes_on_root):
        if getattr(b, 'inflated_detached', False):
            # inflate(inflater, parent, false) cannot inflate a <merge>: a plain ViewGroup holds the views.
            b.root_tag = 'FrameLayout'
        else:
            b.merge = True
    elif b.root_tag == 'View' and not b.merge and proj.inflated_into_parent(b.layout):
        # A plain-View root with nothing bound, inflated into a parent by the project's own code
        # (View.inflate(context, R.layout.x, this)): a <merge>, so no stray View is added.
        b.merge = True
        b.notes.append('root View, inflated into its parent by project code: <merge>')
    for v in b.views:
        if v.include:
            ifq, _ = resolve_type(v.include, b.imports, b.wildcards, b.pkg, proj)
            ipath = proj.by_fqn.get(ifq)
            if not ipath:
                b.errors.append('nested binding %s not found' % v.include)
                continue
            ib = proj.get(ipath)
            v.include_layout = ib.layout
            v.include_path = ipath
            v.fqn = None
            continue
        chosen = None
        for kind, t in v.types:
            if t != 'View' or kind == 'cast':
                chosen = t
                break
        if chosen is None:
            chosen = v.types[0][1] if v.types else 'View'
        vfq, vbin = resolve_type(chosen, b.imports, b.wildcards, b.pkg, proj)
        if vfq is None:
            b.errors.append('cannot resolve type %s of %s' % (chosen, v.var))
            continue
        v.fqn = vfq
        v.tag = tag_for(vfq, vbin)
    b.include_paths = [getattr(v, 'include_path') for v in b.views if getattr(v, 'include_path', None)]
    b.root_include_layouts = []
    for name in b.includes_on_root:
        ifq, _ = resolve_type(name, b.imports, b.wildcards, b.pkg, proj)
        ipath = proj.by_fqn.get(ifq)
        if ipath:
            b.root_include_layouts.append(proj.get(ipath).layout)
            b.include_paths.append(ipath)
        else:
            b.errors.append('nested binding %s (bound on root) not found' % name)


def element_open(tag, attrs, close):
    if '$' in tag:
        attrs = [('class', tag)] + attrs
        tag = 'view'
    s = '<' + tag
    for k, v in attrs:
        s += ' ' + k + '=' + quoteattr(v)
    return s + (' />' if close else '>')


def render(proj, b):
    ns = [('xmlns:android', 'http://schemas.android.com/apk/res/android')]
    lines = ['<?xml version="1.0" encoding="utf-8"?>',
             '<!-- Made by build/scripts/layouts_from_bindings.py from %s: only the views it binds. -->'
             % b.rel.replace('--', '-')]
    full_h = b.layout.startswith(('activity_', 'fragment_', 'screen_'))
    root_size = [('android:layout_width', 'match_parent'),
                 ('android:layout_height', 'match_parent' if full_h else 'wrap_content')]
    children = []
    for v in b.views:
        if v.include:
            if not v.include_layout:
                continue
            children.append(element_open('include', [('layout', '@layout/' + v.include_layout),
                                                     ('android:id', '@+id/' + v.id_name)], True))
        elif v.tag:
            children.append(element_open(v.tag, [('android:id', '@+id/' + v.id_name),
                                                  ('android:layout_width', 'wrap_content'),
                                                  ('android:layout_height', 'wrap_content')], True))
    for lay in getattr(b, 'root_include_layouts', []):
        children.append(element_open('include', [('layout', '@layout/' + lay)], True))
    if b.merge:
        lines.append(element_open('merge', ns, not children))
        lines += ['    ' + c for c in children]
        if children:
            lines.append('</merge>')
        return '\n'.join(lines) + '\n'
    attrs = ns + ([('android:id', '@+id/' + b.root_id)] if b.root_id else []) + root_size
    if b.root_tag == 'LinearLayout':  # one view under another, so a view that fills the width leaves room
        attrs.append(('android:orientation', 'vertical'))
    rtag = b.root_tag
    if not children:
        lines.append(element_open(rtag, attrs, True))
        return '\n'.join(lines) + '\n'
    if rtag in NOT_GROUPS_SIMPLE:
        b.errors.append('root %s cannot hold the %d bound views' % (rtag, len(children)))
        return None
    lines.append(element_open(rtag, attrs, False).replace(' />', '>'))
    indent = '    '
    if rtag in SINGLE_CHILD and len(children) > 1:
        b.warnings.append('root %s holds one child: bound views wrapped in an unbound LinearLayout' % rtag)
        lines.append(indent + element_open('LinearLayout', [('android:layout_width', 'match_parent'),
                                                            ('android:layout_height', 'wrap_content'),
                                                            ('android:orientation', 'vertical')], False))
        indent = '        '
        lines += [indent + c for c in children]
        lines.append('    </LinearLayout>')
    else:
        lines += [indent + c for c in children]
    lines.append('</%s>' % ('view' if '$' in rtag else rtag))
    return '\n'.join(lines) + '\n'


# ---------------------------------------------------------------- selection and driver

def read_list(proj, path):
    out = []
    fq_index = proj.by_fqn
    rels = {os.path.relpath(p, SRC): p for p in proj.all_paths}
    with open(path, encoding='utf-8') as fh:
        for line in fh:
            line = line.strip()
            if not line or line.startswith('#'):
                continue
            if os.path.isabs(line) and os.path.exists(line):
                if os.path.abspath(line) in proj.all_paths or line.endswith(('Binding.java', 'Binding.kt')):
                    out.append(os.path.abspath(line))
                continue
            if line in rels:
                out.append(rels[line])
                continue
            if line in fq_index:
                out.append(fq_index[line])
                continue
            if any(ch in line for ch in '*?'):
                pat = line if not line.endswith('/') else line + '**'
                rx = re.compile('^' + re.escape(pat).replace(r'\*\*/', '(?:.*/)?').replace(r'\*\*', '.*')
                                .replace(r'\*', '[^/]*').replace(r'\?', '[^/]') + '$')
                out += [p for r, p in rels.items() if rx.match(r)]
    return sorted(set(out))


def closure(proj, paths):
    todo, seen = list(paths), set()
    while todo:
        p = os.path.abspath(todo.pop())
        if p in seen:
            continue
        seen.add(p)
        b = proj.get(p)
        finish_once(proj, b)
        todo += getattr(b, 'include_paths', [])
    return sorted(seen)


def finish_once(proj, b):
    if not getattr(b, '_finished', False):
        b._finished = True
        finish(proj, b)


def needs(proj, b):
    ids = sorted({('id', v.id_name) for v in b.views} | ({('id', b.root_id)} if b.root_id else set()))
    lays = sorted({('layout', b.layout)} | {('layout', v.include_layout) for v in b.views if v.include_layout}
                  | {('layout', n) for n in getattr(b, 'root_include_layouts', [])})
    classes = {}
    if getattr(b, 'root_fqn', None) and not b.merge:
        classes[b.root_fqn] = classify(b.root_fqn, proj)
    for v in b.views:
        if getattr(v, 'fqn', None):
            classes[v.fqn] = classify(v.fqn, proj)
    return ids, lays, classes


def main(argv=None, report_only=False):
    ap = argparse.ArgumentParser(description=__doc__.split('\n')[0])
    ap.add_argument('paths', nargs='*')
    ap.add_argument('--list')
    ap.add_argument('--all', action='store_true')
    ap.add_argument('--out', default=os.path.join(ROOT, 'src', 'main', 'res', 'layout'))
    ap.add_argument('--no-includes', action='store_true', help='do not add included layouts')
    ap.add_argument('--report', action='store_true', default=report_only)
    ap.add_argument('--json', action='store_true')
    ap.add_argument('--quiet', action='store_true')
    ap.add_argument('--verbose', action='store_true', help='also list root-only skeleton bindings')
    a = ap.parse_args(argv)

    proj = Project()
    if a.all:
        chosen = list(proj.all_paths)
    else:
        chosen = []
        if a.list:
            chosen += read_list(proj, a.list)
        for p in a.paths:
            cand = p if os.path.isabs(p) else (os.path.join(SRC, p) if os.path.exists(os.path.join(SRC, p))
                                                else os.path.join(ROOT, p))
            if os.path.exists(cand):
                chosen.append(os.path.abspath(cand))
            elif p in proj.by_fqn:
                chosen.append(proj.by_fqn[p])
            else:
                print('not found: %s' % p, file=sys.stderr)
    if not chosen:
        ap.error('no bindings chosen')
    chosen = sorted(set(chosen))
    targets = chosen if a.no_includes else closure(proj, chosen)
    for p in targets:
        finish_once(proj, proj.get(p))

    # One layout serves every binding of that name (a layout name is one resource): take in the
    # twins from the whole tree and what they include.
    by_name = {}
    for p in proj.all_paths:
        by_name.setdefault(proj.get(p).layout, []).append(p)
    while True:
        more = set()
        for p in targets:
            more.update(by_name.get(proj.get(p).layout, []))
        more = set(closure(proj, sorted(more))) if not a.no_includes else more
        if more <= set(targets):
            break
        targets = sorted(set(targets) | more)
    for p in targets:
        finish_once(proj, proj.get(p))

    if a.report:
        return do_report(proj, targets, a.json)

    os.makedirs(a.out, exist_ok=True)
    groups = {}
    for p in targets:
        groups.setdefault(proj.get(p).layout, []).append(proj.get(p))
    written, failed = 0, []
    unserved, missing = {}, {}
    stats = {'views': 0, 'includes': 0, 'merge': 0, 'root_id': 0, 'root_only': 0, 'wrapped': 0}
    for name in sorted(groups):
        b = merge_group(proj, groups[name])
        xml = None if (b.errors and not b.views) else render(proj, b)
        if b.errors or xml is None:
            failed.append(b)
            if xml is None:
                continue
        with open(os.path.join(a.out, b.layout + '.xml'), 'w', encoding='utf-8') as fh:
            fh.write(xml)
        written += 1
        stats['views'] += sum(1 for v in b.views if not v.include)
        stats['includes'] += sum(1 for v in b.views if v.include)
        stats['merge'] += 1 if b.merge else 0
        stats['root_id'] += 1 if b.root_id else 0
        stats['root_only'] += 0 if (b.views or getattr(b, 'root_include_layouts', None)) else 1
        stats['wrapped'] += 1 if '<LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">' in xml else 0
        _, _, classes = needs(proj, b)
        for c, k in classes.items():
            anc = unserved_ancestor(proj, c) if k == 'project' else None
            if k.startswith('unserved:'):
                unserved.setdefault(c + ' (' + k[9:] + ')', set()).add(b.layout)
            elif anc:
                unserved.setdefault(c + ' (extends %s from %s)' % anc, set()).add(b.layout)
            elif k in ('project-missing', 'unknown'):
                missing.setdefault(c, set()).add(b.layout)
    if not a.quiet:
        print('bindings chosen: %d, with includes and same-name twins: %d, layouts written: %d to %s'
              % (len(chosen), len(targets), written, a.out))
        print('bound views: %(views)d, includes: %(includes)d, <merge> roots: %(merge)d, root ids: %(root_id)d, '
              'root-only layouts: %(root_only)d, single-child roots wrapped: %(wrapped)d' % stats)
        extra = sorted(set(targets) - set(chosen))
        if extra:
            print('added (included or same layout name): ' + ', '.join(sorted({proj.get(p).layout for p in extra})))
        for c in sorted(unserved):
            print('UNSERVED view class %s in: %s' % (c, ', '.join(sorted(unserved[c]))))
        for c in sorted(missing):
            print('MISSING project view class %s (not in src/main/java) in: %s' % (c, ', '.join(sorted(missing[c]))))
        for p in targets:
            b = proj.get(p)
            for w in b.warnings:
                if a.verbose or not w.startswith('no bind(View) method: root only'):
                    print('warning %s (%s): %s' % (b.rel, b.layout, w))
            for w in (b.notes if a.verbose else []):
                print('note %s (%s): %s' % (b.rel, b.layout, w))
        for b in failed:
            for e in b.errors:
                print('FAILED %s (%s): %s' % (b.rel, b.layout, e))
    return 1 if failed else 0


def merge_group(proj, group):
    """Several bindings inflate the same layout name: one layout with the union of their views."""
    group = sorted(group, key=lambda x: (-len(x.views), x.rel))
    base = group[0]
    if len(group) == 1:
        return base
    import copy
    m = copy.copy(base)
    m.views = list(base.views)
    m.errors, m.warnings = list(base.errors), list(base.warnings)
    have = {v.id_name: v for v in m.views}
    for o in group[1:]:
        m.errors += o.errors
        if (o.merge, o.root_tag) != (m.merge, m.root_tag) and o.root_tag != 'View':
            m.warnings.append('root differs in %s: %s' % (o.rel, 'merge' if o.merge else o.root_tag))
        if o.root_id and not m.root_id:
            m.root_id = o.root_id
        for v in o.views:
            if v.id_name not in have:
                m.views.append(v)
                have[v.id_name] = v
            elif (v.tag, v.include_layout) != (have[v.id_name].tag, have[v.id_name].include_layout):
                m.warnings.append('id %s is %s here but %s in %s' % (
                    v.id_name, have[v.id_name].tag or have[v.id_name].include_layout, v.tag or v.include_layout, o.rel))
        for lay in getattr(o, 'root_include_layouts', []):
            if lay not in m.root_include_layouts:
                m.root_include_layouts = m.root_include_layouts + [lay]
    m.warnings.append('layout shared by %d bindings: %s' % (len(group), ', '.join(x.rel for x in group)))
    base.warnings.extend(w for w in m.warnings if w not in base.warnings)
    return m


def unserved_ancestor(proj, fqn, depth=0):
    """(library class, library) when a project class extends a class of an unserved library."""
    if depth > 6:
        return None
    base = os.path.join(SRC, *fqn.split('$')[0].split('.'))
    for ext in ('.kt', '.java'):
        if os.path.exists(base + ext):
            with open(base + ext, encoding='utf-8', errors='replace') as fh:
                text = strip_comments(fh.read())
            break
    else:
        return None
    simple = fqn.split('$')[-1].split('.')[-1]
    mm = (re.search(r'class\s+' + simple + r'\b[^{]*?\bextends\s+([\w.]+)', text)
          or re.search(r'class\s+' + simple + r'\b(?:\s*<[^{]*?>)?[^{:]*?(?:\([^{]*?\))?\s*:\s*([\w.]+)', text, re.S))
    if not mm:
        return None
    imports = {}
    for m in re.finditer(r'^\s*import\s+([\w.]+)(?:\s+as\s+(\w+))?', text, re.M):
        imports[m.group(2) or m.group(1).rsplit('.', 1)[-1]] = m.group(1)
    sup = mm.group(1)
    pkg = fqn.rsplit('.', 1)[0]
    sfq = imports.get(sup.split('.')[0], None)
    sfq = (sfq + sup[len(sup.split('.')[0]):]) if sfq else (sup if '.' in sup else pkg + '.' + sup)
    k = classify(sfq, proj)
    if k.startswith('unserved:'):
        return (sfq, k[9:])
    if k == 'project':
        return unserved_ancestor(proj, sfq, depth + 1)
    return None


def do_report(proj, targets, as_json):
    rows = []
    for p in targets:
        b = proj.get(p)
        ids, lays, classes = needs(proj, b)
        rows.append({'binding': b.rel, 'layout': b.layout, 'layout_from': b.layout_src,
                     'root': 'merge' if b.merge else getattr(b, 'root_fqn', None), 'root_id': b.root_id,
                     'ids': [list(x) for x in ids], 'layouts': [list(x) for x in lays],
                     'views': [[v.id_name, ('include:@layout/%s' % v.include_layout) if v.include else v.fqn]
                               for v in b.views],
                     'classes': classes, 'errors': b.errors, 'warnings': b.warnings})
    if as_json:
        json.dump(rows, sys.stdout, indent=1, sort_keys=True)
        print()
        return 0
    all_ids, all_lays, all_cls = set(), set(), {}
    for r in rows:
        print('%s  layout=%s  root=%s%s' % (r['binding'], r['layout'], r['root'],
                                            ('  root_id=' + r['root_id']) if r['root_id'] else ''))
        for vid, t in r['views']:
            print('    id/%s  %s' % (vid, t))
        for e in r['errors']:
            print('    ERROR ' + e)
        all_ids.update(map(tuple, r['ids']))
        all_lays.update(map(tuple, r['layouts']))
        all_cls.update(r['classes'])
    print('# needed: %d layouts, %d ids, %d view classes' % (len(all_lays), len(all_ids), len(all_cls)))
    for t, n in sorted(all_lays):
        print('need %s %s' % (t, n))
    for t, n in sorted(all_ids):
        print('need %s %s' % (t, n))
    for c, k in sorted(all_cls.items(), key=lambda x: (x[1], x[0])):
        anc = unserved_ancestor(proj, c) if k == 'project' else None
        print('class %s %s%s' % (k, c, ('  (extends %s from unserved %s)' % anc) if anc else ''))
    return 0


if __name__ == '__main__':
    sys.exit(main())
