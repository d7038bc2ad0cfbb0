#!/usr/bin/env bash
# Run once before `mvn test`, and again whenever the dependencies in pom.xml change.
#
# Maven puts no AAR on a class path. This script
#   1. installs build/aar-handler (a jar holding only META-INF/plexus/components.xml) as the Maven
#      build extension com.cyvilix.build:aar-handler:1; it makes dependencies of type "aar" resolve
#      to <artifactId>-<version>.jar and go on the class path like a jar;
#   2. lists the project's dependency graph (dependency:tree reads POMs only);
#   3. downloads every artifact in it whose POM says <packaging>aar</packaging>;
#   4. extracts each AAR's classes.jar to <local repo>/<group>/<artifact>/<version>/<artifact>-<version>.jar,
#      beside the .aar, where Maven then finds it as an artifact installed locally.
# The .aar files stay where they are: build/aapt-gen.sh reads their res/ and manifests during the build.
set -euo pipefail
cd "$(dirname "$0")/.."
MVN=(mvn -B -q)
WORK=$PWD/target/aar-setup
rm -rf "$WORK"
mkdir -p "$WORK"

# 1. the build extension, and where the local repository is
(cd build/aar-handler && jar cf "$WORK/aar-handler.jar" META-INF)
(cd "$WORK" && "${MVN[@]}" \
  org.apache.maven.plugins:maven-install-plugin:3.1.2:install-file \
    -Dfile="$WORK/aar-handler.jar" -DgroupId=com.cyvilix.build -DartifactId=aar-handler -Dversion=1 -Dpackaging=jar \
  org.apache.maven.plugins:maven-help-plugin:3.5.1:evaluate \
    -Dexpression=settings.localRepository -Doutput="$WORK/repo.txt")
REPO=$(cat "$WORK/repo.txt")
echo "local repository: $REPO"

# 2. every node of the dependency graph, all scopes: group:artifact:type[:classifier]:version:scope
"${MVN[@]}" org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree -DoutputFile="$WORK/tree.txt"
sed -E 's/^[| +\\-]*//; s/ .*//' "$WORK/tree.txt" | tail -n +2 |
  awk -F: 'NF==5 {print $1":"$2":"$4} NF==6 {print $1":"$2":"$5}' | sort -u > "$WORK/gav.txt"

: > "$WORK/aars.txt"
while IFS=: read -r g a v; do
  pom="$REPO/${g//.//}/$a/$v/$a-$v.pom"
  [ -f "$pom" ] || { echo "missing POM $pom" >&2; exit 1; }
  if grep -q '<packaging>aar</packaging>' "$pom"; then echo "$g:$a:$v" >> "$WORK/aars.txt"; fi
done < "$WORK/gav.txt"
echo "$(wc -l < "$WORK/aars.txt") AARs in the dependency graph"

# 3. fetch all .aar files in one go, through a throw-away POM (no extension there: type aar = the .aar)
{
  echo '<project><modelVersion>4.0.0</modelVersion><groupId>local</groupId><artifactId>aar-fetch</artifactId>'
  echo '<version>0</version><packaging>pom</packaging><dependencies>'
  while IFS=: read -r g a v; do
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aar</type>"
    echo "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done < "$WORK/aars.txt"
  echo '</dependencies></project>'
} > "$WORK/pom.xml"
"${MVN[@]}" -f "$WORK/pom.xml" org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve

# 4. classes.jar (plus any libs/*.jar) -> <artifactId>-<version>.jar beside the .aar
made=0
while IFS=: read -r g a v; do
  dir="$REPO/${g//.//}/$a/$v"
  aar="$dir/$a-$v.aar" jar="$dir/$a-$v.jar"
  [ -s "$jar" ] && continue
  tmp=$(mktemp -d "$WORK/x.XXXXXX")
  entries=$(unzip -Z1 "$aar")
  if grep -q '^libs/.*\.jar$' <<< "$entries"; then
    echo "note: $g:$a:$v has libs/*.jar; merged into its jar" >&2
    unzip -q "$aar" classes.jar 'libs/*.jar' -d "$tmp" 2>/dev/null || true
    mkdir "$tmp/all"
    for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$tmp/all" -x META-INF/MANIFEST.MF; fi
    done
    jar cf "$tmp/out.jar" -C "$tmp/all" .
  elif grep -qx 'classes.jar' <<< "$entries"; then
    unzip -p "$aar" classes.jar > "$tmp/out.jar"
  else
    echo "note: $g:$a:$v has no classes.jar; using an empty jar" >&2
    mkdir -p "$tmp/empty/META-INF" && jar cf "$tmp/out.jar" -C "$tmp/empty" META-INF
  fi
  mv "$tmp/out.jar" "$jar"
  rm -rf "$tmp"
  made=$((made + 1))
done < "$WORK/aars.txt"
echo "extracted $made classes jars"
