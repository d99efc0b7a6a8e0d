#!/bin/bash
# Makes R and the resources apk (read by Robolectric) with Debian's aapt. Each AAR that Maven
# copied to target/aar is unpacked; its classes go where an APK would hold them (target/classes,
# or target/test-classes for AARs that only the tests need) and its res goes to aapt.
set -e
cd "$(dirname "$0")/target"
mkdir -p classes test-classes generated-sources/r
res=() packages=()
for aar in aar/main/*.aar aar/test/*.aar; do
  dir=$PWD/${aar%.aar} out=$PWD/classes
  [[ $aar == aar/test/* ]] && out=$PWD/test-classes
  rm -rf "$dir" && mkdir -p "$dir" && (cd "$dir" && jar xf "../../../$aar")
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && (cd "$out" && jar xf "$jar")
  done
  if [[ $aar == aar/main/* && -d $dir/res ]]; then
    # aapt v1 reads no aapt2 short form <id name="x"/>.
    grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's|<id name=|<item type="id" name=|g'
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J generated-sources/r -F resources.ap_
