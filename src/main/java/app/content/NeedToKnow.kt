/*
 * Holds a required description plus an optional icon, target URL and web-view title, which default
 * to null.
 */
package app.content

data class NeedToKnow(
        val description: String,
        val iconUrl: String? = null,
        val targetUrl: String? = null,
        val webViewTitle: String? = null
)
