#!/bin/sh
# generate-sources: unpack main-scope AARs, put their classes.jar into target/classes,
# join the first-commit sources (less those in left-out.txt) and stubs/ into target/joined-src,
# merge app + AAR resources with aapt (framework-res.apk of Debian), generate and compile R classes.
set -eu
BASE=$1; T=$2; FWRES=$3
AARS=$T/aars/main; EX=$T/aar-extract/main; GEN=$T/generated-sources/r; OUT=$T/android
rm -rf "$EX" "$GEN" "$OUT" "$T/joined-src"; mkdir -p "$EX" "$GEN" "$OUT/assets" "$T/classes"
cp -r "$BASE/src/main/java" "$T/joined-src"; cp -r "$BASE/stubs/." "$T/joined-src/"
L=$(cat "$BASE/build-scripts/left-out.txt")
# EXCLUDE="a.kt b.java" leaves more files out
{ echo "$L"; for f in ${EXCLUDE:-}; do echo "$f"; done; } | grep -v '^#' | while read -r f; do [ -n "$f" ] && rm -f "$T/joined-src/$f"; done
RES_ARGS=""; PKGS=""
for aar in "$AARS"/*.aar; do
  n=$(basename "$aar" .aar); d="$EX/$n"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$T/classes"; fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    sh "$BASE/build-scripts/fix-res.sh" "$d/res"
    RES_ARGS="$RES_ARGS -S $d/res"
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    PKGS="$PKGS${PKGS:+:}$p"
  fi
done
echo "aapt: extra packages = $PKGS"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FWRES" \
  -S "$BASE/src/main/res" $RES_ARGS \
  -J "$GEN" --extra-packages "$PKGS" \
  --min-sdk-version 21 --target-sdk-version 35 \
  -F "$OUT/resources.ap_"
javac -nowarn -d "$T/classes" $(find "$GEN" -name '*.java')
