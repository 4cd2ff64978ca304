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
import activity.result.PassThroughIntentContract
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

class ChoosePaymentMethodFragment :
    BaseSimpleFragment<ChoosePaymentMethodViewModel>(),
    ViewBindingProvider<ChoosePaymentMethodBinding> {

    private lateinit var binding: ChoosePaymentMethodBinding

    private var isFirstLoad = true

    private val activityLauncher = registerForActivityResult(
        PassThroughIntentContract()
    ) { onPaymentResult(it) }

    private val paymentLauncher = registerForActivityResult(
        PassThroughIntentContract()
    ) { onUnbindResult(it) }

    lateinit var insiderTracker: TrackingView

    lateinit var mixpanelTracker: MixpanelTracker

    private val payment: Payment by lazy {
        // Fails on first access if the hosting activity has no extras, and the non-null assertion
        // fails if the args carry no payment.
        val extras = requireNotNull(activity?.intent?.extras)
        PaymentMethodActivityArgs.fromBundle(extras).payment!!
    }

    private val isPPOBPage by lazy {
        activity?.intent?.getBooleanExtra("IS_PPOB_PAGE_KEY", false).orFalse()
    }

    private val addPublicVoucherDialogFragment: AddPublicVoucherBottomDialogFragment =
        AddPublicVoucherBottomDialogFragment.newInstance { code ->
            viewModel.redeemPublicVoucher(code)
        }

    private var selectedMethod: MasterPaymentMethod? = null

    private var balance: Double? = null
    private var parcelPoint: Double? = null

    private val remoteConfigUpdateBroadcastReceiver by lazy {
        // Lazy because requireContext throws until the fragment is attached.
        RemoteConfigUpdateBroadcastReceiver(requireContext(), lifecycle, ::onRemoteConfigUpdated)
    }

    override fun getScreen(): Screen = Screen.PAYMENT_PAGE

    private fun launchPinPage(pinRequestType: PinRequestType) {
        // Keep the amounts known before the PIN page opens
        balance = requireAvailableBalanceAndPoint().balanceTotalAmount
        // The balance and point amounts are read again separately, so each read goes through
        // requireAvailableBalanceAndPoint.
        parcelPoint = requireAvailableBalanceAndPoint().parcelPointTotalAvailableAmount

        val intentToPin = Intent(requireContext(), PinActivity::class.java).putExtras(
            PinActivityArgs.Builder(pinRequestType)
                .setPinStatus(PinStatusType.PAYMENT)
                .setPaymentChargeRequest(viewModel.getPaymentChargeRequest())
                .setPaymentMethodRequest(getPaymentMethodRequest())
                .setAvailableBalance(viewModel.getAvailableBalanceAndPoint().value?.data)
                .build()
                .toBundle()
        )

        activityLauncher.launch(intentToPin)
    }

    private fun navigateToNextPage() {
        findNavController().navigate(PaymentNavigation.toTopUpOvo())
    }

    private fun onAnotherCheckBoxChanged(cb: CheckBox, btn: CompoundButton, isChecked: Boolean) {
        // With no loaded data both amounts are null, and the used totals are left unchanged in
        // every branch.
        val dBalance = viewModel.getAvailableBalanceAndPoint().value?.data?.balanceTotalAmount
        val dParcel = viewModel.getAvailableBalanceAndPoint()
            .value?.data?.parcelPointTotalAvailableAmount

        if (!isChecked) {
            when {
                // When this branch matches, only the switch is turned off and neither used amount
                // is reduced.
                !cb.isChecked && getViewBinding().switchBalance.isChecked -> {
                    getViewBinding().switchBalance.isChecked = false
                }

                cb == getViewBinding().cbBalancePoint -> {
                    dParcel?.let {
                        // Clamped at zero so the used amount never goes negative, e.g. 5000 used
                        // minus 8000 available gives 0, not -3000.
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
            when (cb) {
                getViewBinding().cbBalancePoint -> {
                    dParcel?.let { viewModel.parcelPointUsed = viewModel.parcelPointUsed + it }
                }

                else -> {
                    dBalance?.let { viewModel.balanceUsed = viewModel.balanceUsed + it }
                }
            }

            // The amount added above stays in the used total even when the box is unchecked here.
            if (cb.isChecked && isBalanceUsable()) {
                cb.isChecked = false
            }
        }

        // Runs after every change, including ones that altered nothing, so the remaining amount
        // always reflects the current used totals.
        viewModel.updateRemainingAmount()
    }

    private fun onMidtransResult(item: PaymentCharge, result: TransactionResult) {
        when {
            (result.status != null).orFalse() -> handlePaymentCharge(item)
            result.isTransactionCanceled -> {
                val intentToHome = Intent(requireContext(), MainActivity::class.java).apply {
                    putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", MainNavBarMenu.PAYMENT.ordinal)
                    // Clearing the task makes the main screen the only activity left, so Back
                    // cannot return to this payment flow.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }

                startActivity(intentToHome)
            }

            else -> handlePaymentCharge(item)
        }
    }

    private fun onPaymentResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // The same key carries either a PaymentCharge on success or a serializable throwable
            // on failure, so a missing parcelable falls through to the throwable lookup.
            val item = result.data?.getParcelableExtra<PaymentCharge>("PAYMENT_RESULT_KEY")
            when (item) {
                null -> {
                    val throwable = result.data?.getSerializableExtra("PAYMENT_RESULT_KEY")
                    when (throwable) {
                        null -> Unit

                        else -> {
                            // Pending prices are cleared for any serialized value, even one that
                            // is not an Exception and so gets no error handling.
                            clearPendingPrices()
                            when (throwable) {
                                is Exception -> handlePaymentChargeError(throwable)
                                else -> Unit
                            }
                        }
                    }
                }

                else -> showPaymentChargeResult(item)
            }
        }
    }

    private fun onUnbindResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing result intent is not treated as a failed unbind
            val success = result.data?.getBooleanExtra("KEY_IS_UNBIND_SUCCESS", false)

            if (success == false) {
                showDialog("PAYMENT_METHOD_DIALOG")
                showUnbindDanaFailedDialog()
            }
        }
    }

    private fun onAddPublicVoucher(code: String) {
        addPublicVoucherDialogFragment.showError(code)
    }

    companion object
}
