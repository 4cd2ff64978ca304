/*
 * Shows a list of shipment "need to know" entries, each with an icon from a URL, a description and
 * a separator line between rows. RecyclerView calls onCreateViewHolder to inflate each row's
 * binding through inflateBinding, then onBindViewHolder fills it in. Link texts and semi-bold
 * texts are pulled out of the description, turned into spans, and passed with the link-free
 * description to TextSpanHelper. A click on any link in a row reports that row's whole item
 * through onItemClick. The list is fixed when the adapter is built.
 */
package com.quavivik.services.consumer.view.bravinia.regular

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.ShipmentNeedToKnow.ShipmentNeedToKnowItem
import com.quavivik.services.consumer.view.common.extensions.extractLinkTexts
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.textWithoutLinks
import com.quavivik.services.consumer.view.common.extensions.toClickableSpan
import com.quavivik.services.consumer.view.common.extensions.toPlainText
import app.ui4.ViewBindingProvider as ViewBindingHost
import app.ui.binding.NeedToKnowItemBinding as ShipmentNeedToKnowItemBinding
import app.format.TextSpanHelper

class ShipmentNeedToKnowAdapter(
  private val needToKnowList: List<ShipmentNeedToKnowItem>,
  private val onItemClick: (item: ShipmentNeedToKnowItem) -> Unit
) : RecyclerView.Adapter<ShipmentNeedToKnowAdapter.ItemViewHolder>(),
  ViewBindingHost<ShipmentNeedToKnowItemBinding> {

  /**
   * Holds the binding from the latest inflateBinding call; each row keeps its own binding in its
   * ItemViewHolder, and binding uses that one.
   */
  override lateinit var binding: ShipmentNeedToKnowItemBinding

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ShipmentNeedToKnowItemBinding {
    binding = ShipmentNeedToKnowItemBinding.inflate(inflater, container, false)
    return binding
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return ItemViewHolder(inflateBinding(inflater, parent))
  }

  override fun getItemCount(): Int {
    return needToKnowList.size
  }

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    val context = holder.binding.root.context
    // Both extractions read the same description; a null description leaves both lists null.
    val item = needToKnowList[position]
    val loremTexts = item.description?.let { description ->
      description.extractLinkTexts()
    }
    val tipsText = item.description?.let { description ->
      description.extractSemiBoldTexts()
    }

    holder.binding.run {
      Glide.with(context).load(item.iconUrl).into(itemIcon)

      // Plain text is used only when the description has neither links nor semi-bold parts. A null
      // description gives null lists, so it goes to the else branch and is built from an empty
      // string with no parts.
      if (loremTexts?.isEmpty() == true && tipsText?.isEmpty() == true) {
        needToKnowText.text = item.description
      } else {
        // Plain parts first, then the links that report a click on this item
        val contentBold = ArrayList<CharSequence>()
        tipsText?.mapTo(contentBold) { tips -> tips.toPlainText() }
        // Every link in the row gets the same callback, so the click reports the item, not which
        // link was tapped.
        loremTexts?.mapTo(contentBold) { lorem ->
          lorem.toClickableSpan({
            onItemClick(item)
          }, R.color.interpack5, R.font.montserrat_semi_bold)
        }

        // Without LinkMovementMethod the TextView does not pass taps to the clickable spans.
        needToKnowText.movementMethod = LinkMovementMethod.getInstance()
        needToKnowText.text = TextSpanHelper.buildText(
          context,
          item.description?.textWithoutLinks() ?: "",
          contentBold
        )
      }

      // Hides the separator under the last row only; with 3 items, row 2 has none.
      separator.isVisible = position != needToKnowList.size - 1
    }
  }

  inner class ItemViewHolder(val binding: ShipmentNeedToKnowItemBinding) :
    RecyclerView.ViewHolder(binding.root)
}
