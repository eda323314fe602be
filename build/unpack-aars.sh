#!/usr/bin/env bash
# Unzips each AAR that build/aars copied to build/aars/target/aar into
# build/aars/target/aar-unpacked/<artifactId>/ and joins all their classes.jar (and libs/*.jar)
# into build/aars/target/android-libs.jar, the one jar that build/app compiles and tests against.
set -euo pipefail
cd "$(dirname "$0")/aars/target"
rm -rf aar-unpacked classes-all && mkdir -p aar-unpacked classes-all
for aar in aar/*.aar; do
  name=$(basename "$aar" .aar)
  mkdir -p "aar-unpacked/$name"
  unzip -q -o "$aar" -d "aar-unpacked/$name"
  for jar in "aar-unpacked/$name/classes.jar" aar-unpacked/"$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d classes-all
  done
done
rm -f android-libs.jar classes-all/META-INF/*.SF classes-all/META-INF/*.RSA classes-all/META-INF/*.DSA
(cd classes-all && jar cf ../android-libs.jar .)
