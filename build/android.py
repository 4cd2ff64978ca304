#!/usr/bin/env python3
"""Android part of the Maven build, run at generate-sources.

Unpacks each AAR of the resolved graph (target/aar-list.txt, target/aar-test-list.txt): its classes.jar and
libs/*.jar go into target/classes (test-only AARs into target/test-classes), its res/ is copied into
target/aar-res with the rewrites that Debian's aapt v1 (framework API 29) needs. Then aapt packages the app's
res before the libraries' into target/resources.ap_, R.java is written for the app and for each library
package, and Robolectric's test_config.properties points at the result.
"""
import os, re, shutil, subprocess, sys, zipfile

BASE = os.path.abspath(sys.argv[1])
T = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.quavivik.services.consumer"
MANIFEST = os.path.join(BASE, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(BASE, "src/main/res")
APP_ASSETS = os.path.join(BASE, "src/main/assets")


def read_list(name):
    path = os.path.join(T, name)
    if not os.path.exists(path):
        return []
    return [l.strip() for l in re.split(r"[\n:]", open(path).read()) if l.strip()]


def framework_names():
    cache = os.path.join(T, "framework-names.txt")
    if not os.path.exists(cache):
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r"spec resource 0x[0-9a-f]+ android:(\w+/[\w.]+):", out)))
        open(cache, "w").write("\n".join(names))
    return set(open(cache).read().split("\n"))


FW = None


def fw_known(kind, name):
    return f"{kind}/{name.replace('.', '_')}" in FW or f"{kind}/{name}" in FW


def unknown_fw_ref(text):
    """True when text names a framework attr or resource that API 29 lacks."""
    for kind, name in re.findall(r"[@?]android:(?:(\w+)/)?([\w.]+)", text):
        if not fw_known(kind or "attr", name):
            return True
    return False


def rewrite_values(xml, macros):
    for name, value in macros.items():
        xml = xml.replace(f"@macro/{name}", value)
    xml = re.sub(r"<macro\b[^>]*>.*?</macro>", "", xml, flags=re.S)
    xml = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', xml)
    xml = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', xml)
    xml = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', xml)
    xml = re.sub(r'<attr\b[^>]*name="android:[^"]*"[^>]*>',
                 lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), xml)

    # styleable children and style items naming framework attrs that API 29 lacks
    def attr_child(m):
        return "" if not fw_known("attr", m.group(1)) else m.group(0)
    xml = re.sub(r'<attr name="android:([\w]+)"\s*/>', attr_child, xml)
    xml = re.sub(r'<attr name="android:([\w]+)"[^/>]*>.*?</attr>', attr_child, xml, flags=re.S)

    def item(m):
        whole, name, body = m.group(0), m.group(1), m.group(2)
        if name.startswith("android:") and not fw_known("attr", name[8:]):
            return ""
        if unknown_fw_ref(body):
            return ""
        return whole
    xml = re.sub(r'<item name="([^"]+)"[^>]*>(.*?)</item>', item, xml, flags=re.S)

    # values and styles whose content or parent names framework resources that API 29 lacks
    def value(m):
        return "" if unknown_fw_ref(m.group(0)) else m.group(0)
    xml = re.sub(r'<(color|dimen|string|integer|bool|drawable)\b[^>]*>[^<]*</\1>', value, xml)
    xml = re.sub(r'<style\b[^>]*parent="@?android:style/[^"]*"[^>]*>.*?</style>',
                 lambda m: "" if unknown_fw_ref(re.search(r'parent="[^"]*"', m.group(0)).group(0)) else m.group(0),
                 xml, flags=re.S)
    return xml


def rewrite_xml(xml, macros):
    for name, value in macros.items():
        xml = xml.replace(f"@macro/{name}", value)
    xml = re.sub(r'"@id/', '"@+id/', xml)

    def attr(m):
        return "" if not fw_known("attr", m.group(1)) or unknown_fw_ref(m.group(2)) else m.group(0)
    xml = re.sub(r'\s+android:(\w+)="([^"]*)"', attr, xml)
    # attributes of other namespaces whose value names an unknown framework resource
    xml = re.sub(r'\s+\w+:\w+="([^"]*)"', lambda m: "" if unknown_fw_ref(m.group(1)) else m.group(0), xml)
    return xml


