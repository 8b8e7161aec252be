#!/bin/bash
# Compile Android resources with Debian's aapt (v1):
#   src/main/res (+ every unpacked AAR's res/, in class-path order) -> $RESOURCE_APK
#   R.java for the app package and every library package that has resources -> $R_GEN_DIR
#     (tools/RGen.java, from aapt's R.txt and each AAR's R.txt)
#   R.txt -> $BUILD_DIR/aapt/R.txt
# What aapt v1 (Android 10, framework-res API 29) can't do on its own is patched:
#   * AAPT2-only syntax in the AARs (<id>, <macro>, ...) and res/navigation/ are rewritten
#     in a staged copy by tools/ResFix.java (see there);
#   * framework resources newer than API 29 (android:lStar, @android:color/system_*) are
#     looked up in android-all's android.R and put, with their real ids, into a small
#     "framework-extras.apk" (package android, id 0x01) passed as the first -I.
set -euo pipefail
: "${BASEDIR:?}" "${AAR_DIR:?}" "${R_GEN_DIR:?}" "${RESOURCE_APK:?}" "${FRAMEWORK_RES:?}" "${BUILD_DIR:?}" "${ANDROID_ALL_JAR:?}"
AAPT=${AAPT:-aapt}
JAVAP=${JAVAP:-javap}
JAVA=${JAVA:-java}
MANIFEST="$BASEDIR/src/main/AndroidManifest.xml"
RES="$BASEDIR/src/main/res"
OUT="$BUILD_DIR/aapt"

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install android-framework-res" >&2; exit 1; }

# ---- up-to-date check: skip when no input is newer than the last output
stamp="$OUT/.stamp"
if [ -f "$stamp" ] && [ -f "$RESOURCE_APK" ] && [ -d "$R_GEN_DIR" ] \
   && [ -z "$(find "$RES" "$MANIFEST" "$BASEDIR/src/main/assets" "$AAR_DIR/order.txt" "$(dirname "$0")" -newer "$stamp" -print -quit 2>/dev/null)" ]; then
  echo "aapt: up to date"
  exit 0
fi
rm -rf "$OUT" "$R_GEN_DIR"
mkdir -p "$OUT" "$R_GEN_DIR"

# ---- 1. input res dirs: the app's first (highest priority), then the AARs' in class-path order
SRC=()
[ -d "$RES" ] && SRC+=("$RES")
PKGS=()
while read -r d; do
  [ -n "$d" ] || continue
  [ -d "$d/res" ] && SRC+=("$d/res")
  if [ -s "$d/R.txt" ]; then      # library has resources -> its code uses its own R class
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && PKGS+=("$p=$d/R.txt")
  fi
done < "$AAR_DIR/order.txt"

