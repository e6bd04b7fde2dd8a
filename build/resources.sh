#!/usr/bin/env bash
# Unpacks the AARs that Maven fetched into <build dir>/aars, puts their classes on the classpath
# (<build dir>/classes), and runs Debian's aapt (v1) over the app's resources and every AAR's res/:
# it writes R for the app, the data package and each library package, and the resources file that
# Robolectric reads (found through com/android/tools/test_config.properties).
# Usage: bash build/resources.sh <build dir>
set -euo pipefail
B=$(realpath -m "${1:-target}")
ROOT=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }

mkdir -p "$B/aar" "$B/classes" "$B/generated-sources/r" "$B/gen-res/values" "$B/test-classes/com/android/tools"
stamp="$B/aar/.unpacked"
if [ ! -f "$stamp" ] || [ -n "$(find "$B/aars" -newer "$stamp" -name '*.aar')" ]; then
  for aar in "$B"/aars/*.aar; do
    d="$B/aar/$(basename "$aar" .aar)"
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$B/classes"
    done
    if [ -d "$d/res" ]; then
      # aapt v1 does not know <id name=".."/> nor format= on android: attrs inside styleables.
      find "$d/res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]+") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g'
    fi
  done
  touch "$stamp"
fi

res_dirs=(-S "$ROOT/src/main/res")
packages=es.landavo.miprescripcion.data
for d in "$B"/aar/*/; do
  [ -d "$d/res" ] && res_dirs+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done

# aapt v1 takes no forward @id references: declare every id that any layout or value creates.
{
  echo '<?xml version="1.0" encoding="utf-8"?>'
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' "$ROOT/src/main/res" "$B"/aar/*/res 2>/dev/null | sed 's#@+id/##' | sort -u |
    sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'
} > "$B/gen-res/values/ids.xml"
res_dirs+=(-S "$B/gen-res")

assets=()
[ -d "$ROOT/src/main/assets" ] && assets=(-A "$ROOT/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$ROOT/src/main/AndroidManifest.xml" "${res_dirs[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$B/generated-sources/r" -F "$B/resources.ap_" \
  --custom-package es.landavo.miprescripcion.pres --extra-packages "$packages"

cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=es.landavo.miprescripcion.pres
EOF
