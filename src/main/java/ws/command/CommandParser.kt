/*
 * Contract that turns one raw payload string into a command, or null when none results.
 */
package ws.command

import app.command.BaseCommand

internal interface CommandParser {
    fun parse(payload: String): BaseCommand?
}
