/*
 * Names the favorite_pos_landed tracking event and defines no parameters of its own.
 */
package app.favorite.analytics

import app.analytics4.TrackableEvent

class SysaLinLandedEvent : TrackableEvent {

    override fun getEventName() = "favorite_pos_landed"
}
