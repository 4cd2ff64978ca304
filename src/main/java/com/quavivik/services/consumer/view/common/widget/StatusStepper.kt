/*
 * Shows a three-step progress indicator for either a claim or a digital-product order. The two
 * domain constructors inflate the layout into the given parent and apply the status in one go. The
 * standard view constructors leave the binding unset, so inflateBinding must run before any step
 * or update method. Each update maps a domain status to a completed or rejected end state, which
 * swaps the numbered badges of steps two and three for icons, and then sets the third step's
 * texts.
 */
package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui4.ViewBindingProvider
import app.ui.binding.StatusStepperBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.claim.entity.ClaimDetail
import com.quavivik.services.consumer.domain.claim.entity.ClaimStatus
import com.quavivik.services.consumer.domain.shop.entity.OrderDetailStatus
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductDetail

class StatusStepper : View, ViewBindingProvider<StatusStepperBinding> {
    /**
     * Lateinit, so reading it before inflateBinding throws UninitializedPropertyAccessException.
     */
    override lateinit var binding: StatusStepperBinding

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Inflation comes first because updateClaimStatus writes to the binding.
     */
    constructor(claimDetail: ClaimDetail, rootView: ViewGroup) : super(rootView.context) {
        val layoutInflater = LayoutInflater.from(context)
        inflateBinding(layoutInflater, rootView)
        updateClaimStatus(claimDetail)
    }

    constructor(orderDigitalProductDetail: OrderDigitalProductDetail, rootView: ViewGroup) : super(rootView.context) {
        // The binding must be set before the order status is applied
        inflateBinding(LayoutInflater.from(context), rootView)
        updateOrderStatus(orderDigitalProductDetail)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        rootView: ViewGroup?
    ): StatusStepperBinding {
        // Passing true attaches the inflated layout to rootView.
        binding = StatusStepperBinding.inflate(layoutInflater, rootView, true)
        return binding
    }

    fun showRejectedStep() {
        binding.imgIconSecond.isVisible = true
        binding.llNumberSecond.isVisible = false
        binding.llNumberThird.isVisible = false
        binding.imgIconThird.run {
            isVisible = true
            setImageResource(R.drawable.ic_rejected)
        }
    }

    /**
     * Unlike showRejectedStep, this leaves the third icon's current image unchanged.
     */
    fun showCompletedStep() {
        binding.imgIconSecond.isVisible = true
        binding.llNumberSecond.isVisible = false
        binding.imgIconThird.isVisible = true
        binding.llNumberThird.isVisible = false
    }

    /**
     * Only approved, paid, rejected and reject statuses change the view; any other status leaves
     * the layout as inflated.
     */
    fun updateClaimStatus(claimDetail: ClaimDetail) {
        when (claimDetail.claimStatusId) {
            ClaimStatus.APPROVED, ClaimStatus.PAID -> {
                showCompletedStep()
                binding.txtTitleThird.text =
                    context.getString(R.string.claim_detail_status_third_step_approved_title)
                binding.txtDescriptionThird.text =
                    context.getString(R.string.claim_detail_status_third_step_approved_description)
            }
            ClaimStatus.REJECTED, ClaimStatus.REJECT -> {
                showRejectedStep()
                binding.txtTitleThird.text =
                    context.getString(R.string.claim_detail_status_third_step_rejected_title)
                binding.txtDescriptionThird.text =
                    context.getString(R.string.claim_detail_status_third_step_rejected_description)
            }
            else -> Unit
        }
    }

    /**
     * Descriptions are hidden and the titles are reset on every call, so only the end-state
     * branches differ between orders.
     */
    fun updateOrderStatus(item: OrderDigitalProductDetail) {
        binding.txtDescriptionFirst.isVisible = false
        binding.txtDescriptionSecond.isVisible = false
        binding.txtDescriptionThird.isVisible = false
        binding.txtTitleFirst.text = context.getString(R.string.ppob_payment_detail_order_status_order_created)
        binding.txtTitleSecond.text = context.getString(R.string.ppob_payment_detail_order_status_pending)
        binding.txtTitleThird.text = context.getString(R.string.general_button_finish)

        // The status is compared with each enum's value. A status other than completed or failed
        // keeps the numbered second and third steps.
        when (item.orderDetail.orderDetailStatus) {
            OrderDetailStatus.COMPLETED.value -> {
                showCompletedStep()
            }
            OrderDetailStatus.FAILED.value -> {
                showRejectedStep()
                // Overrides the finish title set above with the failed label.
                binding.txtTitleThird.text = context.getString(R.string.balance_history_failed_label)
            }
        }
    }
}
