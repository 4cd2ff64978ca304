/*
 * Retryable request that adds a path string to its settings.
 */
package ws.command

internal interface PathRequest : RetryableRequest {
    val path: String
}
