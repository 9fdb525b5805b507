#!/bin/sh
# Makes the R classes and the resource apk from src/main/res and the res/ of every AAR dependency.
# aapt here is Debian's (aapt1, framework API 29): AAR resources written for aapt2 are adjusted on a copy.
# Besides the app's own package, the R class is also made for the other packages whose files import R.
set -e
t=target; x=$t/aar-res; rm -rf $x $t/generated-sources/r; mkdir -p $x $t/generated-sources/r
S=""; P="app:common:o:shared"
for a in $t/aar/*.aar; do
  n=$(basename "$a" .aar); mkdir -p $x/$n; (cd $x/$n && unzip -qo "../../aar/$n.aar" 'res/*' AndroidManifest.xml 2>/dev/null || true)
  [ -d $x/$n/res ] || continue
  rm -rf $x/$n/res/*-v3[1-9]*  # the framework here is API 29: newer qualifiers are left out
  find $x/$n/res -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"( */>|>[^<]*</id>)#<item type="id" name="\1"/>#g; s#<attr name="android:lStar"/>##g; s# android:lStar="[^"]*"##g; s#<attr format="[^"]*" name="android:#<attr name="android:#g; s#(<dimen name="[^"]*">)[0-9.]+%</dimen>#\10dp</dimen>#g' {} +
  find $x/$n/res -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  S="$S -S $x/$n/res"; P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $x/$n/AndroidManifest.xml | head -1)"
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r \
  --extra-packages "$P" -F $t/resources.ap_
# androidx and material read android:lStar (API 31) as R.styleable.ColorStateListItem_android_lStar; this
# aapt can't name it, so its id goes into the styleable in attribute order and the later indices move.
grep -rl 'ColorStateListItem_lStar = 3;' $t/generated-sources/r | xargs -r sed -i -e 's/0x010101a5, 0x0101031f, 0x7f/0x010101a5, 0x0101031f, 0x0101064e, 0x7f/' \
  -e 's/ColorStateListItem_alpha = 2;/ColorStateListItem_alpha = 3;/' \
  -e 's/ColorStateListItem_lStar = 3;/ColorStateListItem_lStar = 4;\n        public static final int ColorStateListItem_android_lStar = 2;/'
