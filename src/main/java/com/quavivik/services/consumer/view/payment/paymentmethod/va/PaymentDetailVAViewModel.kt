/*
 * Backs a virtual-account payment detail screen for one invoice: it resolves the payment, runs a
 * once-per-second countdown tick, polls the payment's state and parses socket frames, exposing
 * each through LiveData. Logged-in users get the payment from the value passed in or from the
 * pending list, while guests get payment and shipment together from a use case that needs the
 * invoice hash and key. Rx subscriptions go through addDisposable, except the countdown, whose
 * handle is kept in its own field so it can be restarted and is disposed in onCleared.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.va

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.quavivik.services.consumer.data.shipment.entity.GuestShipmentWebSocketResponse
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.payment.usecase.GetPaymentAndShipmentUseCase
import app.payment.usecase.GetPaymentListUseCase
import app.payment.usecase.GetPaymentUseCase
import app.home.preference.IsUserLoggedUseCase
import app.config.SubscriptionUseCase
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import java.util.concurrent.TimeUnit

class PaymentDetailVAViewModel(
    private var payment: Payment?,
    private var guestShipment: GuestShipmentCreated?,
    private val invoiceId: String,
    private val getPendingPaymentUseCase: GetPaymentListUseCase,
    private val getPaymentDetailGuestShipmentUseCase: GetPaymentAndShipmentUseCase,
    private val getPaymentDetailUseCase: GetPaymentUseCase,
    private val getSubscriptionUseCase: SubscriptionUseCase,
    isUserLoggedUseCase: IsUserLoggedUseCase
) : BaseViewModel() {

    private val countDownTick: MutableLiveData<Unit> = MutableLiveData()
    private val paymentStatus: MutableLiveData<StatusResult<Payment>> = MutableLiveData()
    private val webSocketResponse: MutableLiveData<GuestShipmentWebSocketResponse?> =
        MutableLiveData()
    /**
     * One-shot event for results of checkPaymentStatus, kept apart from paymentStatus, which the
     * pending-list and guest lookups feed.
     */
    private val paymentResult: SingleLiveEvent<Payment> = SingleLiveEvent()
    private var disposable: io.reactivex.disposables.Disposable? = null
    private var pollCount: Int = 0
    private var canPoll: Boolean = true
    private var subscriptionIcon: String = ""
    /**
     * Read once, blocking, when the view model is built, so a later login change does not switch
     * between the member and guest paths.
     */
    private val isUserLogged = isUserLoggedUseCase.isUserLoggedBlocking()

    /**
     * Order: icon fetch, countdown start, payment lookup, then the first automatic status check,
     * which already counts toward the five-check limit.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()
        getSubscriptionPaymentListIcon()
        initiateCountDown()
        getPaymentPending()
        checkPaymentStatus()
    }

    fun getPaymentLiveData(): LiveData<Payment> = paymentResult

    fun getGuestShipment(): GuestShipmentCreated? = guestShipment

    private fun setGuestShipment(guestShipmentCreated: GuestShipmentCreated?) {
        guestShipment = guestShipmentCreated
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }

    fun getPayment(): Payment? = payment

    private fun setPayment(payment: Payment) {
        this.payment = payment
    }

    fun getPaymentStatus(): LiveData<StatusResult<Payment>> = paymentStatus

    /**
     * A payment handed in at construction is emitted right away with no request. Otherwise the
     * pending list is searched for the first entry whose invoiceId matches; when none matches,
     * SUCCESS is still emitted but with no payment attached, so observers must handle an empty
     * payload.
     */
    fun getPaymentPending() {
        if (isUserLogged) {
            payment?.let {
                paymentStatus.setValue(StatusResult(
                    Status.SUCCESS,
                    it))
            } ?: run {
                addDisposable(getPendingPaymentUseCase
                    .execute()
                    .asPageLoadEventSource()
                    .safeSubscribe {
                        val existingPayment = it.find {existingPayment -> existingPayment.invoiceId == invoiceId }
                        if (existingPayment != null) {
                            setPayment(existingPayment)
                            paymentStatus.setValue(StatusResult(
                                Status.SUCCESS,
                                existingPayment))
                        } else {
                            paymentStatus.setValue(StatusResult(Status.SUCCESS))
                        }
                    })
            }
        } else {
            requestGuestShipmentPaymentDetail()
        }
    }

    fun getCountDownTick(): LiveData<Unit> = countDownTick

    fun getSubscriptionIcon(): String = subscriptionIcon

    private fun setSubscriptionIcon(subscriptionIcon: String) {
        this.subscriptionIcon = subscriptionIcon
    }

    /**
     * A missing subscriptionPaymentList or icon leaves the icon empty; getSubscriptionIcon returns
     * whatever has arrived so far.
     */
    fun getSubscriptionPaymentListIcon() {
        addDisposable(
            getSubscriptionUseCase
                .execute()
                .safeSubscribe {
                    setSubscriptionIcon(it.subscriptionPaymentList?.icon.orEmpty())
                })
    }

    fun getWebSocketResponse(): LiveData<GuestShipmentWebSocketResponse?> = webSocketResponse
    /**
     * Disposes any running timer first so repeated calls never stack tickers; interval(0, 1,
     * SECONDS) fires the first tick at once and then every second, delivered on the main thread.
     */
    fun initiateCountDown() {
        disposable?.dispose()
        disposable = io.reactivex.Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .safeSubscribe {
                countDownTick.postValue(Unit)
            }
    }

    fun isUserLogged(): Boolean = isUserLogged

    // Automatic checks stop after five attempts; checks triggered by the user always run.
    fun checkPaymentStatus(isTriggeredByUser: Boolean = false) {
        // Trace: automatic calls raise pollCount to 1 through 5; the fifth still runs but sets
        // canPoll false, so the sixth returns here. User calls skip the increment and recompute
        // canPoll from an unchanged count, so they neither use up nor restore checks.
        if (!canPoll && !isTriggeredByUser) return
        if (!isTriggeredByUser) pollCount += 1
        canPoll = pollCount < 5
        val map = mapOf("INVOICE_ID" to invoiceId)
        getPaymentDetailUseCase.setInvoiceId(invoiceId)
        addDisposable(
            getPaymentDetailUseCase
                .execute(map)
                .asPageLoadEventSource()
                .safeSubscribe {
                    paymentResult.setValue(it)
                }
        )
    }

    fun onWebSocketMessage(message: String?) {
        // A null message becomes an empty string, which the pattern cannot match, so observers
        // receive null; postValue allows calls off the main thread.
        val result = parseWebSocketMessage(message.orEmpty())
        webSocketResponse.postValue(result)
    }

    // Extracts the escaped JSON payload of a "subscribe" frame on the payment channel.
    fun parseWebSocketMessage(message: String): GuestShipmentWebSocketResponse? {
        val gson = Gson()
        // The greedy group runs to the last closing quote and bracket in the frame; any match has
        // exactly two group values, so the size check passes whenever the pattern is found.
        val regex = "42/v1/payment,\\[\"subscribe\",\"(.*)\"]".toRegex()
        val result = regex.find(message)
        return if (result != null && result.groupValues.size > 1) {
            // Escaped quotes are turned back into plain quotes before Gson reads the text; other
            // escapes are left unchanged.
            gson.fromJson(
                result.groupValues[1].replace(
                    "\\\"",
                    "\""
                ),
                GuestShipmentWebSocketResponse::class.java
            )
        } else null
    }

    fun requestGuestShipmentPaymentDetail() {
        // Hash and key come from the stored guest shipment and are null when none was given.
        getPaymentDetailGuestShipmentUseCase.setParameters(
            invoiceId,
            guestShipment?.hashInvoice,
            guestShipment?.keyInvoice
        )
        addDisposable(getPaymentDetailGuestShipmentUseCase
            .execute()
            .asPageLoadEventSource()
            .safeSubscribe {
                // The reply pairs payment with shipment; the shipment replaces the stored one
                // before the payment is emitted.
                setGuestShipment(it.second)
                paymentStatus.setValue(StatusResult(Status.SUCCESS, it.first))
            })
    }
}
