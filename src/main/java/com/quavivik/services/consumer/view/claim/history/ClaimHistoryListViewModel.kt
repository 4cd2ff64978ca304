/*
 * Loads finished claims from ClaimListUseCase with HISTORY set to true. onLoadFinished resets page
 * and pagination, checks the login and, for a logged-in user, requests the first page.
 * loadNextPage requests whatever page holds, so the caller must advance page first, because
 * neither load changes it. Every response replaces pagination, which hasNextPage reads. Both loads
 * post LOADING, then SUCCESS or ERROR, each to its own LiveData.
 */
package com.quavivik.services.consumer.view.claim.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import app.home.preference.IsUserLoggedUseCase
import app.ui3.StatusResult as Resource
import app.util2.ScheduleUtils
import claim.ClaimBaseViewModel
import com.quavivik.services.consumer.domain.claim.entity.ClaimDetail
import com.quavivik.services.consumer.domain.claim.entity.ClaimList
import com.quavivik.services.consumer.domain.claim.entity.Pagination
import com.quavivik.services.consumer.view.common.Status
import usecase.ClaimListUseCase

/**
 * Finished claims, page by page, with the filters kept in ClaimBaseViewModel. claimListLiveData
 * carries the first page, claimHistoryLiveData the claims of each further page.
 */
class ClaimHistoryListViewModel(
    logoutUseCase: Logout,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val getClaimListUseCase: ClaimListUseCase
) : ClaimBaseViewModel(logoutUseCase) {

    private val _claimListLiveData = MutableLiveData<Resource<ClaimList>>()
    val claimListLiveData: LiveData<Resource<ClaimList>>
        get() = _claimListLiveData

    private val _claimHistoryLiveData = MutableLiveData<Resource<List<ClaimDetail>>>()
    val claimHistoryLiveData: LiveData<Resource<List<ClaimDetail>>>
        get() = _claimHistoryLiveData

    private val _isUserLoggedLiveData = MutableLiveData<Boolean>()
    val isUserLoggedLiveData: LiveData<Boolean>
        get() = _isUserLoggedLiveData

    /**
     * Sent as PAGE; onLoadFinished only resets it to 1.
     */
    var page = 1

    private var pagination: Pagination? = null

    /**
     * False until a response carrying pagination arrives.
     */
    fun hasNextPage(): Boolean = pagination?.hasNextPage() == true

    override fun onLoadFinished() {
        super.onLoadFinished()
        page = 1
        // Cleared so hasNextPage stays false until the reloaded first page answers.
        pagination = null
        addDisposable(
            isUserLoggedUseCase.execute().subscribe({ isLogged ->
                _isUserLoggedLiveData.value = isLogged
                // A guest has no claims, so nothing is requested.
                if (isLogged) loadFirstPage()
            }, {
                // A failed login check counts as logged out and loads nothing.
                _isUserLoggedLiveData.value = false
            })
        )
    }

    private fun loadFirstPage() {
        _claimListLiveData.value = Resource(Status.LOADING)
        addDisposable(
            getClaimListUseCase.execute(buildParams()).subscribe({ claimList ->
                pagination = claimList?.pagination
                _claimListLiveData.value =
                    if (claimList != null) Resource(Status.SUCCESS, claimList) else Resource(Status.SUCCESS)
            }, {
                // On error, pagination keeps the value from the last good response.
                _claimListLiveData.value = Resource(Status.ERROR, it)
            })
        )
    }

    fun loadNextPage() {
        _claimHistoryLiveData.value = Resource(Status.LOADING)
        addDisposable(
            getClaimListUseCase.execute(buildParams()).subscribe({ claimList ->
                pagination = claimList?.pagination
                // A null response is delivered as a successful empty list.
                _claimHistoryLiveData.value = Resource(Status.SUCCESS, claimList?.data.orEmpty())
            }, {
                _claimHistoryLiveData.value = Resource(Status.ERROR, it)
            })
        )
    }

    /**
     * Empty filters are sent as null. Two selected types a and b go as "a,b", and dates go as
     * yyyy-MM-dd.
     */
    private fun buildParams(): Map<String, Any?> {
        val dateFilter = dateFilterLiveData.value
        return mapOf(
            "PAGE" to page,
            "PER_PAGE" to PER_PAGE,
            "HISTORY" to true,
            "CLAIM_TYPE" to selectedClaimTypes.takeIf { it.isNotEmpty() }?.joinToString(","),
            "CLAIM_STATUS" to selectedClaimStatuses.takeIf { it.isNotEmpty() }?.joinToString(","),
            "START_DATE" to dateFilter?.startDate?.let { ScheduleUtils.formatDate(it, DATE_FORMAT) },
            "END_DATE" to dateFilter?.endDate?.let { ScheduleUtils.formatDate(it, DATE_FORMAT) }
        )
    }

    companion object {
        private const val PER_PAGE = 10
        private const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
