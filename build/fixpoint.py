#!/usr/bin/env python3
"""Recompute the auto section of build/kept-out.txt (run from a checkout's root).

Puts every file of the auto section (below the marker line) back into the build, compiles with
Maven, moves each file that has a compile error back onto the list, and repeats until the build
is green.  Manual entries above the marker (second copies etc., with their reasons) are left as
they are.  The errors of the last round of each file are written to target/kept-out-errors.txt.

  python3 build/fixpoint.py            # full recompute (all auto entries back in)
  python3 build/fixpoint.py --try F..   # only try to bring the given files in
"""
import os, re, subprocess, sys, collections

MARK = "# --- does not compile yet: recomputed from the compilers' errors by build/fixpoint.py"
ROOT = os.getcwd()
KO = os.path.join(ROOT, "build/kept-out.txt")
SRC = os.path.join(ROOT, "target/src-filtered") + "/"


def read():
    lines = open(KO).read().split("\n")
    if MARK in lines:
        i = lines.index(MARK)
        head, auto = lines[:i], [l.strip() for l in lines[i + 1:] if l.strip() and not l.startswith("#")]
    else:
        head, auto = [], [l.strip() for l in lines if l.strip()]
    while head and not head[-1].strip():
        head.pop()
    return head, auto


def write(head, auto):
    with open(KO, "w") as f:
        for l in head:
            f.write(l + "\n")
        if head:
            f.write("\n")
        f.write(MARK + "\n")
        for l in sorted(set(auto)):
            f.write(l + "\n")


def compile_once():
    env = dict(os.environ)
    env.setdefault("MAVEN_OPTS", "-Xmx5g")
    r = subprocess.run(["mvn", "-B", "-o", "compile", "-Dkotlin.compiler.daemon=false"], cwd=ROOT,
                       capture_output=True, text=True, env=env)
    return r.returncode, r.stdout + r.stderr


KT = re.compile(r"(?:e: )?file://(/\S+?\.(?:kt|java)):(\d+):(\d+) (.*)")
JV = re.compile(r"\[ERROR\] (/\S+?\.java):\[(\d+),(\d+)\] (.*)")
BACKEND = re.compile(r"^()(/\S+?\.(?:kt|java)):(\d+):(\d+)$")  # file named by a compiler back-end crash


def failing(out):
    bad = collections.defaultdict(list)
    other = []
    lines = out.split("\n")
    for k, line in enumerate(lines):
        m = KT.search(line) or JV.search(line)
        if m and JV.search(line) and k + 1 < len(lines) and "symbol:" in lines[k + 1]:
            line += " (" + lines[k + 1].strip() + ")"
            m = JV.search(line)
        b = BACKEND.match(line)
        if b:
            m, path = None, b.group(2)
            if path.startswith(SRC):
                bad[path[len(SRC):]].append("compiler back-end failed here")
            continue
        if m:
            path = m.group(1)
            if path.startswith(SRC):
                e = "%s:%s %s" % (m.group(2), m.group(3), m.group(4))
                if e not in bad[path[len(SRC):]]:
                    bad[path[len(SRC):]].append(e)
            else:
                other.append(line)
    return bad, other


def main():
    head, auto = read()
    errors_log = {}
    if len(sys.argv) > 1 and sys.argv[1] == "--try":
        keep_out = set(auto) - set(sys.argv[2:])
    else:
        keep_out = set()
    rnd = 0
    while True:
        rnd += 1
        write(head, keep_out)
        rc, out = compile_once()
        bad, other = failing(out)
        print("round %d: rc=%d, %d failing files" % (rnd, rc, len(bad)), flush=True)
        if rc == 0:
            break
        if not bad:
            sys.stdout.write("\n".join(other[:50]) + "\n")
            sys.stdout.write(out[-6000:])
            sys.exit("compile failed with no file to move out")
        if other:
            print("errors outside src/main/java:\n" + "\n".join(other[:30]))
        for f, errs in bad.items():
            errors_log[f] = (rnd, errs)
            keep_out.add(f)
    write(head, keep_out)
    with open(os.path.join(ROOT, "target/kept-out-errors.txt"), "w") as f:
        for path in sorted(errors_log):
            if path in keep_out:
                f.write("== %s (round %d)\n" % (path, errors_log[path][0]))
                for e in errors_log[path][1][:40]:
                    f.write("   %s\n" % e)
    print("kept out: %d files (auto section)" % len(keep_out))


if __name__ == "__main__":
    main()
