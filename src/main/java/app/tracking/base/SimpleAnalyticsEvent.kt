package app.tracking.base

/**
 * Event untuk events tanpa amount
 */
class SimpleAnalyticsEvent(
    eventName: String,
    origin: String,
    shipmentType: String,
    totalShipment: Int,
    variant: String
) : BaseAnalyticsEvent(eventName, origin, shipmentType, totalShipment, variant)
