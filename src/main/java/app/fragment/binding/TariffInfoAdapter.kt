/*
 * Shows label and amount pairs in cards sized to a quarter of the usable screen width. The amount
 * is printed through CurrencyFormatter.formatPrice. Every row except the last shows a horizontal
 * separator. setItems replaces all pairs and redraws every row.
 */
package app.fragment.binding

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ClaimDashboardItemBinding
import util.DimensionUtils
import app.ui4.ViewBindingProvider
import app.format.CurrencyFormatter

class TariffInfoAdapter :
    RecyclerView.Adapter<TariffInfoAdapter.TariffInfoViewHolder>(),
    ViewBindingProvider<ClaimDashboardItemBinding> {

    /**
     * Each pair is a label and an integer amount, kept in the order given to setItems.
     */
    private val items = mutableListOf<Pair<String, Int>>()

    /**
     * Holds only the most recently inflated row binding, because every inflateBinding call
     * overwrites it.
     */
    override lateinit var binding: ClaimDashboardItemBinding

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ClaimDashboardItemBinding {
        binding = ClaimDashboardItemBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TariffInfoViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBinding = inflateBinding(inflater, parent)

        return TariffInfoViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: TariffInfoViewHolder, position: Int) {
        val item = items[position]

        // Each item takes a quarter of the screen width less 40dp
        val displayWidth = Resources.getSystem().displayMetrics.widthPixels - DimensionUtils.dpToPx(40)
        val layoutParams = holder.itemBinding.root.layoutParams as RecyclerView.LayoutParams
        // Example: on a 1080px display, if dpToPx(40) returns 120, each card is (1080 - 120) / 4 =
        // 240px wide. The width comes from the whole display, not from the RecyclerView.
        layoutParams.width = displayWidth / 4
        // The params are set again so the view takes the new width when it is laid out.
        holder.itemBinding.root.layoutParams = layoutParams

        holder.itemBinding.apply {
            tvClaimStatus.text = item.first
            tvClaimNumber.text = CurrencyFormatter.formatPrice(item.second)
            // The last row has no separator, so a list of one item shows none.
            tvHorizontalSeparator.isVisible =
                position != items.size - 1
        }
    }

    override fun getItemCount(): Int = items.size

    fun setItems(data: List<Pair<String, Int>>) {
        items.clear()
        items.addAll(data)

        notifyDataSetChanged()
    }

    inner class TariffInfoViewHolder(val itemBinding: ClaimDashboardItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
