package connection.command

import ws.command.Command as WsCommand

/**
 * Sealed root of connection commands, each also usable as a WsCommand.
 */
internal sealed class Command : WsCommand
