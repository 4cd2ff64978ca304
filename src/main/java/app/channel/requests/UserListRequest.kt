/*
 * Builds a user-list query against the fixed users endpoint; single-value filters go into params
 * and list-valued filters into multiParams, both rebuilt on each read. The metadata filter is
 * split across the two: its key goes to params and its values to multiParams.
 */
package app.channel.requests

import com.sendbird.android.internal.network.commands.api.API
import com.sendbird.android.internal.utils.putIfNonNull
import com.sendbird.android.internal.utils.urlEncoded
import kotlin.Pair
import ws.command.ParamsRequestView

class UserListRequest(
    val token: String,
    val limit: Int,
    val userIds: List<String>?,
    val metaDataFilter: Pair<String, List<String>>?,
    val nicknameStartsWith: String?,
): ParamsRequestView {
    override val multiParams: MutableMap<String, Collection<String>> get() {
        val multiParams = hashMapOf<String, Collection<String>>()
        userIds?.let { filteredUserIds ->
            if (filteredUserIds.isNotEmpty()) {
                multiParams["user_ids"] = filteredUserIds
            }
        }

        multiParams.putIfNonNull("metadatavalues_in", metaDataFilter?.second)

        return multiParams
    }

    override var isTrusted: Boolean = false

    override val url: String = API.USERS.publicUrl()

    override val params: Map<String, String>
        get() {
            return hashMapOf<String, String>().apply {
                put("token", token)
                put("limit", limit.toString())

                putIfNonNull("nickname_startswith", nicknameStartsWith)

                putIfNonNull("metadatakey", metaDataFilter?.first)
            }
        }
}
