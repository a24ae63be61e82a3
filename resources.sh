#!/bin/bash
# Run by Maven (generate-sources). Unpacks the AARs that Maven copied to target/aar, puts their
# classes into target/classes (Robolectric's, from target/test-aar, into target/test-classes),
# packages the app's resources and theirs with Debian's aapt into target/app.apk with the chapter
# files added, and tells Robolectric where the manifest and the apk are.
set -e
cd "$(dirname "$0")"
t=$PWD/target
res=(-S src/main/res)
pkgs=
for a in "$t"/aar/*.aar; do
  d=${a%.aar}
  rm -rf "$d" && unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$t/classes"; fi
  done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  pkgs+=$(sed -n 's/.*package="\([^"]*\)".*/\1:/p' "$d/AndroidManifest.xml")
done
for a in "$t"/test-aar/*.aar; do
  unzip -qo "$a" classes.jar -d "${a%.aar}" && unzip -qo "${a%.aar}/classes.jar" -d "$t/test-classes"
done
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk \
  -M src/main/AndroidManifest.xml "${res[@]}" -J "$t/generated-sources/r" \
  --custom-package androidx.appcompat --extra-packages "${pkgs%:}" -F "$t/app.apk"
# aapt refuses the chapter files' Arabic names, so jar adds them (UTF-8 names).
jar --update --no-manifest --file "$t/app.apk" -C src/main assets
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$t/app.apk" > "$t/test-classes/com/android/tools/test_config.properties"
