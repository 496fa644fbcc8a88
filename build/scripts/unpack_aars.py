#!/usr/bin/env python3
"""Unpack the AARs that build/libs copied to target/aars (Maven repository layout).

For every AAR:
  - classes.jar and libs/*.jar are merged into the class folder (target/classes): META-INF/*.kotlin_module
    kept, META-INF/services/* concatenated, signature files and module-info.class dropped; when two jars
    hold the same file, the first one (AARs in sorted path order) wins;
  - res/, R.txt, AndroidManifest.xml, assets/ (and public.txt if any) go to <aar-out>/<groupId>__<artifactId>/.
<aar-out>/index.txt lists each such folder with the package name from its manifest.
Both output folders are emptied first, so a run never keeps files of an AAR that is gone.

Usage (paths default to build/libs/target/...):
  python3 build/scripts/unpack_aars.py [--aars DIR] [--classes DIR] [--aar-out DIR]
"""
import argparse
import io
import os
import re
import shutil
import sys
import time
import zipfile

HERE = os.path.dirname(os.path.abspath(__file__))
TARGET = os.path.join(HERE, '..', 'libs', 'target')
SIGNATURE = re.compile(r'^META-INF/[^/]+\.(SF|RSA|DSA|EC)$', re.I)
RES_FILES = ('R.txt', 'AndroidManifest.xml', 'public.txt')
RES_DIRS = ('res/', 'assets/')


def find_aars(root):
    """-> sorted list of (groupId, artifactId, version, path) from a repository-layout folder."""
    out = []
    for dirpath, _, files in os.walk(root):
        for f in files:
            if not f.endswith('.aar'):
                continue
            rel = os.path.relpath(os.path.join(dirpath, f), root).split(os.sep)
            if len(rel) < 4:
                sys.exit(f'unpack_aars: {f} is not in repository layout under {root}')
            out.append(('.'.join(rel[:-3]), rel[-3], rel[-2], os.path.join(dirpath, f)))
    return sorted(out)


def skip_class_entry(name):
    if name.endswith('/'):
        return True
    base = name.rsplit('/', 1)[-1]
    if base == 'module-info.class':
        return True
    if name == 'META-INF/MANIFEST.MF' or name == 'META-INF/INDEX.LIST':
        return True
    return bool(SIGNATURE.match(name))


def manifest_package(data):
    m = re.search(rb'<manifest\b[^>]*?\bpackage\s*=\s*"([^"]+)"', data, re.S)
    return m.group(1).decode() if m else '-'


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--aars', default=os.path.join(TARGET, 'aars'))
    ap.add_argument('--classes', default=os.path.join(TARGET, 'classes'))
    ap.add_argument('--aar-out', default=os.path.join(TARGET, 'aar'))
    a = ap.parse_args()
    t0 = time.time()
    for d in (a.classes, a.aar_out):
        shutil.rmtree(d, ignore_errors=True)
        os.makedirs(d)

    aars = find_aars(a.aars)
    seen = set()            # class-folder paths already written
    made_dirs = set()
    services = {}           # META-INF/services/X -> list of bytes
    dups = []
    index = []
    n_files = 0

    def write(path, data):
        d = os.path.dirname(path)
        if d not in made_dirs:
            os.makedirs(d, exist_ok=True)
            made_dirs.add(d)
        with open(path, 'wb') as fh:
            fh.write(data)

    def merge_jar(jar_bytes, origin):
        nonlocal n_files
        with zipfile.ZipFile(io.BytesIO(jar_bytes)) as jz:
            for info in jz.infolist():
                name = info.filename
                if skip_class_entry(name) or name.startswith('/') or '..' in name.split('/'):
                    continue
                if name.startswith('META-INF/services/') and name.count('/') == 2:
                    data = jz.read(info)
                    if not data.endswith(b'\n'):
                        data += b'\n'
                    services.setdefault(name, []).append(data)
                    continue
                if name in seen:
                    if name.startswith('META-INF/') and name.endswith('.kotlin_module'):
                        # Kotlin reads every META-INF/*.kotlin_module: keep both under distinct names
                        data = jz.read(info)
                        if data != open(os.path.join(a.classes, name), 'rb').read():
                            stem, i = name[:-len('.kotlin_module')], 2
                            while f'{stem}__{i}.kotlin_module' in seen:
                                i += 1
                            alt = f'{stem}__{i}.kotlin_module'
                            seen.add(alt)
                            write(os.path.join(a.classes, alt), data)
                        continue
                    dups.append(f'{name}\t{origin}')
                    continue
                seen.add(name)
                write(os.path.join(a.classes, name), jz.read(info))
                n_files += 1

    for g, art, v, path in aars:
        key = f'{g}__{art}'
        out = os.path.join(a.aar_out, key)
        os.makedirs(out, exist_ok=True)
        pkg = '-'
        with zipfile.ZipFile(path) as z:
            for info in z.infolist():
                name = info.filename
                if name.endswith('/'):
                    continue
                if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                    data = z.read(info)
                    if data:
                        merge_jar(data, f'{g}:{art}:{v}!{name}')
                elif name in RES_FILES or name.startswith(RES_DIRS):
                    data = z.read(info)
                    write(os.path.join(out, name), data)
                    if name == 'AndroidManifest.xml':
                        pkg = manifest_package(data)
        index.append(f'{key}\t{pkg}\t{g}:{art}:{v}')

    for name, parts in sorted(services.items()):
        lines, kept = [], set()
        for part in parts:
            for line in part.decode('utf-8', 'replace').splitlines():
                s = line.split('#', 1)[0].strip()
                if s and s not in kept:
                    kept.add(s)
                    lines.append(s)
        write(os.path.join(a.classes, name), ('\n'.join(lines) + '\n').encode())

    with open(os.path.join(a.aar_out, 'index.txt'), 'w') as fh:
        fh.write('\n'.join(index) + '\n')
    with open(os.path.join(a.aar_out, 'duplicates.txt'), 'w') as fh:
        fh.write('\n'.join(dups) + ('\n' if dups else ''))
    print(f'unpack_aars: {len(aars)} AARs, {n_files} files into {a.classes}, '
          f'{len(services)} service files, {len(dups)} duplicates skipped '
          f'(see {os.path.join(a.aar_out, "duplicates.txt")}), {time.time() - t0:.1f}s')


if __name__ == '__main__':
    main()
