/*
 * Stand-in for the game's native engine (libmyling.so).
 *
 * It implements every native method of the Java layer. Each call writes one line through
 * android.util.Log.i with the tag "engine" and the message "<method>(<args>)": numbers as
 * numbers, strings as their text, other objects as <object>, null as null. It then returns a
 * neutral value: a non-zero handle where a handle is asked for, otherwise 0 / false / nothing.
 * It renders nothing and calls no Java code other than Log.i.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>

/* The handle createNativeInstance gives out for the engine's application object. */
#define ENGINE_APP_HANDLE ((jlong) 1)

static void engine_log(JNIEnv *env, const char *format, ...)
{
	va_list args;
	va_start(args, format);
	int length = vsnprintf(NULL, 0, format, args);
	va_end(args);

	char *message = malloc((size_t) length + 1);
	va_start(args, format);
	vsnprintf(message, (size_t) length + 1, format, args);
	va_end(args);

	jclass logClass = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, logClass, "i",
			"(Ljava/lang/String;Ljava/lang/String;)I");
	jstring tag = (*env)->NewStringUTF(env, "engine");
	jstring text = (*env)->NewStringUTF(env, message);
	(*env)->CallStaticIntMethod(env, logClass, info, tag, text);

	(*env)->DeleteLocalRef(env, text);
	(*env)->DeleteLocalRef(env, tag);
	(*env)->DeleteLocalRef(env, logClass);
	free(message);
}

/* The text of a Java string, or "null"; give it back with str_release. */
static const char *str_get(JNIEnv *env, jstring string)
{
	return string != NULL ? (*env)->GetStringUTFChars(env, string, NULL) : "null";
}

static void str_release(JNIEnv *env, jstring string, const char *chars)
{
	if (string != NULL) {
		(*env)->ReleaseStringUTFChars(env, string, chars);
	}
}

static const char *obj_text(jobject object)
{
	return object != NULL ? "<object>" : "null";
}

/* ---- com.king.candycrush4.PlatformProxy ---- */

JNIEXPORT jlong JNICALL
Java_com_king_candycrush4_PlatformProxy_createNativeInstance(JNIEnv *env, jclass clazz, jobject activity)
{
	engine_log(env, "createNativeInstance(%s)", obj_text(activity));
	return ENGINE_APP_HANDLE;
}

/* ---- com.king.storemodule.netease.NeteaseStoreLib ---- */

static void store_result(JNIEnv *env, const char *method, jstring param, jstring productId, jlong callbackData)
{
	const char *paramChars = str_get(env, param);
	const char *productChars = str_get(env, productId);
	engine_log(env, "%s(%s, %s, %lld)", method, paramChars, productChars, (long long) callbackData);
	str_release(env, productId, productChars);
	str_release(env, param, paramChars);
}

JNIEXPORT void JNICALL
Java_com_king_storemodule_netease_NeteaseStoreLib_onFailed(JNIEnv *env, jclass clazz,
		jstring param, jstring productId, jlong callbackData)
{
	store_result(env, "onFailed", param, productId, callbackData);
}

JNIEXPORT void JNICALL
Java_com_king_storemodule_netease_NeteaseStoreLib_onSuccess(JNIEnv *env, jclass clazz,
		jstring param, jstring productId, jlong callbackData)
{
	store_result(env, "onSuccess", param, productId, callbackData);
}

JNIEXPORT void JNICALL
Java_com_king_storemodule_netease_NeteaseStoreLib_onOderNo(JNIEnv *env, jclass clazz,
		jstring param, jstring productId, jlong callbackData)
{
	store_result(env, "onOderNo", param, productId, callbackData);
}

JNIEXPORT void JNICALL
Java_com_king_storemodule_netease_NeteaseStoreLib_onClearCallBack(JNIEnv *env, jclass clazz, jlong callbackData)
{
	engine_log(env, "onClearCallBack(%lld)", (long long) callbackData);
}

/* ---- com.king.core.Pedometer ---- */

JNIEXPORT void JNICALL
Java_com_king_core_Pedometer_OnSensorEvent(JNIEnv *env, jobject thiz, jlong nativePedometerPtr, jint steps)
{
	engine_log(env, "OnSensorEvent(%lld, %d)", (long long) nativePedometerPtr, (int) steps);
}

/* ---- com.king.core.NativeApplication ---- */

JNIEXPORT void JNICALL
Java_com_king_core_NativeApplication_create(JNIEnv *env, jobject thiz, jlong appPtr,
		jobject activity, jobject context, jobject assetManager)
{
	engine_log(env, "create(%lld, %s, %s, %s)", (long long) appPtr,
			obj_text(activity), obj_text(context), obj_text(assetManager));
}

JNIEXPORT void JNICALL
Java_com_king_core_NativeApplication_onSystemEvent(JNIEnv *env, jobject thiz, jint eventType)
{
	engine_log(env, "onSystemEvent(%d)", (int) eventType);
}

