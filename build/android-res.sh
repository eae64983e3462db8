#!/usr/bin/env bash
# 1. Unpacks every AAR that Maven copied (target/aar-files, target/test-aar-files) into its own folder.
# 2. Compiles the app's res/ plus every library res/ with aapt1 into one resources apk,
#    writes R.java for every library package, and drops the app package's own R.java
#    and androidx.cardview.R (the committed ones are used instead).
# usage: android-res.sh <project basedir> <build directory> <jar tool>
set -euo pipefail
base=$1; target=$2; jar=$3
unpack() { # <dir of .aar files> <dest>
  local src=$1 dest=$2
  [ -d "$src" ] || return 0
  for f in "$src"/*.aar; do
    local n; n=$(basename "$f" .aar)
    if [ ! -f "$dest/$n/.unpacked" ] || [ "$f" -nt "$dest/$n/.unpacked" ]; then
      rm -rf "$dest/$n"; mkdir -p "$dest/$n"
      (cd "$dest/$n" && "$jar" xf "$f")
      touch "$dest/$n/.unpacked"
    fi
  done
}
unpack "$target/aar-files" "$target/aars"
unpack "$target/test-aar-files" "$target/test-aars"

# aapt1 can't read two forms that newer AARs use (aapt2 accepts them): rewrite them in the unpacked copies
#  - <id name="x"/>                        -> <item type="id" name="x"/>   ("Found tag id where item is expected")
#  - <attr format="float" name="android:alpha"/> -> <attr name="android:alpha"/> ("Attribute "android:alpha" has already been defined")
for f in "$target"/aars/*/res/values*/*.xml; do
  [ -f "$f" ] || continue
  sed -i -E -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
            -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' "$f"
done
#  - a layout that uses @id/x before the line that declares @+id/x ("No resource found that matches the given name")
for f in "$target"/aars/*/res/layout*/*.xml; do
  [ -f "$f" ] || continue
  sed -i -e 's#"@id/#"@+id/#g' "$f"
done

gen=$target/generated-sources/r
rm -rf "$gen"; mkdir -p "$gen" "$target/assets"
args=(-S "$base/src/main/res")
pkgs=()
for d in "$target"/aars/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then args+=(-S "$d/res"); fi
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -n "$p" ]; then pkgs+=("$p"); fi
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${args[@]}" -A "$target/assets" \
  -J "$gen" --extra-packages "$extra" \
  -F "$target/resources.ap_"
rm -f "$gen/app/garviza/pro/R.java" "$gen/androidx/cardview/R.java"

# Shrink each library R.java to the symbols its AAR's R.txt lists (same values, far less to compile).
declare -A rtxt
for d in "$target"/aars/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] || continue
  if [ -s "$d/R.txt" ]; then rtxt[$p]="${rtxt[$p]:+${rtxt[$p]}:}$d/R.txt"; else rtxt[$p]="${rtxt[$p]:-}"; fi
done
for p in "${!rtxt[@]}"; do
  f="$gen/${p//.//}/R.java"
  [ -f "$f" ] || continue
  if [ -z "${rtxt[$p]}" ]; then rm -f "$f"; continue; fi
  awk -v keepfiles="${rtxt[$p]}" -f "$base/build/filter-r.awk" "$f" > "$f.tmp" && mv "$f.tmp" "$f"
done
