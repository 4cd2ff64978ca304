/*
 * Holds the user's login state for the guest screens. onLoadFinished calls requestIsUserLogged,
 * which runs the use case and publishes each success value into LiveData for the fragments to
 * observe.
 */
package com.quavivik.services.consumer.view.profile.notlogged

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.home.preference.IsUserLoggedUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess

class ProfileNotLoggedViewModel(
    private val isUserLoggedUseCase: IsUserLoggedUseCase
) : BaseViewModel() {

    /**
     * The mutable holder stays private and is exposed only as read-only LiveData.
     */
    private val _isUserLoggedData = MutableLiveData<Boolean>()
    val isUserLoggedData: LiveData<Boolean>
        get() = _isUserLoggedData

    override fun onLoadFinished() {
        super.onLoadFinished()
        requestIsUserLogged()
    }

    fun requestIsUserLogged() {
        addDisposable(
            isUserLoggedUseCase
                .execute()
                .subscribeSuccess {
                    // Assigning value rather than calling postValue requires this callback to run
                    // on the main thread.
                    _isUserLoggedData.value = it
                }
        )
    }
}
