/*
 * Displays a list of privacy-policy child items as rows inflated from one row layout, each showing
 * the item's content text. A row whose type is ALPHABET gets a letter label taken from a localized
 * alphabet string at the row's position, and any other row hides its label and bullet and drops
 * the text margin. The view holder records the layout's original text margin when it is created,
 * so a recycled row can get that margin back after a non-ALPHABET binding set it to zero.
 */
package app.privacypolicy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CodContentItemRowBinding
import util.DimensionUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.PrivacyPolicy

private typealias ChildItem =
    PrivacyPolicy.ChildItem

class PrivacyPolicyAdapter(
    private val context: Context,
    var childContents: List<ChildItem>
) :
    RecyclerView.Adapter<PrivacyPolicyAdapter.PrivacyPolicyViewHolder>() {

    class PrivacyPolicyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Read once, when the freshly inflated view still has its layout-defined margin, before
         * any binding changes the shared layout params.
         */
        val defaultMarginStart =
            (CodContentItemRowBinding.bind(itemView).txtContentItem.layoutParams as LinearLayout.LayoutParams).marginStart
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivacyPolicyViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.cod_content_item_row, parent, false)
        return PrivacyPolicyViewHolder(view)
    }

    override fun onBindViewHolder(holder: PrivacyPolicyViewHolder, position: Int) {
        val binding = CodContentItemRowBinding.bind(holder.itemView)
        val item = childContents[position]

        binding.txtContentItem.text = item.content
        // Horizontal padding is reset to 8dp on every bind, and the existing top and bottom
        // padding are passed back unchanged.
        binding.root.setPadding(DimensionUtils.dpToPx(8), binding.root.paddingTop, DimensionUtils.dpToPx(8), binding.root.paddingBottom)

        if (item.type == ALPHABET) {
            val numbering = binding.txtNumbering
            val alphabet = numbering.context.getString(R.string.general_alphabet)
            // The label is the single character at the row's position plus a period, so row 0
            // shows the first letter of the resource string followed by ".".
            numbering.text = alphabet.substring(position, position + 1).plus(".")
            numbering.visibility = View.VISIBLE
            // Restores the margin captured in the holder, undoing a zero margin left by an earlier
            // non-ALPHABET binding of this recycled view.
            binding.txtContentItem.layoutParams =
                (binding.txtContentItem.layoutParams as LinearLayout.LayoutParams).apply { marginStart = holder.defaultMarginStart }
        } else {
            binding.ivBullet.visibility = View.GONE
            binding.txtNumbering.visibility = View.GONE
            binding.txtContentItem.layoutParams =
                (binding.txtContentItem.layoutParams as LinearLayout.LayoutParams).apply { marginStart = 0 }
        }

    }

    override fun getItemCount(): Int {
        // Reads the current list each time, so the count follows whatever list is assigned to
        // childContents.
        return childContents.size
    }

    companion object {
        private const val ALPHABET = "ALPHABET"
    }

}
