package com.quavivik.services.consumer.view.claim.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import app.home.preference.IsUserLoggedUseCase
import app.ui3.StatusResult as Resource
import app.util2.ScheduleUtils
import claim.ClaimBaseViewModel
import com.quavivik.services.consumer.domain.claim.entity.ClaimList
import com.quavivik.services.consumer.domain.claim.entity.Pagination
import com.quavivik.services.consumer.view.common.Status
import usecase.ClaimListUseCase

/**
 * Finished claims, page by page, with the filters kept in ClaimBaseViewModel. claimListLiveData
 * carries the first page, claimHistoryLiveData each further page.
 */
class ClaimHistoryListViewModel(
    logoutUseCase: Logout,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val getClaimListUseCase: ClaimListUseCase
) : ClaimBaseViewModel(logoutUseCase) {

    private val _claimListLiveData = MutableLiveData<Resource<ClaimList>>()
    val claimListLiveData: LiveData<Resource<ClaimList>>
        get() = _claimListLiveData

    private val _claimHistoryLiveData = MutableLiveData<Resource<ClaimList>>()
    val claimHistoryLiveData: LiveData<Resource<ClaimList>>
        get() = _claimHistoryLiveData

    private val _isUserLoggedLiveData = MutableLiveData<Boolean>()
    val isUserLoggedLiveData: LiveData<Boolean>
        get() = _isUserLoggedLiveData

    var page = 1

    private var pagination: Pagination? = null

    fun hasNextPage(): Boolean = pagination?.hasNextPage() == true

    override fun onLoadFinished() {
        super.onLoadFinished()
        page = 1
        pagination = null
        addDisposable(
            isUserLoggedUseCase.execute().subscribe({ isLogged ->
                _isUserLoggedLiveData.value = isLogged
                // A guest has no claims, so nothing is requested.
                if (isLogged) loadPage(_claimListLiveData)
            }, {
                _isUserLoggedLiveData.value = false
            })
        )
    }

    fun loadNextPage() {
        loadPage(_claimHistoryLiveData)
    }

    private fun loadPage(target: MutableLiveData<Resource<ClaimList>>) {
        target.value = Resource(Status.LOADING)
        val dateFilter = dateFilterLiveData.value
        val params = mapOf(
            "PAGE" to page,
            "PER_PAGE" to PER_PAGE,
            "HISTORY" to true,
            "CLAIM_TYPE" to selectedClaimTypes.takeIf { it.isNotEmpty() }?.joinToString(","),
            "CLAIM_STATUS" to selectedClaimStatuses.takeIf { it.isNotEmpty() }?.joinToString(","),
            "START_DATE" to dateFilter?.startDate?.let { ScheduleUtils.formatDate(it, DATE_FORMAT) },
            "END_DATE" to dateFilter?.endDate?.let { ScheduleUtils.formatDate(it, DATE_FORMAT) }
        )
        addDisposable(
            getClaimListUseCase.execute(params).subscribe({ claimList ->
                pagination = claimList?.pagination
                target.value =
                    if (claimList != null) Resource(Status.SUCCESS, claimList) else Resource(Status.SUCCESS)
            }, {
                target.value = Resource(Status.ERROR, it)
            })
        )
    }

    companion object {
        private const val PER_PAGE = 10
        private const val DATE_FORMAT = "yyyy-MM-dd"
    }
}
