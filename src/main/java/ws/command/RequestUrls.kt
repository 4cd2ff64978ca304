/*
 * Builds a request URL by URL-encoding the entries of params and multiParams and appending them as
 * a query string to url. This works for either request interface. The url is left untouched when
 * no entry survives encoding.
 */
package ws.command

import com.sendbird.android.internal.utils.toQueryString
import com.sendbird.android.internal.utils.urlEncoded
import com.sendbird.android.internal.utils.joinUrlEncoded

internal fun ParamsRequest.buildUrl(): String {
    // A HashMap keeps no order, so the query parameters may come out in any order.
    val queryMap = hashMapOf<String, String>()
    params?.forEach {
        // An entry whose key or value fails to encode is skipped; return@forEach only moves on to
        // the next entry.
        val paramKey = it.key.urlEncoded() ?: return@forEach
        val paramValue = it.value.urlEncoded() ?: return@forEach
        queryMap[paramKey] = paramValue
    }
    // Runs after params, so a key present in both maps ends up with the multiParams value.
    multiParams?.forEach {
        val paramKey = it.key.urlEncoded() ?: return@forEach
        val paramValue = it.value.joinUrlEncoded() ?: return@forEach
        queryMap[paramKey] = paramValue
    }
    // An empty map, for example when both maps are null, returns url with no trailing question
    // mark.
    return if (queryMap.isNotEmpty()) {
        "$url?${queryMap.toQueryString()}"
    } else {
        url
    }
}

/**
 * Same steps as the ParamsRequest version, for requests that carry no body.
 */
internal fun ParamsRequestView.buildUrl(): String {
    val queryMap = hashMapOf<String, String>()
    params?.forEach {
        val paramKey = it.key.urlEncoded() ?: return@forEach
        val paramValue = it.value.urlEncoded() ?: return@forEach
        queryMap[paramKey] = paramValue
    }
    multiParams?.forEach {
        val paramKey = it.key.urlEncoded() ?: return@forEach
        val paramValue = it.value.joinUrlEncoded() ?: return@forEach
        queryMap[paramKey] = paramValue
    }
    return if (queryMap.isNotEmpty()) {
        "$url?${queryMap.toQueryString()}"
    } else {
        url
    }
}
