#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

1. Copies src/main/java, less the files named in build/kept-out.txt, into target/src-filtered,
   the folder that both compilers read (kotlin-maven-plugin has no excludes of its own).
2. Unpacks the classes of the AAR dependencies (copied by maven-dependency-plugin into
   target/aars and target/test-aars) into target/classes and target/test-classes.
3. Packages the Android resources with Debian's aapt: the app's src/main/res plus each AAR's res,
   rewritten where aapt v1 cannot read newer syntax, against Debian's framework-res.apk.
   It writes R.java for com.example.chatbird and an R class for each AAR's package (with the
   ids of the packaged table) under target/generated-sources/r, the resource package
   target/resources.ap_, and the test_config.properties that makes Robolectric load them.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.example.chatbird"
# Packages of the tree's own code whose R is the app's table (the shared module's com.example.shared.R,
# which the first commit has only as a top-level R$drawable). As aapt's --extra-packages would, each
# gets the app's ids; styleable arrays (which no code of these packages reads) are left out.
EXTRA_PACKAGES = ["com.example.shared"]


def sync_sources():
    src = os.path.join(BASE, "src/main/java")
    dst = os.path.join(T, "src-filtered")
    kept = set()
    with open(os.path.join(BASE, "build/kept-out.txt")) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                kept.add(line)
    wanted = set()
    for root, _, files in os.walk(src):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), src)
            if rel in kept:
                continue
            wanted.add(rel)
            out = os.path.join(dst, rel)
            s = os.path.join(src, rel)
            if not os.path.exists(out) or os.path.getmtime(out) != os.path.getmtime(s):
                os.makedirs(os.path.dirname(out), exist_ok=True)
                shutil.copy2(s, out)
    for root, _, files in os.walk(dst):
        for name in files:
            rel = os.path.relpath(os.path.join(root, name), dst)
            if rel not in wanted:
                os.remove(os.path.join(dst, rel))


def unpack_aar_classes(aar_dir, classes_dir, skip=()):
    stamp_dir = os.path.join(T, "aar-stamps")
    os.makedirs(stamp_dir, exist_ok=True)
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not name.endswith(".aar") or name in skip:
            continue
        stamp = os.path.join(stamp_dir, os.path.basename(classes_dir) + "-" + name)
        if os.path.exists(stamp) and os.path.getsize(stamp):  # an empty stamp lists nothing: unpack again
            continue
        extracted = []
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with aar.open(entry) as jf, zipfile.ZipFile(jf) as jar:
                        for member in jar.namelist():
                            if not member.endswith("/") and not re.search(
                                    r"^META-INF/(MANIFEST\.MF|.*\.(SF|RSA|DSA))$", member):
                                data = jar.read(member)
                                if member.endswith(".class") and b"android/support/" in data:
                                    data = jetify(data)
                                out = os.path.join(classes_dir, member)
                                os.makedirs(os.path.dirname(out), exist_ok=True)
                                with open(out, "wb") as f:
                                    f.write(data)
                                extracted.append(member)
        with open(stamp, "w") as f:
            f.write("\n".join(extracted))


# The support-library names that SmartRefreshLayout 2.1.0 (published without Jetifier) still uses,
# and the AndroidX / Material classes that replace them (what Gradle's Jetifier does for Android builds).
JETIFIER_MAP = [(a.encode(), b.encode()) for a, b in [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/graphics/ColorUtils", "androidx/core/graphics/ColorUtils"),
    ("android/support/v4/view/animation/FastOutSlowInInterpolator",
     "androidx/interpolator/view/animation/FastOutSlowInInterpolator"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"),
    ("android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"),
    ("android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
]]


def jetify(data):
    """Rewrites the class names above in a class file's constant pool (UTF-8 entries only)."""
    count = int.from_bytes(data[8:10], "big")
    out = bytearray(data[:10])
    i, n = 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            length = int.from_bytes(data[i + 1:i + 3], "big")
            text = data[i + 3:i + 3 + length]
            for old, new in JETIFIER_MAP:
                text = text.replace(old, new)
            out += bytes([1]) + len(text).to_bytes(2, "big") + text
            i += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 9: 5, 10: 5, 11: 5, 12: 5, 15: 4, 16: 3,
                    17: 5, 18: 5, 19: 3, 20: 3}[tag]
            out += data[i:i + size]
            i += size
        n += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def remove_stale_classes(classes_dir):
    """Leaves in classes_dir only what the AARs brought, so that no class of a file that has
    since been kept out (or deleted) lingers on the compilers' class path."""
    stamp_dir = os.path.join(T, "aar-stamps")
    prefix = os.path.basename(classes_dir) + "-"
    keep = set()
    for name in os.listdir(stamp_dir) if os.path.isdir(stamp_dir) else []:
        if name.startswith(prefix):
            keep.update(open(os.path.join(stamp_dir, name)).read().split("\n"))
    for root, _, files in os.walk(classes_dir):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), classes_dir)
            if rel not in keep and not rel.startswith("com/android/tools/"):
                os.remove(os.path.join(root, f))


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)", out))


