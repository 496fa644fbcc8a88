#!/usr/bin/env python3
"""Android resources pipeline for the Maven build (python3, stdlib only).

  resources.py --aar-dir build/libs/target/aar --res src/main/res --manifest src/main/AndroidManifest.xml
               --java src/main/java [--sources build/sources.txt] --out build/app/target/res-out
               [--placeholders] [--aapt aapt] [--framework /usr/share/android-framework-res/framework-res.apk]

1. copies each unpacked AAR's res/ to OUT/aar-res/<name>/res with the fixes that Debian's aapt (API 29 framework)
   needs (cached: an AAR whose fixed copy is newer than its source is not redone);
2. writes OUT/gen-res/values/public.xml from the R classes of the source tree (R.java and its pieces R.N.java),
   so that aapt keeps their ids; every public id is declared (public_ids.xml); other public entries that no res
   dir defines are listed in OUT/missing.txt and, with --placeholders, given plain placeholder definitions in
   OUT/gen-res; navigation graphs (a type aapt 1 lacks) become xml/nav__<name> plus a navigation alias;
3. runs aapt (with a copy of libaapt whose 'attr must be type 1' check is patched out, see patched_aapt_env):
   OUT/resources.ap_, OUT/R.txt (merged symbols); aapt's own R.java goes to OUT/gen-java (scratch: the app's R
   classes are the given sources);
4. writes one R class per library package (from each AAR's R.txt, valued from OUT/R.txt) to OUT/gen-java-libs.
"""
import argparse
import concurrent.futures
import os
import re
import shutil
import subprocess
import sys
import time
import xml.etree.ElementTree as ET

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
SCRIPT_MTIME = os.path.getmtime(os.path.abspath(__file__))
RES_TYPES = {'anim', 'animator', 'array', 'attr', 'bool', 'color', 'dimen', 'drawable', 'font', 'fraction', 'id',
             'integer', 'interpolator', 'layout', 'menu', 'mipmap', 'navigation', 'plurals', 'raw', 'string',
             'style', 'styleable', 'transition', 'xml'}
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool', 'integer': 'integer',
              'fraction': 'fraction', 'drawable': 'drawable', 'style': 'style', 'plurals': 'plurals',
              'array': 'array', 'string-array': 'array', 'integer-array': 'array', 'attr': 'attr', 'id': 'id'}
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def log(msg):
    print('[resources] ' + msg, flush=True)


# ---------------------------------------------------------------------------------------------------------------
# Framework (android:) public resources, from aapt's dump of framework-res.apk
# ---------------------------------------------------------------------------------------------------------------
def framework_names(aapt, apk, cache):
    """{type: set(names)} of the public resources of framework-res.apk."""
    if os.path.exists(cache) and os.path.getmtime(cache) > max(os.path.getmtime(apk), SCRIPT_MTIME):
        lines = open(cache, encoding='utf-8').read().split()
    else:
        out = subprocess.run([aapt, 'dump', 'resources', apk], stdout=subprocess.PIPE, check=True,
                             universal_newlines=True).stdout
        lines = sorted(set(re.sub(r'^.*?android:(\w+/[\w.]+): flags=0x([0-9a-f]+).*$', r'\1', l)
                           for l in out.splitlines()
                           if 'spec resource' in l and int(l.rsplit('flags=0x', 1)[1].split()[0], 16) & 0x40000000))
        with open(cache, 'w', encoding='utf-8') as f:
            f.write('\n'.join(lines) + '\n')
    names = {}
    for l in lines:
        t, n = l.split('/', 1)
        names.setdefault(t, set()).add(n)
    return names


# ---------------------------------------------------------------------------------------------------------------
# 1. AAR res fixes
# ---------------------------------------------------------------------------------------------------------------
RE_VQUAL = re.compile(r'-v(\d+)(?:-|$)')
RE_ID_TAG = re.compile(r'<id(\s+name="[^"]*")\s*/>')
RE_ID_TAG2 = re.compile(r'<id(\s+name="[^"]*")\s*>(.*?)</id>', re.S)
RE_MACRO = re.compile(r'[ \t]*<macro\s+name="([^"]+)"\s*>(.*?)</macro>[ \t]*\n?', re.S)
RE_MACRO_REF = re.compile(r'@macro/([\w.]+)')
RE_STYLEABLE = re.compile(r'<declare-styleable\b.*?</declare-styleable>', re.S)
RE_ATTR_ANDROID = re.compile(r'<attr\b([^>]*?)\bname="android:(\w+)"([^>]*?)(/?)>')
RE_ITEM_ANDROID = re.compile(r'[ \t]*<item\s+name="android:(\w+)"[^>]*?(?:/>|>.*?</item>)[ \t]*\n?', re.S)
RE_FORMAT = re.compile(r'\s*\bformat="[^"]*"')
RE_PERCENT_DIMEN = re.compile(r'<dimen(\s+name="[^"]*")\s*>\s*(-?[\d.]+%)\s*</dimen>')
RE_FLOAT_DIMEN = re.compile(r'<dimen(\s+name="[^"]*")\s*>\s*(-?[\d.]+)\s*</dimen>')
RE_ANDROID_XMLATTR = re.compile(r'\s+android:(\w+)\s*=\s*"[^"]*"')
RE_ANDROID_REF = re.compile(r'[@?]android:(?:(\w+)/)?([\w.]+)')
RE_PLUS_ID = re.compile(r'@\+id/([\w.]+)')


