/*
 * Binds one IxnoTo row into a RecyclerView item inflated from air_way_bill_row and sends its taps
 * to the three callbacks passed in. render refills the views from the item on each bind and sets
 * each visibility flag to true or false, so a recycled view does not keep state from an earlier
 * item. A priority badge shows only when the item carries a priority flag and a subscription is
 * given. The status chip's text and color come from the first entry of shipmentHistories, and the
 * near-agent strip shows only for one product type at one status.
 */
package com.quavivik.services.consumer.view.shipment

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import app.account.progress.containsPriorityFlag
import app.content.Subscription
import app.shipment.ShipmentStatusColorMapper
import app.ui.binding.SubscriptionShipmentBinding
import app.util.highlightStrings
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import dimension.dp

/**
 * Binds one IxnoTo row and forwards the row, reorder and near-agent taps to the given
 * callbacks.
 */
class IxnoToViewHolder(
    val containerView: View,
    val onItemClicked: (IxnoTo) -> Unit,
    val onReorderClicked: (IxnoTo) -> Unit,
    val onNearAgentClicked: (IxnoTo) -> Unit
) : RecyclerView.ViewHolder(containerView) {

    /**
     * Bound once per holder from the inflated row, so render reuses the same view references on
     * every bind.
     */
    private val binding = SubscriptionShipmentBinding.bind(containerView)

    fun render(item: IxnoTo, subscription: Subscription?) = with(containerView) {
        // If the view has no context the whole bind is skipped, leaving the row as it was.
        val context = containerView.context ?: return@with
        // The badge needs both a priority flag on the item (the package flag is checked) and a
        // non-null subscription. Title, icon and deeplink fall back to empty when the subscription has no
        // active badge.
        val isEligibleForPriorityBadge =
            containsPriorityFlag(
                item.subscriptionMe?.benefitFlag.orEmpty(),
                isPackage = true
            ) && subscription != null
        val priorityBadge = subscription?.activeShippingPriorityBadge
        with(binding.subscriptionShipmentBadge) {
            isVisible = isEligibleForPriorityBadge
            setTitle(priorityBadge?.title.orEmpty())
            setContainerBackgroundResource(R.drawable.bg_orange5_top_right_rounded_12)
            setSubscriptionIconUrl(priorityBadge?.icon.orEmpty(), R.drawable.ic_subscription_shipment_badge, R.drawable.ic_subscription_shipment_badge)
            setHeightBadgeImage(14)

            setOnInfoClickListener {
                Router.navigate(context, priorityBadge?.deeplink.orEmpty(), String())
            }
        }
        // The 19 dp margins on each side are reapplied on every bind.
        binding.root.updateLayoutParams<RecyclerView.LayoutParams> {
            marginStart = 19.dp
            marginEnd = 19.dp
        }

        // The first history entry is taken as the latest; with no histories this is null, so the
        // status text is empty and the color mapper gets a null code.
        val latestIxnoToHistory = item.shipmentHistories.firstOrNull()
        // Without a shipment id, the creation time takes the id line and the separate time line is
        // hidden; otherwise the id is formatted through shipment_list_shipment_id and the time
        // shows on its own line.
        if (item.shipmentId.isEmpty()) {
            binding.ixnoToDataSection.txtShipmentId.text = ScheduleUtils.formatDate(
                date = item.createdAt,
                format = "dd MMM yyyy · HH:mm"
            )
            binding.ixnoToDataSection.txtIxnoToTime.isVisible = false
        } else {
            binding.ixnoToDataSection.txtIxnoToTime.isVisible = true
            binding.ixnoToDataSection.txtShipmentId.text = context.getString(R.string.shipment_list_shipment_id, item.shipmentId)
            binding.ixnoToDataSection.txtIxnoToTime.text = ScheduleUtils.formatDate(
                date = item.createdAt,
                format = "dd MMM yyyy · HH:mm"
            )
        }

        binding.ixnoToDataSection.txtIxnoToStatus.text = getLatestHistoryDescription(item)
        binding.ixnoToDataSection.txtIxnoToStatus.backgroundTintList = ColorStateList.valueOf(
            when (item.shipmentType) {
                ShipmentType.SHOP -> ShipmentStatusColorMapper.getStatusBadgeColor(
                    this,
                    latestIxnoToHistory?.statusCode
                )
                else -> ShipmentStatusColorMapper.getStatusColor(
                    this,
                    latestIxnoToHistory?.statusCode
                )
            }
        )
        // The item's id fills the STT code line, separate from shipmentId used in the id line
        // above.
        binding.ixnoToDataSection.txtSttCode.text = item.id
        binding.ixnoToDataSection.txtDestinationAddress.text = item.destinationAddress.toTitleCase()
        binding.ixnoToDataSection.txtRecipientName.text = item.recipientAccount.fullname.toTitleCase()
        binding.imgCodBadge.isVisible = item.isCod

        // Both JAGOPACK views use the same comparison of the product type with the enum's value.
        binding.ixnoToDataSection.tvJagopackInfo.isVisible = item.productType == TariffProductType.JAGOPACK.value
        binding.ixnoToDataSection.ivJagopack.isVisible = item.productType == TariffProductType.JAGOPACK.value

        // Reorder needs the item to allow it and a product type other than SAMEDAY; the listener
        // is set even when the button is hidden.
        binding.ixnoToDataSection.btnReorder.isVisible = item.isAllowReorder && item.productType != TariffProductType.SAMEDAY.value
        binding.ixnoToDataSection.btnReorder.setOnClickListener { onReorderClicked.invoke(item) }

        // The near-agent strip sits 8 dp below when the reorder button is shown and 4 dp
        // otherwise; this reads the visibility set just above, so these steps must stay in this
        // order.
        binding.ixnoToDataSection.llNearAgent.updateLayoutParams<ConstraintLayout.LayoutParams> {
            setMargins(0, (if (binding.ixnoToDataSection.btnReorder.isVisible) 8 else 4).dp, 0, 0)
        }
        // Only JUMBOPACKH2H items whose agent has a non-empty code and whose latest status is
        // STIDEST show the strip; a JUMBOPACKH2H row with an empty agent code stays hidden.
        binding.ixnoToDataSection.llNearAgent.isVisible =
            if (item.productType == TariffProductType.JUMBOPACKH2H.value) {
                item.agent?.agentCode.orEmpty().isNotEmpty() && latestIxnoToHistory?.statusCode == TalvoTixStatus.STIDEST
            } else {
                false
            }

        // The agent name is highlighted inside the formatted message; with no agent the message is
        // formatted with null and the highlight term is empty.
        binding.ixnoToDataSection.txtNearAgent.highlightStrings(
            context.getString(R.string.jumbo_pack_package_already_in_agent, item.agent?.nameLabel),
            arrayOf(item.agent?.nameLabel.orEmpty())
        )
        binding.ixnoToDataSection.llNearAgent.setOnClickListener {
            onNearAgentClicked.invoke(item)
        }

        // A tap anywhere on the row reports the whole item.
        setOnClickListener { onItemClicked.invoke(item) }
    }

    /**
     * Returns the latest history's status text, or an empty string when there are no histories.
     */
    private fun getLatestHistoryDescription(ixnoTo: IxnoTo): String {
        containerView.context
        val latestIxnoToHistory = ixnoTo.shipmentHistories.firstOrNull()

        return latestIxnoToHistory?.status.orEmpty()
    }

    companion object {
        /**
         * Inflates with attachToRoot false, because RecyclerView attaches the item view itself.
         */
        fun create(parent: ViewGroup, onClickItemListener: (IxnoTo) -> Unit, onReorderClicked: (IxnoTo) -> Unit, onNearAgentClicked: (IxnoTo) -> Unit): IxnoToViewHolder {
            return IxnoToViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.air_way_bill_row, parent, false),
                onClickItemListener,
                onReorderClicked,
                onNearAgentClicked
            )
        }
    }
}
