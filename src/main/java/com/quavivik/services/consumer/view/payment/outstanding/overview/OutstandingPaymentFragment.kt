/*
 * Shows a customer's outstanding payments as a RecyclerView list and sends each user action on
 * those payments to the matching screen or payment flow. Unpaid payments always fill the list; on
 * the PPOB page a pending-payments adapter is appended through a ConcatAdapter. State lives in an
 * OutstandingPaymentViewModel scoped to the parent fragment, and LiveData observers push its
 * results into the adapters. Payment screens report back through two activity-result launchers,
 * which either reload the list or open a payment's details. Extras on the host activity's intent
 * act as one-shot commands and are removed once acted on, and newInstance must set isPpobPage
 * before createViewModel reads it.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import app.analytics.events.InvoiceActiveEvent
import analytics.event2.ClickEditUnpaidEvent
import app.analytics.event.ClickEditUnpaidEvent as ClickEditUnpaidInsiderEvent
import analytics.payment.PaymentOutstandingEvent
import app.dialog.BottomInfoDialogFragment
import app.dialog.ConfirmationSheet
import app.insider.tracking.TrackingView
import app.navigation.AppNavDirections
import app.navigation.payment.HowToPayActivityArgs
import app.payment.args.PaymentActivityArgs
import app.payment.binding.PaymentMethodActivityArgs
import app.payment.event.PaymentCancellationEvent
import app.payment.event.PaymentIntentEvent
import app.payment.event.PaymentOpenedEvent
import app.payment.view.PaymentDetailsActivityArgs
import app.payment10.isDanaFamily
import app.payment10.isGopayFamily
import app.payment10.isMidtransFamily
import app.payment10.isOvoFamily
import app.payment10.isVirtualAccount
import app.payment10.stripSuffixTypes
import app.payment10.toDisplayBase
import app.payment2.MidtransColorTheme
import app.payment2.OutstandingPaymentViewModelFactory
import app.ui.binding.OutstandingPaymentBinding
import app.ui4.BaseResourceFragment
import app.ui4.ViewBindingProvider
import app.util.isPackageInstalled
import app.util.observeLiveData
import app.util.orFalse
import app.util.showIconSnackbar
import app.util.orZero
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethod
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.broadcastreceiver.RemoteConfigUpdateBroadcastReceiver
import com.quavivik.services.consumer.view.common.dialog.DialogUtils
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.extensions.showSuccessSnackbar
import com.quavivik.services.consumer.view.common.extensions.isSafe
import com.quavivik.services.consumer.view.dana.DanaWebViewActivity
import com.quavivik.services.consumer.view.dana.DanaWebViewType
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.notification.NotificationEvent
import com.quavivik.services.consumer.view.ovo.OVOWebViewActivity
import com.quavivik.services.consumer.view.ovo.OVOWebViewType
import com.quavivik.services.consumer.view.payment.PaymentActivity
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsActivity
import com.quavivik.services.consumer.view.payment.howtopay.HowToPayActivity
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodActivity
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodPageType
import com.midtrans.sdk.corekit.core.MidtransSDK
import app.ui3.MemoryStore
import app.ui3.StatusResult
import javax.inject.Inject

/**
 * The view model comes from createViewModel and the binding from inflateBinding, so neither may be
 * read before the base class has called those methods.
 */
class OutstandingPaymentFragment : BaseResourceFragment<OutstandingPaymentViewModel>(), ViewBindingProvider<OutstandingPaymentBinding> {

    /**
     * Assigned only in inflateBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: OutstandingPaymentBinding

    /**
     * Invoice id handed back by the payment screen, kept until a pending-payments list holding
     * that id arrives; showPaymentList then starts paying with that payment's method and clears
     * it.
     */
    private var invoiceIdResponse: String? = null

    @Inject
    lateinit var appsFlyerTracker: AppsFlyerTracker

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    /**
     * Set only by newInstance and not stored in arguments, so a fragment the system recreates
     * starts with null here and false in isPpobPage.
     */
    private var changePaymentTabCallback: ((position: Int) -> Unit)? = null

    /**
     * Selects the adapters, the empty state, nested scrolling and the factory input of the view
     * model, and is passed on to the payment method screen.
     */
    private var isPpobPage: Boolean = false

    /**
     * Set when a PIA payment's cancellation is confirmed; handleCancelSuccess then shows the
     * success dialog for a pickup cancel, and that dialog's middle callback resets it.
     */
    private var isCancelPickup = false

    /**
     * Allows one error snackbar at a time: set when one is shown, cleared by its dismiss callback.
     */
    internal var isSnackbarShown = false

