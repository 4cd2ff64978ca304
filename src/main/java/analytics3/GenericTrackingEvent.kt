package analytics3

import app.analytics4.TrackableEvent

/**
 * The caller supplies the name; other members keep TrackableEvent defaults.
 */
class GenericTrackingEvent(
    override val eventName: String,
) : TrackableEvent
