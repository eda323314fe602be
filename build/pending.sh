#!/usr/bin/env bash
# Compiles src/main/java and src/pending/java together (Kotlin first, then Java against its
# classes) and prints what is still wrong, then the error counts: the measure of progress.
# Called by the `pending` profile of build/app with its target folder and the R sources folder.
set -u
target=$1; rdir=$2
out=$target/pending; rm -rf "$out"; mkdir -p "$out/kotlin" "$out/java"
cp=$(tr ":" "\n" < "$target/pending-classpath.txt" | grep "\.jar$" | paste -sd:)
java -Xmx5g -cp "$cp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -no-reflect -jvm-target 17 \
  -cp "$cp" -d "$out/kotlin" src/main/java src/pending/java $(ls -d stubs/java 2>/dev/null) "$rdir" > "$out/kotlin.log" 2>&1
find src/main/java src/pending/java $(ls -d stubs/java 2>/dev/null) "$rdir" -name '*.java' > "$out/java-files.txt"
javac -J-Xmx5g -nowarn -encoding UTF-8 -Xmaxerrs 100000 -XDshould-stop.ifError=FLOW -proc:none \
  -cp "$cp:$out/kotlin" -d "$out/java" @"$out/java-files.txt" > "$out/java.log" 2>&1
cat "$out/kotlin.log" "$out/java.log"
echo "pending: Kotlin errors: $(grep -c '^error: \|: error: ' "$out/kotlin.log")," \
  "Java errors: $(grep -c ': error: ' "$out/java.log")" \
  "(logs in $out; files in src/main/java: $(find src/main/java -type f | wc -l)," \
  "in src/pending/java: $(find src/pending/java -type f | wc -l))"
