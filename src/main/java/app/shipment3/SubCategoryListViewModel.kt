/*
 * Loads the courier ratings still pending and rejects one on request, while also resolving two
 * flags that callers read directly. onLoadFinished starts five Rx subscriptions. Pending ratings
 * and rejection results reach observers as StatusResult values moving through LOADING, SUCCESS or
 * ERROR. The boss-pack flag and the whitelist check are kept in properties that only this class
 * can set. The account and same-day whitelist fetches do not update state themselves: they push
 * into emitters owned by a zipped observable, and only the zip's combiner sets isWhiteListed.
 * Every subscription is registered through addDisposable.
 */
package app.shipment3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.ConfigBooleanUseCase
import app.config.DropShipSettingsFetcher
import app.content.SameDayWhiteList
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import account2.GetMyAccountUseCase
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.shipment.entity.RenriTo
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.dispose
import shipment.usecase.GetCourierRatingsUseCase
import shipment.usecase.ShipmentSuccessUseCase

class SubCategoryListViewModel(
    private val getPendingRatingCourierUseCase: GetCourierRatingsUseCase,
    private val rejectRatingCourierUseCase: ShipmentSuccessUseCase,
    private val getIsBossPackActiveUseCase: ConfigBooleanUseCase,
    private val getMyAccountUseCase: GetMyAccountUseCase,
    private val getSameDayWhiteListUseCase: DropShipSettingsFetcher
) : BaseViewModel() {

    /**
     * This stays false until the config use case emits and falls back to false on error, so a
     * caller reading it early sees false.
     */
    var isBossPackActive: Boolean = false
        private set
    /**
     * Only the zip combiner sets this, so it stays false until both an account and a whitelist
     * have arrived.
     */
    var isWhiteListed: Boolean = false
        private set

    private val pendingRatingsLiveData = MutableLiveData<StatusResult<List<RenriTo>>>()
    private val ratingResultSubject = SingleLiveEvent<StatusResult<Unit>>()

    /**
     * Both emitters are assigned only when the Observable.create blocks in
     * combineAccountAndWhiteList are subscribed. The fetch callbacks that use them rely on that
     * assignment having happened first, otherwise the lateinit access throws.
     */
    private lateinit var myAccountEmitter: ObservableEmitter<Account>
    private lateinit var sameDayWhiteListEmitter: ObservableEmitter<SameDayWhiteList>

    val pendingRatings: LiveData<StatusResult<List<RenriTo>>>
        get() = pendingRatingsLiveData

    val ratingResult: LiveData<StatusResult<Unit>>
        get() = ratingResultSubject

    override fun onLoadFinished() {
        super.onLoadFinished()
        fetchPendingRatings()
        fetchBossPackActive()
        fetchMyAccount()
        fetchSameDayWhiteList()
        combineAccountAndWhiteList()
    }

    private fun fetchPendingRatings() {
        // LOADING is published before subscribing, so observers see it even if the use case
        // delivers its result synchronously.
        pendingRatingsLiveData.setValue(StatusResult(Status.LOADING))
        val disposable = getPendingRatingCourierUseCase
            .execute()
            .subscribe(
                {
                    pendingRatingsLiveData.setValue(StatusResult(Status.SUCCESS, it))
                },
                {
                    pendingRatingsLiveData.setValue(StatusResult(Status.ERROR, it))
                })
        addDisposable(disposable)
    }

    private fun fetchBossPackActive() {
        val disposable = getIsBossPackActiveUseCase
            .execute()
            .subscribe(
                {
                    isBossPackActive = it
                },
                {
                    isBossPackActive = false
                })
        addDisposable(disposable)
    }

    private fun fetchMyAccount() {
        val disposable = getMyAccountUseCase
            .execute()
            .subscribe(
                {
                    myAccountEmitter.onNext(it)
                },
                {
                    // The error is forwarded into the zip, which terminates it, so isWhiteListed
                    // keeps whatever value it had before.
                    myAccountEmitter.onError(it)
                })
        addDisposable(disposable)
    }

    private fun fetchSameDayWhiteList() {
        val disposable = getSameDayWhiteListUseCase
            .execute()
            .subscribe(
                {
                    sameDayWhiteListEmitter.onNext(it)
                },
                {
                    sameDayWhiteListEmitter.onError(it)
                })
        addDisposable(disposable)
    }

    // Waits for both the account and the same-day white list before checking the account against the list.
    private fun combineAccountAndWhiteList() {
        // zip pairs emissions by position: the first account goes with the first whitelist, the
        // second with the second, and an extra emission on one side waits for its partner.
        val disposable = Observable.zip(
            Observable.create<Account> { emitter -> myAccountEmitter = emitter },
            Observable.create<SameDayWhiteList> { emitter -> sameDayWhiteListEmitter = emitter },
            { account: Account, whiteList: SameDayWhiteList ->
                isWhiteListed = whiteList.isAccountAllowed(account.id)
            }
        )
            .dispose()
        addDisposable(disposable)
    }

    fun rejectRatingCourier(shipmentId: String) {
        // The same event holder receives LOADING first, then either SUCCESS with no data or ERROR
        // with the throwable.
        ratingResultSubject.setValue(StatusResult(Status.LOADING))
        // The use case receives the id in a single-entry map under the key "SHIPMENT_ID".
        val inputMap = mapOf(Pair("SHIPMENT_ID", shipmentId))
        val disposable = rejectRatingCourierUseCase
            .execute(inputMap)
            .subscribe({
                ratingResultSubject.setValue(StatusResult(Status.SUCCESS))
            },
                {
                    ratingResultSubject.setValue(StatusResult(Status.ERROR, it))
                })

        addDisposable(disposable)
    }
}
