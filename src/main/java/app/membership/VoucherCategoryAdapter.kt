/*
 * Shows voucher categories as rows, each with a title, a background and a remote icon, and reports
 * taps by row position through onItemClicked. onBindViewHolder hands each item and its position to
 * ViewHolder.bind. That method fills the text, picks the background, starts the icon load and sets
 * the click listener. loadIcon keeps the current Glide target in the icon's tag, so the next bind
 * of a recycled row can cancel it first.
 */
package app.membership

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
import com.quavivik.services.consumer.data.config.entity.MembershipVoucherCategory
import androidx.core.content.ContextCompat

class VoucherCategoryAdapter(
    val context: Context,
    var items: List<MembershipVoucherCategory>,
    private val onItemClicked: (Int) -> Unit
) : RecyclerView.Adapter<VoucherCategoryAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.category_faq_item_row, parent, false)
        )
    }

    private fun loadIcon(item: MembershipVoucherCategory, binding: CategoryItemBinding) {
        (binding.icon.tag as? ImageTarget)?.let { Glide.with(context).clear(it) }
        val target = ImageTarget(binding)
        binding.icon.tag = target
        Glide.with(context)
            .asBitmap()
            .load(item.imageUrl)
            .into(target)
    }

    inner class ViewHolder(containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        private val binding = CategoryItemBinding.bind(containerView)

        fun bind(category: MembershipVoucherCategory, position: Int) {
            binding.name.text = category.title
            // An empty deeplinkUrl gets the shades background, and any non-empty link gets the red
            // one.
            if (category.deeplinkUrl.isEmpty()) {
                binding.categoryLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_shades1_12)
            } else {
                binding.categoryLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_red1_12)
            }
            loadIcon(category, binding)
            // The position given to bind is captured here and passed to onItemClicked on tap.
            binding.layout.setOnClickListener {
                onItemClicked(position)
            }
        }
    }

    /**
     * Built with no size, so Glide loads the bitmap at its original size.
     */
    private class ImageTarget(private val binding: CategoryItemBinding) :
        CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            // Any exception while applying the bitmap is printed and dropped, which leaves the
            // icon as it was.
            try {
                binding.icon.scaleType = ImageView.ScaleType.CENTER_CROP
                binding.icon.setImageBitmap(resource)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        /**
         * The view drops the cleared bitmap and shows the placeholder instead.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            binding.icon.setImageDrawable(placeholder)
        }
    }
}
