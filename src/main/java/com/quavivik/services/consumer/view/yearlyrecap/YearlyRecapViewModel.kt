/*
 * Holds the state for the yearly recap screen as two LiveData streams, one for whether the user is
 * logged in and one for the recap request's status. onInitialLoad starts only the login check, so
 * loadRecap has to be called separately to fetch the recap. Each request's subscription is passed
 * to addDisposable, and its result is written back on the matching MutableLiveData.
 */
package com.quavivik.services.consumer.view.yearlyrecap

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.domain.shipment.entity.YearlyRecap
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle as observeSingle
import app.home.preference.IsUserLoggedUseCase
import app.ui3.StatusResult
import shipment.usecase.YearlyRecapRequest

class YearlyRecapViewModel(
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val getYearlyRecapUseCase: YearlyRecapRequest
) : BaseViewModel(){

    private val _isLoggedIn = MutableLiveData<Boolean>()
    private val _recapResult = MutableLiveData<StatusResult<YearlyRecap>>()

    val isLoggedIn: LiveData<Boolean>
        get() = _isLoggedIn
    val recapResult: LiveData<StatusResult<YearlyRecap>>
        get() = _recapResult

    override fun onInitialLoad() {
        super.onInitialLoad()
        requestIsUserLoggedIn()
    }

    fun loadRecap() {
        // LOADING is posted before subscribing, so observers see it before any SUCCESS or ERROR
        // that the callbacks post later.
        _recapResult.value = StatusResult(Status.LOADING)
        addDisposable(
            getYearlyRecapUseCase
                .buildSingle()
                .subscribe(
                    { onRecapLoaded(it) },
                    { onRecapError(it) }
                )
        )
    }

    /**
     * The Boolean from the use case is copied into isLoggedIn, and the single is wrapped by
     * withLoadingState before it is observed.
     */
    fun requestIsUserLoggedIn() {
        addDisposable(
            withLoadingState(isUserLoggedUseCase.buildSingle())
                .observeSingle {
                    _isLoggedIn.value = it
                }
        )
    }
    private fun onRecapLoaded(recap: YearlyRecap) {
        _recapResult.value = StatusResult(Status.SUCCESS, recap)
    }

    /**
     * The error result carries the throwable in place of recap data, so observers have to check
     * the status before they read the payload.
     */
    private fun onRecapError(throwable: Throwable) {
        _recapResult.value = StatusResult(Status.ERROR, throwable)
    }
}
