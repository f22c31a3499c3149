#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar into target/classes, links their resources,
# src/main/res, src/main/assets (when present) and src/test/assets with Debian's aapt2 into
# target/app.ap_, compiles R for the app and each library package, and points Robolectric at the
# linked resources.
set -e
cd "$(dirname "$0")"
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
out=target/res
rm -rf $out target/r
mkdir -p $out target/r target/classes/com/android/tools
libs=()
packages=()
for aar in target/aar/*.aar
do
  name=$(basename "$aar" .aar)
  unzip -qo "$aar" -d $out/$name
  unzip -qo $out/$name/classes.jar -d target/classes
  if [ -d $out/$name/res ]
  then
    $aapt2 compile --dir $out/$name/res -o $out/$name.zip
    libs+=(-R $out/$name.zip)
    packages+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $out/$name/AndroidManifest.xml))
  fi
done
$aapt2 compile --dir src/main/res -o $out/app.zip
assets=(-A src/test/assets)
if [ -d src/main/assets ]
then
  assets+=(-A src/main/assets)
fi
$aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  "${assets[@]}" --java target/r --auto-add-overlay "${libs[@]}" -R $out/app.zip \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -o target/app.ap_
javac -d target/classes $(find target/r -name R.java)
echo "android_resource_apk=$PWD/target/app.ap_" > target/classes/com/android/tools/test_config.properties
