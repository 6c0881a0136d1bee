/* Stand-in for the game's native engine, which is not rebuilt here: each call from com.fentavik.Base
 * prints one line to stderr. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_fentavik_Base_pay(JNIEnv *env, jclass cls, jint id, jint count)
{
	fprintf(stderr, "game: pay %d %d\n", id, count);
}

JNIEXPORT void JNICALL Java_com_fentavik_Base_and_1tvcallback(JNIEnv *env, jclass cls)
{
	fprintf(stderr, "game: and_tvcallback\n");
}

JNIEXPORT void JNICALL Java_com_fentavik_Base_redeem(JNIEnv *env, jclass cls, jstring code)
{
	const char *text = (*env)->GetStringUTFChars(env, code, NULL);
	fprintf(stderr, "game: redeem %s\n", text);
	(*env)->ReleaseStringUTFChars(env, code, text);
}
