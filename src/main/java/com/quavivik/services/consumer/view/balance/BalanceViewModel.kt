/*
 * Feeds the balance page's LiveData from independent use-case requests, all started together in
 * onLoadFinished, each writing only its own LiveData. The balance history is the one paged source:
 * resetBalanceHistory drops the page cursor, the server total and the accumulated items and
 * cancels any page still in flight, then loadBalanceHistory requests the current page with the
 * date filter and the selected balance and transaction types, appends what arrives and posts the
 * whole list. The filter setters only store values, so a caller that changes them must reset and
 * load again to see the effect. An interval ticks the parcel point text between start and stop
 * calls.
 */
package com.quavivik.services.consumer.view.balance

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.balance.usecase.GetBalance
import app.balance.usecase.GetBalanceHistorySaldoList
import app.balance.usecase.GetBalanceHistorySaldoPage
import app.balance.usecase.GetBalanceSummary
import app.balance.usecase.GetParcelPointHistoryPagination
import app.balance.usecase.GetWithdrawalInfo
import app.balance2.ParcelPoint
import app.config.BalancePendingInfoQuery
import app.config.LoyaltyPointsTransactionTypeFilterUseCase
import app.config.WithdrawalStatusQuery
import app.di.injector.ParcelPointHistoryDateFilter
import app.master.usecase.GetMasterPaymentMethodsUseCase
import app.ui3.StatusResult
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.config.entity.LoyaltyPointsTransactionTypeFilter
import com.quavivik.services.consumer.data.config.entity.WithdrawalStatus
import com.quavivik.services.consumer.domain.balance.entity.Balance
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistorySaldoItem
import com.quavivik.services.consumer.domain.balance.entity.WithdrawalInfo
import com.quavivik.services.consumer.domain.config.entity.BalancePendingInfo
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.shipment.entity.ParcelPointHistory
import com.quavivik.services.consumer.view.balance.parcel.history.DateType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Loads the balance page: the balance, the parcel points, the withdrawal info and status, the
 * pending balance and the paged balance history under the selected filters.
 */
