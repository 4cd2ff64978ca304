/*
 * Lists text points as bullet rows and bolds the parts of each string that extractSemiBoldTexts
 * returns. The count and each bind both read the public points list, so a row's text always comes
 * from the list at its position.
 */
package app.membership

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.format.TextSpanHelper
import app.ui.binding.FaqBulletItemBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags

class ParcelPointAdapter(
    private val context: Context,
    var points: List<String>,
) : RecyclerView.Adapter<ParcelPointAdapter.ParcelPointViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParcelPointViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.membership_parcel_point_item_row,
            parent,
            false
        )
        return ParcelPointViewHolder(view)
    }

    override fun getItemCount(): Int = points.size

    override fun onBindViewHolder(holder: ParcelPointViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ParcelPointViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = FaqBulletItemBinding.bind(itemView)

        fun bind(position: Int) {
            val text = points[position]
            val boldTexts = text.extractSemiBoldTexts()

            // When fragments are found, HTML tags are stripped from the text. Each fragment
            // becomes a bold span in shades4 through createBoldSpanMap, and TextSpanHelper builds
            // the styled text over the stripped string.
            if (boldTexts.isNotEmpty()) {
                binding.content.text = TextSpanHelper.buildSpannableText(
                    context = context,
                    fullString = text.stripHtmlTags(),
                    listSpanString = boldTexts.map { it.createBoldSpanMap(R.color.shades4) }
                )
            } else {
                // Without fragments the string is shown unchanged, with no tag stripping.
                binding.content.text = text
            }
        }
    }
}
