/*
 * Shows terms-and-conditions lines in a RecyclerView, with each row's text taken from the item's
 * content. Rows whose type is BULLET show the bullet icon and keep an 8dp start margin for it. All
 * other rows hide the icon and start at the edge. Because rows are recycled, every bind sets both
 * visibility and margin.
 */
package termsandconditions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CodContentItemRowBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.TermsAndConditions
import util.DimensionUtils

class TermsAndConditionsAdapter(
    contents: MutableList<TermsAndConditions.Item>
) : RecyclerView.Adapter<TermsAndConditionsAdapter.TermsAndConditionsViewHolder>() {

    /**
     * Public and reassignable; assigning it does not by itself tell the adapter to redraw.
     */
    var items = contents

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsAndConditionsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.cod_content_item_row,
            parent,
            false
        )

        return TermsAndConditionsViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TermsAndConditionsViewHolder, position: Int) {
        // The binding is rebuilt from itemView on each bind, because the holder keeps no reference
        // to it.
        val binding = CodContentItemRowBinding.bind(holder.itemView)
        val model = items[position]

        with(binding) {
            txtContentItem.text = model.content
            // The comparison is exact and case-sensitive, so any type other than "BULLET" counts
            // as a plain row.
            ivBullet.visibility = if (model.type == TYPE_BULLET)
                View.VISIBLE
            else View.GONE

            // Rows without a bullet drop the start margin kept for the bullet icon
            if (model.type != TYPE_BULLET) {
                val params = txtContentItem.layoutParams as LinearLayout.LayoutParams
                params.marginStart = 0
                txtContentItem.layoutParams = params
            } else {
                // A recycled row may have lost its start margin; the layout's 8dp comes back.
                val params = txtContentItem.layoutParams as LinearLayout.LayoutParams
                params.marginStart = DimensionUtils.dpToPx(8)
                txtContentItem.layoutParams = params
            }
        }
    }

    class TermsAndConditionsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    companion object {
        private const val TYPE_BULLET = "BULLET"
    }
}
