/*
 * Forwards the logout status result, which carries no payload, to the profile fragment's
 * handleProfileLogout.
 */
package com.quavivik.services.consumer.view.profile

import app.ui3.StatusResult

class HandleProfileLogoutFunction(private val receiver: ProfileFragment): (StatusResult<Unit>)->Unit {
    override fun invoke(p1: StatusResult<Unit>) {
        receiver.handleProfileLogout(p1)
    }
}
