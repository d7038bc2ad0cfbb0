#!/usr/bin/env bash
# Called by Maven in generate-sources (exec-maven-plugin), as
#   aapt-gen.sh <project basedir> <build directory> <runtime class path>
# For every class path jar that has an .aar beside it in the local repository (see setup-aars.sh)
# it extracts the AAR's res/, R.txt and AndroidManifest.xml, patches the XML for Debian's aapt v1,
# and then compiles the app's and all libraries' resources with aapt into
#   <build>/resources.ap_                  binary resources, read by Robolectric
#   <build>/generated-sources/r/**/R.java  the app's R, plus an R for every library package:
#                                          the symbols of the library's R.txt with the app's ids
set -euo pipefail
BASE=$1 OUT=$2 CP=$3
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
LIBS=$OUT/aar-res
GEN=$OUT/generated-sources/r
rm -rf "$LIBS" "$GEN" "$OUT/resources.ap_" "$OUT/R.txt"
mkdir -p "$LIBS" "$GEN"

app_pkg=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
res_args=(-S "$BASE/src/main/res")   # first -S wins: the app overrides libraries
lib_r=()    # package=R.txt for lib-r.pl
extra=()    # libraries without an R.txt get a full R from aapt --extra-packages
IFS=: read -ra entries <<< "$CP"
for jar in "${entries[@]}"; do
  aar=${jar%.jar}.aar
  [[ $jar == *.jar && -f $aar ]] || continue
  dir=$LIBS/$(basename "${jar%.jar}")
  mkdir -p "$dir"
  unzip -q -o "$aar" AndroidManifest.xml R.txt 'res/*' -d "$dir" 2>/dev/null || [ -f "$dir/AndroidManifest.xml" ]
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  if [ "$pkg" = androidx.recyclerview ]; then
    :   # its R is src/main/java/androidx/recyclerview/R.java, kept as it is
  elif [ -s "$dir/R.txt" ]; then
    lib_r+=("$pkg=$dir/R.txt")
  elif [ -f "$dir/R.txt" ]; then
    :   # empty R.txt: the library's code uses no R
  elif [[ " ${extra[*]} " != *" $pkg "* ]]; then
    extra+=("$pkg")
  fi
  [ -d "$dir/res" ] || continue
  # aapt v1 fixes: <id name=".."/> is aapt2-only syntax; a format= on a redeclared android: attr
  # is rejected; layouts that use @id/x before x is declared need @+id/x.
  find "$dir/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e '
    s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    s{<attr\b[^>]*>}{ my $t = $&; $t =~ s/\s+format="[^"]*"// if $t =~ /name="android:/; $t }ge;'
  find "$dir/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's{"\@id/}{"\@+id/}g'
  res_args+=(-S "$dir/res")
done

extra_args=()
[ ${#extra[@]} -eq 0 ] || extra_args=(--extra-packages "$(IFS=:; echo "${extra[*]}")")
asset_args=()   # Robolectric reads assets only from resources.ap_
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")
echo "aapt: $(( ${#res_args[@]} / 2 )) res dirs; R from R.txt for ${#lib_r[@]} library packages;" \
     "--extra-packages: ${extra[*]:-none}"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" "${extra_args[@]}" "${asset_args[@]}" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
perl "$(dirname "$0")/lib-r.pl" "$OUT/R.txt" "$GEN" "${lib_r[@]}"
