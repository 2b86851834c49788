#!/usr/bin/env bash
# Builds the app and runs every test: installs the Debian tools the build calls if they are
# missing (aapt, the API 29 framework-res.apk, unzip), then runs Maven. Extra arguments go to Maven.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null ||
   [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q aapt android-framework-res unzip
fi
# -ntp instead of -q: quiet downloads, but Surefire still prints its "Tests run:" summary
exec mvn -B -ntp test "$@"
