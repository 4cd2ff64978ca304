/*
 * Lists flat-rate categories as selectable cards and highlights the ones that match the current
 * weight. The caller gets the tapped position through onItemClicked and pushes a weight back with
 * setWeight, which stores it and rebinds every row so the highlights refresh. Every inflateBinding
 * call overwrites the shared binding field with the latest inflated row.
 */
package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.content.FlatRateCategory
import app.ui.binding.FlatRateItemBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import androidx.core.content.ContextCompat

class PriceOptionAdapter(
    val items: List<FlatRateCategory>,
    private val onItemClicked: (Int) -> Unit
) : RecyclerView.Adapter<PriceOptionAdapter.PriceOptionViewHolder>(),
    ViewBindingProvider<FlatRateItemBinding> {

    override lateinit var binding: FlatRateItemBinding
    /**
     * This starts at 0.0, so before setWeight only rows with defaultWeight 0.0, or open-ended rows
     * with defaultWeight at or below 0.0, are highlighted.
     */
    private var weight = 0.0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceOptionViewHolder {
        val bindings = inflateBinding(LayoutInflater.from(parent.context), parent)
        return PriceOptionViewHolder(bindings)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PriceOptionViewHolder, position: Int) {
        val context = holder.binding.root.context
        val item = items[position]

        // A row matches on an exact defaultWeight, or when it is open-ended (no maxWeight) and the
        // weight reaches its defaultWeight. With weight 12.0, a row with defaultWeight 10.0 and a
        // null maxWeight is highlighted, while a row with defaultWeight 5.0 and maxWeight 10.0 is
        // not.
        val isSame = item.defaultWeight == weight || (item.maxWeight == null && weight >= item.defaultWeight)

        with(holder.binding) {
            // Only the last row hides the spacer.
            spaceView.isVisible = position < items.size - 1
            nameText.text = item.name
            rangeText.text = item.weightRangeToShow
            val inverseColor = if (isSame) R.color.blue3 else R.color.shades5
            nameText.setTextColor(ContextCompat.getColor(context, inverseColor))
            rangeText.setTextColor(ContextCompat.getColor(context, inverseColor))
            val backgroundDrawable = if (isSame) {
                R.drawable.bg_rounded_blue1_outlined_blue3_4
            } else {
                R.drawable.bg_rounded_outlined_pensive3_4
            }
            contentLayout.background = ContextCompat.getDrawable(context, backgroundDrawable)
            contentLayout.setOnClickListener {
                onItemClicked(position)
            }
        }
    }

    inner class PriceOptionViewHolder(val binding: FlatRateItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun setWeight(weight: Double) {
        this.weight = weight
        notifyDataSetChanged()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FlatRateItemBinding =
        FlatRateItemBinding.inflate(inflater, container, false).apply {
            binding = this
        }
}
