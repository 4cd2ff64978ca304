/*
 * Inflates and fills one shipment row. The adapter creates it with the swipe, see-balance and
 * near-agent callbacks and then calls bind for each item shown. bind first sets the redeem-area
 * visibility through updateRedeemState and updateVisibility, then fills the id, date, status, COD
 * and JagoPack views. Last it sets the near-agent block and reattaches every listener to the
 * current item, so a recycled row never reports a previous one.
 */
package app.shipment.list

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import dimension.dpToPx
import app.domain.voucher.PackageToMe
import app.shipment.ShipmentStatusColorMapper
import app.ui.binding.RedeemSuccessBinding
import app.util.highlightStrings
import app.util.orFalse
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.RedeemPointStatus
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import com.quavivik.services.consumer.view.common.widget.SlideToActView
import com.quavivik.services.consumer.view.shipment.list.ShipmentListPageType

/**
 * Presentation:
 *
 * Draws a shipment row and handles its view events
 *
 */
class ShipmentViewHolder(
    val containerView: View,
    private val onSwipeRedeemPoint: (PackageToMe, adapterPosition: Int) -> Unit,
    private val onClickSeeBalance: () -> Unit,
    private val onNearAgentClicked: (PackageToMe) -> Unit
) : RecyclerView.ViewHolder(containerView) {

    private val binding = RedeemSuccessBinding.bind(itemView)

    companion object {
        /**
         * Inflates the shipment row and builds its holder
         */
        fun createViewHolder(
            parent: ViewGroup,
            onSwipeRedeemPoint: (PackageToMe, adapterPosition: Int) -> Unit,
            onClickSeeBalance: () -> Unit,
            onNearAgentClicked: (PackageToMe) -> Unit
        ) = ShipmentViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.shipment_history_row, parent, false),
            onSwipeRedeemPoint = onSwipeRedeemPoint,
            onClickSeeBalance = onClickSeeBalance,
            onNearAgentClicked = onNearAgentClicked
        )
    }

    /**
     * Update visibility of swipe button base on redeemable
     */
    private fun updateRedeemState(packageToMe: PackageToMe) =
        when {
            // Order matters: a redeemable package shows the slider even if redeemData also carries
            // a status. A null redeemData or an unknown status falls to else, which hides all four
            // redeem views.
            packageToMe.isRedeemAble -> updateVisibility(
                line = true,
                slide = true
            )

            (packageToMe.redeemData?.redeemStatus == RedeemPointStatus.SUCCESS.value) -> {
                updateVisibility(
                    line = true,
                    redeemSuccess = true
                )
            }

            (packageToMe.redeemData?.redeemStatus == RedeemPointStatus.FAILED.value) -> {
                updateVisibility(
                    line = true,
                    redeemFailed = true
                )
            }

            else -> updateVisibility()
        }

    /**
     * Binds the shipment item to the row views
     */
    @Suppress("MagicNumber")
    fun bind(
        item: PackageToMe,
        onItemClicked: (PackageToMe) -> Unit,
        pageType: ShipmentListPageType
    ): Unit = with(binding) {

        // If the row has no context, nothing below is bound.
        val ctx = containerView.context ?: return

        // bind redeem state for the view
        updateRedeemState(packageToMe = item)

        when {
            // The empty-id check comes first, so a COD return with no shipmentId also takes this
            // branch. The creation date then goes into the id slot and the time view is hidden.
            item.shipmentId.isNullOrEmpty() -> {
                txtShipmentId.isVisible = true
                txtShipmentId.text =
                    ScheduleUtils.formatDate(item.createdAt, "dd MMM yyyy · HH:mm")
                txtIxnoToTime.isVisible = false
            }

            // A COD return that has an id shows only the date, in the time view, and hides the id.
            item.isCodReturn -> {
                txtIxnoToTime.isVisible = true
                txtIxnoToTime.text = ScheduleUtils.formatDate(item.createdAt, "dd MMM yyyy · HH:mm")
                txtShipmentId.isVisible = false
            }

            else -> {
                // Both views are set explicitly, because a recycled row may have had either one
                // hidden by an earlier branch.
                txtShipmentId.isVisible = true
                txtIxnoToTime.isVisible = true

                txtShipmentId.text =
                    ctx.getString(R.string.shipment_list_shipment_id, item.shipmentId)
                txtIxnoToTime.text = ScheduleUtils.formatDate(item.createdAt, "dd MMM yyyy · HH:mm")
            }
        }
        txtShipmentStatus.isVisible = true
        txtShipmentStatus.text = item.status
        // Only SHOP shipments use the badge colour. Every other type, including a null
        // shipmentType (null != SHOP is true), uses the status colour.
        txtShipmentStatus.backgroundTintList = ColorStateList.valueOf(
            if (item.shipmentType != ShipmentType.SHOP) {
                ShipmentStatusColorMapper.getStatusColor(containerView, item.statusId)
            } else {
                ShipmentStatusColorMapper.getStatusBadgeColor(containerView, item.statusId)
            }
        )
        txtSttCode.text = item.packageId
        // orFalse turns a null shipmentType into false, so the badge then shows only for COD
        // returns.
        imgCodBadge.isVisible = item.isCodReturn || item.shipmentType?.isCOD.orFalse()
        txtCodReturnedLabel.isVisible = item.isCodReturn
        txtOriginSttCode.isVisible = item.isCodReturn
        txtOriginSttCodeDescription.isVisible = item.isCodReturn
        vLineCodReturn.isVisible = item.isCodReturn
        txtOriginSttCode.text = item.originPackageId
        txtRecipientName.text = item.senderName
        txtDestinationAddress.text = item.origin.toTitleCase()

        // JagoPack info appears only on the ACTIVE page, so the same package shows no info on
        // other page types.
        val showJagoPackInfo = item.productType == TariffProductType.JAGOPACK &&
                pageType == ShipmentListPageType.ACTIVE

        tvJagopackInfo.isVisible = showJagoPackInfo
        ivJagopack.isVisible = showJagoPackInfo

        // Listeners are set again on every bind, so a reused holder invokes its callbacks with the
        // item it now shows.
        containerView.setOnClickListener { onItemClicked(item) }

        // when click see balance
        txtSeeBalance.setOnClickListener { onClickSeeBalance() }

        // when swipe action completes
        vSwipeRedeem.slideToRedeemPoint.onSlideCompleteListener =
            object : SlideToActView.OnSlideCompleteListener {
                override fun onSlideComplete(view: SlideToActView) {
                    // adapterPosition is read when the slide finishes, not at bind time. It
                    // reflects the row's current place and is RecyclerView.NO_POSITION when the
                    // holder is no longer attached to the adapter.
                    onSwipeRedeemPoint(item, adapterPosition)
                }
            }

        //Near Agent
        llNearAgent.apply{
            // The cast throws ClassCastException unless llNearAgent's parent is a
            // ConstraintLayout.
            val params = layoutParams as ConstraintLayout.LayoutParams
            // bind never sets btnReorder, so the margin follows its current visibility: 12 dp when
            // shown, otherwise 4 dp, converted to pixels by dpToPx.
            val topMargin = if(btnReorder.isVisible) 12 else 4
            params.setMargins(
                0,
                topMargin.dpToPx(),
                0,
                0
            )
            // Assigning layoutParams back requests a new layout, so the changed top margin takes
            // effect.
            layoutParams = params
        }
        // All three must hold: JUMBOPACKH2H product, a non-empty agent code, and a first history
        // entry with status STIDEST. An empty history list gives null from firstOrNull and so
        // false.
        val isJumboPackH2HAndInWarehouse = item.productType == TariffProductType.JUMBOPACKH2H
                && (!item.agent?.agentCode.isNullOrEmpty()) && item.shipmentHistories.firstOrNull()?.statusCode == TalvoTixStatus.STIDEST

        llNearAgent.isVisible = isJumboPackH2HAndInWarehouse
        val phrase = ctx.getString(
            R.string.jumbo_pack_package_already_in_agent,
            item.agent?.nameLabel
        )
        // The agent name inside the phrase is marked; an empty string is passed when there is no
        // agent.
        txtNearAgent.highlightStrings(
            phrase,
            arrayOf(item.agent?.nameLabel ?: "")
        )
        llNearAgent.setOnClickListener { onNearAgentClicked(item) }
    }

    /**
     * Updates the visibility of views(s) within View holder
     */
    private fun updateVisibility(
        line: Boolean = false,
        slide: Boolean = false,
        redeemFailed: Boolean = false,
        redeemSuccess: Boolean = false
    ) = with(binding) {
        // Every call sets all four views and the defaults are false, so a recycled row keeps no
        // redeem state from its previous item.
        vLine.isVisible = line
        llSwipeRedeem.isVisible = slide
        txtRedeemFailed.isVisible = redeemFailed
        clRedeemSuccess.isVisible = redeemSuccess
    }
}