NEWER_FOLDER = re.compile(r"-v(\d+)$")


def fix_aar_res(src_res, dst_res, fw):
    """Copies an AAR's res folder, dropping what aapt v1 with an API 29 framework cannot read."""
    macros = {}
    for root, _, files in os.walk(src_res):
        for name in files:
            if name.endswith(".xml") and os.path.basename(root).startswith("values"):
                text = open(os.path.join(root, name), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()

    def unknown_android_attr(name):
        return name not in fw

    for root, _, files in os.walk(src_res):
        folder = os.path.basename(root)
        m = NEWER_FOLDER.search(folder)
        if m and int(m.group(1)) > 29:
            continue
        for name in files:
            path = os.path.join(root, name)
            out_dir = os.path.join(dst_res, folder)
            os.makedirs(out_dir, exist_ok=True)
            if not name.endswith(".xml"):
                shutil.copy2(path, out_dir)
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/(\w+)", lambda mm: macros.get(mm.group(1), "@null"), text)
            # style items and styleable entries naming framework attributes newer than API 29
            text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                          lambda mm: "" if unknown_android_attr(mm.group(1)) else mm.group(0), text)
            text = re.sub(r'\s*<attr name="android:(\w+)"[^>]*/>',
                          lambda mm: "" if unknown_android_attr(mm.group(1)) else mm.group(0), text)
            text = re.sub(r'\s+android:(\w+)="[^"]*"',
                          lambda mm: "" if unknown_android_attr(mm.group(1)) and mm.group(1) != "id" else mm.group(0),
                          text)
            text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                          lambda mm: re.sub(r'\s+format="[^"]*"', "", mm.group(0)), text)
            text = re.sub(r'<id name="(\w+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="(\w+)">\s*(\d+(?:\.\d+)?)%\s*</dimen>',
                          lambda mm: '<item name="%s" type="dimen" format="float">%s</item>'
                          % (mm.group(1), float(mm.group(2)) / 100), text)
            if folder.startswith("values"):
                text = dedupe_styleable_attrs(text)
            else:
                text = text.replace('"@id/', '"@+id/')
            with open(os.path.join(out_dir, name), "w", encoding="utf-8") as f:
                f.write(text)


def dedupe_styleable_attrs(text):
    def fix(block):
        seen = set()
        lines = []
        for line in block.group(0).split("\n"):
            m = re.search(r'<attr name="([^"]+)"', line)
            if m and "/>" in line:
                if m.group(1) in seen:
                    continue
                seen.add(m.group(1))
            lines.append(line)
        return "\n".join(lines)
    return re.sub(r"<declare-styleable.*?</declare-styleable>", fix, text, flags=re.S)


def aar_package(aar):
    manifest = aar.read("AndroidManifest.xml").decode("utf-8")
    return re.search(r'package="([^"]+)"', manifest).group(1)


def resources():
    aar_dir = os.path.join(T, "aars")
    res_root = os.path.join(T, "aar-res")
    app_res = os.path.join(BASE, "src/main/res")
    app_assets = os.path.join(BASE, "src/main/assets")
    manifest = os.path.join(BASE, "src/main/AndroidManifest.xml")
    gen = os.path.join(T, "generated-sources/r")
    inputs = hashlib.sha256()
    for root, _, files in sorted(list(os.walk(app_res)) + list(os.walk(app_assets))):
        for name in sorted(files):
            p = os.path.join(root, name)
            inputs.update(p.encode())
            inputs.update(open(p, "rb").read())
    inputs.update(open(manifest, "rb").read())
    inputs.update(" ".join(sorted(os.listdir(aar_dir))).encode())
    inputs.update(open(os.path.abspath(__file__), "rb").read())
    digest = inputs.hexdigest()
    stamp = os.path.join(T, "resources.stamp")
    if os.path.exists(stamp) and open(stamp).read() == digest and os.path.isdir(gen):
        return
    shutil.rmtree(res_root, ignore_errors=True)
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    fw = framework_attrs()
    libs = []  # (package, R.txt text, res dir)
    for name in sorted(os.listdir(aar_dir)):
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            names = aar.namelist()
            pkg = aar_package(aar)
            rtxt = aar.read("R.txt").decode("utf-8") if "R.txt" in names else ""
            res_entries = [n for n in names if n.startswith("res/") and not n.endswith("/")]
            res_dir = None
            if res_entries:
                raw = os.path.join(res_root, "raw", name)
                for n in res_entries:
                    aar.extract(n, raw)
                res_dir = os.path.join(res_root, "fixed", name)
                fix_aar_res(os.path.join(raw, "res"), res_dir, fw)
            libs.append((pkg, rtxt, res_dir))
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", manifest, "-I", FRAMEWORK,
           "-S", app_res]
    if os.path.isdir(app_assets):
        cmd += ["-A", app_assets]
    for _, _, res_dir in libs:
        if res_dir and os.listdir(res_dir):
            cmd += ["-S", res_dir]
    cmd += ["-F", os.path.join(T, "resources.ap_"), "-J", gen, "--output-text-symbols", T,
            "--custom-package", APP_PACKAGE]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    write_library_r(libs, gen)
    write_extra_r(gen)
    write_test_config(manifest)
    open(stamp, "w").write(digest)


