/*
 * Binds one PosData into a nearby_pos_row view: the subscription star, the name, an address line
 * with the formatted distance, and a background that marks the selected index. create inflates the
 * row without attaching it to the parent, and bind sets a click listener that reports the row's
 * index.
 */
package app.quatavo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AgentInfoBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.PosData
import java.text.DecimalFormat

class QuataVoViewHolder(val containerView: View) :
    RecyclerView.ViewHolder(containerView) {

    private val binding = AgentInfoBinding.bind(containerView)

    fun bind(
        viewType: Int,
        item: PosData,
        onItemClicked: (indexItem: Int) -> Unit,
        df: DecimalFormat,
        selectedItem: Int,
        indexItem: Int,
    ) {
        // INVISIBLE rather than GONE keeps the star's space in the layout whether the star shows
        // or not.
        binding.ivStar.visibility = if (item.isSubscription) View.VISIBLE else View.INVISIBLE
        // With the "#0.00" pattern, 3.456 becomes "3.46" and 0.5 becomes "0.50". A null distance
        // shows "0.0".
        val convertedDistance = item.distance?.let { df.format(it.toDouble()) } ?: "0.0"
        binding.txtAgentName.text = item.name
        binding.txtAgentAddress.text = itemView.context.getString(R.string.nearby_pos_item_address, convertedDistance, item.address)

        if (selectedItem != -1 && indexItem == selectedItem) {
            binding.contentLayout.background =
                androidx.core.content.ContextCompat.getDrawable(containerView.context, R.drawable.bg_selected_nearby_pos)
        } else {
            // A plain colour here replaces the selected drawable that a recycled row may still
            // carry.
            binding.contentLayout.setBackgroundColor(
                androidx.core.content.ContextCompat.getColor(containerView.context, R.color.white)
            )
        }
        containerView.setOnClickListener { onItemClicked(indexItem) }
    }

    companion object Creator {
        fun create(parent: ViewGroup): QuataVoViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.nearby_pos_row, parent, false)
            return QuataVoViewHolder(view)
        }
    }
}
