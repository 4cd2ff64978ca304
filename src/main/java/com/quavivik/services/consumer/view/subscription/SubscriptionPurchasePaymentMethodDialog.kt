/*
 * Shows a bottom sheet where the user pays for a subscription with points, saldo, an external
 * payment method or a mix of these, and reports the choice back through a callback. The host
 * supplies its LiveData sources and callbacks through createInstance, and setupViews wires the
 * views and observes both sources. Each change to the purchase data, a switch, the chosen method
 * or the e-wallet result goes through renderPaymentSummary. That method recomputes the remaining
 * bill from the current switch states and redraws the point and saldo sections, the method list,
 * the summary and the pay button.
 */
package com.quavivik.services.consumer.view.subscription

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.dana.entity.PaymentStatus
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.isSafe
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodAdapter
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodGroup
import app.ui.binding.ShipmentPaymentMethodDialogBinding
import app.format.CurrencyFormatter
import app.format.TextSpanHelper
import app.payment10.isDana
import app.payment10.isOvo
import app.ui3.Resource
import app.ui3.StatusResult
import app.subscription.SubscriptionPurchaseNeeds
import app.util.observeLiveData as observeChanges
import app.util.orZero
import app.util.showIconSnackbar
import app.ui4.ViewBindingProvider

/**
 * Bottom sheet that owns its binding through ViewBindingProvider; the binding is assigned in
 * inflateBinding and must exist before setupViews or any render runs.
 */
