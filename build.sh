#!/bin/sh
# Packages src/main into build/app.ap_, each resource at the id R.java gives it, and compiles R.java.
set -e
m=src/main R=$m/java/com/ralnerex/science13261/R.java
rm -rf build; mkdir -p build/classes; cp -r $m/res build/
awk 'FNR==NR{if(match($0,/style name="[^"]+"/)){v=substr($0,RSTART+12,RLENGTH-13);k=v;gsub(/\./,"_",k);s[k]=v}next}
BEGIN{print "<resources>"} /final class/{t=$5} / int /{n=$4;if(t=="style")n=s[n];printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n",t,n,$6}
END{print "</resources>"}' $m/res/values/values.xml $R > build/res/values/public.xml
aapt package -f -M $m/AndroidManifest.xml -S build/res -I /usr/share/android-framework-res/framework-res.apk -F build/app.ap_
javac -d build/classes $R
