/*
 * A RecyclerView adapter that lists FAQ entries, each with its question text and an icon that
 * Glide loads as a bitmap. Creating a row inflates the layout and wraps it in a holder. Binding a
 * row sets the text, shows a default icon, then starts the image load. Tapping the row passes its
 * FaqItem to onItemClicked. imageTargets links each row binding to its last Glide target, so a
 * reused row drops its old request before starting a new one.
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
import app.ui.binding.FavoriteFaqItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.FaqItem

class FaqAdapter(
  val context: Context,
  var items: List<FaqItem>,
  private val onItemClicked: (FaqItem) -> Unit
) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

  /**
   * Keyed by the holder's binding, so there is at most one entry per created holder, and a new
   * request replaces the old entry.
   */
  private val imageTargets = mutableMapOf<FavoriteFaqItemBinding, CustomTarget<Bitmap>>()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(
        R.layout.favorite_faq_item_row, parent, false)
    return FaqViewHolder(view)
  }

  override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
    holder.bind(items[position])
  }

  override fun getItemCount(): Int {
    return items.size
  }

  inner class FaqViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

    val binding = FavoriteFaqItemBinding.bind(containerView)

    fun bind(item: FaqItem) {
      binding.tvFavoriteFaq.text = item.question
      // The default icon is set first so that a reused row does not show the previous item's image
      // while the new one loads.
      binding.ivFavoriteFaq.setImageResource(R.drawable.ics_o_box_alt)
      loadItemImage(item, binding)
      binding.layoutRoot.setOnClickListener {
        onRowClicked(item, it)
      }
    }

    private fun onRowClicked(item: FaqItem, view: View) {
      onItemClicked.invoke(item)
    }
  }

  private fun loadItemImage(
    item: FaqItem,
    binding: FavoriteFaqItemBinding
  ) {
    // Clearing the earlier target cancels its request, so a slow result for the item this row
    // showed before cannot overwrite the current item's icon.
    imageTargets[binding]?.let { Glide.with(context).clear(it) }
    imageTargets[binding] = Glide.with(context)
        .asBitmap()
        .load(item.iconImage)
        .into(object : CustomTarget<Bitmap>() {
          // On failure, the scale type changes and a fallback drawable is loaded into the
          // ImageView through a separate Glide request.
          override fun onLoadFailed(errorDrawable: Drawable?) {
            binding.ivFavoriteFaq.setScaleType(ImageView.ScaleType.CENTER_INSIDE)
            Glide.with(context).load(R.drawable.ics_f_photo).into(binding.ivFavoriteFaq)
          }

          override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
            try {
              binding.ivFavoriteFaq.setImageBitmap(bitmap)
            } catch (exception: Exception) {
              exception.printStackTrace()
            }
          }

          // Both callbacks leave the view unchanged, so the default icon set in bind stays until a
          // bitmap arrives.
          override fun onLoadCleared(placeholder: Drawable?) {} // No operation
          override fun onLoadStarted(placeholder: Drawable?) {} // No operation
        })
  }
}
