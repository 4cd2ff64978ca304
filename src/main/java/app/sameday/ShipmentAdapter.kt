/*
 * Lists same-day shipments in a RecyclerView, one row per receiver, showing a 1-based number, the
 * name and the address. Each row has edit and delete icons that pass its position to the callbacks
 * given at construction. setShipments swaps the whole list and redraws every row. Each bind also
 * appends the row's layout height to itemHeights.
 */
package app.sameday

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SameDayReceiverItemBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData

class ShipmentAdapter(
    private val onEditClick: (position: Int) -> Unit,
    private val onDeleteClick: (position: Int) -> Unit
) : RecyclerView.Adapter<ShipmentAdapter.ShipmentViewHolder>(), ViewBindingProvider<SameDayReceiverItemBinding> {

    private val shipments = mutableListOf<ShipmentData>()
    /**
     * This is reassigned on every onCreateViewHolder, so it holds only the most recently inflated
     * row; each holder keeps its own binding.
     */
    override lateinit var binding: SameDayReceiverItemBinding
    // Layout height of each bound item, keyed by position
    private val itemHeights = mutableListOf<Pair<Int, Int>>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SameDayReceiverItemBinding {
        binding = SameDayReceiverItemBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShipmentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        inflateBinding(inflater, parent)

        return ShipmentViewHolder(binding)
    }

    override fun getItemCount(): Int = shipments.size

    @SuppressLint("NotifyDataSetChanged")
    fun setShipments(shipmentData: List<ShipmentData>) {
        shipments.clear()
        shipments.addAll(shipmentData)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ShipmentViewHolder, position: Int) {
        with(holder.binding) {
            // Binding position 0 restarts itemHeights, so the entries that follow are in bind
            // order starting from the top row.
            if (position == 0) {
                itemHeights.clear()
            }

            val model = shipments[position]

            txtReceiverId.text = (position + 1).toString()
            txtReceiverName.text = model.receiverData.name
            txtReceiverAddress.text = model.receiverData.address

            // A lone shipment can't be deleted: when the list has exactly one item, the icon is
            // hidden.
            ivDelete.visibility = if (shipments.size > 1) View.VISIBLE else View.GONE

            // The position is captured at bind time. setShipments rebinds every row, which
            // refreshes the captured indexes.
            ivDelete.setOnClickListener {
                onDeleteClick.invoke(position)
            }

            ivEdit.setOnClickListener {
                onEditClick.invoke(position)
            }

            val itemHeight = Pair(position, rootContainer.layoutParams.height)
            itemHeights.add(itemHeight)
        }
    }

    inner class ShipmentViewHolder(val binding: SameDayReceiverItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
