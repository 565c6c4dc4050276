#!/bin/sh
# Unpack AAR dependencies (copied to target/aars by maven-dependency-plugin) and run aapt.
# - classes.jar of every AAR is poured into target/classes (compile + test class path)
# - res/ of every AAR is fed to aapt, with --extra-packages so that each library gets its R class
# - androidx.viewpager gets no generated R: src/main/java/androidx/viewpager/R.java is the project's
# - two fix-ups make aapt2-era AAR values readable by Debian's aapt (v1, framework API 29)
# - android:lStar is dropped from the styleables above, so each R gets X_android_lStar as an alias
#   of X_lStar (core's ColorStateListInflaterCompat reads either one; without the field it fails)
set -e
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/generated-sources/r $T/aar-res
S=""; PK=""
for a in $T/aars/*.aar; do
  [ -e "$a" ] || continue
  n=$(basename "$a" .aar); d=$T/aar-res/$n
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && jar xf "$OLDPWD/$a" && rm -rf jni assets)   # whole AAR (small) -> per-library folder
  if [ -f "$d/classes.jar" ]; then (cd $T/classes && jar xf "$OLDPWD/$d/classes.jar"); fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && [ "$pkg" != androidx.viewpager ] && PK="$PK:$pkg"
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr name="android:lStar"[[:space:]]*\/>/d' \
      -e 's#<item name="android:lStar">[^<]*</item>##g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"[[:space:]]*/>#<attr name="\1"/>#g' {} +
    S="$S -S $d/res"
  fi
done
PK=${PK#:}
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $S $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I $FW ${PK:+--extra-packages $PK} \
  -J $T/generated-sources/r -F $T/resources.ap_
find $T/generated-sources/r -name R.java -exec sed -i -E \
  's/^( *)public static final int ([A-Za-z0-9_]+)_lStar = ([0-9]+);$/&\n\1public static final int \2_android_lStar = \3;/' {} +
