/*
 * Holds the state for choosing how to pay one Payment, fetching invoice balance and points, master
 * payment methods, vouchers, PIN and payment info, and Dana data through injected use cases. Most
 * load methods publish LOADING to a private LiveData, subscribe to an Rx Single, and hand the
 * subscription to addDisposable, while a private handler publishes SUCCESS with data or ERROR with
 * the throwable. onInitialLoad starts the first batch and onLoadFinished the second (account,
 * available balance, master methods). Plain mutable fields tie calls together: appliedInvoice
 * gates loadRemainingVoucherDetail, and parcelPointUsed plus the loaded balance feed
 * submitPaymentCharge.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import account2.GetMyAccountUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.data.config.entity.BalancePointDialog
import com.quavivik.services.consumer.data.config.entity.PaymentInfo
import com.quavivik.services.consumer.data.config.entity.PinStatus
import com.quavivik.services.consumer.data.payment.entity.PaymentChargeRequest
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.common.exceptions.UnbindingDanaException
import com.quavivik.services.consumer.domain.dana.entity.BalanceDana
import com.quavivik.services.consumer.domain.dana.entity.PaymentStatus
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentCharge
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.domain.shipment.entity.AvailableBalanceAndPoint
import com.quavivik.services.consumer.domain.shipment.entity.CalculateInvoiceUsingVoucher
import com.quavivik.services.consumer.view.common.Status.ERROR
import com.quavivik.services.consumer.view.common.Status.LOADING
import com.quavivik.services.consumer.view.common.Status.SUCCESS
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodGroup
import app.config.BalancePointDialogQuery
import app.config.SubscriptionUseCase
import app.config.PaymentInfoUseCase
import app.config.PinStatusQuery
import app.dana.usecase.GetDanaAuthUrlUseCase
import app.dana.usecase.GetDanaBalanceUseCase
import app.dana.usecase.GetDanaBindingUrlUseCase
import app.master.usecase.GetMasterPaymentMethodsUseCase
import app.payment.usecase.ChargePaymentUseCase
import app.payment.usecase.GetBalanceUseCase
import io.reactivex.Single
import shipment.usecase.CalculateInvoiceUsingVoucherUseCase
import shipment.usecase.GetInvoiceBalanceUseCase
import shipment.usecase.GetVoucherInvoiceCalculation
import shipment.usecase.VoucherActionUseCase
import shipment.usecase.VoucherCodeUseCase
import app.ui3.Resource
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import app.util.orZero
import app.domain.voucher.RedeemVoucher

/**
 * Some parameter names do not match their types: getApplicableLastExpireVoucherUseCase is a
 * CalculateInvoiceUsingVoucherUseCase and calculateInvoiceUsingVoucherUseCase is a
 * GetVoucherInvoiceCalculation, so check the type before changing either call. The payment passed
 * in is fixed for the life of the view model and supplies every invoice id sent from here.
 */
