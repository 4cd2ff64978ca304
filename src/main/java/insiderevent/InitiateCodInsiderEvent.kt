package insiderevent

import app.insider.tracking.InsiderTrackingEvent

/**
 * The Insider form of InitiateCodMixpanelEvent, under the same name and with no properties.
 */
class InitiateCodInsiderEvent : InsiderTrackingEvent {
    override val eventName: String get() = "initiate_cod"
}
