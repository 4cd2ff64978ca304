/*
 * Request with a body plus optional query maps, both null by default.
 */
package ws.command

import okhttp3.RequestBody
internal interface ParamsRequest : SessionInfo {
    val request: RequestBody
    val params: Map<String, String>? get() = null
    val multiParams: Map<String, Collection<String>>? get() = null
}
