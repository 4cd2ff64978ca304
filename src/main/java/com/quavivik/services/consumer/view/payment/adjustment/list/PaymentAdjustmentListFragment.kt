/*
 * Shows the payment adjustments passed to the host activity and lets the user accept or reject
 * each one. Payments come from the activity's intent extras and fill the adapter on refresh. The
 * adapter's callbacks feed three paths: opening details, picking a payment method, or a
 * confirmation sheet. Accepting launches the payment method screen; an OK result there finishes
 * the host activity with OK. Rejecting stores the payment on the activity-scoped view model before
 * navigating, so that state outlives this fragment.
 */
package com.quavivik.services.consumer.view.payment.adjustment.list

import activity.result.PassThroughIntentContract
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.dialog.BottomConfirmationSheet
import app.format.CurrencyFormatter
import app.format.TextSpanHelper
import app.navigation2.NavigationActions
import app.payment.args.PaymentActivityArgs
import app.payment.args.RefuseAdjustmentViewModel
import app.payment.args.RefuseAdjustmentViewModelFactory
import app.payment.binding.PaymentMethodActivityArgs
import app.payment.view.PaymentDetailsActivityArgs
import app.ui.binding.PaymentAdjustmentListBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.Payment
import com.quavivik.services.consumer.domain.payment.entity.PaymentPickupDetail
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsActivity
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodActivity
import app.ui4.ViewBindingProvider
import payment.summary.PaymentTotals
import sheets.SysaLinSheetDialogFragment

class PaymentAdjustmentListFragment : BaseSimpleFragment<RefuseAdjustmentViewModel>(), ViewBindingProvider<PaymentAdjustmentListBinding> {
    private val paymentHelper: PaymentTotals by lazy { PaymentTotals() }
    /**
     * Empty when there is no activity, no intent extras or no payments array, so the list simply
     * shows nothing rather than failing.
     */
    private val payments: List<Payment> by lazy {
        activity?.intent?.extras?.let {
            PaymentActivityArgs.fromBundle(it).payments?.toList()
                .orEmpty()
        }
            .orEmpty()
    }

    /**
     * Registered in a field initializer so the launcher exists before the fragment is created, as
     * the Activity Result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(PassThroughIntentContract()) {
        handleActivityResult(it)
    }

    /**
     * Built with an empty list; the real items arrive in onRefresh. Each callback routes into one
     * of the private navigation or dialog methods below.
     */
    private val paymentAdjustmentsAdapter: PaymentAdjustmentsAdapter by lazy {
        PaymentAdjustmentsAdapter(
            emptyList(),
            gotoChoosePaymentMethod = ::gotoChoosePaymentMethod,
            showConfirmationDialog = { payment, isReject -> showConfirmationDialog(payment, isReject) },
            onPaymentClicked = { payment, _ -> gotoPaymentDetails(payment) }
        )
    }
    /**
     * Assigned in inflateBinding, so it must not be read before onCreateView has run.
     */
    override lateinit var binding: PaymentAdjustmentListBinding

    companion object {
        private const val CONFIRMATION_DIALOG = "CONFIRMATION_DIALOG"
        private const val REJECT_ADJUSTMENT_RTS_DIALOG = "REJECT_ADJUSTMENT_RTS_DIALOG"
    }

    /**
     * Only an OK result matters: it is passed up as the host activity's own result and closes it.
     * Any other result leaves the list open.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity?.setResult(Activity.RESULT_OK)
            activity?.finish()
        }
    }

    override fun getLayoutId(): Int {
        return -1
    }

    /**
     * Reattaches the adapter on every refresh before resetting its items, so the list gets the
     * adapter even if the view was recreated.
     */
    override fun onRefresh() {
        super.onRefresh()
        binding.paymentAdjustments.adapter = paymentAdjustmentsAdapter
        paymentAdjustmentsAdapter.setItems(payments)
    }

