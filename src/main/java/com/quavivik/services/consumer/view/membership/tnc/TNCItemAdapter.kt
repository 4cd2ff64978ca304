/*
 * Shows a list of terms content items, one row each. Each row can hold a web view with optional
 * HTML and a text view. The text view either gets clickable link phrases or is rendered from HTML.
 * Each row can also hold a nested list of child items. onBindViewHolder pulls link phrases from
 * the item's content, and setData fills the row. Child items recurse through a new TNCItemAdapter
 * that shares the same context and onItemClick, so a tap at any depth reaches the same callback.
 */
package com.quavivik.services.consumer.view.membership.tnc

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ContentItemBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.TNCContent.ContentItem
import com.quavivik.services.consumer.view.common.extensions.toSpanMapList
import com.quavivik.services.consumer.view.common.extensions.extractLinkTexts
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags
import app.ui3.HtmlFormatter
import app.format.TextSpanHelper

class TNCItemAdapter(
    val context: Context,
    var contentList: List<ContentItem>,
    val onItemClick: (ContentItem) -> Unit
) : RecyclerView.Adapter<TNCItemAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TNCItemAdapter.ItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.privacy_policy_item_row, parent, false)
        return ItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun onBindViewHolder(
        holder: TNCItemAdapter.ItemViewHolder,
        position: Int
    ) {
        val content = contentList[position]
        // The phrases are extracted on every bind. setData only uses them when the item also has a
        // targetUrl.
        val linkTexts = content.content.extractLinkTexts()

        // A new binding is made from itemView on each bind, because the holder stores no binding.
        ContentItemBinding.bind(holder.itemView).setData(content, linkTexts)
    }

    private fun ContentItemBinding.setData(data: ContentItem, linkTexts: List<String>) {
        this.webViewContentItem.apply {
            data.contentHtml?.let { loadData(it, "text/html", "UTF-8") }
            // When contentHtml is null, loadData is skipped and the web view is hidden.
            isVisible = data.contentHtml != null
        }
        // Clickable text needs both a targetUrl and at least one link phrase. A targetUrl with no
        // phrases falls back to plain HTML formatting.
        if (data.targetUrl != null && linkTexts.isNotEmpty()) {
            this.txtContentItem.apply {
                // Without LinkMovementMethod, the clickable spans would not receive taps.
                this.movementMethod = LinkMovementMethod.getInstance()
                // Every span's callback passes the whole item, not the phrase that was tapped.
                val spanMap = linkTexts.toSpanMapList(
                    spanColor = R.color.interpack7,
                    spanFace = R.font.montserrat_semi_bold,
                    callback = { onItemClick(data) }
                )
                this.text = TextSpanHelper.buildSpannableText(
                    context = this@TNCItemAdapter.context,
                    fullString = data.content.stripHtmlTags(),
                    listSpanString = spanMap
                )
            }
        } else {
            this.txtContentItem.text = HtmlFormatter.toSpanned(data.content)
        }
        // Visibility is reset on every bind, so a recycled row never keeps a previous item's
        // nested list showing.
        this.rvContents.isVisible = !data.contentList.isNullOrEmpty()

        // Nested content items are shown in their own list with the same click handler
        if (!data.contentList.isNullOrEmpty()) {
            val itemContents = data.contentList
            // The lazy value is read once, when it is assigned as the adapter below, so it is
            // built at that point.
            val innerAdapter by lazy {
                TNCItemAdapter(
                    context = context,
                    contentList = itemContents,
                    onItemClick = onItemClick
                )
            }

            LinearLayoutManager(
                /* context = */ rvContents.context,
                /* orientation = */ LinearLayoutManager.VERTICAL,
                /* reverseLayout = */ false
            ).apply {
                // The prefetch count is set to the number of children, so three children give a
                // prefetch count of 3.
                initialPrefetchItemCount = data.contentList.size
            }.also {
                rvContents.layoutManager = it
                rvContents.adapter = innerAdapter
            }
        }

    }
    /**
     * The holder keeps no state of its own.
     */
    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
