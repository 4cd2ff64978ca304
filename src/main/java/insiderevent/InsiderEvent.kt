package insiderevent

import app.insider.tracking.InsiderEvent2

/**
 * An Insider event that is only its name, with no properties.
 */
class InsiderEvent(override val eventName: String) : InsiderEvent2
