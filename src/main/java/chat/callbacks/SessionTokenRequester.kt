package chat.callbacks

/**
 * Passed to [SessionTokenHandler.requestSessionToken].
 *
 */
@JvmSuppressWildcards
interface SessionTokenRequester