def parse_rtxt(text):
    entries = {}
    for line in text.splitlines():
        parts = line.split(" ", 3)
        if len(parts) == 4:
            entries[(parts[1], parts[2])] = (parts[0], parts[3])
    return entries


def write_library_r(libs, gen):
    app = parse_rtxt(open(os.path.join(T, "R.txt")).read())
    done = {APP_PACKAGE}
    for pkg, rtxt, _ in libs:
        if pkg in done or not rtxt:
            continue
        done.add(pkg)
        by_type = {}
        for (typ, name) in parse_rtxt(rtxt):
            if (typ, name) in app and typ != "styleable":
                by_type.setdefault(typ, []).append((name,) + app[(typ, name)])
        by_type["styleable"] = library_styleables(rtxt, app)
        write_r(gen, pkg, by_type, "public static")


def library_styleables(rtxt, app):
    """A library's styleables with the app table's attr ids. The framework attributes newer than API 29
    (android:lStar ...) that aapt dropped keep their entries with the library R.txt's framework ids, which
    the runtime framework knows, so library code reading X_android_lStar finds its field."""
    groups = []  # (styleable, [(child, framework id or None)])
    for line in rtxt.splitlines():
        parts = line.split(" ", 3)
        if len(parts) < 4 or parts[1] != "styleable":
            continue
        if parts[0] == "int[]":
            ids = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", parts[3])]
            groups.append((parts[2], ids, []))
        elif groups and parts[2].startswith(groups[-1][0] + "_"):
            name, ids, children = groups[-1]
            children.append((parts[2][len(name) + 1:], ids[int(parts[3])]))
    out = []
    for name, _, children in groups:
        if ("styleable", name) not in app:
            continue
        attrs = []
        for child, lib_id in children:
            if child.startswith("android_") and lib_id:
                attrs.append((lib_id, child))
            elif ("attr", child) in app:
                attrs.append((int(app[("attr", child)][1], 16), child))
        attrs.sort()
        out.append((name, "int[]", "{ %s }" % ", ".join("0x%08x" % i for i, _ in attrs)))
        out += [("%s_%s" % (name, child), "int", str(k)) for k, (_, child) in enumerate(attrs)]
    return out


def write_r(gen, pkg, by_type, modifiers):
    """Writes pkg's R.java with the given (name, java type, value) entries of each resource type."""
    out = os.path.join(gen, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % pkg)
        for typ in sorted(by_type):
            f.write("  public static final class %s {\n" % typ)
            for name, jtype, value in sorted(by_type[typ]):
                f.write("    %s %s %s = %s;\n" % (modifiers, jtype, name, value))
            f.write("  }\n")
        f.write("}\n")


def write_extra_r(gen):
    app = parse_rtxt(open(os.path.join(T, "R.txt")).read())
    by_type = {}
    for (typ, name), (jtype, value) in app.items():
        if typ != "styleable":
            by_type.setdefault(typ, []).append((name, jtype, value))
    for pkg in EXTRA_PACKAGES:
        write_r(gen, pkg, by_type, "public static final")


def write_test_config(manifest):
    out = os.path.join(T, "test-classes/com/android/tools")
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % manifest)
        f.write("android_resource_apk=%s\n" % os.path.join(T, "resources.ap_"))
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    sync_sources()
    remove_stale_classes(os.path.join(T, "classes"))
    unpack_aar_classes(os.path.join(T, "aars"), os.path.join(T, "classes"))
    resources()
    test_aars = os.path.join(T, "test-aars")
    main_aars = set(os.listdir(os.path.join(T, "aars")))
    remove_stale_classes(os.path.join(T, "test-classes"))
    unpack_aar_classes(test_aars, os.path.join(T, "test-classes"), skip=main_aars)
