/*
 * Base view model for shop screens that publishes the login state, the sum of all payment amounts
 * and the cart quantity as LiveData. onStart starts the login check, while loadTotalAmount and
 * loadTotalQtyInCart run only when a screen calls them. Each of those two does nothing when its
 * use case was left null. Every subscription is passed to addDisposable.
 */
package com.quavivik.services.consumer.view.shop

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle
import app.ui3.SingleLiveEvent
import app.payment.usecase.GetAllPaymentsUseCase
import app.home.preference.IsUserLoggedUseCase
import zj.GetOutstandingShopPaymentUseCase
import zj.GetTotalQtyInCartUseCase

abstract class ShopBaseViewModel(
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val paymentListUseCase: GetAllPaymentsUseCase? = null,
    private val cartQtyUseCase: GetTotalQtyInCartUseCase? = null,
    val sessionUseCase: GetOutstandingShopPaymentUseCase? = null,
) : BaseViewModel() {

    private val mutableIsLoggedIn = MutableLiveData<Boolean>()
    val isLoggedIn: LiveData<Boolean> = mutableIsLoggedIn

    private val mutableTotalAmount = SingleLiveEvent<Double>()
    val totalAmount: LiveData<Double> = mutableTotalAmount

    private val mutableTotalQty = MutableLiveData<Int>()
    val totalQty: LiveData<Int> = mutableTotalQty

    override fun onStart() {
        super.onStart()
        checkUserLogged()
    }

    fun checkUserLogged() {
        val subscription = isUserLoggedUseCase.execute()
            .subscribe(::postIsLoggedIn, ::onLoggedInError)
        addDisposable(subscription)
    }

    private fun postIsLoggedIn(value: Boolean) {
        // This sets the value directly, so it expects main-thread delivery, unlike
        // postTotalAmount, which uses postValue and works from any thread.
        mutableIsLoggedIn.value = value
    }

    /**
     * A failed check counts as logged out, so observers still receive a value.
     */
    private fun onLoggedInError(throwable: Throwable) {
        mutableIsLoggedIn.value = false
    }

    fun loadTotalAmount() {
        // With no payment use case the subscription is null, and the let below registers nothing.
        val subscription = paymentListUseCase?.let {
            it.execute()
                .map(::sumPaymentAmounts)
                .withLoading()
                .subscribe(::postTotalAmount, ::postZeroTotalAmount)
        }
        subscription?.let(::addDisposable)
    }

    private fun sumPaymentAmounts(
        paymentList: List<Payment>,
    ) = paymentList.sumOf { it.amount }

    private fun postTotalAmount(amount: Double) {
        mutableTotalAmount.postValue(amount)
    }

    /**
     * A failure posts 0.0, so observers cannot tell it apart from having no payments.
     */
    private fun postZeroTotalAmount(throwable: Throwable) {
        mutableTotalAmount.postValue(0.0)
    }

    fun loadTotalQtyInCart() {
        cartQtyUseCase?.let {
            addDisposable(
                it.execute()
                    .subscribeSingle { qty ->
                        mutableTotalQty.value = qty
                    }
            )
        }
    }
}
