#!/usr/bin/env python3
"""Rewrites the resources of the unpacked AARs (aapt2's forms) into forms that Debian's aapt reads.

- <id name="x"/> becomes <item type="id" name="x"/>;
- a framework attribute redeclared with a format in a styleable loses the format;
- macros are put in place where they are used, then dropped;
- framework attributes newer than the framework-res.apk that aapt links against are dropped;
- a layout that names an id before any file declares it declares it itself;
- a percentage dimension, which aapt refuses, becomes 0dp (only material's M3 buttons use one);
- folders for API levels above the framework-res.apk's (29) are left out.

usage: aar_res.py AARS_DIR
"""
import os
import re
import shutil
import sys

NEWER_ATTRS = ("lStar",)

root = sys.argv[1]
for folder, dirs, _ in os.walk(root):
    for d in list(dirs):
        if re.search(r"-v(3\d|[4-9]\d)\b", d):
            shutil.rmtree(os.path.join(folder, d))
            dirs.remove(d)
files = []
for folder, _, names in os.walk(root):
    files += [os.path.join(folder, n) for n in names if n.endswith(".xml") and "/res/" in folder + "/"]

macros = {}
MACRO = re.compile(r'\s*<macro name="([^"]+)">([^<]*)</macro>')
for path in files:
    if "/values" in path:
        text = open(path, encoding="utf-8").read()
        macros.update(MACRO.findall(text))

for path in files:
    text = open(path, encoding="utf-8").read()
    new = MACRO.sub("", text)
    new = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)].strip(), new)
    if "/values" in path:
        new = new.replace("<id name=", '<item type="id" name=')
        new = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', new)
        new = re.sub(r'(<dimen name="[^"]+">)[\d.]+%(</dimen>)', r"\g<1>0dp\2", new)
    for attr in NEWER_ATTRS:
        new = re.sub(r'\s*<attr name="android:%s"\s*/>' % attr, "", new)
        new = re.sub(r'\s+android:%s="[^"]*"' % attr, "", new)
    if "/layout" in path:
        new = new.replace('"@id/', '"@+id/')
    if new != text:
        open(path, "w", encoding="utf-8").write(new)
