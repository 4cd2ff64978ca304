package processor

import ws.command.Command

/**
 * Handles a command and then calls completionHandler.
 */
internal interface CommandProcessor {
    fun processCommand(command: Command, completionHandler: () -> Unit)
}
