package io

import app.analytics4.TrackableEvent

/**
 * The drop-off partner [partnerName] was chosen on the form opened from [entryPoint]; isSelected
 * tells a choice from a clearing.
 */
class DropoffPartnerParams(
    private val partnerName: String,
    private val entryPoint: String,
    private val isSelected: Boolean
) : TrackableEvent {
    override fun getEventName(): String = "dropoff_partner"

    override fun getParameters(): Map<String, Any> = mutableMapOf(
        "partner_name" to partnerName,
        "entry_point" to entryPoint,
        "is_selected" to isSelected.toYesNo()
    )
}
