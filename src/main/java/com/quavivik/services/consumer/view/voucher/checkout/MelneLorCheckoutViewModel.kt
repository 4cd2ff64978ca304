/*
 * Supports a checkout screen that redeems an external voucher. onInitialLoad starts several
 * independent use-case requests and registers each subscription through addDisposable. Three of
 * them publish through LiveData: the balance and point summary, the new-membership-page flag and
 * the redemption result. The other two write plain fields (voucherCode and account), and observers
 * get no notification when those change. Results can arrive in any order.
 */
package com.quavivik.services.consumer.view.voucher.checkout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.balance.usecase.GetBalanceSummary
import app.balance2.ParcelPoint
import app.config.GetNewMembershipPageUseCase
import app.ui3.StatusResult
import account2.GetMyAccountUseCase
import account2.GetUsernameUseCase
import com.quavivik.services.consumer.data.shipment.entity.RedeemExternalVoucherRequest
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess
import shipment.usecase.RedeemVoucherRequest

class MelneLorCheckoutViewModel(
    private val getParcelPointUseCase: GetBalanceSummary,
    private val redeemExternalVoucherUseCase: RedeemVoucherRequest,
    val redeemExternalVoucherRequest: RedeemExternalVoucherRequest,
    private val isRedeemVoucherPending: Boolean,
    private val getMembershipLevelNameUseCase: GetUsernameUseCase,
    private val getNewMembershipPageUseCase: GetNewMembershipPageUseCase,
    private val getMyAccountUseCase: GetMyAccountUseCase
) : BaseViewModel() {
    private val balanceAndPoint: MutableLiveData<ParcelPoint> = MutableLiveData()
    private val redeemResult: MutableLiveData<StatusResult<Long>> = MutableLiveData()
    private val newMembershipPage: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Stays null until requestMyAccount succeeds.
     */
    var account: Account? = null
    /**
     * Read only when redeemExternalVoucher builds its request, so a change made after submission
     * does not reach the request that was already sent.
     */
    var status = "PENDING"
    /**
     * Starts empty and takes the string emitted by getMembershipLevelNameUseCase once that request
     * succeeds.
     */
    var voucherCode: String = String()

    val newMembershipPageData: LiveData<Boolean>
        get() = newMembershipPage

    val balanceAndPointData: LiveData<ParcelPoint>
        get() = balanceAndPoint

    val redeemResultData: LiveData<StatusResult<Long>>
        get() = redeemResult

    /**
     * The requests start one after another, but none waits for another to finish.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()
        requestMembershipLevelName()
        requestBalanceAndPoint()
        requestNewMembershipPage()
        // A pending redemption is not submitted again.
        if (!isRedeemVoucherPending) {
            redeemExternalVoucher()
        }
        requestMyAccount()
    }

    private fun requestMembershipLevelName() {
        addDisposable(
            getMembershipLevelNameUseCase.execute().subscribeSuccess {
                voucherCode = it
            }
        )
    }

    private fun requestNewMembershipPage() {
        addDisposable(
            getNewMembershipPageUseCase.execute().subscribeSuccess(
                success = {
                    newMembershipPage.setValue(it)
                }
            )
        )
    }

    private fun requestBalanceAndPoint() {
        addDisposable(
            getParcelPointUseCase.execute().applySchedulers().subscribeSuccess(
                success = {
                    balanceAndPoint.setValue(it)
                }
            )
        )
    }

    private fun requestMyAccount() {
        addDisposable(
            getMyAccountUseCase.execute().applySchedulers().subscribeSuccess {
                account = it
            }
        )
    }

    private fun redeemExternalVoucher() {
        // Set synchronously before subscribing, so observers see LOADING before any SUCCESS or
        // ERROR.
        redeemResult.setValue(StatusResult(Status.LOADING))
        // The request travels in a map under REDEEM_EXTERNAL_VOUCHER. It is a copy of the injected
        // request with its status replaced, so the injected request keeps its original status.
        addDisposable(
            redeemExternalVoucherUseCase.execute(
                mapOf(REDEEM_EXTERNAL_VOUCHER to redeemExternalVoucherRequest.copy(status = status))
            ).subscribe(
                {
                    // Carries the Long emitted by the redemption use case.
                    redeemResult.setValue(
                        StatusResult(
                            Status.SUCCESS,
                            it
                        )
                    )
                },
                {
                    // Hands the failure to StatusResult with ERROR status, so observers can tell
                    // it apart from a success.
                    redeemResult.setValue(
                        StatusResult(
                            Status.ERROR,
                            it
                        )
                    )
                }
            )
        )
    }

    companion object {
        private const val REDEEM_EXTERNAL_VOUCHER = "REDEEM_EXTERNAL_VOUCHER"
    }
}
