#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): puts the AARs' classes on the class path and links
the resources. Each AAR listed in target/aars.txt is unpacked; its classes.jar and libs/*.jar go
into target/classes; its res/ gets the few rewrites Debian's aapt (Android 10) needs; aapt links
src/main/res with them into target/resources.ap_ (read by Robolectric) and R.java for the app.
Each library package gets an R whose inner classes extend the app's, so one set of ids serves all."""
import os, re, shutil, subprocess, sys, zipfile

TARGET = 'target'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
AAR_DIR = os.path.join(TARGET, 'aar')
CLASSES = os.path.join(TARGET, 'classes')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
APP_PACKAGE = 'com.app.fitplus'


def unpack(aar):
    name = os.path.basename(aar)[:-4]
    out = os.path.join(AAR_DIR, name)
    if os.path.isdir(out):
        return out
    tmp = out + '.tmp'
    shutil.rmtree(tmp, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(tmp)
    jars = [os.path.join(tmp, 'classes.jar')]
    libs = os.path.join(tmp, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if entry.endswith('.class') and not entry.startswith('META-INF/'):
                        z.extract(entry, CLASSES)
    res = os.path.join(tmp, 'res')
    if os.path.isdir(res):
        fix_res(res, os.path.join(tmp, 'res-fixed'))
    os.rename(tmp, out)
    return out


def api_level(folder):
    m = re.search(r'-v(\d+)', folder)
    return int(m.group(1)) if m else 0


def fix_res(src, dst):
    for folder in os.listdir(src):
        if api_level(folder) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            if folder.startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr format="[^"]*" (name="android:)', r'<attr \1', text)
                text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
            else:
                text = text.replace('"@id/', '"@+id/')
            open(d, 'w', encoding='utf-8').write(text)


def package_of(manifest):
    m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
    return m.group(1) if m else None


def main():
    os.makedirs(CLASSES, exist_ok=True)
    aars = [p for p in open(os.path.join(TARGET, 'aars.txt')).read().strip().split(os.pathsep) if p]
    res_dirs, packages = [], set()
    for aar in aars:
        out = unpack(aar)
        if os.path.isdir(os.path.join(out, 'res-fixed')):
            res_dirs.append(os.path.join(out, 'res-fixed'))
        manifest = os.path.join(out, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            packages.add(package_of(manifest))
    fresh = GEN + '.new'
    shutil.rmtree(fresh, ignore_errors=True)
    os.makedirs(fresh)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', fresh,
           '-M', 'src/main/AndroidManifest.xml', '-I', FRAMEWORK, '-F', os.path.join(TARGET, 'resources.ap_'),
           '-S', 'src/main/res']
    for r in res_dirs:
        cmd += ['-S', r]
    subprocess.run(cmd, check=True)
    # the R of the last good link stays until this one has succeeded
    shutil.rmtree(GEN, ignore_errors=True)
    os.rename(fresh, GEN)
    r_path = os.path.join(GEN, *APP_PACKAGE.split('.'), 'R.java')
    text = open(r_path, encoding='utf-8').read().replace('public static final class', 'public static class')
    open(r_path, 'w', encoding='utf-8').write(text)
    inner = re.findall(r'public static class (\w+)', text)
    for pkg in sorted(p for p in packages if p and p != APP_PACKAGE):
        folder = os.path.join(GEN, *pkg.split('.'))
        os.makedirs(folder, exist_ok=True)
        body = ''.join(f'  public static final class {c} extends {APP_PACKAGE}.R.{c} {{}}\n' for c in inner)
        open(os.path.join(folder, 'R.java'), 'w').write(f'package {pkg};\n\npublic final class R {{\n{body}}}\n')


if __name__ == '__main__':
    sys.exit(main())
