/*
 * Forwards each Boolean login state it observes straight to the fragment's handleIsUserLoggedIn,
 * without filtering out repeated values.
 */
package com.quavivik.services.consumer.view.sameday

internal class LoginStateObserver(
    private val receiver: SameDayFragment
) : (Boolean) -> Unit {
    override fun invoke(p0: Boolean) {
        dispatchUserLoggedIn(p0)
    }

    fun dispatchUserLoggedIn(z: Boolean) {
        receiver.handleIsUserLoggedIn(z)
    }

}
