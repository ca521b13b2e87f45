#!/bin/sh
# Builds, then checks that build/app.ap_ holds each field of R.java at its id and that activity_main binds R.id's views.
sh build.sh || exit 1
a=build/app.ap_
{ aapt dump resources $a | sed -n 's/.*spec resource \(0x[0-9a-f]*\) [^:]*:\([^:]*\):.*/\2 \1/p' | tr . _
  aapt dump xmltree $a res/layout/activity_main.xml | awk '/E: /{e=tolower($2)} /android:id/{sub(/.*@/,"");print "layout/" e, $0}'
} > build/found
awk '/final class/{t=$5} / int /{printf "%s/%s 0x%08x\n",t,$4,$6; if(t=="id")printf "layout/%s 0x%08x\n",tolower($4),$6}' \
  src/main/java/com/ralnerex/science13261/R.java > build/want
p=0 n=0
while read w; do
  if grep -qxF "$w" build/found; then p=$((p+1)); else n=$((n+1)); echo "missing: $w"; fi
done < build/want
echo "$p passed, $n failed"; [ $n = 0 ]
