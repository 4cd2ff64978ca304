/*
 * Reports a "uv_my_voucher" view, with the login flag passed through toYesNo under "login_status".
 */
package analytics.membership

import app.analytics4.TrackableEvent

class UvMyVoucherEvent(private val isLogin: Boolean) : TrackableEvent {
    override fun getEventName(): String = "uv_my_voucher"

    override fun getParameters(): Map<String, Any> = mutableMapOf(
        "login_status" to isLogin.toYesNo()
    )

}
