/*
 * Holds the user's login state for the scan fragment. Once the base load finishes, it runs
 * IsUserLoggedUseCase and stores the value it emits.
 */
package com.quavivik.services.consumer.view.shipment.search.scan

import app.auth2.Logout
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle
import app.home.preference.IsUserLoggedUseCase
import app.ui4.ResourceViewModel

class SearchByScanShipmentViewModel(
    logoutUseCase: Logout,
    private val isUserLoggedUseCase : IsUserLoggedUseCase
) : ResourceViewModel(logoutUseCase) {

    /**
     * Stays false until IsUserLoggedUseCase emits; the fragment reads it when navigating.
     */
    private var userLoggedIn = false

    override fun onLoadFinished() {
        super.onLoadFinished()
        requestIsUserLogged()
    }

    fun isUserLoggedIn(): Boolean {
        return userLoggedIn
    }

    fun requestIsUserLogged() {
        // The subscription joins the base class disposables, and only the success callback updates
        // the flag.
        val disposable = subscribeSingle(isUserLoggedUseCase.execute(), {
            setUserLoggedIn(it)
        })
        addDisposable(disposable)
    }

    fun setUserLoggedIn(isUserLogged : Boolean) {
        userLoggedIn = isUserLogged
    }

}
