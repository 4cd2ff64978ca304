/*
 * Query-parameter request without a body; both maps default to null.
 */
package ws.command

internal interface ParamsRequestView : SessionInfo {
    val params: Map<String, String>? get() = null
    val multiParams: Map<String, Collection<String>>? get() = null
}
