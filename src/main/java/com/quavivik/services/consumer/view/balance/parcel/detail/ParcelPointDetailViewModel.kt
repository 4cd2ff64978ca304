/*
 * Backs the parcel point detail screen. It loads the point detail and the user's subscription into
 * LiveData, emits a tick every second for countdown display, and sends a cancellation-style
 * voucher redemption for the loaded detail. The subscription load and the timer start in
 * onInitialLoad, the detail request waits for onLoadFinished, and redeemVoucher needs the detail
 * to have arrived first.
 */
package com.quavivik.services.consumer.view.balance.parcel.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.balance.usecase.GetParcelPointDetail
import app.config.SubscriptionUseCase
import app.content.Subscription
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import io.reactivex.Observable
import com.quavivik.services.consumer.data.shipment.entity.RedeemExternalVoucherRequest
import com.quavivik.services.consumer.domain.balance.entity.ParcelPointDetail
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import shipment.usecase.RedeemVoucherRequest
import java.util.concurrent.TimeUnit
import io.reactivex.schedulers.Schedulers

class ParcelPointDetailViewModel(
    private val loyaltyPointHistoryId: Long,
    private val getParcelPointDetailUseCase: GetParcelPointDetail,
    private val redeemExternalVoucherUseCase: RedeemVoucherRequest,
    private val getSubscriptionUseCase: SubscriptionUseCase
) : BaseViewModel() {

    /**
     * Kept apart from addDisposable so the timer can be replaced by a later startCountDown and
     * stopped in onCleared.
     */
    private var countDownDisposable: Disposable? = null

    private val detailLiveData = MutableLiveData<ParcelPointDetail>()
    val detail: LiveData<ParcelPointDetail> get() = detailLiveData

    /**
     * Redeem status moves from LOADING to either SUCCESS with the Long result or ERROR with the
     * throwable.
     */
    private val redeemResultLiveData = SingleLiveEvent<StatusResult<Long>>()
    val redeemResult: LiveData<StatusResult<Long>> get() = redeemResultLiveData

    private val countDownLiveData = MutableLiveData<Unit>()
    val countDownTick: LiveData<Unit> get() = countDownLiveData

    val subscriptionLiveData = MutableLiveData<Subscription>()
    val subscription: LiveData<Subscription> get() = subscriptionLiveData

    override fun onInitialLoad() {
        super.onInitialLoad()

        // The subscription request and the timer start here; the detail request is deferred to
        // onLoadFinished.
        requestSubscription()

        startCountDown()
    }

    override fun onLoadFinished() {
        super.onLoadFinished()

        requestParcelPointDetail()
    }

    override fun onCleared() {
        super.onCleared()

        countDownDisposable?.dispose()
    }

    private fun onRedeemSuccess(result: Long) {
        redeemResultLiveData.value = StatusResult(Status.SUCCESS, result)
    }

    private fun onRedeemError(throwable: Throwable) {
        redeemResultLiveData.value = StatusResult(Status.ERROR, throwable)
    }

    // Emits a tick every second
    private fun startCountDown() {
        // Disposing any earlier timer first means a repeat call leaves one running interval, not
        // two.
        countDownDisposable?.dispose()

        // An initial delay of 0 fires the first tick at once, then one tick each second until
        // disposed.
        countDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .safeSubscribe {
                countDownLiveData.postValue(Unit)
            }
    }

    private fun requestParcelPointDetail() {
        addDisposable(
            getParcelPointDetailUseCase.execute(
                mapOf("HISTORY_ID" to loyaltyPointHistoryId)
            )
                .asPageLoadEventSource()
                .safeSubscribe {
                    detailLiveData.value = it
                }
        )
    }

    fun redeemVoucher() {
        // Does nothing until the detail has loaded, so early taps send no request.
        val point = detail.value ?: return

        // Points are sent as a positive number, so a point of -150 becomes 150.0. status
        // marks the request as a cancellation.
        val parameter = RedeemExternalVoucherRequest(
            orderNo = point.identifierId,
            // strip any leading minus signs from the point value
            amount = point.point.toString().dropWhile { it == '-' }.toDouble(),
            transactionId = point.transactionId,
            status = "CANCELLED"
        )

        // LOADING is published before the request is subscribed, so the UI can show progress
        // before any result arrives.
        redeemResultLiveData.value = StatusResult(Status.LOADING)
        addDisposable(
            redeemExternalVoucherUseCase.execute(mapOf("REDEEM_EXTERNAL_VOUCHER" to parameter))
                .subscribe({ onRedeemSuccess(it) }, { onRedeemError(it) })
        )
    }

    private fun requestSubscription() {
        addDisposable(
            getSubscriptionUseCase.execute()
                .asPageLoadEventSource()
                .safeSubscribe {
                    subscriptionLiveData.value = it
                }
        )
    }
}
