/*
 * Shows a list of packages as rows of a pickup route, with the first row also carrying the
 * sender's name and address from the optional Pickup and the pickup icons. Every other row shows a
 * dot instead. The list size decides the layout of every row: one package shows a plain commodity
 * section, and two or more show a shipment id section with a copy button. The copy button passes
 * the row's package id to the caller's callback.
 */
package com.quavivik.services.consumer.view.pickup.foundcourier

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.format.TextSpanHelper
import app.ui.binding.FoundCourierShipmentDetailItemBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.DetailPackage
import com.quavivik.services.consumer.domain.shipment.entity.Pickup

internal class ShipmentDetailAdapter(
    private val data: List<DetailPackage>,
    private val pickupData: Pickup?,
    private val onCopyShipmentIdClicked: (shipmentId: String) -> Unit
) : RecyclerView.Adapter<ShipmentDetailAdapter.ViewHolder>(),
    ViewBindingProvider<FoundCourierShipmentDetailItemBinding> {
    /**
     * Overwritten by every inflateBinding call, so it only points at the most recently created
     * row; binding a row goes through holder.binding instead.
     */
    override lateinit var binding: FoundCourierShipmentDetailItemBinding

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FoundCourierShipmentDetailItemBinding {
        // attachToRoot is false because RecyclerView attaches item views itself.
        return FoundCourierShipmentDetailItemBinding.inflate(inflater, container, false).also { binding = it }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentDetailAdapter.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflateBinding(inflater, parent))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ShipmentDetailAdapter.ViewHolder, position: Int) {
        val shipmentItem = data[position]
        // The first item carries the pickup (sender) details
        val isPickup = position == 0
        // With one package, isMultiple is false, so the commodity section is shown and the id
        // section hidden; with three packages, every row shows the id section.
        val isMultiple = data.size > 1

        with(holder.binding) {
            val context = root.context
            connectorImage.isVisible = isPickup
            pickupImage.isVisible = isPickup
            pinPointImage.isVisible = isPickup
            blueDot.isVisible = !isPickup
            senderAddress.isVisible = isPickup
            senderName.isVisible = isPickup
            commoditySection.isVisible = !isMultiple
            shipmentIdSection.isVisible = isMultiple

            receiverName.text = shipmentItem.recipientName
            receiverAddress.text = "${shipmentItem.address}, ${shipmentItem.destination}"
            // Reset on each bind so a recycled holder copies the id of its current item; a null
            // packageId is passed as an empty string.
            copyShipmentIdImage.setOnClickListener {
                onCopyShipmentIdClicked(shipmentItem.packageId ?: "")
            }

            // The sender text is set only for the first row, and only when pickup data exists.
            if (isPickup && pickupData != null) {
                senderName.text = pickupData.fullname
                senderAddress.text = pickupData.address
            }

            if (isMultiple) {
                // The package id is formatted into the full string and also given as SPAN_STRING,
                // together with a colour, a font and an empty click action, so the helper can
                // style that part; a null id becomes an empty span string.
                shipmentId.text = TextSpanHelper.buildSpannableText(
                    context = context,
                    fullString = context.getString(
                        R.string.shipment_list_shipment_id,
                        shipmentItem.packageId
                    ),
                    listSpanString = listOf(
                        mapOf(
                            "SPAN_STRING" to (shipmentItem.packageId ?: ""),
                            "SPAN_COLOR" to R.color.shades5,
                            "SPAN_FACE" to R.font.montserrat_semi_bold,
                            "SPAN_ONCLICK" to {}
                        )
                    ),
                )
                // Each branch fills the commodity view that sits in the section made visible for
                // this layout above.
                commodityName.text = shipmentItem.commodityName
            } else {
                singleCommodity.text = shipmentItem.commodityName
            }
        }
    }

    inner class ViewHolder(val binding: FoundCourierShipmentDetailItemBinding) : RecyclerView.ViewHolder(binding.root)
}
