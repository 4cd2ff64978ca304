package shared

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.GeneralChipsRowItemBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.DropShipper

/**
 * The sender step's row of recent drop shippers. The rows follow the typed name or phone, a tap
 * selects a drop shipper and passes it on, and the last row opens the full drop-shipper list.
 */
class DropShipperHistoryAdapter(
    private val onDropShipperSelected: (DropShipper) -> Unit,
    private val onSeeAllClicked: () -> Unit
) : RecyclerView.Adapter<DropShipperHistoryAdapter.ViewHolder>() {

    class ViewHolder(val binding: GeneralChipsRowItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var allItems: List<DropShipper> = emptyList()
    private var items: List<DropShipper> = emptyList()
    private var selectedId: Long? = null

    fun setItems(list: List<DropShipper>) {
        allItems = list
        items = list
        notifyDataSetChanged()
    }

    /** Case is ignored; an empty name shows every drop shipper again. */
    fun filterByName(name: String) {
        items = allItems.filter { it.name.contains(name, ignoreCase = true) }
        notifyDataSetChanged()
    }

    /** Matches the typed digits against the local form of each number. */
    fun filterByPhone(phone: String) {
        items = allItems.filter { it.phoneNumber.localNumber.contains(phone) || it.phoneNumber.value.contains(phone) }
        notifyDataSetChanged()
    }

    fun clearSelection() {
        selectedId = null
        notifyDataSetChanged()
    }

    /** Null while no shown drop shipper is selected. */
    fun getSelectedPosition(): Int? = items.indexOfFirst { it.id == selectedId }.takeIf { it >= 0 }

    override fun getItemCount(): Int = items.size + 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(GeneralChipsRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val title = holder.binding.txtTitle
        if (position == items.size) {
            title.text = title.context.getString(R.string.drop_shipper_management_title)
            title.isSelected = false
            holder.binding.root.setOnClickListener { onSeeAllClicked() }
            return
        }
        val item = items[position]
        title.text = item.name
        title.isSelected = item.id == selectedId
        holder.binding.root.setOnClickListener {
            selectedId = item.id
            notifyDataSetChanged()
            onDropShipperSelected(item)
        }
    }
}