@Suppress("LongParameterList")
class ChoosePaymentMethodViewModel(
    val payment: Payment,
    private val getAvailableBalanceAndPointUseCase: GetInvoiceBalanceUseCase,
    private val getPaymentChargeUseCase: ChargePaymentUseCase,
    private val getMyAccountUseCase: GetMyAccountUseCase,
    private val getMasterPaymentMethodUseCase: GetMasterPaymentMethodsUseCase,
    private val getBindingDanaUseCase: GetDanaBindingUrlUseCase,
    private val getBalanceDanaUseCase: GetDanaBalanceUseCase,
    private val getMiniDanaUseCase: GetDanaAuthUrlUseCase,
    private val getRemainingVoucherDetailUseCase: VoucherActionUseCase,
    private val getBalancePointDialogUseCase: BalancePointDialogQuery,
    private val getPaymentInfoUseCase: PaymentInfoUseCase,
    private val getPinStatusUseCase: PinStatusQuery,
    private val getEstimationPointUseCase: GetBalanceUseCase,
    private val getApplicableLastExpireVoucherUseCase: CalculateInvoiceUsingVoucherUseCase,
    private val redeemPublicVoucherUseCase: VoucherCodeUseCase,
    private val calculateInvoiceUsingVoucherUseCase: GetVoucherInvoiceCalculation,
    private val getSubscriptionUseCase: SubscriptionUseCase
) : BaseViewModel() {

    /**
     * Stays null until loadUserSession succeeds; an error leaves it null.
     */
    var account: Account? = null
    /**
     * Besides this initial 0.0, nothing in this class assigns balanceUsed or parcelPointUsed; they
     * are only read, by updateRemainingAmount and, for points, by submitPaymentCharge.
     */
    var balanceUsed: Double = 0.0
    var parcelPointUsed: Double = 0.0
    /**
     * Copied from payment.amount when the view model is built; it is not refreshed from any
     * response here.
     */
    var invoiceTotal = payment.amount
    /**
     * Set only by onApplicableVoucherSuccess; a later failed lookup keeps the earlier invoice, and
     * loadRemainingVoucherDetail does nothing while it is null.
     */
    var appliedInvoice: CalculateInvoiceUsingVoucher? = null

    /**
     * Besides feeding observers, its current data is read by submitPaymentCharge for the balance
     * amount to charge.
     */
    private val availableBalanceAndPoint: MutableLiveData<StatusResult<AvailableBalanceAndPoint>> = MutableLiveData()
    val availableBalanceAndPointLiveData: LiveData<StatusResult<AvailableBalanceAndPoint>>
        get() = availableBalanceAndPoint
    private val paymentCharge = SingleLiveEvent<StatusResult<PaymentCharge>>()
    val paymentChargeLiveData: LiveData<StatusResult<PaymentCharge>> = paymentCharge
    private val bindingDana = SingleLiveEvent<StatusResult<String>>()
    val bindingDanaLiveData: LiveData<StatusResult<String>>
        get() = bindingDana
    /**
     * Each write replaces the whole map with a single entry, so observers see only the position
     * touched most recently, never the state of every row.
     */
    private val paymentMethodMap = MutableLiveData<Map<Int, Resource<MasterPaymentMethod, PaymentStatus>>>()
    val paymentMethodMapLiveData: LiveData<Map<Int, Resource<MasterPaymentMethod, PaymentStatus>>> = paymentMethodMap
    private val remainingAmount = MutableLiveData<Double>()
    val remainingAmountLiveData: LiveData<Double>
        get() = remainingAmount
    private val paymentMethodGroups = MutableLiveData<StatusResult<List<PaymentMethodGroup>>>()
    val paymentMethodGroupsLiveData: LiveData<StatusResult<List<PaymentMethodGroup>>> = paymentMethodGroups
    private val miniDana = SingleLiveEvent<StatusResult<String>>()
    val miniDanaLiveData: LiveData<StatusResult<String>>
        get() = miniDana
    private val remainingVoucherEvent = SingleLiveEvent<StatusResult<Unit>>()
    val remainingVoucherLiveData: LiveData<StatusResult<Unit>>
        get() = remainingVoucherEvent
    private val balancePointDialog = MutableLiveData<BalancePointDialog>()
    val balancePointDialogLiveData: LiveData<BalancePointDialog>
        get() = balancePointDialog
    private val paymentInfo = MutableLiveData<StatusResult<PaymentInfo>>()
    val paymentInfoLiveData: LiveData<StatusResult<PaymentInfo>>
        get() = paymentInfo
    private val pinStatus = SingleLiveEvent<StatusResult<PinStatus>>()
    val pinStatusLiveData: LiveData<StatusResult<PinStatus>>
        get() = pinStatus
    /**
     * Null is a valid value and is stored as given, so observers must handle an empty selection.
     */
    private val paymentMethodSelection = MutableLiveData<Triple<Boolean, PaymentMethodType, String?>?>()
    val paymentMethodSelectionLiveData: LiveData<Triple<Boolean, PaymentMethodType, String?>?>
        get() = paymentMethodSelection
    private val estimationPoint = MutableLiveData<Double>()
    val estimationPointLiveData: LiveData<Double>
        get() = estimationPoint
    /**
     * Despite its name, this receives only the BALANCE-type methods from buildPaymentMethodGroups,
     * not the full list.
     */
    private val masterPaymentMethods = MutableLiveData<List<MasterPaymentMethod>>()
    val masterPaymentMethodsLiveData: LiveData<List<MasterPaymentMethod>>
        get() = masterPaymentMethods
    private val calculatedInvoice = MutableLiveData<StatusResult<CalculateInvoiceUsingVoucher>>()
    val calculatedInvoiceLiveData: LiveData<StatusResult<CalculateInvoiceUsingVoucher>>
        get() = calculatedInvoice
    /**
     * On error the pair still carries the code that was tried, with a null voucher.
     */
    private val redeemedVoucher = SingleLiveEvent<StatusResult<Pair<String, RedeemVoucher?>>>()
    val redeemedVoucherLiveData: LiveData<StatusResult<Pair<String, RedeemVoucher?>>> = redeemedVoucher
    /**
     * The Long is the voucher id that was requested; on error the invoice half is null.
     */
    private val voucherInvoice = SingleLiveEvent<StatusResult<Pair<CalculateInvoiceUsingVoucher?, Long>>>()
    val voucherInvoiceLiveData: LiveData<StatusResult<Pair<CalculateInvoiceUsingVoucher?, Long>>> = voucherInvoice
    private val subscriptionIcon = MutableLiveData<String>()
    val subscriptionIconLiveData: LiveData<String>
        get() = subscriptionIcon

    /**
     * The triple is stored without checks; this class never reads it back.
     */
    fun selectPaymentMethod(paymentMethodType: Triple<Boolean, PaymentMethodType, String?>?) {
        paymentMethodSelection.value = paymentMethodType
    }

    fun updateRemainingAmount() {
        // Clamped so that balance plus points can never show a negative amount to pay. For
        // example, 50000 - 30000 - 25000 = -5000, which is shown as 0. The value is taken from the
        // fields at call time, so it only changes when this method runs again.
        val remaining = (invoiceTotal - balanceUsed - parcelPointUsed).coerceAtLeast(0.0)
        remainingAmount.value = remaining
    }

    /**
     * Chains the grouping onto the fetched list so one Single emits both the display groups and
     * the separate balance list.
     */
    private fun groupMasterPaymentMethods(single: Single<List<MasterPaymentMethod>>):
            Single<Pair<List<PaymentMethodGroup>, List<MasterPaymentMethod>>> {
        return single.flatMap { masterPaymentMethods ->
            buildPaymentMethodGroups(masterPaymentMethods)
        }
    }

    /**
     * Takes no input; the use case call alone decides the string result or error published to
     * miniDana.
     */
    fun loadMiniDana() {
        miniDana.value = StatusResult(LOADING)
        val disposable = getMiniDanaUseCase.execute()
            .subscribe(
                {
                    onMiniDanaSuccess(it)
                },
                {
                    onMiniDanaError(it)
                }
            )
        addDisposable(disposable)
    }

    override fun onInitialLoad() {
        // Order matters here. The remaining amount is computed right after the initial requests
        // start, from invoiceTotal and whatever balanceUsed and parcelPointUsed hold at that
        // moment.
        super.onInitialLoad()
        loadInitialData()
        updateRemainingAmount()
        loadEstimationPoint()
        loadApplicableVoucher()
    }

    /**
     * The balance reads as zero through orZero when the balance request is still loading, failed
     * or never ran, because data is then missing.
     */
    fun submitPaymentCharge(paymentMethod: PaymentChargeRequest.PaymentMethodRequest) {
        val balance = availableBalanceAndPoint.value?.data?.balanceTotalAmount.orZero()
        paymentCharge.setEvent(StatusResult(LOADING))
        // The points sent are the ones the screen marked as used.
        getPaymentChargeUseCase.setPaymentRequest(paymentMethod.resetForPayment(payment), payment.id, balance, parcelPointUsed)
        // setPaymentRequest stores the request in the use case, so it must run before execute(),
        // as above.
        val disposable = getPaymentChargeUseCase.execute()
            .subscribe({ paymentCharge ->
                onPaymentChargeSuccess(paymentCharge)
            }, { error ->
                onPaymentChargeError(error)
            })
        addDisposable(disposable)
    }

    fun loadPaymentInfo() {
        paymentInfo.value = StatusResult(LOADING)
        // Unlike the Dana, PIN and voucher calls, this source is wrapped with
        // asPageLoadEventSource, as are the balance, balance-point dialog and master method loads.
        val single = getPaymentInfoUseCase.execute().asPageLoadEventSource()
        val disposable = single.subscribe({ paymentInfo ->
            onPaymentInfoSuccess(paymentInfo)
        }, { error ->
            onPaymentInfoError(error)
        })
        addDisposable(disposable)
    }

    /**
     * Runs from the base class's load-finished hook, after super, so account, balance and method
     * loads start only then.
     */
    override fun onLoadFinished() {
        super.onLoadFinished()
        loadUserSession()
        loadAvailableBalance()
        loadMasterPaymentMethods()
    }

    /**
     * The PIN result is published with value rather than setEvent, although pinStatus is a
     * SingleLiveEvent.
     */
    fun loadPinStatus() {
        pinStatus.value = StatusResult(LOADING)
        val disposable = getPinStatusUseCase.execute()
            .subscribe({ pinStatus ->
                onPinStatusSuccess(pinStatus)
            }, { error ->
                onPinStatusError(error)
            })
        addDisposable(disposable)
    }

    /**
     * The use case is given either a group id or a single package id, never both; it keeps this
     * setting for execute().
     */
    private fun loadEstimationPoint() {
        val groupId = payment.groupId
        // isGroup is nullable, so only an explicit true counts. For example isGroup true with
        // groupId "" falls back to listOf(payment.shipmentId).
        if (payment.isGroup == true && !groupId.isNullOrEmpty()) {
            getEstimationPointUseCase.setGroup(groupId)
        } else {
            getEstimationPointUseCase.setGroup(packageIds = listOf(payment.shipmentId))
        }

        // Only a success callback is passed, so estimationPoint never gets a loading or error
        // value from this method.
        val disposable = getEstimationPointUseCase.execute().subscribeSuccess(estimationPoint::setValue)
        addDisposable(disposable)
    }

    fun loadRemainingVoucherDetail() {
        // Returns without publishing anything when no applicable voucher has loaded yet, so no
        // LOADING is emitted in that case.
        val invoice = appliedInvoice ?: return
        val voucherId = invoice.voucherId
        remainingVoucherEvent.setEvent(StatusResult(LOADING))
        // The voucher id stored in the use case is read by the following execute(); keep this
        // order.
        getRemainingVoucherDetailUseCase.updateVoucherId(voucherId)
        val disposable = getRemainingVoucherDetailUseCase.execute()
            .subscribe(
                {
                    // The success value is ignored; observers only learn that the call finished,
                    // as Unit.
                    onRemainingVoucherSuccess()
                },
                {
                    onRemainingVoucherError(it)
                }
            )
        addDisposable(disposable)
    }

    /**
     * All three loads run in parallel; none waits for another.
     */
    fun loadInitialData() {
        loadSubscriptionIcon()
        loadBalancePointDialog()
        loadPaymentInfo()
    }

    private fun loadUserSession() {
        // Only success is handled, so an error keeps account as it was.
        val disposable = getMyAccountUseCase.execute().subscribeSuccess { account = it }
        addDisposable(disposable)
    }

    private fun loadSubscriptionIcon() {
        val disposable = getSubscriptionUseCase.execute()
            .subscribeSuccess({
                // A null subscriptionPaymentList or icon becomes an empty string through orEmpty,
                // so observers always get a non-null value.
                subscriptionIcon.value = it.subscriptionPaymentList?.icon.orEmpty()
            })
        addDisposable(disposable)
    }

    fun redeemPublicVoucher(code: String) {
        redeemedVoucher.value = StatusResult(LOADING)
        // The code is stored in the use case before execute() reads it; it is also passed to both
        // handlers so results stay tied to the code tried.
        redeemPublicVoucherUseCase.setVoucherCode(code)
        val disposable = redeemPublicVoucherUseCase.execute().subscribe(
            {
                onRedeemVoucherSuccess(code, it)
            },
            {
                onRedeemVoucherError(code, it)
            }
        )
        addDisposable(disposable)
    }

    fun loadApplicableVoucher() {
        calculatedInvoice.value = StatusResult(LOADING)
        // The invoice id is sent under the "INVOICE_ID" key; the success result becomes
        // appliedInvoice as well as the published value.
        val disposable = getApplicableLastExpireVoucherUseCase.buildSingle(mapOf("INVOICE_ID" to payment.id))
            .subscribe(
                {
                    onApplicableVoucherSuccess(it)
                },
                {
                    onApplicableVoucherError(it)
                }
            )
        addDisposable(disposable)
    }

    fun loadAvailableBalance() {
        availableBalanceAndPoint.value = StatusResult(LOADING)
        // The invoice id must be set on the use case before execute(), since the use case holds it
        // between calls.
        getAvailableBalanceAndPointUseCase.setInvoiceId(payment.id)
        val disposable = getAvailableBalanceAndPointUseCase.execute().asPageLoadEventSource()
            .subscribe(
                {
                    onAvailableBalanceSuccess(it)
                },
                {
                    onAvailableBalanceError(it)
                }
            )
        addDisposable(disposable)
    }

    private fun loadBalancePointDialog() {
        val disposable = getBalancePointDialogUseCase.execute().asPageLoadEventSource()
            .subscribe(
                {
                    onBalancePointDialogSuccess(it)
                },
                {
                    onBalancePointDialogError(it)
                }
            )
        addDisposable(disposable)
    }

    /**
     * The string result goes out through setEvent, like the LOADING value before it.
     */
    fun loadBindingDana() {
        bindingDana.setEvent(StatusResult(LOADING))
        val disposable = getBindingDanaUseCase.execute()
            .subscribe(
                {
                    onBindingDanaSuccess(it)
                },
                {
                    onBindingDanaError(it)
                }
            )
        addDisposable(disposable)
    }

    /**
     * Both ids are sent as one map under "INVOICE_ID" and "VOUCHER_ID"; the voucherId argument is
     * echoed back in the result so observers can match it.
     */
    fun calculateInvoiceUsingVoucher(invoiceId: String, voucherId: Long) {
        voucherInvoice.value = StatusResult(LOADING)
        val messageEntity = mapOf(
            "INVOICE_ID" to invoiceId,
            "VOUCHER_ID" to voucherId
        )
        val disposable = calculateInvoiceUsingVoucherUseCase.buildSingle(messageEntity)
            .subscribe(
                {
                    onInvoiceCalculated(voucherId, it)
                },
                {
                    onInvoiceCalculationError(voucherId, it)
                }
            )
        addDisposable(disposable)
    }

    /**
     * The position is the caller's own index; it is only used as the key in the published map and
     * is not checked here.
     */
    fun loadBalanceDana(position: Int, masterPaymentMethod: MasterPaymentMethod) {
        // For example, position 2 publishes {2: LOADING}, later replaced by {2: BIND}, {2: UNBIND}
        // or {2: ERROR}.
        paymentMethodMap.value = mapOf(position to Resource(PaymentStatus.LOADING, masterPaymentMethod))
        val disposable = getBalanceDanaUseCase.execute()
            .subscribe({ balanceDana ->
                onBalanceDanaSuccess(position, masterPaymentMethod, balanceDana)
            }, { error ->
                onBalanceDanaError(position, masterPaymentMethod, error)
            })
        addDisposable(disposable)
    }

    fun loadMasterPaymentMethods() {
        paymentMethodGroups.value = StatusResult(LOADING)
        // The raw list is wrapped first and then grouped, so a grouping failure also reaches
        // onMasterPaymentMethodsError.
        val single = groupMasterPaymentMethods(getMasterPaymentMethodUseCase.execute().asPageLoadEventSource())
        val disposable = single.subscribe({
            onMasterPaymentMethodsLoaded(it)
        }, {
            onMasterPaymentMethodsError(it)
        })
        addDisposable(disposable)
    }

    private fun onMasterPaymentMethodsLoaded(pair: Pair<List<PaymentMethodGroup>, List<MasterPaymentMethod>>) {
        // The second element of the pair is the BALANCE list only, not every master method.
        val (list, masterPaymentMethods) = pair
        // The balance list is set before the groups SUCCESS, so an observer reacting to the groups
        // already finds it in masterPaymentMethodsLiveData.
        this.masterPaymentMethods.value = masterPaymentMethods
        paymentMethodGroups.value = StatusResult(SUCCESS, list)
    }

    private fun onMasterPaymentMethodsError(error: Throwable) {
        paymentMethodGroups.value = StatusResult(ERROR, error)
    }

    private fun onMiniDanaSuccess(urlMiniApp: String) {
        miniDana.value = StatusResult(SUCCESS, urlMiniApp)
    }

    private fun onMiniDanaError(error: Throwable) {
        miniDana.value = StatusResult(ERROR, error)
    }

    private fun onPaymentChargeSuccess(response: PaymentCharge) {
        paymentCharge.setEvent(StatusResult(SUCCESS, response))
    }

    private fun onPaymentChargeError(error: Throwable) {
        paymentCharge.setEvent(StatusResult(ERROR, error))
    }

    private fun onPaymentInfoSuccess(response: PaymentInfo) {
        paymentInfo.value = StatusResult(SUCCESS, response)
    }

    private fun onPaymentInfoError(error: Throwable) {
        paymentInfo.value = StatusResult(ERROR, error)
    }

    private fun onPinStatusSuccess(response: PinStatus) {
        // Published with value here, while onRemainingVoucherSuccess uses setEvent on its
        // SingleLiveEvent.
        this.pinStatus.value = StatusResult(SUCCESS, response)
    }

    private fun onPinStatusError(error: Throwable) {
        this.pinStatus.value = StatusResult(ERROR, error)
    }

    private fun onRemainingVoucherSuccess() {
        remainingVoucherEvent.setEvent(StatusResult(SUCCESS, Unit))
    }

    private fun onRemainingVoucherError(error: Throwable) {
        remainingVoucherEvent.setEvent(StatusResult(ERROR, error))
    }

    private fun onRedeemVoucherSuccess(code: String, response: RedeemVoucher) {
        redeemedVoucher.value = StatusResult(SUCCESS, Pair(code, response))
    }

    private fun onRedeemVoucherError(code: String, error: Throwable) {
        // The error result gets the code through data, so the failing code can be shown next to
        // the error.
        redeemedVoucher.setValue(
            StatusResult<Pair<String, RedeemVoucher?>>(ERROR, error).apply {
                data = Pair(code, null)
            }
        )
    }

    private fun onApplicableVoucherSuccess(invoice: CalculateInvoiceUsingVoucher) {
        // appliedInvoice is updated right after publishing; observers that read it while the value
        // is being dispatched still see the previous invoice.
        calculatedInvoice.value = StatusResult(SUCCESS, invoice)
        appliedInvoice = invoice
    }

    private fun onApplicableVoucherError(error: Throwable) {
        calculatedInvoice.value = StatusResult(ERROR, error)
    }

    private fun onAvailableBalanceSuccess(response: AvailableBalanceAndPoint) {
        availableBalanceAndPoint.value = StatusResult(SUCCESS, response)
    }

    private fun onAvailableBalanceError(error: Throwable) {
        availableBalanceAndPoint.value = StatusResult(ERROR, error)
    }

    private fun onBalancePointDialogSuccess(response: BalancePointDialog) {
        balancePointDialog.value = response
    }

    private fun onBalancePointDialogError(error: Throwable) {
        // The error itself is dropped and a fixed default dialog is published instead, so
        // observers always receive a BalancePointDialog.
        balancePointDialog.value = BalancePointDialog(false, "", "")
    }

    private fun onBindingDanaSuccess(response: String) {
        bindingDana.setEvent(StatusResult(SUCCESS, response))
    }

    private fun onBindingDanaError(error: Throwable) {
        bindingDana.setEvent(StatusResult(ERROR, error))
    }

    private fun onInvoiceCalculated(voucherId: Long, it: CalculateInvoiceUsingVoucher) {
        voucherInvoice.value = StatusResult(SUCCESS, Pair(it, voucherId))
    }

    private fun onInvoiceCalculationError(voucherId: Long, it: Throwable) {
        // data is filled after construction so the voucher id survives the error, with no invoice.
        voucherInvoice.setValue(StatusResult<Pair<CalculateInvoiceUsingVoucher?, Long>>(ERROR, it).apply {
            data = Pair(null, voucherId)
        })
    }

    private fun onBalanceDanaSuccess(
        position: Int,
        paymentMethodItem: MasterPaymentMethod,
        balanceDana: BalanceDana
    ) {
        // Writes the balance into the item passed in, so that same MasterPaymentMethod object,
        // wherever else it is held, now carries the Dana detail.
        paymentMethodItem.detail = balanceDana
        paymentMethodMap.value = mapOf(position to Resource(PaymentStatus.BIND, paymentMethodItem))
    }

    private fun onBalanceDanaError(position: Int, paymentMethodItem: MasterPaymentMethod, error: Throwable) {
        // Only UnbindingDanaException maps to UNBIND; any other error, including network failures,
        // maps to ERROR.
        if (error is UnbindingDanaException) {
            paymentMethodMap.value = mapOf(position to Resource(PaymentStatus.UNBIND, paymentMethodItem))
        } else {
            paymentMethodMap.value = mapOf(position to Resource(PaymentStatus.ERROR, paymentMethodItem))
        }
    }

    companion object {
        // Groups e-wallet and virtual account methods for display; balance methods are returned separately.
        private fun buildPaymentMethodGroups(masterPaymentMethods: List<MasterPaymentMethod>):
                Single<Pair<List<PaymentMethodGroup>, List<MasterPaymentMethod>>> {
            // Shortcut for an empty list; the grouping below would give the same two empty lists.
            if (masterPaymentMethods.isEmpty()) {
                return Single.just(Pair(emptyList(), emptyList()))
            }

            // Group order is fixed: E_WALLET first, then BANK_TRANSFER, and a group is added only
            // when that type has at least one method.
            val groups = mutableListOf<PaymentMethodGroup>()

            // Items are matched by comparing type with the enum's value, and each item is wrapped
            // as INITIAL before any Dana balance lookup.
            masterPaymentMethods.groupBy { it.type }
                .get(MasterPaymentMethod.MasterPaymentMethodType.E_WALLET.value)
                ?.map { Resource(PaymentStatus.INITIAL, it) }
                ?.let {
                    groups.add(
                        PaymentMethodGroup(
                            PaymentMethodGroup.PaymentMethodGroupType.E_WALLET,
                            it.toMutableList()
                        )
                    )
                }

            // VA methods are the ones shown under the BANK_TRANSFER group type.
            masterPaymentMethods.groupBy { it.type }
                .get(MasterPaymentMethod.MasterPaymentMethodType.VA.value)
                ?.map { Resource(PaymentStatus.INITIAL, it) }
                ?.let {
                    groups.add(
                        PaymentMethodGroup(
                            PaymentMethodGroup.PaymentMethodGroupType.BANK_TRANSFER,
                            it.toMutableList()
                        )
                    )
                }

            // Any type other than E_WALLET, VA or BALANCE is dropped. For example [E_WALLET A, VA
            // B, BALANCE C, other D] gives groups [E_WALLET[A], BANK_TRANSFER[B]] and balance list
            // [C], and D appears in neither.
            val balanceList = masterPaymentMethods.groupBy { it.type }
                .get(MasterPaymentMethod.MasterPaymentMethodType.BALANCE.value) ?: listOf()

            // Wrapped in Single.just only so it can be returned from the flatMap in
            // groupMasterPaymentMethods; nothing here is asynchronous.
            return Single.just(Pair(groups, balanceList))
        }
    }
}