def drop_folder(folder):
    m = RE_VQUAL.search(folder)
    return bool(m and int(m.group(1)) >= 30)


def fix_values_text(text, macros, fw):
    fw_attrs = fw.get('attr', set())
    text = RE_ID_TAG.sub(r'<item\1 type="id"/>', text)
    text = RE_ID_TAG2.sub(r'<item\1 type="id">\2</item>', text)
    text = RE_MACRO.sub('', text)
    if macros:
        text = RE_MACRO_REF.sub(lambda m: macros.get(m.group(1), m.group(0)), text)

    def styleable(m):
        block = m.group(0)

        def attr(a):
            pre, name, post, close = a.groups()
            if name in fw_attrs:
                return '<attr%sname="android:%s"%s%s>' % (RE_FORMAT.sub('', pre), name, RE_FORMAT.sub('', post), close)
            # an attribute newer than the framework: a local attr keeps the R field name (X_android_name)
            fmt = 'float' if name == 'lStar' else 'reference|string|color|dimension|boolean|integer|float'
            return '<attr name="android_%s" format="%s"%s>' % (name, fmt, close)
        return RE_ATTR_ANDROID.sub(attr, block)
    text = RE_STYLEABLE.sub(styleable, text)
    text = RE_ITEM_ANDROID.sub(lambda m: m.group(0) if m.group(1) in fw_attrs else '', text)
    text = RE_PERCENT_DIMEN.sub(r'<item\1 type="dimen" format="fraction">\2</item>', text)
    text = RE_FLOAT_DIMEN.sub(r'<item\1 type="dimen" format="float">\2</item>', text)
    text = fix_android_refs(text, fw)
    return text


def fix_android_refs(text, fw):
    """References to android: resources that API 29 lacks cannot link: they are dropped where found."""
    def bad(m):
        t, n = m.group(1) or 'attr', m.group(2)
        return n not in fw.get(t, ())
    if not any(bad(m) for m in RE_ANDROID_REF.finditer(text)):
        return text
    # an <item> whose value is such a reference is removed; other places keep the text (aapt will say)
    def item(m):
        return '' if any(bad(r) for r in RE_ANDROID_REF.finditer(m.group(0))) else m.group(0)
    return re.sub(r'[ \t]*<item\b[^>]*>[^<]*</item>[ \t]*\n?', item, text)


def fix_xml_text(text, macros, fw):
    fw_attrs = fw.get('attr', set())
    text = text.replace('"@id/', '"@+id/')
    if macros:
        text = RE_MACRO_REF.sub(lambda m: macros.get(m.group(1), m.group(0)), text)
    text = RE_ANDROID_XMLATTR.sub(lambda m: m.group(0) if m.group(1) in fw_attrs else '', text)
    return text


