/*
 * Supplies the pending-voucher screen with two LiveData streams: the voucher list fetched through
 * the use case, and a tick with no data emitted every second. The countdown starts from
 * onInitialLoad and the list request from onLoadFinished. The tick subscription is kept in its own
 * field so a restart replaces it, while the list request is registered through addDisposable.
 */
package com.quavivik.services.consumer.view.balance.parcel.pending

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import shipment.usecase.GetTalvoTix
import app.domain.voucher.RedeemVoucherPending
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MelneLorPendingViewModel(
    private val getRedeemVoucherPendingUseCase: GetTalvoTix
) : BaseViewModel() {

    /**
     * Holds only the countdown subscription. It is disposed before each restart and in onCleared.
     */
    private var disposable: Disposable? = null

    private val _redeemVoucherPendings = MutableLiveData<List<RedeemVoucherPending>>()
    val redeemVoucherPendings: LiveData<List<RedeemVoucherPending>> get() = _redeemVoucherPendings

    private val _countDownTick = MutableLiveData<Unit>()
    val countDownTick: LiveData<Unit> get() = _countDownTick

    override fun onInitialLoad() {
        super.onInitialLoad()
        initiateCountDown()
    }

    override fun onLoadFinished() {
        super.onLoadFinished()
        requestRedeemVoucherPending()
    }
    
    fun initiateCountDown() {
        disposable?.dispose()
        // With zero initial delay, interval emits at once and then once per second.
        disposable = Observable
            .interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .safeSubscribe {
                // Emissions are already observed on the main thread, and postValue delivers the
                // value to observers on the main thread.
                _countDownTick.postValue(Unit)
            }
    }

    fun requestRedeemVoucherPending() {
        addDisposable(
            getRedeemVoucherPendingUseCase
                .execute()
                .asPageLoadEventSource()
                .safeSubscribe {
                    _redeemVoucherPendings.setValue(it)
                }
        )
    }

    override fun onCleared() {
        super.onCleared()
        disposable?.dispose()
    }
}
