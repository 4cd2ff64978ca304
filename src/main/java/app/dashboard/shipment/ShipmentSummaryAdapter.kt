/*
 * Shows route rows in a RecyclerView, each with the route name, on-time percentage, package count,
 * rupiah-formatted tariff and weight in kilograms. Callers push data through updateData, which
 * replaces the backing list and redraws every row. onCreateViewHolder builds each row through
 * inflateBinding, and onBindViewHolder fills it from the item at that position.
 */
package app.dashboard.shipment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.domain.voucher.TopRouteDashboard
import app.format.CurrencyFormatter
import app.ui.binding.TopRouteItemBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R

internal class ShipmentSummaryAdapter :
    RecyclerView.Adapter<ShipmentSummaryAdapter.SummaryViewHolder>(),
    ViewBindingProvider<TopRouteItemBinding> {
    /**
     * Set by inflateBinding each time a row is inflated, so it holds only the binding of the most
     * recently created row, not one per holder.
     */
    override lateinit var binding: TopRouteItemBinding

    private val items = mutableListOf<TopRouteDashboard>()

    inner class SummaryViewHolder(val itemBinding: TopRouteItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = inflateBinding(layoutInflater, parent)
        return SummaryViewHolder(binding)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TopRouteItemBinding {
        binding = TopRouteItemBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
        val data = items[position]
        with(holder.itemBinding) {
            val context = root.context
            tvItemRoute.text = data.route
            tvOnTimePerformance.text = context.getString(R.string.general_percent_template, data.accuracy)
            tvSttNumber.text = data.quantity.toString()
            tvItemTariff.text = CurrencyFormatter.formatWithCurrency(
                context.getString(R.string.general_rupiah_symbol),
                data.tariff
            )
            tvItemWeight.text = context.getString(R.string.general_weight_kg_template, data.weight)
            // The separator is hidden only on the last row: with 4 items, positions 0 to 2 show it
            // and position 3 does not.
            vVerticalSeparator.isVisible = position != items.size - 1
        }
    }

    fun updateData(data: List<TopRouteDashboard>) {
        items.clear()
        items.addAll(data)
        // Every row is rebound, because the whole list may have changed.
        notifyDataSetChanged()
    }
}
