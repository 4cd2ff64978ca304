/*
 * Backs a screen showing a paged history of parcel points on one of two tabs. It loads the filter
 * choices from config use cases and keeps the user's selected filters and date range. It fetches
 * pages of history through a pagination use case and publishes loading, success or error states
 * through historyResult. onLoadFinished drives the refresh cycle: it may clear the selections and
 * reload page one, then it requests both filter lists. getParcelPointHistory fetches and caches
 * the expiration-days notice before its first history request, and page, endReached and
 * parcelPointHistories are shared state that each loaded page advances.
 */
package com.quavivik.services.consumer.view.balance.parcel.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.data.config.entity.InvoiceTypeFilters
import com.quavivik.services.consumer.data.config.entity.LoyaltyPointExpirationDaysNotice
import com.quavivik.services.consumer.data.config.entity.LoyaltyPointsTransactionTypeFilter
import com.quavivik.services.consumer.domain.shipment.entity.ParcelPointHistory
import com.quavivik.services.consumer.domain.shipment.entity.ParcelPointHistoryPagination
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle
import app.di.injector.ParcelPointHistoryDateFilter
import io.reactivex.Single
import app.config.ConfigDataInvoiceTypeFiltersUseCase
import app.config.LoyaltyPointExpirationDaysNoticeQuery
import app.config.LoyaltyPointsFilterListQuery
import app.ui3.StatusResult
import app.util2.ScheduleUtils
import app.balance.usecase.GetParcelPointHistoryPagination

/**
 * parcelPointHistoryTab selects the tab behaviour: HISTORY_TAB (0) uses the HISTORY filter key and
 * the "SHOWALL" point status, and any other value uses PENDING for both.
 */
