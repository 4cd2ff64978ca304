package connection.command

import app.command.LogiCommand

/**
 * Plain-class command with the same LogiSuccessCommand payload as LogEventCommand.
 */
internal class LogiEventCommand(val logiEvent: LogiCommand.LogiSuccessCommand) : Command()
