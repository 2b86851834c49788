#!/usr/bin/env bash
# Starts the app under Robolectric (its host here) against the backend stand-in in stubs/backend:
# LoyaltyApp and MainActivity come up, the text on screen is printed and a screenshot is saved
# to target/screenshots/start.png.
exec "$(dirname "$0")/run-tests.sh" -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false "$@"
