/*
 * Fetches three pieces of referral data for the inviter bonus screen and publishes each through
 * its own LiveData. The three pieces are the bonus detail, a month and status filtered list of
 * bonus entries and the referral detail. Each bonus loader posts LOADING, then calls the use case
 * and replaces that state with SUCCESS or ERROR. The referral detail loads alone on initial load;
 * the screen triggers the two bonus loaders itself. Every subscription is handed to addDisposable
 * from the base class.
 */
package com.quavivik.services.consumer.view.referral.detail.inviter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.domain.voucher.ReferralBonusDetailInviter
import app.ui3.StatusResult
import account2.GetReferralDetailUseCase
import com.quavivik.services.consumer.data.shipment.entity.ReferralBonusDetail
import com.quavivik.services.consumer.domain.referral.ReferralDetail
import com.quavivik.services.consumer.domain.shipment.entity.ReferralBonusDetailList
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle
import shipment.usecase.BonusRecapByMonthRequest
import shipment.usecase.ReferralBonusDetailRequest

class ReferralBonusDetailInviterViewModel(
    getReferralBonusDetailUseCase: ReferralBonusDetailRequest,
    getReferralBonusDetailInviterUseCase: BonusRecapByMonthRequest,
    getReferralDetailUseCase: GetReferralDetailUseCase
) : BaseViewModel() {

    private val bonusDetailUseCase = getReferralBonusDetailUseCase

    /**
     * Backing holder for the bonus detail; outside code sees it only as the read-only
     * bonusDetailLiveData.
     */
    private val bonusDetailData = MutableLiveData<StatusResult<ReferralBonusDetail>>()

    val bonusDetailLiveData: LiveData<StatusResult<ReferralBonusDetail>>
        get() = bonusDetailData

    private val inviterUseCase = getReferralBonusDetailInviterUseCase

    private val bonusDetailListData = MutableLiveData<StatusResult<List<ReferralBonusDetailList>>>()

    val bonusDetailListLiveData: LiveData<StatusResult<List<ReferralBonusDetailList>>>
        get() = bonusDetailListData

    /**
     * Holds the bonusPurpose of the last successful bonus detail, is null before any success and
     * is not cleared on error.
     */
    var bonusId: String? = null
        private set

    private val referralDetailUseCase = getReferralDetailUseCase

    private val referralDetailData = MutableLiveData<ReferralDetail>()

    val referralDetailLiveData: LiveData<ReferralDetail>
        get() = referralDetailData

    init {
        // Retry is switched off in the base class as soon as the view model is built.
        setRetryEnabled(false)
    }

    override fun onInitialLoad() {
        super.onInitialLoad()
        // The bonus detail and the bonus list are not loaded here.
        loadReferralDetail()
    }

    fun loadBonusDetail() {
        // LOADING is posted first, so a repeated call drops observers back to the loading state
        // until the new result arrives.
        bonusDetailData.setValue(StatusResult(Status.LOADING))
        addDisposable(
            bonusDetailUseCase.execute(
                mapOf(
                    "SOURCE" to "invitee"
                )
            )
                .subscribe(
                    {
                        onBonusDetailSuccess(it)
                    },
                    {
                        onBonusDetailError(it)
                    }
                )
        )
    }

    private fun onBonusDetailSuccess(data: ReferralBonusDetail) {
        // bonusId is set before the SUCCESS value goes out, so observers reacting to SUCCESS can
        // already read it.
        bonusId = data.bonusPurpose
        bonusDetailData.setValue(StatusResult(Status.SUCCESS, data))
    }

    private fun onBonusDetailError(throwable: Throwable) {
        // Both callbacks call setValue, which LiveData allows only on the main thread.
        bonusDetailData.setValue(StatusResult(Status.ERROR, throwable))
    }

    /**
     * Both arguments go into the request unchanged, null included; for example, a null
     * selectedBonusStatus still sends BONUS_STATUS mapped to null.
     */
    fun loadBonusDetailList(dateFilter: String?, selectedBonusStatus: String?) {
        bonusDetailListData.setValue(StatusResult(Status.LOADING))
        addDisposable(
            inviterUseCase.execute(
                mapOf(
                    "MONTH" to dateFilter,
                    "BONUS_STATUS" to selectedBonusStatus
                )
            )
                .subscribe(
                    {
                        onBonusDetailListSuccess(it)
                    },
                    {
                        onBonusDetailListError(it)
                    }
                )
        )
    }

    private fun onBonusDetailListSuccess(data: ReferralBonusDetailInviter) {
        // Only the inviter item list is published, which keeps this LiveData the same type as in
        // the invitee view model.
        bonusDetailListData.setValue(
            StatusResult(
                Status.SUCCESS,
                data.referralBonusDetailInviterItem
            )
        )
    }

    private fun onBonusDetailListError(throwable: Throwable) {
        bonusDetailListData.setValue(StatusResult(Status.ERROR, throwable))
    }

    /**
     * Unlike the bonus loaders, this posts no LOADING or error state, and the value goes out
     * unwrapped.
     */
    fun loadReferralDetail() = addDisposable(
        referralDetailUseCase.execute()
            .subscribeSingle {
                referralDetailData.setValue(it)
            }
    )

    companion object
}
