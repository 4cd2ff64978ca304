/*
 * Binds one row of an order status timeline in a RecyclerView. create inflates the row and fixes,
 * for each holder, whether it is the top or bottom row, the click callbacks and the shipment type.
 * render then fills the row from one TalvoTix. The top row gets emphasised text, a filled
 * indicator head and a red line, and can turn the driver number into a tap target. Any row can
 * show a proof link that hands the item's proofs and metaLifeTime to the callback.
 */
package com.quavivik.services.consumer.view.shipment.detail

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTix
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import app.ui.binding.OrderStatusRowBinding
import app.format.TextSpanHelper
import app.util2.ScheduleUtils

class OrderStatusViewHolder(
    val containerView: View,
    private val isTopView: Boolean,
    private val isBottomView: Boolean,
    private val onPhoneNumberClicked: (String) -> Unit,
    private val onDeliveryProofClicked: ((List<String>?, Long?) -> Unit)?,
    private val shipmentType: ShipmentType?,
) : RecyclerView.ViewHolder(containerView) {

    /**
     * Bound once per holder, so render only updates views and never looks them up again.
     */
    private val binding = OrderStatusRowBinding.bind(itemView)

    fun render(item: TalvoTix) {
        with(binding) {
            txtDate.visibility = if (item.shouldShowDate) View.VISIBLE else View.GONE
            txtDate.text = ScheduleUtils.formatDate(item.createdAt, "dd MMM yyyy")

            val time = ScheduleUtils.formatDate(item.createdAt, "HH:mm")

            // Falls back to the plain time, e.g. "14:05", when meta is null or its formatter
            // returns null.
            txtTime.text = item.meta?.formatHourWithTimeZoneLabel(time) ?: time

            txtDescription.text = item.longStatus

            // Only the top row is restyled; render never resets colour or font, so other rows keep
            // the layout defaults.
            if (isTopView) {
                val fontFace =
                    ResourcesCompat.getFont(
                        containerView.context,
                        R.font.montserrat_semi_bold,
                    )
                txtDescription.setTextColor(
                    ContextCompat.getColor(
                        containerView.context,
                        R.color.shades5,
                    ),
                )
                txtDescription.typeface = fontFace

                // The check runs on the raw longStatus, before the replacement below; an empty
                // driverNumber never qualifies.
                val isShowDriverPhone =
                    item.driverNumber.isNotEmpty() && item.longStatus.contains(item.driverNumber)
                val phoneNumber = PhoneNumber(item.driverNumber).localNumber

                // All three must hold; a null shipmentType passes the SHOP check.
                if (isShowDriverPhone &&
                    item.statusCode == TalvoTixStatus.DEL &&
                    shipmentType != ShipmentType.SHOP
                ) {
                    // The shown text has each "+62" replaced by "0", while the span is keyed to
                    // the localNumber from PhoneNumber, which is also what the click passes on.
                    val spannedString = TextSpanHelper.buildSpannableText(
                        containerView.context,
                        item.longStatus.replace("+62", "0"),
                        listOf(
                            mapOf(
                                "SPAN_STRING" to phoneNumber,
                                "SPAN_COLOR" to R.color.blue4,
                                "SPAN_FACE" to R.font.montserrat_semi_bold,
                                "SPAN_ONCLICK" to { onPhoneNumberClicked(phoneNumber) },
                            ),
                        ),
                    )

                    // Clickable spans in a TextView react to taps only with a link movement
                    // method; SPANNABLE keeps the spans on the text.
                    txtDescription.movementMethod = LinkMovementMethod.getInstance()
                    txtDescription.setText(spannedString, TextView.BufferType.SPANNABLE)
                }
            }

            val indicatorHead =
                if (isTopView) {
                    R.drawable.bg_order_status_indicator_head_filled
                } else {
                    R.drawable.bg_order_status_indicator_head
                }
            imgIndicatorHead.setImageResource(indicatorHead)

            // A bottom row never shows the line: isBottomView true with shouldShowConnectingLine
            // true still gives GONE.
            viewIndicatorLine.visibility =
                if (!isBottomView && item.shouldShowConnectingLine) View.VISIBLE else View.GONE
            viewIndicatorLine.background = ContextCompat.getDrawable(
                containerView
                    .context,
                when {
                    isTopView -> R.drawable.bg_order_status_indicator_line_red
                    else -> R.drawable.bg_order_status_indicator_line
                },
            )

            // Shown for POD or CODREJ only when the type is not SHOP and the item has meta.
            val isSeeProofDeliveryVisible =
                (item.statusCode == TalvoTixStatus.POD || item.statusCode == TalvoTixStatus.CODREJ) &&
                    shipmentType != ShipmentType.SHOP &&
                    item.hasMeta
            txtSeeProofDelivery.visibility =
                if (isSeeProofDeliveryVisible) View.VISIBLE else View.GONE
            // Attached even when the link is hidden; with a null callback a tap does nothing.
            txtSeeProofDelivery.setOnClickListener {
                onDeliveryProofClicked?.invoke(
                    item.meta?.proofs,
                    item.metaLifeTime,
                )
            }
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            isFirstIndex: Boolean,
            isLastView: Boolean,
            onPhoneNumberClicked: (String) -> Unit,
            onDeliveryProofClicked: ((List<String>?, Long?) -> Unit)?,
            shipmentType: ShipmentType?,
        ): OrderStatusViewHolder {
            // attachToRoot is false because RecyclerView adds the row itself; parent is still
            // passed so layout params resolve.
            val view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.order_status_row,
                    parent,
                    false,
                )
            return OrderStatusViewHolder(
                view,
                isFirstIndex,
                isLastView,
                onPhoneNumberClicked,
                onDeliveryProofClicked,
                shipmentType,
            )
        }
    }

}
