package to

import app.analytics4.TrackableEvent

/**
 * The login button of the login offer was tapped on the device with [androidId].
 */
class LoginClickEvent(private val androidId: String) : TrackableEvent {
    override fun getEventName(): String = "login_click"

    override fun getParameters(): Map<String, Any> = mapOf("android_id" to androidId)
}
