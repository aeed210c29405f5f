#!/bin/sh
# generate-test-sources: put test-only AAR classes into target/test-classes and tell Robolectric
# (com/android/tools/test_config.properties) where the merged manifest / resources / assets are.
set -eu
BASE=$1; T=$2
mkdir -p "$T/test-classes/com/android/tools"
for aar in "$T"/aars/test/*.aar; do
  n=$(basename "$aar")
  [ -f "$T/aars/main/$n" ] && continue
  d="$T/aar-extract/test/${n%.aar}"; rm -rf "$d"; mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -q -o "$d/classes.jar" -d "$T/test-classes"; fi
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/test-classes"; done
done
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/android/resources.ap_
android_merged_assets=$T/android/assets
android_custom_package=com.ua.poc.filmpano
PROPS
