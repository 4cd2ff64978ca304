/*
 * Shows at most eight FAQ categories in a RecyclerView, loading each icon through Glide into a
 * per-row bitmap target. When there are more than eight categories, the eighth cell becomes a
 * fixed "another category" entry with a grid icon. Holders are recycled, so the adapter keeps one
 * pending target per row binding and clears it before every new load. Each holder also restores
 * its original background, elevation and scale type before binding, because the targets change
 * those.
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
import app.ui.binding.CategoryItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.FaqCategory
import androidx.core.content.ContextCompat

class FaqCategoryAdapter(
    val context: Context,
    var items: List<FaqCategory>,
    private val onItemClicked: (position: Int) -> Unit
) : RecyclerView.Adapter<FaqCategoryAdapter.FaqCategoryViewHolder>() {
    /**
     * Maps each row binding to its in-flight image target; an entry is replaced on every load and
     * removed on clear, so a binding has at most one.
     */
    private val imageTargets = HashMap<CategoryItemBinding, FaqCategoryImageTarget>()

    private fun clearCategoryImage(binding: CategoryItemBinding) {
        // First cancels the old target, then any direct load into the ImageView (the failure
        // fallback), then blanks the icon, so a late result from a previous category cannot land
        // on this row.
        imageTargets.remove(binding)?.let { Glide.with(context).clear(it) }
        Glide.with(context).clear(binding.icon)
        binding.icon.setImageDrawable(null)
    }

    private fun loadCategoryImage(categoryItem: FaqCategory, binding: CategoryItemBinding) {
        clearCategoryImage(binding)
        imageTargets[binding] = Glide.with(context)
            .asBitmap()
            .load(categoryItem.iconImage)
            .into(FaqCategoryImageTarget(binding, this))
    }

    override fun getItemCount(): Int {
        // Caps the list at 8 rows: 12 items give 8 rows with position 7 as the overflow cell,
        // while 5 items give 5 rows.
        return if (items.size > 8) 8 else items.size
    }

    override fun onBindViewHolder(holder: FaqCategoryViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqCategoryViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context).inflate(R.layout.category_faq_item_row, parent, false)
        return FaqCategoryViewHolder(layoutInflater)
    }

    companion object {}

    inner class FaqCategoryViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
        private val binding = CategoryItemBinding.bind(containerView)
        /**
         * These three values are captured once from the freshly inflated layout, so bind can undo
         * what an image target changed for a previous item.
         */
        private val defaultBackground = binding.categoryLayout.background
        private val defaultElevation = binding.categoryLayout.elevation
        private val defaultScaleType = binding.icon.scaleType

        fun bind(faqCategory: FaqCategory, position: Int) {
            binding.categoryLayout.background = defaultBackground
            binding.categoryLayout.elevation = defaultElevation
            binding.icon.scaleType = defaultScaleType
            // This uses the same threshold as getItemCount: only when items exceed eight does
            // position 7 stand for the rest instead of items[7]. Clearing first stops a pending
            // load from replacing the grid icon.
            if (items.size > 8 && position == 7) {
                binding.name.text = context.getString(R.string.help_page_another_category)
                clearCategoryImage(binding)
                binding.icon.setImageResource(R.drawable.ics_f_grid)
            } else {
                binding.name.text = faqCategory.categoryName
                loadCategoryImage(faqCategory, binding)
            }
            // The callback gets the raw position, so receivers must treat 7 as the overflow cell
            // when the list holds more than eight items.
            binding.layout.setOnClickListener { onItemClicked.invoke(position) }
        }
    }


    class FaqCategoryImageTarget(
        private val binding: CategoryItemBinding,
        private val adapter: FaqCategoryAdapter
    ) : CustomTarget<Bitmap>() {
        /**
         * On success the icon is crop-filled and the card swaps to the red rounded background;
         * view errors are printed, not rethrown.
         */
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            try {
                binding.icon.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.categoryLayout.background = ContextCompat.getDrawable(adapter.context, R.drawable.bg_rounded_red1_12)
                binding.icon.setImageBitmap(resource)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {}

        /**
         * Failure flattens the card to zero elevation and shows the stock photo through a direct
         * Glide load, which clearCategoryImage later cancels via clear(binding.icon).
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            binding.categoryLayout.background = ContextCompat.getDrawable(adapter.context, R.drawable.bg_rounded_pensive2_12)
            binding.categoryLayout.elevation = 0f
            Glide.with(adapter.context).load(R.drawable.ics_f_photo).into(binding.icon)
        }

        override fun onLoadStarted(placeholder: Drawable?) {}
    }
}
