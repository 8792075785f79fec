#!/usr/bin/env bash
# Run by the build at generate-sources. Maven puts no AAR on a class path and makes no R, so this
# unpacks each AAR that Maven copied to target/aars: the classes go to target/classes, where javac
# and the tests see them; the resources and the AAR's package go to one run of Debian's aapt, which
# writes R to target/generated-sources/r and the binary resources to target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
base=$PWD/target
rm -rf "$base/aar"
mkdir -p "$base/aar" "$base/classes" "$base/generated-sources/r"
recursos=()
paquetes=()
for aar in "$base"/aars/*.aar; do
    dir=$base/aar/$(basename "$aar" .aar)
    mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for clases in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$clases" ]; then (cd "$base/classes" && jar xf "$clases"); fi
    done
    if [ -d "$dir/res" ]; then
        # Debian's aapt rejects <id name="x"/>; it reads <item name="x" type="id"/>.
        find "$dir/res" -path '*/values*' -name '*.xml' \
            -exec sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item name="\1" type="id"/>|g' {} +
        recursos+=(-S "$dir/res")
        paquetes+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${recursos[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${paquetes[*]}")" \
    -J "$base/generated-sources/r" -F "$base/resources.ap_"
