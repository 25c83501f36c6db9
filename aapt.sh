#!/bin/sh
# Run by Maven (generate-sources) after every AAR dependency is copied to target/aar/.
# Unzips each AAR's classes into target/classes (Maven puts no AAR on a class path), patches
# AAR resource XML that aapt v1 cannot read, and runs Debian's aapt once: R.java for the app
# and every AAR package with resources, plus target/app.ap_ for Robolectric.
set -e
cd "$(dirname "$0")"
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=target
mkdir -p $T/classes $T/generated-sources/r
S=""; PKGS=""
for f in $T/aar/*.aar; do
  aar=${f%.aar}
  rm -rf $aar && unzip -qo $f -d $aar
  for jar in $aar/classes.jar $aar/libs/*.jar; do
    if [ -f $jar ]; then unzip -qo $jar -d $T/classes; fi
  done
  if [ -d $aar/res ] && [ -n "$(ls -A $aar/res)" ]; then S="$S -S $aar/res"; fi
  if [ -s $aar/R.txt ]; then
    PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $aar/AndroidManifest.xml | head -n 1)"
  fi
done
# aapt v1 lacks <id name="x"/>, format= on android: attrs, and API-29 framework-res lacks lStar.
find $T/aar -path '*/res/values*/*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item name="\1" type="id"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g' {} +
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res $S \
  -J $T/generated-sources/r --extra-packages "${PKGS#:}" \
  -F $T/app.ap_
