/*
 * Wraps the whole command JSON; BaseCommand builds one only when unread_cnt is present.
 */
package app.command

import com.google.gson.JsonObject
import ws.command.Command

class UnreadCountInfo(
    val json: JsonObject
) :
    Command
