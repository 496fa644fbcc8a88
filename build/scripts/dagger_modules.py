#!/usr/bin/env python3
"""Generates the factories of the Dagger modules whose @Provides methods have no given factory.

The given generated code holds a Module_MethodFactory class for most @Provides methods, not for all. This names
those modules among the compiled sources and runs javac with dagger-compiler on their compiled classes (javac
processes named classes as well as sources): it generates the missing factories, which the Hilt component pass
then calls, and compiles them into the classes directory.

usage: dagger_modules.py SRC_DIR OUT_DIR CLASSES_DIR CLASSPATH PROCESSORPATH
       (SRC_DIR: the selected sources; OUT_DIR: the module list and the generated sources go there)
"""
import os
import re
import subprocess
import sys

src, outdir, classes, classpath, processorpath = sys.argv[1:6]
out = os.path.join(outdir, 'dagger-modules.txt')
PROVIDES = re.compile(r'^[ \t]*@Provides\b(?:[^\n]*\n|[^\n]*?)(?:\s*@[\w.]+(?:\([^)]*\))?)*\s*'
                      r'(?:(?:public|internal|private|static|final|open|override|suspend)\s+)*'
                      r'(?:fun\s+(?:<[^>]*>\s*)?(\w+)|[\w.<>?, \[\]]+\s+(\w+)\s*\()', re.M)
DECL = re.compile(r'^[ \t]*(?:(?:public|internal|abstract|open|final|private|protected|static|sealed|data|inner)\s+)*'
                  r'(?:(?:class|object|interface)\s+(\w+)|companion object(?:\s+(\w+))?)', re.M)
names = []
for dp, dn, fn in os.walk(src):
    for f in fn:
        if not f.endswith(('.kt', '.java')):
            continue
        p = os.path.join(dp, f)
        t = open(p, encoding='utf-8', errors='replace').read()
        if '@Module' not in t or '@Provides' not in t:
            continue
        pkg = re.search(r'^package\s+([\w.]+)', t, re.M)
        pkg = pkg.group(1) if pkg else ''
        # the classes a method is nested in: the declarations whose braces enclose it
        decls = []
        for d in DECL.finditer(t):
            head = re.match(r'[^{;=]*', t[d.end():]).group(0)
            start = d.end() + len(head)
            if start >= len(t) or t[start] != '{':
                continue
            depth, end = 0, start
            for end in range(start, len(t)):
                depth += {'{': 1, '}': -1}.get(t[end], 0)
                if depth == 0:
                    break
            decls.append((start, end, d.group(1) or d.group(2) or 'Companion'))
        for m in PROVIDES.finditer(t):
            method = m.group(1) or m.group(2)
            chain = [name for start, end, name in decls if start < m.start() < end]
            if not chain:
                continue
            factory = '_'.join(chain) + '_' + method[0].upper() + method[1:] + 'Factory.java'
            if not os.path.exists(os.path.join(dp, factory)):
                module = chain[:-1] if chain[-1] == 'Companion' else chain
                names.append((pkg + '.' if pkg else '') + '.'.join(module))
names = sorted(set(names))
os.makedirs(os.path.dirname(os.path.abspath(out)), exist_ok=True)
with open(out, 'w', encoding='utf-8') as f:
    f.write(''.join(n + '\n' for n in names))
print('[dagger_modules] %d modules lack given factories' % len(names))
if names:
    gen = os.path.join(outdir, 'dagger-factories')
    os.makedirs(gen, exist_ok=True)
    cmd = ['javac', '-nowarn', '-encoding', 'UTF-8', '-processorpath', processorpath, '-Adagger.fastInit=ENABLED',
           '-cp', classes + os.pathsep + classpath, '-d', classes, '-s', gen, '@' + out]
    sys.exit(subprocess.run(cmd).returncode)
