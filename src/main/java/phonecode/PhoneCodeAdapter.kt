/*
 * Shows a list of phone codes in a RecyclerView and marks at most the rows whose id matches the
 * selected code. Those rows get a semi-bold font and a visible check icon. updateItems replaces
 * both the list and the selection, then redraws every row. A tap on a row passes that row's
 * PhoneCode to onItemClick; the adapter itself does not change the selection.
 */
package phonecode

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PhoneCodeItemBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import androidx.core.content.res.ResourcesCompat
import app.ui4.ViewBindingProvider

class PhoneCodeAdapter(
    private val onItemClick: (item: PhoneCode) -> Unit
): RecyclerView.Adapter<PhoneCodeAdapter.ViewHolder>(), ViewBindingProvider<PhoneCodeItemBinding> {

    private val items = mutableListOf<PhoneCode>()
    private var selectedPhoneCode: PhoneCode? = null

    /**
     * Holds only the most recently inflated row. Each ViewHolder keeps its own binding, which is
     * what onBindViewHolder uses.
     */
    override lateinit var binding: PhoneCodeItemBinding

    inner class ViewHolder(val itemBinding: PhoneCodeItemBinding) : RecyclerView.ViewHolder(itemBinding.root)

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PhoneCodeItemBinding {
        binding = PhoneCodeItemBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(inflateBinding(inflater, parent))
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Rows are matched by id, not by instance, so an equal copy passed to updateItems still
        // counts as selected.
        val isSelected = selectedPhoneCode?.id == item.id
        holder.itemBinding.run {
            txtPhoneCode.text = item.countryWithCode
            txtPhoneCode.typeface = ResourcesCompat.getFont(
                root.context,
                if(isSelected) R.font.montserrat_semi_bold else R.font.montserrat_regular
            )

            imgCheck.visibility = if(isSelected) View.VISIBLE else View.GONE

            // The listener is set again on each bind, so a recycled row reports the item it
            // currently shows.
            root.setOnClickListener {
                onItemClick(item)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(data: List<PhoneCode>, selectedPhoneCode: PhoneCode?) {
        // The list and the selection change together, so the whole list is redrawn rather than
        // single rows.
        this.selectedPhoneCode = selectedPhoneCode
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
