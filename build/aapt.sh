#!/usr/bin/env bash
# Resource step of the build (called by exec-maven-plugin in generate-sources):
# 0. unpacks each AAR that Maven resolved (listed in $aar_dir/aars.txt) into $aar_dir/<artifact-version>,
# 1. makes the unpacked AARs' res readable for Debian's aapt v1 (<id name=".."/> -> <item type="id" .../>),
# 2. unzips each AAR's classes.jar into the class output dir, so it is on the compile and test class path,
# 3. runs aapt over src/main/res and the AARs' res: R.java for the app and each AAR package, and the
#    resource package (.ap_) that Robolectric loads,
# 4. compiles those R classes into the class output dir,
# 5. lays out $out/src-view, the build's source root: links to src/main/java and stubs/lib without the first
#    commit's copies of generated R classes and of opencsv (README), so that javac and kotlinc see aapt's R.
set -euo pipefail
mkdir -p "$2" "$3"
aar_dir=$(cd "$1" && pwd) out=$(cd "$2" && pwd) classes=$(cd "$3" && pwd) framework=$4
base=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$out/gen" "$classes"
res_args=() packages=()
tr ':' '\n' < "$aar_dir/aars.txt" | while read -r aar; do
  [ -n "$aar" ] || continue
  d="$aar_dir/$(basename "$aar" .aar)"
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$aar" -d "$d"; }
done
for d in "$aar_dir"/*/; do
  d=${d%/}
  if [ -f "$d/classes.jar" ] && [ ! -f "$d/.unzipped" ]; then
    (cd "$classes" && { unzip -qo "$d/classes.jar" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }) && touch "$d/.unzipped"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    grep -rl '<id name=' "$d/res/values" 2>/dev/null | xargs -r sed -i 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' || true
    res_args+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done
packages+=(com.dorlera.cashfreesdk)  # the app's own payment package reads its own R
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -A "$base/src/main/assets" -I "$framework" -J "$out/gen" -F "$out/resources.ap_" --extra-packages "$extra"
find "$out/gen" -name R.java > "$out/r-sources.txt"
# javac inlines R's constants: when R changes, drop the app's classes so that Maven compiles them anew.
sum=$(cat $(cat "$out/r-sources.txt") | md5sum)
[ "$sum" = "$(cat "$out/r.sum" 2>/dev/null)" ] || { rm -rf "$classes/ezee"; echo "$sum" > "$out/r.sum"; }
javac -nowarn -encoding UTF-8 -source 8 -target 8 -d "$classes" @"$out/r-sources.txt" 2>&1 | grep -v '^warning\|^Note\|^1 warning' || true
rm -rf "$out/src-view" && mkdir -p "$out/src-view"
for src in src/main/java stubs/lib; do
  (cd "$base/$src" && find . -name '*.java' -o -name '*.kt') | while read -r f; do
    case "$f" in ./ezee/abhinav/formsapp/R.java|./androidx/*/R.java|./com/*/R.java|./com/opencsv/*) continue;; esac
    mkdir -p "$out/src-view/$(dirname "$f")" && ln -s "$base/$src/$f" "$out/src-view/$f"
  done
done
