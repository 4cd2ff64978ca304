/*
 * Shows the details of one invoice and lets the user pay it. The invoice kinds are shipment, shop
 * order, PPOB product, membership, subscription, COD and guest shipment. Everything is driven by
 * PaymentDetailsViewModel: each Resource emitted on paymentLiveData goes through handlePayment to
 * renderPayment. renderPayment runs a fixed chain of render and configure helpers on the shared
 * binding, then handlePaymentState decides whether to navigate, open the payment flow or schedule
 * another poll. Tapping pay, or choosing a method, leads through onPayClicked or openPayment to
 * QRIS, Midtrans, web-view activities, deeplinks or the payment-method screen. For guest shipments
 * a 1 s Handler poll and a WebSocketManager connection both watch for the paid status, then open
 * the paid guest shipment screen.
 */
package com.quavivik.services.consumer.view.payment.detail

import app.belvitia.IxnoToDetailActivityArgs
import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui4.ItemAdapter
import app.ui4.ViewBindingProvider as ViewBindingHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.shipment.entity.GuestShipmentWebSocketResponse
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethod
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.domain.payment.entity.PaymentPickupDetail
import com.quavivik.services.consumer.domain.payment.entity.PaymentProductItem
import com.quavivik.services.consumer.domain.payment.entity.PaymentShopDetail
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.payment.entity.PaymentSubscription
import com.quavivik.services.consumer.domain.shop.entity.OrderDetailStatus
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.extensions.addSpace
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.setDpSize as setSize
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe as subscribeOnNext
import com.quavivik.services.consumer.view.common.extensions.toPercentFormat
import com.quavivik.services.consumer.view.dana.DanaWebViewActivity
import com.quavivik.services.consumer.view.dana.DanaWebViewType
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.notification.NotificationEvent
import com.quavivik.services.consumer.view.ovo.OVOWebViewActivity
import com.quavivik.services.consumer.view.ovo.OVOWebViewType
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodPageType
import com.quavivik.services.consumer.view.ppob.PPOBActivity
import com.quavivik.services.consumer.view.ppob.home.ProductTypeName
import com.quavivik.services.consumer.view.sameday.dialog.SameDayScheduleNotAvailableDialog
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailActivity
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailPageType
import com.quavivik.services.consumer.view.shipment.guest.shipment.paid.PaidGuestShipmentActivity
import com.midtrans.sdk.corekit.core.MidtransSDK
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import databinding.FragmentPaymentDetailsBinding
import datetime.DateFormatter
import app.dialog.BottomInfoDialogFragment
import dimension.dpToPx as toPx
import app.shipment2.PaidGuestShipmentActivityArgs
import app.format.TimeFormatter
import util.NumberFormatter
import app.format.TextSpanHelper as TextHelper
import java.util.Date
import navgraph.PaymentNavGraphDirections
import payment.summary.PaymentInfoBinder
import app.payment.view.PaymentDetailsActivityArgs
import app.navigation.PaymentDirections2
import app.payment.view.PaymentDetailsViewModelFactory
import app.payment.view.ShipmentPaymentDetailAdapter
import app.payment10.isCod
import app.payment10.isDana
import app.payment10.isGopay
import paymentmethod.isMoneyType
import app.payment10.isOpenPayUrl
import app.payment10.isOvo
import paymentmethod.isShipCash
import app.payment10.toDisplayBase
import app.melsato.PpobActivityArgs
import app.order.OrderDetailStatusStyler
import app.ui3.StatusResult as Resource
import theme.PaymentColorTheme
import app.util.copyToClipboard
import app.util.formatDecimal
import app.util.isPackageInstalled
import app.util.observeNonNull
import app.util.setFontRes as setFont
import app.util.highlightTextColors as setHighlightedText
import app.util.setStrikeThrough
import app.util.showSuccessSnackbar
import util.toggleExpandableList
import websocket.WebSocketManager

/**
 * The fragment is its own binding holder: inflateBinding stores the binding in the overridden
 * property, and every helper reads it afterwards, so no helper may run before onCreateView. The
 * view model comes from createViewModel, which builds it from the host activity's intent
 * arguments.
 */
