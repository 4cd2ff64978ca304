/*
 * Fetches three pieces of referral data for the invitee bonus screen and publishes each through
 * its own LiveData. The three pieces are the bonus detail, a filtered list of bonus entries and
 * the referral detail. The two bonus loaders wrap results in StatusResult, so observers first get
 * LOADING, then SUCCESS or ERROR. The referral detail is published as a bare value. Only the
 * referral detail loads by itself through onInitialLoad; the screen must call loadBonusDetail and
 * loadBonusDetailList on its own.
 */
package com.quavivik.services.consumer.view.referral.detail.invitee

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.domain.voucher.ReferralBonusDetailInvitee
import app.ui3.StatusResult
import account2.GetReferralDetailUseCase
import com.quavivik.services.consumer.data.shipment.entity.ReferralBonusDetail
import com.quavivik.services.consumer.domain.referral.ReferralDetail
import com.quavivik.services.consumer.domain.shipment.entity.ReferralBonusDetailList
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle
import shipment.usecase.BonusStatusUseCase
import shipment.usecase.ReferralBonusDetailRequest

class ReferralBonusDetailInviteeViewModel(
    getReferralBonusDetailUseCase: ReferralBonusDetailRequest,
    getReferralBonusDetailInviteeUseCase: BonusStatusUseCase,
    getReferralDetailUseCase: GetReferralDetailUseCase,
) : BaseViewModel() {

    private val bonusDetailUseCase = getReferralBonusDetailUseCase

    /**
     * Backing holder for the bonus detail; outside code sees it only as the read-only
     * bonusDetailLiveData.
     */
    private val bonusDetailData = MutableLiveData<StatusResult<ReferralBonusDetail>>()

    val bonusDetailLiveData: LiveData<StatusResult<ReferralBonusDetail>>
        get() = bonusDetailData

    private val inviteeUseCase = getReferralBonusDetailInviteeUseCase

    private val bonusDetailListData = MutableLiveData<StatusResult<List<ReferralBonusDetailList>>>()

    val bonusDetailListLiveData: LiveData<StatusResult<List<ReferralBonusDetailList>>>
        get() = bonusDetailListData

    /**
     * Stays null until a bonus detail request succeeds, and a later failed request leaves the last
     * value in place.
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
        // Only the referral detail loads automatically here.
        loadReferralDetail()
    }

    fun loadBonusDetail() {
        // LOADING is posted before subscribing, so observers always see it ahead of the outcome.
        bonusDetailData.setValue(StatusResult(Status.LOADING))
        addDisposable(
            bonusDetailUseCase.execute(
                mapOf("SOURCE" to "inviter")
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
        // bonusId is set before the SUCCESS value goes out, so an observer reading bonusId on
        // SUCCESS already sees the new value.
        bonusId = data.bonusPurpose
        bonusDetailData.setValue(StatusResult(Status.SUCCESS, data))
    }

    private fun onBonusDetailError(throwable: Throwable) {
        // LiveData setValue must run on the main thread, so both callbacks rely on the use case
        // delivering there.
        bonusDetailData.setValue(StatusResult(Status.ERROR, throwable))
    }

    /**
     * Either filter may be null; the key is still sent, so with dateFilter null the map becomes
     * MONTH to null plus BONUS_STATUS.
     */
    fun loadBonusDetailList(dateFilter: String?, selectedBonusStatusFilter: String?) {
        bonusDetailListData.setValue(StatusResult(Status.LOADING))
        addDisposable(
            inviteeUseCase.execute(
                mapOf(
                    "MONTH" to dateFilter,
                    "BONUS_STATUS" to selectedBonusStatusFilter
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

    private fun onBonusDetailListSuccess(data: ReferralBonusDetailInvitee) {
        // Only the item list is published, not the wrapper object, so the observed type matches
        // the inviter screen's list type.
        bonusDetailListData.setValue(
            StatusResult(
                Status.SUCCESS,
                data.referralBonusDetailInviteeItem
            )
        )
    }

    private fun onBonusDetailListError(throwable: Throwable) {
        bonusDetailListData.setValue(StatusResult(Status.ERROR, throwable))
    }

    /**
     * No LOADING or error state is posted here; the handling of the result is left to
     * subscribeSingle. The function returns whatever addDisposable returns.
     */
    fun loadReferralDetail() = addDisposable(
        referralDetailUseCase.execute()
            .subscribeSingle {
                referralDetailData.setValue(it)
            }
    )

    companion object
}
