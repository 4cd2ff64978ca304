/*
 * Loads and holds the state of a payment details page and hands each result to the view through
 * LiveData. onInitialLoad starts several independent requests: the subscription message, COD
 * value, FAQ link, phone prefixes, a one-second tick and, for some payments, a same-day time-limit
 * check. The potential-free-info request then calls requestPayment, whether it succeeds or fails.
 * requestPayment picks one source: the guest payment-and-shipment query when the credential check
 * passes, otherwise the payment passed in, the paid-detail lookup, a paged COD search or the
 * outstanding list. Non-guest loads then fetch the balance estimate, while guest polling, the
 * open-payment flags and socket parsing are driven by the view.
 */
package com.quavivik.services.consumer.view.payment.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.Single
import com.google.gson.Gson
import com.quavivik.services.consumer.data.config.entity.FaqCategoryLink
import com.quavivik.services.consumer.data.shipment.entity.GuestShipmentWebSocketResponse
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.payment.exceptions.PaymentNullException
import app.content.CellularProviderPrefix
import app.content.CodValue
import app.content.InfoPotentialDfodFree
import app.config.SubscriptionUseCase
import app.config.CodValueUseCase
import app.config.ConfigRecordListFetcher
import app.config.FaqCategoryLinkUseCase
import app.config.RateConfigQuery
import app.config.GetSameDayTimeLimitUseCase
import app.home.preference.IsUserLoggedUseCase
import app.payment.usecase.GetAllPaymentsUseCase
import app.payment.usecase.GetBalanceUseCase
import app.payment.usecase.GetPaymentAndShipmentUseCase
import app.payment.usecase.GetPaymentUseCase
import app.payment.usecase.GetPaymentsUseCase
import util.DimensionUtils
import app.util2.ScheduleUtils
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import io.reactivex.disposables.Disposable
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import shipment.usecase.ServerTimeUseCase

/**
 * invoiceId is the key every lookup matches against. A non-null payment is shown without a network
 * call, but only when the credential check fails. hash and key are passed to the guest query.
 */