JNIEXPORT void JNICALL
Java_com_king_core_NativeApplication_onKeyDown(JNIEnv *env, jobject thiz, jint keyCode)
{
	engine_log(env, "onKeyDown(%d)", (int) keyCode);
}

JNIEXPORT void JNICALL
Java_com_king_core_NativeApplication_onKeyUp(JNIEnv *env, jobject thiz, jint keyCode)
{
	engine_log(env, "onKeyUp(%d)", (int) keyCode);
}

JNIEXPORT void JNICALL
Java_com_king_core_NativeApplication_onBackKeyDown(JNIEnv *env, jobject thiz)
{
	engine_log(env, "onBackKeyDown()");
}

JNIEXPORT void JNICALL
Java_com_king_core_NativeApplication_onBackKeyUp(JNIEnv *env, jobject thiz)
{
	engine_log(env, "onBackKeyUp()");
}

JNIEXPORT void JNICALL
Java_com_king_core_NativeApplication_onAccelerometer(JNIEnv *env, jobject thiz, jfloat x, jfloat y, jfloat z)
{
	engine_log(env, "onAccelerometer(%g, %g, %g)", (double) x, (double) y, (double) z);
}

JNIEXPORT void JNICALL
Java_com_king_core_NativeApplication_onWebViewPageLoadSuccess(JNIEnv *env, jobject thiz, jint listenerId)
{
	engine_log(env, "onWebViewPageLoadSuccess(%d)", (int) listenerId);
}

JNIEXPORT void JNICALL
Java_com_king_core_NativeApplication_onWebViewPageLoadError(JNIEnv *env, jobject thiz, jint listenerId,
		jstring errorParameters)
{
	const char *errorChars = str_get(env, errorParameters);
	engine_log(env, "onWebViewPageLoadError(%d, %s)", (int) listenerId, errorChars);
	str_release(env, errorParameters, errorChars);
}

JNIEXPORT void JNICALL
Java_com_king_core_NativeApplication_onWebViewMessage(JNIEnv *env, jobject thiz, jint listenerId,
		jstring nameSpace, jstring action, jstring parameters)
{
	const char *nameSpaceChars = str_get(env, nameSpace);
	const char *actionChars = str_get(env, action);
	const char *parametersChars = str_get(env, parameters);
	engine_log(env, "onWebViewMessage(%d, %s, %s, %s)", (int) listenerId,
			nameSpaceChars, actionChars, parametersChars);
	str_release(env, parameters, parametersChars);
	str_release(env, action, actionChars);
	str_release(env, nameSpace, nameSpaceChars);
}

JNIEXPORT void JNICALL
Java_com_king_core_NativeApplication_updateScreenSafeAreaInsets(JNIEnv *env, jobject thiz,
		jint left, jint right, jint top, jint bottom)
{
	engine_log(env, "updateScreenSafeAreaInsets(%d, %d, %d, %d)",
			(int) left, (int) right, (int) top, (int) bottom);
}

JNIEXPORT jboolean JNICALL
Java_com_king_core_NativeApplication_shouldRejectTextInputChanges(JNIEnv *env, jobject thiz,
		jlong filterObject, jstring input)
{
	const char *inputChars = str_get(env, input);
	engine_log(env, "shouldRejectTextInputChanges(%lld, %s)", (long long) filterObject, inputChars);
	str_release(env, input, inputChars);
	return JNI_FALSE;
}

JNIEXPORT void JNICALL
Java_com_king_core_NativeApplication_onKeyboardInputChange(JNIEnv *env, jobject thiz, jstring text)
{
	const char *textChars = str_get(env, text);
	engine_log(env, "onKeyboardInputChange(%s)", textChars);
	str_release(env, text, textChars);
}

JNIEXPORT void JNICALL
Java_com_king_core_NativeApplication_onKeyboardSubmit(JNIEnv *env, jobject thiz)
{
	engine_log(env, "onKeyboardSubmit()");
}

JNIEXPORT void JNICALL
Java_com_king_core_NativeApplication_setAppShuttingDownFlag(JNIEnv *env, jobject thiz)
{
	engine_log(env, "setAppShuttingDownFlag()");
}

JNIEXPORT void JNICALL
Java_com_king_core_NativeApplication_onSurfaceCreated(JNIEnv *env, jobject thiz)
{
	engine_log(env, "onSurfaceCreated()");
}

JNIEXPORT void JNICALL
Java_com_king_core_NativeApplication_onSurfaceChanged(JNIEnv *env, jobject thiz, jint width, jint height)
{
	engine_log(env, "onSurfaceChanged(%d, %d)", (int) width, (int) height);
}

JNIEXPORT void JNICALL
Java_com_king_core_NativeApplication_onDrawFrame(JNIEnv *env, jobject thiz)
{
	engine_log(env, "onDrawFrame()");
}
