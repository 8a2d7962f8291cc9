#!/bin/bash
# Unpacks the AAR dependencies (classes into the class folders, res and assets for aapt) and runs Debian's aapt:
# R for the app and every library package with resources, and the resource package Robolectric reads.
set -e
T=target; X=$T/aar-x
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/tmp $T/assets
stamp=$T/aar.stamp
if [ ! -f $stamp ] || [ -n "$(find $T/aar $T/aar-test -newer $stamp -name '*.aar' 2>/dev/null)" ]; then
  rm -rf $X; mkdir -p $X
  for dir in aar aar-test; do
    out=$T/classes; [ $dir = aar-test ] && out=$T/test-classes
    for f in $T/$dir/*.aar; do
      [ -e "$f" ] || continue
      d=$X/$(basename "$f" .aar); mkdir -p "$d"; unzip -qo "$f" -d "$d"
      for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out -x 'META-INF/*' 2>/dev/null || true; done
      [ -d "$d/assets" ] && cp -r "$d/assets/." $T/assets/
    done
  done
  java -cp "$(ls $T/tools/*.jar | paste -sd:)" build/Jetify.java $T/classes/com/onesignal
  touch $stamp
fi
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
args=(); pkgs=()
for d in $X/*/; do
  [ -d "$d/res" ] && args+=(-S "$d/res")
  if [ -s "$d/R.txt" ]; then pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  -A $T/assets --extra-packages "$extra"
