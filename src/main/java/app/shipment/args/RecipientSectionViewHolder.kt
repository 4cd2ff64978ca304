/*
 * Binds one recipient entry of the shipment detail list: its order number, name and phone, address
 * with destination type, and package id with a copy button. create inflates the layout without
 * attaching it to the parent. The adapter then calls bind for each position, passing the number of
 * recipients and a callback that receives the id to copy.
 */
package app.shipment.args

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ShipmentIdBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.DetailPackage
import com.quavivik.services.consumer.view.common.extensions.toTitleCase

class RecipientSectionViewHolder(
    val containerView: View
) : RecyclerView.ViewHolder(containerView) {
    private val binding: ShipmentIdBinding = ShipmentIdBinding.bind(containerView)
    private var boundItem: DetailPackage? = null

    companion object {
        fun create(parent: ViewGroup): RecipientSectionViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.shipment_detail_recipient_section,
                parent,
                false
            )
            return RecipientSectionViewHolder(view)
        }
    }

    /**
     * position is shown as given, so 2 reads "2. ", and that label is only visible when
     * recipientQty is 2 or more.
     */
    fun bind(item: DetailPackage, position: Int, recipientQty: Int, onCopyClick: (String) -> Unit) {
        boundItem = item

        // Show/hide recipient number based on multi-recipient
        binding.txtRecipientOrder.isVisible = recipientQty >= 2

        // Format address
        val targetType = item.destination
            ?.let { it.split(" (").first().toTitleCase() }
        // targetType keeps only the text before the first " (" and title-cases it with
        // toTitleCase. For example, destination "home office (main)" yields roughly "Home Office",
        // giving "<address>, Home Office".
        val address = "${item.address}, ${targetType?.toTitleCase()}"

        // Populate UI
        binding.txtRecipientOrder.text = "$position. "
        binding.txtRecipient.text = itemView.context.getString(
            R.string.shipment_detail_sender_format,
            item.recipientName,
            item.recipientPhoneNumber
        )
        binding.txtAddress.text = address
        binding.txtShipmentId.text = item.packageId

        // Setup copy button
        binding.ivCopyShipmentId.setOnClickListener {
            // The listener is replaced on every bind, so a recycled holder copies the current
            // item's id. Nothing is copied when packageId is null.
            item.packageId?.let { onCopyClick(it) }
        }
    }
}
