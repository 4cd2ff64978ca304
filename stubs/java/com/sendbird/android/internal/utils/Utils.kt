// Stand-in for the Sendbird Chat SDK (not served here): only the members this app calls.
package com.sendbird.android.internal.utils

import android.os.Build
import java.net.URLEncoder
import java.util.UUID

fun urlEncode(value: String?): String = if (value == null) "" else URLEncoder.encode(value, "UTF-8")

fun String.urlEncoded(): String = URLEncoder.encode(this, "UTF-8")

@JvmName("urlEncodedOrNull")
fun String?.urlEncoded(): String? = this?.urlEncoded()

// Each value URL-encoded, joined by commas; null for a null collection.
fun Collection<String>?.joinUrlEncoded(): String? = this?.joinToString(",") { it.urlEncoded() }

fun <K, V> MutableMap<K, V>.putIfNonNull(key: K, value: V?) {
    if (value != null) put(key, value)
}

fun Map<String, String>.toQueryString(): String = entries.joinToString("&") { "${it.key}=${it.value}" }

fun String?.orDefault(default: String): String = if (isNullOrEmpty()) default else this

fun generateRequestId(): String = UUID.randomUUID().toString()

fun generateRandomString(): String = UUID.randomUUID().toString().replace("-", "")

// Robolectric reports this fingerprint; there android.util.Log's stack trace helper is not used.
fun isRunningOnTest(): Boolean = Build.FINGERPRINT == "robolectric"

fun <T> invokeHandler(handler: T?, block: (T) -> Unit) {
    if (handler != null) block(handler)
}
