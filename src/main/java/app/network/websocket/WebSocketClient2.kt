package app.network.websocket

import android.util.Log
import okio.ByteString
import q20.a0_2
import q20.d0_2
import q20.e0_2
import q20.x_2
import q20.y_2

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
    private vararg val sendMessage: (d0_2) -> Unit
) {

    private val client = x_2()
    private lateinit var webSocket: d0_2

    /**
     * Written from the socket callbacks and read by disconnect on the caller's thread, so it is
     * marked volatile to keep both sides in step.
     */
    @Volatile
    private var isConnected = false

    fun connect() {
        val request = y_2.a_2()
            .o(url)
            .b()

        webSocket = client.E(request, object : e0_2() {
            override fun f(webSocket: d0_2, response: a0_2) {
                Log.d(WebSocketClient2::class.java.simpleName, "Client Connected")
                isConnected = true
                // Senders run only after the connection opens, in vararg order, and each one gets
                // the live socket.
                sendMessage.forEach { messageSender ->
                    messageSender(webSocket)
                }
            }

            override fun b(webSocket: d0_2, code: Int, reason: String) {
                Log.d(WebSocketClient2::class.java.simpleName, "Client on Closing")
                // Replies to the peer's close with the normal-closure code 1000 and no reason.
                webSocket.close(1000, null)
                isConnected = false
            }

            override fun c(webSocket: d0_2, t: Throwable, response: a0_2?) {
                Log.d(WebSocketClient2::class.java.simpleName, "Client Failure")
                t.printStackTrace()
                // The flag is cleared before onFailureHandler runs, so a disconnect called from
                // that handler skips close.
                isConnected = false
                onFailureHandler()
            }

            // Binary frames go to the same handler as text, already turned into a string.
            override fun e(webSocket: d0_2, bytes: ByteString) {
                messageHandler(bytes.E())
            }

            override fun d(webSocket: d0_2, text: String) {
                messageHandler(text)
            }

        })
        client.q().c().shutdown()
    }

    fun disconnect() {
        // After a failure or a close from the peer the flag is false, so this does nothing.
        if (isConnected) {
            webSocket.close(1000, "Disconnecting")
        }
    }
}