def collect_macros(res):
    macros = {}
    for folder in os.listdir(res):
        if folder.startswith('values') and not drop_folder(folder):
            for fn in os.listdir(os.path.join(res, folder)):
                if fn.endswith('.xml'):
                    t = open(os.path.join(res, folder, fn), encoding='utf-8').read()
                    if '<macro' in t:
                        for m in RE_MACRO.finditer(t):
                            macros[m.group(1)] = m.group(2).strip()
    for _ in range(5):  # macros naming macros
        macros = {k: RE_MACRO_REF.sub(lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
    return macros


def defs_of_values(path, defs):
    try:
        root = ET.parse(path).getroot()
    except ET.ParseError:
        return
    for e in root:
        name = e.get('name')
        if not name:
            continue
        if e.tag == 'item':
            t = e.get('type')
            if t:
                defs.add((t, name))
        elif e.tag == 'declare-styleable':
            defs.add(('styleable', name))
            for a in e.iter('attr'):
                n = a.get('name', '')
                if n and not n.startswith('android:'):
                    defs.add(('attr', n))
        elif e.tag in VALUE_TAGS:
            defs.add((VALUE_TAGS[e.tag], name))


def defs_of_tree(res):
    """(type, name) pairs that a res dir defines."""
    defs = set()
    for folder in sorted(os.listdir(res)):
        d = os.path.join(res, folder)
        if not os.path.isdir(d):
            continue
        rtype = folder.split('-')[0]
        for fn in os.listdir(d):
            p = os.path.join(d, fn)
            if rtype == 'values':
                if fn.endswith('.xml'):
                    defs_of_values(p, defs)
                continue
            defs.add((rtype, fn.split('.')[0]))
            if fn.endswith('.xml'):
                t = open(p, encoding='utf-8', errors='replace').read()
                for m in RE_PLUS_ID.finditer(t):
                    defs.add(('id', m.group(1)))
    return defs


def nav_to_xml(folder, fn, text, res_out):
    """aapt 1 has no navigation type: the graph becomes xml/nav__<name> and navigation/<name> an alias of it."""
    name = fn[:-4]
    q = folder[len('navigation'):]
    os.makedirs(os.path.join(res_out, 'xml' + q), exist_ok=True)
    with open(os.path.join(res_out, 'xml' + q, 'nav__' + fn), 'w', encoding='utf-8') as f:
        f.write(text)
    alias = os.path.join(res_out, 'values', 'navigation_aliases.xml')
    os.makedirs(os.path.dirname(alias), exist_ok=True)
    items = open(alias, encoding='utf-8').read().split('\n')[1:-2] if os.path.exists(alias) else []
    item = '    <item type="navigation" name="%s">@xml/nav__%s</item>' % (name, name)
    if item not in items:
        items.append(item)
    with open(alias, 'w', encoding='utf-8') as f:
        f.write('<resources>\n' + '\n'.join(sorted(items)) + '\n</resources>\n')


def fix_aar(name, src_res, dst, fw):
    """Copy and fix one AAR's res; writes dst/defs.txt. Returns name."""
    if os.path.exists(dst):
        shutil.rmtree(dst)
    res_out = os.path.join(dst, 'res')
    os.makedirs(res_out)
    macros = collect_macros(src_res) if os.path.isdir(src_res) else {}
    if os.path.isdir(src_res):
        for folder in sorted(os.listdir(src_res)):
            sd = os.path.join(src_res, folder)
            if not os.path.isdir(sd) or drop_folder(folder):
                continue
            dd = os.path.join(res_out, folder)
            os.makedirs(dd, exist_ok=True)
            values = folder.startswith('values')
            for fn in os.listdir(sd):
                s, d = os.path.join(sd, fn), os.path.join(dd, fn)
                if fn.endswith('.xml'):
                    with open(s, encoding='utf-8') as f:
                        t = f.read()
                    t2 = fix_values_text(t, macros, fw) if values else fix_xml_text(t, macros, fw)
                    if folder.startswith('navigation'):
                        nav_to_xml(folder, fn, t2, res_out)
                        continue
                    with open(d, 'w', encoding='utf-8') as f:
                        f.write(t2)
                else:
                    shutil.copyfile(s, d)
            if os.path.isdir(dd) and not os.listdir(dd):
                os.rmdir(dd)
    defs = defs_of_tree(res_out)
    with open(os.path.join(dst, 'defs.txt'), 'w', encoding='utf-8') as f:
        f.write(''.join('%s %s\n' % d for d in sorted(defs)))
    with open(os.path.join(dst, '.stamp'), 'w') as f:
        f.write(src_res + '\n')
    return name


def list_aars(aar_dir):
    """[(name, dir)] in the order of index.txt when it names them, else sorted."""
    names = sorted(n for n in os.listdir(aar_dir) if os.path.isdir(os.path.join(aar_dir, n)))
    idx = os.path.join(aar_dir, 'index.txt')
    if os.path.exists(idx):
        order = []
        for line in open(idx, encoding='utf-8'):
            for tok in re.split(r'[\s,;|]+', line.strip()):
                cand = tok if tok in names else None
                if cand is None and tok.count(':') >= 1:
                    g, a = tok.split(':')[:2]
                    cand = g + '__' + a if g + '__' + a in names else None
                if cand and cand not in order:
                    order.append(cand)
                    break
        names = order + [n for n in names if n not in order]
    return [(n, os.path.join(aar_dir, n)) for n in names]


def aar_package(d):
    p = os.path.join(d, 'AndroidManifest.xml')
    if not os.path.exists(p):
        return None
    m = re.search(r'<manifest\b[^>]*?\spackage\s*=\s*"([^"]+)"', open(p, encoding='utf-8').read(), re.S)
    return m.group(1) if m else None


def fix_all(aars, out, fw):
    base = os.path.join(out, 'aar-res')
    os.makedirs(base, exist_ok=True)
    jobs = []
    for name, d in aars:
        src_res = os.path.join(d, 'res')
        dst = os.path.join(base, name)
        stamp = os.path.join(dst, '.stamp')
        newest = max([SCRIPT_MTIME] + [os.path.getmtime(p) for p in (d, src_res, os.path.join(d, 'R.txt'))
                                        if os.path.exists(p)])
        if os.path.exists(stamp) and os.path.getmtime(stamp) > newest:
            continue
        jobs.append((name, src_res, dst))
    for stale in set(os.listdir(base)) - {n for n, _ in aars}:
        shutil.rmtree(os.path.join(base, stale))
    if jobs:
        workers = min(len(jobs), os.cpu_count() or 2)
        with concurrent.futures.ProcessPoolExecutor(workers) as ex:
            for f in [ex.submit(fix_aar, n, s, d, fw) for n, s, d in jobs]:
                f.result()
    return len(jobs)


# ---------------------------------------------------------------------------------------------------------------
# 2. public.xml from the R classes of the source tree
# ---------------------------------------------------------------------------------------------------------------
def ant_regex(pattern):
    p = pattern.strip().lstrip('/')
    if p.endswith('/'):
        p += '**'
    out, i = '', 0
    while i < len(p):
        if p.startswith('**/', i):
            out, i = out + '(?:.*/)?', i + 3
        elif p.startswith('**', i):
            out, i = out + '.*', i + 2
        elif p[i] == '*':
            out, i = out + '[^/]*', i + 1
        elif p[i] == '?':
            out, i = out + '[^/]', i + 1
        else:
            out, i = out + re.escape(p[i]), i + 1
    return out


def r_files(java, sources):
    found = []
    for root, dirs, files in os.walk(java):
        for fn in files:
            if re.fullmatch(r'R(\.\d+)?\.java', fn):
                p = os.path.join(root, fn)
                with open(p, encoding='utf-8', errors='replace') as f:
                    if re.search(r'public\s+final\s+class\s+R\b', f.read()):
                        found.append(p)
    if sources and os.path.exists(sources):
        pats = [l.strip() for l in open(sources, encoding='utf-8') if l.strip() and not l.startswith('#')]
        rx = re.compile('|'.join('(?:%s)' % ant_regex(p) for p in pats)) if pats else None
        def sel(p):
            rel = os.path.relpath(p, java).replace(os.sep, '/')
            rel_r = re.sub(r'R\.\d+\.java$', 'R.java', rel)
            return rx and (rx.fullmatch(rel) or rx.fullmatch(rel_r))
        found = [p for p in found if sel(p)]
    return sorted(found)


RE_TOKENS = re.compile(r'class\s+(\w+)\s*\{|int\s*(\[\])?\s+(\w+)\s*=\s*(\{[^}]*\}|0x[0-9a-fA-F]+|\d+)\s*;|(\})')


def parse_r(path):
    """[(class, name, value)] with value an int, or a list of ints / 'R.attr.x' strings for int[]."""
    t = open(path, encoding='utf-8', errors='replace').read()
    t = re.sub(r'/\*.*?\*/', '', t, flags=re.S)
    t = re.sub(r'//[^\n]*', '', t)
    out, stack = [], []
    for m in RE_TOKENS.finditer(t):
        if m.group(1):
            stack.append(m.group(1))
        elif m.group(5):
            if stack:
                stack.pop()
        elif len(stack) >= 2:
            v = m.group(4)
            if m.group(2):
                v = [x.strip() for x in v.strip('{}').split(',') if x.strip()]
                v = [int(x, 0) if re.fullmatch(r'0x[0-9a-fA-F]+|\d+', x) else x for x in v]
            else:
                v = int(v, 0)
            out.append((stack[-1], m.group(3), v))
    return out


def collect_public(files):
    """{(type, name): id}, notes. Class names that are not resource types (id_2, ViewIds) take their type from
    the type byte of their ids."""
    raw, styleables = [], []
    for p in files:
        for cls, name, v in parse_r(p):
            if isinstance(v, list):
                styleables.append((p, name, v))
            elif re.sub(r'_\d+$', '', cls) == 'styleable':
                styleables.append((p, name, v))
            else:
                raw.append((re.sub(r'_\d+$', '', cls), name, v, p))
    notes = []
    byte_types = {}
    for t, n, v, p in raw:
        if t in RES_TYPES:
            byte_types.setdefault(v >> 16, {}).setdefault(t, 0)
            byte_types[v >> 16][t] += 1
    type_byte = {}
    for b, ts in byte_types.items():
        for t, c in ts.items():
            if t not in type_byte or byte_types[type_byte[t]][t] < c:
                type_byte[t] = b
    byte_owner = {b: t for t, b in type_byte.items()}
    pub = {}
    for t, n, v, p in raw:
        if t not in RES_TYPES:
            t = byte_owner.get(v >> 16)
            if t is None:
                notes.append('unknown type for %s %s in %s' % (n, hex(v), p))
                continue
        pub.setdefault((t, n), set()).add(v)
    # styleable index fields name attrs: X_attr = i with X = {.., id, ..}
    arrays = {}
    for p, name, v in styleables:
        if isinstance(v, list):
            arrays[(p, name)] = v
    for p, name, v in styleables:
        if isinstance(v, int):
            parts = name.split('_')
            for k in reversed(range(len(parts) - 1)):
                arr, attr = '_'.join(parts[:k + 1]), '_'.join(parts[k + 1:])
                vals = arrays.get((p, arr))
                if vals is not None and v < len(vals):
                    x = vals[v]
                    if isinstance(x, int) and x >> 24 == 0x7f and not attr.startswith('android_'):
                        pub.setdefault(('attr', attr), set()).add(x)
                    break
    for p, name, vals in styleables:
        if isinstance(vals, list):
            for x in vals:
                if isinstance(x, str):
                    m = re.fullmatch(r'(?:[\w.]*\.)?R\.attr\.(\w+)', x)
                    if not m:
                        notes.append('styleable %s in %s: value %s' % (name, p, x))
    conflicts = {k: v for k, v in pub.items() if len(v) > 1}
    for k, v in sorted(conflicts.items()):
        notes.append('conflict: %s/%s %s' % (k[0], k[1], ' '.join(map(hex, sorted(v)))))
    pub = {k: min(v) for k, v in pub.items()}
    # a type byte holds one type. Entries of type t given under another type's byte (333 strings of core/R.2.java
    # carry 0x7f13xxxx, the byte of raw, while strings are 0x7f14xxxx) keep their index under t's own byte, and
    # an alias of the owner's type keeps the given id: <item type="raw" name="string__x">@string/x</item>
    # (Resources.getString resolves the reference).
    used = set(pub.values())
    moved = []
    for (t, n), v in sorted(pub.items()):
        if v >> 16 != type_byte[t]:
            nv = (type_byte[t] << 16) | (v & 0xffff)
            owner = byte_owner.get(v >> 16)
            if nv in used or owner is None:
                notes.append('dropped %s/%s 0x%08x: under the type byte of %s' % (t, n, v, owner))
                del pub[(t, n)]
                continue
            pub[(t, n)] = nv
            used.add(nv)
            moved.append((t, n, v, nv, owner))
    return pub, moved, notes


def write_public(pub, path):
    os.makedirs(os.path.dirname(path), exist_ok=True)
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- generated by build/scripts/resources.py from the R '
             'classes of src/main/java -->', '<resources>']
    for (t, n), v in sorted(pub.items(), key=lambda kv: kv[1]):
        lines.append('    <public type="%s" name="%s" id="0x%08x"/>' % (t, n, v))
    lines.append('</resources>')
    write_if_changed(path, '\n'.join(lines) + '\n')


def write_if_changed(path, text):
    if os.path.exists(path) and open(path, encoding='utf-8').read() == text:
        return
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write(text)


# ---------------------------------------------------------------------------------------------------------------
# placeholders for public entries no res dir defines
# ---------------------------------------------------------------------------------------------------------------
def words(name):
    s = re.sub(r'([a-z0-9])([A-Z])', r'\1 \2', name).replace('_', ' ').replace('.', ' ').strip()
    s = re.sub(r'\s+', ' ', s).lower()
    return (s[:1].upper() + s[1:]) if s else name


def esc(s):
    return (s.replace('&', '&amp;').replace('<', '&lt;').replace("'", "\\'").replace('"', '\\"')
            .replace('@', '\\@').replace('?', '\\?'))


XMLNS = 'xmlns:android="http://schemas.android.com/apk/res/android"'
FILE_PLACEHOLDERS = {
    'drawable': '<shape %s android:shape="rectangle">\n    <solid android:color="#FF9E9E9E"/>\n'
                '    <size android:width="24dp" android:height="24dp"/>\n</shape>\n' % XMLNS,
    'mipmap': '<shape %s android:shape="rectangle">\n    <solid android:color="#FF9E9E9E"/>\n'
              '    <size android:width="48dp" android:height="48dp"/>\n</shape>\n' % XMLNS,
    'layout': '<FrameLayout %s\n    android:layout_width="match_parent"\n    android:layout_height="match_parent"/>\n'
              % XMLNS,
    'menu': '<menu %s/>\n' % XMLNS,
    'navigation': '<navigation %s/>\n' % XMLNS,
    'anim': '<set %s/>\n' % XMLNS,
    'animator': '<set %s/>\n' % XMLNS,
    'interpolator': '<linearInterpolator %s/>\n' % XMLNS,
    'transition': '<transitionSet %s/>\n' % XMLNS,
    'xml': '<placeholder/>\n',
    'font': '<font-family %s/>\n' % XMLNS,
    'color': None,
}


def write_placeholders(missing, gen):
    vals = []
    for t, n in sorted(missing):
        if t == 'string':
            vals.append('    <string name="%s">%s</string>' % (n, esc(words(n))))
        elif t == 'color':
            vals.append('    <color name="%s">#FF9E9E9E</color>' % n)
        elif t == 'dimen':
            v = '14sp' if re.search(r'text|font', n) else '0dp'
            vals.append('    <dimen name="%s">%s</dimen>' % (n, v))
        elif t == 'id':
            vals.append('    <item type="id" name="%s"/>' % n)
        elif t == 'style':
            vals.append('    <style name="%s" parent=""/>' % n)
        elif t == 'attr':
            vals.append('    <attr name="%s" format="reference|string|color|dimension|boolean|integer|float|'
                        'fraction"/>' % n)
        elif t == 'plurals':
            vals.append('    <plurals name="%s">\n        <item quantity="one">%s</item>\n'
                        '        <item quantity="other">%s</item>\n    </plurals>' % (n, esc(words(n)), esc(words(n))))
        elif t == 'array':
            vals.append('    <array name="%s"/>' % n)
        elif t == 'bool':
            vals.append('    <bool name="%s">false</bool>' % n)
        elif t == 'integer':
            vals.append('    <integer name="%s">0</integer>' % n)
        elif t == 'fraction':
            vals.append('    <fraction name="%s">0%%</fraction>' % n)
        elif t == 'raw':
            p = os.path.join(gen, 'raw', n + '.txt')
            write_if_changed(p, '')
        elif t == 'navigation':
            nav_to_xml('navigation', n + '.xml', '<?xml version="1.0" encoding="utf-8"?>\n'
                       + FILE_PLACEHOLDERS[t], gen)
        elif t in FILE_PLACEHOLDERS and FILE_PLACEHOLDERS[t]:
            write_if_changed(os.path.join(gen, t, n + '.xml'),
                             '<?xml version="1.0" encoding="utf-8"?>\n' + FILE_PLACEHOLDERS[t])
        else:
            log('no placeholder for %s/%s' % (t, n))
    write_if_changed(os.path.join(gen, 'values', 'placeholders.xml'),
                     '<?xml version="1.0" encoding="utf-8"?>\n<!-- placeholders written by build/scripts/resources.py '
                     '(option placeholders) for ids of the R classes that no res dir defines (see missing.txt) -->\n'
                     '<resources>\n' + '\n'.join(vals) + '\n</resources>\n')


# ---------------------------------------------------------------------------------------------------------------
# 3. aapt, 4. library R classes
# ---------------------------------------------------------------------------------------------------------------
def patched_aapt_env(out):
    """Debian's aapt stops with 'First type is not attr!' unless attr is type 0x01, while the R classes hold
    attrs at 0x7f04 (anim at 0x7f01). The check is one conditional jump in libaapt (ResourceTable::
    assignResourceIds); a copy of the library with that jump turned into a NOP is put first on the library
    path. Returns the environment for aapt (unchanged when the library is not the one expected)."""
    env = dict(os.environ)
    libs = [p for d in ('/usr/lib/x86_64-linux-gnu/android', '/usr/lib/aarch64-linux-gnu/android')
            for p in [os.path.join(d, 'libaapt.so.0')] if os.path.exists(p)]
    if not libs:
        log('libaapt.so.0 not found: aapt runs unpatched')
        return env
    src = libs[0]
    dst_dir = os.path.join(out, 'aapt-lib')
    dst = os.path.join(dst_dir, 'libaapt.so.0')
    if not (os.path.exists(dst) and os.path.getmtime(dst) > max(os.path.getmtime(src), SCRIPT_MTIME)):
        d = bytearray(open(src, 'rb').read())
        msg = d.find(b'First type is not attr!\0')
        # x86-64: test %r13,%r13; jne +0b; cmp %rdi,0x60(%rsp); jne <assert>  (the jne to patch is at +10)
        i = d.find(bytes.fromhex('4d85ed750b48397c24600f85'))
        ok = msg > 0 and i > 0
        if ok:
            off = i + 10
            tgt = off + 6 + int.from_bytes(d[off + 2:off + 6], 'little', signed=True)
            # the assert block: lea ..,%rdi; lea msg(%rip),%rdx  (file offsets equal addresses in this library)
            ok = (d[tgt + 7:tgt + 10] == bytes.fromhex('488d15') and
                  tgt + 14 + int.from_bytes(d[tgt + 10:tgt + 14], 'little', signed=True) == msg)
        if not ok:
            log('libaapt.so.0 is not the one expected: aapt runs unpatched (attr must then be type 0x01)')
            return env
        d[off:off + 6] = bytes.fromhex('660f1f440000')
        os.makedirs(dst_dir, exist_ok=True)
        with open(dst, 'wb') as f:
            f.write(d)
    env['LD_LIBRARY_PATH'] = dst_dir + (':' + env['LD_LIBRARY_PATH'] if env.get('LD_LIBRARY_PATH') else '')
    return env


# ---------------------------------------------------------------------------------------------------------------
# library R classes
# ---------------------------------------------------------------------------------------------------------------
RE_RTXT = re.compile(r'^int(\[\])? (\w+) (\w+) (.*)$')


def read_rtxt(path):
    out = []
    if os.path.exists(path):
        for line in open(path, encoding='utf-8'):
            m = RE_RTXT.match(line.strip())
            if m:
                out.append((m.group(2), m.group(3), bool(m.group(1)), m.group(4)))
    return out


def write_lib_r(pkg, entries, merged, dst):
    by_type = {}
    missing = 0
    for t, n, is_array, v in entries:
        mv = merged.get((t, n))
        if mv is None:
            missing += 1
            mv = v if is_array else '0'
            if is_array:  # ids of the library's own build mean nothing here
                mv = '{ }'
        by_type.setdefault(t, {})[n] = (is_array, mv)
    lines = ['/* generated by build/scripts/resources.py from the AAR R.txt, values from the merged R.txt */',
             'package %s;' % pkg, '', 'public final class R {', '    private R() {}']
    for t in sorted(by_type):
        lines.append('    public static final class %s {' % t)
        lines.append('        private %s() {}' % t)
        for n, (is_array, v) in sorted(by_type[t].items()):
            if is_array:
                lines.append('        public static int[] %s = %s;' % (n, v))
            else:
                lines.append('        public static int %s = %s;' % (n, v))
        lines.append('    }')
    lines.append('}')
    write_if_changed(dst, '\n'.join(lines) + '\n')
    return missing


def main():
    ap = argparse.ArgumentParser(description=__doc__, formatter_class=argparse.RawDescriptionHelpFormatter)
    ap.add_argument('--aar-dir', required=True)
    ap.add_argument('--res', action='append', default=[], help='app res dir (repeatable; missing dirs are skipped)')
    ap.add_argument('--manifest', required=True)
    ap.add_argument('--java', required=True, help='source root holding the R classes')
    ap.add_argument('--sources', help='Ant include patterns (relative to --java): only R classes they select')
    ap.add_argument('--out', required=True)
    ap.add_argument('--placeholders', action='store_true', help='define missing public entries in OUT/gen-res')
    ap.add_argument('--aapt', default='aapt')
    ap.add_argument('--framework', default=FRAMEWORK)
    a = ap.parse_args()
    t0 = time.time()
    if not os.path.exists(a.manifest):
        log('no manifest at %s' % a.manifest)
        return 1
    out = os.path.abspath(a.out)
    os.makedirs(out, exist_ok=True)
    fw = framework_names(a.aapt, a.framework, os.path.join(out, 'framework-public.txt'))

    aars = list_aars(a.aar_dir) if os.path.isdir(a.aar_dir) else []
    n = fix_all(aars, out, fw)
    t1 = time.time()
    log('%d AARs, %d fixed anew (%.1fs)' % (len(aars), n, t1 - t0))

    files = r_files(a.java, a.sources)
    pub, moved, notes = collect_public(files)
    gen = os.path.join(out, 'gen-res')

    app_res = [r for r in a.res if os.path.isdir(r)]
    defined = set()
    for r in app_res:
        defined |= defs_of_tree(r)
    for name, _ in aars:
        p = os.path.join(out, 'aar-res', name, 'defs.txt')
        for line in open(p, encoding='utf-8'):
            t, nm = line.split()
            defined.add((t, nm))
    # R fields spell '.' as '_': a public entry takes the name its definition has (Base.Theme.X); one that
    # nothing defines takes dots for a style (its placeholder), its field name otherwise
    actual = {(t, nm.replace('.', '_')): nm for t, nm in defined}
    real = {}
    for (t, nm) in pub:
        real[(t, nm)] = actual.get((t, nm), nm.replace('_', '.') if t == 'style' else nm)
    missing = sorted(k for k in pub if k not in actual)
    # an entry no res dir defines is pinned only when --placeholders defines it (ids are always declared)
    pub_all = {(t, real[(t, nm)]): v for (t, nm), v in pub.items()
               if a.placeholders or t == 'id' or (t, nm) in actual}
    pub_all.update({(o, '%s__%s' % (t, n)): v for t, n, v, nv, o in moved})
    write_public(pub_all, os.path.join(gen, 'values', 'public.xml'))
    with open(os.path.join(out, 'public-notes.txt'), 'w', encoding='utf-8') as f:
        f.write(''.join('moved %s/%s 0x%08x -> 0x%08x, alias %s/%s__%s keeps 0x%08x\n'
                        % (t, n, v, nv, o, t, n, v) for t, n, v, nv, o in moved))
        f.write(''.join(x + '\n' for x in notes))
    aliases = ['    <item type="%s" name="%s__%s">@%s/%s</item>' % (o, t, n, t, real[(t, n)])
               for t, n, v, nv, o in moved]
    write_if_changed(os.path.join(gen, 'values', 'public_aliases.xml'), '<?xml version="1.0" encoding="utf-8"?>\n'
                     '<resources>\n' + ''.join(x + '\n' for x in aliases) + '</resources>\n')
    log('%d R classes, %d public entries (%d under the type byte of another type: aliased, see public-notes.txt)'
        % (len(files), len(pub), len(moved)))

    with open(os.path.join(out, 'missing.txt'), 'w', encoding='utf-8') as f:
        f.write(''.join('%s %s 0x%08x\n' % (t, real[(t, nm)], pub[(t, nm)]) for t, nm in missing))
    counts = {}
    for t, _ in missing:
        counts[t] = counts.get(t, 0) + 1
    log('%d public entries lack a definition (missing.txt): %s'
        % (len(missing), ' '.join('%s=%d' % kv for kv in sorted(counts.items()))))
    # gen-res is made anew each run: public.xml, navigation graphs of the app res, placeholders
    for sub in os.listdir(gen):
        p = os.path.join(gen, sub)
        if sub != 'values':
            shutil.rmtree(p)
        else:
            for fn in os.listdir(p):
                if fn not in ('public.xml', 'public_aliases.xml'):
                    os.remove(os.path.join(p, fn))
    aapt_res = []
    for i, r in enumerate(app_res):
        navs = [f for f in os.listdir(r) if f.startswith('navigation')]
        if not navs:
            aapt_res.append(os.path.abspath(r))
            continue
        # aapt 1 knows no navigation/ folder: a mirror of the res dir without it, the graphs go to gen-res
        mirror = os.path.join(out, 'app-res-%d' % i)
        if os.path.exists(mirror):
            shutil.rmtree(mirror)
        os.makedirs(mirror)
        for f in os.listdir(r):
            if f not in navs:
                os.symlink(os.path.abspath(os.path.join(r, f)), os.path.join(mirror, f))
        for f in navs:
            for fn in sorted(os.listdir(os.path.join(r, f))):
                if fn.endswith('.xml'):
                    nav_to_xml(f, fn, open(os.path.join(r, f, fn), encoding='utf-8').read(), gen)
        aapt_res.append(mirror)
    # ids carry no content: every public id is declared (aapt checks public symbols before it sees the
    # @+id/ of layouts)
    write_if_changed(os.path.join(gen, 'values', 'public_ids.xml'),
                     '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
                     + ''.join('    <item type="id" name="%s"/>\n' % real[(t, nm)]
                               for t, nm in sorted(pub) if t == 'id')
                     + '</resources>\n')
    if a.placeholders:
        write_placeholders([(t, real[(t, nm)]) for t, nm in missing if t != 'id'], gen)
    t2 = time.time()

    gen_java = os.path.join(out, 'gen-java')
    if os.path.exists(gen_java):
        shutil.rmtree(gen_java)
    os.makedirs(gen_java)
    cmd = [a.aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-crunch', '-M', a.manifest, '-I', a.framework]
    for r in aapt_res + [gen] + [os.path.join(out, 'aar-res', name, 'res') for name, _ in aars]:
        cmd += ['-S', r]
    cmd += ['-J', gen_java, '--output-text-symbols', out, '-F', os.path.join(out, 'resources.ap_')]
    with open(os.path.join(out, 'aapt-command.txt'), 'w') as f:
        f.write(' '.join(cmd) + '\n')
    r = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, universal_newlines=True,
                       env=patched_aapt_env(out))
    with open(os.path.join(out, 'aapt.log'), 'w', encoding='utf-8') as f:
        f.write(r.stdout)
    t3 = time.time()
    if r.returncode != 0:
        errs = [l for l in r.stdout.splitlines() if 'error' in l.lower()]
        sys.stderr.write('\n'.join(errs[:40]) + '\n')
        log('aapt failed (%d error lines, all in %s/aapt.log)' % (len(errs), out))
        return 1
    log('aapt ok (%.1fs)' % (t3 - t2))

    merged = {}
    for t, nm, is_array, v in read_rtxt(os.path.join(out, 'R.txt')):
        merged[(t, nm)] = v
    libs = os.path.join(out, 'gen-java-libs')
    by_pkg = {}
    for name, d in aars:
        pkg = aar_package(d)
        entries = read_rtxt(os.path.join(d, 'R.txt'))
        if pkg and entries:
            by_pkg.setdefault(pkg, []).extend(entries)
    wanted = set()
    unvalued = 0
    for pkg, entries in by_pkg.items():
        dst = os.path.join(libs, pkg.replace('.', '/'), 'R.java')
        wanted.add(dst)
        unvalued += write_lib_r(pkg, entries, merged, dst)
    for root, dirs, fns in os.walk(libs):
        for fn in fns:
            if os.path.join(root, fn) not in wanted:
                os.remove(os.path.join(root, fn))
    log('%d library R classes in %s (%d fields not in the merged R.txt: 0 / empty); total %.1fs'
        % (len(by_pkg), libs, unvalued, time.time() - t0))
    return 0


if __name__ == '__main__':
    sys.exit(main())
