/*
 * Relays the force-login flag unchanged to the profile fragment.
 */
package com.quavivik.services.consumer.view.profile

class HandleForceLoginFunction(private val receiver: ProfileFragment): (Boolean)->Unit {
    override fun invoke(p1: Boolean) {
        receiver.handleForceLogin(p1)
    }
}
