#!/usr/bin/env python3
"""Build step run by Maven before the compilers (see pom.xml).

1. Unpacks each AAR in TARGET/aars: its classes.jar and libs/*.jar go into TARGET/classes, its res/ into
   TARGET/aar-res/NAME/res, rewritten where Debian's aapt 1 can't read what aapt 2 accepts.
2. Runs aapt over src/main/res and the AARs' res: R.java for the app and for each AAR package into
   TARGET/generated-sources/r, and the resources apk that Robolectric loads (TARGET/resources.ap_).
3. Copies src/main/java and stubs/ into TARGET/src, less the files that left-out.txt names (the first-commit
   files still outside the build) and plus the ones that an optional bring-in list takes back.

usage: prepare.py BASEDIR TARGET LEFT_OUT [BRING_IN|none]
"""
import fnmatch, hashlib, os, re, shutil, subprocess, sys, zipfile

basedir, target, left_out = sys.argv[1:4]
bring_in = sys.argv[4] if len(sys.argv) > 4 and sys.argv[4] not in ("", "none") else None
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
PACKAGE = "com.obrinex.iconchanger.theme.widget"
aars = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
aar_res = os.path.join(target, "aar-res")
os.makedirs(classes, exist_ok=True)
os.makedirs(aar_res, exist_ok=True)


def read_list(path):
    if not path or not os.path.isfile(path):
        return []
    out = []
    for line in open(path, encoding="utf-8"):
        line = line.strip()
        if line and not line.startswith("#"):
            out.append(line)
    return out


# ---- 1. AARs -------------------------------------------------------------------------------------------
def jar_into_classes(data):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as z:
        for info in z.infolist():
            n = info.filename
            if info.is_dir() or n == "META-INF/MANIFEST.MF" or re.match(r"META-INF/[^/]+\.(SF|RSA|DSA|EC)$", n):
                continue
            dest = os.path.join(classes, n)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            with open(dest, "wb") as f:
                f.write(z.read(info))


def rewrite_values(text):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
    text = re.sub(r'(<item type="id" name="[^"]*")\s*>\s*</id>', r"\1/>", text)
    # percentages are fractions for aapt 1
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%)\s*</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    # inside a styleable, a framework attr is a bare reference; an attr repeated in one styleable is dropped
    def styleable(m):
        seen = set()
        def attr(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            if name.startswith("android:"):
                return '<attr name="%s"/>' % name
            return a.group(0)
        return re.sub(r"<attr\b[^>]*/>|<attr\b[^>]*>.*?</attr>", attr, m.group(0), flags=re.S)
    text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", styleable, text, flags=re.S)
    return text


def unpack_aar(path):
    name = os.path.basename(path)[:-4]
    out = os.path.join(aar_res, name)
    stamp = os.path.join(out, ".done")
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(path):
        return out
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    files = {}
    with zipfile.ZipFile(path) as z:
        for info in z.infolist():
            n = info.filename
            if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                jar_into_classes(z.read(info))
            elif n == "AndroidManifest.xml":
                with open(os.path.join(out, n), "wb") as f:
                    f.write(z.read(info))
            elif n.startswith("res/") and not info.is_dir() and len(n.split("/")) == 3:
                m = re.search(r"-v(\d+)$", n.split("/")[1])
                if not (m and int(m.group(1)) >= 31):
                    files[n] = z.read(info)
    # <macro name="m">value</macro> is aapt 2 only: inline each macro where it is referenced
    macros = {}
    for n, data in files.items():
        if n.split("/")[1].startswith("values") and n.endswith(".xml"):
            macros.update(re.findall(r'<macro\s+name="([^"]+)"\s*>([^<]*)</macro>', data.decode("utf-8")))
    for n, data in files.items():
        if n.endswith(".xml"):
            text = data.decode("utf-8")
            text = re.sub(r'\s*<macro\s+name="[^"]+"\s*>[^<]*</macro>', "", text)
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)).strip(), text)
            if n.split("/")[1].startswith("values"):
                text = rewrite_values(text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            data = text.encode("utf-8")
        dest = os.path.join(out, n)
        os.makedirs(os.path.dirname(dest), exist_ok=True)
        with open(dest, "wb") as f:
            f.write(data)
    open(stamp, "w").close()
    return out


def aar_package(out):
    manifest = os.path.join(out, "AndroidManifest.xml")
    if not os.path.exists(manifest):
        return None
    m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
    return m.group(1) if m else None


aar_dirs = []
for f in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
    if f.endswith(".aar"):
        aar_dirs.append(unpack_aar(os.path.join(aars, f)))

# ---- 2. resources --------------------------------------------------------------------------------------
lstar = os.path.join(target, "lstar-stub.apk")
if not os.path.exists(lstar):
    stub = os.path.join(target, "lstar-stub")
    os.makedirs(os.path.join(stub, "res", "values"), exist_ok=True)
    with open(os.path.join(stub, "AndroidManifest.xml"), "w") as f:
        f.write('<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    with open(os.path.join(stub, "res", "values", "attrs.xml"), "w") as f:
        f.write('<resources>\n  <attr name="lStar" format="float"/>\n'
                '  <public type="attr" name="lStar" id="0x01010647"/>\n</resources>\n')
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(stub, "AndroidManifest.xml"),
                    "-S", os.path.join(stub, "res"), "-F", lstar], check=True)

