package ws.command

import app.request.JsonBody

/**
 * Both maps default to null, so buildUrl then returns the bare url.
 */
internal interface ParamsRequest : SessionInfo {
    val request: JsonBody
    val params: Map<String, String>? get() = null
    val multiParams: Map<String, Collection<String>>? get() = null
}
