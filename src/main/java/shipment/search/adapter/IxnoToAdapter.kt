/*
 * Shows a list of IxnoTo search entries in a RecyclerView. Each holder gets the shared view model
 * when it is created and the item's click callback when it is bound.
 */
package shipment.search.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.view.shipment.search.keyword.SearchByKeywordShipmentViewModel

/**
 * Assigning a new list to items does not redraw anything by itself; the adapter must still be
 * notified of the change.
 */
class IxnoToAdapter(
    var items: List<IxnoTo>,
    private val onItemClicked: (IxnoTo) -> Unit,
    private val viewModel: SearchByKeywordShipmentViewModel
) : RecyclerView.Adapter<IxnoToSearchViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IxnoToSearchViewHolder {
        return IxnoToSearchViewHolder.create(parent, viewModel)
    }

    override fun onBindViewHolder(holder: IxnoToSearchViewHolder, position: Int) {
        holder.bind(items[position], onItemClicked)
    }

    override fun getItemCount(): Int = items.size
}