app_res = os.path.join(target, "app-res")
res_dirs = [app_res] + \
    [os.path.join(d, "res") for d in aar_dirs if os.path.isdir(os.path.join(d, "res"))]
# the app's id is the first commit's BuildConfig.APPLICATION_ID (Gradle's applicationId): the merged manifest carries
# it, with ${applicationId} filled in and the relative class names made whole in PACKAGE, where R and the code stay
build_config = open(os.path.join(basedir, "src", "main", "java", *PACKAGE.split("."), "BuildConfig.java")).read()
APPLICATION_ID = re.search(r'APPLICATION_ID = "([^"]+)"', build_config).group(1)
text = open(os.path.join(basedir, "src", "main", "AndroidManifest.xml"), encoding="utf-8").read()
text = re.sub(r'(android:(?:name|targetActivity)=")\.', r"\g<1>" + PACKAGE + ".", text)
text = text.replace('package="%s"' % PACKAGE, 'package="%s"' % APPLICATION_ID).replace("${applicationId}", APPLICATION_ID)
manifest = os.path.join(target, "AndroidManifest.xml")
if not os.path.exists(manifest) or open(manifest, encoding="utf-8").read() != text:
    open(manifest, "w", encoding="utf-8").write(text)
packages = sorted({p for p in (aar_package(d) for d in aar_dirs if os.path.isdir(os.path.join(d, "res"))) if p and p != PACKAGE})
gen = os.path.join(target, "generated-sources", "r")
apk = os.path.join(target, "resources.ap_")

h = hashlib.sha1()
assets = os.path.join(basedir, "src", "main", "assets")
for d in [os.path.join(basedir, "src", "main", "res"), assets]:
    for root, _, files in sorted(os.walk(d)):
        for f in sorted(files):
            p = os.path.join(root, f)
            h.update(p.encode() + str(os.path.getmtime(p)).encode() + str(os.path.getsize(p)).encode())
h.update(open(manifest, "rb").read())
h.update(" ".join(res_dirs).encode())
digest = h.hexdigest()
stamp = os.path.join(target, "resources.sha1")
if not (os.path.exists(apk) and os.path.exists(stamp) and open(stamp).read() == digest):
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    # aapt 1 insists that attr is the package's first type (0x7f01), where the code's ids put anim: anim is
    # pinned at 0x7f02 here, and swap_types.py swaps the two types in the outputs afterwards
    shutil.rmtree(app_res, ignore_errors=True)
    shutil.copytree(os.path.join(basedir, "src", "main", "res"), app_res)
    public = os.path.join(app_res, "values", "public.xml")
    if os.path.exists(public):
        text = open(public, encoding="utf-8").read()
        text = re.sub(r'(<public type="anim" name="[^"]+" id="0x7f)01', r"\g<1>02", text)
        open(public, "w", encoding="utf-8").write(text)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["-I", FRAMEWORK, "-I", lstar, "-J", gen, "--custom-package", PACKAGE,
            "--extra-packages", ":".join(packages), "-F", apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    for line in (r.stdout + r.stderr).splitlines():
        if "ResourceType W" not in line:  # the lStar stub's harmless warnings
            print(line)
    if r.returncode != 0:
        sys.exit("aapt failed")
    sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
    import swap_types
    swap_types.swap(apk, gen, 0x01, 0x02)
    open(stamp, "w").write(digest)

tools = os.path.join(classes, "com", "android", "tools")
os.makedirs(tools, exist_ok=True)
with open(os.path.join(tools, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
            % (os.path.abspath(manifest), os.path.abspath(apk), PACKAGE))

# ---- 3. sources ----------------------------------------------------------------------------------------
patterns = read_list(left_out)
taken_back = set(read_list(bring_in))


def left_out_file(rel):
    if rel in taken_back:
        return False
    return any(fnmatch.fnmatchcase(rel, p) for p in patterns)


src = os.path.join(target, "src")
wanted = {}
for root_name in (os.path.join("src", "main", "java"), "stubs"):
    root = os.path.join(basedir, root_name)
    for dirpath, _, files in os.walk(root):
        for f in files:
            if not (f.endswith(".java") or f.endswith(".kt")):
                continue
            full = os.path.join(dirpath, f)
            rel = os.path.relpath(full, root)
            if not left_out_file(rel if root_name != "stubs" else "stubs/" + rel):
                wanted[os.path.join(root_name.replace(os.sep, "_"), rel)] = full
for dirpath, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(dirpath, f), src)
        if rel not in wanted:
            os.remove(os.path.join(dirpath, f))
for rel, full in wanted.items():
    dest = os.path.join(src, rel)
    if os.path.exists(dest) and os.path.getsize(dest) == os.path.getsize(full) and \
            open(dest, "rb").read() == open(full, "rb").read():
        continue
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    shutil.copyfile(full, dest)
print("prepare: %d source files, %d AARs, %d resource packages" % (len(wanted), len(aar_dirs), len(packages) + 1))
