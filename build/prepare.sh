#!/usr/bin/env bash
# The first build step (mvn -Dprepare initialize). Writes the Kotlin fragment list, then unpacks each AAR that Maven copied to
# target/aar-files into target/aar/NAME (classes.jar goes on the class path), then packages src/main/res with every library AAR's res through Debian's aapt: writes the R classes
# (target/generated-sources/aapt) and the resource APK that Robolectric reads (target/resources.apk).
# Today's AARs are built for a newer aapt, so their res is rewritten first (build/aar-res.pl).
set -euo pipefail
shopt -s nullglob
target=$1 framework=$2
aars=$target/aar
root=$(cd "$(dirname "$0")/.." && pwd)
work=$target/aar-res
gen=$target/generated-sources/aapt

# The R packages the code imports, besides the app's own (com.m360.android).
packages=(
  com.m360.android.achievements com.m360.android.catalog com.m360.android.certificate
  com.m360.android.challenge com.m360.android.classroom com.m360.android.core com.m360.android.design
  com.m360.android.externalplugin com.m360.android.feed com.m360.android.forum com.m360.android.login
  com.m360.android.media.ui com.m360.android.mytrainings com.m360.android.offline com.m360.android.path
  com.m360.android.player com.m360.android.profile com.m360.android.reactions
  com.m360.android.validations com.m360.mobile.path com.m360.richtext
  com.m360.android.search
)

# The expect declarations are the common fragment, every other Kotlin file refines it (Kotlin 2
# refuses expect and actual in one module otherwise). Files outside the build are ignored.
common=(src/main/java/com/m360/mobile/util/WeakReference.kt src/main/java/com/m360/mobile/util/network/PlatformEngine.kt)
{
  printf -- '-Xfragment-sources='
  (cd "$root" && find src/main/java $(ls -d stubs 2>/dev/null) -name '*.kt' | grep -vxF -f <(printf '%s\n' "${common[@]}") | sed "s|^|android:$root/|"
   printf "common:$root/%s\n" "${common[@]}") | paste -sd, -
} > "$target/fragments.args"

for file in "$target"/aar-files/*.aar; do
  dir=$aars/$(basename "$file" .aar)
  [[ $dir/classes.jar -nt $file ]] && continue
  rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$file" -d "$dir"
  [[ -f $dir/classes.jar ]] || (cd "$dir" && mkdir -p empty && jar cf classes.jar -C empty .)
  touch "$dir/classes.jar"
done

stamp=$target/aapt.stamp
if [[ -f $stamp && -z $(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$root/build" "$target/aar-files" -newer "$stamp" -print -quit) ]]; then
  echo "aapt: up to date"; exit 0
fi

rm -rf "$work" "$gen"; mkdir -p "$work" "$gen"
# Every macro of every library, for the rewrite of @macro/ references.
cat "$aars"/*/res/values/values.xml 2>/dev/null | grep -h '<macro ' > "$work/macros.txt" || true

sources=(-S "$root/src/main/res")
for aar in "$aars"/*/; do
  name=$(basename "$aar")
  [[ -d $aar/res ]] || { packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)"); continue; }
  out=$work/$name
  mkdir -p "$out"
  for dir in "$aar"res/*/; do
    folder=$(basename "$dir")
    # Qualified -v30 and higher: left out.
    if [[ $folder =~ -v([0-9]+)($|-) ]] && (( BASH_REMATCH[1] >= 30 )); then continue; fi
    mkdir -p "$out/$folder"
    for file in "$dir"*; do
      case $file in
        *.xml) perl "$root/build/aar-res.pl" "$work/macros.txt" "$file" > "$out/$folder/$(basename "$file")" ;;
        *) cp "$file" "$out/$folder/" ;;
      esac
    done
  done
  sources+=(-S "$out")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done

extra=$(printf '%s\n' "${packages[@]}" | grep -v '^$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" "${sources[@]}" \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.apk"
# android:lStar (API 31) is dropped from the library res, but androidx code reads the styleable
# index X_android_lStar: it gets the index of the library's own lStar attribute, never set.
find "$gen" -name R.java -exec perl -0pi -e \
  's/(public static final int (\w+)_lStar\s*=\s*(\d+);)/$1\n    public static final int $2_android_lStar=$3;/g unless /_android_lStar/' {} +
touch "$stamp"
