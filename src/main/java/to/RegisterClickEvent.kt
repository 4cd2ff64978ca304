package to

import app.analytics4.TrackableEvent

/**
 * The register button of the login offer was tapped on the device with [androidId].
 */
class RegisterClickEvent(private val androidId: String) : TrackableEvent {
    override fun getEventName(): String = "register_click"

    override fun getParameters(): Map<String, Any> = mapOf("android_id" to androidId)
}
