package insiderevent

import app.insider.tracking.InsiderTrackingEvent

/**
 * An Insider event that is only its name, with no properties.
 */
class InsiderEvent(override val eventName: String) : InsiderTrackingEvent
