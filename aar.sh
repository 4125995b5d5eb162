#!/usr/bin/env bash
# Run by the pom at generate-sources: unzips each androidx aar's classes into target/classes and
# makes R and the resources apk from its resources and ours with one aapt call.
set -euo pipefail
t=$PWD/target
mkdir -p "$t/x" "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
res=() pkgs=()
for aar in "$t"/aar/*.aar; do
  d=$t/x/$(basename "$aar" .aar)
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  [ ! -f "$d/classes.jar" ] || unzip -qo "$d/classes.jar" -d "$t/classes"
  if [ -d "$d/res" ]; then
    # Debian's aapt rejects <id name="x"/>; <item type="id" name="x"/> says the same.
    find "$d/res" -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" \
  -F "$t/resources.ap_" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.calverex.smart.group
END
