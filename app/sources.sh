#!/usr/bin/env bash
# Lays the main source tree that kotlinc and javac compile: links to every file under ../src/main/java that
# excluded.txt does not name (a line is a path under src/main/java or a bash pattern such as ui/**), and to the
# stand-ins under ../stubs (stubs/objectbox only when $2 is true; stubs/server and stubs/launcher never).
set -euo pipefail
out=$1; objectbox_stub=$2
here=$(cd "$(dirname "$0")" && pwd); top=$(dirname "$here")
rm -rf "$out"; mkdir -p "$out"
mapfile -t patterns < <(sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$here/excluded.txt" | grep -v '^$' || true)
link() { mkdir -p "$out/$(dirname "$2")"; ln -sf "$1" "$out/$2"; }
cd "$top/src/main/java"
while IFS= read -r f; do
  f=${f#./}
  for p in "${patterns[@]}"; do
    # shellcheck disable=SC2053
    [[ $f == $p ]] && continue 2
  done
  link "$PWD/$f" "$f"
done < <(find . -type f \( -name '*.java' -o -name '*.kt' \))
for dir in "$top"/stubs/*/; do
  name=$(basename "$dir")
  case $name in server|launcher) continue ;; objectbox) [ "$objectbox_stub" = true ] || continue ;; esac
  (cd "$dir" && find . -type f \( -name '*.java' -o -name '*.kt' \) -not -path './target/*') | while IFS= read -r f; do
    f=${f#./}; link "$dir$f" "$f"
  done
done