# ---- 2. stage them, rewriting AAPT2-only syntax (tools/ResFix.java, JDK single-file launch)
"$JAVA" "$(dirname "$0")/ResFix.java" "$OUT/res" "${SRC[@]}"
RESDIRS=(); S=()
for ((i = 0; i < ${#SRC[@]}; i++)); do RESDIRS+=("$OUT/res/$i"); S+=(-S "$OUT/res/$i"); done

# ---- 3. framework resources newer than framework-res.apk -> framework-extras.apk
FW_NAMES="$BUILD_DIR/framework-res-names.txt"
[ -s "$FW_NAMES" ] || "$AAPT" dump resources "$FRAMEWORK_RES" 2>/dev/null \
  | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\/[A-Za-z0-9_.]*\):.*/\1/p' | sort -u > "$FW_NAMES"
refs="$OUT/framework-refs.txt"
{ grep -rhoE --include='*.xml' '@android:[a-z]+/[A-Za-z0-9_.]+|\?android:(attr/)?[A-Za-z0-9_]+|name="android:[A-Za-z0-9_]+"| android:[A-Za-z0-9_]+=' \
    "${RESDIRS[@]}" || true; } \
  | sed -E 's#^@android:##; s#^\?android:attr/#attr/#; s#^\?android:#attr/#; s#^name="android:(.*)"$#attr/\1#; s#^ android:(.*)=$#attr/\1#' \
  | sort -u > "$refs"
missing=$(comm -23 "$refs" "$FW_NAMES" || true)
EXTRA_I=()
if [ -n "$missing" ]; then
  EXT="$OUT/framework-extras"
  mkdir -p "$EXT/res/values"
  echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$EXT/AndroidManifest.xml"
  types=$(echo "$missing" | cut -d/ -f1 | sort -u | sed 's/^/android.R$/')
  # shellcheck disable=SC2086
  "$JAVAP" -constants -cp "$ANDROID_ALL_JAR" $types > "$OUT/android-R.txt"
  x="$EXT/res/values/extras.xml"
  echo '<?xml version="1.0" encoding="utf-8"?><resources>' > "$x"
  nfound=0
  while IFS=/ read -r t n; do
    id=$(awk -v t="$t" -v n="$n" '
      /^public final class android\.R\$/ { split($4, a, "$"); cur = a[2]; sub(/ *\{/, "", cur) }
      cur == t && $0 ~ ("static final int " n " = ") { v = $NF; sub(/;/, "", v); print v; exit }' "$OUT/android-R.txt")
    if [ -z "$id" ]; then echo "aapt.sh: warning: android:$t/$n not in android-all either" >&2; continue; fi
    hex=$(printf '0x%08x' "$id")
    case "$t" in
      attr)  fmt="reference|string|integer|boolean|color|float|dimension|fraction"
             case "$n" in lStar) fmt=float ;; esac
             echo "  <attr name=\"$n\" format=\"$fmt\"/>" ;;
      color)    echo "  <color name=\"$n\">#ff000000</color>" ;;
      dimen)    echo "  <dimen name=\"$n\">0dp</dimen>" ;;
      string)   echo "  <string name=\"$n\"></string>" ;;
      integer)  echo "  <integer name=\"$n\">0</integer>" ;;
      bool)     echo "  <bool name=\"$n\">false</bool>" ;;
      id)       echo "  <item type=\"id\" name=\"$n\"/>" ;;
      style)    echo "  <style name=\"$n\" parent=\"\"/>" ;;
      drawable) echo "  <drawable name=\"$n\">#00000000</drawable>" ;;
      *) echo "aapt.sh: warning: can't stand in for android:$t/$n" >&2; continue ;;
    esac >> "$x"
    echo "  <public type=\"$t\" name=\"$n\" id=\"$hex\"/>" >> "$x"
    nfound=$((nfound+1))
  done <<< "$missing"
  echo '</resources>' >> "$x"
  "$AAPT" package -f -x -M "$EXT/AndroidManifest.xml" -S "$EXT/res" -F "$OUT/framework-extras.apk"
  EXTRA_I=(-I "$OUT/framework-extras.apk")
  echo "aapt: $nfound framework resources newer than $(basename "$FRAMEWORK_RES") stood in by framework-extras.apk"
fi

# ---- 4. the real thing
APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
ASSETS=()
[ -d "$BASEDIR/src/main/assets" ] && ASSETS=(-A "$BASEDIR/src/main/assets")   # app assets only (not the AARs')
PUBLIC=()
for f in "$RES"/values*/public*.xml; do [ -f "$f" ] && PUBLIC+=(--public "$f"); done
# the app's own source packages that import an R of their own (tools/r-packages.txt)
while read -r p; do case "$p" in ''|'#'*) ;; *) PUBLIC+=(--own "$p") ;; esac; done < "$(dirname "$0")/r-packages.txt"
mkdir -p "$OUT/gen"
set -x
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  "${EXTRA_I[@]}" -I "$FRAMEWORK_RES" \
  "${S[@]}" "${ASSETS[@]}" \
  -J "$OUT/gen" --output-text-symbols "$OUT" \
  -F "$RESOURCE_APK" 2> >(grep -v -E 'ResourceType W .*(entry count inconsistent|is beyond type entryCount)' >&2)
{ set +x; } 2>/dev/null
# ---- 5. R.java: full for the app, R.txt-sized for each library package; check public.xml ids
"$JAVA" "$(dirname "$0")/RGen.java" "$OUT/R.txt" "$R_GEN_DIR" "$APP_PKG" "${PUBLIC[@]}" "${PKGS[@]}"
touch "$stamp"
echo "aapt: $(du -h "$RESOURCE_APK" | cut -f1) $RESOURCE_APK"
