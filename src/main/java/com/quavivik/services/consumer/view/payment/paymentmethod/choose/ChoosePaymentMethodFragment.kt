/*
 * Runs the screen where the user picks how an invoice is paid: an optional voucher, the balance
 * switch with its cash and parcel point checkboxes, and an external method chosen in a dialog. The
 * view model holds the amounts (invoiceTotal, balanceUsed, parcelPointUsed, appliedInvoice) and
 * publishes LiveData, which initLiveDataObservers wires to the view updaters here. Those updaters
 * read the switch and checkbox states and rewrite them, so a checkbox change flows into the view
 * model's used amounts and back into the remaining bill. A pay tap goes trackPurchase →
 * onPayClicked, which may first reload the voucher detail, ask for the PIN status or the
 * phone-state permission, and then submit a charge. handlePaymentCharge sends the charge result to
 * a web view, the Midtrans SDK, a deeplink, the VA detail page or the main screens. The payment
 * comes lazily from the host activity's intent extras and is needed from createViewModel on, so
 * the activity must always be started with those extras.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import android.app.Activity
import android.content.Intent
import android.widget.CheckBox
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.navigation.fragment.findNavController
import app.payment5.PaymentNavigation
import app.ui.binding.ChoosePaymentMethodBinding
import app.ui4.ViewBindingProvider
import app.util.orFalse
import app.insider.tracking.TrackingView
import app.analytics4.MixpanelTracker
import app.payment.binding.PaymentMethodActivityArgs
import app.obnoto.PinActivityArgs
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentCharge
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.broadcastreceiver.RemoteConfigUpdateBroadcastReceiver
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.pin.PinActivity
import com.quavivik.services.consumer.view.pin.PinStatusType
import com.quavivik.services.consumer.view.voucher.home.AddPublicVoucherBottomDialogFragment
import com.midtrans.sdk.corekit.models.snap.TransactionResult
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.format.CurrencyFormatter
import app.payment2.MidtransColorTheme
import app.util.orZero
import app.util.showIconCloseSnackbar as showIconCloseSnackbarWithDefaults
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.data.shipment.entity.VoucherPurposeType
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.domain.shipment.entity.AvailableBalanceAndPoint
import com.quavivik.services.consumer.domain.shipment.entity.CalculateInvoiceUsingVoucher
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import com.quavivik.services.consumer.view.dana.DanaWebViewActivity
import com.quavivik.services.consumer.view.dana.DanaWebViewType
import com.midtrans.sdk.corekit.core.MidtransSDK
import java.net.ConnectException
import java.net.UnknownHostException
import android.content.res.ColorStateList
import android.net.Uri
import androidx.core.content.ContextCompat
import app.util.setStrikeThrough
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.domain.payment.entity.PaymentInvoiceType
import com.quavivik.services.consumer.view.common.exceptions.AlgoError445Exception
import com.quavivik.services.consumer.view.common.exceptions.AlgoError446Exception
import com.quavivik.services.consumer.view.ovo.OVOWebViewActivity
import com.quavivik.services.consumer.view.ovo.OVOWebViewType
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodPageType
import com.quavivik.services.consumer.view.ppob.home.ProductTypeName
import app.dialog.BottomInfoDialogFragment
import androidx.activity.result.ActivityResultLauncher
import app.util.highlightTextColors
import app.util.observeNonNull as observeNotNull
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.EWalletActivateSuccessSubject
import app.payment5.ChoosePaymentMethodViewModelFactory
import daldaza.DaldaZaDialogFragment
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodDialogFragment
import app.ui3.StatusResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.fragment.app.viewModels
import com.quavivik.services.consumer.data.config.entity.PaymentInfo
import com.quavivik.services.consumer.view.common.extensions.extractTextBetween
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags
import com.quavivik.services.consumer.view.payment.pager.PaymentSuccessSubject
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodGroup
import com.quavivik.services.consumer.view.voucher.home.promo.VoucherRedeemResultDialogFragment
import app.ui3.NotificationNavigator
import app.format.TextSpanHelper
import app.domain.voucher.RedeemVoucher
import android.app.TaskStackBuilder
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.data.payment.entity.PaymentChargeRequest
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsPageType
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodActivity
import com.quavivik.services.consumer.view.ppob.PPOBActivity
import javax.inject.Inject
import app.navigation.PaymentDirections
import app.util.highlightStrings
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import analytics.AnalyticsTracker
import app.payment.event.PaymentMethodChangedEvent
import app.payment.event.PaymentSelectedEvent
import app.analytics.events.PurchaseEvent
import app.payment10.toLookupKey
import app.util.isPackageInstalled
import com.quavivik.services.consumer.data.config.entity.PinStatus
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment
import com.quavivik.services.consumer.view.common.dialog.DialogUtils
import java.net.SocketTimeoutException
import kotlin.math.floor
import android.text.SpannableStringBuilder
import androidx.core.text.HtmlCompat

/**
 * Fills the loading, content and error states of BaseSimpleFragment and uses its inherited helpers
 * such as showDialog, dismissDialog, showLoading and hideLoading. Most methods read the live view
 * state through binding, so they may only run between onCreateView and the destruction of the
 * view.
 */
