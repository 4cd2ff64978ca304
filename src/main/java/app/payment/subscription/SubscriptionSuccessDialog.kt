/*
 * Shows a bottom sheet confirming a subscription purchase, with the package name and the period it
 * covers. newInstance stores the subscription and two callbacks on the instance. setupViews fills
 * the texts from them and wires the buttons, and each closing path dismisses the sheet before
 * calling onDismiss.
 */
package app.payment.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.SubscriptionSuccessDialogBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.account.entity.SubscriptionActive
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import util.DateUtils2
import app.util2.ScheduleUtils
import app.ui4.ViewBindingProvider
import java.util.Calendar
import java.util.Date

class SubscriptionSuccessDialog : BaseSheetDialogFragment(),
    ViewBindingProvider<SubscriptionSuccessDialogBinding> {

    /**
     * Set only by newInstance and kept outside the arguments bundle; when null, setupViews leaves
     * the texts unset and the callbacks are skipped. A sheet that the framework rebuilds after the
     * activity is recreated has none of them, so onCreate closes it.
     */
    private var subscriptionActive: SubscriptionActive? = null
    private var onPositiveButtonClick: ((SubscriptionSuccessDialog) -> Unit)? = null
    private var onDismiss: ((SubscriptionSuccessDialog) -> Unit)? = null
    override lateinit var binding: SubscriptionSuccessDialogBinding
    override fun getLayoutResId(): Int = -1

    companion object {
        /**
         * Use this rather than the constructor, because a sheet built any other way has no data
         * and no callbacks.
         */
        fun newInstance(
            subActive: SubscriptionActive,
            onPositiveButtonClick: (SubscriptionSuccessDialog) -> Unit,
            onDismiss: (SubscriptionSuccessDialog) -> Unit,
        ): SubscriptionSuccessDialog {
            return SubscriptionSuccessDialog().apply {
                this.subscriptionActive = subActive
                this.onPositiveButtonClick = onPositiveButtonClick
                this.onDismiss = onDismiss
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun setupViews() {
        super.setupViews()
        subscriptionActive?.let {
            binding.txtTitle.text =
                getString(R.string.detail_subscription_success_purchase_dialog_title, it.name)
            binding.txtPackageName.text = it.name
            // The start is today. The end is today shifted by it.duration in Calendar.DATE units,
            // so a duration of 30 ends thirty calendar days later. Both dates are shown as dd MMM
            // yyyy and joined with " - ".
            val startPeriod = ScheduleUtils.formatDate(Date(), "dd MMM yyyy")
            val endDate = Date()
            val durationDays = it.duration
            ScheduleUtils.formatDate(DateUtils2.addDuration(endDate, Calendar.DATE, durationDays), "dd MMM yyyy").run {
                binding.txtPeriod.text = "$startPeriod - $this"
            }
        }
        binding.apply {
            btnPositive.setOnClickListener(::onPositiveButtonClick)
            btnNegative.setOnClickListener(::onDismissButtonClick)
            imgClose.setOnClickListener(::onCloseButtonClick)
        }

        // With both turned off, back presses and taps outside don't close the sheet, which leaves
        // the three buttons as the ways out.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        expandBottomSheet()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflateBinding(inflater, container).root

    /**
     * This does not dismiss the sheet; the callback receives the sheet and decides whether to
     * close it.
     */
    private fun onPositiveButtonClick(view: View) {
        onPositiveButtonClick?.invoke(this)
    }

    private fun onDismissButtonClick(view: View) {
        // Dismiss comes first, so onDismiss runs after the sheet has started closing; the close
        // icon below keeps the same order.
        dismiss()
        onDismiss?.invoke(this)
    }

    private fun onCloseButtonClick(view: View) {
        dismiss()
        onDismiss?.invoke(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SubscriptionSuccessDialogBinding.inflate(layoutInflater, container, false)
            .also { binding = it }
}
