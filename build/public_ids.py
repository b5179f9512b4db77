#!/usr/bin/env python3
"""Writes res/values/public.xml and res/values/ids.xml into a generated resource folder.

The first commit's R.java files hold the ids the program was built with; aapt gives each
resource that id through public.xml. Only resources that the project's res folder (or the
library res folders) define are pinned, since aapt refuses a public symbol with no resource;
every id named in the R files is declared as an id item.

usage: public_ids.py OUT_DIR JAVA_ROOT RES_DIR [LIBRARY_RES_DIR ...]
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

R_FILES = [
    "com/jallevel/cashier/retail/desktop/R.java",
    "com/jallevel/cashier/common/R.java",
    "com/jallevel/cashier/biz/R.java",
    "com/jallevel/cashier/data/R.java",
    "com/bribenex/library/port/connect/R.java",
]
FIELD = re.compile(r"public static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);")
CLASS = re.compile(r"public static final class (\w+)")
VALUE_TYPES = {"string", "color", "dimen", "style", "attr", "bool", "integer", "array", "id"}


def read_r(path):
    found = {}
    kind = None
    text = open(path, encoding="utf-8").read()
    # A styleable's array names its attrs' ids; its index constants name the attrs.
    arrays = {n: [int(v, 0) for v in re.findall(r"0x[0-9a-fA-F]+|\d+", body)]
              for n, body in re.findall(r"int\[\] (\w+) = \{([^}]*)\}", text)}
    for n, attr, i in re.findall(r"int (\w+?)_(\w+)\s*=\s*(\d+);", text):
        if n in arrays and not attr.startswith("android_") and int(i) < len(arrays[n]):
            found[("attr", attr)] = arrays[n][int(i)]
    for line in text.splitlines():
        m = CLASS.search(line)
        if m:
            kind = m.group(1)
            continue
        m = FIELD.search(line)
        if m and kind and kind != "styleable":
            found[(kind, m.group(1))] = int(m.group(2), 0)
    return found


def defined(res_dirs):
    """Each resource type that the folders define, with its resources' names as they are written."""
    names = {}
    for res in res_dirs:
        if not os.path.isdir(res):
            continue
        for folder in sorted(os.listdir(res)):
            kind = folder.split("-")[0]
            path = os.path.join(res, folder)
            for name in sorted(os.listdir(path)):
                if kind != "values":
                    names.setdefault(kind, set()).add(name.split(".")[0])
                    continue
                try:
                    root = ET.parse(os.path.join(path, name)).getroot()
                except ET.ParseError:
                    continue
                for el in root:
                    tag, name_attr = el.tag, el.get("name")
                    if tag == "declare-styleable":
                        for attr in el.iter("attr"):
                            if attr.get("format") or len(attr):
                                names.setdefault("attr", set()).add(attr.get("name"))
                        continue
                    if not name_attr:
                        continue
                    if tag == "item" and el.get("type"):
                        tag = el.get("type")
                    elif tag.endswith("-array"):
                        tag = "array"
                    if tag == "attr" and name_attr.startswith("android:"):
                        continue
                    if tag in VALUE_TYPES or tag in ("plurals", "fraction"):
                        names.setdefault(tag, set()).add(name_attr)
    return names


# aapt wants the first type slot to hold attr or nothing; the types the R files do not name
# take slots that the R files leave free.
EXTRA_SLOTS = {"animator": 0x02, "interpolator": 0x0b, "menu": 0x0d, "font": 0x0e, "plurals": 0x10,
               "xml": 0x14, "anim": 0x15, "fraction": 0x16, "transition": 0x17, "navigation": 0x18}


def main():
    out, java_root, *res_dirs = sys.argv[1:]
    ids = {}
    for r in R_FILES:
        for key, value in read_r(os.path.join(java_root, r)).items():
            if ids.get(key, value) != value:
                sys.exit(f"{r}: {key} is {value:#x} here and {ids[key]:#x} in another R file")
            ids[key] = value
    have = defined(res_dirs)
    written = {n.replace(".", "_"): n for kinds in have.values() for n in kinds}
    public = []
    for (kind, name), value in ids.items():
        if kind == "id" or (name in written and written[name] in have.get(kind, ())):
            public.append((kind, written.get(name, name) if kind != "id" else name, value))
    pinned = {kind for kind, _, _ in public}
    slots = {}
    for (kind, _), value in ids.items():
        slots.setdefault(kind, []).append(value)
    for kind, names in have.items():
        if kind in pinned or not names:
            continue
        if kind in slots:
            value = max(slots[kind]) + 1
        elif kind in EXTRA_SLOTS:
            value = 0x7f000000 | EXTRA_SLOTS[kind] << 16
        else:
            sys.exit(f"no type slot for resource type {kind}")
        public.append((kind, sorted(names)[0], value))
    values = os.path.join(out, "values")
    os.makedirs(values, exist_ok=True)
    with open(os.path.join(values, "public.xml"), "w", encoding="utf-8") as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for kind, name, value in sorted(public, key=lambda e: e[2]):
            fh.write(f'    <public type="{kind}" name="{name}" id="{value:#010x}" />\n')
        fh.write("</resources>\n")
    with open(os.path.join(values, "ids.xml"), "w", encoding="utf-8") as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for kind, name in sorted(k for k in ids if k[0] == "id"):
            fh.write(f'    <item type="id" name="{name}" />\n')
        fh.write("</resources>\n")


main()