class PaymentDetailsFragment :
    BaseSimpleFragment<PaymentDetailsViewModel>(),
    ViewBindingHolder<FragmentPaymentDetailsBinding> {

    /**
     * Set in onViewCreated from a string resource, or to an empty value when there is no context.
     * It is read only when handleWebSocketGuestShipment builds a new WebSocketManager, so it must
     * be set before the first payment render.
     */
    lateinit var webSocketUrl: String

    /**
     * Created only for guest shipments that are waiting for payment, and replaced on every retry.
     * Every use checks isInitialized, because ordinary payments never create it.
     */
    lateinit var webSocketManager: WebSocketManager

    override lateinit var binding: FragmentPaymentDetailsBinding

    /**
     * Rebuilt by configureRecycler on every shipment render. updateShipments checks isInitialized,
     * so search emissions that arrive before the first shipment render are dropped.
     */
    lateinit var shipmentPaymentDetailAdapter: ShipmentPaymentDetailAdapter

    /**
     * Parsed once, on first access, from the host activity's intent extras. requireNotNull throws
     * if the fragment has no activity or the intent carries no extras, so first access must happen
     * while the fragment is attached. createViewModel is the first reader.
     */
    private val argsLazy by lazy {
        PaymentDetailsActivityArgs.fromBundle(requireNotNull(activity?.intent?.extras))
    }

    /**
     * Parses the same extras bundle a second time and keeps only pageType. Callers compare it
     * against PaymentDetailsPageType values.
     */
    private val pageTypeLazy by lazy {
        PaymentDetailsActivityArgs.fromBundle(requireNotNull(activity?.intent?.extras)).pageType
    }

    /**
     * Registered as a field initializer, because the Activity Result API requires registration
     * before the fragment is created. openDana and openOvo launch through it. Only an OK result
     * received while the fragment is not being removed acts: the payment list is opened on the
     * CHOOSE_PAYMENT_METHOD page type, and the host activity is finished otherwise. All other
     * results are ignored.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK && !isRemoving) {
                if (pageType() == PaymentDetailsPageType.CHOOSE_PAYMENT_METHOD.value) {
                    navigateToPaymentList()
                } else {
                    activity?.finish()
                }
            }
        }

    /**
     * Bound to the main looper. It holds the delayed poll requests posted by handlePaymentState,
     * and removeCallbacksAndMessages(null) drops all of them at once, both there and in
     * pausePolling.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * The inflated root is handed to the base class through setRootView and then returned through
     * getRootView, so the base class and the fragment manager see the same view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPaymentDetailsBinding {
        // attachToParent is false because the fragment manager attaches the view returned from
        // onCreateView itself.
        binding = FragmentPaymentDetailsBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webSocketUrl = context?.getString(R.string.web_socket_shipment_v1) ?: ""
    }

    override fun onResume() {
        super.onResume()
        // When a payment is already loaded, isOnRetry forces a new socket connection even if a
        // manager exists, because the old connection may have been dropped while the screen was
        // paused.
        viewModel.paymentLiveData.value?.data?.let { payment ->
            handleWebSocketGuestShipment(payment, true)
        }
        // Undoes pausePolling from onPause. When the view model is still polling, the loop counter
        // is reset and a request fires at once, instead of waiting for a delayed callback that
        // onPause removed.
        viewModel.setPollingPaused(false)
        if (viewModel.isPolling) {
            viewModel.totalLoopCount = 0
            viewModel.requestPaymentDetailGuestShipment(true)
        }
    }

    override fun onPause() {
        super.onPause()
        // pausePolling leaves polling running while the payment is open in another screen, so paid
        // status can still be detected on return.
        pausePolling()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The manager exists only if a guest-shipment connection was ever started, hence the
        // isInitialized check.
        if (this::webSocketManager.isInitialized) {
            webSocketManager.disconnect()
        }
    }

    override fun getLayoutId(): Int = -1

    override fun initViews() {
        super.initViews()
        // The payment method view reports its three actions back here. The pay button in the
        // bottom bar uses onPayButtonClicked, which decides between opening the method and
        // choosing one.
        binding.apply {
            paymentMethodView.actionPaymentMethodCallback = { onActionPaymentMethod() }
            paymentMethodView.gotoHowToPayPageCallback = { navigateToHowToPay() }
            paymentMethodView.onPayClickedCallback = { onPayClicked(it) }
            bottomBar.btnPay.setOnClickListener { onPayButtonClicked() }
            includeHeader.ivChevron.isVisible = false
        }

        // The search field is wired once per view here, not on each payment render, so its
        // listeners and Rx subscription are not duplicated.
        configureSearch()
    }

    /**
     * Changing the method is only allowed while the invoice waits for payment. Taps before any
     * payment has loaded are ignored.
     */
    private fun onActionPaymentMethod() {
        val payment = viewModel.paymentLiveData.value?.data ?: return
        if (payment.isWaitingPayment) {
            navigateToPaymentMethod()
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // All observers use viewLifecycleOwner, so they stop with the view and are added again if
        // the view is recreated.
        viewModel.paymentLiveData.observeNonNull(viewLifecycleOwner, ::handlePayment)

        // The tick value is not used; each tick re-reads the payment from paymentLiveData and
        // counts its remainingSeconds down by one.
        viewModel.countDownTick.observeNonNull(viewLifecycleOwner) {
            updateCountDown()
        }

        viewModel.estimationPoint.observeNonNull(viewLifecycleOwner) { point ->
            binding.bottomBar.apply {
                // The estimate row is shown only for a positive point value. The full label and
                // the highlighted parcel-point part are built from the same formatted number, so
                // the highlight marks that substring in interpack7.
                llEstimatePoint.isVisible = point > 0.0
                if (point > 0.0) {
                    txtEstimateParcelPoint.setHighlightedText(
                        getString(
                            R.string.choose_payment_estimate_point_label,
                            NumberFormatter.formatNumber(point)
                        ),
                        getString(R.string.parcel_point, NumberFormatter.formatNumber(point)) to R.color.interpack7
                    )
                }
            }
        }

        // A true value on viewModel.loading shows the schedule-not-available dialog under
        // SCHEDULE_INVALID_DIALOG_KEY. False values do nothing, and both dialog buttons only
        // dismiss it by the same key.
        viewModel.loading.observeNonNull(viewLifecycleOwner) { isInvalid ->
            if (isInvalid) {
                showDialog(
                    SCHEDULE_INVALID_DIALOG_KEY,
                    SameDayScheduleNotAvailableDialog.newInstance(
                        onContinueClick = { dismissDialog(SCHEDULE_INVALID_DIALOG_KEY) },
                        onCancelClick = { dismissDialog(SCHEDULE_INVALID_DIALOG_KEY) },
                        fromPaymentPage = true,
                        timeLimit = viewModel.timeLimit
                    )
                )
            }
        }

        // Raw socket text goes into the view model through onWebSocketMessage, and the parsed
        // response returns here.
        viewModel.guestShipmentWebSocketResponse.observeNonNull(viewLifecycleOwner, ::handleWebSocketResponse)

        viewModel.countDownStatus.observeNonNull(viewLifecycleOwner, ::handleActionStatus)

        // subscriptionMessage holds the icon URL that renderCategoryIcon loads for subscriptions,
        // so the icon is reloaded whenever it changes and a payment is present.
        viewModel.subscriptionMessage.observeNonNull(viewLifecycleOwner) {
            viewModel.paymentLiveData.value?.data?.let { payment ->
                renderCategoryIcon(payment)
            }
        }
    }

    private fun navigateToPaidGuestShipment() {
        // The paid screen opens only when guestShipmentCreated is non-null, and its arguments are
        // built from that object before it is cleared below.
        viewModel.guestShipmentCreated?.run {
            Intent(requireContext(), PaidGuestShipmentActivity::class.java)
                .putExtras(PaidGuestShipmentActivityArgs.PaidGuestShipmentActivityArgsBuilder(this).build().toBundle())
                .run { startActivity(this) }
        }
        // The guest shipment is cleared, the socket is closed and null is pushed as the socket
        // message, in that order, after the paid screen has been started.
        viewModel.clearGuestShipment()
        if (this::webSocketManager.isInitialized) {
            webSocketManager.disconnect()
        }
        viewModel.onGuestShipmentWebSocketMessage(null)
    }

    override fun handleNotification(remoteMessage: RemoteMessage) {
        // invoice_id and group_id are read from the message data before super handles the
        // notification.
        val invoiceId = remoteMessage.data["invoice_id"]
        val currentInvoiceId =
            PaymentDetailsActivityArgs.fromBundle(requireNotNull(activity?.intent?.extras)).invoiceId
        val groupId = remoteMessage.data["group_id"]
        super.handleNotification(remoteMessage)

        when (NotificationEvent.fromRemoteMessage(remoteMessage)) {
            NotificationEvent.INVOICE_PAID -> {
                // Only a paid notification for this page's own invoice, with a missing or empty
                // group_id, leaves for the payment list. For example, invoice_id matching and
                // group_id "G1" stays on the page, while the same message without group_id
                // navigates.
                if (!isRemoving && currentInvoiceId == invoiceId && groupId.isNullOrEmpty()) {
                    navigateToPaymentList()
                }
            }
            else -> {}
        }
    }

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        // The shimmer is stopped before the base class swaps to the error view, so it does not
        // keep animating in the hidden loading view.
        binding.pageLoadingShimmer.stopShimmer()
        super.showErrorPage(pageErrorView, throwable)
        handleGenericPageError(pageErrorView, throwable, "")
    }

    override fun showLoadingPage() {
        binding.pageLoadingShimmer.startShimmer()
        super.showLoadingPage()
    }

    override fun showContentPage(pageContentView: View?) {
        binding.pageLoadingShimmer.stopShimmer()
        super.showContentPage(pageContentView)
    }

    private fun handlePayment(resources: Resource<Payment>) {
        // Loading is hidden on every emission and shown again only for LOADING, so any status
        // leaves at most one loading indicator.
        hideLoading()
        when (resources.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                // A SUCCESS without data changes nothing; the content page appears only together
                // with a render.
                resources.data?.let {
                    showContentPage()
                    renderPayment(it)
                }
            }
            Status.ERROR -> {
                resources.error?.let { showErrorPage(binding.pageErrorView.root, it) }
            }
            else -> {}
        }
    }

    /**
     * Three cases are checked in priority order and the first match returns. The paid
     * guest-shipment redirect is first. It sets App.instance.isPaidGuestShipmentShown before
     * navigating, so later paid emissions in this app process skip the branch.
     */
    private fun handlePaymentState(payment: Payment) {
        if (payment.isPaid() &&
            !App.instance.isPaidGuestShipmentShown &&
            viewModel.isGuestShipment
        ) {
            App.instance.isPaidGuestShipmentShown = true
            navigateToPaidGuestShipment()
            return
        }

        // shouldOpenPayment is set by onPayClicked just before requestPayment, so the refreshed
        // payment arriving here opens the payment flow once and then clears the flag.
        if (viewModel.shouldOpenPayment) {
            payment.paymentMethod?.run {
                openPayment(this)
            }
            viewModel.setShouldOpenPayment(false)
            return
        }

        // Each unpaid render while polling schedules exactly one request 1000 ms later. Earlier
        // pending callbacks are removed first, so repeated renders never stack polls, and the loop
        // continues render by render until the payment is paid or polling pauses.
        if (viewModel.isPolling && !payment.isPaid()) {
            mainHandler.removeCallbacksAndMessages(null)
            mainHandler.postDelayed({
                viewModel.requestPaymentDetailGuestShipment(true)
            }, 1000L)
        }
    }

    private fun renderPayment(payment: Payment) {
        binding.apply {
            // The count-down is drawn first from the payment already in paymentLiveData, so the
            // first frame shows the new remaining time.
            updateCountDown()
            configurePaymentMethodView(this, payment)
            renderSummary(payment)
            renderHeader(this, payment)
            // configureVisibility must run before configureViews, because configureViews reads
            // clPendingInitPayment.isVisible to decide whether the payment method view is shown.
            configureVisibility(this, payment)
            configureViews(this, payment)
            // The COD path runs after configureViews because configureCodLayout overrides
            // visibilities set there and in renderPriceDetail, such as the paid section, the FAQ
            // link and the footer.
            renderCodBadge(this, payment)
            handleWebSocketGuestShipment(payment)
            // Runs after all rendering, because it may navigate away or schedule the next poll.
            handlePaymentState(payment)
            renderMembershipFee(payment)
            renderSubscription(payment)
        }
    }

    private fun configurePaymentMethodView(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        // Changing the method is disabled for PPOB and in guest mode, and how-to-pay is disabled
        // when the invoice locks its method.
        binding.paymentMethodView.setActionPaymentMethodEnabled(!payment.isPpob && !viewModel.isGuestMode)
        binding.paymentMethodView.setHowToPayEnabled(!payment.isPaymentMethodLocked)
    }

    private fun renderCodBadge(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        // isDAN is true for a COD invoice, or when the chosen method's type is COD. A missing
        // method counts as false.
        val isDAN = payment.isCodInvoice() || (payment.paymentMethod?.method?.isCod() ?: false)
        // The badge is shown only for a COD shipment that is neither isDAN nor DFOD. Those two
        // cases get the full COD detail instead.
        binding.imgCodBadge.isVisible = payment.isCodShipment && !isDAN && !payment.isDfod

        // && binds tighter than ||, so this reads (COD shipment and (isDAN or DFOD)) or COD
        // invoice. A COD invoice therefore renders the detail even when isCodShipment is false.
        if (payment.isCodShipment && (isDAN || payment.isDfod) || payment.isCodInvoice()) {
            renderCodDetail(payment)
        }
    }

    private fun renderMembershipFee(payment: Payment) {
        binding.apply {
            // The row is shown only for a positive fee, but its text below is formatted either
            // way.
            llMembershipFee.isVisible = payment.membershipFee > 0.0
            val layoutParams = llMembershipFee.layoutParams as ConstraintLayout.LayoutParams
            // The 16 dp top margin is applied only for membership invoices. For other invoices the
            // params object is written back unchanged, keeping whatever margin it already had.
            if (payment.isMembership) {
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    16.toPx(),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )
            }
            llMembershipFee.layoutParams = layoutParams

            txtMembershipFee.text = NumberFormatter.formatCurrency(
                getString(R.string.general_rupiah_symbol),
                payment.membershipFee
            )
        }
    }

    private fun renderSummary(payment: Payment) {
        if (!payment.isShop()) {
            renderShipmentSummary(payment)
        } else {
            renderShopSummary(payment)
        }
    }

    private fun renderSubscription(payment: Payment) {
        // The same createdAt is formatted twice: as a date alone for the start of the period, and
        // with a time for the date row. The period row reads start, then " - ", then the formatted
        // periodEndDate.
        val subscriptionFrom = DateFormatter.formatDate(payment.createdAt, "dd MMM yyyy")
        val csaDate = DateFormatter.formatDate(payment.createdAt, "dd MMM yyyy \u00b7 HH:mm")
        val subscriptionDate =
            "$subscriptionFrom - ${DateFormatter.formatDate(payment.periodEndDate, "dd MMM yyyy")}"

        binding.apply {
            // Visible only when the invoice is a subscription and actually carries a subscription
            // object. The margin below needs only the first condition.
            llSubscription.isVisible = payment.isSubscription() && payment.subscription != null
            val layoutParams = llSubscription.layoutParams as ConstraintLayout.LayoutParams
            if (payment.isSubscription()) {
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    16.toPx(),
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )
            }
            llSubscription.layoutParams = layoutParams

            val subscription: PaymentSubscription? = payment.subscription
            // A missing subscription shows no package name, while the two date rows are filled
            // regardless.
            txtSubscriptionPackage.text = subscription?.name ?: ""
            txtSubscriptionDate.text = csaDate
            txtSubscriptionPeriod.text = subscriptionDate
        }
    }

    private fun renderShipmentSummary(payment: Payment) {
        binding.apply {
            if (!payment.isMembership && !payment.isSubscription()) {
                // All detail rows of all shipments are counted together. For example, shipments
                // with 2 and 3 details give 5, used both to pick the plural form and as its
                // number.
                val payments = payment.shipments.flatMap { shipment -> shipment.paymentDetails }
                configureRecycler(payment)
                val quantity = resources.getQuantityString(
                    R.plurals.general_parcel_quantity,
                    payments.size,
                    payments.size
                )
                // The same text goes into both header count views; configureVisibility later shows
                // at most one of them.
                val totalQuantity = getString(R.string.outstanding_payment_shipment_total_quantity, quantity)
                includeHeader.txtShopItemCount.text = totalQuantity
                includeHeader.txtShipmentItemCount.text = totalQuantity
            }

            // PPOB invoices show the product price, or zero when no product is present, and every
            // other invoice shows totalPay. The same text fills the summary and the bottom bar.
            val totalPay = NumberFormatter.formatCurrency(
                getString(R.string.general_rupiah_symbol),
                if (payment.isPpob) payment.productItem?.price ?: 0.0 else payment.totalPay
            )
            txtTotalPay.text = totalPay
            bottomBar.txtTotalPayment.text = totalPay
            // The pay button is enabled and made fully opaque on each shipment render, whatever
            // state earlier code left it in.
            bottomBar.btnPay.apply {
                isEnabled = true
                alpha = 1.0f
            }
        }
    }

    /**
     * Each detail must be a PaymentPickupDetail, otherwise the cast throws. Each copy carries the
     * invoice-level method type. paymentDetails must be non-empty
     * because its first entry is read. A new adapter is created on every render.
     */
    private fun configureRecycler(payment: Payment) {
        binding.apply {
            val paymentDetails = payment.shipments.flatMap { shipment ->
                shipment.paymentDetails.map { detail ->
                    (detail as PaymentPickupDetail).copy(
                        paymentMethodType = payment.paymentMethod?.method
                    )
                }
            }

            // compareByDescending on a Boolean puts true first, and sortedWith keeps the original
            // order among equal keys. For example, A(false), B(true), C(false) becomes B, A, C.
            val sortedPaymentInfo = paymentDetails.sortedWith(compareByDescending { it.isCodRetail })

            // The dialog and link callbacks are passed as method references, so rows in the list
            // open this fragment's dialogs and links. The COD, DFOD and subscription values are
            // taken from this payment and the view model at render time.
            shipmentPaymentDetailAdapter = ShipmentPaymentDetailAdapter(
                {},
                viewModel.codValue,
                viewLifecycleOwner,
                requireActivity(),
                ::showDetailInsuranceDialog,
                ::showDateInfoDialog,
                payment.isNewCod,
                !payment.isCodShipment && !payment.isCodInvoice(),
                ::showServiceCODFeeDialog,
                payment.isDfod,
                Pair(viewModel.subscriptionInfo, viewModel.dfodFree),
                ::openLink
            )
            // Each render resets the empty state and shows the list, undoing any no-result state
            // left by an earlier search.
            llEmptyShipments.isVisible = false
            rvShipments.apply {
                isVisible = true
                adapter = shipmentPaymentDetailAdapter
            }
            shipmentPaymentDetailAdapter.submitList(sortedPaymentInfo)
        }
    }

    private fun renderShopSummary(payment: Payment) {
        // A shop invoice without shop data returns here and leaves the section as it was.
        val shop = payment.shop ?: return
        binding.apply {
            // The plural form and its number both come from itemCount.
            val totalQuantity = getString(
                R.string.outstanding_payment_shipment_total_quantity,
                resources.getQuantityString(R.plurals.general_shop_quantity, payment.itemCount, payment.itemCount)
            )
            includeHeader.txtShopItemCount.text = totalQuantity
            includeHeader.txtShipmentItemCount.text = totalQuantity
            txtTotalPay.text = NumberFormatter.formatCurrency(
                getString(R.string.general_rupiah_symbol),
                payment.totalPay
            )
            includeShopItemDetailSection.apply {
                txtShopOrderDate.text = DateFormatter.formatDate(payment.createdAt, "dd MMM yyyy \u00b7 HH:mm")
                txtShopName.text = shop.senderName
                txtShopRecipientName.text = shop.recipientName
                txtShopAddress.text = shop.recipientAddress
                renderPaymentShopDetails(shop.productDetail)
                txtShopPrice.text = NumberFormatter.formatCurrency(
                    getString(R.string.general_rupiah_symbol),
                    shop.subTotal
                )
                // The original price is always formatted and struck through, but shown only when
                // it is above the subtotal. For example, 100000 against 80000 shows it; an equal
                // value hides it.
                txtShopOriginalPrice.apply {
                    text = NumberFormatter.formatCurrency(
                        context.getString(R.string.general_rupiah_symbol),
                        shop.originalPrice
                    )
                    setStrikeThrough(true)
                    isVisible = shop.originalPrice > shop.subTotal
                }
                txtShopDiscount.text = NumberFormatter.formatCurrency(
                    getString(R.string.general_rupiah_symbol),
                    shop.discount
                )
                // The discount percentage is turned into text, passed through toPercentFormat and
                // wrapped in parentheses.
                txtShopDiscountPercentage.text = "(" + shop.discountPercentage.toString().toPercentFormat() + ")"
                txtShopTotalPrice.text = NumberFormatter.formatCurrency(
                    getString(R.string.general_rupiah_symbol),
                    shop.totalAmount
                )
                // The quantity is the sum over all products. For example, quantities 2 and 3 pick
                // the plural form for 5 and display 5.
                txtShopItemQuantity.text = resources.getQuantityString(
                    R.plurals.general_product_quantity,
                    shop.productDetail.sumOf { it.quantity },
                    shop.productDetail.sumOf { it.quantity }
                )
                // The toggle expands or collapses the product list and its chevron through
                // toggleExpandableList.
                clShopItemToggle.setOnClickListener {
                    toggleExpandableList(ivToggleShopitemList, rvShopDetailItemList)
                }
                // setAnimateParentHierarchy(false) limits layout animation to this container, so
                // parent layouts do not animate while the list expands.
                clShopItemList.layoutTransition = LayoutTransition().apply {
                    setAnimateParentHierarchy(false)
                }
            }
        }
    }

    private fun configureVisibility(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        // Computed once and shared by the header count, finish label and count-down rules below;
        // see isPIAOrShopOrPPOBOrPending for its cases.
        val isPIAOrShopOrPPOBOrPending = isPIAOrShopOrPPOBOrPending(payment)
        // Exactly one of the two header count views can show, decided by the shared flag, and both
        // stay hidden for BKD adjustments and PPOB.
        binding.includeHeader.txtShopItemCount.isVisible = isPIAOrShopOrPPOBOrPending &&
            !payment.isBkdAdjustment && !payment.isPpob
        configureFinishInLabel(binding.includeHeader.txtFinishInLabel, isPIAOrShopOrPPOBOrPending, payment)
        // A payment waiting outside guest mode gets a flat card with a tinted background and no
        // elevation. Every other case gets no background and elevation 4.
        binding.clPaymentDetail.background = if (payment.isWaitingPayment && !viewModel.isGuestMode) {
            androidx.core.content.ContextCompat.getDrawable(requireContext(), R.color.pensive1)
        } else {
            null
        }
        binding.mcvPaymentDetail.cardElevation = if (payment.isWaitingPayment && !viewModel.isGuestMode) {
            0f
        } else {
            4f
        }
        // The count-down follows the shared flag but is hidden while a BKD adjustment is pending.
        binding.includeHeader.txtExpirationCountDown.isVisible =
            isPIAOrShopOrPPOBOrPending && !isBkdAdjustmentPending(payment)
        binding.includeHeader.txtShipmentItemCount.isVisible = !isPIAOrShopOrPPOBOrPending &&
            !payment.isBkdAdjustment && !payment.isPpob
        // The pending-init block shows only when the method's status is "INIT" and it carries a
        // non-empty token. btnPayMidtrans inside it uses that token.
        binding.clPendingInitPayment.isVisible = payment.paymentMethod?.status == "INIT" &&
            !payment.paymentMethod?.token.isNullOrEmpty()
        binding.flShipmentShop.isVisible = payment.isShop()
        binding.llPackage.isVisible = !payment.isShop() && !payment.isPpob && !payment.isMembership &&
            !payment.isSubscription()
        // The footer is hidden once the invoice is paid, or when the method is a money-type or
        // ship-cash method.
        binding.mcvFooter.isVisible = !payment.isPaid() && !isMoneyTypePayment(payment) && !isShipCashPayment(payment)
        // isBkdAdjustmentPending means a BKD adjustment not waiting for payment, while the bottom
        // label needs one that is waiting. So a BKD adjustment shows exactly one of the two
        // labels.
        binding.includeHeader.txtBkdAdjustment.isVisible = isBkdAdjustmentPending(payment)
        binding.includeHeader.txtBkdAdjustmentBottom.isVisible = payment.isBkdAdjustment && payment.isWaitingPayment
        binding.vSeparator.isVisible = payment.isPpob
    }

    private fun configureViews(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        // Waiting or pending invoices are treated as carrying an estimated price that can still be
        // paid.
        val isEstimatedPrice = payment.isWaitingPayment || payment.isPendingPayment
        // The click listeners below are set again on each render, so they always act on the latest
        // payment object.
        binding.btnPayMidtrans.setOnClickListener {
            payWithMidtrans(payment)
        }
        // Depends on configureVisibility having already set clPendingInitPayment for this same
        // payment.
        binding.paymentMethodView.isVisible = isEstimatedPrice && !binding.clPendingInitPayment.isVisible
        binding.iPaidPaymentDetailSection.root.isVisible = payment.isPaid()
        binding.incUnderPayDetail.txtAdjustmentPriceDetailInfoLabel.isVisible = payment.hasAdjustmentPriceInfo
        binding.imgDiscountInfo.setOnClickListener {
            showDiscountTooltip(payment)
        }
        if (payment.isPaid()) {
            renderPaidPaymentDetail(payment)
        }
        // Price texts are always filled. Adjustment rows are filled only for all or partial
        // adjustments, and toggleAdjustment later shows them.
        renderPriceDetail(payment, payment.isAllAdjustment || payment.isPartialAdjustment)
        if (payment.isAllAdjustment || payment.isPartialAdjustment) {
            renderAdjustment(payment)
        }
        // For an estimated price, the payment method view takes over from the bottom bar, which is
        // hidden even though renderShipmentSummary enabled its button.
        if (isEstimatedPrice) {
            binding.includeHeader.txtExpirationCountDown.background =
                androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.bg_white_rounded_4)
            binding.bottomBar.container.isVisible = false
            binding.paymentMethodView.bindPaymentMethod(payment)
        }
        // PPOB order details exist only after payment, so they are rendered only for paid PPOB
        // invoices.
        if (payment.isPpob && payment.isPaid()) {
            payment.productItem?.run { renderPpobDetail(this) }
        }

        // The compact non-COD header is used only outside guest mode and for invoices that are
        // neither COD shipments nor shop orders.
        if (!payment.isCodShipment && !payment.isShop() && !viewModel.isGuestMode) {
            renderNonCodHeader()
        }

        // The guest layout runs last, so its header visibilities win over everything set before
        // it.
        if (viewModel.isGuestMode) {
            renderGuestLayout(payment)
        }
    }

    private fun renderHeader(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        binding.includeHeader.vLine.isVisible = false
        renderCategoryIcon(payment)

        // The category text is chosen from the invoice type, refined by the product type of a PPOB
        // item when one exists.
        binding.includeHeader.txtCategoryName.text =
            getString(payment.invoiceType.getInvoiceTypeCategoryStringRes(payment.productItem?.productType))
        // The name is written to both header name views; renderProductName sets the same rules on
        // each.
        renderProductName(binding.includeHeader.txtProductNameBottom, payment)
        renderProductName(binding.includeHeader.txtProductName, payment)
    }

    private fun renderProductName(textView: TextView, payment: Payment) {
        val isElectricity = payment.productItem?.productType == ProductTypeName.LISTRIK_PLN.value

        textView.apply {
            // Electricity products show their full name across as many lines as needed. Other
            // names stay on one line and are cut with an ellipsis at the end.
            maxLines = if (isElectricity) Int.MAX_VALUE else 1
            ellipsize = if (isElectricity) null else TextUtils.TruncateAt.END
            // Product names are shown only for unpaid PPOB invoices.
            isVisible = payment.isPpob && !payment.isPaid()
            text = payment.productItem?.getDisplayName(context)
        }
    }

    private fun updateCountDown() {
        val payment = viewModel.paymentLiveData.value?.data ?: return
        with(binding) {
            // The count-down lives in the Payment instance inside paymentLiveData, so every tick
            // mutates that object and a newly emitted payment restarts from its own
            // remainingSeconds.
            val expired = payment.remainingSeconds
            // Guest mode writes to its own count-down view and leaves the header count-down
            // untouched.
            val tvDate = if (!viewModel.isGuestMode) includeHeader.txtExpirationCountDown else txtGuestCountDown

            tvDate.text = when {
                // The remaining time is shown first and then counted down by one second
                expired > 0L -> TimeFormatter.formatHoursMinutesSeconds(expired).also {
                    payment.remainingSeconds--.coerceAtLeast(0L)
                }
                else -> TimeFormatter.formatHoursMinutesSeconds(0L)
            }
        }
    }

    private fun handleWebSocketGuestShipment(payment: Payment, isOnRetry: Boolean = false) {
        // With no manager yet, the first eligible render connects. After that, only onResume and
        // retryWebSocket pass isOnRetry and reconnect, so ordinary re-renders never open a second
        // connection.
        val enableConnection = !this::webSocketManager.isInitialized || isOnRetry
        // Connects only for a guest shipment that is waiting for payment and has not been opened
        // in an external payment flow.
        if (!viewModel.isPaymentOpened && viewModel.guestShipmentCreated != null && enableConnection &&
            payment.isWaitingPayment
        ) {
            // The old manager is disconnected before being replaced, so at most one connection
            // stays open.
            if (this::webSocketManager.isInitialized) {
                webSocketManager.disconnect()
            }
            // Besides the URL and the message handler, the manager gets a lambda that calls
            // retryWebSocket and two lambdas that send fixed text and the subscribe message to the
            // socket they are given. When it invokes each of them is up to WebSocketManager.
            webSocketManager = WebSocketManager(
                webSocketUrl,
                ::onWebSocketMessage,
                {
                    retryWebSocket()
                },
                { webSocket -> webSocket.send("40/v1/payment") },
                { webSocket -> webSocket.send(getSubscribeMessage()) }
            )
            webSocketManager.connect()
        }
    }

    private fun onWebSocketMessage(message: String) {
        viewModel.onGuestShipmentWebSocketMessage(message)
    }

    private fun handleWebSocketResponse(item: GuestShipmentWebSocketResponse?) {
        // Any response whose status is not the PAID value, including a null item, is ignored.
        val status = item?.data?.status
        if (status == PaymentStatus.PAID.value) {
            navigateToPaidGuestShipment()
        }
    }

    private fun retryWebSocket() {
        // Does nothing when no payment is loaded, so a retry before the first render cannot
        // connect.
        val payment = viewModel.paymentLiveData.value?.data
        payment?.run {
            handleWebSocketGuestShipment(this, isOnRetry = true)
        }
    }

    private fun payWithMidtrans(payment: Payment) {
        // The theme on the shared Midtrans instance is set only when none exists yet, so an
        // existing theme is kept.
        if (MidtransSDK.getInstance().colorTheme == null) {
            MidtransSDK.getInstance().colorTheme = PaymentColorTheme()
        }

        // The callback on the shared instance is registered again on each click and captures this
        // payment. Any result with a non-null status then goes through onPayClicked.
        MidtransSDK.getInstance().setTransactionFinishedCallback { result ->
            if (result.status != null) {
                onPayClicked(payment)
            }
        }

        // Without a token the payment UI is not started, although the callback above is already
        // registered.
        val token = payment.paymentMethod?.token
        if (token != null) {
            MidtransSDK.getInstance().startPaymentUiFlow(requireContext(), token)
        }
    }

    private fun getSubscribeMessage(): String {
        // Each "=" in the hash and key is percent-encoded as "%3D". For example, a hash ending
        // "ab=" is sent as "ab%3D".
        val paymentHash = viewModel.guestShipmentCreated?.hashInvoice?.replace("=", "%3D")
        val paymentKey = viewModel.guestShipmentCreated?.keyInvoice?.replace("=", "%3D")

        // The subscribe payload is a JSON object written as an escaped string inside a two-element
        // array, with the encoded hash and key placed into it.
        return "42/v1/payment,[\"subscribe\", \"{\\\"authorization\\\":\\\"\\\"," +
            "\\\"hash\\\":\\\"$paymentHash\\\"," +
            "\\\"key\\\":\\\"$paymentKey\\\"}\"]"
    }

    private fun renderCodDetail(payment: Payment) {
        // All COD detail depends on the first detail of the first shipment being a pickup detail;
        // otherwise nothing COD-specific is drawn.
        val detail = firstPickupDetail(payment) ?: return
        binding.apply {
            // The layout reset comes first, so the later steps can show their own views, such as
            // the check-shipment button, on top of it.
            configureCodLayout(this)
            setCodBackground(this)
            renderCodStatus(this, payment)
            configureCodFeeDetail(this, payment, detail)
            renderCodPrices(this, detail)
            renderCodIncome(this, payment, detail)
            configureCheckShipmentButton(this, payment)
            imgCodFeeInfo.setOnClickListener {
                showCODFeeInfoDialog()
            }
        }
    }

    private fun renderCodStatus(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        // Only PAID gets the green background and green6 text. Every other status, null included,
        // gets the red background and interpack7 text.
        val isPaid = payment.status == PaymentStatus.PAID

        with(binding.includeHeader.txtCodStatus) {
            isVisible = true
            textSize = 10.0f
            background = androidx.core.content.ContextCompat.getDrawable(
                requireContext(),
                if (isPaid) {
                    R.drawable.bg_rounded_green1_4
                } else {
                    R.drawable.bg_rounded_red1_4
                }
            )
            // UNPAID and PAID have their own labels. All other statuses, such as CANCELED, EXPIRED
            // or PENDING, show the reject label.
            text = context.getString(
                when (payment.status) {
                    PaymentStatus.UNPAID -> R.string.outstanding_cod_unpaid_label_status
                    PaymentStatus.PAID -> R.string.outstanding_cod_paid_label_status
                    else -> R.string.paid_payment_cod_reject_status_label
                }
            )
            setTextColor(
                androidx.core.content.ContextCompat.getColor(
                    context,
                    if (isPaid) {
                        R.color.green6
                    } else {
                        R.color.interpack7
                    }
                )
            )
        }
    }

    private fun configureCodFeeDetail(
        binding: FragmentPaymentDetailsBinding,
        payment: Payment,
        paymentDetail: PaymentPickupDetail
    ) {
        binding.clCodFeeDetail.apply {
            // Hidden only when both this detail and payment.paymentDetails[0] are COD retail.
            // paymentDetails must be non-empty here, or the index throws.
            isVisible = !(paymentDetail.isCodRetail && payment.paymentDetails[0].isCodRetail)
            // Tapping works unless the payment is canceled, and only when the detail has an
            // ixnoToId.
            isEnabled = payment.status != PaymentStatus.CANCELED &&
                paymentDetail.ixnoToId.isNotEmpty()
            setOnClickListener {
                toggleCodFeeDetail()
            }
        }
    }

    private fun renderCodPrices(binding: FragmentPaymentDetailsBinding, paymentDetail: PaymentPickupDetail) {
        with(binding) {
            txtGoodsValue.text = NumberFormatter.formatCurrency(
                getString(R.string.general_rupiah_symbol),
                paymentDetail.goodsValue
            )
            // The COD fee is shown as a deduction by putting "-" before the formatted amount.
            txtCODFee.text = "-" + NumberFormatter.formatCurrency(
                getString(R.string.general_rupiah_symbol),
                paymentDetail.codFee
            )
        }
    }

    private fun renderCodIncome(
        binding: FragmentPaymentDetailsBinding,
        payment: Payment,
        paymentDetail: PaymentPickupDetail
    ) {
        val isUnpaid = payment.status == PaymentStatus.UNPAID
        val isPaymentCanceled = payment.status == PaymentStatus.CANCELED
        // A canceled payment shows zero income; all other statuses show the detail's totalIncome.
        val totalPaid = if (isPaymentCanceled) {
            0.0
        } else {
            paymentDetail.totalIncome
        }

        binding.apply {
            txtTotalIncome.apply {
                // The income amount is shown only for a detail with an ixnoToId, and the chevron
                // only when that amount shows and the payment is not canceled.
                isVisible = paymentDetail.ixnoToId.isNotEmpty()
                text = NumberFormatter.formatCurrency(getString(R.string.general_rupiah_symbol), totalPaid)
            }
            imgChevron.isVisible = txtTotalIncome.isVisible && payment.status != PaymentStatus.CANCELED
            txtTotalIncomeDesc.apply {
                // Reads as (unpaid and no ixnoToId) or canceled. The text uses the unpaid label
                // for UNPAID and the reject label otherwise, so canceled payments get the reject
                // wording.
                isVisible = isUnpaid && paymentDetail.ixnoToId.isEmpty() || isPaymentCanceled
                text = getString(
                    if (isUnpaid) {
                        R.string.payment_details_cod_income_desc_unpaid_label
                    } else {
                        R.string.payment_details_cod_income_desc_reject_label
                    }
                )
            }
        }
    }

    private fun configureCheckShipmentButton(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        binding.btnCheckShipment.apply {
            isVisible = true
            setOnClickListener { onCheckShipmentClicked(payment) }
        }
    }

    private fun configureFaqLink(binding: FragmentPaymentDetailsBinding) {
        // The link is read once per render from the current LiveData value. A link that arrives
        // later is not shown until the next payment render, and a missing or inactive link hides
        // the call to action.
        val link = viewModel.faqCategoryLink.value
        val isExist = link?.isActive ?: false
        val url = link?.payment?.url ?: ""

        binding.tvCtaToFaq.run {
            isVisible = isExist
            setOnClickListener {
                context?.let { Router.navigate(it, url, "") }
            }
        }
    }

    private fun renderTotalBillLabel(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        // The total label is renamed only when a voucher, saldo or point was used and the payment
        // does not hide it; otherwise the layout's text stays.
        if (payment.isVoucherUsed() || payment.isSaldoUsed || payment.isPointUsed) {
            if (!payment.isTotalBillLabelHidden) {
                binding.txtTotalPriceLabel.text = getString(R.string.paid_payment_detail_total_bill)
            }
        }
    }

    private fun configureSearch() {
        binding.apply {
            configureSearchFilter(this)
            configureFocusChangeListener(this)
            configureEditorActionListener(this)
            subscribeToTextChanges(this)
        }
    }

    private fun configureSearchFilter(binding: FragmentPaymentDetailsBinding) {
        // Replaces any filters set in the layout with the single filter from
        // TextHelper.createInputFilter.
        binding.edtReceiverNameSearch.filters = arrayOf(TextHelper.createInputFilter())
    }

    private fun configureEditorActionListener(binding: FragmentPaymentDetailsBinding) {
        // Only the search IME action is handled here. Any other action returns false so the
        // framework handles it.
        binding.edtReceiverNameSearch.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchAction(view)
            } else {
                false
            }
        }
    }

    private fun onSearchAction(v: TextView): Boolean = when {
        // A blank query returns false. Any non-blank query consumes the action.
        v.text.isNotBlank() -> {
            val querySearch = v.text.toString()
            // Three or more characters close the keyboard; shorter input colors the warning
            // interpack7. For example, "ab" shows the warning and "abc" hides the keyboard.
            // Filtering itself happens in subscribeToTextChanges, not here.
            if (querySearch.length >= 3) {
                v.clearFocus()
                hideKeyboard()
            } else {
                setSearchWarningColor(R.color.interpack7)
            }
            true
        }
        else -> false
    }

    private fun subscribeToTextChanges(binding: FragmentPaymentDetailsBinding) {
        // RxBinding emits the current text as soon as it subscribes and then every change. Each
        // emission resets the warning to shades3 and maps to searchShipments. Subscribing on the
        // main thread is needed because the binding attaches a view listener, and the disposable
        // goes to addDisposable.
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(binding.edtReceiverNameSearch)
            .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .flatMap { searchText ->
                setSearchWarningColor(R.color.shades3)
                searchShipments(searchText.toString())
            }
            .subscribeOnNext { paymentPickupDetails: List<PaymentPickupDetail> ->
                updateShipments(paymentPickupDetails)
            }
            .run { addDisposable(this) }
    }

    private fun updateShipments(paymentPickupDetails: List<PaymentPickupDetail>) {
        // Results that arrive before configureRecycler has created the adapter are dropped. An
        // empty result shows the empty-state view instead of the list.
        if (this::shipmentPaymentDetailAdapter.isInitialized) {
            showEmptyShipments(paymentPickupDetails.isEmpty())
            shipmentPaymentDetailAdapter.submitList(paymentPickupDetails)
        }
    }

    private fun configureFocusChangeListener(binding: FragmentPaymentDetailsBinding) {
        // The warning stays while focused, and keeps its state after focus is lost only when text was typed
        binding.edtReceiverNameSearch.setOnFocusChangeListener { _, hasFocus ->
            binding.txtSearchWarning.isVisible = hasFocus ||
                !binding.edtReceiverNameSearch.text.isNullOrEmpty() && binding.txtSearchWarning.isVisible
        }
    }

    private fun togglePriceDetail(payment: Payment) {
        // Each toggle flips its own rows, and the chevron is rotated last because it reads the
        // resulting visibilities.
        binding.apply {
            toggleDiscountPrice(this, payment)
            toggleAdjustment(this, payment)
            toggleTotalPrice(this, payment)
            toggleVoucherDiscount(this, payment)
            toggleSaldoUsage(this, payment)
            togglePointUsage(this, payment)
            rotatePriceChevron(this)
        }
    }

    private fun togglePointUsage(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        if (payment.isPointUsed) {
            // Label and value flip together, so they stay in step as long as they start in the
            // same state.
            binding.txtPointUsageLabel.isVisible = !binding.txtPointUsageLabel.isVisible
            binding.txtPointUsage.isVisible = !binding.txtPointUsage.isVisible
        }
    }

    private fun toggleVoucherDiscount(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        if (payment.isVoucherUsed()) {
            binding.txtVoucherDiscountLabel.isVisible = !binding.txtVoucherDiscountLabel.isVisible
            binding.txtVoucherDiscount.isVisible = !binding.txtVoucherDiscount.isVisible
        }
    }

    private fun toggleSaldoUsage(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        if (payment.isSaldoUsed) {
            binding.txtSaldoUsageLabel.isVisible = !binding.txtSaldoUsageLabel.isVisible
            binding.txtSaldoUsage.isVisible = !binding.txtSaldoUsage.isVisible
        }
    }

    private fun toggleTotalPrice(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        // The total-price rows and their separator exist only when something reduced the price: a
        // voucher, saldo, points or a positive discount.
        val isHandlingInvoice = payment.isVoucherUsed() || payment.isSaldoUsed ||
            payment.isPointUsed || payment.discountAmount > .0

        if (isHandlingInvoice) {
            binding.txtTotalPriceLabel.isVisible = !binding.txtTotalPriceLabel.isVisible
            binding.txtTotalPrice.isVisible = !binding.txtTotalPrice.isVisible
            binding.vSeparatorDiscount2.isVisible = !binding.vSeparatorDiscount2.isVisible
        }
    }

    private fun rotatePriceChevron(binding: FragmentPaymentDetailsBinding) {
        // The chevron points down (180) when any of the four price rows it tracks is visible, and
        // back (0) when none is.
        binding.imgChevronPriceDetail.animate()
            .rotation(
                if (binding.txtTotalPriceLabel.isVisible || binding.txtNewBillLabel.isVisible ||
                    binding.txtUnderPayPriceLabel.isVisible || binding.txtRtsPriceLabel.isVisible
                ) {
                    180f
                } else {
                    0f
                }
            ).start()
    }

    private fun toggleDiscountPrice(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        // Discount rows, including the info icon, flip only when a positive discount exists.
        if (payment.discountAmount > .0) {
            binding.txtDiscountPriceLabel.isVisible = !binding.txtDiscountPriceLabel.isVisible
            binding.imgDiscountInfo.isVisible = !binding.imgDiscountInfo.isVisible
            binding.txtDiscountPrice.isVisible = !binding.txtDiscountPrice.isVisible
        }
    }

    private fun toggleAdjustment(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        val isUnpaidPayment = payment.isAllAdjustment || payment.isPartialAdjustment
        if (isUnpaidPayment) {
            // Only the separator flips. The other rows are recomputed from their current state, so
            // each one alternates only when its own condition holds.
            binding.vSeparatorAdjustment.isVisible = !binding.vSeparatorAdjustment.isVisible
            // shouldShowNewBill reads the current label visibility, so the new bill alternates
            // while the payment is not RTS or is rerouted, and stays hidden otherwise.
            binding.txtNewBillLabel.isVisible = shouldShowNewBill(payment)
            binding.txtNewBill.isVisible = binding.txtNewBillLabel.isVisible
            // For RTS payments the row alternates, and for all others it is forced hidden. The
            // price row copies the label.
            binding.txtRtsPriceLabel.isVisible = when {
                payment.isRts && !binding.txtRtsPriceLabel.isVisible -> true
                else -> false
            }
            binding.txtRtsPrice.isVisible = binding.txtRtsPriceLabel.isVisible
            // The same alternation as the RTS row, applied to underpaid payments.
            binding.txtUnderPayPriceLabel.isVisible = when {
                payment.isUnderPay && !binding.txtUnderPayPriceLabel.isVisible -> true
                else -> false
            }
            binding.txtUnderPayPrice.isVisible = binding.txtUnderPayPriceLabel.isVisible
            // The under-pay detail block flips only for the cases listed in toggleUnderPayDetail.
            toggleUnderPayDetail(payment)
        }
    }

    private fun onCheckShipmentClicked(item: Payment) {
        // first() throws NoSuchElementException when there are no shipments or no details, so this
        // needs at least one detail.
        val packageId = item.shipments.first().paymentDetails.first().ixnoToId
        // Guest arguments carry a hash. When present, the user is sent back instead of being shown
        // a package detail.
        val guestShipmentId = extras().hash
        // Order of checks: guest hash first, then a non-empty package id opens the IxnoTo detail,
        // and otherwise the host activity finishes with RESULT_OK.
        when {
            !guestShipmentId.isNullOrEmpty() -> navigateBack()
            packageId.isNotEmpty() -> navigateToIxnoTo(packageId)
            else -> {
                activity?.run {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    private fun onPayClicked(item: Payment) {
        val paymentMethod = item.paymentMethod
        // QRIS methods go to the QRIS screen with the method's URL, and no other branch runs.
        if (paymentMethod != null && paymentMethod.isQris()) {
            NavHostFragment.findNavController(this).navigate(
                PaymentNavGraphDirections.actionToQrisPayment(
                    paymentMethod.url,
                    getString(R.string.general_qris_label)
                )
            )
            return
        }

        val paymentMethodType = item.paymentMethod?.method
        // For methods that open a payment URL, the first tap asks the view model for the payment
        // and sets shouldOpenPayment, so handlePaymentState opens it after the refreshed payment
        // arrives. Later taps open it directly.
        val isOpenPayUrl = paymentMethodType?.isOpenPayUrl() ?: false
        if (isOpenPayUrl) {
            if (!viewModel.isPaymentOpened) {
                viewModel.setShouldOpenPayment(true)
                viewModel.requestPayment()
            } else {
                item.paymentMethod?.let { openPayment(it) }
            }
            return
        }

        // On the VA detail page type, paying only closes the host activity.
        if (pageType() == PaymentDetailsPageType.PAYMENT_DETAIL_VA.value) {
            activity?.finish()
            return
        }

        // Everything else goes to the payment-method destination as DETAIL_VA with the guest
        // shipment passed along, and the host activity is finished right after navigating.
        PaymentDirections2.paymentMethodAction(item.invoiceId)
            .setPayment(item)
            .setPageType(PaymentMethodPageType.DETAIL_VA)
            .setGuestShipmentCreated(viewModel.guestShipmentCreated)
            .run {
                NavHostFragment.findNavController(this@PaymentDetailsFragment).navigate(this)
                activity?.finish()
            }
    }

    private fun openPayment(item: PaymentMethod) {
        // Methods whose type is Dana or OVO open in web-view activities through
        // activityResultLauncher. Any other method goes through openPaymentApp.
        when {
            item.method.isDana() -> openDana(item.url)
            item.method.isOvo() -> openOvo(item.url)
            else -> openPaymentApp(item)
        }
    }

    private fun openDana(url: String) {
        activityResultLauncher.launch(
            DanaWebViewActivity.createIntent(requireContext(), DanaWebViewType.PAYMENT, url)
        )
    }

    private fun openPaymentApp(item: PaymentMethod) {
        // Two package names are checked for Gopay methods and two others for every remaining
        // method. A null context counts as not installed.
        val isAppInstalled = if (item.method.isGopay()) {
            context?.isPackageInstalled("com.gojek.gopay") == true ||
                context?.isPackageInstalled("com.gojek.app") == true
        } else {
            context?.isPackageInstalled("com.shopee.id") == true ||
                context?.isPackageInstalled("com.shopeepay.id") == true
        }
        if (isAppInstalled) {
            // Only the first action named "deeplink-redirect" is used. Without such an action or
            // its URL, nothing opens and no dialog is shown.
            item.action?.firstOrNull { it.name == "deeplink-redirect" }?.url?.let { deeplink ->
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(deeplink)
                    )
                )
            }
        } else {
            showDialogAppIsNotInstalled()
        }
    }

    private fun openOvo(url: String) {
        activityResultLauncher.launch(
            OVOWebViewActivity.createIntent(requireContext(), url, OVOWebViewType.PAYMENT.value)
        )
    }

    private fun toggleCodFeeDetail() {
        binding.apply {
            txtCODFee.isVisible = !txtCODFee.isVisible
            txtCODFeeLabel.isVisible = !txtCODFeeLabel.isVisible
            txtGoodsValue.isVisible = !txtGoodsValue.isVisible
            txtGoodsValueLabel.isVisible = !txtGoodsValueLabel.isVisible
            imgCodFeeInfo.isVisible = !imgCodFeeInfo.isVisible

            // The chevron direction follows the fee row after the flip, so it always matches what
            // is shown.
            if (txtCODFee.isVisible) {
                imgChevron.animate().rotation(180f).start()
            } else {
                imgChevron.animate().rotation(0f).start()
            }
        }
    }

    private fun renderCashbackInfo(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        // The row shows for a positive cashbackAmount or the hasCashback flag. Its amount comes
        // from the selected method's voucher, and is zero when there is none.
        binding.llCashbackInfo.isVisible = payment.cashbackAmount > 0.0 || payment.hasCashback
        binding.txtCashbackInfo.text = getString(
            R.string.choose_payment_potency_cashback,
            NumberFormatter.formatNumber(payment.paymentMethod?.voucher?.amountCashback ?: 0.0)
        )
    }

    private fun renderPpobDetail(item: PaymentProductItem) {
        // Without order detail nothing PPOB-specific is drawn.
        val detail = item.orderDetail ?: return
        binding.apply {
            clPPOBDetail.isVisible = true
            loadProductImage(detail)
            txtProductPrice.text = NumberFormatter.formatCurrency(
                getString(R.string.general_rupiah_symbol),
                item.price
            )
            txtProductType.text = item.getDisplayName(requireContext())
            // The meter section shows only for completed electricity orders.
            clNoMeterPLN.isVisible = detail.orderDetailStatus == OrderDetailStatus.COMPLETED.value &&
                detail.productTypeName == ProductTypeName.LISTRIK_PLN.value
            // addSpace reformats the serial number for display; copyTokenNumber later copies this
            // displayed text.
            txtTokenNumber.text = detail.serialNumber?.addSpace()
            // Electricity orders label the token row as a meter number, and every other product
            // uses the phone-number label.
            txtTokenNumberLabel.text = getString(
                if (detail.productTypeName == ProductTypeName.LISTRIK_PLN.value) {
                    R.string.ppob_pln_meter_2_label
                } else {
                    R.string.pickup_detail_set_phonenumber_receiver
                }
            )
            txtOrderNumber.text = detail.orderId
            // The serial number row is for completed orders other than electricity, and its value
            // copies the label's visibility.
            txtSerialNumberLabel.isVisible = detail.productTypeName != ProductTypeName.LISTRIK_PLN.value &&
                detail.orderDetailStatus == OrderDetailStatus.COMPLETED.value
            txtSerialNumber.apply {
                isVisible = txtSerialNumberLabel.isVisible
                text = detail.serialNumber
            }
            // The order detail opens only when the order has an id.
            clOrderDetail.setOnClickListener {
                detail.orderId?.run { navigateToPpobPaymentDetail(this) }
            }
            imgCopyToken.setOnClickListener { copyTokenNumber(txtTokenNumber.text.toString()) }
            // The PPOB status row inside the paid section is made visible first, and the invoice
            // id margin below then reads that visibility.
            iPaidPaymentDetailSection.apply {
                clPPOBStatus.isVisible = true
                txtInvoiceId.run {
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        setMargins(
                            leftMargin,
                            if (clPPOBStatus.isVisible) 4.toPx() else 0,
                            rightMargin,
                            bottomMargin
                        )
                    }
                }
                // The status is styled only when the order's status text matches an
                // OrderDetailStatus value; unknown values leave txtStatus unchanged.
                OrderDetailStatus.values().firstOrNull { it.value == detail.orderDetailStatus }?.run {
                    OrderDetailStatusStyler.bindStatus(this, txtStatus)
                }
            }
        }
    }

    private fun navigateToPpobPaymentDetail(orderId: String) {
        // The start-destination extra selects the PPOB payment detail screen, and the order id
        // travels in the PpobActivityArgs bundle.
        startActivity(
            Intent(requireContext(), PPOBActivity::class.java)
                .putExtra("PPOB_START_DESTINATION_KEY", R.id.PPOBPaymentDetailFragment)
                .putExtras(
                    PpobActivityArgs.Builder()
                        .setOrderId(orderId)
                        .build()
                        .toBundle()
                )
        )
    }

    private fun adjustFaqMargin(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        if (payment.isPpob) {
            binding.tvCtaToFaq.run {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    setMargins(leftMargin, 24.toPx(), rightMargin, bottomMargin)
                }
            }
        }
    }

    private fun loadProductImage(item: PaymentProductItem.OrderDetail) {
        // The flag records that a matching provider was found, and is set before Glide loads
        // anything. A failed image load still counts as existing.
        var isOrderDetailsImageExist = false

        // Only the provider list already loaded in cellularProviderPrefixesLive is searched,
        // matched by type against providerName.
        viewModel.cellularProviderPrefixesLive.value
            ?.firstOrNull { it.type == item.providerName }
            ?.let {
                isOrderDetailsImageExist = true
                Glide.with(binding.imgProduct)
                    .asBitmap()
                    .load(it.icon)
                    .placeholder(R.drawable.image_empty)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(
                        object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                binding.imgProduct.setImageBitmap(resource)
                            }

                            // Clearing does nothing, so the last bitmap set on the view stays.
                            override fun onLoadCleared(placeholder: Drawable?) {}
                        }
                    )
            }

        // Without a matching provider the image is hidden and the product type loses its top
        // margin, taking the image's place.
        if (!isOrderDetailsImageExist) {
            binding.apply {
                imgProduct.isGone = true
                txtProductType.run {
                    layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        setMargins(leftMargin, 0, rightMargin, bottomMargin)
                    }
                }
            }
        }
    }

    private fun renderPriceDetail(payment: Payment, isAllAdjustmentOrPartialAdjustment: Boolean) {
        binding.apply {
            renderTotalPrice(this, payment)
            renderVoucherDiscount(this, payment)
            renderSaldoUsage(this, payment)
            renderPointUsage(this, payment)
            renderCashbackInfo(this, payment)
            configureDiscountDetailClick(this, payment, isAllAdjustmentOrPartialAdjustment)
            renderDiscountPrice(this, payment)
            configurePriceChevron(this, payment, isAllAdjustmentOrPartialAdjustment)
            configureFaqLink(this)
            renderTotalBillLabel(this, payment)
            adjustFaqMargin(this, payment)
        }
    }

    private fun configureDiscountDetailClick(
        binding: FragmentPaymentDetailsBinding,
        payment: Payment,
        isAllAdjustmentOrPartialAdjustment: Boolean
    ) {
        // Captured at render time. It also counts hasPriceDetail, which configurePriceChevron does
        // not check.
        val isShipmentAdjustment = payment.discountAmount > .0 || payment.voucherDiscount > .0 ||
            payment.hasPriceDetail ||
            isAllAdjustmentOrPartialAdjustment ||
            payment.isSaldoUsed ||
            payment.isPointUsed
        // The click listener is always attached but toggles only when the captured condition
        // holds.
        binding.clDiscountDetail.setOnClickListener {
            if (isShipmentAdjustment) {
                togglePriceDetail(payment)
            }
        }
    }

    private fun renderPointUsage(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        // A missing method shows zero; the point and saldo rows share the balance_charge_value
        // template.
        val bonusBalanceCharge = payment.paymentMethod?.pointAmount ?: 0.0
        binding.txtPointUsage.text = getString(
            R.string.balance_charge_value,
            NumberFormatter.formatNumber(bonusBalanceCharge)
        )
    }

    private fun renderSaldoUsage(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        val insentiveBalanceCharge = payment.paymentMethod?.balanceAmount ?: 0.0
        binding.txtSaldoUsage.text = getString(
            R.string.balance_charge_value,
            NumberFormatter.formatNumber(insentiveBalanceCharge)
        )
    }

    private fun renderVoucherDiscount(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        binding.txtVoucherDiscount.text = getString(
            R.string.balance_charge_value,
            NumberFormatter.formatNumber(getVoucherDiscount(payment))
        )
    }

    private fun showDiscountTooltip(payment: Payment) {
        var discountPriceTooltipMessage = getString(R.string.paid_payment_detail_discount_price_tooltip_label)

        // The base tooltip text gets one line for each discount part that is positive. For
        // example, genesis 5000, membership 0 and agent 2000 add the genesis and agent lines only.
        if (payment.genesisDiscount > 0.0) {
            discountPriceTooltipMessage += getString(
                R.string.paid_payment_detail_discount_price_tooltip_genesis_label,
                NumberFormatter.formatCurrency(getString(R.string.general_rupiah_symbol), payment.genesisDiscount)
            )
        }

        if (payment.membershipDiscount > 0.0) {
            discountPriceTooltipMessage += getString(
                R.string.paid_payment_detail_discount_price_tooltip_membership_label,
                NumberFormatter.formatCurrency(getString(R.string.general_rupiah_symbol), payment.membershipDiscount)
            )
        }

        if (payment.agentFavoriteDiscount > 0.0) {
            discountPriceTooltipMessage += getString(
                R.string.paid_payment_detail_discount_price_tooltip_agent_favorite_label,
                NumberFormatter.formatCurrency(
                    getString(R.string.general_rupiah_symbol),
                    payment.agentFavoriteDiscount
                )
            )
        }

        // The balloon closes by itself after 2000 ms or on an outside touch, and is anchored below
        // the discount info icon with its arrow aligned to that anchor.
        Balloon.Builder(requireContext()).run {
            setArrowSize(10)
            setCornerRadius(8.0f)
            setWidth(Int.MIN_VALUE)
            setHeight(Int.MIN_VALUE)
            setPadding(16)
            setPaddingVertical(8)
            // The font is applied only when it could be loaded; otherwise the balloon's default
            // typeface stays.
            val font = androidx.core.content.res.ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)
            if (font != null) {
                setTextTypeface(font)
            }
            setText(discountPriceTooltipMessage)
            setTextColorResource(R.color.white)
            setBackgroundColorResource(R.color.shades5)
            setAutoDismissDuration(2000L)
            setDismissWhenTouchOutside(true)
            setTextGravity(8388611)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            build()
        }.run {
            showAlignBottom(binding.imgDiscountInfo)
        }
    }

    private fun showEmptyShipments(isEmpty: Boolean) {
        binding.llEmptyShipments.isVisible = isEmpty
        binding.rvShipments.isVisible = !isEmpty
    }

    private fun renderDiscountPrice(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        binding.txtDiscountPrice.text = getString(
            R.string.balance_charge_value,
            NumberFormatter.formatNumber(payment.discountAmount)
        )
    }

    private fun configurePriceChevron(
        binding: FragmentPaymentDetailsBinding,
        payment: Payment,
        isAllAdjustmentOrPartialAdjustment: Boolean
    ) {
        // The chevron shows when any price adjustment exists: discount, voucher, all or partial
        // adjustment, saldo or points.
        val isShipmentAdjustment = payment.discountAmount > .0 || payment.voucherDiscount > .0 ||
            isAllAdjustmentOrPartialAdjustment ||
            payment.isSaldoUsed ||
            payment.isPointUsed
        binding.imgChevronPriceDetail.isVisible = isShipmentAdjustment

        // The 4 dp end margin on the total makes room for the chevron. It is added only when the
        // chevron shows and is not reset otherwise.
        if (isShipmentAdjustment) {
            binding.txtTotalPay.updateLayoutParams<ConstraintLayout.LayoutParams> {
                marginEnd = 4.toPx()
            }
        }
    }

    private fun configureFinishInLabel(
        textView: TextView,
        isPIAOrShopOrPPOBOrPending: Boolean,
        payment: Payment
    ) {
        // The end margin is fixed at 12 dp; visibility follows the same rule as the header
        // count-down.
        textView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            marginEnd = 12.toPx()
        }
        textView.isVisible = isPIAOrShopOrPPOBOrPending && !isBkdAdjustmentPending(payment)
    }

    private fun renderTotalPrice(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        binding.txtTotalPrice.text = getString(
            R.string.general_rupiah_symbol_template,
            NumberFormatter.formatNumber(getTotalPrice(payment))
        )
    }

    /**
     * PPOB uses the product price and shops their total amount, each zero when missing. Any other
     * invoice uses totalPriceAfterDiscount when the discount is positive (for example 2000) and
     * totalPrice otherwise.
     */
    private fun getTotalPrice(payment: Payment): Double = when {
        payment.isPpob -> payment.productItem?.price ?: 0.0
        payment.isShop() -> payment.shop?.totalAmount ?: 0.0
        else -> {
            when {
                payment.discountAmount > .0 -> payment.totalPriceAfterDiscount
                else -> {
                    payment.totalPrice
                }
            }
        }
    }

    private fun getVoucherDiscount(payment: Payment): Double = when {
        // While waiting for payment, the voucher amount comes from the selected method's voucher,
        // or zero without one. Afterwards it comes from the invoice's voucherDiscount.
        payment.isWaitingPayment -> {
            payment.paymentMethod?.voucher?.actualVoucherDiscountAmount ?: 0.0
        }
        else -> payment.voucherDiscount
    }

    private fun searchShipments(searchText: String): io.reactivex.Observable<List<PaymentPickupDetail>> {
        val payment = viewModel.paymentLiveData.value?.data
        // Details of all shipments are joined and any that are not pickup details are dropped.
        // With no loaded payment the result is an empty list.
        val paymentDetails = payment?.shipments?.flatMap { shipment ->
            shipment.paymentDetails
        }?.filterIsInstance<PaymentPickupDetail>() ?: emptyList()

        // Observable.just gives flatMap one list per text change. The filter runs only for
        // non-blank text of at least 3 characters and matches the recipient's full name ignoring
        // case, so "abc" matches "xABCy". Shorter text returns every detail.
        return io.reactivex.Observable.just(
            if (searchText.isNotBlank() && searchText.length >= 3) {
                paymentDetails.filter { it.recipientAccount.fullname.contains(searchText, true) }
            } else {
                paymentDetails
            }
        )
    }

    private fun setSearchWarningColor(color: Int) {
        binding.txtSearchWarning.setTextColor(androidx.core.content.ContextCompat.getColor(requireContext(), color))
    }

    private fun handleActionStatus(resource: Resource<Unit>) {
        // Any status other than LOADING, including an error, hides the loading indicator.
        when (resource.status) {
            Status.LOADING -> showLoading()
            else -> hideLoading()
        }
    }

    private fun navigateToPaymentMethod() {
        val payment = viewModel.paymentLiveData.value?.data ?: return

        // When this page was opened to choose a method, finishing returns to the screen that
        // opened it. Otherwise the payment-method screen is opened and the host activity finishes.
        if (pageType() == PaymentDetailsPageType.CHOOSE_PAYMENT_METHOD.value) {
            activity?.finish()
        } else {
            PaymentDirections2.paymentMethodAction(payment.invoiceId)
                .setPayment(payment)
                .run {
                    NavHostFragment.findNavController(this@PaymentDetailsFragment).navigate(this)
                    activity?.finish()
                }
        }
    }

    private fun navigateToHowToPay() {
        val payment = viewModel.paymentLiveData.value?.data ?: return
        val paymentMethod = payment.paymentMethod ?: return
        // QRIS uses its fixed label, ship-cash uses the method's display text, and every other
        // method uses toDisplayBase.
        val paymentName = when {
            paymentMethod.isQris() -> getString(R.string.general_qris_label)
            paymentMethod.method.isShipCash() -> paymentMethod.method.display
            else -> paymentMethod.method.toDisplayBase()
        }
        NavHostFragment.findNavController(this)
            .navigate(PaymentDirections2.howToPayAction(payment, paymentName))
    }

    private fun navigateToPaymentList() {
        // CLEAR_TASK with NEW_TASK makes MainActivity the only activity in the task. The extras
        // select the payment menu and item 1.
        startActivity(
            Intent(requireContext(), MainActivity::class.java)
                .putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", MainNavBarMenu.PAYMENT.ordinal)
                .putExtra("default_current_item", 1)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private fun navigateToIxnoTo(packageId: String) {
        Intent(requireContext(), IxnoToDetailActivity::class.java)
            .putExtras(
                IxnoToDetailActivityArgs.Builder(
                    getString(R.string.shipment_detail_air_way_bill_title),
                    packageId,
                    IxnoToDetailPageType.DEFAULT
                ).build().toBundle()
            )
            .run { startActivity(this) }
    }

    /**
     * True for any unpaid PIA, shop, PPOB, membership or subscription invoice, and for any payment
     * waiting for payment whatever its kind. A paid shop invoice is false unless it is also
     * waiting.
     */
    private fun isPIAOrShopOrPPOBOrPending(payment: Payment): Boolean = payment.isPia && !payment.isPaid() ||
        payment.isShop() && !payment.isPaid() ||
        payment.isPpob && !payment.isPaid() ||
        payment.isMembership && !payment.isPaid() ||
        payment.isSubscription() && !payment.isPaid() ||
        payment.isWaitingPayment

    private fun isBkdAdjustmentPending(item: Payment): Boolean = item.isBkdAdjustment && !item.isWaitingPayment

    private fun isShipCashPayment(payment: Payment): Boolean {
        return payment.paymentMethod?.method?.isShipCash() ?: false
    }

    private fun isMoneyTypePayment(payment: Payment): Boolean {
        return payment.paymentMethod?.method?.isMoneyType() ?: false
    }

    private fun openLink(link: String?) {
        if (!link.isNullOrEmpty()) {
            Router.navigate(
                requireContext(),
                link,
                ""
            )
        }
    }

    private fun onPayButtonClicked() {
        val payment = viewModel.paymentLiveData.value?.data ?: return
        if (payment.isWaitingPayment) {
            payment.paymentMethod?.run {
                openPayment(this)
            }
        } else {
            navigateToPaymentMethod()
        }
    }

    private fun extras() = argsLazy

    private fun pageType() = pageTypeLazy

    override fun createViewModel(): PaymentDetailsViewModel = ViewModelProvider(
        this,
        PaymentDetailsViewModelFactory(
            invoiceId = extras().invoiceId,
            payment = extras().payment,
            paymentStatus = extras().paymentStatus,
            isCod = extras().isCod,
            shipmentType = extras().shipmentType,
            hash = extras().hash,
            key = extras().key
        )
    ).get(PaymentDetailsViewModel::class.java)

    private fun firstPickupDetail(payment: Payment): PaymentPickupDetail? {
        val paymentDetail = payment.shipments.firstOrNull()
            ?.paymentDetails
            ?.firstOrNull()
        // Null when there are no shipments, the first shipment has no details, or its first detail
        // is not a pickup detail.
        return paymentDetail as? PaymentPickupDetail
    }

    override fun getLoadingView(): View = binding.svPageLoading

    override fun getContentView(): View = binding.pageContentView

    override fun getErrorView(): View = binding.pageErrorView.root

    private fun getStatusBackground(paymentStatus: PaymentStatus?) = when (paymentStatus) {
        PaymentStatus.PAID -> androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.bg_text_green5_solid_rounded)
        PaymentStatus.PENDING -> androidx.core.content.ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_text_yellow6_solid_rounded
        )
        // CANCELED and EXPIRED share one background; every other status, null included, gets no
        // background.
        PaymentStatus.CANCELED, PaymentStatus.EXPIRED -> androidx.core.content.ContextCompat.getDrawable(
            requireContext(),
            R.drawable.bg_orange5_rounded_4
        )
        else -> null
    }

    private fun getStatusText(paymentStatus: PaymentStatus?) = when (paymentStatus) {
        PaymentStatus.PAID -> getString(R.string.choose_payment_success_payment_dialog_title)
        PaymentStatus.PENDING -> getString(R.string.outstanding_payment_pending_description)
        // Shares the expired text for both statuses; any other status gets no text.
        PaymentStatus.CANCELED, PaymentStatus.EXPIRED -> {
            getString(R.string.outstanding_payment_expired_description)
        }
        else -> ""
    }

    private fun renderNonCodHeader() {
        binding.apply {
            clDiscountDetail.background =
                androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_outline_dash_shades2_4)
            incUnderPayDetail.root.background =
                androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_outline_dash_shades2_4)
            includeHeader.apply {
                // The category icon is resized to 26 by 26 and the name gets a medium font at 14
                // with an 8 dp start margin.
                imgCategoryIcon.setSize(26, 26)
                txtCategoryName.apply {
                    setFont(R.font.montserrat_medium)
                    textSize = 14f
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        marginStart = 8.toPx()
                    }
                }
                // Runs after configureVisibility, so both count views end hidden for non-COD
                // invoices outside shop and guest mode.
                txtShopItemCount.isVisible = false
                txtShipmentItemCount.isVisible = false
            }
        }
    }

    private fun configureCodLayout(binding: FragmentPaymentDetailsBinding) {
        // Resets the page for COD: the card gets no elevation, and the discount, paid info, FAQ,
        // search and header count-down views are hidden.
        binding.apply {
            mcvPaymentDetail.cardElevation = 0f
            clDiscountDetail.isVisible = false
            iPaidPaymentDetailSection.root.isVisible = false
            tvCtaToFaq.isVisible = false
            edtReceiverNameSearch.isVisible = false
            includeHeader.apply {
                txtShipmentItemCount.isVisible = false
                txtShopItemCount.isVisible = false
                txtExpirationCountDown.isVisible = false
                txtFinishInLabel.isVisible = false
            }
            // The footer is shown for COD even when configureVisibility hid it, and the bottom bar
            // is hidden.
            mcvFooter.isVisible = true
            bottomBar.root.isVisible = false
        }
    }

    private fun renderNewBillLabel(
        binding: FragmentPaymentDetailsBinding,
        isAllAdjustment: Boolean,
        isAnyRerouted: Boolean
    ) {
        // Rerouted wins over an all adjustment, and renderNewBill uses the same order, so label
        // and amount always describe the same value.
        val messageRes = when {
            isAnyRerouted -> R.string.payment_adjustment_rerouted_price_label
            isAllAdjustment -> {
                R.string.payment_adjustment_price_after_label
            }
            else -> R.string.payment_adjustment_new_outstanding_label
        }
        binding.txtNewBillLabel.text = getString(messageRes)
    }

    private fun renderNewBill(
        binding: FragmentPaymentDetailsBinding,
        payment: Payment,
        isAllAdjustment: Boolean,
        isAnyRerouted: Boolean
    ) {
        // Same priority as renderNewBillLabel: rerouted price, then the price after adjustment,
        // then the new outstanding amount.
        val price = when {
            isAnyRerouted -> payment.reroutedPrice
            isAllAdjustment -> payment.adjustmentPriceAfter
            else -> payment.newOutstanding
        }
        binding.txtNewBill.text = NumberFormatter.formatCurrency(getString(R.string.general_rupiah_symbol), price)
    }

    private fun configureUnderPayDetailToggle(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        // Tapping the block flips the price detail and turns binding.imgChevron, the same view
        // used by the COD income row, to match.
        binding.incUnderPayDetail.root.setOnClickListener {
            binding.incUnderPayDetail.clPriceDetail.isVisible = !binding.incUnderPayDetail.clPriceDetail.isVisible
            binding.imgChevron.animate()
                .rotation(if (binding.incUnderPayDetail.clPriceDetail.isVisible) 180f else 0f)
                .start()
        }
        // The before and after amounts are written on every render, whether or not the detail is
        // visible.
        binding.incUnderPayDetail.txtAdjustmentPriceAfter.text = NumberFormatter.formatCurrency(
            getString(R.string.general_rupiah_symbol),
            payment.adjustmentPriceAfter
        )
        binding.incUnderPayDetail.txtAdjustmentPriceBefore.text = NumberFormatter.formatCurrency(
            getString(R.string.general_rupiah_symbol),
            payment.adjustmentPriceBefore
        )
    }

    private fun renderUnderPay(
        binding: FragmentPaymentDetailsBinding,
        payment: Payment,
        isAllAdjustment: Boolean,
        isAnyRerouted: Boolean,
        isAnyRts: Boolean
    ) {
        // Only a pure all adjustment, without reroute or RTS, shows the price before adjustment.
        // Every other case shows the under-pay outstanding amount, and the same rule picks the
        // price below.
        val priceBeforeLabel = when {
            isAllAdjustment && !isAnyRerouted && !isAnyRts -> {
                R.string.payment_adjustment_price_before_label
            }
            else -> R.string.payment_adjustment_under_pay_outsanding_label
        }
        binding.txtUnderPayPriceLabel.text = getString(priceBeforeLabel)
        // The price copies the label's current visibility, which toggleAdjustment controls.
        binding.txtUnderPayPrice.isVisible = binding.txtUnderPayPriceLabel.isVisible
        binding.txtUnderPayPrice.text = NumberFormatter.formatCurrency(
            getString(R.string.general_rupiah_symbol),
            when {
                isAllAdjustment && !isAnyRerouted && !isAnyRts -> {
                    payment.adjustmentPriceBefore
                }
                else -> payment.underPayOutstanding
            }
        )
    }

    private fun copyTokenNumber(tokenNumber: String) {
        // The token is copied under a fixed clipboard label and confirmed with a success snackbar
        // on the page root.
        requireContext().copyToClipboard("TOKEN_NUMBER_TEXT", tokenNumber)
        requireContext().showSuccessSnackbar(
            binding.root,
            getString(R.string.ppob_payment_token_number_copy_success_message)
        )
    }

    private fun renderRtsPrice(binding: FragmentPaymentDetailsBinding, payment: Payment) {
        binding.txtRtsPrice.text = NumberFormatter.formatCurrency(
            getString(R.string.general_rupiah_symbol),
            payment.rtsPrice
        )
    }

    private fun renderAdjustment(payment: Payment) {
        // This only fills texts; whether the rows show is decided later by toggleAdjustment when
        // the price detail is opened.
        val isAllAdjustment = payment.isAllAdjustment
        val isAnyRerouted = payment.isRerouted
        val isAnyRts = payment.isRts

        binding.apply {
            renderRtsPrice(this, payment)
            renderNewBillLabel(this, isAllAdjustment, isAnyRerouted)
            renderNewBill(this, payment, isAllAdjustment, isAnyRerouted)
            renderUnderPay(this, payment, isAllAdjustment, isAnyRerouted, isAnyRts)
            configureUnderPayDetailToggle(this, payment)
        }
    }

    /**
     * Reads the label's current visibility, so each call returns the opposite state while the
     * payment qualifies.
     */
    private fun shouldShowNewBill(payment: Payment) =
        (!payment.isRts || payment.isRerouted) && !binding.txtNewBillLabel.isVisible

    private fun toggleUnderPayDetail(payment: Payment) {
        // The detail block flips for underpaid payments that are not all adjustments, or that have
        // an unsettled reroute or an unsettled RTS.
        if (!payment.isAllAdjustment && payment.isUnderPay ||
            payment.isRerouted && !payment.isRerouteSettled && payment.isUnderPay ||
            payment.isRts && !payment.isRtsSettled && payment.isUnderPay
        ) {
            binding.incUnderPayDetail.root.isVisible = !binding.incUnderPayDetail.root.isVisible
        }
    }

    private fun pausePolling() {
        // While a payment is open in an external flow, polling is neither paused nor cleared, so
        // the status keeps refreshing until the user returns.
        if (!viewModel.isPaymentOpened) {
            viewModel.setPollingPaused(true)
            mainHandler.removeCallbacksAndMessages(null)
        }
    }

    private fun showDialogAppIsNotInstalled() {
        showDialog(
            APP_NOT_INSTALLED_DIALOG,
            BottomInfoDialogFragment.create(
                title = getString(R.string.choose_payment_app_is_not_installed_title),
                message = getString(R.string.choose_payment_app_is_not_installed_description),
                buttonMessage = getString(R.string.choose_payment_back_to_payment_page),
                imageRes = R.drawable.ic_something_went_wrong,
                isCanceledOnTouchOutside = true,
                isUsingCloseButton = true,
                buttonOnClick = {}
            )
        )
    }

    private fun setCodBackground(binding: FragmentPaymentDetailsBinding) {
        binding.clPaymentDetail.background =
            androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_white_border_shades2)
    }

    private fun renderPaymentShopDetails(paymentShopDetails: List<PaymentShopDetail>) {
        binding.includeShopItemDetailSection.apply {
            // A new layout manager and ItemAdapter are created on each call, and the binder lambda
            // fills the quantity, name and subtotal of each row.
            rvShopDetailItemList.layoutManager = LinearLayoutManager(requireContext())
            rvShopDetailItemList.adapter = ItemAdapter<PaymentShopDetail>(
                paymentShopDetails.toMutableList(),
                R.layout.payment_shop_detail_row,
                { paymentShopDetail, view ->
                    val multiPly = view.findViewById<TextView>(R.id.txtShopItemMultiplier)
                    val name = view.findViewById<TextView>(R.id.txtShopItemName)
                    val subTotal = view.findViewById<TextView>(R.id.txtShopItemSubtotal)

                    multiPly.text = getString(R.string.shop_checkout_item_qty, paymentShopDetail.quantity)
                    name.text = paymentShopDetail.productName
                    subTotal.text = NumberFormatter.formatCurrency(
                        getString(R.string.general_rupiah_symbol),
                        paymentShopDetail.subTotalItem
                    )
                }
            )
        }
    }

    private fun renderPaidPaymentDetail(payment: Payment) {
        // With no method the type falls back to OTHER, and without paidAt the completion time is
        // the current time.
        with(PaymentInfoBinder) {
            binding.iPaidPaymentDetailSection.bindPaymentInfo(
                invoiceId = payment.invoiceId,
                paymentMethodType = payment.paymentMethod?.method ?: PaymentMethodType.OTHER,
                bank = payment.paymentMethod?.bank,
                completedAt = payment.paidAt ?: Date(),
                isUsingBalance = payment.isSaldoUsed,
                isUsingPoint = payment.isPointUsed,
                isUsingParcelPoint = payment.paymentMethod?.parcelPoint == true,
                isUsingQris = payment.paymentMethod?.isQris() ?: false
            )
        }
    }

    private fun renderGuestLayout(payment: Payment) {
        with(binding) {
            clDiscountDetail.background =
                androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_outline_dash_shades2_4)
            incUnderPayDetail.root.background =
                androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_outline_dash_shades2_4)

            // Guest mode shows its own count-down block only while the payment is waiting.
            llCountDownGuestShipment.isVisible = payment.isWaitingPayment
            val bgDash = androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.bg_rounded_outline_dash_shades2_4)
            paymentMethodView.background = bgDash
            clPendingInitPayment.background = bgDash
            includeHeader.apply {
                txtPaymentStatus.apply {
                    // The status badge text and background both come from the payment status, so
                    // statuses without a mapping show an empty, plain badge.
                    isVisible = true
                    text = getStatusText(payment.status)
                    background = getStatusBackground(payment.status)
                }
                txtShipmentItemCount.isVisible = false
                txtShopItemCount.isVisible = false
                txtExpirationCountDown.isVisible = false
                txtFinishInLabel.isVisible = false
            }
        }
    }

    private fun showDetailInsuranceDialog() {
        // The span spec marks the span string in shades4 and bold.
        val spannedDetailMessage = TextHelper.buildSpannableText(
            requireContext(),
            getString(R.string.payment_insurance_detail_dialog_message),
            listOf(
                mapOf(
                    "SPAN_STRING" to getString(R.string.payment_insurance_detail_dialog_message_span),
                    "SPAN_COLOR" to R.color.shades4,
                    "SPAN_FACE" to R.font.montserrat_bold
                )
            )
        )
        showDialog(
            DETAIL_INSURANCE_DIALOG,
            BottomInfoDialogFragment.create(
                title = getString(R.string.payment_insurance_detail_dialog_title),
                spannableMessageString = spannedDetailMessage,
                isCanceledOnTouchOutside = true,
                onCancelDialog = { dismissDialog(DETAIL_INSURANCE_DIALOG) },
                isUsingCloseButton = true,
                onDismissListener = { dismissDialog(DETAIL_INSURANCE_DIALOG) },
                isCenteredGravity = true
            )
        )
    }

    /**
     * The title and message come from the view model's COD value, and the title falls back to a
     * fixed string when it is missing.
     */
    private fun showServiceCODFeeDialog() {
        showDialog(
            SERVICE_COD_FEE_DIALOG,
            BottomInfoDialogFragment.create(
                title = viewModel.codValue.value?.popUpTitle ?: getString(R.string.payment_cod_fee_info_dialog_title),
                message = viewModel.codValue.value?.popUpDescription,
                isCanceledOnTouchOutside = true,
                onCancelDialog = { dismissDialog(SERVICE_COD_FEE_DIALOG) },
                isUsingCloseButton = true,
                onDismissListener = { dismissDialog(SERVICE_COD_FEE_DIALOG) },
                isCenteredGravity = true
            )
        )
    }

    private fun renderCategoryIcon(payment: Payment) {
        if (payment.isSubscription()) {
            // Subscriptions load their icon from subscriptionMessage through Glide, with ic_max as
            // placeholder and error image. Other invoices use a fixed icon chosen by invoice type
            // and product type.
            Glide.with(requireContext()).load(viewModel.subscriptionMessage.value ?: "")
                .placeholder(R.drawable.ic_max)
                .error(R.drawable.ic_max)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.includeHeader.imgCategoryIcon)
        } else {
            binding.includeHeader.imgCategoryIcon.setImageResource(
                payment.invoiceType.getInvoiceTypeIconRes(payment.productItem?.productType)
            )
        }
    }

    private fun showDateInfoDialog() {
        showDialog(
            DATE_INFO_DIALOG,
            BottomInfoDialogFragment.create(
                title = getString(R.string.payment_date_info_dialog_title),
                message = getString(R.string.payment_date_info_dialog_message),
                isCanceledOnTouchOutside = true,
                onCancelDialog = { dismissDialog(DATE_INFO_DIALOG) },
                isUsingCloseButton = true,
                onDismissListener = { dismissDialog(DATE_INFO_DIALOG) },
                isCenteredGravity = true
            )
        )
    }

    private fun showCODFeeInfoDialog() {
        // Without a COD value the percentage reads "0"; otherwise chargePercentage is formatted
        // with 2 decimals, and "%" is appended in the message.
        val codFeePercentage = viewModel.codValue.value?.let { it.chargePercentage.formatDecimal(2) } ?: "0"

        showDialog(
            COD_FEE_INFO_DIALOG,
            BottomInfoDialogFragment.create(
                title = getString(R.string.payment_cod_fee_info_dialog_title),
                message = getString(
                    R.string.payment_cod_fee_info_dialog_message,
                    "$codFeePercentage%"
                ),
                isCanceledOnTouchOutside = true,
                onCancelDialog = { dismissDialog(COD_FEE_INFO_DIALOG) },
                isUsingCloseButton = true,
                onDismissListener = { dismissDialog(COD_FEE_INFO_DIALOG) },
                isCenteredGravity = true
            )
        )
    }

    companion object {
        /**
         * Keys under which showDialog registers each dialog; the matching dismissDialog calls must
         * use the same key.
         */
        private const val COD_FEE_INFO_DIALOG = "COD_FEE_INFO_DIALOG"
        private const val DATE_INFO_DIALOG = "DATE_INFO_DIALOG"
        private const val DETAIL_INSURANCE_DIALOG = "DETAIL_INSURANCE_DIALOG"
        private const val APP_NOT_INSTALLED_DIALOG = "APP_NOT_INSTALLED_DIALOG"
        private const val SERVICE_COD_FEE_DIALOG = "SERVICE_COD_FEE_DIALOG"
        private const val SCHEDULE_INVALID_DIALOG_KEY = "SCHEDULE_INVALID_DIALOG_KEY"
    }
}
