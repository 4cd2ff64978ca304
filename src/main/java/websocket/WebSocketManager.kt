package websocket

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * One web socket to [baseUrl]. Once it opens, each [requestBroadcastListener] runs in order with
 * the socket, so they can join channels and subscribe. Every text message goes to
 * [onMessageListener]; a failed connection calls [onReconnectListener], which decides whether to
 * connect again.
 */
class WebSocketManager(
    private val baseUrl: String,
    private val onMessageListener: (String) -> Unit,
    private val onReconnectListener: () -> Unit,
    private vararg val requestBroadcastListener: (WebSocket) -> Unit
) {

    private val client = OkHttpClient()

    private var webSocket: WebSocket? = null

    fun connect() {
        val request = Request.Builder().url(baseUrl).build()
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                requestBroadcastListener.forEach { it(webSocket) }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                onMessageListener(text)
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                onReconnectListener()
            }
        })
    }

    /**
     * Closes the socket normally. Nothing happens when it was never connected.
     */
    fun disconnect() {
        webSocket?.close(NORMAL_CLOSURE_STATUS, null)
        webSocket = null
    }

    private companion object {
        const val NORMAL_CLOSURE_STATUS = 1000
    }
}