class SubscriptionPurchasePaymentMethodDialog : BaseSheetDialogFragment(),
    ViewBindingProvider<ShipmentPaymentMethodDialogBinding> {
    override lateinit var binding: ShipmentPaymentMethodDialogBinding

    /**
     * Source of purchase data observed in setupViews; it stays null unless createInstance sets it.
     */
    private var subscriptionPurchaseNeedsLiveData: LiveData<StatusResult<SubscriptionPurchaseNeeds>>? = null
    /**
     * Latest non-null data from the observed source; every amount getter and renderPaymentSummary
     * read it, so they see zeros or return early until it arrives.
     */
    private var subscriptionPurchase: SubscriptionPurchaseNeeds? = null

    /**
     * The first value is the success flag, the second the wallet type and the third an optional
     * error message shown on failure.
     */
    private var eWalletActivationSuccessLiveData: LiveData<Triple<Boolean, PaymentMethodType, String?>>? =
        null
    /**
     * Host callbacks are nullable and always invoked with ?., so a dialog built without
     * createInstance just ignores these actions.
     */
    private var requestMiniDana: (() -> Unit)? = null
    private var callbackDanaUnbind: (() -> Unit)? = null
    private var callbackOVOBinding: (() -> Unit)? = null
    private var gotoTopUpInstructionOVO: (() -> Unit)? = null
    private var setEWalletActivationSuccess: (() -> Unit)? = null

    /**
     * Receives the adapter's selected method and the two switch states when the pay button is
     * pressed.
     */
    private var onDismissDialogCallback: ((selectedPaymentMethod: MasterPaymentMethod?, isSaldoUsed: Boolean, isParcelPointUsed: Boolean) -> Unit)? = null

    /**
     * Created lazily so its lambdas reach this instance's handlers; the adapter keeps the selected
     * method and restOfBill that renderPaymentSummary reads and writes.
     */
    private val paymentMethodsAdapter by lazy {
        PaymentMethodAdapter(
            requestMiniDana = { requestDana() },
            gotoTopUpInstructionOVO = { topUpInstructionOVO() },
            onClickItemListener = { res: Resource<MasterPaymentMethod, PaymentStatus>, paymentMethodType: PaymentMethodType -> handlePaymentMethodResult(res, paymentMethodType) },
        )
    }

    /**
     * Each amount getter falls back to 0.0 through orZero when the purchase or its nested values
     * are missing.
     */
    private fun getBalanceAmount() = subscriptionPurchase?.applicableBalanceAndPoint?.balanceTotalAmount.orZero()
    private fun getPointAmount() =
        subscriptionPurchase?.applicableBalanceAndPoint?.parcelPointTotalAvailableAmount.orZero()

    private fun getTotalAmount() = subscriptionPurchase?.price.orZero()

    companion object {
        fun createInstance(
            subscriptionPurchaseNeedsLiveData: LiveData<StatusResult<SubscriptionPurchaseNeeds>>,
            eWalletActivationSuccessLiveData: LiveData<Triple<Boolean, PaymentMethodType, String?>>,
            setEWalletActivationSuccess: () -> Unit,
            requestMiniDana: () -> Unit,
            callbackDanaUnbind: () -> Unit,
            callbackOVOBinding: () -> Unit,
            gotoTopUpInstructionOVO: () -> Unit,
            onDismissDialogCallback: (selectedPaymentMethod: MasterPaymentMethod?, isSaldoUsed: Boolean, isParcelPointUsed: Boolean) -> Unit,

            ): SubscriptionPurchasePaymentMethodDialog {
            // Settings are assigned as plain fields after construction rather than through
            // arguments, and setupViews reads them later.
            val dialog = SubscriptionPurchasePaymentMethodDialog()
            dialog.subscriptionPurchaseNeedsLiveData = subscriptionPurchaseNeedsLiveData
            dialog.requestMiniDana = requestMiniDana
            dialog.callbackDanaUnbind = callbackDanaUnbind
            dialog.callbackOVOBinding = callbackOVOBinding
            dialog.gotoTopUpInstructionOVO = gotoTopUpInstructionOVO
            dialog.eWalletActivationSuccessLiveData = eWalletActivationSuccessLiveData
            dialog.setEWalletActivationSuccess = setEWalletActivationSuccess
            dialog.onDismissDialogCallback = onDismissDialogCallback
            return dialog
        }
    }
    /**
     * Stores the binding in the overridden property before returning it, so later code can use
     * binding directly.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ShipmentPaymentMethodDialogBinding {
        binding = ShipmentPaymentMethodDialogBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Presets the switches from the amounts. For example, balance 50 with point 0 turns on saldo.
     * Point 120 against total 100 with balance 30 turns on points only. Balance 30 and point 40
     * against total 100 turn on both. Any other mix leaves the switches as they are.
     */
    private fun autoSelectPaymentMethods(){
        val balance = getBalanceAmount()
        val point = getPointAmount()
        val total = getTotalAmount()
        when{
            // Setting isChecked fires the change listeners from bindClickListeners, and those
            // already re-render the summary.
            balance > 0 && point == 0.0 -> binding.saldoSection.contentSwitch.isChecked = true
            (point > 0 && balance == 0.0) || (point > total && balance > 0)-> binding.pointSection.contentSwitch.isChecked = true
            // Here isPointEligible is false because point is below total, so the listeners leave
            // both switches on.
            balance > 0 && point > 0 && point < total -> {
                binding.saldoSection.contentSwitch.isChecked = true
                binding.pointSection.contentSwitch.isChecked = true
            }
        }
    }

    /**
     * Close only dismisses the sheet. Pay hands the current choice to the host and does not
     * dismiss it.
     */
    private fun bindClickListeners(binding: ShipmentPaymentMethodDialogBinding) {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.btnPay.setOnClickListener {
            onDismissDialogCallback?.invoke(
                paymentMethodsAdapter.selectedPaymentMethod,
                binding.saldoSection.contentSwitch.isChecked,
                binding.pointSection.contentSwitch.isChecked
            )
        }

        // When points alone exceed the total and saldo exists, saldo and points become mutually
        // exclusive; turning one on unchecks the other, which fires that switch's listener and
        // renders again.
        binding.saldoSection.contentSwitch.setOnCheckedChangeListener { _, isChecked ->
            renderPaymentSummary()
            if(isPointEligible() && isChecked){
                binding.pointSection.contentSwitch.isChecked = false
            }
        }

        binding.pointSection.contentSwitch.setOnCheckedChangeListener { _, isChecked ->
            renderPaymentSummary()
            if(isPointEligible() && isChecked){
                binding.saldoSection.contentSwitch.isChecked = false
            }
        }
    }

    /**
     * True only when points cover more than the whole price and some saldo exists, for example
     * point 120, total 100, balance 10.
     */
    private fun isPointEligible(): Boolean {
        val point = getPointAmount()
        val total = getTotalAmount()
        val balance = getBalanceAmount()
        return when{
            point > total && balance > 0-> true
            else -> false
        }
    }

    /**
     * Handles a tap on a list item. A wallet whose data reports isActivated false starts the DANA
     * unbind or OVO binding flow instead of being selected.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun handlePaymentMethodResult(
        result: Resource<MasterPaymentMethod, PaymentStatus>,
        paymentMethodType: PaymentMethodType,
    ) {
        when {
            result.data?.isActivated == false && paymentMethodType.isDana() -> {
                callbackDanaUnbind?.invoke()
            }
            result.data?.isActivated == false && paymentMethodType.isOvo() -> {
                callbackOVOBinding?.invoke()
            }
            else -> {
                // A null result.data changes nothing; any other method becomes the selection and
                // the whole list is refreshed so the old highlight clears.
                result.data?.let { paymentMethod ->
                    paymentMethodsAdapter.selectedPaymentMethod = paymentMethod
                    paymentMethodsAdapter.notifyDataSetChanged()
                    renderPaymentSummary()
                }
            }
        }
    }

    /**
     * Returns without drawing anything until the purchase, its method groups and its balance/point
     * states are all present.
     */
    private fun renderPaymentSummary() {
        val purchase = subscriptionPurchase ?: return
        var restOfBill = getTotalAmount()
        val paymentMethodGroups = purchase.masterPaymentMethod ?: return
        val balanceAndPointMethods = purchase.balanceAndPointMethodState ?: return
        val balanceAmount = purchase.applicableBalanceAndPoint?.balanceTotalAmount.orZero()
        val pointAmount = purchase.applicableBalanceAndPoint?.parcelPointTotalAvailableAmount.orZero()
        val usePoint = binding.pointSection.contentSwitch.isChecked
        val useSaldo = binding.saldoSection.contentSwitch.isChecked

        // Points are applied first and capped at the total. For example, total 100 and point 40
        // leave a restOfBill of 60.
        if (usePoint) {
            val pointPaid = pointAmount.coerceAtMost(getTotalAmount())
            restOfBill -= pointPaid
        }

        // Taken after points but before saldo, so with restOfBill 60 and balance 30, usedBalance
        // is 30.
        val usedBalance = restOfBill.coerceAtMost(balanceAmount)
        // The points shown as used are capped by the full total rather than by what remains, for
        // example min(100, 40) = 40.
        val usedPoint = getTotalAmount().coerceAtMost(pointAmount)

        // Saldo then covers what is left; in the example above, 60 - 30 leaves 30 for an external
        // method.
        if (useSaldo) {
            if (balanceAmount > restOfBill) {
                restOfBill = 0.0
            } else {
                restOfBill -= balanceAmount
            }
        }

        val selectedPayment = paymentMethodsAdapter.selectedPaymentMethod
        val currency = getString(R.string.general_rupiah_symbol)

        // POINT SECTION
        val pointMethod = balanceAndPointMethods.find { it.method == "PARCELPOINT" }
        // Points are unusable when their method entry is missing, not "ACTIVE", or the amount is
        // zero. Only the inactive case shows the unavailable message.
        val isPointDisabled = pointMethod?.status != "ACTIVE" || pointAmount == 0.0
        with(binding.pointSection) {
            Glide.with(requireContext()).load(R.drawable.ics_f_parcel_poin).into(icon)
            val formattedPoint = if (pointAmount > 0.0) CurrencyFormatter.formatWithCurrency(currency, pointAmount) else 0
            val pointText = getString(R.string.general_point_template, formattedPoint)
            errorMessage.isVisible = false
            payment.text = TextSpanHelper.buildSpannableText(
                requireContext(),
                pointText,
                listOf(
                    createBoldSpanMap("($formattedPoint)")
                )
            )

            // Unchecking a disabled switch fires its listener if it was on, and that listener
            // calls this method again.
            contentSwitch.isEnabled = !isPointDisabled
            contentSwitch.alpha = if (isPointDisabled) 0.5f else 1f
            if (isPointDisabled) {
                errorMessage.isVisible = pointMethod?.status != "ACTIVE"
                errorMessage.text = getString(R.string.general_temporary_not_available)
                contentSwitch.isChecked = false
            }

            // Points are on but do not cover the bill and no method is chosen, so a shortfall
            // warning replaces any earlier message.
            if (contentSwitch.isChecked && restOfBill > 0.0 && selectedPayment == null) {
                errorMessage.isVisible = true
                errorMessage.text = getString(R.string.general_not_enough_point)
            }

            // The used amount is shown only once the payment is complete, either fully covered or
            // with a method chosen.
            paymentUsedLayout.isVisible =
                contentSwitch.isChecked && (restOfBill == 0.0 || selectedPayment != null)
            if (paymentUsedLayout.isVisible) {
                paymentUsedLabel.text = getString(R.string.general_point_used_label)
                paymentUsed.text = CurrencyFormatter.formatPrice(usedPoint)
            }
        }

        // SALDO SECTION
        val saldoMethod = balanceAndPointMethods.find { it.method == "SALDO" }
        // Follows the same rules as the point section, applied to the "SALDO" entry and the
        // balance.
        val isSaldoDisabled = saldoMethod?.status != "ACTIVE" || balanceAmount == 0.0
        with(binding.saldoSection) {
            Glide.with(requireContext()).load(R.drawable.ics_f_money).into(icon)
            val formattedBalance = if (balanceAmount > 0) CurrencyFormatter.formatWithCurrency(currency, balanceAmount) else 0
            val payText = getString(R.string.general_balance_template, formattedBalance)
            errorMessage.isVisible = false
            payment.text = TextSpanHelper.buildSpannableText(
                requireContext(),
                payText,
                listOf(
                    createBoldSpanMap("($formattedBalance)")
                )
            )

            contentSwitch.alpha = if (isSaldoDisabled) 0.5f else 1f
            contentSwitch.isEnabled = !isSaldoDisabled
            if (isSaldoDisabled) {
                errorMessage.isVisible = saldoMethod?.status != "ACTIVE"
                errorMessage.text = getString(R.string.general_temporary_not_available)
                contentSwitch.isChecked = false
            }

            if (contentSwitch.isChecked && restOfBill > 0.0 && selectedPayment == null) {
                errorMessage.isVisible = true
                errorMessage.text = getString(R.string.general_not_enough_balance)
            }

            paymentUsedLayout.isVisible =
                contentSwitch.isChecked && (restOfBill == 0.0 || selectedPayment != null)
            if (paymentUsedLayout.isVisible) {
                paymentUsedLabel.text = getString(R.string.general_saldo_used)
                paymentUsed.text = CurrencyFormatter.formatWithCurrency(currency, usedBalance)
            }
        }

        // PAYMENT METHOD LIST
        with(paymentMethodsAdapter) {
            // The adapter gets the remaining bill, and a fully covered bill drops any selected
            // method.
            this.restOfBill = restOfBill
            if (restOfBill <= 0) this.selectedPaymentMethod = null
            // Bank transfer groups are hidden while the remainder is below the MIDTRANS
            // minimumAmount, which includes a remainder of zero.
            val filteredGroups = if (restOfBill < PaymentMethodType.MIDTRANS.minimumAmount) {
                paymentMethodGroups.filterNot { it.type == PaymentMethodGroup.PaymentMethodGroupType.BANK_TRANSFER }
            } else paymentMethodGroups
            updateItems(filteredGroups)
        }

        // SUMMARY
        with(binding.paymentDetail) {
            subtotalText.text = CurrencyFormatter.formatWithCurrency(currency, getTotalAmount())
            parcelPointLayout.isVisible = usePoint
            if (parcelPointLayout.isVisible) {
                parcelPointText.text = CurrencyFormatter.formatWithCurrency(currency, usedPoint)
            }
            saldoLayout.isVisible = useSaldo
            if (saldoLayout.isVisible) {
                saldoText.text = CurrencyFormatter.formatWithCurrency(currency, usedBalance)
            }
            // The total line appears only when an external method is selected and shows the amount
            // left for it.
            totalPaymentLayout.isVisible = paymentMethodsAdapter.selectedPaymentMethod != null
            if (totalPaymentLayout.isVisible) {
                totalPaymentText.text = CurrencyFormatter.formatWithCurrency(currency, restOfBill)
            }
        }

        // Pay is enabled once the bill is covered by points and saldo or a method is chosen.
        binding.btnPay.isEnabled =
            restOfBill <= 0.0 || paymentMethodsAdapter.selectedPaymentMethod != null
    }

    private fun requestDana() {
        requestMiniDana?.invoke()
    }

    private fun topUpInstructionOVO() {
        gotoTopUpInstructionOVO?.invoke()
    }

    /**
     * Order matters here. The listeners and adapter are attached before the first render, and the
     * first render draws nothing until purchase data has arrived.
     */
    override fun setupViews() {
        super.setupViews()

        // Uses the full device display height, not the window height, and sizes the container to
        // 97% of it.
        val screenHeight = Resources.getSystem().displayMetrics.heightPixels
        val desiredHeight = (screenHeight * 0.97f).toInt()
        binding.clContainer.updateLayoutParams {
            height = desiredHeight
        }
        bindClickListeners(binding)
        binding.rvPaymentMethods.run {
            adapter = paymentMethodsAdapter
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }

        expandBottomSheet()
        renderPaymentSummary()

        // Every emission renders again, because activation can change which wallets are usable.
        eWalletActivationSuccessLiveData?.observeChanges(viewLifecycleOwner) { triple: Triple<Boolean, PaymentMethodType, String?>? ->
            triple?.let {
                // A failure shows a snackbar with the supplied message or a generic one. Its
                // callback lets the host reset the activation state through
                // setEWalletActivationSuccess.
                if (!it.first) {
                    requireContext().showIconSnackbar(
                        viewGroup = binding.clContainer,
                        message = it.third ?: getString(R.string.general_error_message),
                        callback = {
                            setEWalletActivationSuccess?.invoke()
                        },
                        isSafe = this::isSafe
                    )
                }
            }
            renderPaymentSummary()
        }

        // Emissions without data are ignored. New data is stored first, because both
        // autoSelectPaymentMethods and renderPaymentSummary read the stored purchase.
        subscriptionPurchaseNeedsLiveData?.observeChanges(viewLifecycleOwner) { callback ->
            callback.data?.let {
                subscriptionPurchase = it
                autoSelectPaymentMethods()
                renderPaymentSummary()
            }
        }
    }

    /**
     * Routes view creation through inflateBinding so the binding property is set as a side effect.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflateBinding(inflater, container).root
}
