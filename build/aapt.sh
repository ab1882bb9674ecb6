#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aars: their classes go onto the class path
# (target/classes; the test AARs' into target/test-aar-classes), their res/ to aapt, which
# makes R (final constants) for the app and every library package, and the resource apk
# that Robolectric reads.
set -euo pipefail
t=target
mkdir -p $t/aar $t/classes $t/test-aar-classes $t/generated-sources/r
pkgs=com.renrofen.android.common
res=()
for a in $t/aars/*.aar $t/test-aars/*.aar; do
  d=$t/aar/$(basename "$a" .aar)
  rm -rf "$d"; mkdir -p "$d"; unzip -qo "$a" -d "$d"
  out=$t/classes; [[ $a == $t/test-aars/* ]] && out=$t/test-aar-classes
  [[ -f $d/classes.jar ]] && unzip -qo "$d/classes.jar" -d "$out"
  [[ $a == $t/test-aars/* ]] && continue
  [[ -d $d/res ]] && res+=(-S "$d/res")
  pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  -F $t/resources.ap_ --extra-packages "$pkgs"
