package shipment.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IxnoToCardBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.view.shipment.search.keyword.SearchByKeywordShipmentViewModel

class IxnoToSearchViewHolder(
    val containerView: View,
    private val viewModel: SearchByKeywordShipmentViewModel
) :
    RecyclerView.ViewHolder(containerView) {

    private val binding = IxnoToCardBinding.bind(containerView)

    fun bind(item: IxnoTo, onItemClicked: (IxnoTo) -> Unit) {
        // The prefix is the first two characters, so "B1234" gives "B1"; an empty id gives "" and
        // never matches.
        val prefixIxnoToId = if (item.shipmentId.length > 0) {
            item.shipmentId.take(2)
        } else ""

        // The shipment id stays visible for the B1, B2 and T1 prefixes
        // or when the air way bill id is empty; otherwise it is hidden.
        val isSpecialPrefix = prefixIxnoToId == "B1" || prefixIxnoToId == "B2" || prefixIxnoToId == "T1"
        binding.shipmentIdText.visibility = if (isSpecialPrefix || (item.id.isEmpty())) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.shipmentIdText.text = item.shipmentId
        // The searched keyword wins unless it is empty or whitespace, then the id is shown.
        binding.ixnoToIdText.text = item.keyword.takeIf { it.isNotBlank() }
            ?: item.id
        binding.nameText.text = item.recipientAccount.fullname
        // Listeners are set again on each bind so a recycled row reports its current item, not an
        // earlier one.
        containerView.setOnClickListener {
            onItemClicked(item)
        }
        binding.deleteIxnoToIcon.setOnClickListener {
            // Deletion is keyed by id, not by the shown keyword.
            viewModel.deleteIxnoToHistory(item.id)
        }
    }

    companion object {
        /**
         * The layout is inflated with attachToRoot false because RecyclerView attaches rows
         * itself; parent still supplies layout params.
         */
        fun create(parent: ViewGroup, viewModel: SearchByKeywordShipmentViewModel): IxnoToSearchViewHolder {
            with(LayoutInflater.from(parent.context)) {
                return IxnoToSearchViewHolder(
                    inflate(R.layout.air_way_bill_search_row, parent, false),
                    viewModel
                )
            }
        }
    }
}
