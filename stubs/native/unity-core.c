/*
 * Stand-in for the native library "unity-core" that ships with the Unity build: GameActivity's
 * setup call returns at once.
 */
#include <jni.h>

JNIEXPORT void JNICALL Java_com_game_app_GameActivity_adNative(JNIEnv *env, jobject self, jobject activity) {
}
