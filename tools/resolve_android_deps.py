#!/usr/bin/env python3
"""Flatten an Android dependency set into an explicit Maven <dependency> list.

Why: Google's POMs often name AAR dependencies without <type>aar</type> (Maven
then looks for a .jar that does not exist) and pin siblings with exact ranges
like [1.8.0] (Maven then fails with "Could not resolve version conflict").
Gradle copes via its module metadata; Maven does not. So we resolve once,
Gradle-style (highest requested version wins), read each POM's <packaging> to
know aar vs jar, and write every artifact as a direct dependency with a *:*
exclusion, so Maven never walks those POMs itself.

usage: resolve_android_deps.py TOP.txt [--pin g:a:v ...] > deps.xml
TOP.txt: one g:a:v per line (# comments allowed). Lines ending in ! are pins.
POMs are fetched through Maven itself (mvn dependency:resolve on a temporary
POM whose dependencies have <type>pom</type>), i.e. via the configured registry.
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
from collections import defaultdict

M2 = os.path.expanduser(os.environ.get("M2_REPO", "~/.m2/repository"))
NS = "{http://maven.apache.org/POM/4.0.0}"

def vkey(v):
    parts = re.split(r"[.\-]", v)
    out = []
    for p in parts:
        if p.isdigit():
            out.append((1, int(p), ""))
        else:
            q = p.lower()
            rank = {"alpha": -4, "a": -4, "beta": -3, "b": -3, "rc": -2, "cr": -2, "m": -5}.get(re.sub(r"\d+$", "", q), -1)
            out.append((0, rank, q))
    out.append((1, 0, ""))  # release sorts after qualifiers at same position
    return out

def pom_path(g, a, v):
    return os.path.join(M2, g.replace(".", "/"), a, v, f"{a}-{v}.pom")

def fetch_poms(gavs):
    gavs = [x for x in gavs if not os.path.exists(pom_path(*x))]
    if not gavs:
        return
    deps = "".join(
        f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>"
        "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
        for g, a, v in gavs)
    xml = ('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
           '<groupId>tmp</groupId><artifactId>tmp</artifactId><version>1</version><packaging>pom</packaging>'
           f'<dependencies>{deps}</dependencies></project>')
    with tempfile.TemporaryDirectory() as d:
        p = os.path.join(d, "pom.xml")
        open(p, "w").write(xml)
        r = subprocess.run(["mvn", "-q", "-B", "-f", p, "dependency:resolve", "-Dmaven.repo.local=" + M2],
                           capture_output=True, text=True)
        if r.returncode != 0:
            sys.stderr.write(r.stdout[-3000:] + r.stderr[-2000:])
            # fall back to one by one so a single missing POM is named
            for g, a, v in gavs:
                if not os.path.exists(pom_path(g, a, v)):
                    subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom",
                                    "-Dtransitive=false"], capture_output=True, text=True, cwd=d)

_cache = {}
DROP = set()
def load(g, a, v):
    """Return dict(packaging, deps=[(g,a,v,type,scope,optional)], props, dm) with parent merged."""
    k = (g, a, v)
    if k in _cache:
        return _cache[k]
    fetch_poms([k])
    path = pom_path(g, a, v)
    if not os.path.exists(path):
        raise SystemExit(f"POM not served: {g}:{a}:{v}")
    root = ET.parse(path).getroot()
    t = lambda e, n: (e.find(NS + n).text.strip() if e.find(NS + n) is not None and e.find(NS + n).text else None)
    props, dm = {}, {}
    par = root.find(NS + "parent")
    if par is not None:
        pp = load(t(par, "groupId"), t(par, "artifactId"), t(par, "version"))
        props.update(pp["props"]); dm.update(pp["dm"])
    props.update({"project.version": v, "version": v, "project.groupId": g, "groupId": g,
                  "project.artifactId": a, "pom.version": v})
    pe = root.find(NS + "properties")
    if pe is not None:
        for c in pe:
            props[c.tag.replace(NS, "")] = (c.text or "").strip()
    def sub(s):
        for _ in range(5):
            if s is None or "${" not in s:
                break
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    dme = root.find(f"{NS}dependencyManagement/{NS}dependencies")
    if dme is not None:
        for d in dme.findall(NS + "dependency"):
            dg, da, dv = sub(t(d, "groupId")), sub(t(d, "artifactId")), sub(t(d, "version"))
            if t(d, "scope") == "import":
                b = load(dg, da, dv)
                for kk, vv in b["dm"].items():
                    dm.setdefault(kk, vv)
            elif dv:
                dm[(dg, da)] = dv
    deps = []
    de = root.find(f"{NS}dependencies")
    if de is not None:
        for d in de.findall(NS + "dependency"):
            dg, da = sub(t(d, "groupId")), sub(t(d, "artifactId"))
            dv = sub(t(d, "version")) or dm.get((dg, da))
            scope = t(d, "scope") or "compile"
            opt = (t(d, "optional") or "false") == "true"
            if dv is None:
                sys.stderr.write(f"warn: no version for {dg}:{da} in {g}:{a}:{v}\n"); continue
            m = re.match(r"^[\[(]\s*([^,\])]*)", dv)   # [1.8.0] or [1.0,2.0) -> lower bound
            if m:
                dv = m.group(1).strip()
            deps.append((dg, da, dv, t(d, "type") or "jar", scope, opt))
    info = {"packaging": t(root, "packaging") or "jar", "deps": deps, "props": props, "dm": dm}
    _cache[k] = info
    return info

def resolve(top, pins):
    sel = {}
    for _ in range(30):
        reqs = defaultdict(set)
        why = defaultdict(set)
        for g, a, v in top:
            reqs[(g, a)].add(v); why[(g, a)].add("<top>")
        seen, stack = set(), [(g, a) for g, a, _ in top]
        order = []
        while stack:
            ga = stack.pop()
            if ga in seen:
                continue
            seen.add(ga); order.append(ga)
            v = pins.get(ga) or sel.get(ga) or max(reqs[ga], key=vkey)
            info = load(ga[0], ga[1], v)
            # prefetch POMs of this level in one Maven call
            fetch_poms([(dg, da, pins.get((dg, da)) or dv) for dg, da, dv, _, sc, op in info["deps"]
                        if sc in ("compile", "runtime") and not op and dg not in DROP])
            for dg, da, dv, _, sc, op in info["deps"]:
                if sc not in ("compile", "runtime") or op or dg in DROP:
                    continue
                reqs[(dg, da)].add(dv); why[(dg, da)].add(f"{ga[0]}:{ga[1]}:{v}")
                stack.append((dg, da))
        new = {ga: pins.get(ga) or max(vs, key=vkey) for ga, vs in reqs.items()}
        if new == sel:
            return sel, reqs, why
        sel = new
    raise SystemExit("no fixpoint")

def main():
    args = sys.argv[1:]
    top, pins, drop = [], {}, []
    for line in open(args[0]):
        line = line.split("#")[0].strip()
        if not line:
            continue
        if line.startswith("-"):  # -group: leave that group (and what only it pulls) out
            drop.append(line[1:]); continue
        pin = line.endswith("!")
        g, a, v = line.rstrip("!").split(":")
        if pin:
            pins[(g, a)] = v
        else:
            top.append((g, a, v))
    DROP.update(drop)
    sel, reqs, why = resolve(top, pins)
    out = []
    for (g, a), v in sorted(sel.items()):
        info = load(g, a, v)
        pk = info["packaging"]
        if pk == "pom":
            continue  # BOM / KMP root: its deps (the -jvm / -android variants) are already in the list
        typ = "aar" if pk == "aar" else "jar"
        others = sorted(reqs[(g, a)] - {v}, key=vkey)
        note = f"  <!-- also asked: {' '.join(others)} -->" if others else ""
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   + (f"<type>{typ}</type>" if typ == "aar" else "")
                   + f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>{note}")
    print("\n".join(out))
    sys.stderr.write(f"{len(out)} artifacts ({sum(1 for o in out if '<type>aar' in o)} aar)\n")

if __name__ == "__main__":
    main()
