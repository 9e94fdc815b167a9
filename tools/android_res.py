#!/usr/bin/env python3
"""Android resource + AAR step for a Maven build without the Android SDK.

Run by exec-maven-plugin in generate-sources. It
  1. unpacks every AAR that maven-dependency-plugin copied to --aars
     (compile/runtime scope) and --test-aars (test scope only),
  2. extracts their classes.jar (+ libs/*.jar) into --classes (main) or
     --test-classes (test-only AARs), so Maven's compile and test class paths
     see them (Maven itself puts no AAR on a class path); files extracted by the
     previous run are deleted first,
  3. copies the app's and each AAR's res/ into a work folder, rewriting the few
     aapt2-only constructs that Debian's aapt (v1) rejects,
  4. merges the library manifests into the app manifest with AGP's own merger
     (--merger-classpath: com.android.tools.build:manifest-merger),
  5. runs aapt once over the app's res plus all library res (app first: with
     several -S folders aapt v1 lets the FIRST one win), linked against
     --framework (a folder holding a framework resources.arsc, or an .apk),
     producing the resource APK and the app's R.java,
  6. writes an R.java for every library package as subclasses of the app's
     R nested classes (the app's are made non-final), so library code that reads
     androidx.appcompat.R$attr.x resolves the field through the superclass,
     with one copy of the ids instead of one full copy per library,
  7. writes com/android/tools/test_config.properties for Robolectric's binary
     resource mode.
The whole step is skipped when none of its inputs changed.
"""
import argparse, hashlib, json, os, re, shutil, subprocess, sys, time, zipfile
import xml.etree.ElementTree as ET

def log(msg):
    print(f"[android-res] {msg}", flush=True)


def manifest_package(path):
    root = ET.parse(path).getroot()
    return root.get("package") or root.get("namespace") or ""


def list_files(*dirs):
    out = []
    for d in dirs:
        if d and os.path.isdir(d):
            for dp, _, fs in os.walk(d):
                for f in fs:
                    p = os.path.join(dp, f)
                    st = os.stat(p)
                    out.append((p, st.st_size, int(st.st_mtime)))
        elif d and os.path.isfile(d):
            st = os.stat(d)
            out.append((d, st.st_size, int(st.st_mtime)))
    return sorted(out)


