package insiderevent

import app.insider.tracking.InsiderEvent2

/**
 * The Insider form of InitiateCodMixpanelEvent, under the same name and with no properties.
 */
class InitiateCodInsiderEvent : InsiderEvent2 {
    override val eventName: String get() = "initiate_cod"
}
