#!/bin/bash
# Resource step, run by exec-maven-plugin in generate-sources after dependency:build-classpath wrote
# the AAR paths to target/aars.txt and the AMap 2D jar's to target/map2d.txt: unzip each AAR, put its
# jars on the class path (target/classes), and run Debian's aapt once: the resource APK
# target/app-res.ap_ and R.java for the library packages.
# The app's own R (com.example.gn.R) is hand-written; res/values/public.xml pins its values.
set -euo pipefail
cd "$(dirname "$0")"
T=target; A=$T/aar; G=$T/generated-sources/r
rm -rf "$G" $A; mkdir -p "$G" $A $T/classes
for f in $(tr ':' ' ' < $T/aars.txt); do n=$(basename "$f" .aar); unzip -qo "$f" -d $A/$n; done
# aapt v1 rejects three aapt2-isms in AAR res: a format on re-declared android: attrs, the <id name=".."/> tag,
# and forward references to ids declared later in a layout (@id/x before @+id/x)
sed -E -i -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' \
  -e 's/<id (name="[^"]*")\/>/<item type="id" \1\/>/g' $A/*/res/values*/*.xml
sed -i 's/"@id\//"@+id\//g' $A/*/res/layout*/*.xml
for j in $A/*/classes.jar $A/*/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done
# as an Android build does, the APK's assets are the app's own and those of the AMap 2D jar (marker icons)
rm -rf $T/assets; mkdir -p $T/assets; cp -r src/main/assets/. $T/assets; unzip -qo "$(cat $T/map2d.txt)" 'assets/*' -d $T
RES=(-S src/main/res); PKGS=()
for d in $A/*; do
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" -A $T/assets \
  -I /usr/share/android-framework-res/framework-res.apk -F $T/app-res.ap_ -J "$G" --custom-package "${PKGS[0]}" \
  --extra-packages "$(IFS=:; echo "${PKGS[*]:1}" | tr ' ' ':')"
