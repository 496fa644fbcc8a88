#!/usr/bin/env python3
"""Adds to the project's R classes the resource fields that the compiled code uses and no R class holds.

The code reads resources as R.<type>.<name> through ~235 R classes (given, with fixed ids). Some names it uses are
in none of them. For each such (R class, type, name), this adds `public static int name = id;` to that R class:
the value another R class gives the same (type, name), else the next free entry of that type (ids shared across
R classes). The resources themselves still need defining under src/main/res.

usage: r_gaps.py [--src src/main/java] [--dry-run] LIST   (LIST: file of paths relative to src, or Ant '**' lines)
"""
import argparse
import collections
import os
import re

TYPES = ('anim animator array attr bool color dimen drawable font fraction id integer interpolator layout menu '
         'mipmap navigation plurals raw string style transition xml').split()
FIELD = re.compile(r'public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;')
NESTED = re.compile(r'public (?:static final|final static) class (\w+)\s*\{')


def parse_r(path):
    """{nested class name: {field: value}} of an R.java (int fields only)."""
    text = open(path, encoding='utf-8').read()
    out = collections.defaultdict(dict)
    starts = [(m.start(), m.group(1)) for m in NESTED.finditer(text)] + [(len(text), None)]
    for (pos, name), (end, _) in zip(starts, starts[1:]):
        for f, v in FIELD.findall(text[pos:end]):
            out[name][f] = int(v, 0)
    return out


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--src', default='src/main/java')
    ap.add_argument('--dry-run', action='store_true')
    ap.add_argument('list')
    a = ap.parse_args()
    src = a.src
    r_files = {}
    for dp, _, fns in os.walk(src):
        for fn in fns:
            if fn == 'R.java':
                p = os.path.join(dp, fn)
                m = re.search(r'^package ([\w.]+);', open(p, encoding='utf-8').read(), re.M)
                r_files[m.group(1) + '.R'] = p
    parsed = {k: parse_r(p) for k, p in r_files.items()}
    known = {}
    next_entry = {}
    type_byte = {}
    for classes in parsed.values():
        for t, fields in classes.items():
            for f, v in fields.items():
                if (v >> 24) == 0x7f and t in TYPES:
                    type_byte.setdefault(t, (v >> 16) & 0xff)
    # a nested class under another name (ViewIds, id_2 ...) holds the type its ids carry
    type_of_byte = {b: t for t, b in type_byte.items()}
    for classes in parsed.values():
        for t, fields in classes.items():
            for f, v in fields.items():
                if (v >> 24) != 0x7f:
                    continue
                tb = (v >> 16) & 0xff
                known.setdefault((type_of_byte.get(tb, t), f), v)
                next_entry[tb] = max(next_entry.get(tb, 0), (v & 0xffff) + 1)
    files = []
    for line in open(a.list, encoding='utf-8'):
        line = line.strip()
        if line and '*' not in line and line.endswith(('.kt', '.java')) and os.path.exists(os.path.join(src, line)):
            files.append(line)
    wanted = collections.defaultdict(set)  # R class -> {(type, name)}
    for rel in files:
        text = open(os.path.join(src, rel), encoding='utf-8', errors='replace').read()
        m = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
        pkg = m.group(1) if m else ''
        aliases = {}
        if pkg + '.R' in r_files:
            aliases['R'] = pkg + '.R'
        for fq, alias in re.findall(r'^import\s+([\w.]+\.R)(?:\s+as\s+(\w+))?\s*;?\s*$', text, re.M):
            if fq in r_files:
                aliases[alias or 'R'] = fq
        for alias, fq in aliases.items():
            for t, n in re.findall(r'(?<![\w.])%s\.(\w+)\.(\w+)' % re.escape(alias), text):
                if t in TYPES:
                    wanted[fq].add((t, n))
        # import pkg.R.id as ViewIds: ViewIds.name reads R.id.name
        for fq, t, alias in re.findall(r'^import\s+([\w.]+\.R)\.(\w+)(?:\s+as\s+(\w+))?\s*;?\s*$', text, re.M):
            if fq in r_files and t in TYPES:
                for n in re.findall(r'(?<![\w.])%s\.(\w+)' % re.escape(alias or t), text):
                    wanted[fq].add((t, n))
        for fq in r_files:
            for t, n in re.findall(r'\b%s\.(\w+)\.(\w+)' % re.escape(fq), text):
                if t in TYPES:
                    wanted[fq].add((t, n))
    added = 0
    for fq, refs in sorted(wanted.items()):
        missing = sorted((t, n) for t, n in refs if n not in parsed[fq].get(t, {}))
        if not missing:
            continue
        path = r_files[fq]
        text = open(path, encoding='utf-8').read()
        style = ' = ' if re.search(r'public static int \w+ = ', text) else '='
        indent = '        '
        by_type = collections.defaultdict(list)
        for t, n in missing:
            if (t, n) not in known:
                tb = type_byte.get(t)
                if tb is None:
                    tb = max(list(type_byte.values()) + [0]) + 1
                    type_byte[t] = tb
                known[(t, n)] = (0x7f << 24) | (tb << 16) | next_entry.get(tb, 0)
                next_entry[tb] = next_entry.get(tb, 0) + 1
            by_type[t].append('%spublic static int %s%s%d;' % (indent, n, style, known[(t, n)]))
            added += 1
        for t, lines in by_type.items():
            m = re.search(r'public (?:static final|final static) class %s\s*\{' % t, text)
            if m:
                # the end of that nested class: the first line holding only '}' at its indent after it
                end = re.compile(r'\n(\s*)\}', re.M)
                depth_pos = m.end()
                mm = end.search(text, depth_pos)
                text = text[:mm.start()] + '\n' + '\n'.join(lines) + text[mm.start():]
            else:
                last = text.rstrip().rfind('}')
                block = '    public static final class %s {\n%s\n    }\n' % (t, '\n'.join(lines))
                text = text[:last] + block + text[last:]
        print('%s: %d added (%s)' % (path, len(missing), ', '.join('%s.%s' % x for x in missing[:8])))
        if not a.dry_run:
            open(path, 'w', encoding='utf-8').write(text)
    print('%d fields added' % added)


if __name__ == '__main__':
    main()
