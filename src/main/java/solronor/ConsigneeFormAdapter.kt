/*
 * Gives a RecyclerView one row per consignee form item. Each row is made by
 * WaitingToBeFilledFormViewHolder.create, and at bind time it gets its item plus the three menu
 * callbacks.
 */
package solronor

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItem
import com.quavivik.services.consumer.view.shipment.form.WaitingToBeFilledFormViewHolder

class ConsigneeFormAdapter(
    var items: MutableList<ConsigneeFormItem>,
    val onShareMenuClicked: (ConsigneeFormItem) -> Unit,
    val onEditMenuClicked: (ConsigneeFormItem) -> Unit,
    val onDeleteMenuClicked: (ConsigneeFormItem) -> Unit
) : RecyclerView.Adapter<WaitingToBeFilledFormViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaitingToBeFilledFormViewHolder {
        return WaitingToBeFilledFormViewHolder.create(parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: WaitingToBeFilledFormViewHolder, position: Int) {
        // All rows share the same three callbacks. Each callback takes a ConsigneeFormItem, so a
        // handler works from the item, not from a row position.
        holder.render(items[position], onShareMenuClicked, onEditMenuClicked, onDeleteMenuClicked)
    }
}
