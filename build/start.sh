#!/usr/bin/env bash
# The start command: builds, then runs the host (stubs/host/apphost/AppHost) in Robolectric against the
# server stand-in. Commands come from standard input (Maven would swallow it, so java runs the host).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/run.cp -Dmdep.includeScope=test </dev/null
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED -Djdk.net.hosts.file=stubs/server/hosts \
  -Djavax.net.ssl.trustStore=stubs/server/server.p12 -Djavax.net.ssl.trustStorePassword=stubserver \
  -cp "target/test-classes:target/classes:$(cat target/run.cp)" apphost.AppHost
