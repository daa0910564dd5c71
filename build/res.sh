# Unpacks the AARs that Maven copied to target/aar, puts their classes on the class path
# (target/classes), and lets Debian's aapt build R (for the app, every library package with
# resources and every project package whose R the code imports) and the resource table that
# Robolectric reads. Run from the project root in generate-sources.
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Project packages whose R the code imports; the app's own package is the manifest's.
OWN=com.zenberex.base:com.zenberex.call:com.zenberex.im.chat:com.zenberex.im.mine:com.zenberex.imsdk:com.zenberex.imsdk.contact:com.zenberex.login:com.zenberex.mediapick
mkdir -p $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
stamp=$T/aar/.unpacked
if [ ! -f $stamp ] || [ -n "$(find $T/aar -maxdepth 1 -name '*.aar' -newer $stamp)" ]; then
  for a in $T/aar/*.aar; do
    d=${a%.aar}; rm -rf $d; mkdir -p $d
    # A library built on the old support library (android.support.*) gets the AndroidX names, as
    # Android's own build does with enableJetifier.
    case $(basename $a) in refresh-layout-kernel-*) java -cp "$T/jetifier/*" build/Jetify.java $a $T/jetifier/$(basename $a); a=$T/jetifier/$(basename $a);; esac
    unzip -qo $a -d $d
  done
  # aapt v1 knows <item type="id"> but not the newer <id> tag, and needs ids declared before "@id/" use
  find $T/aar -path "*/res/values*/*.xml" -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
  find $T/aar -path "*/res/layout*/*.xml" -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  for j in $T/aar/*/classes.jar $T/aar/*/libs/*.jar; do [ -f $j ] && (cd $T/classes && unzip -qo ../../$j -x 'META-INF/*'); done
  touch $stamp
fi
S=""; P=""
for d in $T/aar/*/; do
  [ -d "$d/res" ] || continue
  S="$S -S $d/res"
  P="$P:$(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | head -1 | cut -d'"' -f2)"
done
rm -rf $T/generated-sources/r/*
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets $S \
  --extra-packages $OWN$P -I $FRAMEWORK -J $T/generated-sources/r -F $T/resources.ap_
APP=$(grep -o 'package="[^"]*"' src/main/AndroidManifest.xml | head -1 | cut -d'"' -f2)
cat > $T/test-classes/com/android/tools/test_config.properties <<EOP
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=$APP
EOP
