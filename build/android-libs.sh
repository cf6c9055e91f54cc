#!/bin/bash
# Unpacks each AAR in $1 (copied there by maven-dependency-plugin): classes.jar (and libs/*.jar)
# into the classes dir $2, res/ into $3/<aar>/res; then runs aapt over the app's res plus every
# library's res, with an R class for the app, com.on.facebook and each library's package.
# Args: aar-dir classes-dir work-dir manifest app-res framework-res r-gen-dir ap_-file
set -euo pipefail
aars=$1 classes=$2 work=$3 manifest=$4 appres=$5 fwres=$6 gen=$7 apk=$8
mkdir -p "$classes" "$work" "$gen"
res_args=(-S "$appres")
pkgs=com.on.facebook
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/$name
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml R.txt -d "$dir" 2>/dev/null || true
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -x 'META-INF/*' -d "$classes"
  for j in "$dir"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/*' -d "$classes"; done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    pkgs="$pkgs:$pkg"
  fi
done
echo "aapt extra packages: $pkgs"
aapt package -f -m --auto-add-overlay -J "$gen" -M "$manifest" "${res_args[@]}" \
  -I "$fwres" -F "$apk" --extra-packages "$pkgs"
