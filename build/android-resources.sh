#!/usr/bin/env bash
# Run by Maven at generate-sources. Unpacks the AARs that copy-dependencies left in target/aars:
# their classes go onto the class paths (main ones into target/classes, androidx.test ones into
# target/test-classes), and their resources, patched where aapt 1 can't read them, are linked
# with the app's by Debian's aapt into R (target/generated-sources/r) and target/resources.ap_,
# which Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"

unpack_classes() { # aar folder, class folder
    for jar in "$1"/classes.jar "$1"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
    done
    return 0
}

res=()
packages=()
for aar in "$t"/aars/main/*.aar; do
    dir="$t/aar/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    unpack_classes "$dir" "$t/classes"
    [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
    # aapt 1 knows no API 31 resources, <id> elements, format= on android: attributes,
    # forward "@id/" references or percent dimens (made fractions here).
    rm -rf "$dir"/res/*-v31
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    for name in $(grep -rhoE '<dimen name="[^"]*">[0-9.]+%</dimen>' "$dir/res" | cut -d'"' -f2); do
        find "$dir/res" -name '*.xml' -exec sed -i -E \
            -e "s#<dimen name=\"$name\">([^<]*)</dimen>#<item name=\"$name\" type=\"fraction\">\1</item>#" \
            -e "s#@dimen/$name\"#@fraction/$name\"#g" -e "s#@dimen/$name<#@fraction/$name<#g" {} +
    done
    res+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done

for aar in "$t"/aars/test/*.aar; do
    [ -f "$aar" ] || continue
    dir="$t/aar/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    unpack_classes "$dir" "$t/test-classes"
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" -F "$t/resources.ap_" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$root/$t/resources.ap_
android_custom_package=com.pribezo.words.world
PROPS
