/*
 * Lists top recipients as rows that each wrap a StatusResult. LOADING rows show a shimmer
 * placeholder, SUCCESS rows show the recipient's rank, contact, package count, tariff, weight and
 * last order date, and other statuses show neither. The backing list is the one passed to the
 * constructor and is changed in place. showLoading appends five placeholders and setItems replaces
 * every row, and each is followed by a full rebind.
 */
package app.dashboard.transaction

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.util.formatDecimal
import app.domain.voucher.TopRecipientRank.TopRecipientRankData
import app.format.CurrencyFormatter
import app.ui.binding.TopOngkirReceiverItemBinding
import app.ui3.StatusResult
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.Status

class TopRecipientAdapter(
    private val topRecipientRanks: MutableList<StatusResult<TopRecipientRankData>>
) : RecyclerView.Adapter<TopRecipientAdapter.TopRecipientViewHolder>() {

    /**
     * Returns the backing list itself, so it reflects later showLoading and setItems calls.
     */
    fun getItems(): List<StatusResult<TopRecipientRankData>> = topRecipientRanks

    inner class TopRecipientViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = TopOngkirReceiverItemBinding.bind(itemView)
        val context: Context
            get() = binding.root.context

        fun bind(item: StatusResult<TopRecipientRankData>) {
            // Both visibilities are set on every bind so that a recycled holder drops whatever its
            // previous row showed.
            binding.llShimmerHeader.isVisible = item.status == Status.LOADING
            if (binding.llShimmerHeader.isVisible)
                binding.sflHeader.startShimmer()
            binding.llTopRouteItem.isVisible = item.status == Status.SUCCESS
            if (binding.llTopRouteItem.isVisible) {
                // A SUCCESS row with null data stays visible but keeps the text from its previous
                // bind.
                item.data?.let { itemData -> this.bindItem(item = itemData) }
            }
        }

        private fun bindItem(item: TopRecipientRankData) {
            binding.run {

                txtNumberOrder.text = item.rank.toString()
                tvItemName.text = item.recipientName
                tvItemPhoneNumber.text = item.recipientPhone.value
                tvSttNumber.text = item.totalPackage.toString()
                tvItemTariff.text = CurrencyFormatter.formatWithCurrency(
                    currencyCode = context.getString(R.string.general_rupiah_symbol),
                    price = item.totalTariff
                )
                // The weight is shown with two decimals through the kg template string.
                tvItemWeight.text = context.getString(
                    R.string.general_weight_kg_template_2,
                    item.totalChargeableWeight.formatDecimal(2)
                )
                tvItemLastOrder.text = ScheduleUtils.formatDate(
                    date = item.lastOrder,
                    format = "dd/MM/yyyy"
                )

            }

        }
    }

    /**
     * Placeholders are added after any existing rows, and only setItems removes them.
     */
    fun showLoading() {
        val loadingItems = mutableListOf<StatusResult<TopRecipientRankData>>().apply {
            repeat(5) { add(StatusResult(Status.LOADING)) }
        }
        topRecipientRanks.addAll(loadingItems)
        notifyDataSetChanged()
    }

    fun setItems(items: List<StatusResult<TopRecipientRankData>>) {
        // Clearing and refilling the same list keeps the caller's list in step with the adapter.
        this.topRecipientRanks.clear()
        this.topRecipientRanks.addAll(items)
        this.notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TopRecipientViewHolder, position: Int) {
        holder.bind(topRecipientRanks[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopRecipientViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.top_ongkir_receiver_item, parent, false)
        return TopRecipientViewHolder(view)
    }

    override fun getItemCount(): Int = topRecipientRanks.size
}
