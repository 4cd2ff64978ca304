/*
 * Keeps two LiveData streams for a screen: a referral detail object and a paged list of invitee
 * rank items wrapped in a StatusResult. onInitialLoad resets paging and starts both requests. Each
 * rank request sends the current page, a fixed page size of 10 and the filter values joined by
 * commas. A counter stamps every request, so only the newest reply can publish. The first page
 * replaces the list and later pages are appended, while an empty first page is published as an
 * EmptyListException error.
 */
package com.quavivik.services.consumer.view.referral.invitee

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.config.CommonReferralDetailQuery
import com.quavivik.services.consumer.data.config.entity.CommonReferralDetail
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess as subscribeOnSuccess

import app.domain.voucher.ReferralInviteesRank

import shipment.usecase.TransactionDoneRequest
import app.ui3.StatusResult

class DradaNexTransactionViewModel(
    private val getCommonReferralDetailUseCase: CommonReferralDetailQuery,
    private val getReferralInviteesRankUseCase: TransactionDoneRequest
) : BaseViewModel() {

    private val commonReferralDetailData = MutableLiveData<CommonReferralDetail>()
    val commonReferralDetail: LiveData<CommonReferralDetail> get() = commonReferralDetailData

    private val inviteesRankData = MutableLiveData<StatusResult<List<ReferralInviteesRank.ReferralInviteesRankItem>>>()
    val inviteesRank: LiveData<StatusResult<List<ReferralInviteesRank.ReferralInviteesRankItem>>> get() = inviteesRankData

    /**
     * Next page to fetch. It only moves forward after a reply with items, and resetAndRequest sets
     * it back to 1.
     */
    private var page = 1
    private var hasMore = false
    /**
     * Each request captures ++rankRequestId. A reply whose id no longer matches is dropped, so if
     * request 3's reply arrives after request 4 started, it is ignored.
     */
    private var rankRequestId = 0
    private var filters: List<DradaNexRankFilterType> = emptyList()

    fun getPage(): Int = page
    fun getFilters(): List<DradaNexRankFilterType> = filters
    /**
     * This does not fetch anything. The new filters take effect on the next request, normally
     * through resetAndRequest.
     */
    fun setFilters(filters: List<DradaNexRankFilterType>) {
        this.filters = filters
    }

    fun isHasMore(): Boolean = hasMore

    override fun onInitialLoad() {
        super.onInitialLoad()
        resetAndRequest()
        requestCommonReferralDetail()
    }

    fun requestCommonReferralDetail() {
        addDisposable(
            getCommonReferralDetailUseCase.execute()
                .subscribeOnSuccess {
                    commonReferralDetailData.setValue(it)
                }
        )
    }

    fun requestReferralInviteesRank() {
        // The current list is read before the LOADING value replaces it, because later pages are
        // appended to this snapshot.
        val oldData = inviteesRankData.value?.data
        val requestId = ++rankRequestId
        inviteesRankData.setValue(StatusResult(Status.LOADING))
        addDisposable(
            getReferralInviteesRankUseCase.execute(
                mapOf(
                    "PAGE" to page,
                    "PER_PAGE" to 10,
                    "TRANSACTION_DONE" to filters.joinToString(separator = ",") { it.value },
                )
            )
                .subscribe({ rank ->
                    if (requestId != rankRequestId) return@subscribe
                    // The first page replaces the list, later pages are appended to it
                    val itemList = if (page == 1) {
                        rank.data
                    } else {
                        oldData.orEmpty() + rank.data
                    }
                    // Only an empty first page is an error. An empty later page republishes the
                    // old list as SUCCESS and leaves page unchanged.
                    if (itemList.isEmpty() && page == 1) {
                        inviteesRankData.setValue(StatusResult(Status.ERROR, EmptyListException()))
                    } else {
                        hasMore = rank.pagination.hasNextPage()
                        if (rank.data.isNotEmpty()) {
                            // Only a reply with items advances page, so an empty page is asked for
                            // again on the next call.
                            page++
                        }
                        inviteesRankData.setValue(StatusResult(Status.SUCCESS, itemList))
                    }
                }, {
                    if (requestId != rankRequestId) return@subscribe
                    inviteesRankData.setValue(StatusResult(Status.ERROR, it))
                })
        )
    }

    fun resetAndRequest() {
        page = 1
        hasMore = false
        requestReferralInviteesRank()
    }

    companion object
}
