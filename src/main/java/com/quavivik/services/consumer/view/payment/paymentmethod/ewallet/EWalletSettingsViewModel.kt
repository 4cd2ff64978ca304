/*
 * Holds the e-wallet settings screen state: the e-wallet list, a status result for the
 * getMiniDanaUseCase request, and two nullable triples that the screen writes and reads back.
 * Loading the list starts from onInitialLoad. Each Rx subscription is registered with
 * addDisposable. Views observe the state through read-only LiveData getters, while the setters
 * write values directly.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.ewallet

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dana.usecase.GetDanaAuthUrlUseCase
import app.payment.usecase.GetEWalletsUseCase
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import com.quavivik.services.consumer.domain.payment.entity.EWallet
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess

class EWalletSettingsViewModel(
    private val getEWalletsUseCase: GetEWalletsUseCase,
    private val getMiniDanaUseCase: GetDanaAuthUrlUseCase
) : BaseViewModel() {

    private val eWalletsLiveData = MutableLiveData<List<EWallet>>()
    /**
     * Set only through setSelectedPaymentMethod; null once the screen has handled the value.
     */
    private val selectedPaymentMethod =
        MutableLiveData<Triple<Boolean, PaymentMethodType, String?>?>()
    /**
     * For each requestMiniDana call it carries LOADING, then either SUCCESS with the use case's
     * String or ERROR with the throwable.
     */
    private val miniDanaResult = SingleLiveEvent<StatusResult<String>>()

    private val eWalletStatus = MutableLiveData<Triple<Boolean, Boolean, String?>?>()

    override fun onInitialLoad() {
        super.onInitialLoad()
        requestEWallets()
    }

    fun getSelectedPaymentMethod(): LiveData<Triple<Boolean, PaymentMethodType, String?>?> {
        return selectedPaymentMethod
    }

    fun getEWallets(): LiveData<List<EWallet>> {
        return eWalletsLiveData
    }

    fun getMiniDanaResult(): LiveData<StatusResult<String>> {
        return miniDanaResult
    }

    fun getEWalletStatus(): LiveData<Triple<Boolean, Boolean, String?>?> {
        return eWalletStatus
    }

    fun requestEWallets() {
        // Each emitted list replaces the previous value as a whole; nothing is merged.
        addDisposable(
            getEWalletsUseCase.execute()
                .withRetry()
                .subscribeSuccess {
                    eWalletsLiveData.value = it
                }
        )
    }

    fun requestMiniDana() {
        // LOADING is set before subscribing, so observers see progress before any result arrives.
        miniDanaResult.value = StatusResult(Status.LOADING)
        val disposable = getMiniDanaUseCase.execute()
            .subscribe(
                {
                    miniDanaResult.value = StatusResult(Status.SUCCESS, it)
                },
                {
                    miniDanaResult.value = StatusResult(Status.ERROR, it)
                }
            )
        addDisposable(disposable)
    }

    fun setSelectedPaymentMethod(paymentMethodType: Triple<Boolean, PaymentMethodType, String?>?) {
        // Passing null clears the value, which marks it as handled.
        this.selectedPaymentMethod.value = paymentMethodType
    }

    fun setEWalletStatus(status: Triple<Boolean, Boolean, String?>?) {
        // Null clears the status, and observers receive that null.
        this.eWalletStatus.value = status
    }
}
