/*
 * Tracks commands awaiting a server ack, keyed by request id, each with its own timeout timer.
 * Ack, error, timeout and cancelAll all begin by removing the entry from the map. Only the path
 * that wins that removal invokes the handler, and it does so once.
 */
package app.chat.transport

import app.command.BaseCommand
import app.command.Command
import app.log.Logger
import app.util.ApiResult
import app.util.TimeoutTimer
import com.sendbird.android.exception.SendbirdAckTimeoutException
import com.sendbird.android.exception.SendbirdException
import java.util.concurrent.ConcurrentHashMap

internal class AckMap(
  val timeoutMillis: Long
) {
  private val pendingRequests = ConcurrentHashMap<String, PendingRequest>()

  fun add(
    command: Command,
    responseHandler: ResponseHandler<BaseCommand>
  ) {
    Logger.devFormat(">> AckMap::add(${command.requestId})")
    // The payload is built here so that timeout and cancel messages can quote it.
    pendingRequests[command.requestId] = PendingRequest(command.requestId, responseHandler, command.buildPayload())
  }

  fun ackReceived(command: BaseCommand): Boolean {
    Logger.devFormat(">> AckMap::ackReceived(${command.reqId})")
    // Without a reqId, ack-required commands are matched by their request id
    val key = command.reqId ?: if (command.commandType.isAckRequired && command.requestId.isNotEmpty()) {
      command.requestId
    } else {
      return false
    }

    // A late ack for an id that has already timed out or failed finds nothing here and returns
    // false.
    val pendingRequest = pendingRequests.remove(key) ?: return false
    if (command.reqId.isNullOrEmpty()) {
      // This runs only when the key fell back to requestId.
      command.prepareAck()
    }
    pendingRequest.complete(ApiResult.Success(command))
    return true
  }

  fun error(requestId: String, e: SendbirdException) {
    Logger.devFormat(">> AckMap::error($requestId)")
    pendingRequests.remove(requestId)?.complete(ApiResult.Failure(e))
  }

  fun cancelAll() {
    Logger.devFormat(">> AckMap::cancelAll")
    // The map is copied and cleared before any handler runs, so a timer that fires meanwhile finds
    // no entry.
    pendingRequests.values.toMutableList().also {
      pendingRequests.clear()
    }.forEach {
      it.complete(
          ApiResult.Failure(
              SendbirdAckTimeoutException("Request[${it.rawRequest}] was interrupted before receiving ack from the server. Maybe the connection was closed.")
          )
      )
    }
  }

  private inner class PendingRequest(
    requestId: String,
    val handler: ResponseHandler<BaseCommand>,
    val rawRequest: String
  ) {
    /**
     * The timer runs from construction in add. On expiry it calls the handler directly rather than
     * complete, because complete would cancel this same timer.
     */
    private val timer = TimeoutTimer(timeoutMillis) {
      Logger.devFormat(">> AckMap::onTimeout($requestId)")
      pendingRequests.remove(requestId)?.handler?.onResult(
          ApiResult.Failure(SendbirdAckTimeoutException("ack timeout[$rawRequest]"))
      )
    }

    init {
      timer.start()
    }

    fun complete(result: ApiResult<BaseCommand>) {
      timer.cancel(true)
      handler.onResult(result)
    }
  }
}
