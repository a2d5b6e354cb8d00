#!/bin/bash
# Build step run by Maven (generate-sources): Maven puts no AAR on a class path, so this unpacks the
# AARs that maven-dependency-plugin copied to target/aar, makes R for the app and the AARs with
# Debian's aapt, writes Robolectric's test_config.properties, and prepares the stand-in server
# (stubs/server): its classes, its key and the hosts file that keeps name look-ups on this machine.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
res=() pkgs=()
mkdir -p $T/classes $T/test-classes $T/aar-x
for aar in $T/aar/main/*.aar $T/aar/test/*.aar; do
    name=$(basename "$aar" .aar)
    out=$T/classes
    case "$aar" in
        $T/aar/test/*) [ -e "$T/aar/main/$name.aar" ] && continue; out=$T/test-classes ;;
    esac
    x=$T/aar-x/$name
    rm -rf "$x" && mkdir -p "$x" && unzip -qo "$aar" -d "$x"
    for jar in "$x"/classes.jar "$x"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $out
    done
    if [ "$out" = $T/classes ]; then
        [ -d "$x/res" ] && res+=(-S "$x/res")
        pkgs+=("$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
mkdir -p $T/generated-sources/r
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" -F $T/waimao.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/waimao.ap_
android_custom_package=com.example.lenovo.waimao
EOT
mkdir -p $T/standin-classes
javac -encoding UTF-8 -d $T/standin-classes $(find stubs/server -name '*.java')
echo "127.0.0.1 localhost" > $T/hosts
[ -f $T/standin.p12 ] || keytool -genkeypair -alias standin -keyalg RSA -keystore $T/standin.p12 \
    -storetype PKCS12 -storepass standin -keypass standin -dname CN=www.app-server.example \
    -ext SAN=dns:www.server.example,dns:www.app-server.example -validity 3650 2>/dev/null
