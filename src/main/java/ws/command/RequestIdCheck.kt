/*
 * Flags payloads containing a quoted req_id key, using a plain substring search.
 */
package ws.command

internal object RequestIdCheck {
    fun isReqIdPayload(payload: String): Boolean = containsReqId(payload)

    internal fun containsReqId(payload: String): Boolean {
        return payload.contains("\"req_id\"")
    }
}
