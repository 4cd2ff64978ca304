/*
 * Bottom sheet that asks the user to confirm stopping a subscription's renewal. It shows the
 * subscription's name, its end date highlighted within the expiry line, and its core benefits side
 * by side. newInstance stores the subscription data and a callback in plain fields, and setupViews
 * reads them to fill the views and wire the buttons. The positive button runs the callback and
 * then closes the sheet, while the negative and close buttons only dismiss it. When a field is
 * null its block is skipped, and the default callback does nothing.
 */
package com.quavivik.services.consumer.view.subscription.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import app.ui.binding.CancelSubscriptionRenewalDialogBinding
import app.ui.binding.SubscriptionCoreBenefitBinding
import app.util2.ScheduleUtils
import app.util.highlightStrings
import app.content.Subscription
import app.ui4.ViewBindingProvider

class CancelSubscriptionRenewalDialogFragment : BaseSheetDialogFragment(), ViewBindingProvider<CancelSubscriptionRenewalDialogBinding> {

    override lateinit var binding: CancelSubscriptionRenewalDialogBinding

    /**
     * Supplies the benefit list; when it is null the benefits row stays empty.
     */
    private var subscription: Subscription? = null

    /**
     * Supplies the name and end date; when it is null the title and expiry text keep their
     * inflated values.
     */
    private var subscriptionMe: SubscriptionMe? = null

    /**
     * This empty default makes confirming a no-op when newInstance was not used.
     */
    private var onCancelSubscriptionRenewal: () -> Unit = {}

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CancelSubscriptionRenewalDialogBinding {
        return CancelSubscriptionRenewalDialogBinding.inflate(inflater, container, false)
            .apply {
                binding = this
            }
    }

    override fun setupViews() {
        super.setupViews()
        // Tapping outside the sheet or pressing back also closes it.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        expandBottomSheet()

        binding.imgClose.setOnClickListener(::dismissDialog)
        subscriptionMe?.run {
            // The pattern asks for a two-digit day, the full month name and a four-digit year.
            val formattedDate = ScheduleUtils.formatDate(this.endDate, "dd MMMM yyyy")

            binding.txtTitle.text = getString(
                R.string.my_subscription_stop_renewal_dialog_title_label,
                name
            )
            val expiredAt = getString(R.string.my_subscription_stop_renewal_dialog_expired_at_label, formattedDate)
            // The same formattedDate string is inserted into the sentence and also passed as the
            // text to highlight, so the two match exactly.
            binding.txtExpiredAt.highlightStrings(expiredAt, arrayOf(formattedDate))
        }

        val layout = binding.llBenefits
        // Each benefit view is inflated without being attached. It gets its layout params and is
        // then added by addView.
        subscription?.subscriptionDetailsInfoPage?.threeCoreBenefit?.forEach { itemBenefit ->
            val item = SubscriptionCoreBenefitBinding.inflate(
                LayoutInflater.from(layout.context),
                layout,
                false
            )

            Glide.with(layout.context)
                .load(itemBenefit.icon)
                .into(item.benefitImage)

            item.benefitText.text = itemBenefit.description

            item.root.run {
                // Zero width with weight 1 splits a horizontal row evenly: three benefits get a
                // third of the width each.
                layoutParams = LinearLayout.LayoutParams(
                    0,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    weight = 1f
                }
            }

            layout.addView(item.root)
        }

        binding.btnPositive.setOnClickListener(::confirmCancel)
        binding.btnNegative.setOnClickListener(::onDismissClick)
        binding.imgClose.setOnClickListener(::onCloseClick)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, container).root
    }

    private fun onDismissClick(view: View) {
        dialog?.dismiss()
    }

    private fun onCloseClick(view: View) {
        dialog?.dismiss()
    }

    private fun dismissDialog(view: View) {
        dismiss()
    }

    /**
     * This runs the callback and then dismisses the sheet, so the caller decides what
     * happens next.
     */
    private fun confirmCancel(view: View) {
        onCancelSubscriptionRenewal()
        dismiss()
    }

    companion object {
        /**
         * The data goes into fields rather than a Bundle, so only this instance carries it.
         */
        fun newInstance(
            subscriptionMe: SubscriptionMe,
            subscription: Subscription,
            onCancelSubscriptionRenewal: () -> Unit
        ): CancelSubscriptionRenewalDialogFragment {
            return CancelSubscriptionRenewalDialogFragment()
                .apply {
                    this.subscription = subscription
                    this.subscriptionMe = subscriptionMe
                    this.onCancelSubscriptionRenewal = onCancelSubscriptionRenewal
                }
        }
    }
}