class PaymentDetailsViewModel(
    private val invoiceId: String,
    private val payment: Payment?,
    private val isCod: Boolean,
    private val shipmentType: String?,
    private var paymentStatus: String,
    private val hash: String?,
    private val key: String?,
    private val getPaymentDetailUseCase: GetPaymentUseCase,
    private val getOutstandingPaymentUseCase: GetAllPaymentsUseCase,
    private val getCodValueUseCase: CodValueUseCase,
    private val getFaqCategoryLinkUseCase: FaqCategoryLinkUseCase,
    private val getCellularProviderPrefixUseCase: ConfigRecordListFetcher,
    private val getEstimationPointUseCase: GetBalanceUseCase,
    private val getCODPaymentUseCase: GetPaymentsUseCase,
    private val getDateTimeNowUseCase: ServerTimeUseCase,
    private val getSameDayTimeLimitUseCase: GetSameDayTimeLimitUseCase,
    private val getPaymentDetailGuestShipmentUseCase: GetPaymentAndShipmentUseCase,
    private val getInfoPotentialDfodFreeUseCase: RateConfigQuery,
    private val getSubscriptionUseCase: SubscriptionUseCase,
    isUserLoggedUseCase: IsUserLoggedUseCase,
) : BaseViewModel() {

    /**
     * Kept outside the disposable composite so initiateCountDown can replace it and onCleared can
     * dispose it.
     */
    private var countDownDisposable: Disposable? = null

    private val _paymentLiveData: MutableLiveData<StatusResult<Payment>> = MutableLiveData()
    val paymentLiveData: LiveData<StatusResult<Payment>> get() = _paymentLiveData

    /**
     * Carries no data; it fires once per second so the view can redraw its countdown.
     */
    private val _countDownTick: MutableLiveData<Unit> = MutableLiveData()
    val countDownTick: LiveData<Unit> get() = _countDownTick

    private val _codValueLiveData: MutableLiveData<CodValue> = MutableLiveData()
    val codValue: LiveData<CodValue> get() = _codValueLiveData

    private val _faqCategoryLinkLiveData: MutableLiveData<FaqCategoryLink> = MutableLiveData()
    val faqCategoryLink: LiveData<FaqCategoryLink> get() = _faqCategoryLinkLiveData

    private val _cellularProviderPrefixesLiveData: MutableLiveData<List<CellularProviderPrefix>> =
        MutableLiveData()
    val cellularProviderPrefixesLive: LiveData<List<CellularProviderPrefix>> =
        _cellularProviderPrefixesLiveData

    private val _estimationPointLiveData: MutableLiveData<Double> = MutableLiveData()
    val estimationPoint: LiveData<Double> get() = _estimationPointLiveData

    /**
     * Carries the result of requestTimeLimitCheck, true when today's schedule is allowed,
     * delivered as a one-shot event.
     */
    private val _loadingLiveData: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val loading: LiveData<Boolean> get() = _loadingLiveData

    private val _guestShipmentWebSocketLiveData: MutableLiveData<GuestShipmentWebSocketResponse?> =
        MutableLiveData()
    val guestShipmentWebSocketResponse: LiveData<GuestShipmentWebSocketResponse?>
        get() = _guestShipmentWebSocketLiveData

    /**
     * Changed only by counted guest refreshes: LOADING from the second counted call on, and
     * SUCCESS once a counted call completes after the loop stops being pending.
     */
    private val _countDownStatus =
        MutableLiveData<StatusResult<Unit>>()
    val countDownStatus: LiveData<StatusResult<Unit>> get() = _countDownStatus

    private val _subscriptionMessage =
        MutableLiveData<String>()
    val subscriptionMessage: LiveData<String> get() = _subscriptionMessage

    /**
     * The raw "HH:mm" text from the last time-limit check. It stays empty until that check
     * completes.
     */
    var timeLimit: String = ""
        private set

    /**
     * Set by requestPaymentDetailGuestShipment. It stays true only while totalLoopCount is below
     * 2.
     */
    var totalLoopPending: Boolean = false
    var totalLoopCount: Int = 0
    var shipmentCreated: Boolean = false
        private set
    var dfodFree: Boolean = false
    var subscriptionInfo: InfoPotentialDfodFree? = null
        private set
    var guestShipmentCreated: GuestShipmentCreated? = null
        private set

    /**
     * Read once with a blocking call at construction, so a later login or logout is not seen by
     * this instance.
     */
    private val userLogged = isUserLoggedUseCase.isUserLoggedBlocking()

    fun isUserLogged() = userLogged

    /**
     * The page runs on the guest payment path (see isUserLoggedWithCredentials).
     */
    val isGuestMode: Boolean
        get() = isUserLoggedWithCredentials()

    val isGuestShipment: Boolean
        get() = guestShipmentCreated != null

    /**
     * A guest payment is polled until it is paid; the page pauses polling while it is hidden.
     */
    val isPolling: Boolean
        get() = isGuestMode && !isPollingPaused

    private var isPollingPaused: Boolean = false

    fun setPollingPaused(isPaused: Boolean) {
        isPollingPaused = isPaused
    }

    /**
     * Set while the page refetches the payment to open its payment URL. Once the payment has been
     * opened, later taps open it directly.
     */
    var shouldOpenPayment: Boolean = false
        private set

    /**
     * Becomes true only on a true-to-false change of shouldOpenPayment, and nothing here resets
     * it.
     */
    var isPaymentOpened: Boolean = false
        private set

    fun setShouldOpenPayment(shouldOpen: Boolean) {
        // Example: the page sets true before refetching, then false after opening, so
        // isPaymentOpened becomes true. Setting false while it is already false changes nothing.
        if (shouldOpenPayment && !shouldOpen) {
            isPaymentOpened = true
        }
        shouldOpenPayment = shouldOpen
    }

    fun clearGuestShipment() {
        guestShipmentCreated = null
    }

    override fun onInitialLoad() {
        super.onInitialLoad()

        requestSubscription()
        requestInfoPotentialDfodFree()
        getCodValue()
        initiateCountDown()
        requestFaqCategoryLink()
        requestCellularProviderPrefix()
        // Only unpaid, unexpired payments with a same-day product run the check. The dispatch time
        // comes from the first shipment's pickup; when it is absent, null is passed and the check
        // uses server time instead.
        if (payment != null && payment.hasSameDayProduct() && !(payment.isPaid() || payment.isExpired())) {
            val dimensionId = payment.shipments.first().pickup?.dispatchAt
            val dispatchAt = if (dimensionId == null) {
                null
            } else {
                ScheduleUtils.parseDate(dimensionId, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            }
            requestTimeLimitCheck(dispatchAt)
        }
    }

    /**
     * setGroup must run before execute, because the use case keeps the group or package list it
     * was given.
     */
    private fun getEstimationPoint(payment: Payment) {
        val customFkGroup = payment.groupId
        // The group is used when the payment has one. Otherwise the estimate is asked for its
        // packages.
        if (customFkGroup.isNullOrEmpty()) {
            getEstimationPointUseCase.setGroup(packageIds = payment.getDetailNames())
        } else {
            getEstimationPointUseCase.setGroup(customFkGroup)
        }
        addDisposable(
            safeSubscribe(
                getEstimationPointUseCase.execute()
            ) { balance ->
                _estimationPointLiveData.setValue(balance)
            }
        )
    }

    /**
     * requestPayment runs from both callbacks, so the payment still loads when this info fails. In
     * that case subscriptionInfo keeps its earlier value.
     */
    fun requestInfoPotentialDfodFree() {
        addDisposable(
            getInfoPotentialDfodFreeUseCase.execute().asPageLoadEventSource()
                .subscribe({
                    subscriptionInfo = it
                    requestPayment()
                }, {
                    requestPayment()
                })
        )
    }

    fun getCodValue() {
        addDisposable(
            safeSubscribe(getCodValueUseCase.execute()) { codValue ->
                _codValueLiveData.setValue(codValue)
            }
        )
    }

    /**
     * A missing page means the search starts at page 1.
     */
    fun loadCodPaymentPage(page: Int? = null) {
        requestCodPaymentPage(page ?: 1)
    }

    /**
     * Looks for the invoice one page of 15 COD payments at a time, and each page first sets
     * LOADING again. Example: if the invoice is on page 3, pages 1 and 2 come back non-empty
     * without a match, and page 3 ends with SUCCESS.
     */
    fun requestCodPaymentPage(page: Int) {
        _paymentLiveData.setValue(StatusResult(Status.LOADING))
        addDisposable(
            getCODPaymentUseCase.execute(
                mapOf(
                    "PAGE" to page,
                    "PER_PAGE" to 15,
                    "INVOICE_TYPE" to (shipmentType.orEmpty())
                )
            )
                .subscribe({ payments ->
                    payments.find { it.id == invoiceId }
                        ?.also { payment ->
                            _paymentLiveData.setValue(StatusResult(Status.SUCCESS, payment))
                        } ?: if (payments.isEmpty()) {
                        // An empty page means every page has been searched without a match, which
                        // ends the search with an error.
                        _paymentLiveData.setValue(StatusResult(Status.ERROR, PaymentNullException()))
                    } else {
                        // Recursion continues until a match or an empty page. An error on any page
                        // stops it with ERROR.
                        loadCodPaymentPage(page.plus(1))
                    }
                }, { error ->
                    _paymentLiveData.setValue(StatusResult(Status.ERROR, error))
                })
        )
    }

    /**
     * Disposing the old timer first means repeated calls keep a single ticking stream. The zero
     * initial delay makes the first tick immediate.
     */
    fun initiateCountDown() {
        countDownDisposable?.dispose()
        countDownDisposable = safeSubscribe(
            Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        ) {
            _countDownTick.postValue(Unit)
        }
    }

    /**
     * If the invoice is not in the list, map throws, and the error callback turns that into an
     * ERROR result.
     */
    private fun requestOutstandingPayment() {
        _paymentLiveData.setValue(StatusResult(Status.LOADING))
        addDisposable(
            getOutstandingPaymentUseCase.execute()
                .map { payments ->
                    payments.find { it.id == invoiceId } ?: throw PaymentNullException()
                }
                .doOnSuccess {
                    if (it == null) {
                        throw PaymentNullException()
                    }
                }
                .subscribe({ payment ->
                    payment?.also {
                        _paymentLiveData.setValue(StatusResult(Status.SUCCESS, payment))
                        getEstimationPoint(payment)
                    }
                }, { error ->
                    _paymentLiveData.setValue(StatusResult(Status.ERROR, error))
                })
        )
    }

    /**
     * The credential check comes first, so the payment passed in is ignored on the guest path.
     * With no payment, a PAID status wins over isCod, and anything else falls to the outstanding
     * list.
     */
    fun requestPayment() {
        if (isUserLoggedWithCredentials()) {
            requestPaymentDetailGuestShipment(false)
        } else {
            when (payment) {
                null -> {
                    when {
                        paymentStatus == PaymentStatus.PAID.value -> requestPaymentDetail()
                        isCod -> loadCodPaymentPage()
                        else -> requestOutstandingPayment()
                    }
                }
                else -> {
                    // Wrapped in a Single so the supplied payment goes through safeSubscribe and
                    // then the estimate, just like a fetched one.
                    addDisposable(
                        safeSubscribe(Single.just(payment)) {
                            _paymentLiveData.setValue(StatusResult(Status.SUCCESS, it))
                            getEstimationPoint(it)
                        }
                    )
                }
            }
        }
    }

    /**
     * The invoice id is given to the use case twice, once through its setter and once in the
     * parameter map.
     */
    fun requestPaymentDetail() {
        _paymentLiveData.setValue(StatusResult(Status.LOADING))

        val parameters = mapOf("INVOICE_ID" to invoiceId)
        getPaymentDetailUseCase.setInvoiceId(invoiceId)
        addDisposable(
            getPaymentDetailUseCase
                .execute(parameters)
                .subscribe({
                    _paymentLiveData.setValue(StatusResult(Status.SUCCESS, it))
                    getEstimationPoint(it)
                }, {
                    _paymentLiveData.setValue(StatusResult(Status.ERROR, it))
                })
        )
    }

    /**
     * An uncounted call shows page loading; a counted one leaves the payment state alone and
     * drives countDownStatus. Trace: on the first counted call nothing is pending, so no LOADING
     * is set; the count becomes 1 and it is pending, so success sets nothing. On the second call
     * LOADING is set, the count becomes 2, pending turns false, and success sets SUCCESS. Later
     * calls skip LOADING and set SUCCESS again.
     */
    fun requestPaymentDetailGuestShipment(shouldCountTotalLoop: Boolean) {
        if (shouldCountTotalLoop) {
            if (totalLoopPending && _countDownStatus.value?.status != Status.LOADING) {
                _countDownStatus.setValue(
                    StatusResult(Status.LOADING)
                )
            }
            totalLoopCount = totalLoopCount.plus(1)
            totalLoopPending = totalLoopCount < 2
        } else {
            _paymentLiveData.setValue(StatusResult(Status.LOADING))
        }

        getPaymentDetailGuestShipmentUseCase.setParameters(invoiceId, hash, key)
        addDisposable(
            getPaymentDetailGuestShipmentUseCase.execute()
                .subscribe({
                    if (shouldCountTotalLoop && !totalLoopPending) {
                        _countDownStatus.setValue(
                            StatusResult(Status.SUCCESS)
                        )
                    }

                    // Replaced on every successful fetch, so a response without a created shipment
                    // clears it.
                    guestShipmentCreated =
                        it.second
                    _paymentLiveData.setValue(StatusResult(Status.SUCCESS, it.first))
                    // Latches true; no path here sets it back to false.
                    if (!it.first.groupId.isNullOrEmpty()) {
                        shipmentCreated = true
                    }
                }, {
                    // A failed counted call also marks the payment as ERROR and leaves
                    // countDownStatus unchanged.
                    _paymentLiveData.setValue(StatusResult(Status.ERROR, it))
                })
        )
    }

    fun requestSubscription() {
        addDisposable(
            safeSubscribe(getSubscriptionUseCase.execute()) {
                _subscriptionMessage.setValue(it.subscriptionPaymentList?.icon.orEmpty())
            }
        )
    }

    /**
     * Both the server time and the limit must arrive; if either fails, false is emitted.
     */
    fun requestTimeLimitCheck(dispatchAt: Date?) {
        addDisposable(
            Single.zip(
                getDateTimeNowUseCase.execute(),
                getSameDayTimeLimitUseCase.execute()
            ) { serverTimeResult, timeLimitResult ->
                timeLimit = timeLimitResult
                var isAllowedTodaySchedule = false
                if (timeLimit.isNotEmpty()) {
                    // Time limit is given as "HH:mm"
                    val limit = Calendar.getInstance().apply {
                        val dimension = timeLimitResult.split(":")
                        val hourCounter =
                            DimensionUtils.nullToZero(dimension.firstOrNull()?.toIntOrNull())
                        val minuteCounter =
                            DimensionUtils.nullToZero(dimension.lastOrNull()?.toIntOrNull())

                        set(Calendar.HOUR_OF_DAY, hourCounter)
                        set(Calendar.MINUTE, minuteCounter)
                    }

                    isAllowedTodaySchedule = if (dispatchAt != null) {
                        val validate = Calendar.getInstance().apply {
                            time = dispatchAt
                        }

                        // Compares only the day of the year. A dispatch on the limit's day or
                        // earlier is allowed when it falls after the limit time, and a later day
                        // gives false.
                        if (validate[Calendar.DAY_OF_YEAR] <= limit[Calendar.DAY_OF_YEAR]) {
                            dispatchAt.after(limit.time)
                        } else false
                    } else {
                        // With no dispatch date, the server's local time is compared against
                        // today's limit.
                        serverTimeResult.localTime.after(limit.time)
                    }
                }

                isAllowedTodaySchedule
            }.subscribe({
                _loadingLiveData.setValue(it)
            }, {
                _loadingLiveData.setValue(false)
            })
        )
    }

    /**
     * A null message posts null. postValue lets this be called off the main thread, for example
     * from a socket callback.
     */
    fun onGuestShipmentWebSocketMessage(message: String?) {
        val data = message?.let { parseSubscriptionMessage(it) }
        _guestShipmentWebSocketLiveData.postValue(data)
    }

    // Extracts the escaped JSON payload from a "subscribe" socket frame
    fun parseSubscriptionMessage(message: String): GuestShipmentWebSocketResponse? {
        // The capture is greedy up to the final quote-bracket, and its escaped quotes are restored
        // before Gson parses it. Example: ["subscribe","{\"a\":1}"] after the prefix yields
        // {"a":1}. A frame that does not match returns null.
        val gson = Gson()
        val regex = Regex("42/v1/payment,\\[\"subscribe\",\"(.*)\"]")
        return regex.find(message)?.let { match ->
            if (match.groupValues.size > 1) {
                gson.fromJson(
                    match.groupValues[1].replace("\\\"", "\""),
                    GuestShipmentWebSocketResponse::class.java
                )
            } else {
                null
            }
        }
    }

    fun requestCellularProviderPrefix() {
        addDisposable(
            safeSubscribe(
                getCellularProviderPrefixUseCase.execute().asPageLoadEventSource()
            ) { prefixes ->
                _cellularProviderPrefixesLiveData.setValue(prefixes)
            }
        )
    }

    fun requestFaqCategoryLink() {
        addDisposable(
            safeSubscribe(getFaqCategoryLinkUseCase.execute()) { link ->
                _faqCategoryLinkLiveData.setValue(link)
            }
        )
    }

    // A logged-in user needs both hash and key; a guest always qualifies
    private fun isUserLoggedWithCredentials(): Boolean {
        // Both isGuestMode and requestPayment branch on this result.
        return if (isUserLogged()) {
            !hash.isNullOrEmpty() && !key.isNullOrEmpty()
        } else {
            true
        }
    }

    /**
     * Needed because the countdown disposable was never added to the composite that the base class
     * clears.
     */
    override fun onCleared() {
        super.onCleared()
        countDownDisposable?.dispose()
    }

    companion object
}
