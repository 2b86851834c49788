#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied every
# AAR dependency to target/aar/<scope>/ (target: the build folder, the first argument). For each AAR:
#   - its classes.jar and libs/*.jar are extracted into target/classes (compile scope) or
#     target/test-classes (test scope), so kotlinc, javac and Surefire all see them;
#   - its res/ and AndroidManifest.xml go to target/aar-res/<aar>/.
# Then Debian's aapt compiles src/main/res plus every AAR's res/ against Debian's
# framework-res.apk (API 29) into
#   target/AndroidManifest.xml            (src/main/AndroidManifest.xml plus the <application>
#                                          children of test-scope AARs, e.g. ui-test-manifest's
#                                          ComponentActivity for createComposeRule())
#   target/generated-sources/r/**/R.java  (R for the app and for every library package)
#   target/resources.ap_                  (resources + binary manifest; Robolectric reads it)
set -euo pipefail
cd "$(dirname "$0")/.."
out=${1:-target}
framework=/usr/share/android-framework-res/framework-res.apk
gen=$out/generated-sources/r
libres=$out/aar-res
tmp=$out/aar-tmp
# start from empty class folders so that no class of a removed or changed AAR survives
# (kotlinc and javac recompile everything in the compile phase anyway)
rm -rf "$gen" "$libres" "$tmp" $out/classes $out/test-classes
mkdir -p "$gen" "$libres" "$tmp" $out/classes $out/test-classes

# unzip, where "warning" (exit 1, e.g. an empty classes.jar) and "no such entry" (11) are fine
extract() { local rc=0; unzip -qo "$@" >/dev/null 2>&1 || rc=$?; [ "$rc" -eq 0 ] || [ "$rc" -eq 1 ] || [ "$rc" -eq 11 ]; }

overlays=()
packages=()
for aar in $out/aar/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  name=$(basename "$aar" .aar)
  case "$scope" in test) classes=$out/test-classes ;; *) classes=$out/classes ;; esac
  # classes
  rm -rf "${tmp:?}"/*
  extract "$aar" classes.jar 'libs/*.jar' -d "$tmp"
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    if [ -f "$jar" ]; then extract "$jar" -d "$classes"; fi
  done
  # resources
  dir="$libres/$name"
  extract "$aar" AndroidManifest.xml 'res/*' -d "$dir"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
  if [ -d "$dir/res" ]; then
    # aapt (v1) predates two things newer AARs use: the <id name=".."/> tag, and the
    # API 31 attribute android:lStar, which the API 29 framework-res.apk does not define.
    { grep -rlE '<id |android:lStar' "$dir/res" || true; } | xargs -r sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr name="android:lStar"[[:space:]]*\/>/d'
    overlays+=(-S "$dir/res")
  fi
done
rm -rf "$tmp"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

# Robolectric (binary resources mode) registers the activities of the manifest compiled into
# resources.ap_, so the test-only activities that Gradle would merge in are added here.
inner() { awk '/<\/application>/{f=0} f{print} /<application/{s=1} s&&/\/>/{s=0;next} s&&/>/{f=1;s=0}' "$1"; }
{
  sed '/<\/application>/,$d' src/main/AndroidManifest.xml
  for aar in $out/aar/test/*.aar; do
    m="$libres/$(basename "$aar" .aar)/AndroidManifest.xml"
    if [ -f "$m" ]; then inner "$m"; fi
  done
  sed -n '/<\/application>/,$p' src/main/AndroidManifest.xml
} > $out/AndroidManifest.xml

# The first -S wins on conflicts, so the app's own resources come first.
aapt package -f -m --auto-add-overlay \
  -M $out/AndroidManifest.xml -S src/main/res "${overlays[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$gen" -F $out/resources.ap_
