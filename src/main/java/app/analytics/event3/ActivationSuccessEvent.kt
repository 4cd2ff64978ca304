/*
 * Analytics event that supplies only a fixed event name and overrides nothing else.
 */
package app.analytics.event3

import app.analytics4.TrackableEvent

class ActivationSuccessEvent : TrackableEvent {

    override fun getEventName(): String = "dana_activation_success"
}
