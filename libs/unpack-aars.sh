#!/usr/bin/env bash
# Unzips every copied AAR: its classes.jar and libs/*.jar into target/classes, its res/ and manifest into target/aar/<name>.
set -euo pipefail
target=$1
rm -rf "$target/aar"; mkdir -p "$target/aar" "$target/classes"
for f in "$target"/aars/*.aar; do
  name=$(basename "$f" .aar)
  dir="$target/aar/$name"
  unzip -q -o "$f" -d "$dir"
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then
      unzip -q -o "$j" -d "$target/classes" -x 'META-INF/*'
      # kotlinc finds a library's top-level functions through its module file
      unzip -q -o "$j" 'META-INF/*.kotlin_module' -d "$target/classes" 2>/dev/null || true
    fi
  done
done
