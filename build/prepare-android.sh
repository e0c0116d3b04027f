#!/bin/bash
# Puts the AARs' classes on the class path and links the resources with aapt into R and target/resources.ap_.
set -e
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-classes $T/aar-x $T/generated-sources/r
unpack() { # aar, dest classes dir
  local name=$(basename "$1" .aar) x=$T/aar-x/$(basename "$1" .aar)
  if [ ! -d "$x" ]; then
    mkdir -p "$x" && unzip -qo "$1" -d "$x"
    if [ -f "$x/res/values/values.xml" ]; then
      sed -i -E 's|<id name="([^"]*)"\s*/>|<item type="id" name="\1"/>|g' "$x/res/values/values.xml"
    fi
  fi
  for j in "$x/classes.jar" "$x"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$2" -x 'META-INF/*' >/dev/null
  done
  return 0
}
RES=() PKGS=()
for a in $T/aar/*.aar; do
  [ -f "$a" ] || continue
  unpack "$a" $T/classes
  x=$T/aar-x/$(basename "$a" .aar)
  if [ -d "$x/res" ] && [ -n "$(ls -A "$x/res")" ]; then RES+=(-S "$x/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
for a in $T/aar-test/*.aar; do
  [ -f "$a" ] && [ ! -f "$T/aar/$(basename "$a")" ] && unpack "$a" $T/test-classes
done
EXTRA=$(printf '%s:' "${PKGS[@]}" com.zensaza.app com.obraren.tool com.obraren.tool.base com.obraren.tool.statistics com.obraren.sceneadsdk com.obraren.sceneadsdk.bingomobicore)
ASSETS=(); [ -d src/main/assets ] && ASSETS=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --custom-package com.zensaza.main -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" "${ASSETS[@]}" \
  -I $FW --extra-packages "${EXTRA%:}" -J $T/generated-sources/r -F $T/resources.ap_
# Stand-in for the game SDK's native library (empty), on java.library.path for the tests and the start.
mkdir -p $T/native && cc -shared -fPIC -o $T/native/libnative-gamesdk.so stubs/native-gamesdk/native_gamesdk.c
