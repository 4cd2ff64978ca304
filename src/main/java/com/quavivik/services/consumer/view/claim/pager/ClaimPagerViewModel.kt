/*
 * Holds the claim pager's screen state: a total of outstanding payment amounts, a claim-approval
 * badge flag and a reload signal. Initial load fetches only the badge flag, and the outstanding
 * total is fetched only when requestOutstandingPaymentAmount is called. Every subscription goes
 * through addDisposable, so its lifetime is handled by BaseViewModel.
 */
package com.quavivik.services.consumer.view.claim.pager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.safeSubscribeNoOp
import app.ui3.SingleLiveEvent
import app.payment.usecase.GetAllPaymentsUseCase
import usecase.ClaimApprovalBadgeUseCase
import usecase.ClaimEligibilityUseCase

class ClaimPagerViewModel(
    val getOutstandingPaymentUseCase: GetAllPaymentsUseCase,
    val getClaimApprovalBadgeUseCase: ClaimEligibilityUseCase,
    val putClaimApprovalBadgeUseCase: ClaimApprovalBadgeUseCase
) : BaseViewModel() {

    private val outstandingAmount = MutableLiveData<Double>()

    private val claimApprovalBadge = MutableLiveData<Boolean>()

    /**
     * Folds from 0.0, so an empty list gives 0.0. For example, amounts 10.5 and 4.5 give 15.0.
     */
    private fun sumPaymentAmounts(payments: List<Payment>): Double {
        return payments.fold(0.0) { accumulator, payment ->
            accumulator + payment.amount
        }
    }

    /**
     * notifyReload pushes Unit into this, and observers reach it only through getReloadEvent as a
     * read-only LiveData.
     */
    private val reloadTrigger = SingleLiveEvent<Unit>()

    fun notifyReload() {
        reloadTrigger.value = Unit
    }

    fun getReloadEvent(): LiveData<Unit> = reloadTrigger

    override fun onInitialLoad() {
        super.onInitialLoad()
        // Only the badge flag is requested on first load; the outstanding amount waits for an
        // explicit request.
        requestClaimApprovalBadge()
    }

    fun getOutstandingAmount(): LiveData<Double> = outstandingAmount

    fun getClaimApprovalBadge(): LiveData<Boolean> = claimApprovalBadge

    fun requestClaimApprovalBadge() {
        addDisposable(
            getClaimApprovalBadgeUseCase.execute()
                .safeSubscribe {
                    claimApprovalBadge.value = it
                }
        )
    }

    fun disableClaimApprovalBadge() {
        // This writes only the false flag through the use case; the local claimApprovalBadge value
        // is left unchanged here.
        val params = mapOf("SHOW_CLAIM_APPROVAL_BADGE" to false)
        addDisposable(
            putClaimApprovalBadgeUseCase.execute(params)
                .safeSubscribeNoOp()
        )
    }

    fun requestOutstandingPaymentAmount() {
        addDisposable(
            getOutstandingPaymentUseCase.execute()
                .map { payments ->
                    sumPaymentAmounts(payments)
                }
                .onErrorReturnItem(0.0)
                .safeSubscribe {
                    outstandingAmount.value = it
                }
        )
    }

    fun updateClaimApprovalBadge(showBadge: Boolean) {
        // Assignment is skipped when the value is unchanged, so observers are not notified again.
        // A null current value differs from either boolean, so the first call always sets it.
        if (showBadge != claimApprovalBadge.value) {
            claimApprovalBadge.value = showBadge
        }
    }
}
