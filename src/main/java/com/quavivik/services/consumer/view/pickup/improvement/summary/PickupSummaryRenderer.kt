/*
 * Drives the pickup summary screen by writing text, visibility, adapters, backgrounds and
 * animations into the views of one binding. Callers push already computed values, such as totals,
 * COD flags and booster amounts, and each method updates only its own section. The exception is
 * the close button in the tariff detail section: its listener hides the section and then calls
 * rotateTariffArrow, so the arrow follows the content's visibility. The renderer holds no screen
 * state of its own, so what appears is whatever the last call wrote.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.TranslateAnimation
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.progress.containsPriorityFlag
import app.content.PickupBoosterEntryPoint
import app.content.Subscription
import app.format.CurrencyFormatter
import app.ui.binding.PickupBoosterSectionBinding
import app.ui.binding.PickupSummaryBinding
import app.util.highlightStrings
import app.util.highlightTextsWithFont
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.account.entity.SubscriptionActive
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.Router
import com.skydoves.balloon.Balloon
import androidx.core.content.ContextCompat as ResourceResolver
import util.DimensionUtils

class PickupSummaryRenderer(
    var binding: PickupSummaryBinding
) {
    /**
     * The context is captured once from the binding given at construction, so reassigning binding
     * later leaves strings and resources resolved through the original root's context.
     */
    private val context = binding.root.context

    /**
     * A new LinearLayoutManager is created on every call, so calling again replaces both the
     * adapter and the layout manager.
     */
    fun setPriceDetailAdapter(adapter: PriceDetailAdapter) {
        binding.tariffDetailSection.rvContent.run {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    fun setReceiverAdapter(adapter: ReceiverAndPackageAdapter) {
        binding.rvReceiverAndPackage.run {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * On show, the row slides up from one view height below its place to its place over 2000 ms,
     * and fillAfter keeps it at the end position; with a height of 48 px it starts 48 px lower. A
     * row not yet laid out has height 0 and does not move. On hide, INVISIBLE keeps the row's
     * layout space and the zero-duration animation only resets the translation.
     */
    fun showParcelPointEstimate(isVisible: Boolean, parcelPoint: Double = 0.0) {
        if (isVisible) {
            binding.txtEstimateParcelPoint.highlightTextsWithFont(
                context.getString(
                    R.string.choose_payment_estimate_point_label,
                    CurrencyFormatter.formatPrice(parcelPoint)
                ),
                arrayOf(
                    Pair(
                        context.getString(R.string.parcel_point, CurrencyFormatter.formatPrice(parcelPoint)),
                        R.color.interpack7
                    )
                )
            )
            binding.llEstimatePoint.visibility = View.VISIBLE
            val animation = TranslateAnimation(0f, 0f, binding.llEstimatePoint.height.toFloat(), 0f)
            animation.duration = 2000
            animation.fillAfter = true
            binding.llEstimatePoint.startAnimation(animation)
        } else {
            binding.llEstimatePoint.visibility = View.INVISIBLE
            val animation = TranslateAnimation(0f, 0f, 0f, binding.llEstimatePoint.height.toFloat())
            animation.duration = 0
            binding.llEstimatePoint.startAnimation(animation)
        }
    }

    /**
     * The bundled booster illustration is applied as soon as loading starts, then replaced by the
     * loaded drawable when it arrives. Only these callbacks touch the background, so a failed load
     * leaves the illustration, and clearing the request keeps whatever was last shown.
     */
    private fun loadBackground(container: PickupBoosterSectionBinding, data: PickupBoosterEntryPoint) {
        Glide.with(context)
            .load(data.background)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    container.root.background = resource
                }

                override fun onLoadStarted(placeholder: Drawable?) {
                    container.root.background = ResourceResolver.getDrawable(
                        this@PickupSummaryRenderer.context,
                        R.drawable.ill_pickup_booster_background
                    )
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // leave empty
                }
            })
    }

    /**
     * Fills the embedded summary views with fixed sample values and hides the insurance badge,
     * action row and drop-shipper row, giving a static preview that uses no real data.
     */
    fun bindPreviewData() {
        binding.wtSummary.run {
            txtSenderName.text = "Sample Sender"
            txtSenderAddress.text = "Sample Agent"
            txtTotalPriceEstimation.text = "Rp11.000"
            btnPay.text = context.getString(R.string.general_button_cod_now)
            rvReceiverAndPackage.run {
                txtHeader.text = context.getString(R.string.pickup_summary_cod_header)
                txtCodMessage.text = context.getString(R.string.auto_assign_dummy_cod_message)
                txtReceiverId.text = context.getString(R.string.general_numeric_one)
                txtReceiverName.text = "Sample Receiver"
                txtReceiverAddress.text = "Sample Street 01, RT.7/RW..."
                txtPackagePrice.text = "Rp11.000"
                txtInsuranceBadge.visibility = View.GONE
                llAction.visibility = View.GONE
                llDropShipper.visibility = View.GONE
                ivProductType.setImageResource(TariffProductType.REGPACK.drawableResourceId)
            }
        }
    }

    /**
     * A positive amount switches the main section to the edit title, subtitle and the general
     * "change" label; an amount of 0 or less uses the add texts and the entry point's button text.
     * The copy inside wtSummary always shows the add title and subtitle, and only its button
     * follows the amount.
     */
    fun bindChangeSection(data: PickupBoosterEntryPoint, amount: Double) {
        binding.pickupBoosterSection.run {
            loadBackground(this, data)
            titleText.text =
                if (amount > 0) data.titleEdit else data.titleAdd
            descriptionText.text =
                if (amount > 0) data.subtitleEdit else data.subtitleAdd
            actionButton.text = if (amount > 0) {
                context.getString(R.string.general_change)
            } else data.buttonText
        }

        binding.wtSummary.pickupBooster.run {
            loadBackground(this, data)
            titleText.text = data.titleAdd
            descriptionText.text = data.subtitleAdd
            actionButton.text = if (amount > 0) {
                context.getString(R.string.general_change)
            } else data.buttonText
        }
    }

    /**
     * The three outputs are chosen independently. The pay button reads "COD now" only when every
     * shipment is COD and no pickup booster is used, so all-COD with a booster still shows the
     * payment label. The total label switches to the COD wording as soon as any COD shipment
     * exists.
     */
    fun showTotalEstimation(
        totalEstimation: Double, isAllShipmentCod: Boolean, haveCodShipment: Boolean, isUsingPickupBooster: Boolean
    ) {
        binding.txtTotalPriceEstimation.text =
            CurrencyFormatter.formatWithCurrency(
                context.getString(R.string.general_rupiah_symbol),
                totalEstimation
            )

        binding.btnPay.text = context.getString(
            if (isAllShipmentCod && !isUsingPickupBooster) {
                R.string.general_button_cod_now
            } else R.string.general_button_payment
        )

        binding.txtTotalPriceEstimationLabel.text =
            context.getString(
                if (haveCodShipment)
                    R.string.pickup_summary_cod_total_price_estimation_label
                else R.string.pickup_summary_total_price_estimation_label
            )
    }

    /**
     * Points the arrow at 180 degrees while the tariff detail content is visible and resets it to
     * 0 otherwise, so it must be called after any change to that visibility.
     */
    fun rotateTariffArrow() {
        binding.ivPriceArrow.rotation =
            if (binding.tariffDetailSection.contentLayout.visibility == View.VISIBLE) 180f else 0f
    }

    /**
     * The booster COD row appears only when all shipments are COD and the amount is above 0. The
     * amount text is written in every case, and each call replaces the close listener.
     */
    fun showPickupBooster(
        isAllShipmentCod: Boolean, pickupBoosterAmount: Double
    ) {

        binding.tariffDetailSection.run {
            val currency = context.getString(R.string.general_rupiah_symbol)
            llPickupBoosterCod.visibility = if (isAllShipmentCod && pickupBoosterAmount > 0) {
                View.VISIBLE
            } else View.GONE
            txtPickupBoosterAmount.text = CurrencyFormatter.formatWithCurrency(currency, pickupBoosterAmount)
            ivClose.setOnClickListener {
                contentLayout.visibility = View.GONE
                rotateTariffArrow()
            }
        }
    }

    /**
     * Formats the warning with the one-pack or boss-pack row label and the time limit, then
     * highlights that label inside the resulting message.
     */
    fun showScheduleWarning(haveOnePack: Boolean, timeLimit: String) {
        val codeWarningText =
            context.getString(
                if (haveOnePack) R.string.pickup_detail_shipment_detail_row_one_pack
                else R.string.pickup_detail_shipment_detail_row_boss_pack
            )

        binding.txtScheduleOnePackWarning.highlightStrings(
            context.getString(R.string.pickup_summary_schedule_one_pack_warning, codeWarningText, timeLimit),
            arrayOf(codeWarningText)
        )
    }

    /**
     * The height is written into the existing params object right away, but the same object is
     * reassigned only after 100 ms on the main looper. Assigning layoutParams is what triggers a
     * new layout, so the new height takes effect only after that delay.
     */
    fun updateListHeight(height: Int) {
        binding.rvReceiverAndPackage.layoutParams.apply {
            this.height = height

            Handler(Looper.getMainLooper()).postDelayed(
                {
                    binding.rvReceiverAndPackage.layoutParams = this
                },
                100
            )
        }
    }

    /**
     * Only the first and third parts of the triple are read. When containsPriorityFlag returns
     * false, the badge is left exactly as it was, including its previous visibility.
     */
    fun showSubscriptionBadge(subscription: Triple<Subscription, SubscriptionActive, SubscriptionMe>) {
        val (subscriptionData, _, subscriptionMe) = subscription

        if (containsPriorityFlag(
                subscriptionMe.benefitFlag,
                false,
                false
            )
        ) {
            // The badge shows only for an active subscription. Missing badge fields become empty
            // strings, and a missing or failing icon falls back to the bundled badge drawable.
            binding.subscriptionShipmentBadge.run {
                visibility = if (subscriptionMe.isActive()) View.VISIBLE else View.GONE
                setTitle(subscriptionData.activeShippingPriorityBadge?.title.orEmpty())
                setContainerBackgroundResource(R.drawable.bg_rounded_orange_5_14)
                setSubscriptionIconUrl(
                    subscriptionData.activeShippingPriorityBadge?.icon.orEmpty(),
                    placeholder = R.drawable.ic_subscription_shipment_badge,
                    error = R.drawable.ic_subscription_shipment_badge
                )

                setOnInfoClickListener {
                    Router.navigate(
                        context,
                        subscriptionData.activeShippingPriorityBadge?.deeplink.orEmpty(),
                        String()
                    )
                }
            }
        }
    }

    /**
     * Builds a tooltip with the message in white on the shades5 background, dismissed after 2000
     * ms or by a touch outside, and shows it directly above the target view with no offset.
     */
    fun showBalloon(targetView: View, message: String) {
        val balloon = this.context?.let {
            Balloon.Builder(it)
                .setArrowSize(10)
                .setDismissWhenTouchOutside(false)
                .setDismissWhenClicked(false)
                .setCornerRadius(8f)
                .setWidth(DimensionUtils.dp(70))
                .setHeight(0x80000000.toInt())
                .setPadding(16)
                .setPaddingVertical(8)
                .setText(message)
                .setTextColorResource(R.color.white)
                .setBackgroundColorResource(R.color.shades5)
                .setAutoDismissDuration(2000)
                .setDismissWhenTouchOutside(true)
                .build()
        }

        balloon?.showAlignTop(targetView, 0, 0)
    }

    fun updateScheduleVisibility(
        isAutoAssign: Boolean,
        isUsingExistingFlow: Boolean,
    ) {
        // Manual scheduling and its separator show only when neither auto-assign nor the existing
        // flow is active, and ivSchedule takes the opposite case. ivDriver is hidden only for the
        // existing flow. Both one-pack warning containers are always hidden here, whatever the
        // flags.
        binding.llManualSchedule.setVisibility(if (!isAutoAssign && !isUsingExistingFlow) View.VISIBLE else View.GONE)
        binding.vSeparator.setVisibility(if (!isAutoAssign && !isUsingExistingFlow) View.VISIBLE else View.GONE)
        binding.ivSchedule.setVisibility(if (isAutoAssign || isUsingExistingFlow) View.VISIBLE else View.GONE)
        binding.ivDriver.setVisibility(if (isUsingExistingFlow) View.GONE else View.VISIBLE)
        binding.llScheduleOnePackWarning2.setVisibility(View.GONE)
        binding.llScheduleOnePackWarning.setVisibility(View.GONE)
    }

    companion object
}