class ParcelPointHistoryViewModel(
    private val parcelPointHistoryTab: Int,
    private val getParcelPointHistoryUseCase: GetParcelPointHistoryPagination,
    private val invoiceTypeLoyaltyPointFiltersUseCase: ConfigDataInvoiceTypeFiltersUseCase,
    private val getLoyaltyPointsTransactionTypeFilterUseCase: LoyaltyPointsFilterListQuery,
    private val getLoyaltyPointExpirationDaysNoticeUseCase: LoyaltyPointExpirationDaysNoticeQuery
) : BaseViewModel() {
    companion object {
        const val DEFAULT_PAGE = 1
        const val HISTORY_TAB = 0
    }

    /**
     * Stays true until the first onLoadFinished that runs with resumed set, so that first call
     * clears the selections without reloading.
     */
    var initialLoad = true
    /**
     * Holds the number of the next page to request; it starts at 1 and rises only after a
     * non-empty page arrives.
     */
    var page = DEFAULT_PAGE
    var endReached = false
    var parcelPointHistories = mutableListOf<ParcelPointHistory>()

    private val _historyResult = MutableLiveData<StatusResult<List<ParcelPointHistory>>>()
    val historyResult: LiveData<StatusResult<List<ParcelPointHistory>>>
        get() = _historyResult
    private val _invoiceTypeFilters = MutableLiveData<List<InvoiceTypeFilters>>()
    val invoiceTypeFilters: LiveData<List<InvoiceTypeFilters>>
        get() = _invoiceTypeFilters
    /**
     * Starts with no dates, so requests send an empty start date and a null end date until
     * updateDateFilter stores a range.
     */
    private val _dateFilter = MutableLiveData(ParcelPointHistoryDateFilter(null, null, DateType.SEE_ALL))
    val dateFilter: LiveData<ParcelPointHistoryDateFilter>
        get() = _dateFilter
    private val _loyaltyPointsTransactionTypeFilters = MutableLiveData<List<LoyaltyPointsTransactionTypeFilter>>()
    val loyaltyPointsTransactionTypeFilters: LiveData<List<LoyaltyPointsTransactionTypeFilter>>
        get() = _loyaltyPointsTransactionTypeFilters

    /**
     * While this is null, the next getParcelPointHistory fetches the notice first; once set, later
     * pages reuse it.
     */
    var expirationDaysNotice: LoyaltyPointExpirationDaysNotice? = null
        private set
    var hasNextPage = false
        private set

    /**
     * Each selection is sent comma-joined by type, and onLoadFinished empties both whenever
     * resumed is true.
     */
    var selectedInvoiceTypeFilters = listOf<InvoiceTypeFilters>()
    var selectedLoyaltyPointsTransactionTypeFilters = listOf<LoyaltyPointsTransactionTypeFilter>()

    /**
     * When this is false, the next onLoadFinished keeps the selections, skips the reload and sets
     * it back to true.
     */
    var resumed = true

    /**
     * Example: on the first call with resumed true, the selections are cleared and initialLoad
     * becomes false with no reload, while a second such call reloads page 1; both filter lists are
     * requested in every case.
     */
    override fun onLoadFinished() {
        super.onLoadFinished()
        // When the flag was cleared, the selected filters are kept once and the flag is set again
        if (!resumed) {
            resumed = !resumed
        } else {
            selectedLoyaltyPointsTransactionTypeFilters = emptyList()
            selectedInvoiceTypeFilters = emptyList()
            if (initialLoad.not()) {
                reloadFirstPage()
            } else {
                initialLoad = false
            }
        }

        requestParcelPointFilters()
        requestLoyaltyPointsTransactionTypeFilter()
    }

    /**
     * Only success is handled here, and the subscription is registered with addDisposable so it is
     * tied to this view model.
     */
    fun requestLoyaltyPointsTransactionTypeFilter() {
        getLoyaltyPointsTransactionTypeFilterUseCase.execute()
            .asPageLoadEventSource()
            .subscribeSingle(
                onSuccess = {
                    _loyaltyPointsTransactionTypeFilters.value = it
                }
            )
            .run(::addDisposable)
    }

    /**
     * Fetches every invoice type filter, then narrows the list to the current tab before
     * publishing it.
     */
    fun requestParcelPointFilters() {
        invoiceTypeLoyaltyPointFiltersUseCase.execute()
            .flatMap(::filterInvoiceTypeFilters)
            .asPageLoadEventSource()
            .subscribeSingle(
                onSuccess = {
                    _invoiceTypeFilters.value = it
                }
            )
            .run(::addDisposable)
    }

    private fun filterInvoiceTypeFilters(
        filters: List<InvoiceTypeFilters>
    ): Single<MutableList<InvoiceTypeFilters>> {
        // Example: tab 0 gives "HISTORY" and tab 2 gives "PENDING"; filters whose key matches that
        // name or ALL's name are kept, and Single.just lets this be used in flatMap.
        val key = when (parcelPointHistoryTab) {
            HISTORY_TAB -> InvoiceTypeFilters.Key.HISTORY
            else -> InvoiceTypeFilters.Key.PENDING
        }.name

        val resultFilters = filters
            .filter { it.key == key || it.key == InvoiceTypeFilters.Key.ALL.name }
            .toMutableList()

        return Single.just(resultFilters)
    }

    /**
     * Resets the paging state first, so the load below requests page 1 and replaces the list
     * instead of appending.
     */
    fun reloadFirstPage() {
        page = DEFAULT_PAGE
        endReached = false
        parcelPointHistories = mutableListOf()
        loadParcelPointHistory()
    }

    /**
     * Only stores the range, and the new dates take effect on the next history request.
     */
    fun updateDateFilter(parcelPointHistoryDateFilter: ParcelPointHistoryDateFilter) {
        _dateFilter.value = parcelPointHistoryDateFilter
    }

    /**
     * Dates are formatted as yyyy-MM-dd, with a missing start date sent as "" and a missing end
     * date sent as null. Selected transaction types "A" and "B" are sent as "A,B", and no
     * selection is sent as "ALL".
     */
    fun getParcelPointHistory(): Single<ParcelPointHistoryPagination> {
        val startDate = dateFilter.value?.startDate?.let {
            ScheduleUtils.formatDate(
                it,
                "yyyy-MM-dd"
            )
        } ?: ""
        val endDate = dateFilter.value?.endDate?.let { ScheduleUtils.formatDate(it, "yyyy-MM-dd") }

        // With a cached notice the request is built at once; otherwise the notice is fetched and
        // the same request is built inside flatMap.
        return expirationDaysNotice?.let { expirationDaysNotice ->
            val transactionTypes = selectedLoyaltyPointsTransactionTypeFilters.joinToString(",",
                transform = { it.type })
            getParcelPointHistoryUseCase.execute(
                mapOf(
                    "SHIPMENT_TYPE" to selectedInvoiceTypeFilters.joinToString(",",
                        transform = { it.type }),
                    "START_DATE" to startDate,
                    "END_DATE" to endDate,
                    "PAGE" to page,
                    "TRANSACTION_TYPE" to transactionTypes.ifEmpty { "ALL" },
                    "POINT_STATUS" to if (parcelPointHistoryTab == HISTORY_TAB) "SHOWALL" else "PENDING",
                    "EXPIRED_DAYS_CHECK" to expirationDaysNotice.days
                )
            )
        } ?: getLoyaltyPointExpirationDaysNoticeUseCase.execute()
            .flatMap {
                // Caching the notice here means later pages skip the extra notice request.
                expirationDaysNotice = it
                val transactionTypes = selectedLoyaltyPointsTransactionTypeFilters.joinToString(",",
                    transform = { it.type })
                getParcelPointHistoryUseCase
                    .execute(
                        mapOf(
                            "SHIPMENT_TYPE" to selectedInvoiceTypeFilters.joinToString(
                                ",",
                                transform = { it.type }),
                            "START_DATE" to startDate,
                            "END_DATE" to endDate,
                            "PAGE" to page,
                            "TRANSACTION_TYPE" to transactionTypes.ifEmpty { "ALL" },
                            "POINT_STATUS" to if (parcelPointHistoryTab == HISTORY_TAB) "SHOWALL" else "PENDING",
                            "EXPIRED_DAYS_CHECK" to it.days
                        )
                    )
            }
    }

    /**
     * LOADING is published before the request, then the page is merged into parcelPointHistories
     * and the whole list is published.
     */
    fun loadParcelPointHistory() {
        _historyResult.value = StatusResult(Status.LOADING)
        getParcelPointHistory()
            .flatMap {
                hasNextPage = it.isExpiredSoon
                // Example: page 1 returns 10 items, so the list holds 10 and page becomes 2; page
                // 2 then returns none, so the list is unchanged, page stays 2 and endReached
                // becomes true.
                if (page == DEFAULT_PAGE) {
                    parcelPointHistories = mutableListOf()
                    parcelPointHistories.addAll(it.data)
                } else {
                    parcelPointHistories.addAll(it.data)
                }
                if (it.data.isNotEmpty()) {
                    page++
                }
                endReached = it.data.isEmpty()
                Single.just(parcelPointHistories)
            }
            .subscribe(
                { onHistorySuccess(it) },
                { onHistoryError(it) }
            )
            .run {
                addDisposable(this)
            }
    }

    /**
     * The success state carries the full accumulated list, not just the latest page.
     */
    private fun onHistorySuccess(parcelPointHistories: List<ParcelPointHistory>) {
        _historyResult.value = StatusResult(Status.SUCCESS, parcelPointHistories)
    }

    /**
     * Any failure from the notice or history request ends here as an ERROR state carrying the
     * throwable.
     */
    private fun onHistoryError(throwable: Throwable) {
        _historyResult.value = StatusResult(Status.ERROR, throwable)
    }
}
