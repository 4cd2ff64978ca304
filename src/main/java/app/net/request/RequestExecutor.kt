/*
 * The four public send methods differ only in the HTTP verb they give to execute: POST, PUT and
 * DELETE with a body, or GET. execute builds the request with default Accept and User-Agent
 * headers, the configured headers and, when required and present, the session key. It then runs
 * the request synchronously on the calling thread and parses the body into a JsonObject. Error
 * messages quote the url of the SessionInfo given at construction, not the url argument.
 */
package app.net.request

import app.client.AppClient
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.exception.SendbirdMalformedDataException
import com.sendbird.android.exception.SendbirdNetworkException
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import ws.command.SessionInfo
import java.io.IOException

/**
 * Sends one API request with [client] to [baseUrl] + the request's url and returns the JSON
 * answer. An answer that is not a success, or whose body says "error": true, is thrown as a
 * SendbirdException with the server's "message" and "code"; a failure to reach the server as a
 * SendbirdNetworkException.
 */
internal class RequestExecutor(
    private val request: SessionInfo,
    private val context: AppClient,
    private val client: OkHttpClient,
    private val baseUrl: String,
    private val headers: Map<String, String>,
    private val isSessionKeyRequired: Boolean,
    private val sessionKey: String?
) {
    @Throws(SendbirdException::class)
    fun sendRetryable(url: String, body: RequestBody): JsonObject = execute(url) { post(body) }

    @Throws(SendbirdException::class)
    fun sendReadable(url: String, body: RequestBody): JsonObject = execute(url) { put(body) }

    @Throws(SendbirdException::class)
    fun sendParams(url: String, body: RequestBody): JsonObject = execute(url) { delete(body) }

    @Throws(SendbirdException::class)
    fun sendWithUrl(url: String): JsonObject = execute(url) { get() }

    private fun execute(url: String, withMethod: Request.Builder.() -> Request.Builder): JsonObject {
        val httpRequest = try {
            // Trailing slashes are trimmed from baseUrl only, so "base/" + "/users" gives
            // "base/users", while a url without a leading slash is joined straight on.
            val builder = Request.Builder()
                .url(baseUrl.trimEnd('/') + url)
                .header("Accept", "application/json")
                .header("User-Agent", context.sdkUserAgent)
            // header replaces any earlier value of the same name, so a configured Accept or
            // User-Agent overrides the defaults.
            headers.forEach { (name, value) -> builder.header(name, value) }
            if (isSessionKeyRequired && sessionKey != null) {
                builder.header("Session-Key", sessionKey)
            }
            builder.withMethod().build()
        } catch (e: IllegalArgumentException) {
            // The OkHttp builder throws IllegalArgumentException for a malformed URL or header,
            // and wrapping it keeps callers to one exception type.
            throw SendbirdException(e)
        }
        try {
            // use closes the response on every path, including each throw below.
            client.newCall(httpRequest).execute().use { response ->
                val text = response.body?.string().orEmpty()
                val json = try {
                    // A blank body counts as an empty object, so a bodiless success returns it and
                    // a bodiless failure still reaches the status check.
                    if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
                } catch (e: Exception) {
                    // An unparseable body on a failed status reports the HTTP code. Only a success
                    // status with such a body is treated as malformed data.
                    if (!response.isSuccessful) {
                        throw SendbirdException("HTTP ${response.code} from ${request.url}", response.code)
                    }
                    throw SendbirdMalformedDataException("Not a JSON object from ${request.url}: $text")
                }
                val isError = json.get("error")?.takeIf { it.isJsonPrimitive }?.asBoolean ?: false
                // A success status whose body says error true is still thrown. For example,
                // {"error":true,"message":"x","code":400111} gives SendbirdException("x", 400111).
                if (!response.isSuccessful || isError) {
                    val message = json.get("message")?.takeIf { it.isJsonPrimitive }?.asString
                        ?: "HTTP ${response.code} from ${request.url}"
                    val code = json.get("code")?.takeIf { it.isJsonPrimitive }?.asInt ?: response.code
                    throw SendbirdException(message, code)
                }
                return json
            }
        } catch (e: IOException) {
            // Connection, timeout and body-read failures end up here as a network error that
            // carries the I/O message.
            throw SendbirdNetworkException("Request to ${request.url} failed: ${e.message}")
        }
    }
}
