/*
 * Row holder for a courier search package list whose data is fixed at construction. bind only
 * copies that data into the inflated views and wires the copy button. create inflates the row
 * layout unattached and passes the values through unchanged.
 */
package app.shipment6

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import app.ui.binding.CourierSearchPackageListItemBinding

class CourierSearchItemViewHolder(
    private val containerView: View, private val name: String,
    private val address: String,
    private val destination: String,
    private val shipmentId: String,
    private val commodityName: String,
    private val isSameDay: Boolean
) :
    RecyclerView.ViewHolder(containerView) {
    companion object {
        fun create(
            parent: ViewGroup,
            name: String,
            address: String, destination: String,
            shipmentId: String, commodityName: String,
            isSameDay: Boolean
        ): CourierSearchItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.courier_search_package_list_item, parent, false
            )
            return CourierSearchItemViewHolder(
                view,
                name,
                address,
                destination,
                shipmentId,
                commodityName,
                isSameDay
            )
        }
    }

    private val binding: CourierSearchPackageListItemBinding = CourierSearchPackageListItemBinding.bind(itemView)
    fun bind(onCopyClick: (value: String) -> Unit) {
        binding.txtName.text = name
        binding.txtAddress.apply {
            // The address line is shown only when both parts are non-empty. For example, address
            // "X" with an empty destination hides it. The text is still set on the next line
            // either way.
            visibility =
                if (address.isNotEmpty() &&
                    destination.isNotEmpty()
                ) View.VISIBLE else View.GONE
        }
        binding.txtAddress.text = "$address, $destination"
        binding.txtShipmentId.text = shipmentId

        // Same-day shipments hide both the commodity icon and its text, and other shipments show
        // both.
        binding.ivCommodity.visibility = if (!isSameDay) View.VISIBLE else View.GONE
        binding.txtCommodity.apply {
            visibility = if (isSameDay) View.GONE else View.VISIBLE
        }
        binding.txtCommodity.text = commodityName

        // The listener passes the shipmentId captured at construction, so the callback always
        // receives this row's id however often bind runs.
        binding.ivCopyShipmentId.setOnClickListener { onCopyClick(shipmentId) }
    }
}
