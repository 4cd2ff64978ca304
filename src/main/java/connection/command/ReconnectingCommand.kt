package connection.command

/**
 * Carries one flag. As a data class, two commands with the same flag are equal.
 */
internal data class ReconnectingCommand(
    /**
     * Whether lazily calling the API is not allowed.
     */
    val lazyCallNotAllowed: Boolean
) : Command()
