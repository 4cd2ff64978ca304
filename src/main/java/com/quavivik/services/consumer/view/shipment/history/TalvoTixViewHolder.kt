/*
 * Shows one shipment history row: a subscription priority badge, a header on the first row only,
 * and, when expanded, the shipment's id or date, STT code, recipient, address, latest status and
 * reorder button. create inflates shipment_history_row, and render runs on each bind, taking the
 * expand state and callbacks from its caller rather than storing them. Each render sets every
 * click listener again, so a recycled holder acts on the item it last bound.
 */
package com.quavivik.services.consumer.view.shipment.history

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RedeemSuccessBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import app.content.Subscription
import app.account.progress.containsPriorityFlag
import app.shipment.ShipmentStatusColorMapper
import app.util2.ScheduleUtils

class TalvoTixViewHolder(
    val containerView: View
) : RecyclerView.ViewHolder(containerView) {

    private val binding = RedeemSuccessBinding.bind(containerView)

    companion object {
        fun create(parent: ViewGroup): TalvoTixViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.shipment_history_row, parent, false)
            return TalvoTixViewHolder(view)
        }
    }

    fun render(
        item: IxnoTo,
        isFirstItem: Boolean,
        isExpanded: Boolean,
        subscription: Subscription?,
        onItemClicked: (IxnoTo) -> Unit,
        onReorderClicked: (IxnoTo) -> Unit,
        onHeaderArrowClicked: () -> Unit
    ): Unit = with(binding) {
        val benefitFlags = item.subscriptionMe?.benefitFlag.orEmpty()
        // The badge needs both a priority flag among the shipment's benefit flags and a non-null
        // subscription, so a flagged shipment with a null subscription shows no badge.
        val showPriority = containsPriorityFlag(benefitFlags, isPackage = true) && subscription != null

        // Subscription badge
        val subscriptionItem = subscription?.activeShippingPriorityBadge
        subscriptionShipmentBadge.isVisible = showPriority
        subscriptionShipmentBadge.setTitle(subscriptionItem?.title.orEmpty())
        subscriptionShipmentBadge.setContainerBackgroundResource(R.drawable.bg_orange5_top_right_rounded_12)
        subscriptionShipmentBadge.setSubscriptionIconUrl(
            subscriptionItem?.icon.orEmpty(),
            R.drawable.ic_subscription_shipment_badge,
            R.drawable.ic_subscription_shipment_badge
        )
        subscriptionShipmentBadge.setHeightBadgeImage(14)
        subscriptionShipmentBadge.setOnInfoClickListener {
            Router.navigate(subscriptionShipmentBadge.context, subscriptionItem?.deeplink.orEmpty(), String())
        }

        // This runs before the collapsed early return, so the line, swipe, redeem-failed and
        // redeem-success views are hidden on every row, expanded or not.
        resetOptionalViews()
        val context = containerView.context ?: return

        // Header section
        llHeaderSection.isVisible = isFirstItem
        if (isFirstItem) {
            // The arrow turns 180 degrees while expanded, and only on the first row, since other
            // rows hide the header.
            ivHeaderArrow.rotation = if (isExpanded) 180f else 0f
        }
        llHeaderSection.setOnClickListener { onHeaderArrowClicked() }

        // Content visibility
        cvContent.isVisible = isExpanded
        imgCodBadge.isVisible = item.isCod && isExpanded

        // Collapsed rows skip everything below, so text left in recycled views stays in place but
        // is hidden along with cvContent.
        if (!isExpanded) return

        // With no shipment id, the creation date takes the id slot and the time text is hidden.
        // Otherwise the id fills shipment_list_shipment_id and the date becomes secondary text.
        // The pattern gives day, short month, year, a middle dot, then 24-hour time.
        if (item.shipmentId.isEmpty()) {
            // No shipment ID: show the date as the primary text
            txtShipmentId.text = ScheduleUtils.formatDate(
                item.createdAt, "dd MMM yyyy \u00b7 HH:mm"
            )
            txtIxnoToTime.isVisible = false
        } else {
            // Show shipment ID as primary, date as secondary
            txtIxnoToTime.isVisible = true
            txtShipmentId.text = context.getString(
                R.string.shipment_list_shipment_id,
                item.shipmentId
            )
            txtIxnoToTime.text = ScheduleUtils.formatDate(
                item.createdAt, "dd MMM yyyy \u00b7 HH:mm"
            )
        }

        txtSttCode.text = item.id
        txtRecipientName.text = item.recipientAccount.fullname
        txtDestinationAddress.text = item.destinationAddress.toTitleCase()

        // Only the first history entry becomes the status. With no history, the text is empty and
        // the color mapper gets a null code.
        val history = item.shipmentHistories.firstOrNull()
        txtShipmentStatus.isVisible = true
        txtShipmentStatus.text = history?.status.orEmpty()
        // SHOP shipments use the badge color palette, and every other shipment type uses the
        // regular status color.
        txtShipmentStatus.backgroundTintList = ColorStateList.valueOf(
            if (item.shipmentType != ShipmentType.SHOP) {
                ShipmentStatusColorMapper.getStatusColor(
                    containerView,
                    history?.statusCode
                )
            } else {
                ShipmentStatusColorMapper.getStatusBadgeColor(
                    containerView, history?.statusCode
                )
            }
        )

        // Same-day products never show reorder, even when isAllowReorder is true.
        btnReorder.isVisible = item.isAllowReorder && item.productType != TariffProductType.SAMEDAY.value
        btnReorder.setOnClickListener { onReorderClicked(item) }

        cvContent.setOnClickListener { onItemClicked(item) }
    }

    private fun resetOptionalViews() {
        binding.apply {
            vLine.isVisible = false
            llSwipeRedeem.isVisible = false
            txtRedeemFailed.isVisible = false
            clRedeemSuccess.isVisible = false
        }
    }
}
