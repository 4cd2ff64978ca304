package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.IxnoToCardBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.config.entity.PromoInfoTrackingPage
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.view.shipment.search.history.ShipmentSearchHistoryViewModel

/**
 * The searched air way bills, one card each. The promo section of the last card shows the promo
 * info while there is one. Neither updateItems nor setPromoInfo notifies the adapter; the caller
 * signals the change itself.
 */
class ShipmentSearchListAdapter(
    items: List<IxnoTo>,
    private val onItemClicked: (IxnoTo) -> Unit,
    private val viewModel: ShipmentSearchHistoryViewModel,
    private var promoInfo: PromoInfoTrackingPage?,
    private val onPromoClick: (PromoInfoTrackingPage) -> Unit
) : RecyclerView.Adapter<ShipmentSearchListAdapter.ViewHolder>() {

    var items: List<IxnoTo> = items
        private set

    fun updateItems(items: List<IxnoTo>) {
        this.items = items
    }

    fun setPromoInfo(promoInfo: PromoInfoTrackingPage?) {
        this.promoInfo = promoInfo
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.air_way_bill_search_row, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], promoInfo.takeIf { position == items.lastIndex })
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(private val containerView: View) : RecyclerView.ViewHolder(containerView) {

        private val binding = IxnoToCardBinding.bind(containerView)

        fun bind(item: IxnoTo, promo: PromoInfoTrackingPage?) {
            // The shipment id is shown when the bill has no air way bill id of its own.
            binding.shipmentIdText.isVisible = item.id.isEmpty()
            binding.shipmentIdText.text = item.shipmentId
            binding.ixnoToIdText.text = item.keyword.takeIf { it.isNotBlank() } ?: item.id
            binding.nameText.text = item.recipientAccount.fullname
            containerView.setOnClickListener { onItemClicked(item) }
            binding.deleteIxnoToIcon.setOnClickListener { viewModel.deleteIxnoToHistory(item.id) }

            binding.promoSection.root.isVisible = promo != null
            promo?.let {
                binding.promoSection.promo.text = it.title
                binding.promoSection.see.setOnClickListener { _ -> onPromoClick(it) }
            }
        }
    }
}