class BalanceViewModel(
    private val getBalanceUseCase: GetBalance,
    private val getWithdrawalInfoUseCase: GetWithdrawalInfo,
    private val getBalanceHistoryUseCase: GetBalanceHistorySaldoPage,
    private val getParcelPointUseCase: GetBalanceSummary,
    private val getWithdrawalStatusUseCase: WithdrawalStatusQuery,
    private val getParcelPointHistoryUseCase: GetParcelPointHistoryPagination,
    private val getMasterPaymentMethodUseCase: GetMasterPaymentMethodsUseCase,
    private val getBalanceHistoryPendingUseCase: GetBalanceHistorySaldoList,
    private val getSaldoServiceTypeFiltersUseCase: LoyaltyPointsTransactionTypeFilterUseCase,
    private val getBalancePendingInfoUseCase: BalancePendingInfoQuery
) : BaseViewModel() {
    companion object {
        /**
         * Pages are counted from 1; resetBalanceHistory sets the cursor back to this.
         */
        const val DEFAULT_PAGE = 1
        /**
         * Items asked for per history page; hasNextPage compares the accumulated count with the
         * server's total, not the size of the last page.
         */
        const val PAGE_SIZE = 10
        /**
         * Period of the parcel point text ticks; the first tick arrives after one period, not at
         * start.
         */
        const val PARCEL_POINT_TEXT_TOGGLE_SECONDS = 3L
    }

    private val _balance = MutableLiveData<Balance>()
    val balance: LiveData<Balance> get() = _balance

    private val _parcelPoint = MutableLiveData<ParcelPoint>()
    val parcelPoint: LiveData<ParcelPoint> get() = _parcelPoint

    /**
     * Goes LOADING on each page request, then SUCCESS with every item loaded since the last reset,
     * or ERROR with the throwable.
     */
    private val _balanceHistory = MutableLiveData<StatusResult<List<BalanceHistorySaldoItem>?>>()
    val balanceHistory: LiveData<StatusResult<List<BalanceHistorySaldoItem>?>> get() = _balanceHistory

    /**
     * The second value is null when the payment methods contain none of the balance type.
     */
    private val _withdrawalStatus = MutableLiveData<Pair<WithdrawalStatus, MasterPaymentMethod?>>()
    val withdrawalStatus: LiveData<Pair<WithdrawalStatus, MasterPaymentMethod?>> get() = _withdrawalStatus

    private val _withdrawalInfo = MutableLiveData<StatusResult<WithdrawalInfo>>()
    val withdrawalInfo: LiveData<StatusResult<WithdrawalInfo>> get() = _withdrawalInfo

    private val _parcelPointHistory = MutableLiveData<ParcelPointHistory?>()
    val parcelPointHistory: LiveData<ParcelPointHistory?> get() = _parcelPointHistory

    /**
     * Holds the tick count from Observable.interval: 0 on the first tick, then one more on each
     * later tick.
     */
    private val _parcelPointTextToggle = MutableLiveData<Long>()
    val parcelPointTextToggle: LiveData<Long> get() = _parcelPointTextToggle

    /**
     * Sum of the deltas of the pending history items; 0.0 when there are none.
     */
    private val _pendingBalanceAmount = MutableLiveData<Double>()
    val pendingBalanceAmount: LiveData<Double> get() = _pendingBalanceAmount

    private val _balancePendingInfo = MutableLiveData<BalancePendingInfo>()
    val balancePendingInfo: LiveData<BalancePendingInfo> get() = _balancePendingInfo

    /**
     * Starts with no dates and DateType.SEE_ALL, so a history load before any filter is set sends
     * an empty start date and a null end date.
     */
    private val _dateFilter = MutableLiveData(ParcelPointHistoryDateFilter(null, null, DateType.SEE_ALL))

    private val _transactionTypes = MutableLiveData<List<LoyaltyPointsTransactionTypeFilter>>()

    /**
     * Balance transaction type codes, sent comma-joined; the empty list sends null, so no type
     * filter applies.
     */
    private var selectedBalanceTypes = listOf<String>()
    /**
     * Sent as their type values joined with commas; the empty list sends null.
     */
    private var selectedTransactionTypes = listOf<LoyaltyPointsTransactionTypeFilter>()

    /**
     * Next page to request; it advances only after a page that brought items.
     */
    private var page = DEFAULT_PAGE
    /**
     * The server's total from the last successful page; 0 after a reset, so hasNextPage stays
     * false until the first page arrives.
     */
    private var totalItem = 0
    /**
     * Items of every page loaded since the last reset, in arrival order; a reset swaps in a new
     * list.
     */
    private var balanceHistoryItems = mutableListOf<BalanceHistorySaldoItem>()
    private var parcelPointTextToggleDisposable: Disposable? = null
    /**
     * Kept apart from the other subscriptions so a reset can cancel an in-flight page before its
     * items would be appended to the fresh list.
     */
    private var balanceHistoryDisposable: Disposable? = null

    /**
     * Every request below runs at once and fills its own LiveData; only the history depends on
     * order, since it must be reset before its first page is loaded.
     */
    override fun onLoadFinished() {
        super.onLoadFinished()

        requestBalance()
        requestParcelPoint()
        requestWithdrawalInfo()
        requestWithdrawalStatus()
        requestParcelPointHistory()
        requestPendingBalance()
        requestBalancePendingInfo()
        requestTransactionTypes()
        // Without the reset a reload would append page results to the earlier list and continue
        // from the old page number.
        resetBalanceHistory()
        loadBalanceHistory()
    }

    fun refresh() {
        onRefresh()
    }

    /**
     * The withdrawal info and status come from the remote config, so only they are asked again.
     */
    fun onRemoteConfigUpdated() {
        requestWithdrawalInfo()
        requestWithdrawalStatus()
    }

    fun getDateFilter(): LiveData<ParcelPointHistoryDateFilter> = _dateFilter

    /**
     * Only stores the filter; the history is not reloaded until resetBalanceHistory and
     * loadBalanceHistory are called.
     */
    fun setDateFilter(filter: ParcelPointHistoryDateFilter) {
        _dateFilter.value = filter
    }

    fun getTransactionTypes(): LiveData<List<LoyaltyPointsTransactionTypeFilter>> = _transactionTypes

    fun getSelectedBalanceTypes(): List<String> = selectedBalanceTypes

    fun setSelectedBalanceTypes(types: List<String>) {
        // Takes effect on the next loadBalanceHistory, like the transaction type setter below.
        selectedBalanceTypes = types
    }

    fun getSelectedTransactionTypes(): List<LoyaltyPointsTransactionTypeFilter> = selectedTransactionTypes

    fun setSelectedTransactionTypes(types: List<LoyaltyPointsTransactionTypeFilter>) {
        selectedTransactionTypes = types
    }

    /**
     * More pages remain while fewer items are loaded than the server's total.
     */
    fun hasNextPage(): Boolean = balanceHistoryItems.size < totalItem

    fun resetBalanceHistory() {
        // Disposing first means a page answer that is still on its way cannot land in the list
        // that is about to be replaced.
        balanceHistoryDisposable?.dispose()
        balanceHistoryDisposable = null
        page = DEFAULT_PAGE
        totalItem = 0
        balanceHistoryItems = mutableListOf()
    }

    /**
     * Worked example: after a reset, page 1 returns totalItem 23 and 10 items, so the page becomes
     * 2 and hasNextPage is 10 < 23; page 2 adds 10 more, and page 3 adds 3, leaving 23 items, page
     * 4 and hasNextPage false.
     */
    fun loadBalanceHistory() {
        _balanceHistory.value = StatusResult(Status.LOADING)
        val filter = _dateFilter.value
        // Dates go out as yyyy-MM-dd; a missing start date is sent as an empty string while a
        // missing end date is sent as null.
        val startDate = filter?.startDate?.let { ScheduleUtils.formatDate(it, "yyyy-MM-dd") } ?: ""
        val endDate = filter?.endDate?.let { ScheduleUtils.formatDate(it, "yyyy-MM-dd") }
        // The use case takes the page and filters through setParameters, so they must be set
        // before execute is called.
        getBalanceHistoryUseCase.setParameters(
            page = page,
            pageSize = PAGE_SIZE,
            startDate = startDate,
            endDate = endDate,
            transactionType = selectedBalanceTypes.joinToString(",").ifEmpty { null },
            serviceType = selectedTransactionTypes.joinToString(",", transform = { it.type }).ifEmpty { null }
        )
        getBalanceHistoryUseCase.execute()
            .subscribe(
                {
                    totalItem = it.totalItem
                    balanceHistoryItems.addAll(it.balanceHistorySaldoItem)
                    // An empty page leaves the cursor in place, so the next call asks for the same
                    // page again.
                    if (it.balanceHistorySaldoItem.isNotEmpty()) {
                        page++
                    }
                    // toList posts a snapshot, so later appends do not change a list an observer
                    // already holds.
                    _balanceHistory.value = StatusResult(Status.SUCCESS, balanceHistoryItems.toList())
                },
                {
                    // An error leaves the cursor and the items as they were, so calling
                    // loadBalanceHistory again retries the same page.
                    _balanceHistory.value = StatusResult(Status.ERROR, it)
                }
            )
            .also { balanceHistoryDisposable = it }
            .run(::addDisposable)
    }

    fun startParcelPointTextToggle() {
        // A running toggle is not started twice; after stop the field is null, so the next start
        // subscribes again.
        if (parcelPointTextToggleDisposable?.isDisposed == false) return
        // Observable.interval emits on RxJava's computation scheduler, and LiveData.value may only
        // be set on the main thread, hence observeOn before subscribe.
        parcelPointTextToggleDisposable = Observable.interval(
            PARCEL_POINT_TEXT_TOGGLE_SECONDS,
            TimeUnit.SECONDS
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { _parcelPointTextToggle.value = it }
            .also(::addDisposable)
    }

    fun stopParcelPointTextToggle() {
        // The disposable is also registered with addDisposable, so one left running is still
        // disposed with the view model.
        parcelPointTextToggleDisposable?.dispose()
        parcelPointTextToggleDisposable = null
    }

    private fun requestBalance() {
        getBalanceUseCase.execute()
            .asPageLoadEventSource()
            .subscribeSingle { _balance.value = it }
            .run(::addDisposable)
    }

    private fun requestParcelPoint() {
        getParcelPointUseCase.execute()
            .asPageLoadEventSource()
            .subscribeSingle { _parcelPoint.value = it }
            .run(::addDisposable)
    }

    private fun requestWithdrawalInfo() {
        // Both outcomes are posted, so the screen can show a failed withdrawal info as well as a
        // loaded one.
        getWithdrawalInfoUseCase.execute()
            .subscribe(
                { _withdrawalInfo.value = StatusResult(Status.SUCCESS, it) },
                { _withdrawalInfo.value = StatusResult(Status.ERROR, it) }
            )
            .run(::addDisposable)
    }

    /**
     * Pairs the maintenance status with the balance payment method, which may be absent.
     */
    private fun requestWithdrawalStatus() {
        // zip waits for both requests and combines them only when both succeed; a failure of
        // either yields no pair.
        Single.zip(
            getWithdrawalStatusUseCase.execute(),
            getMasterPaymentMethodUseCase.execute()
        ) { status, methods ->
            status to methods.firstOrNull {
                // Methods are matched on the BALANCE type's value; firstOrNull gives null when
                // none matches.
                it.type == MasterPaymentMethod.MasterPaymentMethodType.BALANCE.value
            }
        }
            .subscribeSingle { _withdrawalStatus.value = it }
            .run(::addDisposable)
    }

    /**
     * Only the newest point history entry is shown on this page.
     */
    private fun requestParcelPointHistory() {
        // Only the first page is requested with the status filter, and only its first entry is
        // kept; an empty page posts null.
        getParcelPointHistoryUseCase.execute(
            mapOf(
                "PAGE" to DEFAULT_PAGE,
                "POINT_STATUS" to "SHOWALL"
            )
        )
            .subscribeSingle { _parcelPointHistory.value = it.data.firstOrNull() }
            .run(::addDisposable)
    }

    private fun requestPendingBalance() {
        // sumOf adds the delta of every pending item; an empty list gives 0.0.
        getBalanceHistoryPendingUseCase.execute()
            .subscribeSingle { items -> _pendingBalanceAmount.value = items.sumOf { it.delta } }
            .run(::addDisposable)
    }

    private fun requestBalancePendingInfo() {
        getBalancePendingInfoUseCase.execute()
            .subscribeSingle { _balancePendingInfo.value = it }
            .run(::addDisposable)
    }

    private fun requestTransactionTypes() {
        getSaldoServiceTypeFiltersUseCase.execute()
            .subscribeSingle { _transactionTypes.value = it }
            .run(::addDisposable)
    }
}