@Suppress("LargeClass", "TooManyFunctions")
class ChoosePaymentMethodFragment :
    BaseSimpleFragment<ChoosePaymentMethodViewModel>(),
    ViewBindingProvider<ChoosePaymentMethodBinding> {

    /**
     * Assigned in inflateBinding, which onCreateView calls; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: ChoosePaymentMethodBinding

    // Set after a voucher is applied automatically; the next balance result then re-evaluates the balance switch.
    private var isFirstLoad = true

    /**
     * The PIN page, the payment web views (DanaWebViewActivity, OVOWebViewActivity) and the
     * deeplink intent all report here, so every one of them must use the PAYMENT_RESULT_KEY
     * contract that onPaymentResult reads. It is registered in a property initializer because
     * registerForActivityResult must be called before the fragment is created.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onPaymentResult(it) }

    /**
     * Only openDanaBind launches through this one, so its result is read as an unbind outcome by
     * onUnbindResult and never as a charge.
     */
    private val paymentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { onUnbindResult(it) }

    /**
     * Gets the PurchaseEvent in trackPurchase; it must be set before the pay button is tapped.
     */
    lateinit var insiderTracker: TrackingView

    /**
     * Receives the PaymentSelectedEvent and PaymentMethodChangedEvent built in
     * trackPaymentSelected and trackPaymentMethodChanged.
     */
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Read from the host activity on first use. requireNotNull throws IllegalArgumentException
     * when the intent has no extras, and !! throws when the args hold no payment; createViewModel
     * is the first reader, so both failures surface when the view model is built.
     */
    private val payment: Payment by lazy {
        val extras = requireNotNull(activity?.intent?.extras)
        PaymentMethodActivityArgs.fromBundle(extras).payment!!
    }

    /**
     * False when there is no activity or no such extra. It decides in navigateToMain whether the
     * main screen gets the payment-tab flag and whether the PPOB payment pager is placed on the
     * back stack.
     */
    private val isPPOBPage by lazy {
        activity?.intent?.getBooleanExtra("IS_PPOB_PAGE_KEY", false).orFalse()
    }

    /**
     * One instance, built at construction, is reused every time the dialog is shown. A code
     * entered there goes to viewModel.redeemPublicVoucher, and the outcome comes back through
     * redeemedVoucherLiveData to handleRedeemVoucherResult.
     */
    private val addPublicVoucherDialogFragment: AddPublicVoucherBottomDialogFragment =
        AddPublicVoucherBottomDialogFragment.newInstance { code ->
            viewModel.redeemPublicVoucher(code)
        }

    /**
     * Null means no external method is chosen; then updateContinueButtonState enables paying only
     * when nothing remains to pay. All method flags in paymentMethodRequest are derived from this
     * field.
     */
    private var selectedMethod: MasterPaymentMethod? = null

    /**
     * Snapshots written by launchPinPage and reset by clearPendingPrices at each pay tap and when
     * a charge fails.
     */
    private var balance: Double? = null
    private var parcelPoint: Double? = null

    /**
     * requireContext needs an attached fragment, so this must not be touched before onAttach;
     * onCreate is where it is first read.
     */
    private val remoteConfigUpdateBroadcastReceiver by lazy {
        RemoteConfigUpdateBroadcastReceiver(requireContext(), lifecycle, ::onRemoteConfigUpdated)
    }

    override val screen: Screen
        get() = Screen.PAYMENT_PAGE

    /**
     * The intent's contents are not read; any config update reloads the screen's initial data.
     */
    private fun onRemoteConfigUpdated(intent: Intent) {
        viewModel.loadInitialData()
    }

    /**
     * requireAvailableBalanceAndPoint throws IllegalArgumentException when the balance result
     * carries no data, so this may run only after the balance has loaded. The PIN page gets the
     * payment, the current request and the balance, and its result returns through
     * activityLauncher to onPaymentResult.
     */
    private fun launchPinPage(pinRequestType: PinRequestType) {
        // Keep the amounts known before the PIN page opens
        balance = requireAvailableBalanceAndPoint().balanceTotalAmount
        parcelPoint = requireAvailableBalanceAndPoint().parcelPointTotalAvailableAmount

        val intentToPin = Intent(requireContext(), PinActivity::class.java).putExtras(
            PinActivityArgs.PinActivityArgsBuilder(pinRequestType)
                .setPinStatus(PinStatusType.PAYMENT)
                .setPayment(payment)
                .setPaymentMethodRequest(paymentMethodRequest)
                .setAvailableBalance(viewModel.availableBalanceAndPointLiveData.value?.data)
                .build()
                .toBundle()
        )

        activityLauncher.launch(intentToPin)
    }

    private fun requireAvailableBalanceAndPoint(): AvailableBalanceAndPoint =
        requireNotNull(viewModel.availableBalanceAndPointLiveData.value?.data)

    /**
     * Passed to the payment method dialog as gotoTopUpInstructionOVO.
     */
    private fun navigateToNextPage() {
        findNavController().navigate(PaymentNavigation.toTopUpOvo())
    }

    /**
     * Keeps the view model's used amounts in step with the two checkboxes: btn is the box that
     * changed, cb its partner. Checking adds the box's full available amount and unchecking
     * subtracts it, floored at 0. Example: cash 50,000 checked makes balanceUsed go 0 → 50,000,
     * and unchecking brings it back to 0. The remaining amount is recomputed at the end of every
     * path.
     */
    private fun onAnotherCheckBoxChanged(cb: CheckBox, btn: CompoundButton, isChecked: Boolean) {
        val dBalance = viewModel.availableBalanceAndPointLiveData.value?.data?.balanceTotalAmount
        val dParcel = viewModel.availableBalanceAndPointLiveData
            .value?.data?.parcelPointTotalAvailableAmount

        if (!isChecked) {
            when {
                // The last box was just unchecked with the switch still on, so the switch is
                // turned off instead. Its listener, updateBalanceAndPointState(false), zeroes both
                // used amounts, so nothing is subtracted here.
                !cb.isChecked && binding.switchBalance.isChecked -> {
                    binding.switchBalance.isChecked = false
                }

                btn == binding.cbBalancePoint -> {
                    dParcel?.let {
                        // coerceAtLeast keeps the used amount from going negative, for example
                        // when updateBalanceAndPointState has already zeroed it before it unchecks
                        // the boxes.
                        val newValue = (viewModel.parcelPointUsed - it).coerceAtLeast(0.0)
                        viewModel.parcelPointUsed = newValue
                    }
                }

                else -> {
                    dBalance?.let {
                        val newValue = (viewModel.balanceUsed - it).coerceAtLeast(0.0)
                        viewModel.balanceUsed = newValue
                    }
                }
            }
        } else {
            when (btn) {
                binding.cbBalancePoint -> {
                    dParcel?.let { viewModel.parcelPointUsed = viewModel.parcelPointUsed + it }
                }

                else -> {
                    dBalance?.let { viewModel.balanceUsed = viewModel.balanceUsed + it }
                }
            }

            // When parcel point alone is more than the payment total and cash exists, the boxes
            // exclude each other. Unchecking the partner fires its own listener, which subtracts
            // the partner's amount again.
            if (cb.isChecked && isBalanceUsable()) {
                cb.isChecked = false
            }
        }

        viewModel.updateRemainingAmount()
    }

    /**
     * A result with a non-null status goes back through handlePaymentCharge with the charge that
     * started the flow. The main screen is opened on the payment tab, with the task cleared, only
     * for a cancelled transaction whose status is null. Any other result also goes to
     * handlePaymentCharge.
     */
    private fun onMidtransResult(item: PaymentCharge, result: TransactionResult) {
        when {
            (result.status != null).orFalse() -> handlePaymentCharge(item)
            result.isTransactionCanceled -> {
                val intentToHome = Intent(requireContext(), MainActivity::class.java).apply {
                    putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", MainNavBarMenu.PAYMENT.ordinal)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }

                startActivity(intentToHome)
            }

            else -> handlePaymentCharge(item)
        }
    }

    /**
     * Acts only on RESULT_OK. The PAYMENT_RESULT_KEY extra carries either a PaymentCharge, which
     * takes the normal charge path, or a serialized throwable. For a throwable the pending prices
     * are always cleared, but only an Exception reaches the error dialog; other throwables and a
     * missing extra are ignored.
     */
    private fun onPaymentResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val item = result.data?.getParcelableExtra<PaymentCharge>("PAYMENT_RESULT_KEY")
            when (item) {
                null -> {
                    val throwable = result.data?.getSerializableExtra("PAYMENT_RESULT_KEY")
                    when (throwable) {
                        null -> Unit

                        else -> {
                            clearPendingPrices()
                            when (throwable) {
                                is Exception -> handlePaymentChargeError(throwable)
                                else -> Unit
                            }
                        }
                    }
                }

                else -> handlePaymentCharge(item)
            }
        }
    }

    /**
     * An explicit false from the bind web view closes the payment method dialog before the failure
     * dialog opens, so the two do not stack.
     */
    private fun onUnbindResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing result intent is not treated as a failed unbind
            val success = result.data?.getBooleanExtra("KEY_IS_UNBIND_SUCCESS", false)

            if (success == false) {
                dismissDialog("PAYMENT_METHOD_DIALOG")
                showUnbindDanaFailedDialog()
            }
        }
    }

    private fun onAddPublicVoucher(code: String) {
        addPublicVoucherDialogFragment.showError(code)
    }

    /**
     * Tags given to showDialog and dismissDialog. Each must be distinct so that hiding one dialog
     * never closes another.
     */
    companion object {
        private const val TAG_VOUCHER_PROMO_DIALOG = "CHOOSE_VOUCHER_PROMO_DIALOG"

        private const val CHOOSE_PAYMENT_APP_IS_NOT_INSTALLED_DIALOG =
            "APP_NOT_INSTALLED_DIALOG"

        private const val BALANCE_POINT_INFO = "BALANCE_POINT_INFO"

        private const val ADD_PUBLIC_VOUCHER_DIALOG = "ADD_PUBLIC_VOUCHER_DIALOG"
    }

    /**
     * The shipment type comes from the first shipment, or from the shop when there are no
     * shipments, and becomes an empty string when neither has one. The applied voucher id is
     * passed along, or null when none is applied.
     */
    private fun trackDaldaZa() {
        val shipments = viewModel.payment.shipments
        val shipmentType = if (shipments.isNullOrEmpty()) {
            viewModel.payment.shop?.shipmentType?.shipmentTypeMixpanelEventValue
        } else {
            shipments.firstOrNull()?.shipmentType?.shipmentTypeMixpanelEventValue
        }
        showChooseDaldaZaDialog(
            daldaZaType = "VOUCHER_PROMO_PAYMENT_TYPE",
            invoiceId = viewModel.payment.invoiceId,
            shipmentType = shipmentType.orEmpty(),
            voucherId = viewModel.appliedInvoice?.voucherId
        )
    }

    /**
     * The voucher's totalPay becomes the invoice total that every later balance check here reads,
     * so it is stored first. Example: a voucher that brings totalPay to 0 turns the switch off,
     * and its listener zeroes the used amounts; updateBalanceAvailability(false) then keeps the
     * switch disabled.
     */
    private fun applyVoucher(voucherResult: CalculateInvoiceUsingVoucher) {
        viewModel.appliedInvoice = voucherResult
        viewModel.invoiceTotal = voucherResult.totalPay
        if (viewModel.invoiceTotal < 1 && binding.switchBalance.isChecked) {
            binding.switchBalance.isChecked = false
        }
        updateBalanceAvailability(
            isHigherThanZero = voucherResult.totalPay > 0 && viewModel.availableBalanceAndPointLiveData.value?.data?.hasBalance().orFalse()
        )
        viewModel.updateRemainingAmount()
        updateVoucherView()
    }

    /**
     * Compares parcel point with the payment's own total, not with the voucher-reduced
     * invoiceTotal. Example: points 120,000, total 100,000, cash 5,000 → true.
     * updateBalanceAndPointState then leaves the cash box unchecked, and onAnotherCheckBoxChanged
     * keeps the two boxes exclusive.
     */
    private fun isBalanceUsable(): Boolean =
        viewModel.availableBalanceAndPointLiveData.value?.data?.parcelPointTotalAvailableAmount.orZero() > payment.totalAmount &&
            viewModel.availableBalanceAndPointLiveData.value?.data?.balanceTotalAmount.orZero() > 0.0

    /**
     * Called with calculatedInvoiceLiveData results. LOADING and any other status change nothing.
     * The two-argument handleVoucherResult below is a separate overload.
     */
    internal fun handleVoucherResult(voucherResult: Resource<CalculateInvoiceUsingVoucher>) {
        when (voucherResult.status) {
            Status.SUCCESS -> {
                voucherResult.data?.let {
                    onVoucherApplied(it)
                }
            }

            Status.ERROR -> {
                voucherResult.error?.let {
                    handleVoucherError(it)
                }
            }

            else -> Unit
        }
    }

    /**
     * Does nothing while no voucher is applied. It hides imgLine and drops the icon tint, and
     * bindVoucherSection restores both. A voucher with a cashback percentage gets the blue coin
     * style; any other voucher gets the green check style.
     */
    private fun updateVoucherView() {
        viewModel.appliedInvoice?.let {
            binding.apply {
                imgIconVoucher.imageTintList = null
                imgLine.isVisible = false
                imgActionVoucher.setImageResource(R.drawable.ics_o_chevron_right)
                if (it.cashbackPercentage > 0) {
                    setVoucherTypeView(
                        imgResActionVoucher = R.drawable.ics_o_chevron_right,
                        imgActionVoucherColorFilter = R.color.blue3,
                        voucherTypeString = it.wordingTitle,
                        voucherTypeColor = R.color.blue3,
                        imgResIconVoucher = R.drawable.ics_f_coin,
                        backgroundVoucher = R.drawable.bg_voucher_cashback
                    )
                } else {
                    setVoucherTypeView(
                        imgResActionVoucher = R.drawable.ics_o_chevron_right,
                        imgActionVoucherColorFilter = R.color.green5,
                        voucherTypeString = it.wordingTitle,
                        voucherTypeColor = R.color.green5,
                        imgResIconVoucher = R.drawable.ic_filled_checklist_circle,
                        backgroundVoucher = R.drawable.bg_voucher_disc
                    )
                }
            }
        }
    }

    /**
     * NoSuchElementException resets the voucher row to its add-voucher state and recomputes the
     * bill. BadRequestAlgoErrorException leaves the screen unchanged. Any other error goes to the
     * inherited handleThrowable.
     */
    private fun handleVoucherError(throwable: Throwable) {
        when (throwable) {
            is NoSuchElementException -> {
                bindVoucherSection()
                viewModel.updateRemainingAmount()
            }
            is BadRequestAlgoErrorException -> Unit
            else -> handleThrowable(throwable)
        }
    }

    /**
     * The listener passes the partner box, so the shared handler can see both boxes. initViews
     * calls this once in each direction.
     */
    private fun CheckBox.linkCheckBoxes(anotherCheckBox: CheckBox) {
        this.setOnCheckedChangeListener { checkBox, isChecked ->
            onAnotherCheckBoxChanged(anotherCheckBox, checkBox, isChecked)
        }
    }

    /**
     * isFirstLoad is set before the balance reload so that updateBalanceView re-evaluates the
     * switch for the new total. A cashback voucher keeps totalPay at the full totalAmount, as
     * initViews does. The snackbar needs an attached context and is skipped otherwise.
     */
    private fun onVoucherApplied(it: CalculateInvoiceUsingVoucher) {
        isFirstLoad = true
        viewModel.loadAvailableBalance()
        applyVoucher(
            if (it.voucherPurpose == VoucherPurposeType.CASHBACK.value) {
                it.copy(totalPay = it.totalAmount)
            } else {
                it
            }
        )
        context?.showIconCloseSnackbarWithDefaults(
            message = getString(R.string.voucher_successfully_redeemed_automatically),
            drawable = R.drawable.ics_f_check_circle,
            viewGroup = getContentView() as ViewGroup
        )
    }

    /**
     * A successful result refreshes the balance section; an error replaces the page with the error
     * view through showBalanceError.
     */
    internal fun handleBalanceResult(availableBalanceAndPointResult: Resource<AvailableBalanceAndPoint>) {
        when (availableBalanceAndPointResult.status) {
            Status.SUCCESS -> {
                availableBalanceAndPointResult.data?.let { item ->
                    updateBalanceView(item)
                }
            }
            Status.ERROR -> {
                availableBalanceAndPointResult.error?.let { throwable ->
                    showBalanceError(throwable)
                }
            }
            else -> Unit
        }
    }

    /**
     * Clears the pending prices and disables the pay button; only the error and dialog paths
     * enable it again. When the payment already has a selected method of the same type and the
     * balance and point choice matches, the unchanged payment is returned to the caller. Otherwise
     * the request picks the next step: a voucher detail reload, the PIN status (balance), the
     * phone-state permission (Midtrans), or a direct charge.
     */
    private fun onPayClicked(isVoucherDetailLoaded: Boolean = false) {
        clearPendingPrices()
        binding.bottomBar.payText.isEnabled = false

        val request = paymentMethodRequest
        // Read as (!balance && !point) || sameType: with no balance or point used this is true.
        // Otherwise it is true only when buildPaymentType gives the same result with and without
        // the flags.
        val isSelectedWithUseBalance = !request.balance && !request.point ||
            payment.selectedMethod()?.buildPaymentType().orEmpty() ==
            payment.selectedMethod()?.buildPaymentType(request.balance, request.point).orEmpty()

        if (!payment.hasSelectedMethod() ||
            payment.selectedMethod()?.method != request.getPaymentMethodType() ||
            !isSelectedWithUseBalance
        ) {
            when {
                // Runs only on the first pass. handleRemainingVoucherDetailSuccess calls back with
                // isVoucherDetailLoaded = true, so the voucher is checked once before any charge.
                request.voucherId != null && !payment.hasSelectedMethod() && !isVoucherDetailLoaded -> {
                    viewModel.loadRemainingVoucherDetail()
                }
                // Balance and Midtrans together need both the permission and the PIN; the
                // permission comes first and then its callback loads the PIN status.
                request.balance && request.midtrans -> {
                    checkPermissionBeforeGotoMidTrans(request) {
                        viewModel.loadPinStatus()
                    }
                }
                request.balance -> {
                    viewModel.loadPinStatus()
                }
                request.midtrans -> {
                    checkPermissionBeforeGotoMidTrans(request, null)
                }
                else -> {
                    viewModel.submitPaymentCharge(request)
                }
            }
        } else {
            finishWithPaymentResult()
        }
        // The tap was tracked when it came, before the voucher detail loaded.
        if (isVoucherDetailLoaded) return

        // Compared with the freshly built request, so a different method from the one stored on
        // the payment logs a change event and a matching or absent one logs a selection.
        if (payment.hasSelectedMethod() &&
            payment.selectedMethod()?.method != paymentMethodRequest.getPaymentMethodType()
        ) {
            trackPaymentMethodChanged()
        } else {
            trackPaymentSelected()
        }
    }

    /**
     * The content container is hidden for every error. Network-type errors use the inherited
     * generic error page with an empty text; all other errors fill pageErrorView with the
     * technical error texts and a reload button.
     */
    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        binding.clPageContainer.isVisible = false
        when (throwable) {
            is NoNetworkException,
            is UnknownHostException,
            is ConnectException -> {
                handleGenericPageError(pageErrorView, throwable, "")
            }
            else -> {
                showTechnicalErrorState()
            }
        }
    }

    private fun showBalanceError(throwable: Throwable) {
        showErrorPage(getErrorView(), throwable)
    }

    /**
     * Returns the unchanged payment under PAYMENT_IN_PROGRESS with RESULT_OK and closes the host
     * activity without submitting a charge.
     */
    private fun finishWithPaymentResult() {
        val data = Intent().putExtra("PAYMENT_IN_PROGRESS", payment)
        activity?.apply {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * Statuses are matched by type here, while updateBalanceAndPointState and
     * updateBalanceAvailability match by method. Amounts are shown floored. Example: cash 0 and
     * points 0 make hasBalance false, turn the switch off, hide clPoinAndSaldo and disable both
     * boxes.
     */
    private fun updateBalanceView(item: AvailableBalanceAndPoint) {
        with(binding) {
            val statusBalanceCash = viewModel.masterPaymentMethodsLiveData.value?.find {
                it.type == PaymentMethodType.SALDO.type
            }?.status
            val statusBalancePoint = viewModel.masterPaymentMethodsLiveData.value?.find {
                it.type == PaymentMethodType.PARCEL_POINT.type
            }?.status

            val balance = getString(
                R.string.balance_value,
                CurrencyFormatter.formatFloorPrice(item.balanceTotalAmount)
            )
            txtBalanceCash.text = balance

            val point = CurrencyFormatter.formatFloorPrice(item.parcelPointTotalAvailableAmount)
            txtBalancePoint.text = point

            val hasBalance = item.balanceTotalAmount + item.parcelPointTotalAvailableAmount > 0.0
            // On the first load after the page opens or a voucher applies, the switch is set from
            // the data and the flag then flips to false. On later loads only the remaining amount
            // is recomputed.
            if (isFirstLoad) {
                // Setting isChecked to the value it already has fires no listener, so a switch
                // that stays on is refreshed here by hand, which re-checks the boxes against the
                // new amounts.
                if (switchBalance.isChecked) {
                    updateBalanceAndPointState(switchBalance.isChecked)
                }
                switchBalance.isChecked = hasBalance && viewModel.invoiceTotal >= 1
                isFirstLoad = !isFirstLoad
            } else {
                viewModel.updateRemainingAmount()
            }

            llChevron.isEnabled = switchBalance.isChecked
            clPoinAndSaldo.isVisible = hasBalance
            updateBalanceAvailability(isHigherThanZero = hasBalance && viewModel.invoiceTotal >= 1)
            changeStateViewBalanceUsed()
            updateParcelPointState(
                isEnable = item.parcelPointTotalAvailableAmount > 0 && statusBalancePoint != MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value
            )
            updateBalanceCashState(
                isEnable = item.balanceTotalAmount > 0 &&
                    statusBalanceCash != MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value
            )
        }
    }

    /**
     * The web view's result comes back to onPaymentResult through activityLauncher.
     */
    private fun openDanaWebView(baseUrl: String) {
        activityLauncher.launch(
            DanaWebViewActivity.createIntent(
                requireContext(),
                DanaWebViewType.PAYMENT,
                baseUrl
            )
        )
    }

    /**
     * containerLayout is made invisible rather than gone, so the bottom bar keeps its height under
     * the shimmer; handlePageSuccess makes it visible again.
     */
    override fun showLoadingPage() {
        super.showLoadingPage()
        with(binding) {
            bottomBar.payText.isEnabled = false
            clPageContainer.isVisible = true
            sflLoading.startShimmer()
            bottomBar.priceLoadingLayout.apply {
                isVisible = true
                startShimmer()
            }
            bottomBar.containerLayout.isInvisible = true
        }
    }

    /**
     * Runs on each master method list. When both cash and point are disabled, the general error
     * shows the point's note and the balance-used row is hidden. Each disabled method also shows
     * its own error row with its own note. A box stays enabled only with a positive amount and a
     * method that is not disabled.
     */
    internal fun updatePaymentMethodsView(item: List<MasterPaymentMethod>) {
        val availableBalanceAndPoint = viewModel.availableBalanceAndPointLiveData.value?.data
        val hasBalanceAndPoint = availableBalanceAndPoint?.balanceTotalAmount.orZero() +
            availableBalanceAndPoint?.parcelPointTotalAvailableAmount.orZero() > 0
        val unavailableBalance = item.find {
            it.type == PaymentMethodType.SALDO.type
        }
        val unavailablePoint = item.find {
            it.type == PaymentMethodType.PARCEL_POINT.type
        }

        val isBalanceUnavailable = unavailableBalance?.status ==
            MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value
        val isPointUnavailable = unavailablePoint?.status ==
            MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value
        with(binding) {
            llGeneralError.isVisible = isBalanceUnavailable && isPointUnavailable
            txtGeneralError.text = unavailablePoint?.note
            clBalanceUsed.isVisible = llGeneralError.isGone

            llParcelPointError.isVisible =
                isPointUnavailable
            llBalanceError.isVisible =
                isBalanceUnavailable
            txtParcelPointError.text = unavailablePoint?.note
            txtBalanceError.text = unavailableBalance?.note

            updateBalanceAvailability(isHigherThanZero = hasBalanceAndPoint && viewModel.invoiceTotal >= 1)
            changeStateViewBalanceUsed()

            updateParcelPointState(
                isEnable = availableBalanceAndPoint?.parcelPointTotalAvailableAmount
                    .orZero() > 0 && !isPointUnavailable
            )
            updateBalanceCashState(
                isEnable = availableBalanceAndPoint?.balanceTotalAmount.orZero() > 0 &&
                    !isBalanceUnavailable
            )
        }
    }

    /**
     * The default color theme is set only when none is set, so a theme set earlier stays. The
     * finish callback is replaced on every start and captures this charge, and onDestroy removes
     * it from the SDK singleton.
     */
    private fun startMidtransPayment(paymentCharge: PaymentCharge) {
        if (MidtransSDK.getInstance().colorTheme == null) {
            MidtransSDK.getInstance().colorTheme = MidtransColorTheme()
        }

        MidtransSDK.getInstance().setTransactionFinishedCallback { result ->
            onMidtransResult(paymentCharge, result)
        }

        MidtransSDK.getInstance().startPaymentUiFlow(
            requireContext(), paymentCharge.token
        )
    }

    /**
     * The voucher carried by the payment is applied before any listener is attached. The
     * switchBalance change that applyVoucher may make therefore does not run
     * updateBalanceAndPointState, and the boxes are not linked yet either.
     */
    override fun initViews() {
        super.initViews()
        with(binding) {
            // The add-voucher action is hidden while a voucher is applied.
            imgActionVoucher.isVisible = !payment.isVoucherApplied

            txtInvoiceType.text = getString(
                payment.invoiceType.getInvoiceTypeCategoryStringRes(payment.productItem?.productType)
            )

            if (!payment.isIconHidden) {
                imgInvoiceIcon.setImageResource(payment.invoiceType.getInvoiceTypeIconRes(payment.productItem?.productType))
            }

            imgCodBadge.isVisible = payment.isCodBadgeVisible

            txtInvoiceTotalPay.text =
                CurrencyFormatter.formatCurrency(getString(R.string.general_rupiah_symbol), payment.totalAmount)
            if (payment.isVoucherApplied) {
                // Shown only when the applied voucher is present on the selected method. Without
                // an applied voucher the layout's own visibility stands.
                clDaldaZa.isVisible = payment.selectedPaymentMethod?.voucher != null
                payment.selectedPaymentMethod?.voucher?.let {
                    // A cashback voucher does not lower what is paid now, so the total to pay stays
                    // the full total.
                    if (it.voucherPurpose == VoucherPurposeType.CASHBACK.value) {
                        it.copy(totalPay = it.totalAmount)
                    } else {
                        it
                    }
                }?.let { applyVoucher(it) }
            }

            switchBalance.setOnCheckedChangeListener { _, isChecked ->
                updateBalanceAndPointState(isChecked)
            }

            clDaldaZa.setOnClickListener {
                trackDaldaZa()
            }

            clBalanceUsedHeader.setOnClickListener {
                toggleBalanceDetail()
            }

            imgTooltipBalancePoint.setOnClickListener {
                showDialogBalancePointInfo()
            }

            imgTooltipPotencyCashback.setOnClickListener {
                showPotencyCashbackDialog()
            }

            paymentMethodView.actionPaymentMethodCallback = {
                showPaymentMethodDialog()
            }
            paymentMethodView.gotoHowToPayPageCallback = {
                navigateToHowToPay()
            }
            txtSeeDetail.setOnClickListener {
                navigateToPaymentDetails()
            }
            // The pay tap goes through trackPurchase, which logs the event and then calls
            // onPayClicked.
            bottomBar.payText.setOnClickListener {
                trackPurchase()
            }

            cbBalancePoint.linkCheckBoxes(cbBalanceCash)
            cbBalanceCash.linkCheckBoxes(cbBalancePoint)

            updateSeparatorVisibility()
            bindProductDetails()
        }
    }

    /**
     * Reverses showLoadingPage and then sets the pay button from the remaining amount and the
     * selected method.
     */
    override fun handlePageSuccess(pageContentView: View?) {
        super.handlePageSuccess(pageContentView)
        with(binding) {
            clPageContainer.isVisible = true
            sflLoading.stopShimmer()
            bottomBar.priceLoadingLayout.run {
                isVisible = false
                stopShimmer()
            }
            bottomBar.restOfBillText.isVisible = true
            // The bar hidden by showLoadingPage comes back with the Continue state of the page.
            bottomBar.containerLayout.isVisible = true
            updateContinueButtonState()
        }
    }

    /**
     * On success the URL is passed to the payment detail destination as a DANA binding page. On
     * error the retry of the error dialog calls loadBindingDana again.
     */
    fun handleBindingDana(resource: Resource<String>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                hideLoading()
                resetPageState()
                resource.data?.run {
                    findNavController().navigate(
                        PaymentNavigation.toPaymentDetail("")
                            .setPaymentMethod(PaymentMethodType.DANA.type)
                            .setPageType(PaymentMethodPageType.E_WALLET_BINDING)
                            .setUrlDanaBinding(this)
                    )
                }
            }
            Status.ERROR -> {
                hideLoading()
                resource.error?.run {
                    handleErrorPage(this, viewModel::loadBindingDana)
                }
            }
        }
    }

    /**
     * LOADING shows the loader and SUCCESS applies the pair through applyVoucherResult. The Long
     * in the pair is not read here.
     */
    fun handleVoucherResource(resource: Resource<Pair<CalculateInvoiceUsingVoucher?, Long>>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> resource.data?.let {
                applyVoucherResult(it)
            }
            Status.ERROR -> run {
                resource.error?.run {
                    // The literal equals TAG_VOUCHER_PROMO_DIALOG, so this closes the dialog
                    // opened by showChooseDaldaZaDialog.
                    dismissDialog("CHOOSE_VOUCHER_PROMO_DIALOG")
                    hideLoading()
                    showError(this)
                }
            }
        }
    }

    fun openOvoWebView(url: String) {
        activityLauncher.launch(
            OVOWebViewActivity.createIntent(
                requireContext(),
                url,
                OVOWebViewType.PAYMENT.value
            )
        )
    }

    /**
     * Passing true makes the two-argument handleVoucherResult reload the page and set isFirstLoad
     * before it applies the voucher or clears it.
     */
    fun applyVoucherResult(pairs: Pair<CalculateInvoiceUsingVoucher?, Long>) {
        hideLoading()
        dismissDialog("CHOOSE_VOUCHER_PROMO_DIALOG")
        handleVoucherResult(true, pairs.first)
    }

    /**
     * Uses the first action named "deeplink-redirect". With no such action, or one without a URL,
     * only the loader is hidden and nothing is launched.
     */
    fun openDeeplinkRedirect(payment: PaymentCharge) {
        val deeplink = payment.action?.find { action ->
            action.name == "deeplink-redirect"
        }?.url ?: return hideLoading()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(deeplink))
        activityLauncher.launch(intent)
    }

    /**
     * Network errors show the inline no-internet page, whose reload runs callbackBtnRetry.
     * AlgoError445Exception and AlgoError446Exception show the dialogs built from the
     * balance-insufficient and balance-expired strings; for those, dismissing or retrying reloads
     * the whole page and callbackBtnRetry is not used. All other errors get the generic dialog
     * with callbackBtnRetry.
     */
    fun handleErrorPage(
        throwable: Throwable,
        callbackBtnRetry: () -> Unit
    ) {
        when (throwable) {
            is NoNetworkException,
            is UnknownHostException,
            is ConnectException -> showNoInternetError(callbackBtnRetry)
            is AlgoError445Exception -> showTechnicalErrorDialog(
                title = getString(R.string.choose_payment_balance_insufficient_error_title),
                message = getString(R.string.choose_payment_balance_insufficient_error_message),
                imageRes = R.drawable.ics_something_wrong,
                onDismissListener = { viewModel.reloadPage() },
                callbackBtnRetry = { viewModel.reloadPage() }
            )
            is AlgoError446Exception -> showTechnicalErrorDialog(
                title =
                getString(R.string.choose_payment_balance_expired_error_title),
                message = getString(R.string.choose_payment_balance_expired_error_message),
                imageRes = R.drawable.ics_poin_expired,
                onDismissListener = { viewModel.reloadPage() },
                callbackBtnRetry = { viewModel.reloadPage() }
            )
            else -> showTechnicalErrorDialog(
                callbackBtnRetry = { callbackBtnRetry() }
            )
        }
    }

    fun clearPendingPrices() {
        balance = null
        parcelPoint = null
    }

    /**
     * Top-up invoices hide the see-detail link and show the product rows; every other invoice type
     * does the reverse. The struck-through base price shows when the product is flagged as
     * discounted or its base price is above its price. LISTRIK_PLN products get the meter label
     * and the customer name row.
     */
    fun bindProductDetails() {
        with(binding) {
            txtSeeDetail.isVisible = payment.invoiceType != PaymentInvoiceType.TOP_UP

            txtProductName.isVisible = txtSeeDetail.isVisible.not()
            txtProductName.text = payment.productItem?.getDisplayName(requireContext())
            txtPriceDiscount.isVisible = payment.productItem?.isDiscounted.orFalse() ||
                payment.productItem?.priceBase.orZero() > payment.productItem?.price.orZero()
            txtPriceDiscount.text =
                payment.productItem?.priceBase?.let {
                    CurrencyFormatter.formatCurrency(getString(R.string.general_rupiah_symbol), it)
                }
            txtPriceDiscount.setStrikeThrough(true)
            txtPhoneNumberLabel.isVisible = txtProductName.isVisible
            txtPhoneNumberLabel.text = getString(
                if (payment.productItem?.productType == ProductTypeName.LISTRIK_PLN.value) {
                    R.string.ppob_pln_meter_label
                } else {
                    R.string.pickup_detail_set_phonenumber_receiver
                }
            )
            txtPriceLabel.isVisible = txtPhoneNumberLabel.isVisible
            vLineProductDetail.isVisible = txtPriceLabel.isVisible
            txtNameLabel.isVisible = payment.productItem?.productType == ProductTypeName.LISTRIK_PLN.value
            txtName.isVisible = txtNameLabel.isVisible
            txtName.text = payment.productItem?.customerAccountName
            txtPhoneNumber.text = payment.productItem?.accountNumber
            txtPhoneNumber.isVisible = txtPhoneNumberLabel.isVisible
            txtPrice.text = payment.productItem?.price?.let {
                CurrencyFormatter.formatCurrency(getString(R.string.general_rupiah_symbol), it)
            }
            txtPrice.isVisible = txtPhoneNumberLabel.isVisible
        }
    }

    /**
     * Returns the screen to the no-voucher state: the applied voucher is cleared, the invoice
     * total goes back to the payment total, and the balance switch is allowed again only with a
     * positive total and some balance. The remaining amount is not recomputed here, so callers
     * that need the bill refreshed call viewModel.updateRemainingAmount afterwards.
     */
    fun bindVoucherSection() {
        viewModel.appliedInvoice = null

        viewModel.invoiceTotal = payment.totalAmount
        viewModel.availableBalanceAndPointLiveData.value?.data?.hasBalance().orFalse().let { hasBalance ->
            updateBalanceAvailability(viewModel.invoiceTotal > 0.0 && hasBalance)
        }

        with(binding) {
            imgLine.isVisible = true
            imgIconVoucher.imageTintList =
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
        }
        setVoucherTypeView(
            imgResActionVoucher = R.drawable.ics_o_chevron_right,
            imgActionVoucherColorFilter = null,
            voucherTypeString = getString(R.string.choose_payment_method_add_voucher_label),
            voucherTypeColor = R.color.white,
            imgResIconVoucher = R.drawable.ics_o_voucher,
            backgroundVoucher = R.drawable.bg_add_voucher
        )
    }

    fun handleUrlResource(resource: Resource<String>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> resource.data?.let {
                openDanaBind(it)
            }
            Status.ERROR -> resource.error?.run {
                handleError(this)
            }
        }
    }

    private val addPublicVoucherDialog: AddPublicVoucherBottomDialogFragment
        get() = addPublicVoucherDialogFragment

    /**
     * Two observers are registered on remainingAmountLiveData and two on
     * availableBalanceAndPointLiveData. The lambdas refresh the point estimate and the button, and
     * the observer classes do the rest.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        viewModel.remainingAmountLiveData.observeNotNull(viewLifecycleOwner) {
            updateEstimatePoint()
            updateContinueButtonState()
        }
        viewModel.remainingAmountLiveData.observeNotNull(viewLifecycleOwner, RestOfBillObserver(this))

        viewModel.availableBalanceAndPointLiveData.observeNotNull(viewLifecycleOwner) {
            updateEstimatePoint()
        }
        viewModel.availableBalanceAndPointLiveData.observeNotNull(viewLifecycleOwner, AvailableBalanceAndPointObserver(this))

        // Only the URL is used: the loading and error states of this result are not shown here,
        // and a result with no data does nothing.
        viewModel.bindingDanaLiveData.observeNotNull(viewLifecycleOwner) { sign ->
            sign.data?.let(::openDanaBind)
        }

        viewModel.miniDanaLiveData.observeNotNull(viewLifecycleOwner) { sign ->
            sign.data?.let(::openDanaBind)
        }

        viewModel.remainingVoucherLiveData.observeNotNull(viewLifecycleOwner) { resource ->
            handleRemainingVoucherDetailState(resource)
        }

        viewModel.paymentChargeLiveData.observeNotNull(viewLifecycleOwner) { resource ->
            handleChargeResource(resource)
        }

        // The tooltip shows only while the config status is true; showDialogBalancePointInfo
        // checks the same flag.
        viewModel.balancePointDialogLiveData.observeNotNull(viewLifecycleOwner) { balancePointDialog ->
            binding.imgTooltipBalancePoint.isVisible = balancePointDialog.status
        }

        viewModel.paymentInfoLiveData.observeNotNull(viewLifecycleOwner) { resource ->
            handlePaymentInfoResource(resource)
        }

        viewModel.paymentMethodGroupsLiveData.observeNotNull(viewLifecycleOwner) { resource ->
            handlePaymentMethodMaster(resource)
        }

        // The PIN status decides between paying at once, creating a PIN and entering it; the PIN
        // screen's result returns through activityLauncher.
        viewModel.pinStatusLiveData.observeNotNull(viewLifecycleOwner) { resource ->
            handlePinStatus(resource)
        }

        // Tied to the fragment's lifecycle rather than viewLifecycleOwner. The activation result
        // goes to the view model, which the payment method dialog observes.
        EWalletActivateSuccessSubject.subscribe(lifecycle) { triple ->
            viewModel.selectPaymentMethod(triple)
        }

        viewModel.masterPaymentMethodsLiveData.observeNotNull(viewLifecycleOwner) { masterPaymentMethods ->
            updatePaymentMethodsView(masterPaymentMethods)
        }

        viewModel.calculatedInvoiceLiveData.observeNotNull(viewLifecycleOwner) { resource ->
            handleVoucherResult(resource)
        }

        // Uses observe instead of observeNotNull, unlike the other observers.
        viewModel.redeemedVoucherLiveData.observe(viewLifecycleOwner) { resource ->
            handleRedeemVoucherResult(resource)
        }

        viewModel.voucherInvoiceLiveData.observeNotNull(viewLifecycleOwner) { resource ->
            handleVoucherResource(resource)
        }

        viewModel.subscriptionIconLiveData.observeNotNull(viewLifecycleOwner) { url ->
            showSubscriptionIcon(url)
        }
    }

    private fun setBalanceUsedEnabled(isEnable: Boolean) {
        binding.paymentMethodView.setActionPaymentMethodEnabled(isEnable)

        if (isEnable) {
            binding.paymentMethodView.alpha = 1.0F
        } else {
            binding.paymentMethodView.alpha = 0.5F
        }
    }

    /**
     * Makes [method] the chosen payment method and shows it on the page.
     */
    fun selectPaymentMethod(method: MasterPaymentMethod) {
        selectedMethod = method
        showSelectedPaymentMethod()
    }

    fun loadPaymentInfo() {
        viewModel.loadPaymentInfo()
    }

    internal fun showAddPublicVoucherDialog() {
        showDialog(ADD_PUBLIC_VOUCHER_DIALOG, addPublicVoucherDialog)
    }

    /**
     * The factory receives the payment, so this is the first read of the activity extras. The view
     * model is scoped to this fragment through ViewModelProvider(this).
     */
    override fun createViewModel(): ChoosePaymentMethodViewModel {
        val factory = ChoosePaymentMethodViewModelFactory(payment)
        return ViewModelProvider(this, factory)[ChoosePaymentMethodViewModel::class.java]
    }

    /**
     * Shows the content and hides the loader before launching. The web view's result returns
     * through paymentLauncher to onUnbindResult.
     */
    private fun openDanaBind(url: String) {
        showContentPage()
        hideLoading()
        paymentLauncher.launch(
            DanaWebViewActivity.createIntent(
                requireContext(),
                DanaWebViewType.BIND,
                url
            )
        )
    }

    /**
     * The first callback swaps this dialog for the public voucher code dialog. The second hands a
     * success flag and a voucher to handleVoucherResult before closing. The third only closes.
     */
    private fun showChooseDaldaZaDialog(
        daldaZaType: String,
        invoiceId: String,
        shipmentType: String,
        voucherId: Long?
    ) {
        showDialog(
            TAG_VOUCHER_PROMO_DIALOG,
            DaldaZaDialogFragment.create(
                getString(R.string.voucher_promo_title),
                daldaZaType,
                invoiceId,
                shipmentType,
                voucherId,
                {
                    dismissDialog(TAG_VOUCHER_PROMO_DIALOG)
                    showAddPublicVoucherDialog()
                },
                { isSuccess, voucher ->
                    handleVoucherResult(isSuccess, voucher)
                    dismissDialog(TAG_VOUCHER_PROMO_DIALOG)
                },
                {
                    dismissDialog(TAG_VOUCHER_PROMO_DIALOG)
                }
            )
        )
    }

    /**
     * A null remaining amount counts as 0, so the button is enabled before the first value
     * arrives. Example: remaining 0 after balance covers the bill → enabled with no method;
     * remaining 20,000 and no method → disabled at half alpha.
     */
    private fun updateContinueButtonState() {
        val remainingAmount = viewModel.remainingAmountLiveData.value ?: 0.0
        binding.bottomBar.payText.isEnabled =
            remainingAmount == 0.0 || selectedMethod != null

        if (binding.bottomBar.payText.isEnabled) {
            binding.bottomBar.payText.alpha = 1.0f
        } else {
            binding.bottomBar.payText.alpha = 0.5f
        }
    }

    /**
     * `context ?: return` leaves this after the texts and the listener are set, so without a
     * context only the icon is skipped.
     */
    private fun showNoInternetError(callbackBtnRetry: () -> Unit) {
        with(binding.pageErrorView) {
            root.isVisible = true
            binding.clPageContainer.isVisible = false

            txtErrorPageMessageTitle.isVisible = true
            txtErrorPageMessageTitle.text =
                getString(R.string.general_no_internet_error_title)
            btnReload.isVisible = true
            btnErrorPageRetry.isVisible = false
            txtErrorPageMessage.text =
                getString(R.string.general_no_internet_error_message)

            btnReload.setOnClickListener {
                callbackBtnRetry()
            }

            Glide.with(context ?: return)
                ?.load(R.drawable.ic_no_connection)
                ?.into(imgErrorPageIcon)
        }
    }

    /**
     * Every close path (tap outside, dismiss, button) dismisses by the same tag. The pay button is
     * enabled once the dialog is requested.
     */
    private fun showDialogAppIsNotInstalled() {
        val title =
            getString(R.string.choose_payment_app_is_not_installed_title)
        val description =
            getString(R.string.choose_payment_app_is_not_installed_description)
        val textButton =
            getString(R.string.choose_payment_back_to_payment_page)

        val dialog = BottomInfoDialogFragment.create(
            title = title,
            spannableMessageString = SpannableStringBuilder(HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)),
            buttonMessage = textButton,
            imageRes = R.drawable.ics_apps_not_found,
            isCanceledOnTouchOutside = true,
            onCancelDialog = {
                dismissDialog(CHOOSE_PAYMENT_APP_IS_NOT_INSTALLED_DIALOG)
            },
            onDismissListener = {
                dismissDialog(CHOOSE_PAYMENT_APP_IS_NOT_INSTALLED_DIALOG)
            },
            buttonOnClick = {
                dismissDialog(CHOOSE_PAYMENT_APP_IS_NOT_INSTALLED_DIALOG)
            }
        )

        showDialog(CHOOSE_PAYMENT_APP_IS_NOT_INSTALLED_DIALOG, dialog)
        binding.bottomBar.payText.isEnabled = true
    }

    /**
     * Adds the view model's point estimate to the applied voucher's cashback amount. Example:
     * 1,000 + 2,500 = 3,500, shown with the parcel point part in interpack7. At 0 the row is
     * hidden and its text is left as it was.
     */
    private fun updateEstimatePoint() {
        with(binding.bottomBar) {
            val parcelPoint = viewModel.estimationPointLiveData.value.orZero()
            val cashback =
                viewModel.appliedInvoice?.amountCashback.orZero()
            val totalEstimatePoint = parcelPoint + cashback
            estimatePointLayout.isVisible = totalEstimatePoint > 0
            if (totalEstimatePoint > 0) {
                estimatePointText.highlightTextColors(
                    getString(
                        R.string.choose_payment_estimate_point_label,
                        CurrencyFormatter.formatPoint(totalEstimatePoint)
                    ),
                    Pair(
                        getString(
                            R.string.parcel_point,
                            CurrencyFormatter.formatPoint(totalEstimatePoint)
                        ),
                        R.color.interpack7
                    )
                )
            }
        }
    }

    /**
     * Does nothing when the config is missing or its status is false. The description is parsed as
     * legacy-mode HTML before it is shown.
     */
    private fun showDialogBalancePointInfo() {
        viewModel.balancePointDialogLiveData.value?.also { balancePointDialog ->
            if (balancePointDialog.status) {
                showDialog(
                    BALANCE_POINT_INFO,
                    BottomInfoDialogFragment.create(
                        title = balancePointDialog.title.orEmpty(),
                        spannableMessageString = SpannableStringBuilder(
                            HtmlCompat.fromHtml(balancePointDialog.description.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
                        ),
                        isCanceledOnTouchOutside = true,
                        buttonOnClick = { dismissDialog(BALANCE_POINT_INFO) },
                    )
                )
            }
        }
    }

    /**
     * Retrying from the error page calls loadMiniDana again.
     */
    private fun handleMiniDanaError(throwable: Throwable) {
        hideLoading()
        showErrorPageWithCallback(throwable, viewModel::loadMiniDana)
    }

    /**
     * Same shape as handleBindingDana: the mini DANA URL opens the DANA bind web view, an error
     * shows the error page whose retry repeats the request.
     */
    fun handleMiniDana(resource: Resource<String>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                hideLoading()
                resource.data?.let(::openDanaBind)
            }
            Status.ERROR -> resource.error?.let(::handleMiniDanaError)
        }
    }

    lateinit var resultLauncher: ActivityResultLauncher<Intent>

    lateinit var secondaryResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Setting each box's isChecked fires the linked listeners, and those add or subtract the box's
     * amount in the view model, so the used amounts follow the boxes. A box whose state does not
     * change fires nothing.
     */
    fun updateBalanceAndPointState(isChecked: Boolean) {
        // Determine status of each payment method
        val isSaldoDisabled = viewModel.masterPaymentMethodsLiveData.value?.find { it.method == PaymentMethodType.SALDO.type }?.status ==
                MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value

        val isPointDisabled = viewModel.masterPaymentMethodsLiveData.value?.find { it.method == PaymentMethodType.PARCEL_POINT.type }?.status ==
                MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value

        val balanceInfo = viewModel.availableBalanceAndPointLiveData.value?.data
        val balance = balanceInfo?.balanceTotalAmount ?: 0.0
        val point = balanceInfo?.parcelPointTotalAvailableAmount ?: 0.0

        // Header: disable tap saat OFF
        binding.clBalanceUsedHeader.isEnabled = isChecked

        if (isChecked) {
            // Balance is on -> normal state
            setBalanceTextColor(ContextCompat.getColor(requireContext(), R.color.shades5))

            // 1) Point: auto-guard untuk METHOD disabled
            val shouldEnablePoint = (point > 0.0) && !isPointDisabled
            binding.cbBalancePoint.isChecked = shouldEnablePoint
            binding.cbBalancePoint.isEnabled = shouldEnablePoint

            // 2) Cash: auto-guard untuk METHOD disabled
            val shouldEnableCash = (balance > 0.0) && !isSaldoDisabled
            // Left unchecked while parcel point alone exceeds the payment total, so point is used
            // first and cash stays available to tick by hand.
            binding.cbBalanceCash.isChecked = shouldEnableCash && !isBalanceUsable()
            binding.cbBalanceCash.isEnabled = shouldEnableCash

            // 3) Buka panel kalau masih tertutup
            if (!binding.clBalanceAvailableDetail.isVisible) {
                toggleBalanceDetail()
            }
        } else {
            // Balance use OFF -> reset the used amounts
            setBalanceTextColor(ContextCompat.getColor(requireContext(), R.color.shades3))

            // Zeroed before the boxes are unchecked, so their listeners subtract from 0 and
            // coerceAtLeast keeps the amounts at 0.
            viewModel.balanceUsed = 0.0
            viewModel.parcelPointUsed = 0.0

            binding.cbBalanceCash.isChecked = false
            binding.cbBalanceCash.isEnabled = false
            binding.cbBalancePoint.isChecked = false
            binding.cbBalancePoint.isEnabled = false

            if (binding.clBalanceAvailableDetail.isVisible) toggleBalanceDetail()
        }

        // Recalculate the remaining amount
        viewModel.updateRemainingAmount()
        binding.llChevron.isEnabled = isChecked
    }

    /**
     * The OK button and the dismiss listener both reset the voucher row, recompute the bill and
     * ask for an applicable voucher again.
     */
    fun showLimitVoucherDialog(
        title: String,
        message: String,
        imageRes: Int
    ) {
        showDialogFragment(
            tag = "LIMIT_VOUCHER_DIALOG",
            dialogFragment = BottomInfoDialogFragment.create(
                title = title,
                message = message,
                buttonMessage = getString(R.string.general_button_ok),
                imageRes = imageRes,
                isUsingCloseButton = true,
                buttonOnClick = {
                    dismissDialog("LIMIT_VOUCHER_DIALOG")
                    bindVoucherSection()
                    viewModel.updateRemainingAmount()
                    viewModel.loadApplicableVoucher()
                },
                isCanceledOnTouchOutside = true,
                onDismissListener = {
                    bindVoucherSection()
                    viewModel.updateRemainingAmount()
                    viewModel.loadApplicableVoucher()
                },
            ),
        )
    }

    /**
     * The three updaters run first because the separator is shown only when one of the rows they
     * set is visible.
     */
    fun updateSeparatorVisibility() {
        updateDiscountAmounts()
        refreshVoucherDiscount()
        updateCashbackInfo()
        binding.vSeparatorDetailPrice.visibility = when {
            binding.llDiscountSaldo.isVisible ||
            binding.llDiscountPoin.isVisible ||
            binding.llDiscountVoucher.isVisible -> View.VISIBLE

            else -> View.GONE
        }
    }

    /**
     * Fills pageErrorView only; its visibility is left to the caller, such as showErrorPage.
     * Reload always reloads the whole page.
     */
    fun showTechnicalErrorState() {
        binding.pageErrorView.apply {
            txtErrorPageMessageTitle.isVisible = true
            btnReload.isVisible = true
            btnErrorPageRetry.isVisible = false
            txtErrorPageMessageTitle.text = getString(R.string.choose_payment_method_technical_error_title)
            txtErrorPageMessage.text = getString(R.string.choose_payment_method_technical_error_message)
            btnReload.setOnClickListener { viewModel.reloadPage() }
            context?.let {
                Glide.with(it)
                    .load(R.drawable.ics_something_wrong)
                    .into(imgErrorPageIcon)
            }
        }
    }

    /**
     * The dialog shares the view model's LiveData, so later updates reach it while it is open.
     * restOfBill and selectedMethod are copied when it opens. A null selection in the final
     * callback does nothing.
     */
    fun showPaymentMethodDialog() {
        showDialogFragment(
            "PAYMENT_METHOD_DIALOG",
            PaymentMethodDialogFragment.newInstance(
                paymentMethodsMasterLiveData = viewModel.paymentMethodGroupsLiveData,
                itemPaymentMethodMasterLiveData = viewModel.paymentMethodMapLiveData,
                eWalletActivationSuccessLiveData = viewModel.paymentMethodSelectionLiveData,
                setEWalletActivationSuccess = { viewModel.selectPaymentMethod(null) },
                requestMiniDana = { viewModel.loadMiniDana() },
                requestDanaBalance = { index, e2HeaderItem ->
                    e2HeaderItem?.let { viewModel.loadBalanceDana(index, it) }
                },
                callbackDanaUnbind = { viewModel.loadBindingDana() },
                callbackOVOBinding = {
                    findNavController().navigate(
                        PaymentNavigation.toPaymentDetail("")
                            .setPaymentMethod(PaymentMethodType.OVO.type)
                            .setPageType(PaymentMethodPageType.E_WALLET_BINDING)
                    )
                },
                gotoTopUpInstructionOVO = { navigateToNextPage() },
                restOfBill = viewModel.remainingAmountLiveData.value ?: 0.0,
                selectedPaymentMethod = selectedMethod
            ) { e2HeaderItem ->
                val appInstalledCallback: () -> Unit = {
                    e2HeaderItem?.let { e2 ->
                        AppInstalledCallback(this, e2).invoke()
                    }
                }
                // Only ShopeePay and GoPay go through checkEWalletAppInstalled(). Every other method
                // launches directly.
                val isShouldCheckPermission = e2HeaderItem?.method == PaymentMethodType.SHOPEEPAY.type ||
                        e2HeaderItem?.method == PaymentMethodType.GOPAY.type
                val forGopay = e2HeaderItem?.method == PaymentMethodType.GOPAY.type

                if (isShouldCheckPermission) {
                    checkEWalletAppInstalled(appInstalledCallback, forGopay)
                } else {
                    appInstalledCallback()
                }
            }
        )
    }

    /**
     * Point row: shown when the switch and the point box are on; it shows the points, or the
     * invoice total when the points exceed it. Cash row: shown while something is left after
     * points, capped at that remainder. Example: total 100,000, points 30,000, cash 90,000 →
     * -30,000 and -70,000. With points 120,000 the point row shows -100,000, remaining is -20,000
     * and the cash row hides. Without balance data neither row's visibility changes.
     */
    fun updateDiscountAmounts() {
        val balanceInfo = viewModel.availableBalanceAndPointLiveData.value?.data
        val point = balanceInfo?.parcelPointTotalAvailableAmount
        var remaining = viewModel.invoiceTotal

        val isBalanceChecked = binding.switchBalance.isChecked
        val isPoinChecked = binding.cbBalancePoint.isChecked
        val isSaldoChecked = binding.cbBalanceCash.isChecked

        var pointDiscount: Double? = null

        point?.let { activePoint ->
            pointDiscount = activePoint.toDouble()

            binding.llDiscountPoin.isVisible = isBalanceChecked && isPoinChecked
            pointDiscount = if (binding.llDiscountPoin.isVisible) pointDiscount else null

            pointDiscount?.let {
                remaining = viewModel.invoiceTotal - it
                val isOverFlow = remaining >= 0.0
                CurrencyFormatter.formatCurrency(
                    currencySymbol = getString(R.string.general_rupiah_symbol),
                    price = if (!isOverFlow) viewModel.invoiceTotal else it
                )?.let { formatted ->
                    binding.txtPoinUsed.text = "-$formatted"
                }
            }
        }

        // Update saldo visibility and amount
        balanceInfo?.let { activeBalance ->

            binding.llDiscountSaldo.isVisible = isBalanceChecked && isSaldoChecked && remaining > 0.0

            // Calculate saldo discount
            val saldoDiscount = if (binding.llDiscountSaldo.isVisible) activeBalance else null

            saldoDiscount?.let { _ ->
                val isOverFlow = remaining - activeBalance.balanceTotalAmount >= 0.0

                CurrencyFormatter.formatCurrency(
                    currencySymbol = getString(R.string.general_rupiah_symbol),
                    price = if (isOverFlow) activeBalance.balanceTotalAmount else remaining
                )?.let { formatted ->
                    binding.txtSaldoUsed.text = "-$formatted"
                }
            }
        }
    }

    /**
     * Does nothing without an applied voucher.
     */
    fun showPotencyCashbackDialog() {
        viewModel.appliedInvoice?.let { voucher ->
            showDialogFragment(
                tag = "POTENCY_CASHBACK_DIALOG",
                dialogFragment = BottomInfoDialogFragment.create(
                    title = getString(R.string.choose_payment_potency_cashback_dialog_title),
                    message = getString(R.string.choose_payment_voucher_cashback_alert,
                        CurrencyFormatter.formatPrice(voucher.amountCashback)
                    ),
                    isUsingCloseButton = true,
                    onCancelDialog = {
                        dismissDialog("POTENCY_CASHBACK_DIALOG")
                    }
                )
            )

        }
    }

    /**
     * Visibility follows the cashback percentage, while the text is written from any applied
     * voucher, including one without cashback.
     */
    fun updateCashbackInfo () {
        // Show Cashback if have
        binding.llCashbackInfo.isVisible = viewModel.appliedInvoice?.cashbackPercentage.orZero() > 0
        viewModel.appliedInvoice?.let { voucher ->
            val cashbackStr = getString(
                R.string.choose_payment_potency_cashback,
                CurrencyFormatter.formatPrice(voucher.amountCashback)
            )
            binding.txtPotencyCashback.text = cashbackStr
        }
    }

    /**
     * LOADING shows the full shimmer page rather than the small loader.
     */
    fun handleChargeResource(resource: StatusResult<PaymentCharge>) {
        when (resource.status) {
            Status.LOADING -> showLoadingPage()
            Status.SUCCESS -> resource.data?.let { handlePaymentCharge(it) }
            Status.ERROR -> resource.error?.let { handlePaymentChargeError(it) }
            else -> {}
        }
    }

    lateinit var paymentMethodAdapter: MixpanelTracker

    /**
     * Without a message, the default technical text is used, with its span part in bold shades4.
     * The button dismisses the dialog before it runs the retry. Every call uses the same tag.
     */
    fun showTechnicalErrorDialog(
        title: String? = null,
        message: String? = null,
        imageRes: Int? = null,
        onDismissListener: () -> Unit = {},
        callbackBtnRetry: () -> Unit
    ) {
        val descText = TextSpanHelper.buildSpannableText(
            requireContext(),
            getString(R.string.choose_payment_method_technical_error_message),
            listOf(
                mapOf(
                    "SPAN_STRING" to getString(R.string.choose_payment_method_technical_error_span_message),
                    "SPAN_COLOR" to R.color.shades4,
                    "SPAN_FACE" to R.font.montserrat_bold
                )
            )
        )

        showDialog(
            "ERROR_TECHNICAL_DIALOG",
            BottomInfoDialogFragment.create(
                title = title ?: getString(R.string.choose_payment_method_technical_error_title),
                message = message,
                spannableMessageString = if (message != null) null else descText,
                buttonMessage = getString(R.string.general_reload),
                imageRes = imageRes ?: R.drawable.ics_something_wrong,
                isCanceledOnTouchOutside = true,
                onDismissListener = { onDismissListener() },
                isUsingCloseButton = true,
                buttonOnClick = { dialog ->
                    dialog.dismiss()
                    callbackBtnRetry()
                }
            )
        )
    }

    /**
     * The text is written for any applied voucher; only its visibility depends on hasDiscount.
     */
    fun refreshVoucherDiscount() {
        binding.llDiscountVoucher.visibility = if (
            viewModel.appliedInvoice?.hasDiscount().orFalse()
        ) View.VISIBLE else View.GONE

        viewModel.appliedInvoice?.let { request ->
            binding.txtVoucherCut.text = "-" + CurrencyFormatter.formatWithCurrency(
                getString(R.string.general_rupiah_symbol),
                request.voucherTotalDiscount
            )
        }
    }

    /**
     * The retry rebuilds the request from the screen as it is at retry time, not from the request
     * that failed.
     */
    fun handlePaymentChargeError(throwable: Throwable) {
        hideLoading()
        handleErrorPage(
            throwable = throwable,
            callbackBtnRetry = {
                viewModel.submitPaymentCharge(paymentMethodRequest)
            }
        )
        binding.bottomBar.payText.isEnabled = true
    }

    /**
     * The switch is enabled only with a positive total and balance and only while cash and point
     * are not both disabled. Turning a disabled switch off fires its listener. Example: total 0
     * with methods enabled → switch off, detail collapsed, section at half alpha.
     */
    fun updateBalanceAvailability(isHigherThanZero: Boolean) {
        val listPaymentMethod = viewModel.masterPaymentMethodsLiveData.value
        val saldoPayment = listPaymentMethod?.find { it.method == PaymentMethodType.SALDO.type }
        val poinPayment =
            listPaymentMethod?.find { it.method == PaymentMethodType.PARCEL_POINT.type }

        val disabledStatus = MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value
        val isPaymentDisabled = (saldoPayment?.status == disabledStatus) &&
            poinPayment?.status == disabledStatus

        binding.switchBalance.apply {
            this.isEnabled = isHigherThanZero && !isPaymentDisabled
            if (!this.isEnabled && this.isChecked) this.isChecked = false
        }
        binding.clBalanceUsedHeader.isEnabled = isHigherThanZero && binding.switchBalance.isChecked

        if (!isHigherThanZero && !isPaymentDisabled) {
            if (binding.clBalanceAvailableDetail.isVisible) toggleBalanceDetail()
            binding.clPoinAndSaldo.alpha = 0.5f
        } else {
            binding.clPoinAndSaldo.alpha = 1f
        }
    }

    /**
     * The order of the checks decides the route: a redirect without a token opens the OVO web view
     * when OVO is chosen and the DANA web view otherwise; a token without actions starts Midtrans;
     * any action opens the deeplink; a VA number opens the VA detail. Hiding the loader and then
     * showing it again leaves exactly one loader up while the next screen opens.
     */
    fun handlePaymentCharge(item: PaymentCharge) {
        val paymentMethodRequest = this.paymentMethodRequest

        hideLoading()
        showLoading()

        when {
            item.redirectUrl.isNullOrEmpty().not() && item.token.isNullOrEmpty() -> if (paymentMethodRequest.ovo) openOvoWebView(item.redirectUrl.orEmpty()) else openDanaWebView(item.redirectUrl.orEmpty())
            item.token.isNullOrEmpty().not() && item.action.isNullOrEmpty() -> startMidtransPayment(item)
            item.action.isNullOrEmpty().not() -> openDeeplinkRedirect(item)
            item.vaNumber.isNullOrEmpty().not() -> openPaymentMethodDetail(item)
            // This is reached only when there is no redirect, token, action or VA number. A blank
            // group id then leads to the payment tab instead of opening the shipment.
            item.groupId.isNullOrBlank() -> navigateToMainPayment()
            else -> {
                NotificationNavigator.openPaidGuestShipment(
                    requireActivity(),
                    item.invoiceId.orEmpty(),
                    invoiceKey = "",
                    invoiceCategory = item.shipmentType.orEmpty(),
                    groupId = item.groupId.orEmpty()
                )
                PaymentSuccessSubject.emit(true)
                // Closes, so back from the paid page does not lead here under the loading dialog.
                activity?.finish()
            }
        }
    }

    /**
     * The button closes the dialog and opens the main screen on the payment tab, clearing the
     * task.
     */
    fun showUnbindDanaFailedDialog() {
        showDialog(
            "DANA_UNBIND_FAILED_DIALOG",
            BottomInfoDialogFragment.create(
                title = getString(R.string.ewallet_dana_deactivation_failed_title),
                message = getString(R.string.ewallet_dana_deactivation_failed_message),
                buttonMessage = getString(R.string.general_button_bayar),
                isCanceledOnTouchOutside = true,
                onDismissListener = { dismissDialog("DANA_UNBIND_FAILED_DIALOG") },
                buttonOnClick = { dialog ->
                    dialog.dismiss()
                    navigateToMainPayment()
                }
            )
        )
    }

    /**
     * The amount used is the checked total capped at invoiceTotal. Example: points 20,000 and cash
     * 50,000 with both boxes checked and a total of 60,000 → used 60,000 out of 70,000. Only cash
     * checked, or cash disabled, formats without the currency symbol.
     */
    fun changeStateViewBalanceUsed() {
        val listPaymentMethod = viewModel.masterPaymentMethodsLiveData.value
        val saldoPayment = listPaymentMethod?.find { it.method == PaymentMethodType.SALDO.type }
        val isDisabled =
            saldoPayment?.status == MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value

        val saldo = getAvailableBalanceAndPointTotal()
        val maxBalance = getUsableBalance(totalBalance = saldo, isCountWithVoucher = true)
        val totalBalanceFiltered: String

        if ((binding.cbBalanceCash.isChecked && !binding.cbBalancePoint.isChecked) || isDisabled) {
            binding.txtBalanceUsed.text = CurrencyFormatter.formatPrice(maxBalance)
            totalBalanceFiltered = CurrencyFormatter.formatPrice(saldo)
        } else {
            binding.txtBalanceUsed.text = CurrencyFormatter.formatWithCurrency(
                getString(R.string.general_rupiah_symbol),
                maxBalance
            )
            totalBalanceFiltered = CurrencyFormatter.formatWithCurrency(
                getString(R.string.general_rupiah_symbol),
                saldo
            )
        }

        binding.txtBalanceUsedLabel.text =
            getString(R.string.choose_payment_method_balance_used_label, getBalanceLabel())

        binding.txtUseBalance.text = TextSpanHelper.buildSpannableText(
            requireContext(),
            getString(R.string.choose_payment_method_use_balance,
                getBalanceLabel(),
                totalBalanceFiltered),
            listOf(
                mapOf(
                    "SPAN_STRING" to "($totalBalanceFiltered)",
                    "SPAN_COLOR" to R.color.shades5,
                    "SPAN_FACE" to R.font.montserrat_bold,
                    "SPAN_ONCLICK" to {},
                )
            )
        )
    }

    /**
     * Only SUCCESS with data shows the alert; every other state leaves it as it was.
     */
    fun handlePaymentInfoResource(resource: StatusResult<PaymentInfo>) {
        when (resource.status) {
            Status.SUCCESS -> {
                val response = resource.data
                if (response != null) {
                    showPointCashbackAlert(response)
                }
            }

            else -> {}
        }
    }

    /**
     * Only a percentage-discount voucher starts a recalculation with its id; the dialog closes for
     * every voucher.
     */
    fun showVoucherRedeemResult(redeemVoucherResponse: RedeemVoucher) {
        showDialog(
            "VOUCHER_REDEEM_RESULT_DIALOG",
            VoucherRedeemResultDialogFragment(
                redeemVoucherResponse,
                "VOUCHER_PROMO_PAYMENT_TYPE",
                null,
                {},
                { voucher ->
                    if (voucher?.voucherPurpose == VoucherPurposeType.DISCOUNT_BY_PERCENTAGE) {
                        val invoiceId = viewModel.payment.invoiceId
                        voucher.voucherId?.let { voucherId ->
                            viewModel.calculateInvoiceUsingVoucher(
                                invoiceId = invoiceId,
                                voucherId = voucherId
                            )
                        }
                    }
                    dismissDialog("VOUCHER_REDEEM_RESULT_DIALOG")
                }
            )
        )
    }

    /**
     * Passing null as the color filter clears any tint left by an earlier style.
     */
    fun setVoucherTypeView(
        @DrawableRes imgResActionVoucher: Int,
        @ColorRes imgActionVoucherColorFilter: Int?,
        voucherTypeString: String,
        @ColorRes voucherTypeColor: Int,
        @DrawableRes imgResIconVoucher: Int,
        @DrawableRes backgroundVoucher: Int,
    ) {
        binding.apply {
            imgActionVoucher.setImageResource(imgResActionVoucher)
            if (imgActionVoucherColorFilter != null) {
                imgActionVoucher.setColorFilter(
                    ContextCompat.getColor(requireContext(), imgActionVoucherColorFilter)
                )
            } else {
                imgActionVoucher.clearColorFilter()
            }
            txtVoucherType.text = voucherTypeString
            txtVoucherType.setTextColor(
                ContextCompat.getColor(requireContext(), voucherTypeColor)
            )
            imgIconVoucher.setImageResource(imgResIconVoucher)
            clDaldaZa.background =
                ContextCompat.getDrawable(requireContext(), backgroundVoucher)
        }
    }

    /**
     * The whole description is shown without HTML tags, and the part returned by
     * extractTextBetween is drawn in bold.
     */
    fun showPointCashbackAlert(item: PaymentInfo) {
        binding.llPointCashbackAlert.apply {
            isVisible = item.status
        }

        if (binding.llPointCashbackAlert.isVisible) {
            val desc = item.description?.stripHtmlTags().orEmpty()
            val textHighlighted = item.description?.extractTextBetween().orEmpty()
            binding.txtPointCashbackAlert.text = TextSpanHelper.buildSpannableText(
                requireContext(),
                desc,
                listOf(
                    mapOf(
                        "SPAN_STRING" to textHighlighted,
                        "SPAN_COLOR" to R.color.shades5,
                        "SPAN_FACE" to R.font.montserrat_bold,
                    )
                )
            )
        }
    }

    /**
     * An empty list clears the selection, closes the method dialog if open and hides the method
     * row. An error only closes the dialog and keeps the selection.
     */
    fun handlePaymentMethodMaster(resource: StatusResult<List<PaymentMethodGroup>>) {
        val hidePaymentDialog: () -> Unit = {
            if (isDialogShowing("PAYMENT_METHOD_DIALOG")) {
                dismissDialog("PAYMENT_METHOD_DIALOG")
            }
        }
        when (resource.status) {
            Status.SUCCESS -> {
                val response = resource.data
                if (response != null) {
                    if (response.isEmpty()) {
                        selectedMethod = null
                        hidePaymentDialog()
                    }
                    binding.paymentMethodView.isVisible = response.isNotEmpty()
                    showSelectedPaymentMethod()
                }
            }
            Status.ERROR -> hidePaymentDialog()
            else -> {}
        }
    }

    override fun getErrorView() = binding.pageErrorView.root

    override fun getLoadingView() = binding.llPageLoading

    override fun getContentView() = binding.clContent

    /**
     * Inflation goes through inflateBinding in onCreateView, so no layout id is given.
     */
    override fun getLayoutResId() = -1

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChoosePaymentMethodBinding {
        binding = ChoosePaymentMethodBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the receiver is touched and before any view or observer is set up.
        component.inject(this)
        // Creates the lazily initialized receiver
        remoteConfigUpdateBroadcastReceiver
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // rootView is the inherited field the base class reads.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun onDestroy() {
        // The SDK is a process-wide singleton, so the callback holding this fragment is removed
        // before the fragment goes away.
        MidtransSDK.getInstance().setTransactionFinishedCallback(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Re-evaluated when the user returns from another screen, since the selection or the
        // amount may have changed meanwhile.
        updateContinueButtonState()
    }

    fun submitPayment() {
        showLoading()
        val request = paymentMethodRequest
        // DANA is charged like the other methods; its web view opens from the charge result.
        viewModel.submitPaymentCharge(request)
    }

    /**
     * Built anew on each read, so it always reflects the current switch, boxes and selection.
     * Balance and point count only while the switch is on. The constructor arguments are
     * positional, so their order must match PaymentMethodRequest; the sixth is always false.
     */
    val paymentMethodRequest: PaymentChargeRequest.PaymentMethodRequest
        get() = PaymentChargeRequest.PaymentMethodRequest(
            selectedMethod?.method == PaymentMethodType.MIDTRANS.type,
            selectedMethod?.method == PaymentMethodType.DANA.type,
            binding.cbBalanceCash.isChecked && binding.switchBalance.isChecked,
            selectedMethod?.method == PaymentMethodType.GOPAY.type,
            viewModel.appliedInvoice?.voucherId,
            false,
            selectedMethod?.method == PaymentMethodType.SHOPEEPAY.type,
            selectedMethod?.method == PaymentMethodType.BCA_VA.type,
            selectedMethod?.method == PaymentMethodType.PERMATA_VA.type,
            selectedMethod?.method == PaymentMethodType.OTHER_VA.type,
            selectedMethod?.method == PaymentMethodType.OVO.type,
            binding.cbBalancePoint.isChecked && binding.switchBalance.isChecked,
        )

    fun handleRestOfBill(restOfBill: Double) {
        // A positive remaining amount below the Midtrans minimum drops a Midtrans selection, since
        // that method cannot carry such a small rest. A remaining amount of 0 keeps it.
        if (restOfBill < PaymentMethodType.MIDTRANS.minimumAmount && restOfBill != 0.0 && selectedMethod?.method == PaymentMethodType.MIDTRANS.type) {
            selectedMethod = null
            showSelectedPaymentMethod()
        }

        // Enabled while something is still owed; updateContinueButtonState below has the last
        // word and also enables it when nothing is left to pay.
        binding.bottomBar.payText.isEnabled = restOfBill > 0
        changeStateViewBalanceUsed()

        val priceFormatted = CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), restOfBill)
        binding.bottomBar.restOfBillText.text = priceFormatted
        binding.txtTotalPay.text = priceFormatted
        updateSeparatorVisibility()
        updateContinueButtonState()
        // Shown for any positive remaining amount below the Midtrans minimum, whatever method is
        // selected.
        binding.llBillAlert.isVisible = restOfBill < PaymentMethodType.MIDTRANS.minimumAmount && restOfBill > 0
        binding.txtAlert.highlightStrings(
            getString(R.string.outstanding_payment_amount_less_than_10k),
            arrayOf(getString(R.string.outstanding_payment_amount_less_than_10k_important_word)),
            context?.let { ResourcesCompat.getFont(it, R.font.montserrat_bold) }
        )
    }

    fun setBalanceTextColor(color: Int) {
        binding.txtBalanceUsedLabel.setTextColor(color)
        binding.txtBalanceUsed.setTextColor(color)
    }

    /**
     * The method view receives only the method type; null clears it.
     */
    fun showSelectedPaymentMethod() {
        binding.paymentMethodView.setSelectedPaymentMethod(selectedMethod?.method)
        updateContinueButtonState()
    }

    /**
     * The box needs both a usable amount and the switch on, while the alpha shows only isEnable,
     * so a box under an off switch can look active but not react.
     */
    fun updateBalanceCashState(isEnable: Boolean) {
        val alpha = if (isEnable) {
            1f
        } else {
            0.5f
        }

        with(binding.cbBalanceCash) {
            this.isEnabled = isEnable && binding.switchBalance.isChecked
            this.alpha = alpha
        }

        with(binding.txtBalanceCashLabel) {
            this.alpha = alpha
        }

        with(binding.txtBalanceCash) {
            this.alpha = alpha
        }
    }

    /**
     * Same rule as for cash; the point tooltip also follows isEnable alone.
     */
    fun updateParcelPointState(isEnable: Boolean) {
        val alpha = if (isEnable) {
            1f
        } else {
            0.5f
        }

        with(binding.cbBalancePoint) {
            this.isEnabled = isEnable && binding.switchBalance.isChecked
            this.alpha = alpha
        }

        with(binding.txtBalancePointLabel) {
            this.alpha = alpha
        }

        with(binding.imgTooltipBalancePoint) {
            this.isEnabled = isEnable
            this.alpha = alpha
        }

        with(binding.txtBalancePoint) {
            this.alpha = alpha
        }
    }

    /**
     * The checked boxes decide first. With neither checked, availability and disabled status
     * decide. Example: no box checked, points 10,000, cash 0 → the parcel point label; points 0
     * and cash 0 → the combined label.
     */
    fun getBalanceLabel(): String {
        val cashDisabled = viewModel.masterPaymentMethodsLiveData.value?.firstOrNull { it.method == PaymentMethodType.SALDO.type }?.status == MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value
        val pointDisabled = viewModel.masterPaymentMethodsLiveData.value?.firstOrNull { it.method == PaymentMethodType.PARCEL_POINT.type }?.status == MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value
        val bothHasDisabled = cashDisabled && pointDisabled

        val availableBalance = viewModel.availableBalanceAndPointLiveData.value?.data?.parcelPointTotalAvailableAmount.orZero()
        val availableCash = viewModel.availableBalanceAndPointLiveData.value?.data?.balanceTotalAmount.orZero()

        return when {
            binding.cbBalancePoint.isChecked && binding.cbBalanceCash.isChecked -> getString(R.string.choose_payment_method_balance_cash_and_parcel_point_2_label)
            binding.cbBalancePoint.isChecked && !binding.cbBalanceCash.isChecked -> getString(R.string.choose_payment_method_parcel_point_label)
            !binding.cbBalancePoint.isChecked && binding.cbBalanceCash.isChecked -> getString(R.string.choose_payment_method_balance_cash_label)
            availableBalance > 0.0 && (availableCash <= 0.0 || cashDisabled && !bothHasDisabled) -> getString(R.string.choose_payment_method_parcel_point_label)
            availableCash > 0.0 && (availableBalance <= 0.0 || pointDisabled && !bothHasDisabled) -> getString(R.string.choose_payment_method_balance_cash_label)
            else -> getString(R.string.choose_payment_method_balance_cash_and_parcel_point_2_label)
        }
    }

    /**
     * Only subscription payments replace the invoice icon; a failed or null load shows ic_max.
     */
    fun showSubscriptionIcon(icon: String?) {
        if (payment.isSubscription()) {
            Glide.with(requireContext()).load(icon)
                .placeholder(R.drawable.ic_max)
                .error(R.drawable.ic_max)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgInvoiceIcon)
        }
    }

    /**
     * true reloads the whole page and sets isFirstLoad first. Then the voucher data is applied (a
     * cashback voucher keeps the full total) or the voucher is cleared.
     */
    fun handleVoucherResult(isShouldRefresh: Boolean?, calculateData: CalculateInvoiceUsingVoucher?) {
        if (isShouldRefresh == true) {
            isFirstLoad = true
            viewModel.reloadPage()
        }
        if (calculateData != null) {
            applyVoucher(
                if (calculateData.voucherPurpose == VoucherPurposeType.CASHBACK.value) {
                    calculateData.copy(totalPay = calculateData.totalAmount)
                } else {
                    calculateData
                }
            )
        } else {
            // With no voucher data, the voucher is cleared on screen and in the view model.
            bindVoucherSection()
        }
    }

    /**
     * Builds the back stack main → PPOB payment pager (PPOB only) → additional activity, so back
     * from the target lands on the matching list. Outside PPOB, main opens on the payment tab.
     */
    fun navigateToMain(additionalTargetActivity: Intent?) {
        val mainIntent = Intent(requireContext(), MainActivity::class.java)

        if (!isPPOBPage) {
            mainIntent.putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", MainNavBarMenu.PAYMENT.ordinal)
        }

        val ppobIntent = Intent(requireContext(), PPOBActivity::class.java)
            .putExtra("PPOB_START_DESTINATION_KEY", R.id.PPOBPaymentPagerFragment)

        val taskStackBuilder = TaskStackBuilder.create(requireContext())
            .addNextIntent(mainIntent)

        if (isPPOBPage) {
            taskStackBuilder.addNextIntent(ppobIntent)
        }

        additionalTargetActivity?.let { taskStackBuilder.addNextIntent(it) }
        taskStackBuilder.startActivities()
    }

    /**
     * Clears the task and opens the main screen on the payment tab with default_current_item 1.
     */
    fun navigateToMainPayment() {
        val intent = Intent(requireContext(), MainActivity::class.java)
            .putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", MainNavBarMenu.PAYMENT.ordinal)
            .putExtra("default_current_item", 1)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        startActivity(intent)
    }

    /**
     * Opens the VA detail above the main stack, or only finishes the activity when the charge has
     * no invoice id.
     */
    fun openPaymentMethodDetail(item: PaymentCharge) {
        item.invoiceId
            ?.let {
                val intent = Intent(requireContext(), PaymentMethodActivity::class.java).putExtras(
                    PaymentMethodActivityArgs.Builder(it)
                        .setPageType(PaymentMethodPageType.DETAIL_VA)
                        .build().toBundle()
                )

                navigateToMain(intent)
            }
            ?: activity?.finish()
    }

    /**
     * The payment is copied with status UNPAID so the how-to-pay page treats it as unpaid; without
     * a selected method nothing happens.
     */
    fun navigateToHowToPay() {
        selectedMethod?.method?.let { method ->
            findNavController().navigate(
                PaymentDirections.toHowToPay(
                    viewModel.payment.copy(statusId = PaymentStatus.UNPAID),
                    method
                )
            )
        }
    }

    /**
     * Does nothing when the payment has no status value.
     */
    fun navigateToPaymentDetails() {
        viewModel.payment.status?.value?.let { status ->
            findNavController().navigate(
                PaymentDirections.toPaymentDetails(
                    status,
                    viewModel.payment.id
                ).setPageType(
                    PaymentDetailsPageType.CHOOSE_PAYMENT_METHOD.value
                )
            )
        }
    }

    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * When set, this and customParcelPoint replace the computed used amounts in the purchase
     * event; null falls back to getUsedBalanceAndPoint.
     */
    var customBalance: Double? = null

    var customParcelPoint: Double? = null

    /**
     * Logs the method stored on the payment as the old one and the current request's method as the
     * new one.
     */
    fun trackPaymentMethodChanged() {
        val request = paymentMethodRequest
        mixpanelTracker.trackAnalyticsEvent(
            PaymentMethodChangedEvent(
                payment,
                payment.paymentMethod?.method,
                request.getPaymentMethodType(),
                getUsedBalanceAndPoint()
            )
        )
    }

    /**
     * Both branches end in the same continuation: the given callback if there is one, otherwise a
     * charge with the given request. Without the READ_PHONE_STATE permission, the continuation
     * goes to permissionHelper.requestPermissions.
     */
    fun checkPermissionBeforeGotoMidTrans(
        paymentMethod: PaymentChargeRequest.PaymentMethodRequest,
        permissionCallback: (() -> Unit)?
    ) {
        if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            permissionHelper.requestPermissions(arrayOf("android.permission.READ_PHONE_STATE"), {
                if (permissionCallback != null) {
                    permissionCallback()
                } else {
                    viewModel.submitPaymentCharge(paymentMethod)
                }
            })
        } else {
            if (permissionCallback != null) {
                permissionCallback()
            } else {
                viewModel.submitPaymentCharge(paymentMethod)
            }
        }
    }

    fun trackPaymentSelected() {
        val request = paymentMethodRequest
        mixpanelTracker.trackAnalyticsEvent(
            PaymentSelectedEvent(
                payment,
                request.getPaymentMethodType(),
                viewModel.appliedInvoice,
                getUsedBalanceAndPoint()
            )
        )
    }

    /**
     * The loader is hidden first so that each state starts clean; LOADING then shows it again.
     */
    fun handlePinStatus(resource: StatusResult<PinStatus>) {
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                resource.data?.let { handlePinStatusSuccess(it) }
            }
            Status.ERROR -> {
                resource.error?.let { e ->
                    handleErrorPage(e, viewModel::loadPinStatus)
                    binding.bottomBar.payText.isEnabled = true
                }
            }
            else -> {}
        }
    }

    /**
     * Shipment ids depend on the invoice type: the shop's one id, a single empty id for pickup
     * booster, or every shipment's id. The event is sent before onPayClicked runs.
     */
    fun trackPurchase() {
        val request = paymentMethodRequest
        val ids = when (payment.invoiceType) {
            PaymentInvoiceType.SHOP -> listOf(payment.shop?.shipmentId ?: "")
            PaymentInvoiceType.PICKUP_BOOSTER -> listOf("")
            else -> payment.shipments.map { it.shipmentId }
        }
        insiderTracker.showEvent(
            PurchaseEvent(
                payment.totalAmount,
                request.getPaymentMethodType().toLookupKey() ?: "",
                payment.invoiceType.getInvoiceTypeMixpanelEventValue(),
                ids,
                viewModel.appliedInvoice,
                customBalance ?: getUsedBalanceAndPoint().balanceTotalAmount,
                customParcelPoint ?: getUsedBalanceAndPoint().parcelPointTotalAvailableAmount,
                payment
            )
        )
        onPayClicked()
    }

    /**
     * Either of the two package names counts as installed. Without a context the app counts as not
     * installed, and the dialog is shown.
     */
    fun checkEWalletAppInstalled(function: () -> Unit, isGopay: Boolean) {
        val isAppInstalled = if (isGopay) {
            context?.isPackageInstalled("com.gojek.gopay").orFalse() ||
                context?.isPackageInstalled("com.gojek.app").orFalse()
        } else {
            context?.isPackageInstalled("com.shopee.id").orFalse() ||
                context?.isPackageInstalled("com.shopeepay.id").orFalse()
        }
        if (isAppInstalled) {
            function()
        } else {
            showDialogAppIsNotInstalled()
        }
    }

    /**
     * Without an account nothing happens and the pay button stays disabled. PIN not configured →
     * pay at once; PIN configured but not set → the create-PIN dialog, which offers paying without
     * a PIN only when pinStatus.payment is false; PIN set → the enter-PIN page.
     */
    fun handlePinStatusSuccess(pinStatus: PinStatus) {
        val account = viewModel.account ?: return
        if (!pinStatus.pinConfiguration) {
            submitPayment()
        } else if (!account.isPinSet) {
            showDialog(
                "CREATE_PIN_DIALOG",
                DialogUtils.getCreatePinDialog(
                    requireContext(),
                    { launchPinPage(PinRequestType.CREATE_PIN) },
                    if (!pinStatus.payment) { dialog: BottomConfirmationV3DialogFragment ->
                        dialog.dismiss()
                        submitPayment()
                    } else null,
                    { dismissDialog("CREATE_PIN_DIALOG") },
                    pinStatus.payment,
                    { binding.bottomBar.payText.isEnabled = true }
                )
            )
        } else {
            launchPinPage(PinRequestType.ENTER_PIN)
        }
    }

    /**
     * Caps the balance at invoiceTotal. Example: balance 150,000 with a total of 100,000 → 100,000
     * when counted with the voucher, or payment.totalAmount when not. 80,000 stays 80,000.
     */
    fun getUsableBalance(totalBalance: Double, isCountWithVoucher: Boolean): Double {
        var balance = totalBalance
        if (balance > viewModel.invoiceTotal) {
            balance = if (isCountWithVoucher) {
                viewModel.invoiceTotal
            } else {
                payment.totalAmount
            }
        }
        return balance
    }

    /**
     * Network-type errors close both voucher dialogs and use the generic handling. Any other error
     * with a message shows that message in the add-voucher dialog, opening it again when it has no
     * dialog. Without a message only the loader is hidden.
     */
    fun handleRedeemVoucherError(throwable: Throwable, voucherCode: String) {
        if (throwable is NoNetworkException || throwable is SocketTimeoutException || throwable is ConnectException) {
            addPublicVoucherDialog.dismiss()
            dismissDialog("CHOOSE_VOUCHER_PROMO_DIALOG")
            hideLoading()
            handleError(throwable)
        } else {
            hideLoading()
            throwable.message?.let { message ->
                if (addPublicVoucherDialog.dialog == null) {
                    showDialog("ADD_PUBLIC_VOUCHER_DIALOG", addPublicVoucherDialog)
                }
                // Wait for the voucher dialog to be shown before passing the error to it
                Handler(Looper.getMainLooper()).postDelayed({ addPublicVoucherDialog.showError(message) }, 100L)
            }
        }
    }

    /**
     * The chevron turns 180° when the detail opens and back to 0° when it closes.
     */
    fun toggleBalanceDetail() {
        with(binding) {
            clBalanceAvailableDetail.visibility =
                if (clBalanceAvailableDetail.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            if (clBalanceAvailableDetail.visibility != View.VISIBLE) {
                imgChevron.animate().rotation(0.0F).start()
            } else {
                imgChevron.animate().rotation(180.0F).start()
            }
        }
    }

    /**
     * An error is shown only when the result still carries the voucher code; otherwise only the
     * loader is hidden. On success the add-voucher dialog closes before the redeem result opens.
     */
    fun handleRedeemVoucherResult(resource: StatusResult<Pair<String, RedeemVoucher?>>) {
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                resource.data?.let { pair ->
                    addPublicVoucherDialog.dismiss()
                    pair.second?.let(::showVoucherRedeemResult)
                }
            }
            Status.ERROR -> {
                resource.error?.let { e ->
                    resource.data?.first?.let { voucherCode -> handleRedeemVoucherError(e, voucherCode) }
                }
            }
            else -> {}
        }
    }

    // Balance and parcel point actually used, limited by the selected checkboxes and the amount to pay
    fun getUsedBalanceAndPoint(): AvailableBalanceAndPoint {
        // Returned unchanged when no balance data exists or when neither used amount is positive.
        // Example with both boxes checked: total 100,000, points 30,000, cash 90,000 → sum 120,000
        // ≥ 100,000, so cash 70,000 and points 30,000.
        var usedBalanceAndPoint = AvailableBalanceAndPoint(0.0, 0.0, 0.0)
        viewModel.availableBalanceAndPointLiveData.value?.data?.let { available ->
            val isBalanceChecked = binding.cbBalanceCash.isChecked
            val isParcelPointChecked = binding.cbBalancePoint.isChecked
            val parcelPoint = available.parcelPointTotalAvailableAmount.coerceAtMost(viewModel.invoiceTotal)
            val balance = available.balanceTotalAmount.coerceAtMost(viewModel.invoiceTotal)
            usedBalanceAndPoint = if (!(viewModel.balanceUsed > 0.0) && !(viewModel.parcelPointUsed > 0.0)) {
                usedBalanceAndPoint
            } else if (!isBalanceChecked && isParcelPointChecked) {
                available.copy(balanceTotalAmount = 0.0, parcelPointTotalAvailableAmount = parcelPoint)
            } else if (isBalanceChecked && !isParcelPointChecked) {
                available.copy(balanceTotalAmount = balance, parcelPointTotalAvailableAmount = 0.0)
            } else {
                available.copy(
                    balanceTotalAmount = if (balance + parcelPoint >= viewModel.invoiceTotal) viewModel.invoiceTotal - parcelPoint else balance,
                    parcelPointTotalAvailableAmount = parcelPoint
                )
            }
        }
        return usedBalanceAndPoint
    }

    /**
     * SUCCESS continues the pay flow; ERROR sends the throwable to the voucher error dialogs.
     */
    fun handleRemainingVoucherDetailState(resource: StatusResult<Unit>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> handleRemainingVoucherDetailSuccess()
            Status.ERROR -> {
                resource.error?.let { handleRemainingVoucherDetailError(it) }
            }
            else -> {}
        }
    }

    // Total of balance and parcel point, depending on the checked options and disabled payment methods
    fun getAvailableBalanceAndPointTotal(): Double {
        val balanceStatus = viewModel.masterPaymentMethodsLiveData.value
            ?.firstOrNull { it.type == PaymentMethodType.SALDO.type }
            ?.status
        val isBalanceDisabled = balanceStatus == MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value
        val parcelPointStatus = viewModel.masterPaymentMethodsLiveData.value
            ?.firstOrNull { it.type == PaymentMethodType.PARCEL_POINT.type }
            ?.status
        val isParcelPointDisabled = parcelPointStatus == MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value
        val isAllDisabled = isBalanceDisabled && isParcelPointDisabled
        var total = 0.0
        val balance = viewModel.availableBalanceAndPointLiveData.value?.data?.balanceTotalAmount ?: 0.0
        viewModel.availableBalanceAndPointLiveData.value?.data?.let {
            total = it.parcelPointTotalAvailableAmount
        }
        val isParcelPointChecked = binding.cbBalancePoint.isChecked
        val isBalanceChecked = binding.cbBalanceCash.isChecked
        if ((!isParcelPointChecked || isBalanceChecked) && (!isBalanceDisabled || isAllDisabled)) {
            if (!isParcelPointChecked && isBalanceChecked || isParcelPointDisabled && !isAllDisabled) {
                total = floor(balance)
            } else {
                total += floor(balance)
            }
        }
        return total
    }

    fun handleRemainingVoucherDetailSuccess() {
        hideLoading()
        // The voucher still holds: the payment goes on as a tap without a voucher does, so the
        // balance asks the PIN and Midtrans its permission first.
        onPayClicked(isVoucherDetailLoaded = true)
    }

    /**
     * The three callbacks pick the expired dialog, the limit dialog, or the error page whose retry
     * reloads the voucher detail. The pay button is enabled again in every case.
     */
    fun handleRemainingVoucherDetailError(throwable: Throwable) {
        hideLoading()
        VoucherRedeemResultDialogFragment.dispatch(
            throwable,
            {
                showLimitVoucherDialog(
                    getString(R.string.voucher_payment_redeem_expired_error_title),
                    getString(R.string.voucher_redeem_expired_error_description),
                    R.drawable.claim_voucher_expired
                )
            },
            {
                showLimitVoucherDialog(
                    getString(R.string.voucher_payment_redeem_limit_error_title),
                    getString(R.string.voucher_payment_redeem_limit_error_description),
                    R.drawable.claim_voucher_failed
                )
            },
            {
                handleErrorPage(throwable, viewModel::loadRemainingVoucherDetail)
            }
        )
        binding.bottomBar.payText.isEnabled = true
    }
}
