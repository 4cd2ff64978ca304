package shipment.search.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.view.shipment.search.keyword.SearchByKeywordShipmentViewModel

/**
 * Reassigning items does not notify the adapter; the caller must signal the change itself.
 */
class IxnoToAdapter(
    var items: List<IxnoTo>,
    private val onItemClicked: (IxnoTo) -> Unit,
    private val viewModel: SearchByKeywordShipmentViewModel
) : RecyclerView.Adapter<IxnoToViewHolder2>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IxnoToViewHolder2 {
        // Every row shares this view model, so each delete icon reports to the same place.
        return IxnoToViewHolder2.create(parent, viewModel)
    }

    override fun onBindViewHolder(holder: IxnoToViewHolder2, position: Int) {
        holder.bind(items[position], onItemClicked)
    }

    override fun getItemCount(): Int = items.size
}
