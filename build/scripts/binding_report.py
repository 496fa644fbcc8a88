#!/usr/bin/env python3
"""Print, for view-binding classes, the layouts and (type, name) resources they need and their view classes.

Same selection arguments as layouts_from_bindings.py (paths, --list FILE, --all; --json for JSON);
included layouts (OtherBinding.bind(view)) and bindings of the same layout name are taken in.
Writes nothing. Example: build/scripts/binding_report.py --list build/start-closure.txt
"""
import os
import sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import layouts_from_bindings  # noqa: E402

if __name__ == '__main__':
    sys.exit(layouts_from_bindings.main(sys.argv[1:], report_only=True))
