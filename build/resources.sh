#!/usr/bin/env bash
# Unpacks the AAR dependencies (copied to target/aar by Maven) and compiles the app's and the
# libraries' resources with Debian's aapt into target/resources.ap_, the resources apk that
# Robolectric loads. The libraries get their R classes in target/generated-sources/r; the app keeps
# its committed R.java, whose ids res/values/public.xml pins.
set -euo pipefail
framework_res=$1
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
unpacked=$target/aar-unpacked
gen=$target/generated-sources/r
mkdir -p "$unpacked" "$target/classes" "$target/test-classes/com/android/tools"
rm -rf "$gen" && mkdir -p "$gen"

res_dirs=()
packages=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$unpacked/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ]; then
      # aapt v1 reads neither <id name=".."/> nor a format on an android: attr, nor "@id/" for a
      # view id that no values file declares.
      find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
    touch "$dir/.done"
  fi
  [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
  package=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  # Only a library whose classes use its own R needs one.
  if [ -n "$package" ] && [ -f "$dir/classes.jar" ] \
      && [ "$(unzip -p "$dir/classes.jar" | grep -a -c "${package//.//}/R\\$")" != 0 ]; then
    packages+=("$package")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_dirs[@]}" \
  -I "$framework_res" \
  -F "$target/resources.ap_" \
  -J "$gen" \
  --extra-packages "$extra"
# The app's own R is the committed one.
rm -f "$gen/com/example/alldocumentsreader/R.java"
echo "android_resource_apk=$target/resources.ap_" > "$target/test-classes/com/android/tools/test_config.properties"
