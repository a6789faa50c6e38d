#!/bin/bash
# Unpacks the AAR dependencies into the class path and links every resource folder with aapt.
# Called by pom.xml in generate-sources as: resources.sh <basedir> <build directory>.
set -e
base=$1
out=$2
cd "$out"
rm -rf aar r && mkdir -p aar r classes test-classes/com/android/tools
res=()
packages=unnamed
for file in aars/*.aar; do
  dir=aar/$(basename "$file" .aar)
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$out/$file")
  if [ -f "$dir/classes.jar" ]; then (cd classes && jar xf "../$dir/classes.jar"); fi
  if [ -d "$dir/res" ]; then
    # Debian's aapt reads an id only in its long form.
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$dir/res")
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done
[ -d "$base/stubs/res" ] && res=(-S "$base/stubs/res" "${res[@]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk -S "$base/src/main/res" "${res[@]}" \
  -J r --extra-packages "$packages" -F resources.ap_
cat > test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$out/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.tuya.smart.ipc.panelmore
PROPS
