package com.quavivik.services.consumer.view.payment.paymentmethod.choose

import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.analytics4.MixpanelTracker
import app.payment.binding.PaymentMethodActivityArgs
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.payment.entity.PaymentChargeRequest
import com.quavivik.services.consumer.data.shipment.entity.VoucherPurposeType
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentCharge
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.shipment.entity.CalculateInvoiceUsingVoucher
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.broadcastreceiver.RemoteConfigUpdateBroadcastReceiver
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsPageType
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodActivity
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodPageType
import com.quavivik.services.consumer.view.ppob.PPOBActivity
import com.midtrans.sdk.corekit.core.MidtransSDK
import app.ui.binding.ChoosePaymentMethodBinding
import app.format.CurrencyFormatter
import app.ui4.ViewBindingProvider
import javax.inject.Inject
import app.navigation.PaymentDirections
import app.insider.tracking.TrackingView
import app.util.highlightStrings
import app.util.orZero

class ChoosePaymentMethodFragment : BaseSimpleFragment<ChoosePaymentMethodViewModel>(), ViewBindingProvider<ChoosePaymentMethodBinding> {

    override lateinit var binding: ChoosePaymentMethodBinding

    @Inject lateinit var mixpanelTracker: MixpanelTracker

    @Inject lateinit var insiderTracker: TrackingView

    private var selectedMethod: MasterPaymentMethod? = null

    private var isFirstLoad = true

    val remoteConfigUpdateBroadcastReceiver by lazy { lazyRemoteConfigReceiver.get() }

    @Inject
    lateinit var lazyRemoteConfigReceiver: dagger.Lazy<RemoteConfigUpdateBroadcastReceiver>

    @Inject
    lateinit var lazyPayment: dagger.Lazy<Payment>

    val payment by lazy { lazyPayment.get() }

    override fun getErrorView() = binding.pageErrorView.root

    override fun getLoadingView() = binding.llPageLoading

    override fun getContentView() = binding.clContent

