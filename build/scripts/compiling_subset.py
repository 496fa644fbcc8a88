#!/usr/bin/env python3
"""Narrows a list of project files to those that can be compiled: drops the files a compile reported errors in,
and every file that needs one of them (directly or through others, as closure.py sees dependencies).

usage: compiling_subset.py LIST ERRORS OUT [MORE_BAD]
  LIST: paths relative to src/main/java; ERRORS: compiler error lines starting with such a path;
  OUT: the narrowed list; MORE_BAD: optional list of paths to drop as well.
Run from the project's root. Repeat compile -> narrow until the compile is clean (codegen and javac errors only
show once the Kotlin front end is clean); the result can go into build/sources.txt.
"""
import collections
import os
import sys

sys.path.insert(0, os.path.join(os.path.dirname(os.path.abspath(__file__))))
import closure  # noqa: E402


def main():
    idx = closure.Index('src/main/java')
    files = [l.strip() for l in open(sys.argv[1]) if l.strip() and '*' not in l and l.strip().endswith(('.kt', '.java'))]
    files = [f for f in files if os.path.exists('src/main/java/' + f)]
    fs = set(files)
    bad = set()
    for line in open(sys.argv[2]):
        p = line.split(':', 1)[0]
        if p in fs:
            bad.add(p)
    if len(sys.argv) > 4 and os.path.exists(sys.argv[4]):
        bad |= set(l.strip() for l in open(sys.argv[4])) & fs
    needed_by = collections.defaultdict(set)
    for f in files:
        for d in idx.direct(f):
            if d != f:
                needed_by[d].add(f)
    dropped, todo = set(bad), list(bad)
    while todo:
        for r in needed_by.get(todo.pop(), ()):
            if r not in dropped:
                dropped.add(r)
                todo.append(r)
    good = sorted(fs - dropped)
    open(sys.argv[3], 'w').write('\n'.join(good) + '\n')
    print('files', len(fs), 'with errors', len(bad), 'dropped', len(dropped), 'kept', len(good))


if __name__ == '__main__':
    main()
