#!/usr/bin/env bash
# Makes com.enoc.yesrewards.R, the R classes of the AARs that carry resources (same ids) and target/resources.apk
# with Debian's aapt over the app's res/ first, then every AAR's res/.
set -euo pipefail
target=$1
here=$(cd "$(dirname "$0")" && pwd); top=$(dirname "$here")
aars="$top/libs/target/aar"
gen="$target/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen"
args=(-S "$top/src/main/res")
packages=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] || continue
  args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
# one assets folder: the app's own, then each AAR's (threetenabp ships its time-zone data there)
assets="$target/assets"
rm -rf "$assets"; mkdir -p "$assets"
for dir in "$top/src/main/assets" "$aars"/*/assets; do
  if [ -d "$dir" ]; then cp -rn "$dir"/. "$assets"/; fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors "${args[@]}" -A "$assets" \
  -M "$top/src/main/AndroidManifest.xml" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J "$gen" -F "$target/resources.apk"
