/*
 * Lets the user choose how to pay for a shipment: parcel points, saldo balance, an external
 * payment method from a list, or a mix of these. Shipment data arrives through LiveData in one of
 * two modes, same-day or guest, and each emission is stored in a field and followed by
 * updateSummary. updateSummary is the single redraw routine. It works out the remaining bill from
 * the switch states and the totals, restyles both switch sections, refilters the adapter's method
 * groups and fills in the payment detail rows. The switch listeners and adapter clicks all go back
 * through updateSummary, and the pay button hands the final choice to the caller's callback.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.domain.voucher.GuestCreateShipmentNeeds
import app.format.CurrencyFormatter
import app.format.TextSpanHelper
import app.payment10.isDana
import app.payment10.isOvo
import app.sameday.SameDayCreateShipmentNeeds
import app.ui.binding.ShipmentPaymentMethodDialogBinding
import app.ui3.Resource
import app.ui3.StatusResult
import app.ui4.ViewBindingProvider
import app.util.observeLiveData as observeChanges
import app.util.orZero
import app.util.showIconSnackbar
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

class ShipmentPaymentMethodDialog : BaseSheetDialogFragment(),
  ViewBindingProvider<ShipmentPaymentMethodDialogBinding> {

  /**
   * Assigned in inflateBinding, so it must not be read before onCreateView.
   */
  override lateinit var binding: ShipmentPaymentMethodDialogBinding

  private var isGuest: Boolean = false
  private var danaUnbindCallback: (() -> Unit)? = null
  private var ovoBindingCallback: (() -> Unit)? = null
  private var miniDanaCallback: (() -> Unit)? = null
  /**
   * Receives the selected external method (null when the bill is fully covered) plus the saldo and
   * points switch states.
   */
  private var dismissCallback: ((MasterPaymentMethod?, Boolean, Boolean) -> Unit)? = null
  private var guestClickCallback: (() -> Unit)? = null
  private var topUpInstructionCallback: (() -> Unit)? = null
  private var retryCallback: (() -> Unit)? = null
  /**
   * Only the guest factory sets this; in same-day mode it stays 0.
   */
  private var pickupBoosterAmount: Double = 0.0

  /**
   * Lazy so the adapter's callbacks can bind to this instance's private methods; it is first
   * touched in setupViews or by updateSummary.
   */
  private val paymentMethodsAdapter: PaymentMethodAdapter by lazy {
    PaymentMethodAdapter(
      requestMiniDana = ::requestDana,
      gotoTopUpInstructionOVO = ::topUpInstructionOVO,
      onClickItemListener = { resource, item ->
        paymentMethodSelected(resource, item)
      }
    )
  }

  private var sameDayNeedsLiveData: LiveData<StatusResult<SameDayCreateShipmentNeeds>>? = null
  private var eWalletActivationLiveData: LiveData<Triple<Boolean, PaymentMethodType, String?>>? =
    null
  private var sameDayData: SameDayCreateShipmentNeeds? = null

  private var guestNeedsLiveData: LiveData<StatusResult<GuestCreateShipmentNeeds>>? = null
  private var guestData: GuestCreateShipmentNeeds? = null

  /**
   * Reads only same-day data, so in guest mode this and points are always 0.
   */
  private val balance: Double
    get() = sameDayData?.applicableBalanceAndPoint?.balanceTotalAmount.orZero()

  private val points: Double
    get() = sameDayData?.applicableBalanceAndPoint?.parcelPointTotalAvailableAmount.orZero()

  private val totalPayment: Double
    get() {
      // Same-day tariff wins over the guest one. Example: estimation 50000 + pickup fee 10000 +
      // booster 5000 − discount 2000 gives 63000.
      val bulkTariff = sameDayData?.bulkCheckTariffResult ?: guestData?.bulkCheckTariffResult
      val totalEstimation = bulkTariff?.totalEstimation?.toDouble().orZero()
      val pickupFee = bulkTariff?.pickupFee?.toDouble().orZero()
      val pickupFeeDiscount = bulkTariff?.pickupFeeDiscount?.toDouble().orZero()
      return totalEstimation + pickupFee + pickupBoosterAmount - pickupFeeDiscount
    }

  override fun inflateBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): ShipmentPaymentMethodDialogBinding {
    binding = ShipmentPaymentMethodDialogBinding.inflate(inflater, container, false)
    return binding
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (savedInstanceState != null) dismiss()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflateBinding(inflater, container).root
  }

  override fun setupViews() {
    super.setupViews()

    // System display height rather than the window, so the sheet takes 97% of the whole screen.
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    binding.clContainer.apply {
      layoutParams = layoutParams.apply {
        height = (screenHeight * .97f).toInt()
      }
    }

    binding.initListeners()

    binding.rvPaymentMethods.apply {
      adapter = paymentMethodsAdapter
      layoutManager = LinearLayoutManager(context)
      setHasFixedSize(true)
    }

    // The first updateSummary returns early if no data has arrived yet; the observers below redraw
    // once it does.
    expandBottomSheet()
    updateSummary()

    // The Triple holds a success flag, a method type and an optional message. On failure a
    // snackbar offers a retry; the summary is redrawn on every emission.
    eWalletActivationLiveData?.observeChanges(viewLifecycleOwner) {
      if (it != null && !it.first) {
        requireContext().showIconSnackbar(
          viewGroup = binding.clContainer,
          message = it.third ?: getString(R.string.general_error_message),
          callback = {
            retryCallback?.invoke()
          },
          isSafe = this@ShipmentPaymentMethodDialog::isSafe
        )
      }
      updateSummary()
    }

    // Only same-day data picks default switches, and it does so before the redraw so the summary
    // reflects them.
    sameDayNeedsLiveData?.observeChanges(viewLifecycleOwner) { resource ->
      resource.data?.let {
        sameDayData = it
        selectDefaultPaymentMethod()
        updateSummary()
      }
    }

    // Guest data skips default selection, so both switches start unchecked.
    guestNeedsLiveData?.observeChanges(viewLifecycleOwner) { resource ->
      resource.data?.let {
        guestData = it
        updateSummary()
      }
    }
  }

  /**
   * Checking a switch fires its listener, which redraws the summary. When no case matches, for
   * example points exactly equal to the total with a positive balance, the switches are left
   * untouched.
   */
  private fun selectDefaultPaymentMethod() {
    when {
      balance > 0 && points == 0.0 -> {
        binding.saldoSection.contentSwitch.isChecked = true
      }
      // && binds tighter than ||. Example: balance 50000, points 80000, total 63000 matches the
      // second half, so only points are checked, because points alone cover the bill.
      points > 0 && balance == 0.0 || points > totalPayment && balance > 0 -> {
        binding.pointSection.contentSwitch.isChecked = true
      }
      balance > 0 && points > 0 && points < totalPayment -> {
        binding.saldoSection.contentSwitch.isChecked = true
        binding.pointSection.contentSwitch.isChecked = true
      }
    }
  }

  private fun ShipmentPaymentMethodDialogBinding.initListeners() {
    ivClose.setOnClickListener {
      dismiss()
    }
    // Reports the choice but does not dismiss the sheet itself; closing is left to the callback's
    // owner.
    btnPay.setOnClickListener {
      dismissCallback?.invoke(
        paymentMethodsAdapter.selectedPaymentMethod,
        saldoSection.contentSwitch.isChecked,
        pointSection.contentSwitch.isChecked
      )
    }
    // Order matters: the guest revert runs first, then the redraw, then mutual exclusion. In guest
    // mode, setting isChecked to false fires this listener again with false, so the switch never
    // stays on.
    saldoSection.contentSwitch.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
      if (isGuest) {
        compoundButton.isChecked = false
      }
      updateSummary()
      // Points alone cover the bill, so selecting saldo drops the points
      if (hasPointsAndBalance() && isChecked) {
        binding.pointSection.contentSwitch.isChecked = false
      }
    }
    pointSection.contentSwitch.setOnCheckedChangeListener { compoundButton: CompoundButton, isChecked: Boolean ->
      if (isGuest) {
        compoundButton.isChecked = false
      }
      updateSummary()
      if (hasPointsAndBalance() && isChecked) {
        binding.saldoSection.contentSwitch.isChecked = false
      }
    }
  }

  /**
   * When this is true, points alone exceed the bill, so points and saldo are made mutually
   * exclusive.
   */
  private fun hasPointsAndBalance(): Boolean {
    return points > totalPayment && balance > 0
  }

  private fun updateSummary() {
    // Example with both switches on, total 63000, points 20000, balance 50000: points leave 43000,
    // saldoAmount is 43000, and saldo brings restOfBill to 0.
    var restOfBill = totalPayment

    // Returns until either data set has arrived; the same-day data is preferred over guest data.
    val paymentMethodGroup =
      sameDayData?.masterPaymentMethod ?: guestData?.masterPaymentMethod ?: return
    val masterPayments =
      sameDayData?.balanceAndPointMethodState ?: guestData?.balanceAndPointMethodState ?: return
    // These shadow the properties with the same same-day-only values.
    val balance = sameDayData?.applicableBalanceAndPoint?.balanceTotalAmount.orZero()
    val point = sameDayData?.applicableBalanceAndPoint?.parcelPointTotalAvailableAmount.orZero()

    val hasParcelPoint = binding.pointSection.contentSwitch.isChecked
    val hasSaldo = binding.saldoSection.contentSwitch.isChecked

    if (hasParcelPoint) {
      // Points are capped at the total, so this step never drives restOfBill below zero.
      restOfBill -= point.coerceAtMost(totalPayment)
    }

    // Both amounts are computed whether or not their switch is on; they are only shown when it is.
    val saldoAmount = if (restOfBill < balance) restOfBill else balance
    val parcelPointAmountUsedDeduction = if (totalPayment < point) totalPayment else point

    if (hasSaldo) {
      if (balance > restOfBill) {
        restOfBill = 0.0
      } else {
        restOfBill -= balance
      }
    }

    val selectedPaymentMethod = paymentMethodsAdapter.selectedPaymentMethod
    val rupiahSymbol = getString(R.string.general_rupiah_symbol)

    // A missing PARCELPOINT entry gives a null status, which counts as not activated.
    masterPayments.firstOrNull { it.method == "PARCELPOINT" }.let {
      val isPointActivated = it?.status == "ACTIVE"
      val isPointEnabled = isPointActivated && point != 0.0

      binding.pointSection.apply {
        Glide.with(requireContext())
          .load(R.drawable.ics_f_parcel_poin)
          .into(icon)
        // Holds Int 0 or a formatted string; the bold span targets the same parenthesised text
        // that the template is expected to contain.
        val formattedPoint =
          if (point <= 0.0) 0 else CurrencyFormatter.formatWithCurrency(rupiahSymbol, point)
        val paymentTxt = getString(
          R.string.general_point_template,
          formattedPoint
        )
        errorMessage.isVisible = false
        payment.text = TextSpanHelper.buildSpannableText(
          requireContext(),
          paymentTxt,
          listOf("($formattedPoint)".createBoldSpanMap())
        )
        // Guests keep the switch tappable, even while dimmed, so that a click can reach
        // guestClickCallback.
        contentSwitch.isEnabled = isPointEnabled || isGuest
        contentSwitch.alpha = if (!isPointEnabled) 0.5f else 1f
        if (!isPointEnabled) {
          // The "temporarily unavailable" text shows only when the method is inactive, not when it
          // is active but the amount is zero.
          errorMessage.isVisible = !isPointActivated
          errorMessage.text = getString(R.string.general_temporary_not_available)
          // Unchecking fires the change listener, which re-enters updateSummary with the new
          // state and redraws everything, so this pass stops there.
          if (contentSwitch.isChecked) {
            contentSwitch.isChecked = false
            return
          }
        }
        // Points do not cover everything and no external method is chosen to pay the rest, so the
        // shortfall message is shown.
        if (contentSwitch.isChecked && restOfBill > 0) {
          if (selectedPaymentMethod == null) {
            errorMessage.isVisible = true
            errorMessage.text = getString(R.string.general_not_enough_point)
          }
        }
        // The "used" row appears only once the bill is settled, either fully covered or with a
        // method chosen for the remainder.
        paymentUsedLayout.isVisible =
          contentSwitch.isChecked && (restOfBill == 0.0 || selectedPaymentMethod != null)
        if (contentSwitch.isChecked && (restOfBill == 0.0 || selectedPaymentMethod != null)) {
          paymentUsedLabel.text = getString(R.string.general_point_used_label)
          paymentUsed.text = CurrencyFormatter.formatPrice(parcelPointAmountUsedDeduction)
        }
        if (isGuest) {
          contentSwitch.setOnClickListener {
            guestClickCallback?.invoke()
          }
        }
      }
    }

    // Mirrors the points section, except that the shown amount is saldoAmount, capped at what
    // remains after points.
    masterPayments.firstOrNull { it.method == "SALDO" }.let {
      val isSaldoActivated = it?.status == "ACTIVE"
      val isSaldoEnabled = isSaldoActivated && balance != 0.0
      binding.saldoSection.apply {
        Glide.with(requireContext())
          .load(R.drawable.ics_f_money)
          .into(icon)
        val formattedSaldo =
          if (balance <= 0.0) 0 else CurrencyFormatter.formatWithCurrency(rupiahSymbol, balance)
        val tvBalance = getString(
          R.string.general_balance_template,
          formattedSaldo
        )

        errorMessage.isVisible = false
        payment.text = TextSpanHelper.buildSpannableText(
          requireContext(),
          tvBalance,
          listOf("($formattedSaldo)".createBoldSpanMap())
        )
        contentSwitch.alpha = if (!isSaldoEnabled) 0.5f else 1f
        contentSwitch.isEnabled = isSaldoEnabled || isGuest
        if (!isSaldoEnabled) {
          errorMessage.isVisible = !isSaldoActivated
          errorMessage.text = getString(R.string.general_temporary_not_available)
          if (contentSwitch.isChecked) {
            contentSwitch.isChecked = false
            // Same re-entry through the listener as the points section; the redraw below is left
            // to that pass.
            return
          }
        }
        if (contentSwitch.isChecked && restOfBill > 0) {
          if (selectedPaymentMethod == null) {
            errorMessage.isVisible = true
            errorMessage.text = getString(R.string.general_not_enough_balance)
          }
        }
        paymentUsedLayout.isVisible =
          contentSwitch.isChecked && (restOfBill == 0.0 || selectedPaymentMethod != null)
        if (contentSwitch.isChecked && (restOfBill == 0.0 || selectedPaymentMethod != null)) {
          paymentUsedLabel.text = getString(R.string.general_saldo_used)
          paymentUsed.text = CurrencyFormatter.formatWithCurrency(rupiahSymbol, saldoAmount)
        }
        if (isGuest) {
          contentSwitch.setOnClickListener {
            guestClickCallback?.invoke()
          }
        }
      }
    }

    // The adapter receives the remaining bill. When the bill is fully covered, any external
    // selection is cleared, so the pay callback then receives null.
    paymentMethodsAdapter.restOfBill = restOfBill
    if (restOfBill <= 0.0) {
      paymentMethodsAdapter.selectedPaymentMethod = null
    }

    paymentMethodsAdapter.updateItems(
      (if (restOfBill < PaymentMethodType.MIDTRANS.minimumAmount) {
        paymentMethodGroup.filterNot {
          it.type == PaymentMethodGroup.PaymentMethodGroupType.BANK_TRANSFER
        }
      } else {
        paymentMethodGroup
      }) as MutableList<PaymentMethodGroup>
    )

    binding.paymentDetail.apply {
      subtotalText.text = CurrencyFormatter.formatWithCurrency(rupiahSymbol, totalPayment)

      parcelPointLayout.isVisible = hasParcelPoint

      if (hasParcelPoint) {
        parcelPointText.text =
          CurrencyFormatter.formatWithCurrency(rupiahSymbol, parcelPointAmountUsedDeduction)
      }

      saldoLayout.isVisible = hasSaldo

      if (hasSaldo) {
        saldoText.text = CurrencyFormatter.formatWithCurrency(rupiahSymbol, saldoAmount)
      }

      // The remaining-to-pay row shows only when an external method will charge it.
      totalPaymentLayout.isVisible = paymentMethodsAdapter.selectedPaymentMethod != null

      if (paymentMethodsAdapter.selectedPaymentMethod != null) {
        totalPaymentText.text = CurrencyFormatter.formatWithCurrency(rupiahSymbol, restOfBill)
      }
    }

    // Paying is allowed once points and saldo cover everything or an external method is selected.
    binding.btnPay.isEnabled = restOfBill <= 0.0 ||
      paymentMethodsAdapter.selectedPaymentMethod != null

    binding.llBannerLogin.isVisible = isGuest

    // Re-registered on every redraw; each call replaces the previous listener.
    binding.llBannerLogin.setOnClickListener {
      guestClickCallback?.invoke()
    }
  }

  /**
   * An inactive DANA entry triggers danaUnbindCallback, and an inactive OVO entry triggers
   * ovoBindingCallback, without selecting either. Any other tap with data selects the method,
   * rebinds every row against the new selection and redraws the summary. A null data value does
   * nothing.
   */
  @SuppressLint("NotifyDataSetChanged")
  private fun paymentMethodSelected(
    resource: Resource<MasterPaymentMethod, PaymentStatus>,
    paymentMethodType: PaymentMethodType
  ) {
    if (resource.data?.isActivated == false && paymentMethodType.isDana()) {
      danaUnbindCallback?.invoke()
    } else if (resource.data?.isActivated == false && paymentMethodType.isOvo()) {
      ovoBindingCallback?.invoke()
    } else {
      resource.data?.let { paymentMethod ->
        paymentMethodsAdapter.selectedPaymentMethod = paymentMethod
        paymentMethodsAdapter.notifyDataSetChanged()
        updateSummary()
      }
    }
  }

  /**
   * Forwards the adapter's request; this is a no-op when the dialog was built without this
   * callback, as the guest factory does.
   */
  private fun requestDana() {
    miniDanaCallback?.invoke()
  }

  private fun topUpInstructionOVO() {
    topUpInstructionCallback?.invoke()
  }

  /**
   * Dependencies are assigned as fields after construction, not passed as fragment arguments. A
   * sheet that the framework rebuilds after the activity is recreated has none of them, so onCreate
   * closes it.
   */
  companion object Factory {
    /**
     * Same-day mode: the balance and points come from the same-day data, and the pickup booster
     * stays 0.
     */
    fun createWithSameDayData(
      sameDayCreateShipmentNeedsLiveData: LiveData<StatusResult<SameDayCreateShipmentNeeds>>,
      eWalletActivationSuccessLiveData: LiveData<Triple<Boolean, PaymentMethodType, String?>>,
      setEWalletActivationSuccess: (() -> Unit),
      requestMiniDana: (() -> Unit),
      callbackDanaUnbind: (() -> Unit),
      callbackOVOBinding: (() -> Unit),
      gotoTopUpInstructionOVO: (() -> Unit),
      isGuest: Boolean,
      onGuestClickBalanceOrPoint: (() -> Unit),
      onDismissDialogCallback: ((MasterPaymentMethod?, saldo: Boolean, point: Boolean) -> Unit),
    ): ShipmentPaymentMethodDialog {
      return ShipmentPaymentMethodDialog().also { alertDialog ->
        alertDialog.sameDayNeedsLiveData = sameDayCreateShipmentNeedsLiveData
        alertDialog.miniDanaCallback = requestMiniDana
        alertDialog.danaUnbindCallback = callbackDanaUnbind
        alertDialog.ovoBindingCallback = callbackOVOBinding
        alertDialog.topUpInstructionCallback = gotoTopUpInstructionOVO
        alertDialog.eWalletActivationLiveData = eWalletActivationSuccessLiveData
        alertDialog.retryCallback = setEWalletActivationSuccess
        alertDialog.dismissCallback = onDismissDialogCallback
        alertDialog.isGuest = isGuest
        alertDialog.guestClickCallback = onGuestClickBalanceOrPoint
      }
    }

    /**
     * Guest mode: isGuest is forced true, and the DANA, OVO and top-up callbacks stay null, so
     * those adapter actions do nothing. The balance and points read as 0 because no same-day data
     * is set.
     */
    fun createForGuest(
      eWalletActivationSuccessLiveData: LiveData<Triple<Boolean, PaymentMethodType, String?>>,
      setEWalletActivationSuccess: (() -> Unit),
      guestCreateShipmentNeedsLiveData: LiveData<StatusResult<GuestCreateShipmentNeeds>>,
      onGuestClickBalanceOrPoint: (() -> Unit),
      pickupBoosterAmount: Double = 0.0,
      onDismissDialogCallback: ((MasterPaymentMethod?, saldo: Boolean, point: Boolean) -> Unit),
    ): ShipmentPaymentMethodDialog {
      return ShipmentPaymentMethodDialog().also { alertDialog ->
        alertDialog.eWalletActivationLiveData = eWalletActivationSuccessLiveData
        alertDialog.retryCallback = setEWalletActivationSuccess
        alertDialog.dismissCallback = onDismissDialogCallback
        alertDialog.guestNeedsLiveData = guestCreateShipmentNeedsLiveData
        alertDialog.guestClickCallback = onGuestClickBalanceOrPoint
        alertDialog.isGuest = true
        alertDialog.pickupBoosterAmount = pickupBoosterAmount
      }
    }
  }
}
