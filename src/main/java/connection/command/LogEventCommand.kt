package connection.command

import app.command.LogiCommand

/**
 * Plain-class command carrying a LogiCommand.LogiSuccessCommand as its payload.
 */
internal class LogEventCommand(val logiEvent: LogiCommand.LogiSuccessCommand) : Command()
