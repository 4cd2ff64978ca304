package trackingevent

import analytics.AnalyticsEvent
import android.os.Bundle

/**
 * The Firebase form of the draft prompt answer: a dismissed draft is deleted, otherwise it is used.
 */
class DraftShipmentTrackingEvent(
    private val isDraftDismissed: Boolean,
    private val shipmentType: String
) : AnalyticsEvent {
    override val name: String get() = if (isDraftDismissed) "delete_draft" else "use_draft"

    override val parameters: Bundle get() = Bundle().apply {
        putString("shipment_type", shipmentType)
    }
}
