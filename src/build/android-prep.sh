#!/bin/bash
# Runs in generate-sources, after maven-dependency-plugin copied the AARs to target/aars/<scope>/.
#  1. unzips classes.jar (and libs/*.jar) of every compile-scope AAR into target/classes,
#     where javac and surefire find them (Maven puts no AAR on a class path);
#  2. unzips classes.jar of every test-scope AAR (androidx.test:monitor, ...) into target/test-classes;
#  3. extracts res/, AndroidManifest.xml and R.txt of each compile-scope AAR to target/aar/<name>/;
#  4. runs Debian's aapt (v1): R.java for the app package and for every library package that has
#     resources (--extra-packages), and the resource APK that Robolectric loads (target/resources.ap_).
# args: <basedir> <build dir> <framework-res.apk>
set -euo pipefail
BASE=$1; OUT=$2; FW=$3
AARS=$OUT/aars; EX=$OUT/aar; GEN=$OUT/generated-sources/r
mkdir -p "$EX" "$GEN" "$OUT/classes" "$OUT/test-classes"

unzip_classes() {   # <aar> <dest dir>
  local aar=$1 dest=$2 tmp
  tmp=$(mktemp -d)
  unzip -qo "$aar" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
  for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    if [ -f "$j" ]; then
      unzip -qo "$j" -x 'META-INF/*' -d "$dest" || [ $? -eq 11 ]   # 11: nothing but META-INF (support-v4)
    fi
  done
  rm -rf "$tmp"
}

RES_ARGS=(-S "$BASE/src/main/res")
PKGS=()
for aar in "$AARS"/compile/*.aar "$AARS"/runtime/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar)
  unzip_classes "$aar" "$OUT/classes"
  rm -rf "$EX/$name"; mkdir -p "$EX/$name"
  unzip -qo "$aar" 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$EX/$name" 2>/dev/null || true
  if [ -d "$EX/$name/res" ] && [ -n "$(ls -A "$EX/$name/res")" ]; then RES_ARGS+=(-S "$EX/$name/res"); fi
  if [ -s "$EX/$name/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$EX/$name/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$AARS"/test/*.aar; do
  [ -f "$aar" ] && unzip_classes "$aar" "$OUT/test-classes"
done

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -A "$BASE/src/main/assets" \
  "${RES_ARGS[@]}" \
  -I "$FW" \
  -J "$GEN" \
  ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$OUT/resources.ap_"
echo "android-prep: $(ls "$AARS"/compile/*.aar "$AARS"/runtime/*.aar 2>/dev/null | wc -l) AARs on the class path, $(ls "$AARS"/test/*.aar 2>/dev/null | wc -l) test AARs, R.java for $(find "$GEN" -name R.java | wc -l) packages, $OUT/resources.ap_"
