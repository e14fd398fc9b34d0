#!/bin/bash
# Links the app's and the AARs' resources with Debian's aapt (target/resources.ap_ and the R classes)
# and puts each AAR's classes on the class path: test-scope AARs on the test class path only.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-x $T/generated-sources/r
mkdir -p $T/aar-x $T/generated-sources/r $T/classes $T/test-classes
res=()
pkgs=()
for f in $T/aar-test/*.aar; do
  n=$(basename "$f" .aar)
  d=$T/aar-x/$n
  unzip -qo "$f" -d "$d"
  out=$T/classes
  [ -f "$T/aar/$n.aar" ] || out=$T/test-classes
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
  [ "$out" = "$T/classes" ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  # what aapt 10 can't read in these resources
  find "$d/res" -path '*/values*' -name '*.xml' -exec perl -pi -e \
    's#<id name="([^"]*)"\s*/>#<item type="id" name="$1"/>#g; s#(<attr name="android:[^"]*")\s+format="[^"]*"#$1#g; s#<attr format="[^"]*"\s+(name="android:)#<attr $1#g' {} +
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#@id/#@+id/#g' {} +
  res+=(-S "$d/res")
done
IFS=:
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "${pkgs[*]}"
