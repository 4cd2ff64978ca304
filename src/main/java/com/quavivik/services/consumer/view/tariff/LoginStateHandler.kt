/*
 * Relays each login-state change to the fragment's onLoginStateChanged as a Boolean callback.
 */
package com.quavivik.services.consumer.view.tariff

class LoginStateHandler(private val fragment: CheckTariffImprovementFragment) : (Boolean) -> Unit {

    override fun invoke(isUserLoggedIn: Boolean) {
        fragment.onLoginStateChanged(isUserLoggedIn)
    }
}
