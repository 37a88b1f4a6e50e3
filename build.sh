set -e
npm i --no-save @capacitor/android@3.9.0
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main D=target/dependency P=
S="-S $C/res"
for a in $D/*.aar; do
  u=${a%.aar}; unzip -qo $a -d $u; unzip -qo $u/classes.jar -d target/classes
  [ -d $u/res ] && S="$S -S $u/res" && find $u/res -name values.xml -exec sed -i 's/<id name/<item type="id" name/' {} +
  P=$P$(grep -o 'package="[^"]*' $u/AndroidManifest.xml | cut -c10-):
done
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -I $D/android-all-*.jar -M src/main/AndroidManifest.xml $S -A src/main/assets \
  -A $C/assets -J target/gen -F target/app.ap_ --custom-package com.getcapacitor.android --extra-packages $P
javac -nowarn -d target/classes -cp "target/classes:$D/*" $(find $C/java target/gen -name '*.java')
mvn test