# ---------------------------------------------------------------- rewriting --
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)
ID_TAG = re.compile(r'<id\b([^>]*?)/>')
ID_TAG_OPEN = re.compile(r'<id\b([^>]*?)>\s*</id>')
ANDROID_ATTR = re.compile(r'<attr\b([^>]*\bname="android:[^"]*"[^>]*)>')
PCT_DIMEN = re.compile(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>')


def collect_macros(res_dirs):
    macros = {}
    for r in res_dirs:
        for dp, _, fs in os.walk(r):
            if not os.path.basename(dp).startswith("values"):
                continue
            for f in fs:
                if f.endswith(".xml"):
                    s = open(os.path.join(dp, f), encoding="utf-8").read()
                    for m in MACRO.finditer(s):
                        macros[m.group(1)] = m.group(2).strip()
    return macros


def rewrite(text, is_values, macros):
    """aapt2-only constructs -> what aapt v1 accepts."""
    if is_values:
        text = MACRO.sub("", text)                                     # <macro> (material 1.6+)
        text = ID_TAG.sub(r'<item type="id"\1/>', text)                # <id name=".."/>
        text = ID_TAG_OPEN.sub(r'<item type="id"\1/>', text)
        text = ANDROID_ATTR.sub(                                       # format= on android:attr
            lambda m: "<attr" + re.sub(r'\s+format="[^"]*"', "", m.group(1)) + ">", text)
        text = PCT_DIMEN.sub(r'<item name="\1" type="dimen">\2</item>', text)  # <dimen>30%</dimen>
    else:
        text = re.sub(r'="@id/', '="@+id/', text)                      # forward @id refs
        if JETIFY and "android.support." in text:                     # support view tags -> androidx
            text = re.sub(r"android\.support\.[A-Za-z0-9_.]+", lambda m: JETIFY.get(
                m.group(0).replace(".", "/"), m.group(0).replace(".", "/")).replace("/", "."), text)
    if "@macro/" in text:
        for _ in range(10):
            new = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if new == text:
                break
            text = new
    return text


ATTR_SELF = re.compile(r'<attr\b([^>]*?)/>')
ATTR_BODY = re.compile(r'<attr\b([^>/]*)>(.*?)</attr>', re.S)


STYLEABLE = re.compile(r'(<declare-styleable\b.*?</declare-styleable>)', re.S)


def dedupe_attrs(text, seen):
    """Experimental (--dedupe-attrs): when another library already defined an attr, drop this
    definition (top level) or turn it into a bare reference (inside <declare-styleable>), so
    aapt v1 keeps one definition instead of failing with 'already defined with incompatible
    format' (support-v7/design 28 beside androidx/material)."""
    def fix(chunk, in_styleable):
        def repl(m, attrs):
            n = re.search(r'name="([^"]+)"', attrs)
            n = n.group(1) if n else None
            is_def = m.group(0).endswith("</attr>") or "format=" in attrs
            if not n or n.startswith("android:"):
                return m.group(0)
            if not is_def:  # bare: a reference in a styleable, a declaration at top level
                return "" if (not in_styleable and n in seen) else m.group(0)
            if n in seen:
                return f'<attr name="{n}"/>' if in_styleable else ""
            seen.add(n)
            return m.group(0)
        chunk = ATTR_BODY.sub(lambda m: repl(m, m.group(1)), chunk)
        return ATTR_SELF.sub(lambda m: repl(m, m.group(1)), chunk)
    parts = STYLEABLE.split(text)
    return "".join(fix(p, p.startswith("<declare-styleable")) for p in parts)


def copy_res(src, dst, macros, do_rewrite=True, seen_attrs=None):
    n = 0
    for dp, _, fs in os.walk(src):
        rel = os.path.relpath(dp, src)
        is_values = os.path.basename(dp).startswith("values")
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in fs:
            sp, dpth = os.path.join(dp, f), os.path.join(dst, rel, f)
            if f.endswith(".xml"):
                s = open(sp, encoding="utf-8").read()
                r = rewrite(s, is_values, macros) if do_rewrite else s
                if is_values and seen_attrs is not None:
                    r = dedupe_attrs(r, seen_attrs)
                open(dpth, "w", encoding="utf-8").write(r)
                n += r != s
            else:
                shutil.copyfile(sp, dpth)
    return n


# ------------------------------------------------------------------ AAR work --
JETIFY = {}
STUBBED = set()
SUPPORT_TYPE = re.compile(r"android/(?:support|arch)/[A-Za-z0-9_/]+")
CP_SIZE = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

def load_jetifier(classpath):
    """Jetifier's own support -> androidx type map (com.android.tools.build.jetifier:jetifier-core)."""
    for j in (classpath or "").split(os.pathsep):
        if "jetifier-core" in j:
            with zipfile.ZipFile(j) as z:
                text = z.read("default.generated.config").decode()
            data = json.loads("\n".join(l for l in text.splitlines() if not l.lstrip().startswith("#")))
            JETIFY.update(data["map"]["types"])

def jetify(data):
    """Rewrites the support-library class names in a class file's constant pool to their androidx
    names, so libraries built on the support library run beside androidx (what Gradle's Jetifier does)."""
    if not JETIFY or (b"android/support/" not in data and b"android/arch/" not in data):
        return data
    import struct
    count = struct.unpack(">H", data[8:10])[0]
    out, i, k = bytearray(data[:10]), 10, 1
    while k < count:
        tag = data[i]
        if tag == 1:
            ln = struct.unpack(">H", data[i + 1:i + 3])[0]
            raw = data[i + 3:i + 3 + ln]
            if b"android/" in raw and raw.isascii():
                t = SUPPORT_TYPE.sub(lambda m: JETIFY.get(m.group(0), m.group(0)), raw.decode())
                raw = t.encode()
            out += bytes([1]) + struct.pack(">H", len(raw)) + raw
            i += 3 + ln
        else:
            n = CP_SIZE[tag]
            out += data[i:i + 1 + n]
            i += 1 + n
            if tag in (5, 6):
                k += 1
        k += 1
    return bytes(out + data[i:])

def unpack_aar(aar, into, classes_out, record):
    name = os.path.basename(aar)[:-4]
    d = os.path.join(into, name)
    shutil.rmtree(d, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(d)
    jars = [os.path.join(d, "classes.jar")]
    libs = os.path.join(d, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
    for j in jars:
        if os.path.isfile(j):
            with zipfile.ZipFile(j) as z:
                for e in z.infolist():
                    if e.is_dir() or e.filename.upper() == "META-INF/MANIFEST.MF":
                        continue
                    if e.filename.endswith(".class") and e.filename.split("$")[0].replace(".class", "") in STUBBED:
                        continue  # a stand-in in stubs/ takes this class's place
                    dest = os.path.join(classes_out, e.filename)
                    os.makedirs(os.path.dirname(dest), exist_ok=True)
                    body = z.read(e)
                    with open(dest, "wb") as f:
                        f.write(jetify(body) if e.filename.endswith(".class") else body)
                    record.append(dest)
    return d


USES_SDK = re.compile(r"<uses-sdk\b[^>]*?/>|<uses-sdk\b.*?</uses-sdk>", re.S)


def merge_manifests(a, lib_dirs):
    """AGP's own manifest merger (com.android.tools.build:manifest-merger, from the registry).
    Library providers/services/receivers/permissions (androidx.startup, CameraX's
    MetadataHolderService, ...) only reach the app through this step."""
    text = open(a.manifest, encoding="utf-8").read()
    props = []
    m = USES_SDK.search(text)
    if m:  # merger 31.x rejects <uses-sdk> in the main manifest: pass it as properties
        for attr, prop in (("minSdkVersion", "MIN_SDK_VERSION"), ("targetSdkVersion", "TARGET_SDK_VERSION")):
            v = re.search(r'android:%s="([^"]+)"' % attr, m.group(0))
            if v:
                props += ["--property", f"{prop}={v.group(1)}"]
        text = text[:m.start()] + text[m.end():]
    main_dir = os.path.join(a.work, "main")
    os.makedirs(main_dir, exist_ok=True)
    main = os.path.join(main_dir, "AndroidManifest.xml")
    open(main, "w", encoding="utf-8").write(text)
    out = os.path.join(a.work, "AndroidManifest.xml")
    libs = [os.path.join(d, "AndroidManifest.xml") for d in lib_dirs
            if os.path.isfile(os.path.join(d, "AndroidManifest.xml"))]
    pkg = manifest_package(main)
    cmd = [a.java, "-cp", a.merger_classpath, "com.android.manifmerger.Merger", "--main", main,
           "--libs", os.pathsep.join(libs), "--property", f"PACKAGE={pkg}", *props,
           "--remove-tools-declarations",
           "--log", "WARNING", "--out", out]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0 or not os.path.isfile(out):
        print(r.stdout + r.stderr)
        sys.exit("manifest merge failed")
    log(f"merged {len(libs)} library manifests -> {out}")
    return out


def read_r_classes(app_r):
    """Nested class names of the generated app R.java."""
    return re.findall(r"public static (?:final )?class (\w+) \{", open(app_r).read())


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--aars", required=True)
    ap.add_argument("--test-aars")
    ap.add_argument("--manifest", required=True)
    ap.add_argument("--res", required=True)
    ap.add_argument("--assets")
    ap.add_argument("--framework", required=True)
    ap.add_argument("--classes", required=True)
    ap.add_argument("--test-classes", required=True)
    ap.add_argument("--gen", required=True)
    ap.add_argument("--work", required=True)
    ap.add_argument("--apk", required=True)
    ap.add_argument("--aapt", default="aapt")
    ap.add_argument("--merger-classpath", help="class path of com.android.tools.build:manifest-merger; "
                    "without it the app manifest is used unmerged")
    ap.add_argument("--java", default="java")
    ap.add_argument("--stubs", help="stand-in sources: library classes they replace are not extracted")
    ap.add_argument("--extra-r", default="", help="comma-separated packages that get an R like the libraries'")
    ap.add_argument("--min-sdk", help="override the manifest's minSdkVersion")
    ap.add_argument("--target-sdk", help="override the manifest's targetSdkVersion")
    ap.add_argument("--no-rewrite", action="store_true", help="copy library res as is (to see what aapt v1 rejects)")
    ap.add_argument("--low-priority", help="regex of AAR file names whose res go last (lowest priority)")
    ap.add_argument("--dedupe-attrs", action="store_true", help="experimental: keep the first of clashing attr definitions")
    a = ap.parse_args()
    t0 = time.time()
    load_jetifier(a.merger_classpath)
    if a.stubs:
        for dp, _, fs in os.walk(a.stubs):
            STUBBED.update(os.path.relpath(os.path.join(dp, f), a.stubs).rsplit(".", 1)[0] for f in fs)

    aars = sorted(os.path.join(a.aars, f) for f in os.listdir(a.aars) if f.endswith(".aar")) \
        if os.path.isdir(a.aars) else []
    test_aars = sorted(os.path.join(a.test_aars, f) for f in os.listdir(a.test_aars) if f.endswith(".aar")) \
        if a.test_aars and os.path.isdir(a.test_aars) else []
    test_aars = [t for t in test_aars if os.path.basename(t) not in {os.path.basename(x) for x in aars}]

    stamp_file = os.path.join(a.work, "stamp.json")
    fw = os.path.join(a.framework, "resources.arsc") if os.path.isdir(a.framework) else a.framework
    inputs = list_files(a.manifest, a.res, a.assets, fw, os.path.abspath(__file__)) + \
        [p for p in list_files(a.stubs) if "/arouter/" in p[0]] + \
        [(os.path.basename(p), os.path.getsize(p)) for p in aars + test_aars]  # copies: mtime changes
    stamp = hashlib.sha256(json.dumps([inputs, vars(a)]).encode()).hexdigest()
    outputs = [a.apk, os.path.join(a.test_classes, "com/android/tools/test_config.properties")]
    if os.path.exists(stamp_file) and open(stamp_file).read() == stamp and all(map(os.path.exists, outputs)) \
            and os.path.isdir(a.gen):
        log("up to date")
        return

    # classes extracted by the previous run (an AAR may have been dropped or bumped since)
    extracted_list = os.path.join(a.work, "extracted-classes.txt")
    if os.path.exists(extracted_list):
        own = tuple(os.path.abspath(d) + os.sep for d in (a.classes, a.test_classes))
        for p in open(extracted_list).read().splitlines():
            if os.path.isfile(p) and p.startswith(own):  # a copied tree's list names the original's files
                os.remove(p)
    shutil.rmtree(a.work, ignore_errors=True)
    shutil.rmtree(a.gen, ignore_errors=True)
    os.makedirs(a.work); os.makedirs(a.gen); os.makedirs(a.classes, exist_ok=True)
    unpacked = os.path.join(a.work, "aar")

    record = []
    libs = []  # (name, dir, package)
    for aar in aars:
        d = unpack_aar(aar, unpacked, a.classes, record)
        libs.append((os.path.basename(d), d, manifest_package(os.path.join(d, "AndroidManifest.xml"))))
    test_libs = [unpack_aar(aar, unpacked, a.test_classes, record) for aar in test_aars]
    open(extracted_list, "w").write("\n".join(record))
    log(f"{len(aars)} AARs -> {a.classes}, {len(test_aars)} test AARs -> {a.test_classes}")

    # library res, rewritten for aapt v1
    lib_res = [(n, os.path.join(d, "res")) for n, d, _ in libs if os.path.isdir(os.path.join(d, "res"))]
    if a.low_priority:
        lib_res.sort(key=lambda x: bool(re.search(a.low_priority, x[0])))
    macros = collect_macros([a.res] + [r for _, r in lib_res])
    fixed_root = os.path.join(a.work, "res")
    # the app's res goes through the same rewrite (aapt2-era syntax in new layouts/values)
    app_res = os.path.join(fixed_root, "_app")
    if os.path.isdir(a.res):
        copy_res(a.res, app_res, macros, not a.no_rewrite)
    else:
        os.makedirs(app_res)
    res_args = ["-S", app_res]
    changed = 0
    seen_attrs = set() if a.dedupe_attrs else None
    # with --dedupe-attrs the first (highest-priority) definition is kept
    for n, r in lib_res:
        changed += copy_res(r, os.path.join(fixed_root, n), {} if a.no_rewrite else macros,
                            not a.no_rewrite, seen_attrs)
    for n, _ in lib_res:
        res_args += ["-S", os.path.join(fixed_root, n)]
    log(f"{len(lib_res)} library res folders ({changed} files rewritten, {len(macros)} macros)")

    # assets: app's own plus the libraries'
    assets = os.path.join(a.work, "assets")
    os.makedirs(assets)
    for src in ([a.assets] if a.assets else []) + [os.path.join(d, "assets") for _, d, _ in libs]:
        if src and os.path.isdir(src):
            shutil.copytree(src, assets, dirs_exist_ok=True)

    manifest = a.manifest
    if a.merger_classpath:
        manifest = merge_manifests(a, [d for _, d, _ in libs] + test_libs)
    app_pkg = manifest_package(manifest)
    cmd = [a.aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-crunch",
           *(["--min-sdk-version", a.min_sdk] if a.min_sdk else []),
           *(["--target-sdk-version", a.target_sdk] if a.target_sdk else []),
           "-M", manifest, *res_args, "-A", assets, "-I", a.framework,
           "-J", a.gen, "-F", a.apk]
    os.makedirs(os.path.dirname(os.path.abspath(a.apk)), exist_ok=True)
    r = subprocess.run(cmd, capture_output=True, text=True)
    noise = re.compile(r"^(warning: string '.*' has no default translation\.|.*: warning: .*)$")
    for line in (r.stdout + r.stderr).splitlines():
        if line.strip() and not noise.match(line):
            print("[aapt] " + line)
    if r.returncode != 0:
        sys.exit(f"aapt failed ({r.returncode})")

    # app R: strip javadoc (90% of its size) and make nested classes extendable
    app_r = os.path.join(a.gen, *app_pkg.split("."), "R.java")
    src = open(app_r).read()
    src = re.sub(r"/\*.*?\*/", "", src, flags=re.S)
    src = src.replace("public static final class ", "public static class ")
    src = re.sub(r"\n\s*\n", "\n", src)
    open(app_r, "w").write(src)
    kinds = read_r_classes(app_r)
    pkgs = sorted({p for _, _, p in libs if p and p != app_pkg} | {p for p in a.extra_r.split(",") if p})
    for p in pkgs:
        d = os.path.join(a.gen, *p.split("."))
        os.makedirs(d, exist_ok=True)
        body = "".join(f"  public static final class {k} extends {app_pkg}.R.{k} {{ private {k}() {{}} }}\n"
                       for k in kinds)
        open(os.path.join(d, "R.java"), "w").write(
            f"package {p};\n\n/** Generated: ids live in {app_pkg}.R (one resource table). */\n"
            f"public final class R {{\n  private R() {{}}\n{body}}}\n")
    log(f"R for {app_pkg} + {len(pkgs)} library packages")

    # Robolectric binary resources
    cfg = os.path.join(a.test_classes, "com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(cfg), exist_ok=True)
    with open(cfg, "w") as f:
        f.write(f"android_merged_manifest={os.path.abspath(manifest)}\n")
        f.write(f"android_merged_assets={os.path.abspath(assets)}\n")
        f.write(f"android_resource_apk={os.path.abspath(a.apk)}\n")
        f.write(f"android_custom_package={app_pkg}\n")
    open(stamp_file, "w").write(stamp)
    log(f"done in {time.time() - t0:.1f}s: {a.apk}")


if __name__ == "__main__":
    main()