    /**
     * Used for the payment method and sub-payment list screens; only RESULT_OK passes the returned
     * intent on, so a cancelled screen changes nothing.
     */
    private val paymentLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            handlePaymentActivityResult(result.data)
        }
    }

    /**
     * Used for the web-view payment screens; a RESULT_OK reloads the data so the new payment
     * status is shown.
     */
    private val webViewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.onRefresh()
        }
    }

    /**
     * Lazy so viewModel is first read when the list is set up, not when the fragment is built. The
     * pay callback stores the payment in viewModel.selectedPayment before opening the method
     * chooser, because navigateToPaymentMethod reads the payment from there.
     */
    private val unpaidPaymentsAdapter: UnpaidPaymentsAdapter by lazy {
        UnpaidPaymentsAdapter(
            arrayListOf(),
            ::navigateToPaymentDetails,
            ::showCancelPaymentDialog,
            viewModel::onRefresh,
            { payment: Payment ->
                viewModel.selectedPayment = payment
                navigateToPaymentMethod()
            },
            AdjustmentInfoDialogAction(this),
            ::openShipmentEdit
        )
    }

    /**
     * Each callback routes a pending payment's button to the same navigation and payment methods
     * used elsewhere in this fragment.
     */
    private val pendingPaymentsAdapter: PendingPaymentsAdapter by lazy {
        PendingPaymentsAdapter(
            arrayListOf(),
            ::navigateToPaymentDetails,
            ::showConfirmPaymentMethodDialog,
            ::showCancelPaymentDialog,
            ::navigateToHowToPay,
            ::onPaymentMethodSelected,
            ::startMidtransPayment
        )
    }

    /**
     * Bound to this fragment's lifecycle; each remote config update reloads the data.
     */
    private val remoteConfigReceiver: RemoteConfigUpdateBroadcastReceiver by lazy {
        RemoteConfigUpdateBroadcastReceiver(requireContext(), lifecycle) {
            viewModel.onRefresh()
        }
    }

    override fun getContentView(): View = binding.paymentList

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getMenuResId(): Int = -1

    override fun getLoadingView(): View = binding.pageLoadingView.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Creates the lazy receiver so it starts following the lifecycle.
        remoteConfigReceiver
        getComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun onDestroy() {
        // The SDK instance is shared, and startMidtransPayment leaves a callback on it that
        // captures this fragment and navigates from it, so that callback is removed when the
        // fragment is destroyed.
        MidtransSDK.getInstance().setTransactionFinishedCallback(null)
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // onRefresh opens the details of the PAYMENT argument, so it is cleared here to keep a
        // return to this screen from opening the same payment again.
        if (arguments?.getParcelable<Payment>("PAYMENT") != null) {
            arguments = bundleOf("PAYMENT" to null)
        }
    }

    override fun onResume() {
        super.onResume()
        // Read on each resume so an invoice passed in the intent reaches the view model; the
        // paymentFoundEvent observer clears both copies once the payment is opened.
        val invoiceIdUnpaidPickUp = activity?.intent?.getStringExtra("KEY_INVOICE_UNPAID_PICKUP")
        if (invoiceIdUnpaidPickUp != null) {
            viewModel.invoiceIdUnpaidPickup = invoiceIdUnpaidPickUp
        }
    }

    override fun handleNotification(remoteMessage: RemoteMessage) {
        // A paid or expired invoice closes any open cancel confirmation before the reload; null
        // and every other event are ignored.
        val notificationEvent: NotificationEvent? = NotificationEvent.fromRemoteMessage(remoteMessage)
        when (notificationEvent) {
            NotificationEvent.INVOICE_PAID, NotificationEvent.INVOICE_EXPIRED -> {
                dismissDialogFragment("DIALOG_CANCEL_PAYMENT")
                viewModel.onRefresh()
            }
            else -> Unit
        }
    }

    /**
     * The shared error layout also holds empty-state views, which showErrorState hides in favour
     * of the error parts; a null errorView skips that layout change.
     */
    override fun showErrorPage(errorView: View?, throwable: Throwable) {
        super.showErrorPage(errorView, throwable)
        errorView?.let {
            showErrorState(it)
        }
        handleGenericPageError(errorView, throwable, null)
    }

    override fun showLoadingPage() {
        super.showLoadingPage()
        // The loading layout includes a filter shimmer row that this page keeps hidden.
        binding.pageLoadingView.llShimmerFilter.visibility = View.GONE
    }

    /**
     * The provider is scoped to the parent fragment, so fragments under that parent share one
     * instance, and the factory, with its intent extra and isPpobPage, is used only when no
     * instance exists yet. requireParentFragment throws if this fragment is not nested.
     */
    override fun createViewModel(): OutstandingPaymentViewModel {
        val invoiceIdUnpaidPickup = activity?.intent?.getStringExtra("KEY_INVOICE_UNPAID_PICKUP")
        val factory = OutstandingPaymentViewModelFactory(invoiceIdUnpaidPickup, isPpobPage)
        return ViewModelProvider(requireParentFragment(), factory)[OutstandingPaymentViewModel::class.java]
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OutstandingPaymentBinding {
        binding = OutstandingPaymentBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * The empty-state flag is set before the adapters are attached. A PAYMENT argument then opens
     * that payment's details, and a digital product payment in the host intent opens the method
     * chooser.
     */
    override fun onRefresh() {
        super.onRefresh()
        unpaidPaymentsAdapter.showEmptyState = isPpobPage
        setupRecyclerView()
        val payment = arguments?.getParcelable<Payment>("PAYMENT")
        if (payment != null) {
            navigateToPaymentDetails(payment)
        }
        val digitalProductPayment = activity?.intent?.getParcelableExtra<Payment>("ORDER_DIGITAL_PRODUCT_KEY")
        if (digitalProductPayment != null) {
            navigateToPaymentMethod()
        }
    }

    override fun initObservers() {
        super.initObservers()

        viewModel.pendingPayments.observeLiveData(viewLifecycleOwner, ::handlePendingPaymentsResult)

        viewModel.unpaidPayments.observeLiveData(viewLifecycleOwner, ::handleEmptyListResult)

        // Each trigger only moves the unpaid adapter's countdowns down one step.
        viewModel.refreshTrigger.observeLiveData(viewLifecycleOwner) {
            refreshUnpaidPayments()
        }

        // Results are ignored while isPaymentSelected is true; the cancel dialog's confirm action
        // sets it false before cancelling, so results started from that dialog are handled here.
        viewModel.cancelPaymentResult.observeLiveData(viewLifecycleOwner) {
            if (!viewModel.isPaymentSelected) {
                handleCancelResult(it)
            }
        }

        viewModel.ppobCancelResult.observeLiveData(viewLifecycleOwner, ::handleShopCancelResult)

        viewModel.totalAmount.observeLiveData(viewLifecycleOwner, ::handleTotalAmount)

        // After opening the method chooser, the pickup invoice id is cleared from both the view
        // model and the host intent, so onResume cannot feed the same invoice back in.
        viewModel.paymentFoundEvent.observeLiveData(viewLifecycleOwner) {
            if (it) {
                trackPaymentView()
                navigateToPaymentMethod()
                viewModel.invoiceIdUnpaidPickup = null
                activity?.intent?.removeExtra("KEY_INVOICE_UNPAID_PICKUP")
            }
        }

        viewModel.displayedPayments.observeLiveData(viewLifecycleOwner, ::updateUnpaidPayments)

        // Empty messages show nothing; the snackbar's action reloads the data and its dismiss
        // callback allows the next snackbar.
        viewModel.errorMessage.observeLiveData(viewLifecycleOwner) {
            if (it.isNotEmpty() && !isSnackbarShown) {
                isSnackbarShown = true
                requireContext().showIconSnackbar(
                    binding.root,
                    it,
                    null,
                    { viewModel.onRefresh() },
                    {
                        isSnackbarShown = false
                        isSafe()
                    }
                )
            }
        }

        // The filter chips sit in the unpaid adapter's first row, so only position 0 is redrawn.
        viewModel.selectedInvoiceTypeFilters.observeLiveData(viewLifecycleOwner) {
            unpaidPaymentsAdapter.invoiceTypeFilters = it
            unpaidPaymentsAdapter.notifyItemChanged(0)
        }

        viewModel.codPayments.observeLiveData(viewLifecycleOwner) {
          // A result with no data leaves the header as it was; any cash-on-delivery payment shows
          // it.
          it.data?.let { payments ->
              unpaidPaymentsAdapter.showHeader = payments.isNotEmpty()
              unpaidPaymentsAdapter.notifyItemChanged(0)
          }
        }
    }

    private fun setupRecyclerView() {
        binding.paymentList.apply {
            // On the payment tab the parent page lists the pending payments itself; the PPOB page
            // has no such parent, so this list shows them there.
            adapter = if (isPpobPage) {
                // On the PPOB page the pending payments follow the unpaid ones in the same list.
                ConcatAdapter(unpaidPaymentsAdapter, pendingPaymentsAdapter)
            } else {
                ConcatAdapter(unpaidPaymentsAdapter)
            }
            // No item animator, so the adapters' change notifications redraw rows without
            // animation.
            itemAnimator = null
            isNestedScrollingEnabled = isPpobPage
        }
    }

    /**
     * Tracks the opening of this page once per trigger: only when the host intent's
     * default_current_item is 0 (also when absent) and MemoryStore holds a non-blank triggered_by.
     * Writing an empty string afterwards makes the next total amount skip tracking, because blank
     * counts as consumed.
     */
    private fun handleTriggeredPayment(totalAmount: Double) {
        val tabPosition = requireActivity().intent.getIntExtra("default_current_item", 0)
        val triggered = MemoryStore.get("triggered_by") as String?
        if (tabPosition == 0 && !triggered.isNullOrBlank()) {
            mixpanelTracker.trackAnalyticsEvent(PaymentOpenedEvent(triggered, totalAmount))
            trackTotalAmount(totalAmount)
            MemoryStore.put("triggered_by", "")
        }
    }

    /**
     * Switches the main nav bar to its home entry through the enum ordinal.
     */
    private fun navigateToHome() {
        (activity as MainActivity).selectNavItem(MainNavBarMenu.HOME.ordinal)
    }

    private fun navigateToPaymentMethod() {
        val intent: Intent
        // Uses the payment selected in the view model, otherwise the digital product payment from
        // the host intent; with neither, nothing opens.
        val selectedPayment = viewModel.selectedPayment
            ?: activity?.intent?.getParcelableExtra<Payment>("ORDER_DIGITAL_PRODUCT_KEY")
            ?: return
        with(requireContext()) {
            intent = Intent(this, PaymentMethodActivity::class.java)
            val bundle = PaymentMethodActivityArgs.Builder(selectedPayment.id)
                .setPayment(selectedPayment)
                .build()
                .toBundle()
            intent.putExtras(bundle)
            intent.putExtra("IS_PPOB_PAGE_KEY", isPpobPage)
        }
        // isInitialLoad is cleared before each navigation in this fragment.
        viewModel.isInitialLoad = false
        paymentLauncher.launch(intent)
    }

    private fun navigateToHowToPay(payment: Payment) {
        val paymentMethod = payment.paymentMethod ?: return
        // Midtrans-family methods pass their bank field; all other methods pass the method name
        // with stripSuffixTypes applied. A payment without a method opens nothing.
        val bank = if (paymentMethod.method.isMidtransFamily()) {
            paymentMethod.bank
        } else {
            paymentMethod.method.stripSuffixTypes()
        }
        viewModel.isInitialLoad = false
        with(requireContext()) {
            val intent = Intent(this, HowToPayActivity::class.java)
            val bundle = HowToPayActivityArgs.Builder(payment, bank).build().toBundle()
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private fun navigateToPaymentList(payment: Payment) {
        // Opens the sub-payments through paymentLauncher, so their result also reaches
        // handlePaymentActivityResult.
        val intent = Intent(requireContext(), PaymentActivity::class.java)
        val bundle = PaymentActivityArgs.Builder()
            .setPayments(payment.subPayments.toTypedArray())
            .build()
            .toBundle()
        intent.putExtras(bundle)
        paymentLauncher.launch(intent)
    }

    private fun navigateToPaymentDetails(payment: Payment) {
        // The list icon is copied onto the subscription even when the payment then has no status
        // and nothing opens.
        payment.subscription?.subscriptionIcon = viewModel.paymentListIcon
        val status = payment.status ?: return
        viewModel.isInitialLoad = false
        // A payment with sub-payments opens the list screen; any other opens its details without
        // waiting for a result.
        if (payment.subPayments.isNotEmpty()) {
            navigateToPaymentList(payment)
        } else {
            val intent = Intent(requireContext(), PaymentDetailsActivity::class.java)
            val bundle = PaymentDetailsActivityArgs.Builder(status.value, payment.id)
                .setPayment(payment)
                .build()
                .toBundle()
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    private fun navigateToVaDetail(payment: Payment) {
        // Goes through the navigation graph with the virtual-account detail page type instead of
        // starting an activity.
        val directions = AppNavDirections.toPaymentMethod(payment.id)
            .setPageType(PaymentMethodPageType.DETAIL_VA)
        findNavController().navigate(directions)
    }

    private fun handleCancelResult(resource: StatusResult<Payment>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.let { handleCancelSuccess(it) }
            }
            // LOADING shows the loader; SUCCESS or ERROR with no payload leaves the screen
            // unchanged.
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                resource.error?.let { handleError(it) }
            }
            else -> Unit
        }
    }

    private fun handleError(throwable: Throwable) {
        hideLoading()
        handleThrowable(throwable, true)
    }

    /**
     * Reloads before any message is shown. A PIA payment that has not expired, cancelled through
     * the dialog, gets the success dialog; every other cancellation gets a snackbar.
     */
    private fun handleCancelSuccess(payment: Payment) {
        hideLoading()
        viewModel.onRefresh()
        val pickupCancel = (payment.isPia && !payment.isExpired())
        if(pickupCancel && isCancelPickup) {
            showSuccessDialog()
        } else {
            val successMessage = getString(R.string.outstanding_payment_cancel_success_message)
            showSuccessSnackbar(successMessage)
        }
    }

    /**
     * Same handling as handleCancelResult for PPOB cancellations, whose success carries no
     * payment.
     */
    private fun handleShopCancelResult(resource: StatusResult<Unit>) {
        when (resource.status) {
            Status.SUCCESS -> showShopCancelSuccess()
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                resource.error?.let { handleError(it) }
            }
            else -> Unit
        }
    }

    private fun showShopCancelSuccess() {
        hideLoading()
        viewModel.onRefresh()
        val successMessage = getString(R.string.outstanding_shop_cancel_success_message)
        showSuccessSnackbar(successMessage)
    }

    /**
     * Three outcomes: an in-progress payment starts the view model countdown and opens its
     * details; otherwise an invoice id is kept for showPaymentList; otherwise the tab callback
     * moves to position 1. For example, a returned INVOICE_ID_RESPONSE of "A1" waits until a
     * pending list containing payment "A1" arrives.
     */
    private fun handlePaymentActivityResult(data: Intent?) {
        val inProgressPayment = data?.getParcelableExtra<Payment>("PAYMENT_IN_PROGRESS")
        if (inProgressPayment != null) {
            viewModel.initiateCountDown()
            navigateToPaymentDetails(inProgressPayment)
        } else {
            val response = data?.getStringExtra("INVOICE_ID_RESPONSE")
            if (response != null) {
                invoiceIdResponse = response
            } else {
                changePaymentTabCallback?.invoke(1)
            }
        }
    }

    private fun handlePendingPaymentsResult(resource: StatusResult<List<Payment>>) {
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let { showPaymentList(it) }
            Status.ERROR -> resource.error?.let { handlePaymentListError(it) }
            else -> Unit
        }
    }

    private fun handlePaymentListError(throwable: Throwable) {
        // Only a NullPointerException empties the pending list; other errors leave the last list
        // in place.
        when (throwable) {
            is NullPointerException -> pendingPaymentsAdapter.updateItems(
                emptyList(),
                viewModel.paymentListIcon
            )
        }
    }

    private fun showPaymentList(payments: List<Payment>) {
        pendingPaymentsAdapter.updateItems(payments, viewModel.paymentListIcon)

        // The saved invoice id is cleared only when its payment is found and has a method, so
        // otherwise it waits for a later list.
        invoiceIdResponse?.let {
            payments.find { payment ->
                payment.id == it
            }?.let { payment ->
                payment.paymentMethod?.let { method ->
                    onPaymentMethodSelected(method, payment)
                    invoiceIdResponse = null
                }
            }
        }
        // The intent's invoice id is checked against both lists, and whichever list is processed
        // first consumes it.
        openPaymentFromInvoiceId(payments)
    }

    internal fun handleTotalAmount(totalAmount: Double) {
        handleTriggeredPayment(totalAmount)
        // A total above zero is reported as having outstanding payments; 0.0 is reported as none.
        trackAppsFlyerOutstanding(totalAmount > 0)
    }

    private fun handleEmptyListResult(resource: StatusResult<List<Payment>>) {
        when (resource.status) {
            Status.SUCCESS -> resource.data?.let { updateUnpaidPaymentsList(it) }
            Status.ERROR -> resource.error?.let { handleEmptyListError(it) }
            else -> Unit
        }
    }

    private fun handleEmptyListError(throwable: Throwable) {
        // Only an EmptyListException clears the unpaid list; other errors keep the last rows.
        when (throwable) {
            is EmptyListException -> {
                unpaidPaymentsAdapter.updateItems(emptyList(), viewModel.editShipmentStates, viewModel.paymentListIcon)
            }
        }
    }

    private fun updateUnpaidPayments(payments: List<Payment>) {
        unpaidPaymentsAdapter.updateItems(payments, viewModel.editShipmentStates, viewModel.paymentListIcon)
    }

    private fun updateUnpaidPaymentsList(payments: List<Payment>) {
        // The first payment with sub-payments, if any, is the one an adjustment notification
        // opens.
        val categorizedPayment = payments.firstOrNull { it.subPayments.isNotEmpty() }

        // With no unpaid payments but some pending ones, the invoice type filters are dropped.
        if (payments.isEmpty() && !viewModel.pendingPayments.value?.data.orEmpty().isEmpty()) {
            unpaidPaymentsAdapter.invoiceTypeFilters = emptyList()
        }

        unpaidPaymentsAdapter.updateItems(
            payments,
            viewModel.editShipmentStates,
            viewModel.paymentListIcon
        )

        // With any filter or sort set, the view model filters again, and its output comes back
        // through the displayedPayments observer.
        if (unpaidPaymentsAdapter.invoiceTypeFilters.isNotEmpty() || viewModel.sortingType != null) {
            viewModel.handleFilterUnpaidPayment(unpaidPaymentsAdapter.invoiceTypeFilters, viewModel.sortingType)
        }

        categorizedPayment?.let {
            // The extra is removed before navigating so a later list does not reopen the screen;
            // with no payment that has sub-payments, the extra stays.
            if (activity?.intent?.getBooleanExtra("IS_ADJUSTMENT_NOTIFICATION", false) == true) {
                activity?.intent?.removeExtra("IS_ADJUSTMENT_NOTIFICATION")
                navigateToPaymentList(categorizedPayment)
            }
        }

        // Forwarding to the method chooser is handled before opening details by invoice id.
        openPaymentFromForward(payments)

        openPaymentFromInvoiceId(payments)
    }

    private fun openPaymentFromInvoiceId(payments: List<Payment>) {
        // The extra is removed even when this list holds no payment with that id.
        activity?.intent?.getStringExtra("INVOICE_ID_KEY")?.let { invoiceId ->
            activity?.intent?.removeExtra("INVOICE_ID_KEY")
            payments.find { it.id == invoiceId }?.let(::navigateToPaymentDetails)
        }
    }

    private fun openPaymentFromForward(payments: List<Payment>) {
        // While the host intent carries INVOICE_ID, the forward extra is neither used nor removed.
        val isNavigatingFromPayLaterScanResult = activity?.intent?.hasExtra("INVOICE_ID") == true
        if (isNavigatingFromPayLaterScanResult) return

        activity?.intent?.getStringExtra("CHOOSE_PAYMENT_METHOD_FORWARD_INVOICE_ID")?.let { invoiceId ->
            activity?.intent?.removeExtra("CHOOSE_PAYMENT_METHOD_FORWARD_INVOICE_ID")
            payments.find { it.id == invoiceId }?.let { payment ->
                viewModel.selectedPayment = payment
                navigateToPaymentMethod()
            }
        }
    }

    private fun showCancelPaymentDialog(payment: Payment) {
        // Texts are picked in order: a PIA payment that has not expired uses the pickup texts;
        // otherwise a SHOP invoice or digital payment whose status is not PENDING uses the shop
        // texts; all else uses the general texts. A SHOP invoice still PENDING, for example, gets
        // the general ones.
        val isPickupCancel = payment.isPia && !payment.isExpired()
        val title = if (!isPickupCancel) {
            when {
                ((payment.invoiceType == PaymentInvoiceType.SHOP || payment.isDigital) &&
                    payment.status != PaymentStatus.PENDING) -> {
                    getString(R.string.outstanding_payment_shop_cancel_confirmation_dialog_title)
                }
                else -> {
                    getString(R.string.outstanding_payment_cancel_confirmation_dialog_title)
                }
            }
        } else {
            getString(R.string.outstanding_payment_cancel_pickup_confirmation_dialog_title)
        }

        val message = if (!isPickupCancel) {
            when {
                ((payment.invoiceType == PaymentInvoiceType.SHOP || payment.isDigital) &&
                    payment.status != PaymentStatus.PENDING) -> {
                    getString(R.string.outstanding_payment_shop_cancel_confirmation_dialog_message)
                }
                else -> {
                    getString(R.string.outstanding_payment_cancel_confirmation_dialog_message)
                }
            }
        } else {
            getString(R.string.outstanding_payment_pickup_cancel_confirmation_dialog_message)
        }
        val positiveButtonText = getString(R.string.outstanding_payment_cancel_confirmation_dialog_positive_button)
        showDialogFragment(
            "DIALOG_CANCEL_PAYMENT",
            ConfirmationSheet.newInstance(
                title,
                message,
                positiveButtonText,
                {
                    // isPaymentSelected is cleared before cancelling so the cancelPaymentResult
                    // observer handles this result, and the cancellation is tracked before the
                    // request.
                    viewModel.isPaymentSelected = false
                    if (payment.isPia) {
                        isCancelPickup = true
                    }
                    trackPayment(payment)
                    viewModel.cancelPayment(payment)
                    dismissDialogFragment("DIALOG_CANCEL_PAYMENT")
                },
                true,
                true,
                payment.isPia
            )
        )
    }

    /**
     * The first matching check wins: the Dana and OVO families open web views, virtual accounts
     * and the Midtrans family open the virtual-account detail, and any other method is treated as
     * an external app.
     */
    private fun onPaymentMethodSelected(paymentMethod: PaymentMethod, payment: Payment) {
        val methodType = paymentMethod.method
        viewModel.isInitialLoad = false
        when {
            methodType.isDanaFamily() -> openDanaWebView(paymentMethod.url)
            methodType.isOvoFamily() -> openOvoWebView(paymentMethod.url)
            methodType.isVirtualAccount() ||
                methodType.isMidtransFamily() -> {
                navigateToVaDetail(payment)
            }
            else -> openExternalPaymentApp(paymentMethod)
        }
    }

    /**
     * A null url is passed on as an empty string.
     */
    private fun openDanaWebView(url: String?) {
        webViewLauncher.launch(
            DanaWebViewActivity.createIntent(
                requireContext(),
                DanaWebViewType.PAYMENT,
                url.orEmpty()
            )
        )
    }

    private fun openOvoWebView(url: String?) {
        webViewLauncher.launch(
            OVOWebViewActivity.createIntent(
                requireContext(),
                url.orEmpty(),
                OVOWebViewType.PAYMENT.value
            )
        )
    }

    private fun startMidtransPayment(payment: Payment) {
        // A default theme is set only if none exists, so one set elsewhere is kept.
        if (MidtransSDK.getInstance().colorTheme == null) {
            MidtransSDK.getInstance().colorTheme = MidtransColorTheme()
        }
        // Replaces any earlier callback on the shared instance; a finished transaction with a
        // non-null status opens the virtual-account detail.
        MidtransSDK.getInstance().setTransactionFinishedCallback {
            if (it.status != null) {
                navigateToVaDetail(payment)
            }
        }
        // Without a token no payment UI starts, although the callback above is already set.
        payment.paymentMethod?.token?.let { token ->
            MidtransSDK.getInstance().startPaymentUiFlow(requireContext(), token)
        }
    }

    private fun openExternalPaymentApp(paymentMethod: PaymentMethod) {
        // Gopay-family methods need one of two package names installed; every other method checks
        // two other package names.
        val hasExternalApp = if (paymentMethod.method.isGopayFamily()) {
            context?.isPackageInstalled("com.gojek.gopay").orFalse() ||
                context?.isPackageInstalled("com.gojek.app").orFalse()
        } else {
            context?.isPackageInstalled("com.shopee.id").orFalse() ||
                context?.isPackageInstalled("com.shopeepay.id").orFalse()
        }
        if (hasExternalApp) {
            try {
                // The link comes from the method's action named deeplink-redirect; any exception
                // from parsing it or starting the activity shows the general error snackbar.
                val link = paymentMethod.action?.find {
                    it.name == "deeplink-redirect"
                }?.url
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: Exception) {
                requireContext().showIconSnackbar(binding.root, getString(R.string.general_error_message))
            }
        } else {
            showAppNotInstalledDialog()
        }
    }

    internal fun showConfirmPaymentMethodDialog(payment: Payment) {
        // A payment without a method shows no dialog; confirming selects the payment and opens the
        // method chooser.
        val methodType = payment.paymentMethod?.method ?: return
        showDialogFragment(
            "CONFIRM_CHANGE_PAYMENT_METHOD_DIALOG",
            DialogUtils.getConfirmChangePaymentMethodDialog(
                requireContext(),
                methodType.toDisplayBase()
            ) {
                viewModel.selectedPayment = payment
                navigateToPaymentMethod()
            }
        )
    }

    private fun refreshUnpaidPayments() {
        unpaidPaymentsAdapter.decrementCountdown()
    }

    private fun showAppNotInstalledDialog() {
        val title = getString(R.string.choose_payment_app_is_not_installed_title)
        val description = getString(R.string.choose_payment_app_is_not_installed_description)
        val buttonText = getString(R.string.choose_payment_back_to_payment_page)

        // The only button simply closes the dialog, leaving the user on this list.
        showDialogFragment(
            "APP_NOT_INSTALLED_DIALOG",
            BottomInfoDialogFragment.create(
                title,
                description,
                null,
                buttonText,
                R.drawable.ics_something_wrong,
                true,
                {
                    dismissDialogFragment("APP_NOT_INSTALLED_DIALOG")
                },
                true,
                true,
                true,
                null,
                true,
                {}
            )
        )
    }

    private fun showSuccessDialog() {
        val description = getString(R.string.outstanding_payment_success_dialog_message)
        val title = getString(R.string.outstanding_payment_success_dialog_title)
        val primaryButtonText = getString(R.string.outstanding_payment_success_dialog_button)
        // The first and third callbacks both close the dialog and go home; the middle one clears
        // isCancelPickup.
        showDialogFragment(
            "SUCCESS_DIALOG_FRAGMENT",
            SuccessDialogFragment.create(
                null,
                R.raw.ill_popup_success,
                title,
                description,
                null,
                null,
                null,
                primaryButtonText,
                {
                    it.dismiss()
                    navigateToHome()
                },
                {
                    isCancelPickup = false
                },
                {
                    it.dismiss()
                    navigateToHome()
                }
            )
        )
    }

    /**
     * The shared layout holds both empty-state and error parts, so the empty-state ones are hidden
     * and the error ones shown.
     */
    internal fun showErrorState(errorView: View) {
        errorView.apply {
            binding.pageErrorView.llEmptyStatePayment.visibility = View.GONE
            binding.pageErrorView.imgEmptyStatePayment.visibility = View.GONE
            binding.pageErrorView.txtEmptyStatePaymentTitle.visibility = View.GONE
            binding.pageErrorView.txtEmptyStatePaymentSubtitle.visibility = View.GONE
            binding.pageErrorView.imgErrorPageIcon.visibility = View.VISIBLE
            binding.pageErrorView.txtErrorPageMessage.visibility = View.VISIBLE
            binding.pageErrorView.btnErrorPageRetry.visibility = View.VISIBLE
        }
    }

    private fun trackTotalAmount(totalAmount: Double) {
        // The count is the size of the last unpaid result, or 0 when there is none.
        insiderTracker.showEvent(
            InvoiceActiveEvent(
                totalAmount,
                viewModel.unpaidPayments.value?.data?.size.orZero()
            )
        )
    }

    private fun trackPayment(payment: Payment) {
        mixpanelTracker.trackAnalyticsEvent(PaymentCancellationEvent(payment))
    }

    private fun trackAppsFlyerOutstanding(hasOutstandingPayment: Boolean) {
        // Sends the login state with the flag computed in handleTotalAmount.
        appsFlyerTracker.trackEvent(PaymentOutstandingEvent(viewModel.isUserLoggedIn(), hasOutstandingPayment))
    }

    private fun trackPaymentView() {
        val payment = viewModel.selectedPayment ?: return
        // Digital payments are not tracked as payment intents.
        if (!payment.isDigital) {
            mixpanelTracker.trackAnalyticsEvent(PaymentIntentEvent(payment))
        }
    }

    /**
     * Both trackers record the click even when the shipment type gives no intent and nothing
     * opens; the group id travels to the edit screen as an extra.
     */
    private fun openShipmentEdit(groupId: String, shipmentType: ShipmentType) {
        mixpanelTracker.trackAnalyticsEvent(ClickEditUnpaidEvent(shipmentType, groupId))
        insiderTracker.showEvent(ClickEditUnpaidInsiderEvent(shipmentType, groupId))
        getContext()?.let { context ->
            val intent = shipmentType.getIntent(context)
            intent?.let {
                intent.putExtra("EDIT_SHIPMENT_GROUP_ID", groupId)
                startActivity(intent)
            }
        }
    }

    // The names the list handlers and observers of this package call (PendingPayButtonHandler,
    // UnpaidPaymentsObserver, ...) for the members above.
    internal val outstandingViewModel: OutstandingPaymentViewModel get() = viewModel
    internal fun handleCancelShop(resource: StatusResult<Unit>) = handleShopCancelResult(resource)
    internal fun onCancelPayment(payment: Payment) = showCancelPaymentDialog(payment)
    internal fun onPayClicked(method: PaymentMethod, payment: Payment) = onPaymentMethodSelected(method, payment)
    internal fun payWithMidtrans(payment: Payment) = startMidtransPayment(payment)
    internal fun gotoPaymentDetails(payment: Payment) = navigateToPaymentDetails(payment)
    internal fun gotoHowToPayPage(payment: Payment) = navigateToHowToPay(payment)
    internal fun handlePendingPayment(resource: StatusResult<List<Payment>>) = handlePendingPaymentsResult(resource)
    internal fun handleUnpaidPayments(resource: StatusResult<List<Payment>>) = handleEmptyListResult(resource)
    internal fun handleUnpaidPaymentsFiltered(payments: List<Payment>) = updateUnpaidPayments(payments)
    internal fun navigateToPaymentMethodFor() = navigateToPaymentMethod()
    internal fun trackPaymentViewAction() = trackPaymentView()
    internal fun handleEditShipment(groupId: String, shipmentType: ShipmentType) = openShipmentEdit(groupId, shipmentType)

    companion object {

        fun newInstance(
            payment: Payment? = null,
            changePaymentTabCallback: (position: Int) -> Unit,
            isPPOBPage: Boolean
        ): OutstandingPaymentFragment {
            // The payment goes into arguments, which survive recreation, while the flag and
            // callback are plain fields; the default null payment makes onRefresh open nothing.
            return OutstandingPaymentFragment().apply {
                isPpobPage = isPPOBPage

                arguments = bundleOf(
                    "PAYMENT" to payment
                )
                this.changePaymentTabCallback = changePaymentTabCallback
            }
        }
    }
}
