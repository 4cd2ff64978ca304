/*
 * Loads the user's outstanding payments, splits them into pending and unpaid lists, and separately
 * pages through COD payments with page, type and sort parameters. onInitialLoad starts a
 * one-second refresh ticker, fetches filters, edit-shipment states and the list icon, then resets
 * COD paging. onLoadFinished runs the main load: PPOB filtering, priority sorting and grouping of
 * unpaid COD/OVO payments. The success handler then publishes the count, the total, both lists and
 * a possible pickup-invoice match. pageNumber and isEndOfList are shared between
 * requestOutstandingCODPayment and mergePaymentPage, and the ticker's disposable is held apart
 * from addDisposable.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth2.Logout
import app.config.EditShipmentStateListFetcher
import app.config.SubscriptionUseCase
import app.config.InvoiceTypeFiltersListFetcher
import app.home.preference.IsUserLoggedUseCase
import app.insider.tracking.TrackingView
import app.payment.usecase.GetAllPaymentsUseCase
import app.payment.usecase.GetPaymentIdUseCase
import app.payment.usecase.GetPaymentsUseCase
import app.payment.usecase.PayInvoiceUseCase
import app.payment.usecase.ShowMessageUseCase
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import io.reactivex.Observable
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.EditShipmenState
import com.quavivik.services.consumer.data.config.entity.InvoiceTypeFilters
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.safeSubscribeNoOp
import com.quavivik.services.consumer.view.payment.outstanding.PaymentSortingType
import com.quavivik.services.consumer.view.payment.pager.TotalPaymentOngoingSubject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import app.ui4.ResourceViewModel
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class OutstandingPaymentViewModel(
    logoutUseCase: Logout,
    private val isUserLoggedUseCase: IsUserLoggedUseCase,
    private val getOutstandingPaymentUseCase: GetAllPaymentsUseCase,
    private val cancelPaymentUseCase: PayInvoiceUseCase,
    var invoiceIdUnpaidPickup: String?,
    private val getInvoiceTypeFiltersUseCase: InvoiceTypeFiltersListFetcher,
    private val insiderTracker: TrackingView,
    private val isPPOBPage: Boolean,
    private val getEditShipmentStateUseCase: EditShipmentStateListFetcher,
    private val setShowOVOPaymentErrorUseCase: ShowMessageUseCase,
    private val getShowOVOPaymentErrorUseCase: GetPaymentIdUseCase,
    private val getCODPaymentUseCase: GetPaymentsUseCase,
    private val getSubscriptionUseCase: SubscriptionUseCase
) : ResourceViewModel(logoutUseCase) {

    /**
     * Set to LOADING before each outstanding load; on success it holds only PENDING payments,
     * while unpaidPaymentsMutable holds the UNPAID ones.
     */
    private val pendingPaymentsData = MutableLiveData<StatusResult<List<Payment>>>()
    val pendingPayments: LiveData<StatusResult<List<Payment>>> get() = pendingPaymentsData
    private val unpaidPaymentsMutable = MutableLiveData<StatusResult<List<Payment>>>()
    val unpaidPayments: LiveData<StatusResult<List<Payment>>> get() = unpaidPaymentsMutable
    /**
     * Fires once per second from the ticker in initiateCountDown and carries no data.
     */
    private val refreshTriggerMutable = MutableLiveData<Unit>()
    val refreshTrigger: LiveData<Unit> get() = refreshTriggerMutable
    private val totalAmountMutable = MutableLiveData<Double>()
    val totalAmount: LiveData<Double> = totalAmountMutable
    private val cancelPaymentResultMutable = MutableLiveData<StatusResult<Payment>>()
    val cancelPaymentResult: LiveData<StatusResult<Payment>> get() = cancelPaymentResultMutable
    /**
     * Cancellations of cashless or PPOB payments report here as one-shot events; all other
     * cancellations report through cancelPaymentResult.
     */
    private val ppobCancelResultEvent = SingleLiveEvent<StatusResult<Unit>>()
    val ppobCancelResult: LiveData<StatusResult<Unit>> get() = ppobCancelResultEvent
    private val paymentFoundEventMutable = SingleLiveEvent<Boolean>()
    val paymentFoundEvent: LiveData<Boolean> get() = paymentFoundEventMutable
    private val invoiceTypeFiltersMutable = MutableLiveData<List<InvoiceTypeFilters>>()
    private val displayedPaymentsMutable = MutableLiveData<List<Payment>>()
    val displayedPayments: LiveData<List<Payment>> get() = displayedPaymentsMutable
    private val errorMessageEvent = SingleLiveEvent<String>()
    val errorMessage: LiveData<String> get() = errorMessageEvent
    val invoiceTypeFilters: LiveData<List<InvoiceTypeFilters>> get() = invoiceTypeFiltersMutable
    private val selectedInvoiceTypeFiltersMutable = MutableLiveData<List<InvoiceTypeFilters>>()
    val selectedInvoiceTypeFilters: LiveData<List<InvoiceTypeFilters>> get() = selectedInvoiceTypeFiltersMutable
    /**
     * Set by selectInvoicePayment when an unpaid payment's id equals invoiceIdUnpaidPickup.
     */
    var selectedPayment: Payment? = null
    /**
     * Kept outside addDisposable so initiateCountDown can dispose the previous ticker before
     * starting a new one; onCleared disposes it.
     */
    private var countDownDisposable: Disposable? = null
    /**
     * Next COD page to request; starts at 1 and is advanced only by mergePaymentPage when a page
     * comes back non-empty.
     */
    private var pageNumber: Int = 1
    private val codPaymentsData = MutableLiveData<StatusResult<List<Payment>>>()
    val codPayments: LiveData<StatusResult<List<Payment>>> get() = codPaymentsData
    var editShipmentStates: MutableList<EditShipmenState> = mutableListOf()
        private set
    var isPaymentSelected = false
    /**
     * True before any page arrives and after an empty page; a short but non-empty page leaves it
     * false.
     */
    var isEndOfList: Boolean = true
        private set
    var isInitialLoad: Boolean = true
    /**
     * Only a match with PaymentSortingType.NEWEST.value gives descending order; null or any other
     * value gives ascending.
     */
    var sortingType: String? = null
    var paymentListIcon: String = ""

    /**
     * resetPagination runs last, so the first COD request goes out with page 1 and the current
     * filter selection.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()
        getSubscriptionPaymentListIcon()
        requestInvoiceTypeFilters()
        initiateCountDown()
        getEditShipmentState()
        resetPagination()
    }

    override fun onLoadFinished() {
        super.onLoadFinished()
        loadOutstandingPayments()
    }

    private fun getSubscriptionPaymentListIcon() {
        getSubscriptionUseCase.execute()
            .safeSubscribe { subscription ->
                paymentListIcon = subscription.subscriptionPaymentList?.icon ?: ""
            }.addDisposable()
    }

    fun handleFilterUnpaidPayment(selectedInvoiceTypeFilters: List<InvoiceTypeFilters>, filterBySorting: String?) {
        // Takes a snapshot of the unpaid result at call time, so a later load does not change what
        // this call displays.
        val unpaidSource = Single.just<StatusResult<List<Payment>>>(unpaidPaymentsMutable.value)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // Filtering by type runs before sorting; with a null sort the filtered list keeps the
        // priority order from the load.
        applySorting(filterByInvoiceType(unpaidSource, selectedInvoiceTypeFilters), filterBySorting)
            .safeSubscribe { displayedPaymentsMutable.value = it }
            .addDisposable()
    }

    fun selectInvoicePayment(filteredPayments: List<Payment>) {
        // Takes the first match only; without a match neither selectedPayment nor the event
        // changes.
        val invoice = filteredPayments.firstOrNull { it.id == invoiceIdUnpaidPickup }
        invoice?.let {
            selectedPayment = it
            paymentFoundEventMutable.setEvent(true)
        }
    }

    fun initiateCountDown() {
        // Without this dispose, repeated calls would leave several tickers running; an initial
        // delay of 0 makes the first tick immediate.
        countDownDisposable?.dispose()
        countDownDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .safeSubscribe { refreshTriggerMutable.postValue(Unit) }
    }

    fun cancelPayment(payment: Payment) {
        // Each callback checks this same condition, so the loading, success and error states of
        // one cancellation all go to the same channel.
        if (payment.isCashless || payment.isPpob) {
            ppobCancelResultEvent.setEvent(StatusResult(status = Status.LOADING))
        } else {
            cancelPaymentResultMutable.value = StatusResult(status = Status.LOADING)
        }
        val params = mapOf(
            "INVOICE_ID" to payment.id,
            "IS_PPOB" to payment.isPpob
        )
        cancelPaymentUseCase
            .execute(params)
            .subscribe(
                {
                    // The refresh is started before the success state is published, for both kinds
                    // of payment.
                    onRefresh()
                    if (payment.isCashless || payment.isPpob) {
                        ppobCancelResultEvent.setEvent(StatusResult(status = Status.SUCCESS))
                    } else {
                        cancelPaymentResultMutable.value = StatusResult(status = Status.SUCCESS, data = payment)
                        // Tracking of the payment's shipments happens only for successful
                        // cancellations that are neither cashless nor PPOB.
                        insiderTracker.showPaymentShipments(payment.shipments)
                    }
                },
                {
                    if (payment.isCashless || payment.isPpob) {
                        ppobCancelResultEvent.setEvent(StatusResult(status = Status.ERROR, throwable = it))
                    } else {
                        cancelPaymentResultMutable.value = StatusResult(status = Status.ERROR, throwable = it)
                    }
                }
            )
            .addDisposable()
    }

    fun requestGetShowOVOPaymentError() {
        getShowOVOPaymentErrorUseCase.execute()
            .asPageLoadEventSource()
            .safeSubscribe {
                // The received message is delivered once through errorMessage.
                errorMessageEvent.value = it
            }
            .addDisposable()
    }

    fun requestInvoiceTypeFilters() {
        getInvoiceTypeFiltersUseCase
            .execute()
            .safeSubscribe {
                invoiceTypeFiltersMutable.value = it
            }.addDisposable()
    }

    fun isUserLoggedIn(): Boolean {
        // Blocks the calling thread until the use case answers.
        return isUserLoggedUseCase.isUserLoggedBlocking()
    }

    override fun onCleared() {
        super.onCleared()
        countDownDisposable?.dispose()
    }

    fun resetPagination() {
        // Because pageNumber is back to 1, the request that follows replaces the COD list instead
        // of appending to it.
        pageNumber = 1
        isEndOfList = true
        requestOutstandingCODPayment()
    }

    fun setSelectedInvoiceTypeFilters(selectedInvoiceTypeFilters: List<InvoiceTypeFilters>) {
        selectedInvoiceTypeFiltersMutable.value = selectedInvoiceTypeFilters
    }

    fun resetOvoPaymentError() {
        // The write's result is ignored.
        setShowOVOPaymentErrorUseCase
            .execute(mapOf("MESSAGE" to ""))
            .safeSubscribeNoOp()
            .addDisposable()
    }

    fun requestOutstandingCODPayment() {
        // Read before the LOADING state overwrites codPaymentsData, since LOADING carries no data
        // and the earlier pages would be lost.
        val oldPayments = codPaymentsData.value?.data
        // Example: selected filter types A and B give INVOICE_TYPE "A,B", while no selection gives
        // an empty join; pages hold 10 items.
        val params = mapOf<String, Any>(
            "PAGE" to pageNumber,
            "PER_PAGE" to 10,
            "INVOICE_TYPE" to (selectedInvoiceTypeFilters.value ?: emptyList()).joinToString(",") { it.type },
            "SORT" to if (sortingType == PaymentSortingType.NEWEST.value) "desc" else "asc"
        )
        codPaymentsData.value = StatusResult(status = Status.LOADING)
        getCODPaymentUseCase.execute(params)
            .flatMap { newPayments -> mergePaymentPage(oldPayments, newPayments) }
            .subscribe({ payments ->
                onCodPaymentsSuccess(payments)
            }, { throwable ->
                onCodPaymentsError(throwable)
            }).addDisposable()
    }

    // The first page replaces the list, later pages are appended; an empty page ends the list.
    private fun mergePaymentPage(oldPayments: List<Payment>?, newPayments: List<Payment>): Single<List<Payment>> {
        // Example: page 1 brings 10 items, so the list has 10, pageNumber becomes 2 and
        // isEndOfList is false. Page 2 brings none, so the list keeps the 10, pageNumber stays 2
        // and isEndOfList turns true.
        val mergedPayments = if (pageNumber == 1) {
            newPayments
        } else {
            (oldPayments ?: emptyList()) + newPayments
        }
        if (newPayments.isNotEmpty()) {
            pageNumber++
        }
        isEndOfList = newPayments.isEmpty()
        return Single.just(mergedPayments)
    }

    private fun onCodPaymentsSuccess(payments: List<Payment>) {
        codPaymentsData.value = StatusResult(status = Status.SUCCESS, data = payments)
    }

    private fun onCodPaymentsError(throwable: Throwable) {
        codPaymentsData.value = StatusResult(status = Status.ERROR, throwable = throwable)
    }

    private fun loadOutstandingPayments() {
        pendingPaymentsData.value = StatusResult(status = Status.LOADING)
        unpaidPaymentsMutable.value = StatusResult(status = Status.LOADING)
        // PPOB filtering happens before sorting and grouping, so on the PPOB page only PPOB
        // payments can end up in the adjustment entry.
        val ppobFilteredSource = getOutstandingPaymentUseCase.execute().flatMap { payments ->
            filterPpobPayments(payments)
        }
        // The order matters: buildOutstandingPayments relies on the sorted order and on
        // non-pending, non-unpaid payments having already been dropped.
        val source = ppobFilteredSource.asPageLoadEventSource()
            .applySortPayments().applyAdjustmentPayment()

        source.subscribe({ payments ->
            onOutstandingPaymentsSuccess(payments)
        }, { throwable ->
            onOutstandingPaymentsError(throwable)
        }).addDisposable()
    }

    private fun filterPpobPayments(payments: List<Payment>): Single<List<Payment>> {
        val result = if (isPPOBPage) payments.filter { it.isPpob } else payments
        return Single.just(result)
    }

    private fun onOutstandingPaymentsSuccess(payments: List<Payment>) {
        // Count and total are taken after grouping. Example: 2 pending, 1 regular unpaid and 3 COD
        // payments give a size of 4, since the 3 COD payments become one adjustment entry whose
        // amount is that of the copied payment.
        TotalPaymentOngoingSubject.emit(payments.size)
        totalAmountMutable.postValue(payments.sumOf { it.amount })
        pendingPaymentsData.value = StatusResult(status = Status.SUCCESS, data = payments.filter { it.statusId == PaymentStatus.PENDING })
        // The adjustment entry keeps statusId UNPAID from the copied payment, so it lands in this
        // list.
        val filteredList = ArrayList(payments.filter { it.statusId == PaymentStatus.UNPAID })
        // Runs before the unpaid list is published, so paymentFoundEvent fires ahead of the unpaid
        // update.
        selectInvoicePayment(filteredPayments = filteredList)
        unpaidPaymentsMutable.value = StatusResult(status = Status.SUCCESS, data = filteredList)
        // Called on both success and error, so the stored message is requested after every
        // outstanding load.
        requestGetShowOVOPaymentError()
    }

    private fun onOutstandingPaymentsError(throwable: Throwable) {
        // A failed load reports zero ongoing payments.
        TotalPaymentOngoingSubject.emit(0)
        pendingPaymentsData.value = StatusResult(status = Status.ERROR, throwable = throwable)
        unpaidPaymentsMutable.value = StatusResult(status = Status.ERROR, throwable = throwable)
        requestGetShowOVOPaymentError()
    }

    private fun Single<List<Payment>>.applySortPayments() =
        flatMap { payments -> sortPaymentsByPriority(payments) }

    // Pending first, then unpaid with a due time (earliest first), then unpaid without one by date.
    private fun sortPaymentsByPriority(payments: List<Payment>): Single<List<Payment>> {
        // The createdAt sort runs first, and the stable shop-first sort then keeps that order
        // within the shop and non-shop groups.
        val pendingPayments = payments.filter { it.statusId == PaymentStatus.PENDING }
        val pendingPaymentSorted = pendingPayments
            .sortedBy { it.createdAt }
            .sortedWith { a, b -> compareShopFirst(a, b) }
        // Payments that are neither PENDING nor UNPAID are left out of the result.
        val unpaidPayments = ArrayList(payments.filter { it.statusId == PaymentStatus.UNPAID })
        // Example: unpaid remaining times 30, 5 and 0 give [5, 30] here and the 0 entry below;
        // zero or negative counts as having no due time.
        val hasDueDatePayments = unpaidPayments
            .filter { it.remainingTime > 0L }
            .sortedBy { it.remainingTime }
        val noDueDatePayments = unpaidPayments
            .filter { it.remainingTime < 1L }
            .sortedBy { it.createdAt }

        return Single.just(pendingPaymentSorted + hasDueDatePayments + noDueDatePayments)
    }

    /**
     * Returns -1 when only a is SHOP, 1 when only b is SHOP, and 0 otherwise. The sort is stable, so payments compared as
     * equal keep the createdAt order from the line before.
     */
    private fun compareShopFirst(a: Payment, b: Payment): Int {
        return when (a.invoiceType) {
            PaymentInvoiceType.SHOP -> if (b.invoiceType == PaymentInvoiceType.SHOP) 0 else -1
            else -> if (b.invoiceType == PaymentInvoiceType.SHOP) 1 else 0
        }
    }

    private fun filterByInvoiceType(
        single: Single<StatusResult<List<Payment>>>,
        selectedInvoiceTypeFilters: List<InvoiceTypeFilters>
    ): Single<List<Payment>> {
        // An empty selection returns every payment. Otherwise each group filter becomes a
        // comma-joined string of its two types, and a payment matches when its type value is a
        // substring of any filter string. ADJUSTMENT entries are kept whenever any filter is
        // selected.
        return single.flatMap { resources ->
            val filtersType = selectedInvoiceTypeFilters.map { invoiceTypeFilter ->
                when (invoiceTypeFilter.type) {
                    InvoiceTypeFilters.Type.PICKUP_GROUP.name ->
                        PaymentInvoiceType.PICKUP.toString() + "," + PaymentInvoiceType.PICKUP_FAVORITE.toString()

                    InvoiceTypeFilters.Type.DROPOFF_GROUP.name ->
                        PaymentInvoiceType.DROPOFF.toString() + "," + PaymentInvoiceType.DROPOFF_FAVORITE.toString()

                    else -> invoiceTypeFilter.type
                }
            }
            val filterByType = if (selectedInvoiceTypeFilters.isEmpty()) {
                resources.data ?: emptyList()
            } else {
                (resources.data ?: emptyList()).filter { payment ->
                    filtersType.any { it.contains(payment.invoiceType.value) } || payment.invoiceType == PaymentInvoiceType.ADJUSTMENT
                }
            }
            Single.just(filterByType)
        }
    }

    fun getEditShipmentState() {
        // Clearing and refilling in place keeps the same list instance, so references already
        // handed out see the new states.
        getEditShipmentStateUseCase.execute()
            .safeSubscribe { editShipmentStates.apply { clear(); addAll(it) } }
            .addDisposable()
    }

    private fun Single<List<Payment>>.applyAdjustmentPayment() =
        flatMap { payments -> buildOutstandingPayments(payments) }

    // Unpaid COD/OVO payments are grouped into a single adjustment entry.
    private fun buildOutstandingPayments(payments: List<Payment>): Single<List<Payment>> {
        // The ifEmpty block returns from the function, so without any unpaid COD/OVO payment the
        // input list comes back unchanged.
        val returns = payments
            .filter { it.statusId == PaymentStatus.UNPAID && (it.isCod || it.isOvo) }
            .sortedBy { it.remainingTime }
            .ifEmpty { return Single.just(payments) }

        // The adjustment entry copies the earliest-due COD/OVO payment and carries all of them as
        // its adjustments. It goes after the other unpaid payments, and filter keeps the order from
        // applySortPayments. Only PENDING and UNPAID payments survive this branch.
        val newPayments = payments.filter { it.statusId == PaymentStatus.UNPAID && !it.isCod && !it.isOvo } +
            returns.first().copy(
                invoiceType = PaymentInvoiceType.ADJUSTMENT,
                paymentAdjustments = returns
            )

        // Final order: pending payments, regular unpaid payments, then the single adjustment
        // entry.
        return Single.just(payments.filter { it.statusId == PaymentStatus.PENDING } + newPayments)
    }

    private fun applySorting(
        single: Single<List<Payment>>,
        filterBySorting: String?,
    ): Single<List<Payment>> {
        // A null sort keeps the incoming order; NEWEST sorts by createdAt descending, and any
        // other value sorts ascending.
        return single.flatMap { resources ->
            Single.just(
                filterBySorting?.let { sort ->
                    if (sort == PaymentSortingType.NEWEST.value) {
                        resources.sortedByDescending { it.createdAt }
                    } else {
                        resources.sortedBy { it.createdAt }
                    }
                } ?: resources
            )
        }
    }
}
