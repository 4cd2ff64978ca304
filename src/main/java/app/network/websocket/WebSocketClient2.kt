package app.network.websocket

import android.util.Log
import okio.ByteString
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Socket client that connects to [url] and forwards incoming messages.
 *
 * @property url is the address the socket connects to
 * @property messageHandler receives every incoming text or binary message as a string
 * @property onFailureHandler is called when the connection fails
 * @property sendMessage are callbacks invoked with the socket once it is connected
 */
class WebSocketClient2(
    private val url: String,
    private val messageHandler: (String) -> Unit,
    private val onFailureHandler: () -> Unit,
    private vararg val sendMessage: (WebSocket) -> Unit
) {

    private val client = OkHttpClient()
    private lateinit var webSocket: WebSocket

    /**
     * Written from the socket callbacks and read by disconnect on the caller's thread, so it is
     * marked volatile to keep both sides in step.
     */
    @Volatile
    private var isConnected = false

    fun connect() {
        val request = Request.Builder()
            .url(url)
            .build()

        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                Log.d(WebSocketClient2::class.java.simpleName, "Client Connected")
                isConnected = true
                // Senders run only after the connection opens, in vararg order, and each one gets
                // the live socket.
                sendMessage.forEach { messageSender ->
                    messageSender(webSocket)
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                Log.d(WebSocketClient2::class.java.simpleName, "Client on Closing")
                // Replies to the peer's close with the normal-closure code 1000 and no reason.
                webSocket.close(1000, null)
                isConnected = false
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Log.d(WebSocketClient2::class.java.simpleName, "Client Failure")
                t.printStackTrace()
                // The flag is cleared before onFailureHandler runs, so a disconnect called from
                // that handler skips close.
                isConnected = false
                onFailureHandler()
            }

            // Binary frames go to the same handler as text, already turned into a string.
            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                messageHandler(bytes.utf8())
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                messageHandler(text)
            }

        })
        client.dispatcher.executorService.shutdown()
    }

    fun disconnect() {
        // After a failure or a close from the peer the flag is false, so this does nothing.
        if (isConnected) {
            webSocket.close(1000, "Disconnecting")
        }
    }
}
