/*
 * Parses JSON into the given class with a new Gson; null or empty input gives null.
 */
package network

import com.google.gson.Gson

fun <T> fromJson(params: String?, cls: Class<T>): T? =
    if (params.isNullOrEmpty()) null else Gson().fromJson(params, cls)
