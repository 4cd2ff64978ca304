/*
 * Loads the rank board and the user session when the screen first loads. The rank result is
 * published through currentRankLiveData as LOADING, then as SUCCESS or ERROR. The session is kept
 * in a field that getUser reads. Both subscriptions are registered with addDisposable.
 */
package com.quavivik.services.consumer.view.calreza.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.home.preference.GetDraftDetailUseCase
import app.session.UserSession
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.domain.shipment.entity.CurrentRankCalreZa
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess as subscribeOnSuccess
import shipment.usecase.CurrentRankBoard

class CalreZaViewModel(
    private val getCurrentRankCalreZaUseCase: CurrentRankBoard,
    private val getUserSessionUseCase: GetDraftDetailUseCase
) : BaseViewModel() {

    private val _currentRankLiveData = MutableLiveData<Resource<CurrentRankCalreZa>>()

    val currentRankLiveData: LiveData<Resource<CurrentRankCalreZa>>
        get() = _currentRankLiveData

    private var currentUserSession: UserSession? = null

    override fun onInitialLoad() {
        super.onInitialLoad()
        requestCurrentRank()
        requestUserSession()
    }

    private fun requestCurrentRank() {
        // LOADING is set before subscribing. LiveData.setValue must run on the main thread, so the
        // use case has to deliver its results there as well.
        _currentRankLiveData.setValue(Resource(Status.LOADING))
        val disposable = getCurrentRankCalreZaUseCase.execute()
            .withRetry()
            .subscribe({
                _currentRankLiveData.setValue(Resource(Status.SUCCESS, it))
            }, {
                _currentRankLiveData.setValue(Resource(Status.ERROR, it))
            })
        addDisposable(disposable)
    }

    private fun requestUserSession() {
        // Cleared first, so getUser returns null until a session arrives, and it stays null if the
        // request does not succeed.
        currentUserSession = null
        addDisposable(getUserSessionUseCase.execute().subscribeOnSuccess {
            currentUserSession = it
        })
    }

    fun getUser() : UserSession? {
        return currentUserSession
    }
}
