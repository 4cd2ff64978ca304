/*
 * Backs the shipment pager screen: it keeps the current filter, search query, interval and flags,
 * and reports each change to the screen as a one-shot event that carries the new value paired with
 * the previous one. Login state is read synchronously in onInitialLoad, so the shipment-to-me
 * count can be requested in onLoadFinished. Two pairs of Rx emitters are zipped together: one pair
 * for the two tab counts and one for the two tour flags. The emitters exist only once
 * observeCounts (onInitialLoad) and observeTourStates (onStart) have subscribed. The emit and tour
 * methods must therefore run after those callbacks.
 */
package com.quavivik.services.consumer.view.shipment.pager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.config.InvoiceTypeFilterListUseCase
import com.quavivik.services.consumer.data.config.entity.InvoiceTypeFilters
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentFilter
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.safeSubscribeNoOp
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import app.ui3.SingleLiveEvent
import app.ui3.SingleLiveEvent2
import app.home.preference.IsUserLoggedUseCase
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase
import app.home.preference.SaveWalkthroughShownUseCase
import shipment.usecase.ShipmentToMeUseCase
import java.util.Calendar
import java.util.Date

class ShipmentPagerViewModel(
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val getShipmentToMeUseCase: ShipmentToMeUseCase,
    private val hasTourBeenShownUseCase: GetTourFlagUseCase,
    private val setTourShownUseCase: RemoveTourUseCase,
    private val getShipmentTransactionTypeFiltersUseCase: InvoiceTypeFilterListUseCase,
    private val setSenderFormWalkthroughLastShown: SaveWalkthroughShownUseCase
) : BaseViewModel() {

    // region *** Declaration ***
    private lateinit var ongoingCountEmitter: ObservableEmitter<Int>
    /**
     * Each lateinit emitter is assigned only when its zipped Observable is subscribed, so calling
     * into it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var ixnoToCountEmitter: ObservableEmitter<Int>
    private lateinit var paketmuHasTourEmitter: ObservableEmitter<Boolean>
    private lateinit var senderFormWalkthrughTourEmitter: ObservableEmitter<Boolean>

    private var isUserLogged: Boolean = false
    private var shipmentFilter: ShipmentFilter? = null
    private var searchQuery: String? = null
    private var shouldRefresh: Boolean = false
    private var isEmptyList: Boolean = false

    /**
     * Day interval returned by getIntervalDay; it starts at 60 and is replaced only by a non-null
     * argument to updateIntervalDay.
     */
    private var intervalDay = 60

    // endregion

    // region *** Livedata Trigger ***
    private val shipmentToMeCount = MutableLiveData<Int>()
    val shipmentToMeCountData: LiveData<Int> get() = shipmentToMeCount
    private val userLoggedIn = SingleLiveEvent<Boolean>()
    val userLoggedData: LiveData<Boolean> get() = userLoggedIn
    private val shipmentFilterSubject = SingleLiveEvent<Pair<ShipmentFilter, ShipmentFilter?>>()
    /**
     * The pair holds (new filter, previous filter); a null second value marks a reset rather than
     * an edit.
     */
    val shipmentFilterData: LiveData<Pair<ShipmentFilter, ShipmentFilter?>> = shipmentFilterSubject
    private val searchQuerySubject = SingleLiveEvent<Pair<String, String?>>()
    val searchQueryData: LiveData<Pair<String, String?>> = searchQuerySubject
    private val dateRangeSubject = SingleLiveEvent<Pair<Date, Date>>()
    val dateRangeData: LiveData<Pair<Date, Date>> get() = dateRangeSubject
    private val refreshSubject = SingleLiveEvent<Unit>()
    val refreshData: LiveData<Unit> get() = refreshSubject

    private val invoiceTypeFiltersMutable = MutableLiveData<List<InvoiceTypeFilters>>()
    val invoiceTypeFilters: LiveData<List<InvoiceTypeFilters>> = invoiceTypeFiltersMutable

    private val walkthroughShownSubject = SingleLiveEvent<Boolean>()
    val walkthroughShownData: LiveData<Boolean> get() = walkthroughShownSubject

    private val ongoingAndIxnoToCounts = SingleLiveEvent2<Pair<Int, Int>>()
    /**
     * The SingleLiveEvent2 type is exposed directly instead of a LiveData view, so observers see
     * that concrete type.
     */
    val ongoingAndIxnoToCountsData: SingleLiveEvent2<Pair<Int, Int>> get() = ongoingAndIxnoToCounts

    // endregion

    // region *** Init ***
    override fun onInitialLoad() {
        super.onInitialLoad()

        // Read blocking so that requestShipmentToMe in onLoadFinished already knows the login state.
        isUserLogged = isUserLoggedUseCase.isUserLoggedBlocking()

        observeCounts()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the tour emitters are reassigned to a fresh zip subscription
        // each time.
        observeTourStates()
    }

    override fun onLoadFinished() {
        super.onLoadFinished()
        requestIsUserLogged()
        // Uses the login flag read synchronously in onInitialLoad; the request above updates the
        // flag only when it completes.
        requestShipmentToMe()
        requestShipmentTransactionTypeFilters()
    }
    // endregion

    // region *** LiveData Observe Method ***
    fun requestIsUserLogged() {
        addDisposable(
            isUserLoggedUseCase.execute().safeSubscribe {
                setUserLogged(it)
            }
        )
    }

    fun requestPaketmuTour() {
        addDisposable(
            hasTourBeenShownUseCase
                .execute(mapOf("KEY_OF_TOUR" to "KEY_HAS_TOUR_BEEN_SHOWN_PAKETMU"))
                .safeSubscribe {
                    // Feeds the first source of the tour zip; nothing reaches userLoggedData until
                    // the sender-form flag also arrives.
                    paketmuHasTourEmitter.onNext(it)
                }
        )
    }

    fun requestShipmentToMe() {
        // When logged out no request is made, and shipmentToMeCountData keeps its previous value
        // or stays unset.
        if (!isUserLogged) return

        val observable = getShipmentToMeUseCase
            .execute(mapOf("SHIPMENT_TO_ME" to 1))
            .flatMap { items ->
                // count only the items that can still be redeemed
                Single.just(items.data.filter { it.isRedeemAble }.size)
            }
        addDisposable(
            observable.safeSubscribe {
                shipmentToMeCount.value = it
            }
        )
    }

    fun requestShipmentTransactionTypeFilters() {
        addDisposable(
            getShipmentTransactionTypeFiltersUseCase.execute().safeSubscribe {
                invoiceTypeFiltersMutable.value = it
            }
        )
    }

    fun getWalkThroughSenderFormHasBeenShown() {
        addDisposable(
            hasTourBeenShownUseCase
                .execute(mapOf("KEY_OF_TOUR" to "KEY_HAS_WALKTHROUGH_SENDER_FORM"))
                .safeSubscribe {
                    // The flag goes both to the tour zip and directly to walkthroughShownData.
                    senderFormWalkthrughTourEmitter.onNext(it)
                    walkthroughShownSubject.value = it
                }
        )
    }

    fun decrementShipmentToMeCount() {
        // Does nothing until a count has been loaded; otherwise it lowers the value by one, for
        // example 4 becomes 3.
        val count = shipmentToMeCount.value ?: return
        shipmentToMeCount.value = count.minus(1)
    }

    fun resetSearchQuery(isTriggerQuery: Boolean = true) {
        // Stores an empty string, but the event carries "reset" with a null previous value instead
        // of a real old query.
        searchQuery = String()
        if (isTriggerQuery) {
            searchQuerySubject.value = "reset" to null
        }
    }

    fun resetShipmentFilter(isTriggerQuery: Boolean = true) {
        // Stores a fresh default filter; the event pairs another default instance with null to
        // signal the reset.
        this.shipmentFilter = ShipmentFilter()
        if (isTriggerQuery) {
            shipmentFilterSubject.value = ShipmentFilter() to null
        }
    }
    // endregion

    // region *** Utility Method ***
    fun setSearchQuery(searchQuery: String?) {
        this.searchQuery = searchQuery
    }

    fun emitOngoingCount(ongoingCount: Int) {
        // Zip pairs values by position: emitOngoingCount(3), emitOngoingCount(5), then
        // emitIxnoToCount(2) publishes (3, 2), and 5 waits for the next ixno-to count.
        ongoingCountEmitter.onNext(ongoingCount)
    }

    fun emitIxnoToCount(ixnoToCount: Int) {
        ixnoToCountEmitter.onNext(ixnoToCount)
    }

    fun setShouldRefresh(shouldRefresh: Boolean) {
        this.shouldRefresh = shouldRefresh
    }

    fun setUserAlreadyGetPaketmuTour() {
        addDisposable(
            setTourShownUseCase
                .execute(mapOf("KEY_OF_TOUR" to "KEY_HAS_TOUR_BEEN_SHOWN_PAKETMU"))
                .safeSubscribe {
                    // After the flag is saved, true is pushed into the tour zip instead of being
                    // read back.
                    paketmuHasTourEmitter.onNext(true)
                }
        )
    }

    fun setUserLogged(isUserLogged: Boolean) {
        this.isUserLogged = isUserLogged
    }

    fun markSenderFormWalkthroughShown() {
        val today = Calendar.getInstance()
        // Day and year are stored separately; for example, February 1 is saved as day 32 with its
        // year.
        val day = today.get(Calendar.DAY_OF_YEAR)
        val year = today.get(Calendar.YEAR)

        addDisposable(
            setTourShownUseCase
                .execute(mapOf("KEY_OF_TOUR" to "KEY_HAS_WALKTHROUGH_SENDER_FORM"))
                .safeSubscribeNoOp()
        )

        addDisposable(
            setSenderFormWalkthroughLastShown
                .execute(
                    mapOf(
                        "SENDER_FOR_WALKTROUGH_SHOWN_DAY" to day,
                        "SENDER_FOR_WALKTROUGH_SHOWN_YEAR" to year
                    )
                )
                .safeSubscribeNoOp()
        )
    }

    fun applyShipmentFilter(shipmentFilter: ShipmentFilter) {
        val oldFilter = this.shipmentFilter
        this.shipmentFilter = shipmentFilter
        // The old filter may be null if no filter was set before, which observers cannot tell
        // apart from a reset.
        shipmentFilterSubject.value = shipmentFilter to oldFilter
    }

    fun setDateRange(startDate: Date, endDate: Date) {
        dateRangeSubject.postValue(startDate to endDate)
    }

    fun searchByQuery(newQuery: String) {
        // getSearchQuery turns a null query into an empty string, so the old value in the pair is
        // never null here.
        val oldQuery = getSearchQuery()
        this.searchQuery = newQuery
        searchQuerySubject.value = newQuery to oldQuery
    }

    fun updateFilterQuery(query: String) {
        val oldFilter = getShipmentFilter()
        // Starts from the stored filter, or a default one, and replaces only the keyword.
        val shipmentFilter = getShipmentFilter().copy(
            keyWord = query
        )
        this.shipmentFilter = shipmentFilter
        shipmentFilterSubject.value = shipmentFilter to oldFilter
    }

    fun updateIntervalDay(intervalDay: Int? = null, isEmptyList: Boolean = false) {
        // A null interval keeps the current value, but isEmptyList is always overwritten and falls
        // back to false when omitted.
        if (intervalDay != null) this@ShipmentPagerViewModel.intervalDay = intervalDay
        this@ShipmentPagerViewModel.isEmptyList = isEmptyList
        // postValue is used so the refresh event can also be raised from a background thread.
        refreshSubject.postValue(Unit)
    }
    // endregion

    // region *** Private Method ***
    private fun observeCounts() {
        val observable = Observable
            .zip(
                Observable.create<Int> { ongoingCountEmitter = it },
                Observable.create<Int> { ixnoToCountEmitter = it },
                { t1: Int, t2: Int -> Pair(t1, t2) }
            ).subscribe {
                // The pair is passed through unchanged; postValue delivers it on the main thread.
                ongoingAndIxnoToCounts.postValue(Pair(it.first, it.second))
            }

        addDisposable(observable)
    }

    private fun observeTourStates() {
        val observable = Observable
            .zip(
                Observable.create<Boolean> { paketmuHasTourEmitter = it },
                Observable.create<Boolean> { senderFormWalkthrughTourEmitter = it },
                { t1: Boolean, t2: Boolean -> if (!t2) true else t1 }
            ).subscribe {
                // Set with value rather than postValue, so the emitters driving this zip must be
                // called on the main thread.
                userLoggedIn.value = it
            }

        addDisposable(observable)
    }
    // endregion

    // region *** Getter ***
    fun isEmptyListFlag(): Boolean = isEmptyList

    /**
     * Only stored through setShouldRefresh and read here; nothing in this class acts on it.
     */
    fun shouldRefreshFlag(): Boolean = shouldRefresh

    fun getIntervalDay() = intervalDay

    /**
     * When no filter has been set, a new default is returned each time but not stored.
     */
    fun getShipmentFilter(): ShipmentFilter = shipmentFilter ?: ShipmentFilter()

    fun getSearchQuery(): String = searchQuery.orEmpty()
    // endregion

    companion object
}