    /**
     * No layout resource is used; the view comes from the binding in inflateBinding.
     */
    override fun getLayoutRes() = -1

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChoosePaymentMethodBinding {
        binding = ChoosePaymentMethodBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
        // Creates the lazily initialized receiver
        remoteConfigUpdateBroadcastReceiver
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun onDestroy() {
        // Clears the callback on the shared SDK instance so that no transaction result is
        // delivered to this fragment after it is destroyed.
        MidtransSDK.getInstance().setTransactionFinishedCallback(null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        updateBottomBar()
    }

    fun submitPayment() {
        showLoading()
        val request = paymentMethodRequest
        // Dana is paid through its own call, and the built request is not passed to it.
        if (request.isDana) {
            viewModel.payWithDana()
        } else {
            viewModel.chargePayment(request)
        }
    }

    /**
     * Arguments are positional, so their order must match PaymentMechanismRequest's constructor. A
     * balance source counts only while both its checkbox and the master switch are on. With no
     * selected method, every method flag is false.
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
        // A Midtrans selection is dropped once the remaining bill is below the Midtrans minimum
        // but not zero, and the method list is redrawn with nothing selected. A zero remainder
        // keeps the selection.
        if (restOfBill < PaymentMethodType.MIDTRANS.minimumAmount && restOfBill != 0.0 && selectedMethod?.method == PaymentMethodType.MIDTRANS.type) {
            selectedMethod = null
            showSelectedPaymentMethod()
        }

        // Paying is possible only while something is still owed; a zero or negative remainder
        // disables it.
        setPayEnabled(restOfBill > 0)
        updateBalanceUsedState()

        val priceFormatted = CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), restOfBill)
        binding.bottomBar.txtTotalPrice.text = priceFormatted
        binding.txtTotalPay.text = priceFormatted
        updateSeparatorVisibility()
        updateBottomBar()
        updateInvoiceDetail()
        // The alert shows only for a remainder that is positive but below the Midtrans minimum,
        // which is the case where Midtrans cannot be used.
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

    fun showSelectedPaymentMethod() {
        binding.paymentMethodView.setSelectedPaymentMethod(selectedMethod?.method)
        updateBottomBar()
    }

    fun updateBalanceCashState(isEnable: Boolean) {
        val alpha = if (isEnable) {
            1f
        } else {
            0.5f
        }

        with(binding.cbBalanceCash) {
            // The checkbox is usable only while the balance switch is on. The dimming follows
            // isEnable alone, so a dimmed look and a disabled state can differ.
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
            // Unlike the checkbox, the tooltip icon ignores the balance switch.
            this.isEnabled = isEnable
            this.alpha = alpha
        }

        with(binding.txtBalancePoint) {
            this.alpha = alpha
        }
    }

    fun getBalanceLabel(): String {
        val cashDisabled = viewModel.masterPaymentMethods.value?.firstOrNull { it.method == PaymentMethodType.SALDO.type }?.status == MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value
        val pointDisabled = viewModel.masterPaymentMethods.value?.firstOrNull { it.method == PaymentMethodType.PARCEL_POINT.type }?.status == MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value
        val bothHasDisabled = cashDisabled && pointDisabled

        val availableBalance = viewModel.availableBalanceAndPoint.value?.data?.parcelPointTotalAvailableAmount.orZero()
        val availableCash = viewModel.availableBalanceAndPoint.value?.data?.balanceTotalAmount.orZero()

        return when {
            // Ticked checkboxes decide the label first; available amounts are only consulted when
            // neither is ticked.
            binding.cbBalancePoint.isChecked && binding.cbBalanceCash.isChecked -> getString(R.string.choose_payment_method_balance_cash_and_parcel_point_2_label)
            binding.cbBalancePoint.isChecked && !binding.cbBalanceCash.isChecked -> getString(R.string.choose_payment_method_parcel_point_label)
            !binding.cbBalancePoint.isChecked && binding.cbBalanceCash.isChecked -> getString(R.string.choose_payment_method_balance_cash_label)
            // Only reached when neither checkbox is ticked. For example, 5,000 in points and 0
            // cash gives the parcel point label. If only cash is disabled and points are
            // available, the points label is used even when cash is also available. When both are
            // disabled, the label is narrowed only if one balance is empty; otherwise the combined
            // label is used.
            availableBalance > 0.0 && (availableCash <= 0.0 || cashDisabled && !bothHasDisabled) -> getString(R.string.choose_payment_method_parcel_point_label)
            availableCash > 0.0 && (availableBalance <= 0.0 || pointDisabled && !bothHasDisabled) -> getString(R.string.choose_payment_method_balance_cash_label)
            else -> getString(R.string.choose_payment_method_balance_cash_and_parcel_point_2_label)
        }
    }

    fun showSubscriptionIcon(icon: String?) {
        // The icon is loaded only for subscriptions, and the default drawable is used while
        // loading and on failure.
        if (payment.isSubscription()) {
            Glide.with(requireContext()).load(icon)
                .placeholder(R.drawable.ic_max)
                .error(R.drawable.ic_max)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgInvoiceIcon)
        }
    }

    fun handleVoucherResult(isShouldRefresh: Boolean?, calculateData: CalculateInvoiceUsingVoucher?) {
        if (isShouldRefresh == true) {
            // The flag is reset before refreshing so the reload is handled like the first load.
            isFirstLoad = true
            viewModel.refreshData()
        }
        if (calculateData != null) {
            showAppliedVoucher(
                if (calculateData.purposeType == VoucherPurposeType.CASHBACK.value) {
                    // A cashback voucher does not lower what is paid now, so the post-discount
                    // total is set back to the full total.
                    calculateData.copy(totalPaymentAfterDiscount = calculateData.totalPayment)
                } else {
                    calculateData
                }
            )
        } else {
            hideAppliedVoucher()
            // With no voucher data, the voucher is cleared both on screen and in the view model.
            viewModel.removeAppliedVoucher()
        }
    }

    fun navigateToMain(additionalTargetActivity: Intent?) {
        val mainIntent = Intent(requireContext(), MainActivity::class.java)

        // With the feature off, the main screen opens on the payment tab. With it on, a PPOB
        // screen is stacked above the main screen instead, and the optional target is placed on
        // top of either stack.
        if (!isFeatureEnabled()) {
            mainIntent.putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", MainNavBarMenu.PAYMENT.ordinal)
        }

        val ppobIntent = Intent(requireContext(), PPOBActivity::class.java)
            .putExtra("PPOB_START_DESTINATION_KEY", R.id.PPOBPaymentPagerFragment)

        val taskStackBuilder = TaskStackBuilder.create(requireContext())
            .addNextIntent(mainIntent)

        if (isFeatureEnabled()) {
            taskStackBuilder.addNextIntent(ppobIntent)
        }

        additionalTargetActivity?.let { taskStackBuilder.addNextIntent(it) }
        taskStackBuilder.startActivities()
    }

    fun navigateToMainPayment() {
        val intent = Intent(requireContext(), MainActivity::class.java)
            .putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", MainNavBarMenu.PAYMENT.ordinal)
            .putExtra("default_current_item", 1)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        startActivity(intent)
    }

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

    fun navigateToHowToPay() {
        // Nothing happens when no method is selected.
        selectedMethod?.method?.let { method ->
            findNavController().navigate(
                PaymentDirections.toHowToPay(
                    viewModel.payment.copy(status = PaymentStatus.UNPAID),
                    method
                )
            )
        }
    }

    fun navigateToPaymentDetails() {
        // Without a status value, no navigation takes place.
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

    companion object
}
