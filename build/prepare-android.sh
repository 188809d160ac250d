#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files (classes into target/classes, res for
# aapt), runs Debian's aapt to make R and the resources apk that Robolectric loads, gives each
# library package an R that reads the app's ids, and writes Robolectric's test config.
# Usage: prepare-android.sh BASEDIR BUILD_DIR JETIFIER_CLASSPATH FRAMEWORK_RES "AARS TO JETIFY"
set -euo pipefail
base=$1; t=$2; jetifier_cp=$3; framework=$4; jetify=$5
stamp=$t/android-prepare.stamp
if [ -f "$stamp" ] && [ -d "$t/classes/androidx" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$t/aar-files" "$base/pom.xml" "$base/build" -newer "$stamp" -print -quit)" ]; then
  exit 0
fi
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res_args=()
packages=()
for f in "$t"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  for j in $jetify; do
    if [[ $name == $j-* ]]; then
      java -cp "$jetifier_cp" "$base/build/Jetify.java" "$f" "$t/aar/$name-jetified.aar"
      f=$t/aar/$name-jetified.aar
    fi
  done
  d=$t/aar/$name
  mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$t/classes" 
  for lib in "$d"/libs/*.jar; do [ -f "$lib" ] && unzip -q -o "$lib" -d "$t/classes" ; done
  if [ -d "$d/res" ]; then
    # aapt v1 (API 29) does not know folders for newer API levels.
    find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\)' -exec rm -rf {} +
    # ...nor <id> tags, nor a format on a re-declared android: attribute.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# Test-only AARs (androidx.test) give their classes to the tests.
for f in "$t"/aar-test-files/*.aar; do
  [ -f "$f" ] || continue
  unzip -q -o -d "$t/aar/test" "$f" classes.jar && unzip -q -o "$t/aar/test/classes.jar" -d "$t/test-classes"
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" "${res_args[@]}" -J "$t/generated-sources/r" -F "$t/resources.ap_"
app_r=$t/generated-sources/r/com/app/hongxinglin/R.java
sed -i 's/public static final class \([a-z]*\) {/public static class \1 {/' "$app_r"
kinds=$(sed -n 's/.*public static class \([a-z]*\) {.*/\1/p' "$app_r")
for pkg in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$pkg" = com.app.hongxinglin ] && continue
  # A library R that the first commit holds itself is used as it is.
  [ -f "$base/src/main/java/${pkg//.//}/R.java" ] && continue
  dir=$t/generated-sources/r/${pkg//.//}
  mkdir -p "$dir"
  {
    echo "package $pkg;"
    echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends com.app.hongxinglin.R.$k {}"; done
    echo "}"
  } > "$dir/R.java"
done
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.app.hongxinglin
PROPS
touch "$stamp"
