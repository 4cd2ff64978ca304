/*
 * Shows a virtual-account payment screen. It fills in the invoice icon, category, VA number and
 * amount from the view model's payment, and runs a per-second countdown. When payment is confirmed
 * it leaves for a paid-shipment or main-payment screen. Confirmation arrives two ways: a
 * one-second polling loop on the main-thread handler whenever the view model emits an unpaid
 * Payment, and, for guest users with a guest shipment, a websocket subscription whose raw messages
 * go through the view model. Polling stops in onPause and restarts in onResume through
 * isPollPending. The socket is rebuilt on resume and on reconnect, and disconnected on destroy or
 * after moving to the paid screen.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.va

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.shipment.entity.GuestShipmentWebSocketResponse
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsPageType
import com.quavivik.services.consumer.view.shipment.guest.shipment.paid.PaidGuestShipmentActivity
import app.ui3.NotificationNavigator
import app.ui.binding.PaymentVaBinding
import app.navigation.PaymentDirections
import app.util.copyToClipboard
import app.util.observeNonNull
import app.util.showIconCloseSnackbar as showIconCloseSnackbarWithDefaults
import app.paymentdetail.PaymentDetailViewModelFactory
import app.format.CurrencyFormatter
import app.format.TimeFormatter
import app.payment.binding.PaymentMethodActivityArgs
import app.payment10.isMidtransFamily
import app.payment10.stripSuffixTypes
import app.shipment2.PaidGuestShipmentActivityArgs
import app.ui4.ViewBindingProvider
import websocket.WebSocketManager

class PaymentDetailVAFragment : BaseSimpleFragment<PaymentDetailVAViewModel>(),
  ViewBindingProvider<PaymentVaBinding> {

  override lateinit var binding: PaymentVaBinding

  /**
   * Runs poll callbacks on the UI thread. Every post goes through this one handler, so
   * removeCallbacksAndMessages(null) clears the single pending poll.
   */
  private val handler = Handler(Looper.getMainLooper())
  /**
   * True while a delayed poll is scheduled but has not yet run, so a poll dropped by onPause can
   * be run again in onResume.
   */
  private var isPollPending = false
  /**
   * Created only for guest users with a waiting payment, so every use first checks isInitialized.
   */
  private lateinit var webSocketManager: WebSocketManager
  /**
   * Read in onViewCreated; it falls back to an empty string when there is no context.
   */
  private lateinit var webSocketUrl: String

  /**
   * -1 because the view comes from the binding inflated in onCreateView rather than from a layout
   * id.
   */
  override fun getLayoutId(): Int = -1

  override fun getContentView(): View = binding.pageContentView

  override fun getErrorView(): View = binding.pageErrorView.root

  override fun getLoadingView(): View = binding.pageLoadingView

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // inflateBinding also stores the binding, which the content, error and loading view getters
    // need afterwards.
    rootView = inflateBinding(inflater, container).root
    return rootView
  }

  override fun onDestroy() {
    super.onDestroy()
    if (::webSocketManager.isInitialized) {
      webSocketManager.disconnect()
    }
  }

  override fun onPause() {
    super.onPause()
    // Drops the pending poll while paused; isPollPending stays true, so onResume can restart
    // polling.
    handler.removeCallbacksAndMessages(null)
  }

  override fun onResume() {
    super.onResume()
    // For example, if the app pauses 400 ms after a poll was scheduled, that poll never runs, so
    // it is run at once on resume.
    if (isPollPending) {
      isPollPending = false
      viewModel.checkPaymentStatus()
    }
    // Passes true to force a fresh socket after coming back from the background; the guest and
    // waiting-payment checks inside still apply.
    if (viewModel.getPaymentStatus().value != null) {
      initWebSocketGuestShipment(true)
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    webSocketUrl = context?.getString(R.string.web_socket_shipment_v1) ?: ""
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PaymentVaBinding {
    binding = PaymentVaBinding.inflate(inflater, container, false)
    return binding
  }

  override fun initObservers() {
    super.initObservers()
    viewModel.getCountDownTick().observeNonNull(viewLifecycleOwner) {
      updateCountdown()
    }
    viewModel.getPaymentStatus().observeNonNull(viewLifecycleOwner) {
      // Only SUCCESS is handled here; a success with no payment data sends the user to the main
      // payment tab.
      when (it.status) {
        Status.SUCCESS -> {
          val paymentStatus = it.data
          if (paymentStatus != null) {
            bindPayment(paymentStatus)
          } else {
            goToMainPayment()
          }
        }
        else -> {}
      }
    }
    viewModel.getWebSocketResponse().observeNonNull(viewLifecycleOwner) {
      handleWebSocketMessage(it)
    }
    // Each Payment emitted here either ends the flow when paid or schedules the next one-second
    // poll.
    viewModel.getPaymentLiveData().observeNonNull(viewLifecycleOwner) {
      handleCheckingPaymentStatus(it)
    }
  }

  override fun onRefresh() {
    super.onRefresh()
    binding.txtCopyRemainingPay.setOnClickListener {
      copyRemainingPayText()
    }
    binding.btnSeePaymentStatus.setOnClickListener {
      handleBack()
    }
    binding.txtSeeDetail.setOnClickListener {
      navigateToPaymentDetail()
    }
    binding.txtSeeHowToPay.setOnClickListener {
      navigateToPaymentChannel()
    }
    // Logged-in users re-check the status; guests re-request the guest shipment payment detail.
    // The spinner is cleared at once, not when the request finishes.
    binding.srlContent.setOnRefreshListener {
      if (viewModel.isUserLogged()) {
        viewModel.checkPaymentStatus(true)
      } else {
        viewModel.requestGuestShipmentPaymentDetail()
      }
      binding.srlContent.isRefreshing = false
    }
  }

  private fun handleCheckingPaymentStatus(payment: Payment) {
    if (payment.isPaid()) {
      if (payment.invoiceType.isPickupOrDropOffOrCod()) {
        shareInvoice(payment)
      } else {
        openMainNavPayment()
      }
    } else {
      // Clears any earlier post first, so repeated emissions never stack more than one pending
      // poll.
      handler.removeCallbacksAndMessages(null)
      isPollPending = true
      // Polls again after 1000 ms and keeps doing so until an emitted Payment is paid.
      handler.postDelayed({
        isPollPending = false
        viewModel.checkPaymentStatus()
      }, 1000L)
    }
  }

  /**
   * Called on each view-model tick. It decrements remainingSeconds on the payment object itself,
   * so the next tick reads the new value. Example: 3661 is shown as 1 hour, 1 minute, 1 second and
   * stored as 3660. At zero, the activity finishes if the payment is still waiting (pending or
   * locked and not expired, or flagged waiting) and not paid.
   */
  private fun updateCountdown() {
    val payment = viewModel.getPayment() ?: return
    val binding = binding
    val countdownSeconds = payment.remainingSeconds
    val isExpire = payment.isExpired()
    val isWaitingPayment = payment.isPending() || payment.isLocked
    when {
      countdownSeconds > 0 -> {
        binding.txtExpirationCountDown.text = TimeFormatter.formatHoursMinutesSeconds(
          timeSeconds = countdownSeconds
        )
        payment.remainingSeconds = (countdownSeconds - 1).coerceAtLeast(0)
      }
      (isWaitingPayment && !isExpire || payment.isWaitingPayment) && !payment.isPaid() -> {
        activity?.finish()
      }
    }
  }

  private fun bindPayment(it: Payment) {
    val binding = binding
    // Subscription icons are loaded remotely, with ic_max as placeholder and error image. Other
    // invoices use a resource chosen from the invoice type and product type.
    if (it.isSubscription()) {
      Glide.with(requireContext())
        .load(viewModel.getSubscriptionIcon())
        .placeholder(R.drawable.ic_max)
        .error(R.drawable.ic_max)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(binding.imgInvoiceIcon)
    } else {
      binding.imgInvoiceIcon.setImageResource(
        it.invoiceType.getInvoiceTypeIconRes(
          it.productItem?.productType
        )
      )
    }
    binding.txtInvoiceType.text = getString(
      it.invoiceType.getInvoiceTypeCategoryStringRes(
        it.productItem?.productType
      )
    )
    binding.paymentMethodView.bindPaymentMethod(it)
    // The VA number text and its copy listener are set only when the payment method has a VA
    // number.
    it.paymentMethod?.vaNumber?.let { vaNumber ->
      binding.txtVaNumber.text = vaNumber
      binding.txtCopyVaNumber.setOnClickListener {
        copyVaNumber(vaNumber)
      }
    }
    // Shows the product item's price when there is one, otherwise the payment's total amount.
    binding.txtRemainingPay.text = CurrencyFormatter.formatWithCurrency(
      currencyCode = getString(R.string.general_rupiah_symbol),
      price = it.productItem?.price ?: it.totalAmount
    )
    // Without the retry flag this connects only the first time; later binds keep the existing
    // socket.
    initWebSocketGuestShipment()
    // A payment that is already paid leaves this screen straight away.
    navigateIfPaid(payment = it)
  }

  private fun navigateIfPaid(payment: Payment) {
    if (payment.isPaid()) {
      navigateToPaidShipment()
    }
  }

  private fun shareInvoice(payment: Payment) {
    // The invoice key is empty when the view model has no guest shipment.
    NotificationNavigator.openPaidGuestShipment(
      activity = requireActivity(),
      invoiceId = payment.invoiceId,
      invoiceKey = viewModel.getGuestShipment()?.keyInvoice.orEmpty(),
      invoiceCategory = payment.invoiceType.value
    )
  }

  override fun createViewModel(): PaymentDetailVAViewModel {
    // Arguments come from the host activity's intent, not from fragment arguments; requireNotNull
    // throws if that intent has no extras.
    val args = PaymentMethodActivityArgs.fromBundle(requireNotNull(activity?.intent?.extras))
    val payment = args.payment
    val guestShipmentCreated = args.guestShipmentCreated
    val invoiceId = args.invoiceId
    return ViewModelProvider(
      this,
      PaymentDetailViewModelFactory(
        payment = payment,
        guestShipmentCreated = guestShipmentCreated,
        invoiceId = invoiceId
      )
    )[PaymentDetailVAViewModel::class.java]
  }

  private fun initWebSocketGuestShipment(
    isOnRetry: Boolean = false
  ) {
    // Connects only for guests with a guest shipment, and only if no socket exists yet or a retry
    // forces a rebuild.
    if ((!::webSocketManager.isInitialized || isOnRetry) && !viewModel.isUserLogged() && viewModel.getGuestShipment() != null) {
      val payment = viewModel.getPayment()
      if (payment != null && payment.isWaitingPayment) {
        val guestShipmentCreated = viewModel.getGuestShipment()
        // Any '=' in the hash and key is percent-encoded as %3D before being put into the
        // subscribe payload.
        val hash = guestShipmentCreated?.hashInvoice?.replace("=", "%3D")
        val key = guestShipmentCreated?.keyInvoice?.replace("=", "%3D")
        // Subscribe request for payment updates of this guest shipment
        val message = "42/v1/payment,[\"subscribe\", \"{\\\"authorization\\\":\\\"\\\",\\\"hash\\\":\\\"$hash\\\",\\\"key\\\":\\\"$key\\\"}\"]"
        // The old socket is disconnected before it is replaced, so two connections never deliver
        // messages at once.
        if (::webSocketManager.isInitialized) {
          webSocketManager.disconnect()
        }
        // The broadcast array lists the namespace join before the subscribe message.
        webSocketManager = WebSocketManager(
          baseUrl = webSocketUrl,
          onMessageListener = { sendWebSocketMessage(it) },
          onReconnectListener = {
            retryWebSocket()
          },
          requestBroadcastListener = arrayOf(
            {
              // A Socket.IO connect frame for the /v1/payment namespace.
              it.send("40/v1/payment")
            },
            {
              // A Socket.IO event frame that emits subscribe with the hash and key.
              it.send(message)
            }
          )
        )
        webSocketManager.connect()
      }
    }
  }

  private fun handleWebSocketMessage(item: GuestShipmentWebSocketResponse?) {
    val status = item?.data?.status
    // Only a PAID status leads anywhere; all other messages are ignored.
    if (status == PaymentStatus.PAID.value) {
      navigateToPaidShipment()
    }
  }

  private fun navigateToPaymentDetail() {
    viewModel.getPayment()?.let {
      // Nothing happens when the payment has no status, because the destination needs its value.
      it.status?.run {
        val action = PaymentDirections.toPaymentDetails(
          this.value,
          it.invoiceId
        ).setPayment(it).setPageType(
          PaymentDetailsPageType.PAYMENT_DETAIL_VA.value
        )
        findNavController().navigate(action)
      }
    }
  }

  private fun navigateToPaymentChannel() {
    viewModel.getPayment()?.let { payment ->
      payment.paymentMethod?.let {
        // Midtrans-family methods pass the bank as the channel; other methods pass the method with
        // its suffix stripped.
        val action = PaymentDirections.toHowToPay(
          payment,
          if (it.method.isMidtransFamily())
            it.bank else it.method.stripSuffixTypes()
        )
        findNavController().navigate(action)
      }
    }
  }

  private fun copyVaNumber(vaNumber: String) {
    requireContext().copyToClipboard("VA_NUMBER_TEXT", vaNumber)
    requireContext().showIconCloseSnackbarWithDefaults(
      message = getString(R.string.outstanding_payment_virtual_account_copied),
      viewGroup = binding.root
    )
  }

  private fun copyRemainingPayText() {
    // The amount is copied as an integer string, so any fractional part is cut off.
    viewModel.getPayment()?.let { payment ->
      requireContext().copyToClipboard("REMAINING_PAY_TEXT", (payment.productItem?.price ?: payment.totalAmount).toInt().toString())
      requireContext().showIconCloseSnackbarWithDefaults(
        message = getString(R.string.outstanding_payment_virtual_account_copied),
        viewGroup = binding.root
      )
    }
  }

  private fun goToMainPayment() {
    // Clear-task plus new-task replaces the whole back stack with MainActivity opened on the
    // payment tab.
    startActivity(
      Intent(requireContext(), MainActivity::class.java)
        .putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", MainNavBarMenu.PAYMENT.ordinal)
        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    )
  }

  /**
   * Uses setFlags rather than addFlags, and also passes default_current_item 1.
   */
  private fun openMainNavPayment() {
    startActivity(
      Intent(requireContext(), MainActivity::class.java)
        .putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", MainNavBarMenu.PAYMENT.ordinal)
        .putExtra("default_current_item", 1)
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    )
  }

  /**
   * With no guest shipment no activity starts, but the cleanup below still runs.
   */
  private fun navigateToPaidShipment() {
    viewModel.getGuestShipment()?.let { guestShipmentCreated ->
      val args = PaidGuestShipmentActivityArgs.PaidGuestShipmentActivityArgsBuilder(
        guestShipmentCreated
      ).build()
      startActivity(
        Intent(requireContext(), PaidGuestShipmentActivity::class.java)
          .putExtras(args.toBundle())
          .addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK,
          )
      )
    }
    // Refreshes the view model, closes the socket and clears the stored message, so an observer
    // that sees the old value again cannot navigate a second time.
    viewModel.onRefresh()
    if (::webSocketManager.isInitialized) {
      webSocketManager.disconnect()
    }
    viewModel.onWebSocketMessage(null)
  }

  override fun navigateBack() {
    activity?.finish()
  }

  private fun handleBack() {
    // Guests re-request the payment detail instead of closing; logged-in users just close the
    // activity.
    if (!viewModel.isUserLogged()) {
      viewModel.requestGuestShipmentPaymentDetail()
    } else {
      activity?.finish()
    }
  }

  override fun showErrorPage(
    pageErrorView: View?,
    throwable: Throwable
  ) {
    super.showErrorPage(pageErrorView, throwable)
    // Runs the fragment's error handling after the base class shows the error page.
    handleError(throwable)
  }

  private fun retryWebSocket() {
    // Each reconnect builds a new manager instead of reusing the old one.
    initWebSocketGuestShipment(true)
  }

  private fun sendWebSocketMessage(message: String) {
    // The raw message goes into view-model state rather than being handled inside the socket
    // callback.
    viewModel.onWebSocketMessage(message)
  }

  companion object
}
