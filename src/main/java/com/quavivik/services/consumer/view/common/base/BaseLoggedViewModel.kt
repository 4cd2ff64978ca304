/*
 * Base view model that subscribes to the logged-in use case as it is built and copies each value
 * it emits into isUserLogged LiveData. The subscription is held through the inherited
 * addDisposable.
 */
package com.quavivik.services.consumer.view.common.base

import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.home.preference.IsUserLoggedUseCase
import app.ui4.ResourceViewModel

abstract class BaseLoggedViewModel(
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    logoutUseCase: Logout,
) : ResourceViewModel(logoutUseCase) {

    init {
        observeUserLogged()
    }

    private val isUserLogged = MutableLiveData<Boolean>()

    fun getIsUserLogged() = isUserLogged

    /**
     * Each call adds another subscription, so calling it again makes values arrive twice.
     */
    fun observeUserLogged() {
        addDisposable(
            safeSubscribe(isUserLoggedUseCase.execute()) {
                isUserLogged.setValue(it)
            }
        )
    }
}
