/*
 * Shows a list of NeedToKnow items in a RecyclerView, one row per item with an icon loaded by
 * Glide from iconUrl and a description text. Each row gets its own binding from inflateBinding.
 * onBindViewHolder then chooses plain or span-styled text, depending on whether the description
 * holds semi-bold fragments.
 */
package pickup2

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.content.NeedToKnow
import app.format.TextSpanHelper
import app.ui.binding.CodNeedToKnowItemBinding
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags
import app.ui4.ViewBindingProvider

internal class LinkedTextAdapter(
  private val data: List<NeedToKnow>
) : RecyclerView.Adapter<LinkedTextAdapter.ItemViewHolder>(), ViewBindingProvider<CodNeedToKnowItemBinding> {
  /**
   * Every inflateBinding call replaces this, so it points only at the most recently inflated row;
   * binding code reads each holder's own binding instead.
   */
  override lateinit var binding: CodNeedToKnowItemBinding

  inner class ItemViewHolder(itemBinding: CodNeedToKnowItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
    val binding = itemBinding
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val itemBinding = inflateBinding(layoutInflater, parent)
    return ItemViewHolder(itemBinding)
  }

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    val item = data[position]

    val context = holder.binding.root.context
    val semiBoldTexts = item.description.extractSemiBoldTexts()

    context?.let {
      Glide.with(it).load(item.iconUrl).into(holder.binding.ivIcon)
    }
    // With no semi-bold fragments the description is shown unchanged, with no tag stripping and no
    // movement method set.
    if (semiBoldTexts.isEmpty()) {
      holder.binding.txtMessage.text = item.description
    } else {
      // Gives one span map per extracted fragment, e.g. two fragments yield a list of two, applied
      // to the tag-stripped description.
      val styledTextList = semiBoldTexts.map { it.createBoldSpanMap() }

      // LinkMovementMethod lets clickable spans in the text react to taps.
      holder.binding.txtMessage.movementMethod = LinkMovementMethod.getInstance()
      holder.binding.txtMessage.text = TextSpanHelper.buildSpannableText(
        fullString = item.description.stripHtmlTags(),
        listSpanString = styledTextList,
        context = context
      )
    }
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CodNeedToKnowItemBinding =
    CodNeedToKnowItemBinding.inflate(inflater, container, false).also { binding = it }

  /**
   * An empty list gives zero rows.
   */
  override fun getItemCount(): Int = data.size
}
