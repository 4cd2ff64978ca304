/*
 * Shows the sub-items of one terms entry as rows of text with an icon, both tinted with the same
 * colour. It uses the same link rule as the parent adapter. When a sub-item has a target URL and
 * link texts are found in its content, those texts become clickable and pass the sub-item's own
 * URL to onItemClick. The parent adapter supplies that callback and forwards it to its caller.
 */
package com.quavivik.services.consumer.view.cod.termsandconditions

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.CodTermsAndConditionsItem
import com.quavivik.services.consumer.view.common.extensions.buildClickableSpans
import com.quavivik.services.consumer.view.common.extensions.extractLinkTexts
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags
import app.format.TextSpanHelper
import com.quavivik.services.consumer.R.id as ViewIds

/**
 * content holds the ContentItem entries of one CodTermsAndConditionsItem, one row per entry.
 */
class CodTermsAndConditionsContentListAdapter(
    private val content: List<CodTermsAndConditionsItem.ContentItem>,
    private val context: Context,
    private val onItemClick: (String) -> Unit
): RecyclerView.Adapter<CodTermsAndConditionsContentListAdapter.ContentItemViewHolder>() {

    class ContentItemViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {
        val itemView: View = view
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentItemViewHolder {
        return ContentItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.cod_content_item_row, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ContentItemViewHolder, position: Int) {
        val itemView = holder.itemView
        val item = content[position]

        val linkTexts = extractLinkTexts(item.content)
        // The colour is resolved on each bind through ContextCompat from the adapter's context.
        val foregroundColor = ContextCompat.getColor(context, R.color.shades4)


        itemView.findViewById<TextView>(ViewIds.txtContentItem).apply {
            // The tint is set before the branch below, so linked rows and plain rows get the same
            // colour; setColorFilter applies it to the icon image as well.
            setTextColor(foregroundColor)
        }
        itemView.findViewById<ImageView>(ViewIds.imgContentItem).apply {
            setColorFilter(foregroundColor)
        }

        // Both a target URL and at least one link text are required, as in the parent adapter;
        // otherwise the row falls to plain text.
        if (item.targetUrl != null && linkTexts.isNotEmpty()) {
            itemView.findViewById<TextView>(ViewIds.txtContentItem).apply {
                // Without LinkMovementMethod the clickable spans would not receive taps.
                movementMethod = LinkMovementMethod.getInstance()
                text = TextSpanHelper.toSpannable(
                    context = this@CodTermsAndConditionsContentListAdapter.context,
                    text = item.content.removeHtmlTags(),
                    spannableList = buildClickableSpans(
                        listTextNeedHighlight = linkTexts,
                        onFirstClicked = { onItemClick.invoke(item.targetUrl) }
                    ),
                    isBold = false
                )
            }
        } else {
            // Rows without a URL or without link texts show the tag-stripped content as plain
            // text.
            itemView.findViewById<TextView>(ViewIds.txtContentItem).apply {
                text = item.content.removeHtmlTags()
            }
        }

    }

    override fun getItemCount(): Int = content.size

}