def copy_res(src, dst):
    macros = {}
    for d in os.listdir(src):
        if d.startswith("values"):
            for f in os.listdir(os.path.join(src, d)):
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>',
                                              open(os.path.join(src, d, f), encoding="utf-8").read()):
                    macros[name] = value
    for d in os.listdir(src):
        m = re.search(r"-v(\d+)(-|$)", d)
        if m and int(m.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
            if f.endswith(".xml"):
                xml = open(s, encoding="utf-8").read()
                xml = rewrite_values(xml, macros) if d.startswith("values") else rewrite_xml(xml, macros)
                open(t, "w", encoding="utf-8").write(xml)
            else:
                shutil.copyfile(s, t)


def unpack(aars, classes_dir):
    libs = []
    for aar in aars:
        key = os.path.basename(aar)[:-4]
        out = os.path.join(T, "aars", key)
        if not os.path.exists(os.path.join(out, ".done")):
            shutil.rmtree(out, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(out)
            open(os.path.join(out, ".done"), "w").close()
        jars = [os.path.join(out, "classes.jar")]
        if os.path.isdir(os.path.join(out, "libs")):
            jars += [os.path.join(out, "libs", j) for j in os.listdir(os.path.join(out, "libs")) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if not n.startswith("META-INF/") or n.startswith("META-INF/services/") or n.endswith(".kotlin_module"):
                            if not os.path.exists(os.path.join(classes_dir, n)) or n.endswith("/"):
                                z.extract(n, classes_dir)
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        libs.append((key, out, package))
    return libs


def parse_rtxt(path):
    entries = []
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            entries.append(parts)
    return entries


def write_r(package, lines, directory):
    path = os.path.join(directory, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    by_type = {}
    for line in lines:
        by_type.setdefault(line[0], []).append(line[1])
    body = [f"package {package};", "", "public final class R {"]
    for kind in sorted(by_type):
        body.append(f"  public static final class {kind} {{")
        body += [f"    public static {decl};" for decl in by_type[kind]]
        body.append("  }")
    body.append("}")
    open(path, "w").write("\n".join(body) + "\n")


def library_r(package, rtxts, final, directory):
    """R of a library package: its own R.txt names, with the final ids; styleables rebuilt and sorted by id."""
    ids = {(e[1], e[2]): e[3].strip() for e in final if e[0] == "int"}
    lines, seen = [], set()
    for rtxt in rtxts:
        array, values, members = None, [], []

        def close():
            if array and ("styleable", array) not in seen:
                seen.add(("styleable", array))
                members.sort()
                lines.append(("styleable", "int[] %s = { %s }" % (array, ", ".join("0x%08x" % m[0] for m in members))))
                lines.extend(("styleable", f"int {child} = {i}") for i, (_, child) in enumerate(members))
        for e in parse_rtxt(rtxt) + [["int[]", "styleable", "", "{ }"]]:
            if e[0] == "int[]":
                close()
                array, values, members = e[2], [v.strip() for v in e[3].strip().strip("{}").split(",") if v.strip()], []
            elif e[1] == "styleable":
                index, attr = int(e[3].strip()), e[2][len(array) + 1:]
                if attr.startswith("android_") and index < len(values) and int(values[index], 16) >> 16 == 0x0101:
                    members.append((int(values[index], 16), e[2]))
                elif ("attr", attr) in ids:
                    members.append((int(ids[("attr", attr)], 16), e[2]))
            elif (e[1], e[2]) not in seen:
                seen.add((e[1], e[2]))
                lines.append((e[1], f"int {e[2]} = {ids.get((e[1], e[2]), e[3].strip())}"))
    write_r(package, lines, directory)


def main():
    global FW
    FW = framework_names()
    main_aars = read_list("aar-list.txt")
    test_aars = [a for a in read_list("aar-test-list.txt") if a not in main_aars]
    classes, test_classes = os.path.join(T, "classes"), os.path.join(T, "test-classes")
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    # Maven empties target/classes before every build, so the AAR classes are unpacked every time.
    libs = unpack(main_aars, classes)
    unpack(test_aars, test_classes)
    res_dirs = []
    res_root = os.path.join(T, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    for key, out, package in libs:
        if os.path.isdir(os.path.join(out, "res")) and os.listdir(os.path.join(out, "res")):
            dst = os.path.join(res_root, key)
            copy_res(os.path.join(out, "res"), dst)
            res_dirs.append(dst)
    assets = os.path.join(T, "merged-assets")
    shutil.rmtree(assets, ignore_errors=True)
    os.makedirs(assets)
    for src in [APP_ASSETS] + [os.path.join(out, "assets") for _, out, _ in libs]:
        if os.path.isdir(src):
            shutil.copytree(src, assets, dirs_exist_ok=True)
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    symbols = os.path.join(T, "r-txt")
    os.makedirs(symbols, exist_ok=True)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-I", FRAMEWORK, "-A", assets, "-F", os.path.join(T, "resources.ap_"),
           "--output-text-symbols", symbols, "-J", gen]
    if os.path.isdir(APP_RES):
        cmd += ["-S", APP_RES]
    for d in res_dirs:
        cmd += ["-S", d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit("aapt failed")
    app_r = os.path.join(gen, *APP_PACKAGE.split("."))
    os.makedirs(app_r, exist_ok=True)
    if os.path.exists(os.path.join(gen, "R.java")):
        # Not final, as a library's R: the classes read the ids at run time, so a resource change needs only R
        # compiled again (see the README).
        text = open(os.path.join(gen, "R.java")).read().replace("public static final int", "public static int")
        open(os.path.join(app_r, "R.java"), "w").write(text)
        os.remove(os.path.join(gen, "R.java"))
    final = parse_rtxt(os.path.join(symbols, "R.txt"))
    packages = {}
    for key, out, package in libs:
        rtxt = os.path.join(out, "R.txt")
        if package != APP_PACKAGE and os.path.exists(rtxt):
            packages.setdefault(package, []).append(rtxt)
    for package, rtxts in packages.items():
        library_r(package, rtxts, final, gen)
    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, "test_config.properties"), "w").write(
        f"android_merged_manifest={MANIFEST}\n"
        f"android_merged_assets={assets}\n"
        f"android_resource_apk={os.path.join(T, 'resources.ap_')}\n"
        f"android_custom_package={APP_PACKAGE}\n")


if __name__ == "__main__":
    main()
