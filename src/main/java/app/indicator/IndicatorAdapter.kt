/*
 * Drives a row of page indicator dots in a RecyclerView. The owner sets the count and the selected
 * index. On each bind, an item picks the active or inactive drawable, and the first item also
 * hides its leading spacer. Every setter redraws all items.
 */
package app.indicator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R.layout as LayoutIds
import com.quavivik.services.consumer.R.id as ViewIds

internal class IndicatorAdapter(
    private val activeResource: Int,
    private val nonActiveResource: Int,
) : RecyclerView.Adapter<IndicatorAdapter.IndicatorViewHolder>() {

    class IndicatorViewHolder(
        val indicatorView: View,
    ) : RecyclerView.ViewHolder(indicatorView)

    /**
     * Starts at one so a single dot shows before setItemCount is called.
     */
    private var itemCount = 1
    private var selectedPosition = 0

    override fun getItemCount(): Int = itemCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorViewHolder {
        val indicatorView = LayoutInflater.from(parent.context).inflate(LayoutIds.item_indicator, parent, false)
        return IndicatorViewHolder(indicatorView)
    }

    override fun onBindViewHolder(holder: IndicatorViewHolder, position: Int) {
        val indicatorView = holder.indicatorView
        val indicatorSpace = indicatorView.findViewById<Space>(ViewIds.space)
        val indicator = indicatorView.findViewById<ImageView>(ViewIds.indicator)

        // Spacing goes only between dots, so the first item gets none.
        indicatorSpace.visibility = when (position) {
            0 -> View.GONE
            else -> View.VISIBLE
        }

        // An index outside 0 until itemCount leaves every dot inactive.
        val indicatorRes =
            if (position == selectedPosition) activeResource
            else nonActiveResource

        indicator.setImageResource(indicatorRes)
    }

    fun setSelectedIndex(index: Int) {
        this.selectedPosition = index
        // Rebinds every item, since both the old and the new selected dots change.
        notifyDataSetChanged()
    }

    fun setItemCount(quantity: Int) {
        this.itemCount = quantity
        notifyDataSetChanged()
    }
}
