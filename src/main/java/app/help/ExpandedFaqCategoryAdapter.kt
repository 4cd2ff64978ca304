/*
 * Shows every FAQ category in a RecyclerView, one row per item with its name and an icon that
 * Glide fetches as a bitmap. Binding sets the text and starts the image load into a new
 * ExpandedFaqImageTarget, which holds the row's binding and this adapter. It also wires a click
 * that reports the bound position. The target, not the ImageView, decides the row's look: a red
 * rounded background when the bitmap arrives, and a neutral one with a stock photo icon on
 * failure.
 */
package app.help

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ExpandedCategoryFaqItemRowBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.FaqCategory
import androidx.core.content.ContextCompat

class ExpandedFaqCategoryAdapter(
    val context: Context,
    private val items: List<FaqCategory>,
    private val onItemClicked: (position: Int) -> Unit
) : RecyclerView.Adapter<ExpandedFaqCategoryAdapter.ExpandedFaqViewHolder>() {
    private fun loadCategoryImage(categoryItem: FaqCategory, binding: ExpandedCategoryFaqItemRowBinding) {
        Glide.with(context)
            .asBitmap()
            .load(categoryItem.iconImage)
            .into(ExpandedFaqImageTarget(binding, this))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpandedFaqViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context).inflate(R.layout.expanded_category_faq_item_row, parent, false)
        return ExpandedFaqViewHolder(layoutInflater)
    }

    override fun onBindViewHolder(holder: ExpandedFaqViewHolder, position: Int) {
        // Each holder is marked non-recyclable, so a row view is not handed to another position
        // while a Glide target started for it may still write into its binding.
        holder.setIsRecyclable(false)
        holder.bind(items[position], position)
    }

    inner class ExpandedFaqViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
        private val binding = ExpandedCategoryFaqItemRowBinding.bind(containerView)

        fun bind(item: FaqCategory, position: Int) {
            binding.tvCategoryName.text = item.categoryName
            loadCategoryImage(item, binding)
            binding.rootCategoryItem.setOnClickListener { onItemClicked.invoke(position) }
        }
    }

    class ExpandedFaqImageTarget(
        private val binding: ExpandedCategoryFaqItemRowBinding,
        private val adapter: ExpandedFaqCategoryAdapter
    ) : CustomTarget<Bitmap>() {
        /**
         * Runs on success: it switches to CENTER_CROP and the red rounded background before
         * showing the bitmap. Any exception from these view updates is printed and dropped rather
         * than thrown back into Glide.
         */
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            try {
                binding.ivCategory.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.clCategoryItem.background = ContextCompat.getDrawable(adapter.context, R.drawable.bg_rounded_red1_12)
                binding.ivCategory.setImageBitmap(resource)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {}

        /**
         * On failure the row gets the neutral rounded background, and Glide loads the bundled
         * photo drawable straight into the ImageView, bypassing this target.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            binding.clCategoryItem.background = ContextCompat.getDrawable(adapter.context, R.drawable.bg_rounded_pensive2_12)
            Glide.with(adapter.context).load(R.drawable.ics_f_photo).into(binding.ivCategory)
        }

        override fun onLoadStarted(placeholder: Drawable?) {}
    }
}
