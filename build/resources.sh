#!/usr/bin/env bash
# Packages src/main/res with Debian's aapt, as the Android build would:
#  - pins each resource to the id of the first commit's R files (public_ids.py),
#  - adds the resources of the AAR libraries, copied by maven-dependency-plugin into target/aar-files,
#  - packages src/main/assets (the voice prompts the code plays from assets),
#  - writes the R.java of every package the code takes R from into target/generated-sources/r/aapt
#    (a folder below the source root, so that the pom's excludes of the first commit's R files,
#    which name paths from a source root, leave these out of no build),
#  - puts each AAR's classes.jar into target/classes, since Maven puts no AAR on a class path,
#  - tells Robolectric where the manifest and the resource apk are (test_config.properties).
set -euo pipefail
base=$1 target=$2 framework=$3
aars=$target/aars
gen=$target/generated-res
rm -rf "$gen" "$target/generated-sources/r"
mkdir -p "$gen" "$target/generated-sources/r/aapt" "$target/classes" "$target/test-classes/com/android/tools"

rm -rf "$aars"
for aar in "$target"/aar-files/*.aar; do
    name=$(basename "$aar" .aar)
    mkdir -p "$aars/$name"
    unzip -qo "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' -d "$aars/$name" 2>/dev/null || true
done
# The AARs' resources are written for aapt2; say the same in the forms aapt reads.
python3 "$base/build/aar_res.py" "$aars"

lib_res=()
packages=(com.jallevel.cashier.common com.jallevel.cashier.biz com.jallevel.cashier.data
          com.bribenex.library.basic com.bribenex.library.bluetooth com.bribenex.library.port.connect
          com.bribenex.room.operator.api)
for dir in "$aars"/*/; do
    name=$(basename "$dir")
    [ "$name" = monitor ] && continue
    if [ -f "$dir/classes.jar" ]; then
        unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d "$target/classes"
    fi
    if [ -d "$dir/res" ]; then
        lib_res+=(-S "$dir/res")
    fi
    if [ -f "$dir/AndroidManifest.xml" ]; then
        pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ -n "$pkg" ] && packages+=("$pkg")
    fi
done

lib_dirs=()
for ((i = 1; i < ${#lib_res[@]}; i += 2)); do lib_dirs+=("${lib_res[i]}"); done
python3 "$base/build/public_ids.py" "$gen" "$base/src/main/java" "$base/src/main/res" "${lib_dirs[@]}"

extra=$(printf '%s:' "${packages[@]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$base/src/main/AndroidManifest.xml" \
    -I "$framework" \
    -S "$gen" -S "$base/src/main/res" "${lib_res[@]}" \
    -A "$base/src/main/assets" \
    --extra-packages "${extra%:}" \
    -J "$target/generated-sources/r/aapt" \
    -F "$target/resources.apk"

# aar_res.py drops android:lStar (API 31), which androidx core's colour-state-list inflater reads
# through R.styleable.ColorStateListItem_android_lStar: point that at the library's own lStar attr.
sed -i 's/^\( *\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' \
    "$target/generated-sources/r/aapt/androidx/core/R.java"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.jallevel.cashier.retail.desktop
PROPS
