/*
 * Splits each incoming payload into a four-character type prefix and a body, then picks the
 * command class whose CommandType code equals the prefix and builds it from the body. The kinds
 * that need it also get the AppClient. An unknown prefix leaves the result null, and so does any
 * exception while building, which is logged. Before a built command is returned, its unread-count
 * info, if any, is sent through the EventDispatcher. Callers therefore get the command only after
 * that dispatch call has returned.
 */
package ws.command

import app.client.AppClient
import app.command.AdminMessageCommand
import app.command.BaseCommand
import app.command.BroadcastMessageCommand
import app.command.DeleteMessageCommand
import app.command.DeliveryCommand
import app.command.EnterChannelAckCommand
import app.command.ErrorCommand
import app.command.ExitChannelCommand
import app.command.FileMessageCommand
import app.command.LogiCommand
import app.command.MemberCountCommand
import app.command.ParsedEventCommand
import app.command.ReactionCommand
import app.command.ReadCommand
import app.command.SessionExpiredCommand
import app.command.SystemEventCommand
import app.command.ThreadsCommand
import app.command.UpdateAdminMessageCommand
import app.command.UpdateFileMessageCommand
import app.command.UpdatePollCommand
import app.command.UpdateUserMessageCommand
import app.command.UserEventCommand
import app.command.UserPayloadCommand
import app.command.VotePollCommand
import app.log.Logger
import com.sendbird.android.internal.eventdispatcher.EventDispatcher
import com.sendbird.android.internal.network.commands.CommandType

internal class DefaultCommandParser(
    private val context: AppClient,
    val eventDispatcher: EventDispatcher
) : CommandParser {
    override fun parse(payload: String): BaseCommand? {
        // The first four characters carry the command type, the rest is the body.
        val pref = payload.take(4)
        // Example: a ten-character payload gives the first four characters as pref and the last
        // six as body, so prefix and body never overlap.
        val body = payload.takeLast(payload.length - 4)
        var cmd: BaseCommand? = null

        try {
            // Branches are tested top to bottom and the first CommandType whose code equals the
            // prefix wins, so two types sharing a code would always resolve to the earlier branch.
            when {
                pref == CommandType.LOGIN.command -> {
                    cmd = LogiCommand.create(context, body)
                }
                pref == CommandType.READ.command -> {
                    // A read body containing a quoted req_id key becomes a ReadCommand; any other
                    // read body goes to ParsedEventCommand together with the client.
                    cmd =
                        if (RequestIdCheck.isReqIdPayload(body)) ReadCommand(body) else ParsedEventCommand(
                            context,
                            body
                        )
                }
                pref == CommandType.SYSTEM_EVENT.command -> {
                    cmd = SystemEventCommand(context, body)
                }
                pref == CommandType.DELIVERY.command -> cmd = DeliveryCommand(body)
                pref == CommandType.SESSION_EXPIRED.command -> cmd =
                    SessionExpiredCommand(body)
                pref == CommandType.USER_MESSAGE.command -> {
                    cmd = UserPayloadCommand(body)
                }
                pref == CommandType.FILE_MESSAGE.command -> {
                    cmd = FileMessageCommand(body)
                }
                pref == CommandType.BROADCAST_MESSAGE.command -> {
                    cmd = BroadcastMessageCommand(body)
                }
                pref == CommandType.ADMIN_MESSAGE.command -> {
                    cmd = AdminMessageCommand(body)
                }
                pref == CommandType.UPDATE_USER_MESSAGE.command -> {
                    cmd = UpdateUserMessageCommand(body)
                }
                pref == CommandType.UPDATE_FILE_MESSAGE.command -> {
                    cmd = UpdateFileMessageCommand(body)
                }
                pref == CommandType.UPDATE_ADMIN_MESSAGE.command -> {
                    cmd = UpdateAdminMessageCommand(body)
                }
                pref == CommandType.REACTION.command -> {
                    cmd = ReactionCommand(body)
                }
                pref == CommandType.DELETE_MESSAGE.command -> cmd = DeleteMessageCommand(body)
                pref == CommandType.THREADS.command -> {
                    cmd = ThreadsCommand(context, body)
                }
                pref == CommandType.ERROR.command -> {
                    cmd = ErrorCommand(body)
                }
                pref == CommandType.USER_EVENT.command -> {
                    cmd = UserEventCommand(context, body)
                }
                pref == CommandType.ENTER_CHANNEL.command -> {
                    cmd = EnterChannelAckCommand(body)
                }
                pref == CommandType.EXIT_CHANNEL.command -> {
                    cmd = ExitChannelCommand(body)
                }
                pref == CommandType.MEMBER_COUNT.command -> {
                    cmd = MemberCountCommand(body)
                }
                pref == CommandType.UPDATE_POLL.command -> {
                    cmd = UpdatePollCommand(body)
                }
                pref == CommandType.VOTE_POLL.command -> {
                    cmd = VotePollCommand(body)
                }
                else -> {
                    // An unknown prefix returns null: the prefix alone goes to the debug log, and
                    // the whole payload goes to the dev-format log.
                    Logger.debug("Discard a command: $pref")
                    Logger.devFormat("Discard a command: $payload")
                }
            }
        } catch (e: Exception) {
            // A constructor that throws never reaches its assignment, so cmd stays null, and a
            // malformed body yields null instead of an exception for the caller.
            Logger.debugThrowable(e)
        }

        // Runs only for a non-null command whose unread-count info is non-null, and that info is
        // dispatched before the command is returned.
        cmd?.getUnreadCountInfo()?.let {
            eventDispatcher.dispatch(it)
        }
        return cmd
    }
}
