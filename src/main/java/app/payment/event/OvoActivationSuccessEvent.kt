/*
 * Trackable event that overrides only its name, ovo_activation_success.
 */
package app.payment.event

import app.analytics4.TrackableEvent

class OvoActivationSuccessEvent : TrackableEvent {

    override fun getEventName(): String = "ovo_activation_success"
}
