package io

import app.analytics4.TrackableEvent

/**
 * The sender detail was submitted with the sender's phone and name as entered.
 */
class DropShipperSenderEvent(
    private val loginStatus: Boolean,
    private val senderPhone: String,
    private val senderName: String
) : TrackableEvent {
    override fun getEventName(): String = "sender_detail_submitted"

    override fun getParameters(): Map<String, Any> = mutableMapOf(
        "login_status" to loginStatus.toYesNo(),
        "sender_phone" to senderPhone,
        "sender_name" to senderName
    )
}
