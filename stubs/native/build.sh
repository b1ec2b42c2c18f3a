#!/bin/sh
# Builds the native stand-ins in this folder (libndkproject.so, libmsaoaidsec.so) with the
# machine's gcc, for its own arch (x86-64 or Arm), into the folder given as $1. $2 is the JDK
# home that holds include/jni.h (Maven's ${java.home}). Tests load them through
# -Djava.library.path=<that folder>.
set -e
out="$1"
jdk="${2:-$JAVA_HOME}"
here="$(dirname "$0")"
mkdir -p "$out"
for name in ndkproject msaoaidsec; do
    gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" -o "$out/lib$name.so" "$here/$name.c"
done
