package connection.command

/**
 * Data-class command carrying a user id and a nullable auth token.
 */
internal data class ConnectingCommand(val userId: String, val authToken: String?) : Command()
