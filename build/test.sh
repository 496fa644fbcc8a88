#!/usr/bin/env bash
# Builds the project and runs its tests (under Robolectric), installing what the build needs first.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
export MAVEN_OPTS="${MAVEN_OPTS:--Xmx12g -Xss8m}"
exec mvn -B -e -Dkotlin.compiler.daemon=false -Dkotlin.daemon.enabled=false test "$@"
