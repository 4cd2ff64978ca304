/*
 * Reads query parameters from query strings, URLs and deeplinks into maps of name to value, and
 * gives a URL's origin.
 */
package app.format

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.net.URL
import java.net.URLDecoder

object UrlParamUtil {
    /**
     * Parse query
     */
    fun parseQuery(queryString: String): Map<String, String> = mutableMapOf<String, String>()
        .also { paramsMap ->
            queryString.split("&")
                .forEach {
                    val splitQuery = it.split("=")
                    val key = splitQuery.first()
                    // Only the value is URL-decoded as UTF-8; the key stays raw. A repeated key
                    // keeps its last value.
                    val value = URLDecoder.decode(splitQuery.last(), "UTF-8")
                    paramsMap[key] = value
                }
        }

    fun parseUrlParams(url: String): Map<String, String> = mutableMapOf<String, String>()
        .also { paramsMap ->
            url.toHttpUrlOrNull()?.let {
                for (i in 0 until it.querySize) {
                    val key = it.queryParameterName(i)
                    val value = it.queryParameterValue(i).orEmpty()
                    paramsMap[key] = value
                }
            }
        }

    fun parseDeeplinkParams(deeplinkUrl: String): Map<String, String> =
        mutableMapOf<String, String>().also {
            val split = deeplinkUrl.split("?")
            // Anything other than exactly one "?" yields an empty map.
            if (split.size != 2) {
                return@also
            }
            it.putAll(parseQuery(split[1]))
        }

    fun getQueryValue(url: String, key: String): String? {
        val params = parseUrlParams(url)
        // The key matches ignoring case; if several keys match, the first in query order wins.
        return params.filter { it.key.equals(key, ignoreCase = true) }.values.firstOrNull()
    }

    fun getOrigin(url: String?): String? {
        url?.let {
            // java.net.URL throws MalformedURLException on text it can't parse. The authority
            // keeps any port, so the origin is scheme plus host and port.
            URL(url).let { parsedUrl ->
                return "${parsedUrl.protocol}://${parsedUrl.authority}"
            }
        }

        return null
    }
}