    /**
     * The root view comes from the view binding, not from getLayoutId.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    /**
     * Scoped to the activity, not the fragment, so values set in rejectAdjustment can be seen by
     * other fragments of the same activity.
     */
    override fun createViewModel(): RefuseAdjustmentViewModel {
        return ViewModelProvider(requireActivity(), RefuseAdjustmentViewModelFactory()).get(RefuseAdjustmentViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PaymentAdjustmentListBinding {
        binding = PaymentAdjustmentListBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Uses the launcher instead of startActivity so that handleActivityResult can close this flow
     * once the payment succeeds.
     */
    private fun gotoChoosePaymentMethod(payment: Payment) {
        val bundle = PaymentMethodActivityArgs
            .Builder(
                payment.id
            )
            .setPayment(payment)
            .build()
            .toBundle()
        val intent: Intent = Intent(requireContext(), PaymentMethodActivity::class.java).putExtras(bundle)
        resultLauncher.launch(intent)
    }

    /**
     * Always passes the UNPAID status value, whatever the payment's own state, and ignores any
     * result.
     */
    private fun gotoPaymentDetails(payment: Payment) {
        val intent: Intent = Intent(requireContext(), PaymentDetailsActivity::class.java)
            .putExtras(
                PaymentDetailsActivityArgs
                    .Builder(PaymentStatus.UNPAID.value, payment.id)
                    .setPayment(payment)
                    .build()
                    .toBundle()
            )
        startActivity(intent)
    }

    /**
     * Both view model fields are set before navigating, so the next screen finds the pickup
     * details, built from all payment details across every shipment.
     */
    private fun rejectAdjustment(payment: Payment) {
        viewModel.pickupDetails = payment.shipments.flatMap { it.paymentDetails }.map { it as PaymentPickupDetail }
        viewModel.pendingPayment = payment
        findNavController().navigate(NavigationActions.toSelectSttAdjustment())
    }

    /**
     * RTS payments being rejected get their own sheet. Every other case shares one sheet, whose
     * texts depend on whether this is a reject and whether it is a POD/COD reject.
     */
    private fun showConfirmationDialog(payment: Payment, isReject: Boolean) {
        if (payment.isRts && isReject) {
            showRejectRtsDialog()
        } else {
            // Only a reject can be a POD/COD reject. Its title and message include the shipment
            // item count; for example, a count of 3 is inserted as "3".
            val isPodOrCodReject = payment.hasNonPrimaryShipmentWithMarkedDetail() && isReject
            val title = when {
                (isPodOrCodReject) -> getString(
                    R.string.payment_adjustment_pod_reject_confirmation_title,
                    payment.countShipmentItems().toString()
                )

                isReject -> getString(R.string.payment_adjustment_reject_confirmation_title)
                else -> getString(R.string.payment_adjustment_accept_confirmation_title)
            }
            val message = when {
                isPodOrCodReject -> getString(
                    R.string.payment_adjustment_reject_pod_confirmation_message,
                    payment.countShipmentItems().toString()
                )

                isReject -> getString(R.string.payment_adjustment_reject_confirmation_message)
                else -> ""
            }
            // Only an accept shows a notice. Both reject branches leave it null, so the sheet
            // shows just the title and message.
            val notice: SpannableStringBuilder?
            if (isPodOrCodReject || isReject) {
                notice = null
            } else {
                // Sums the charges of all payment details across the payment's shipments and
                // formats the total with the currency symbol string. The same formatted total
                // fills both the notice text and its highlighted part.
                val totalCharge = CurrencyFormatter.formatWithCurrency(
                    currencyCode = getString(R.string.general_rupiah_symbol),
                    price = paymentHelper.totalCharge(paymentDetails = payment.shipments.flatMap { it.paymentDetails })
                )
                notice = TextSpanHelper.buildSpannableText(
                    requireContext(),
                    getString(
                        R.string.payment_adjustment_reject_confirmation_message_non_pia,
                        totalCharge
                    ),
                    listOf(
                        mapOf(
                            "SPAN_STRING" to getString(
                                R.string.payment_adjustment_reject_confirmation_message_span_non_pia,
                                totalCharge
                            ),
                            "SPAN_COLOR" to R.color.shades4,
                            "SPAN_FACE" to R.font.montserrat_bold,
                            "SPAN_ONCLICK" to {}
                        )
                    )
                )
            }
            // The accept sheet leaves the message empty, so the span notice carries its text.
            val negativeButtonText = getString(R.string.general_no)
            val positiveButtonText = getString(
                when {
                    isReject -> R.string.payment_adjustment_reject_confirmation_button_positive
                    else -> R.string.payment_adjustment_accept_confirmation_button_positive
                }
            )
            // Not cancelable, so the sheet closes only through a button. The positive button
            // dismisses it and then chooses the payment method on accept or starts the reject
            // flow.
            showDialogFragment(
                CONFIRMATION_DIALOG,
                BottomConfirmationSheet
                    .create(
                        title = title,
                        message = message,
                        messageSpan = notice,
                        negativeButtonMessage = negativeButtonText,
                        negativeButtonOnClick = { dialog -> dialog.dismiss() },
                        positiveButtonMessage = positiveButtonText,
                        positiveButtonOnClick = { dialog ->
                            dialog.dismiss()
                            if (!isReject) gotoChoosePaymentMethod(payment)
                            else rejectAdjustment(payment)
                        },
                        isCancelable = false
                    )
            )
        }
    }

    /**
     * Has no buttons wired here; what happens next is up to the sheet itself.
     */
    private fun showRejectRtsDialog() {
        showDialogFragment(
            REJECT_ADJUSTMENT_RTS_DIALOG,
            SysaLinSheetDialogFragment.newInstance()
        )
    }
}
