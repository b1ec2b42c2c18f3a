/*
 * Stand-in for the app's native library "ndkproject" (loaded by ChatActivity), whose source and
 * Android build are not in this tree. Built at build time for the machine's own arch (x86-64 or
 * Arm) so that System.loadLibrary("ndkproject") works on the JVM under Robolectric.
 *
 * It does NOT convert to MP3: no encoder is available here. convertToMp3 copies the recorded
 * file to the target path unchanged, so the voice-message job (which checks that the target is
 * not empty, then sends it) runs on with the recording's own bytes; if the source cannot be read
 * the target is left empty, which the app reports as a recording that is too short.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL
Java_com_example_chatbird_ui_activity_ChatActivity_convertToMp3(JNIEnv *env, jclass clazz,
                                                                jstring aacPath, jstring mp3Path) {
    const char *source = (*env)->GetStringUTFChars(env, aacPath, NULL);
    const char *target = (*env)->GetStringUTFChars(env, mp3Path, NULL);
    FILE *in = fopen(source, "rb");
    FILE *out = in ? fopen(target, "wb") : NULL;
    if (in && out) {
        char buffer[8192];
        size_t count;
        while ((count = fread(buffer, 1, sizeof buffer, in)) > 0) {
            fwrite(buffer, 1, count, out);
        }
    }
    if (out) {
        fclose(out);
    }
    if (in) {
        fclose(in);
    }
    (*env)->ReleaseStringUTFChars(env, mp3Path, target);
    (*env)->ReleaseStringUTFChars(env, aacPath, source);
}
