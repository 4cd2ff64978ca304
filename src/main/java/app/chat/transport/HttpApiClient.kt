/*
 * Executes SessionInfo requests over HTTP with OkHttp, wrapping each call in a new
 * RequestExecutor. One of three clients is chosen by the request's httpType. The request's
 * concrete type picks which executor method sends it, and path requests are recorded in
 * pendingCalls while they are in flight. evictAll and cancelAll act on the connection pools and
 * dispatchers of all three clients.
 */
package app.chat.transport

import app.client.AppClient
import app.log.Logger
import app.net.request.RequestExecutor
import com.sendbird.android.exception.SendbirdConnectionRequiredException
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.network.client.OkHttpType
import compression.CompressionInterceptor
import com.google.gson.JsonObject
import okhttp3.OkHttpClient
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import ws.command.ParamsRequest
import ws.command.ParamsRequestView
import ws.command.PathRequest
import ws.command.ReadableRequest
import ws.command.RetryableRequest
import ws.command.SessionInfo
import ws.command.buildUrl

internal class HttpApiClient(
        private val context: AppClient,
        private var baseUrl: String) : ApiClient {

    /**
     * The default client uses the compression interceptor with OkHttp's default timeouts.
     */
    private val defaultClient = OkHttpClient.Builder()
            .addInterceptor(CompressionInterceptor)
            .build()

    /**
     * Same interceptor, but write and read may each take up to 60000 ms.
     */
    private val longClient = OkHttpClient.Builder()
            .addInterceptor(CompressionInterceptor)
            .writeTimeout(60000L, TimeUnit.MILLISECONDS)
            .readTimeout(60000L, TimeUnit.MILLISECONDS)
            .build()

    /**
     * A plain client without the compression interceptor.
     */
    private val backSyncClient = OkHttpClient()

    /**
     * Keyed by OkHttpType value. send falls back to defaultClient for any other key.
     */
    private val clientsByType: Map<String, OkHttpClient> = mapOf(
            OkHttpType.DEFAULT.value to defaultClient,
            OkHttpType.LONG.value to longClient,
            OkHttpType.BACK_SYNC.value to backSyncClient
    )

    private val pendingCalls = ConcurrentHashMap<String, RequestExecutor>()

    override fun evictAll() {
        Logger.devFormat("Evict all connections.")
        try {
            // Eviction runs on a new thread, so the caller does not wait. The catch covers only
            // creating and starting the thread, not failures inside it.
            Thread {
                clientsByType.values.forEach { it.connectionPool.evictAll() }
            }.start()
        } catch (ignored: Throwable) {
        }
    }

    override fun cancelAll() {
        Logger.devFormat("Cancel all API calls.")
        clientsByType.values.forEach {
            // OkHttp's dispatcher cancels both queued and running calls on each client.
            it.dispatcher.cancelAll()
        }
    }

    override fun send(request: SessionInfo, sessionKey: String?): JsonObject {
        Logger.devFormatTagged(PredefinedTag.API, "send(request: ${describeRequest(request)})")
        Logger.devFormatTagged(PredefinedTag.API, "hasSessionKey: ${sessionKey != null}")

        // A trusted request must carry a user, and it is rejected here before any network work.
        if (request.isTrusted && request.user == null) {
            val exception = SendbirdConnectionRequiredException("currentUser is not set when trying to send a request. (${request.url})")
            Logger.warn(exception.message)
            throw exception
        }

        // baseUrl is read here, so setBaseUrlValue affects only requests built after it.
        val requestExecutor = RequestExecutor(request,
                context,
                clientsByType[request.httpType.value] ?: defaultClient,
                baseUrl,
                request.headers,
                request.isRetryable,
                sessionKey)

        // PathRequest must come before RetryableRequest, which it extends. A SessionInfo of no
        // listed kind is sent as a GET of its url.
        return when (request) {
            // Path requests are tracked while they are in flight
            is PathRequest -> {
                pendingCalls[request.path] = requestExecutor
                try {
                    requestExecutor.sendRetryable(request.url, request.request)
                } finally {
                    // The entry is removed in finally, so it is dropped whether the call returns
                    // or throws.
                    pendingCalls.remove(request.path)
                }
            }

            is RetryableRequest -> requestExecutor.sendRetryable(request.url, request.request)
            is ReadableRequest -> requestExecutor.sendReadable(request.url, request.request)
            is ParamsRequest -> requestExecutor.sendParams(request.buildUrl(), request.request)
            is ParamsRequestView -> requestExecutor.sendWithUrl(request.buildUrl())
            else -> requestExecutor.sendWithUrl(request.url)
        }
    }

    fun setBaseUrlValue(baseUrlValue: String) {
        baseUrl = baseUrlValue
    }

    /**
     * Builds the text that send logs from the request's fields.
     */
    fun describeRequest(request: SessionInfo): String {
        return request.javaClass.simpleName + "={" +
                "url=" + request.url + ", " +
                "isCurrentUserRequired=" + request.isTrusted + ", " +
                "currentUser=" + request.user + ", " +
                "customHeader=" + request.headers + ", " +
                "okHttpType=" + request.httpType + ", " +
                "isSessionKeyRequired=" + request.isRetryable
    }
}
