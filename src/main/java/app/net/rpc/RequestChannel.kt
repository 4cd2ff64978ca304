package app.net.rpc

import app.chat.transport.ResponseHandler
import app.command.BaseCommand
import app.command.Command
import app.util.ApiResult
import com.google.gson.JsonObject
import java.util.concurrent.Future
import ws.command.SessionInfo

/**
 * The way API requests and socket commands leave the client. A request sent with a request id stays
 * pending until it fails or its ack arrives (removePendingRequest).
 */
internal interface RequestChannel {
    fun send(request: SessionInfo, requestId: String? = null): Future<ApiResult<JsonObject>>

    fun send(
        request: SessionInfo,
        requestId: String?,
        responseHandler: ResponseHandler<JsonObject>?
    )

    fun sendCommand(
        lazy: Boolean,
        command: Command,
        responseHandler: ResponseHandler<BaseCommand>?
    )

    /**
     * Sets what runs before each request while connected and active.
     */
    fun reconnect(reconnect: (() -> Unit)?)

    fun hasPending(requestId: String): Boolean

    /**
     * Returns true when [requestId] was pending, which then stops being pending.
     */
    fun removePendingRequest(requestId: String): Boolean
}
