/*
 * Fills one numbered help line: bind writes the number through a format string and sets the text
 * beside it. The sheet calls it directly, not through a RecyclerView adapter.
 */
package torvetia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NumberingItemBinding
import com.quavivik.services.consumer.R

class TorveTiaItemViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
    fun bind(item: String, position: Int) {
        with(containerView.context) {
            with(NumberingItemBinding.bind(itemView)) {
                // position is shown exactly as given. The sheet passes index + 1, so its first
                // line shows 1.
                numberingText.text = getString(R.string.otp_help_item_format, position)
                itemText.text = item
            }
        }
    }

    companion object Factory {
        fun create(parent: ViewGroup): TorveTiaItemViewHolder =
            LayoutInflater.from(parent.context).inflate(R.layout.otp_help_item_row, parent, false)
                .run {
                    TorveTiaItemViewHolder(this)
                }
    }
}
