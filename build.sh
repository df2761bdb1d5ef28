#!/bin/sh
# Builds the app and runs its test under Robolectric.
set -e
C=node_modules/@capacitor/android/capacitor/src/main
L=target/lib
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=$L
S="-S src/main/res -S $C/res"
P=
for a in $L/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  cp $d/classes.jar $d.jar
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name/<item type="id" name/' $L/*/res/values/values.xml
mkdir -p target/gen
aapt package -m -f --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $C/assets \
  -I $L/android-all-*.jar -J target/gen -F target/app.ap_ \
  --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d target/classes -cp "$L/*" $(find src target/gen $C/java -name '*.java')
java -cp "src/test/resources:target/classes:$L/*" org.junit.runner.JUnitCore com.pribelia.obratrack.MainActivityTest
