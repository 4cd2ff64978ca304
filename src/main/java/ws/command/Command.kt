package ws.command

/**
 * Anything that travels over the web socket: the commands sent and the ones received.
 */
interface Command
