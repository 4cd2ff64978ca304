/*
 * Binds each cash-on-delivery terms item to a bulleted row whose text has its HTML tags stripped.
 * Before stripping, the raw content is scanned for link and semi-bold markers. If any are found,
 * the adapter builds a list of span maps and passes it to TextSpanHelper together with the
 * stripped text. Tapping a link span passes the whole item to onItemClick, so the caller decides
 * what to open.
 */
package com.quavivik.services.consumer.view.cod.termsandconditions

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.format.TextSpanHelper
import app.ui.binding.ContentItemBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.CodTermsAndConditionsItem
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.createClickableSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractLinkTexts
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags

class CodContentItemAdapter(
  private val context: Context,
  private var contentList: List<CodTermsAndConditionsItem>,
  private val onItemClick: (CodTermsAndConditionsItem) -> Unit
) :
  RecyclerView.Adapter<CodContentItemAdapter.ItemViewHolder>() {

  class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    /**
     * This inflates a plain row, and onBindViewHolder binds ContentItemBinding to it again on
     * every bind.
     */
    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.privacy_policy_item_row, parent, false)
    return ItemViewHolder(itemView)
  }

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    val item = contentList[position]
    // Markers are read from the raw content because stripping the tags would remove them.
    val linkTexts = item.content.extractLinkTexts()
    val semiBoldTexts = item.content.extractSemiBoldTexts()
    ContentItemBinding.bind(holder.itemView).apply {
      // The bullet is set visible on every bind, so recycled rows always show it.
      ivBullet.isVisible = true
      // Spans are built only for clickable links with a target or semi-bold parts
      if ((linkTexts.isNotEmpty() && item.targetUrl != null) || semiBoldTexts.isNotEmpty()) {
        val spanText = mutableListOf<Map<String, Any>>()
        semiBoldTexts.forEach { spans ->
          spanText.add(
            spans.createBoldSpanMap()
          )
        }
        // Link spans need a targetUrl. An item with a semi-bold part and a link but a null
        // targetUrl takes the span branch yet gets only bold styling, and its link text stays
        // plain.
        if (item.targetUrl != null) linkTexts.forEach { text ->
          spanText.add(
            text.createClickableSpanMap(
              { onItemClick.invoke(item) },
              R.color.interpack7,
              R.font.montserrat_semi_bold
            )
          )
        }
        // Without LinkMovementMethod, the clickable spans would not react to taps.
        txtContentItem.movementMethod = LinkMovementMethod.getInstance()
        // The spans are applied to the stripped text, so the extracted texts must match it as it
        // appears after stripping.
        txtContentItem.text = TextSpanHelper.buildSpannableText(context, item.content.stripHtmlTags(), spanText)
      } else {
        // Plain items show content with the tags stripped.
        txtContentItem.text = item.content.stripHtmlTags()
      }
    }
  }

  override fun getItemCount(): Int {
    return contentList.size
  }
}
