#!/usr/bin/env bash
# Maven runs this at generate-sources, after maven-dependency-plugin copied the AARs to target/aar
# (compile/runtime scope) and target/aar-test (test scope). Maven puts no AAR on a class path, so:
#  1. unzip each AAR, extract its classes.jar + libs/*.jar into target/classes (test AARs: target/test-classes)
#  2. aapt: src/main/res + all AAR res -> R.java + target/resources.ap_ (resources, manifest, assets)
#  3. an R class for every library package with an R.txt (AAR classes.jar files have none)
#  4. com/android/tools/test_config.properties: tells Robolectric where resources.ap_ is
set -euo pipefail
cd "$(dirname "$0")"
T=${BUILD_DIR:-$PWD/target}
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f "$FW" ] ||
  { echo "android-res.sh: run: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }

# nothing changed since the last run: leave R.java alone, so javac has nothing to do either
if [ -f "$T/resources.ap_" ] && [ -z "$(find pom.xml android-res.sh src/main/AndroidManifest.xml src/main/res src/main/assets -newer "$T/resources.ap_" 2>/dev/null)" ]; then
  rm -f "$T"/aar/*.aar "$T"/aar-test/*.aar; exit 0
fi

res=() pkgs=()
for spec in aar:classes aar-test:test-classes; do
  src=$T/${spec%%:*} out=$T/${spec##*:}
  mkdir -p "$out"
  for a in "$src"/*.aar; do
    [ -e "$a" ] || continue
    d=${a%.aar}; rm -rf "$d"; unzip -qo "$a" -d "$d"; rm "$a"   # the next build copies the current set anew
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
    rm -f "$out/META-INF/MANIFEST.MF"
    [ "$src" = "$T/aar" ] || continue
    if [ -d "$d/res" ]; then
      # aapt v1 + framework-res of API 29 cannot read some AAPT2-era resources: drop or rewrite them
      find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
      find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
        -e 's#<dimen name="([^"]+)">([^<]*%)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
        -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#g' {} +
      # <macro name="m">v</macro>: inline every @macro/m as v
      grep -ho '<macro name="[^"]*">[^<]*</macro>' "$d"/res/values/*.xml 2>/dev/null |
        sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s|@macro/\1([^A-Za-z0-9_])|\2\\1|g#' > "$d/macros.sed" || true
      [ -s "$d/macros.sed" ] && find "$d/res" -name '*.xml' -exec sed -i -E -f "$d/macros.sed" -e '/<macro name=/d' {} +
      res+=(-S "$d/res")
    fi
    [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  done
done

pkgs+=(com.pr.commentmodule)   # the comment module: its resources live in src/main/res too
R=$T/generated-sources/r; rm -rf "$R"; mkdir -p "$R"
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I "$FW" -J "$R" -F "$T/resources.ap_"

# The app's R holds every id. Each library R: one empty subclass per type (the JVM finds static fields in
# superclasses). Same effect as aapt --extra-packages, which writes 26 full copies that javac needs 12 s for.
pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
appR=$R/${pkg//.//}/R.java
sed -i 's/public static final class /public static class /' "$appR"
types=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$appR")
for p in "${pkgs[@]}"; do
  f=$R/${p//.//}/R.java; mkdir -p "${f%/R.java}"
  { echo "package $p; public final class R {"
    for t in $types; do echo "  public static class $t extends $pkg.R.$t {}"; done; echo "}"; } > "$f"
done

mkdir -p "$T/test-classes/com/android/tools"
echo "android_resource_apk=$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
