#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied every AAR to target/aar/.
#  1. unzips each AAR; its classes.jar (and libs/*.jar) go into target/classes, where javac, surefire and java -cp see them;
#  2. aapt compiles app + AAR resources (and src/main/assets) into target/resources.ap_, and writes R.java for the app
#     package, the app's other packages and every AAR package that has resources;
#  3. writes com/android/tools/test_config.properties, where Robolectric looks for the manifest and the resource APK.
set -e
APP=com.example.obs.player                          # R package (the manifest package is com.mag.user.a101)
PKGS=com.example.obs.applibrary:com.example.chat    # the app's other packages whose code uses R
T=$PWD/target R=$PWD/target/generated-sources/r RES= ASSETS=
command -v aapt >/dev/null || { echo "no aapt: apt-get install -y aapt android-framework-res" >&2; exit 1; }
for a in $T/aar/*.aar; do
  d=${a%.aar}
  rm -rf $d && unzip -qo $a -d $d
  for j in $d/classes.jar $d/libs/*.jar; do [ -f $j ] && unzip -qo $j -d $T/classes; done
  if [ -d $d/res ]; then  # aapt v1 rejects a format on android: attrs inside styleables (constraintlayout 2.x)
    sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' $d/res/values/values.xml 2>/dev/null || true
    RES="$RES -S $d/res"
  fi
  [ -s $d/R.txt ] && PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)"
done
[ -d src/main/assets ] && ASSETS="-A src/main/assets"
rm -rf $R && mkdir -p $R $T/classes/com/android/tools
aapt package -f -m --auto-add-overlay --custom-package $APP -M src/main/AndroidManifest.xml -S src/main/res $RES $ASSETS \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages $PKGS -J $R -F $T/resources.ap_
# aapt writes a full copy of R (2 MB) per package: turn the copies into subclasses of the app's R (javac 20 s -> 5 s)
A=$(echo $APP | tr . /)/R.java
sed -i 's/public static final class/public static class/' $R/$A
for f in $(find $R -name R.java ! -path "*/$A"); do
  { sed -n '/^package/p' $f; echo 'public final class R {'
    sed -n "s/^ *public static final class \([a-z_]*\) {/public static final class \1 extends $APP.R.\1 {}/p" $f
    echo '}'; } > $f.new && mv $f.new $f
done
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  $PWD/src/main/AndroidManifest.xml $T/resources.ap_ $APP > $T/classes/com/android/tools/test_config.properties
