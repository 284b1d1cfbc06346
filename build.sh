#!/bin/sh -e
# Builds what Android's Gradle plugin would, then tests.
C=node_modules/@capacitor/android/capacitor/src/main D=target/dependency A=target/aar
npm ci
mvn -q dependency:copy-dependencies
mkdir -p $A
for a in $D/*.aar; do
  n=$A/$(basename $a .aar)
  unzip -qo $a -d $n
  unzip -qo $n/classes.jar -d target/classes
  [ ! -d $n/res ] || aapt2 compile --dir $n/res -o $n.zip
  p=$p:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $n/AndroidManifest.xml)
done
aapt2 compile -o $A $(find $C/res src/main/res -type f)
aapt2 link -o target/app.apk -I $D/android-all-*.jar --manifest src/main/AndroidManifest.xml -A src/main/assets -A $C/assets \
  --auto-add-overlay -R $A/*.zip $A/*.flat --java target/r --custom-package com.getcapacitor.android --extra-packages ${p#:}
javac -d target/classes -cp "target/classes:$D/*" $(find target/r $C/java -name '*.java')
mvn -ntp test
