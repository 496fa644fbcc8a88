#!/usr/bin/env bash
# Starts the program under Robolectric: boots the app from its manifest, opens the launcher activity and writes
# what the screen shows to out/start/screen.png (screenshot) and out/start/views.txt (view tree).
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx12g -Xss8m}"
mvn -B -q -Dkotlin.compiler.daemon=false test -Dtest=StartProgram -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.out="$PWD/out/start"
echo "screenshot: out/start/screen.png, view tree: out/start/views.txt"
