#!/usr/bin/env bash
# Run by Maven (generate-sources) with the build directory. It unpacks the library AARs that the
# dependency plugin copied into <target>/aar: their classes go onto the class path (target/classes,
# or target/test-classes for the test monitor), and their res/ is compiled together with the app's
# src/main/res by Debian's aapt, which writes the resource APK and the libraries' R classes.
# The project's own com/calvonex/R.java and androidx/cardview/R.java stand as they are.
set -euo pipefail
base=$(cd "$(dirname "$0")" && pwd)
target=$1
unpacked=$target/aar-unpacked
gen=$target/generated-sources/aapt
mkdir -p "$unpacked" "$target/classes" "$target/test-classes"

res_dirs=()
packages=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$unpacked/$name
    if [ ! -f "$dir/.done" ]; then
        rm -rf "$dir" && mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        classes=$target/classes
        [[ $name == test-* ]] && classes=$target/test-classes
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && (cd "$classes" && jar xf "$jar")
        done
        rm -rf "$target/classes/META-INF"
        if [ -d "$dir/res" ]; then
            # aapt 1 reads the libraries' XML only after these three rewrites.
            find "$dir/res" -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
            find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        fi
        touch "$dir/.done"
    fi
    if [ -d "$dir/res" ]; then
        res_dirs+=(-S "$dir/res")
        package=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        [ "$package" != androidx.cardview ] && packages+=("$package")
    fi
done

rm -rf "$gen" && mkdir -p "$gen"
aapt package -f -m -J "$gen" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_dirs[@]}" \
    --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
rm -f "$gen/com/calvonex/R.java" "$gen/androidx/cardview/R.java"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.calvonex
EOF
