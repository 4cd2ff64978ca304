package http

import com.sendbird.android.internal.network.client.OkHttpType
import ws.command.ParamsRequestView

/**
 * A GET on the API base url with the client of [okHttpType], sent after connecting so that each
 * client has a connection open before the first API call. It needs no current user and no session
 * key.
 */
internal class OkHttpRequest(
    override val url: String = "",
    private val okHttpType: OkHttpType = OkHttpType.DEFAULT,
) : ParamsRequestView {
    override val httpType: OkHttpType
        get() = okHttpType
    override val isTrusted: Boolean
        get() = false
    override val isRetryable: Boolean
        get() = false
}
