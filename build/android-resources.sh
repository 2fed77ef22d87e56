#!/usr/bin/env bash
# Android part of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. unpacks the AARs that Maven copied, puts their classes.jar and libs/*.jar onto the class path (target/classes);
#  2. links src/main/res with the AARs' resources by Debian's aapt2 into one resource apk, generating R for the app,
#     for each R package the code imports and for each AAR package; writes the R2 copies ButterKnife's code uses;
#  3. writes Robolectric's test_config.properties pointing at that apk.
set -euo pipefail
base=$1; work=$2; classes=$3; gen=$4; testclasses=$5
app_pkg=com.prisalin.honeypot.service
r_pkgs="$app_pkg.common $app_pkg.main $app_pkg.me $app_pkg.parcel $app_pkg.courier $app_pkg.warehouse zuo.biao.library com.mobile"
r2_pkgs="$app_pkg.main $app_pkg.me $app_pkg.parcel $app_pkg.courier $app_pkg.warehouse"
framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] || { echo "missing $framework: apt-get install aapt android-framework-res" >&2; exit 1; }

mkdir -p "$work/aar" "$work/flat" "$classes" "$gen"
extra_pkgs=""
flats=()
for aar in "$work"/aars/*.aar "$work"/aars-classes/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar); dir="$work/aar/$name"
  if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -o -q "$aar" -d "$dir"; touch "$dir/.stamp"
  fi
  if [ ! -f "$classes/.aar-$name" ]; then
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -o -q "$jar" -d "$classes"
    done
    touch "$classes/.aar-$name"
  fi
  case "$aar" in */aars-classes/*) continue;; esac   # classes only (old support library for ARouter)
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    if [ ! -f "$work/flat/$name.zip" ]; then aapt2 compile --dir "$dir/res" -o "$work/flat/$name.zip"; fi
    flats+=(-R "$work/flat/$name.zip")
    extra_pkgs="$extra_pkgs:$pkg"
  fi
done

# framework-res.apk is API 29: a tiny apk of package "android" adds the one later attribute AAR resources use (lStar).
if [ ! -f "$work/lstar/lstar.apk" ]; then
  mkdir -p "$work/lstar/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$work/lstar/AndroidManifest.xml"
  echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
    > "$work/lstar/res/values/attrs.xml"
  aapt package -f -x -M "$work/lstar/AndroidManifest.xml" -S "$work/lstar/res" -F "$work/lstar/lstar.apk" -I "$framework"
fi

rm -f "$work/flat/_app.zip"
aapt2 compile --dir "$base/src/main/res" -o "$work/flat/_app.zip"
rm -rf "$gen"; mkdir -p "$gen"
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt2 link -I "$framework" -I "$work/lstar/lstar.apk" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
  --java "$gen" -o "$work/app.ap_" --extra-packages "$(echo $r_pkgs | tr ' ' ':')$extra_pkgs" \
  "${assets[@]}" "${flats[@]}" -R "$work/flat/_app.zip" 2>&1 | grep -v -e 'Invalid ID 0x00000000' -e "Unknown chunk type" || true
[ -f "$gen/${app_pkg//.//}/R.java" ] || { echo "aapt2 link failed" >&2; exit 1; }

for p in $r2_pkgs; do
  d="$gen/${p//.//}"
  sed -e 's/public final class R {/public final class R2 {/' "$d/R.java" > "$d/R2.java"
done

mkdir -p "$testclasses/com/android/tools"
cat > "$testclasses/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$work/app.ap_
android_custom_package=$app_pkg
EOF
