/*
 * Binds one receiver row of the shipment detail list. create inflates the receiver section layout
 * without attaching it to the parent, and bind then fills that layout's view binding from a
 * DetailPackage.
 */
package app.shipment.args

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ReceiverAddressBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.DetailPackage

class ReceiverSectionViewHolder(
    val containerView: View
) : RecyclerView.ViewHolder(containerView) {
    /**
     * The binding is made once per holder, so a recycled holder only has its text replaced on each
     * bind.
     */
    private val binding: ReceiverAddressBinding = ReceiverAddressBinding.bind(containerView)

    companion object {
        fun create(parent: ViewGroup): ReceiverSectionViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.shipment_detail_receiver_section_improvement,
                parent,
                false
            )
            return ReceiverSectionViewHolder(view)
        }
    }

    fun bind(item: DetailPackage) {
        // The recipient name and phone number go through the shipment_detail_sender_format string
        // as its two arguments, in that order.
        binding.tvReceiver.text = itemView.context.getString(R.string.shipment_detail_sender_format, item.recipientName, item.recipientPhoneNumber)
        binding.tvReceiverAddress.text = item.address
    }
}
