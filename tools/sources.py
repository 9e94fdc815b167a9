#!/usr/bin/env python3
"""Copies src/main/java into target/app-src, leaving out the files named in tools/left-out.txt
(one path per line, relative to src/main/java; # comments), and writes BuildConfig.
usage: sources.py SRC OUT LEFT_OUT GEN"""
import filecmp, os, shutil, sys

src, out, left_out, gen = sys.argv[1:5]
skip = set()
for line in open(left_out, encoding="utf-8"):
    line = line.split("#")[0].strip()
    if line:
        skip.add(line.rstrip("/"))
n = kept = 0
wanted = set()
for dp, _, fs in os.walk(src):
    for f in fs:
        rel = os.path.relpath(os.path.join(dp, f), src)
        n += 1
        parts = rel.split(os.sep)
        if any("/".join(parts[:i]) in skip for i in range(1, len(parts) + 1)):
            continue
        wanted.add(rel)
        dst = os.path.join(out, rel)
        if not (os.path.exists(dst) and filecmp.cmp(os.path.join(dp, f), dst, shallow=False)):
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            shutil.copy2(os.path.join(dp, f), dst)
        kept += 1
for dp, _, fs in os.walk(out):  # unchanged files keep their time stamps; dropped ones go
    for f in fs:
        if os.path.relpath(os.path.join(dp, f), out) not in wanted:
            os.remove(os.path.join(dp, f))
bc = os.path.join(gen, "com", "dalrotia", "client")
os.makedirs(bc, exist_ok=True)
with open(os.path.join(bc, "BuildConfig.java"), "w") as f:
    f.write("package com.dalrotia.client;\n\npublic final class BuildConfig {\n"
            "  public static final boolean DEBUG = true;\n"
            '  public static final String APPLICATION_ID = "com.dalrotia.client";\n'
            '  public static final String APP_ID = "239";\n'
            '  public static final String REL = "release";\n}\n')
print(f"[sources] {kept} of {n} files built, {n - kept} left out (tools/left-out.txt)")
