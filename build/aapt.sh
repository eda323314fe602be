#!/usr/bin/env bash
# Resource step of the build: links the app's resources (src/main/res) with the resources of the
# AARs that build/aars unpacked, in ONE `aapt package` run, and writes
#   build/aars/target/generated-sources/r/**/R.java    R for com.ixlefen.fakemessages and for each
#                                                      library package whose code reads its R
#   build/aars/target/robolectric/resources.ap_        the linked resources (binary, with manifest)
#   build/aars/target/robolectric/com/android/tools/test_config.properties
#                                                      where Robolectric's binary resource mode
#                                                      finds them
# Run from anywhere; it works from the repository root. Needs aapt, android-framework-res and java.
#   AAR_DIR=...  folder holding one unpacked AAR per subfolder
#                (default build/aars/target/aar-unpacked)
#   MANIFEST=... manifest to link with (default src/main/AndroidManifest.xml; when that is absent
#                a minimal one for com.ixlefen.fakemessages is used)
# Fails (non-zero) with aapt's errors when aapt fails.
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$(pwd)

APP_PACKAGE=com.ixlefen.fakemessages
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
AAR_DIR=${AAR_DIR:-build/aars/target/aar-unpacked}
OUT=build/aars/target
WORK=$OUT/aapt-work
GEN=$OUT/generated-sources/r
ROBO=$OUT/robolectric
APK=$ROBO/resources.ap_

command -v aapt >/dev/null || { echo "aapt.sh: aapt not found (apt-get install -y aapt android-framework-res)" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "aapt.sh: $FRAMEWORK not found (apt-get install -y android-framework-res)" >&2; exit 1; }
[ -d "$AAR_DIR" ] || { echo "aapt.sh: $AAR_DIR not found: unpack the AARs first" >&2; exit 1; }

rm -rf "$WORK" "$GEN"
mkdir -p "$WORK" "$GEN" "$ROBO/com/android/tools"

# 1. Copy each AAR's res into $WORK/res/<name>/, fixed for this aapt (see build/aapt/FixRes.java).
java build/aapt/FixRes.java prepare "$AAR_DIR" "$WORK"

# 2. The manifest.
MANIFEST=${MANIFEST:-src/main/AndroidManifest.xml}
if [ ! -f "$MANIFEST" ]; then
  MANIFEST=$WORK/AndroidManifest.xml
  cat > "$MANIFEST" <<EOF
<?xml version="1.0" encoding="utf-8"?>
<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="$APP_PACKAGE">
    <uses-sdk android:minSdkVersion="24" android:targetSdkVersion="29" />
    <application android:label="fakemessages" />
</manifest>
EOF
fi
if [ "$(basename "$MANIFEST")" != AndroidManifest.xml ]; then   # aapt wants that file name
  mkdir -p "$WORK/manifest" && cp "$MANIFEST" "$WORK/manifest/AndroidManifest.xml"
  MANIFEST=$WORK/manifest/AndroidManifest.xml
fi

# 3. One aapt run: the app's res first (it wins), then each library's.
args=(package -f -m --auto-add-overlay
      -I "$FRAMEWORK"
      -M "$MANIFEST"
      -S src/main/res)
extra=()
while read -r name pkg has_res uses_r; do
  [ "$has_res" = true ] && args+=(-S "$WORK/res/$name")
  if [ "$uses_r" = true ] && [ "$pkg" != "$APP_PACKAGE" ]; then extra+=("$pkg"); fi
done < "$WORK/libs.txt"
if [ ${#extra[@]} -gt 0 ]; then
  args+=(--extra-packages "$(IFS=:; echo "${extra[*]}")")
fi
args+=(-J "$GEN" -F "$APK")
ASSETS=src/main/assets
if [ -d "$ASSETS" ]; then
  args+=(-A "$ASSETS")
else
  ASSETS=$ROBO/assets
  mkdir -p "$ASSETS"
fi

rm -f "$APK"
if ! aapt "${args[@]}" > "$WORK/aapt.log" 2>&1; then
  grep -v -e '^ *(skipping ' -e 'warning: ' "$WORK/aapt.log" >&2 || true
  echo "aapt.sh: aapt package failed (full log: $WORK/aapt.log)" >&2
  exit 1
fi

# 4. R.java: android:lStar back into the styleables that had it; library R trimmed to its R.txt.
java build/aapt/FixRes.java patch-r "$GEN" "$WORK" "$AAR_DIR"

# 5. Where Robolectric's binary resource mode finds the resources.
cat > "$ROBO/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$ROOT/$APK
android_merged_manifest=$(realpath "$MANIFEST")
android_merged_assets=$(realpath "$ASSETS")
android_custom_package=$APP_PACKAGE
EOF

echo "aapt.sh: R for $APP_PACKAGE and ${#extra[@]} library packages in $GEN; resources in $APK"
