/*
 * Parses a READ event's JSON body into a ReadStatus as soon as it is constructed.
 */
package app.command

import app.client.AppClient
import com.sendbird.android.internal.network.commands.CommandType
import app.readstatus.ReadStatus

internal class ParsedEventCommand(context: AppClient, json: String) : BaseCommand(CommandType.READ, json) {
    val entity = ReadStatus.fromJson(context, this.json)
}
