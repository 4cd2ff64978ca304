/*
 * Wraps a USER_EVENT JSON string and builds a UserEvent from its parsed body at construction.
 */
package app.command

import app.client.AppClient
import com.sendbird.android.internal.network.commands.CommandType
import com.sendbird.android.internal.user.UserEvent

internal class UserEventCommand(context: AppClient, json: String) : BaseCommand(CommandType.USER_EVENT, json) {
    val event = UserEvent(context, this.json)
}
