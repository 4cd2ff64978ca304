/*
 * Renders one ongoing shipment row: its id or group id, type, latest status, creation time, item
 * count, COD marker, and optional subscription and pickup-booster badges. The adapter builds the
 * holder through create and passes the row click callback, the badge info and the subscription,
 * which stay fixed for the holder's lifetime. render is then called for each bound shipment and
 * sets each row view and click listener again. The type icon is loaded as a bitmap into one target
 * object kept per holder.
 */
package com.quavivik.services.consumer.view.shipment.list

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.account.progress.containsPriorityFlag
import app.content.PickupBoosterBadgeInfo
import app.content.Subscription
import app.di2.GlideHelper
import app.format.TextSpanHelper
import androidx.core.content.ContextCompat
import app.ui.binding.ShipmentItemBinding
import app.util2.ScheduleUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.Router

class OngoingShipmentViewHolder(
    val containerView: View,
    private val onShipmentSelected: (shipment: Shipment) -> Unit,
    private val badgeInfo: PickupBoosterBadgeInfo?,
    private val subscription: Subscription?
) : RecyclerView.ViewHolder(containerView) {

    private var shipment: Shipment? = null
    private val binding = ShipmentItemBinding.bind(containerView)
    /**
     * One target per holder, reused by every render, so each new icon load for this row goes to
     * the same target object.
     */
    private val iconTarget = IconBitmapTarget(binding)

    private fun getShipmentTypeLabel(item: Shipment): String =
        containerView.context.getString(item.shipmentType.getShipmentTypeCategoryStringRes())

    /**
     * Receives the type icon bitmap and sets it on the row icon; clearing the load does nothing,
     * so the last bitmap stays on screen.
     */
    class IconBitmapTarget(private val binding: ShipmentItemBinding) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            binding.vShipmentOngoing.imgIcon.setImageBitmap(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {}
    }

    fun render(item: Shipment) {
        shipment = item
        val context = containerView.context ?: return

        // A grouped shipment shows its group id instead of its own id; a null or empty group id
        // counts as ungrouped.
        val shipmentIdText = if (item.groupId.isNullOrEmpty()) {
            context.getString(R.string.shipment_list_shipment_id, item.id)
        } else {
            context.getString(R.string.shipment_list_group_id, item.groupId)
        }

        binding.vShipmentOngoing.txtShipmentId.text = TextSpanHelper.buildSpannableText(
            context = context,
            fullString = shipmentIdText,
            listSpanString = listOf(
                mapOf(
                    "SPAN_STRING" to if (item.groupId.isNullOrEmpty()) item.id else item.groupId,
                    "SPAN_COLOR" to R.color.shades5,
                    "SPAN_FACE" to R.font.montserrat_semi_bold,
                    "SPAN_ONCLICK" to {
                        // nothing happen
                    }
                )
            )
        )

        binding.vShipmentOngoing.txtShipmentType.text = getShipmentTypeLabel(item)

        // The status comes from the first history entry, or is blank when there is no history.
        binding.vShipmentOngoing.txtShipmentStatus.text = item.shipmentHistories.firstOrNull()?.status ?: ""
        binding.vShipmentOngoing.txtShipmentTime.text =
            ScheduleUtils.formatDate(item.createdAt, "dd MMM yyyy \u00b7 HH:mm")
        binding.vShipmentOngoing.txtItemCount.text = getShipmentItemCountString(item)

        // The booster badge needs both an ACTIVE booster status on the shipment and badge info
        // from the adapter; without badge info it stays hidden even when the status is ACTIVE.
        val isPickupBoosterApplied = shipment?.pickupBoosterStatus == "ACTIVE" && badgeInfo != null

        // The last flag is passed as false, and the result counts only when the adapter also
        // supplied a subscription.
        val isSubscriptionApplied = containsPriorityFlag(
            shipment?.subscriptionMe?.benefitFlag.orEmpty(),
            shipment?.isPickup() == true,
            false
        ) && subscription != null

        // The wrapping section appears if either badge applies, and each badge then sets its own
        // visibility.
        val isHasBadgeSection = isPickupBoosterApplied || isSubscriptionApplied
        binding.llShipmentBadge.isVisible = isHasBadgeSection
        val activeShippingPriorityBadge = subscription?.activeShippingPriorityBadge
        binding.subscriptionShipmentBadge.apply {
            isVisible = isSubscriptionApplied
            setTitle(activeShippingPriorityBadge?.title.orEmpty())
            setContainerBackgroundResource(R.drawable.bg_orange5_top_right_rounded_12)
            setSubscriptionIconUrl(
                activeShippingPriorityBadge?.icon.orEmpty(),
                R.drawable.ic_subscription_shipment_badge,
                R.drawable.ic_subscription_shipment_badge
            )
            setHeightBadgeImage(14)
            setOnInfoClickListener {
                Router.navigate(
                    context,
                    activeShippingPriorityBadge?.deeplink.orEmpty(), ""
                )
            }
        }
        binding.pickupBoosterSection.apply {
            root.isVisible = isPickupBoosterApplied
            // When the subscription badge is also shown, the booster gets a plain black background
            // instead of the rounded drawable.
            root.setBackgroundResource(
                if (isSubscriptionApplied) R.color.black else R.drawable.bg_black_top_right_rounded_12
            )
            txtPickupBoosterInfo.text = badgeInfo?.title
            GlideHelper.with(context)
                .load(
                    if (badgeInfo?.icon.isNullOrEmpty()) {
                        R.drawable.ics_f_priority_fast
                    } else {
                        badgeInfo?.icon
                    }
                )
                .into(ivPickupBoosterBadge)

            // A badge tap navigates to the badge deeplink, or to an empty deeplink when badge info
            // is missing.
            root.setOnClickListener {
                Router.navigate(
                    context,
                    badgeInfo?.deeplink.orEmpty(),
                    ""
                )
            }
        }

        GlideHelper.with(context).asBitmap().load(item.shipmentType.getShipmentTypeIconRes())
            .into(iconTarget)

        // The listener is replaced on each render, so taps report the shipment bound now, not one
        // from an earlier bind.
        itemView.setOnClickListener {
            onShipmentSelected(item)
        }

        binding.imgChevronRight.setColorFilter(ContextCompat.getColor(context, R.color.interpack7))

        binding.imgCodBadge.isVisible = item.isCodShipment()
    }

    /**
     * Shop shipments get a pluralized product count; every other type gets a package total
     * sentence with the package amount part highlighted.
     */
    private fun getShipmentItemCountString(item: Shipment): CharSequence {
        return when (item.shipmentType) {
            ShipmentType.SHOP -> {
                // The quantity is both the plural selector and the format argument.
                containerView.context.resources.getQuantityString(
                    R.plurals.general_product_quantity,
                    item.quantity,
                    item.quantity
                )
            }
            else -> {
                TextSpanHelper.buildSpannableText(
                    context = containerView.context,
                    fullString = containerView.context.resources.getString(
                        R.string.general_package_total,
                        item.quantity.toString()
                    ),
                    listSpanString = listOf(
                        mapOf(
                            "SPAN_STRING" to containerView.context.getString(
                                R.string.general_package_amount,
                                item.quantity.toString()
                            ),
                            "SPAN_COLOR" to R.color.shades5,
                            "SPAN_FACE" to R.font.montserrat_semi_bold,
                            "SPAN_ONCLICK" to {
                                // nothing happen
                            }
                        )
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Inflates the row layout against parent without attaching it, so the row gets
         * RecyclerView layout params that the adapter later adjusts.
         */
        fun create(
            parent: ViewGroup,
            onShipmentSelected: (shipment: Shipment) -> Unit,
            pickupBoosterBadgeInfo: PickupBoosterBadgeInfo?,
            subscription: Subscription? = null
        ): OngoingShipmentViewHolder {
            return OngoingShipmentViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.ongoing_shipment_row, parent, false),
                onShipmentSelected,
                pickupBoosterBadgeInfo,
                subscription
            )
        }
    }
}
