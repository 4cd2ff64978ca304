/*
 * Shows a list of numbered terms-and-conditions entries. Each entry has a title, a body text and,
 * when it has any, a nested list of sub-items drawn by CodTermsAndConditionsContentListAdapter.
 * Body text is always shown with HTML tags removed. When an entry has a target URL and link texts
 * are found in its content, those texts become clickable spans that pass the URL to onItemClick.
 * The nested adapter gets the same callback, so a tap at either level reaches the caller as a URL
 * string.
 */
package com.quavivik.services.consumer.view.cod.termsandconditions

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.CodTermsAndConditionsItem
import com.quavivik.services.consumer.view.common.extensions.buildClickableSpans
import com.quavivik.services.consumer.view.common.extensions.extractLinkTexts
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags
import app.format.TextSpanHelper
import com.quavivik.services.consumer.R.id as ViewIds

/**
 * The context given here is used to build the spans and the nested adapters, while rows are
 * inflated with the parent view's context.
 */
class CodTermsAndConditionsAdapter(
    private val content: List<CodTermsAndConditionsItem>,
    private val context: Context,
    private val onItemClick: (String) -> Unit
): RecyclerView.Adapter<CodTermsAndConditionsAdapter.ItemViewHolder>() {

    class ItemViewHolder(
        codTermsAndConditions: View
    ) : RecyclerView.ViewHolder(codTermsAndConditions) {
        val itemView: View = codTermsAndConditions
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.terms_and_conditions_item, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val itemView = holder.itemView
        // The position runs from 0 until content.size, the count that getItemCount reports.
        val item = content[position]

        itemView.findViewById<TextView>(ViewIds.txtTermsTitle).apply {
            text = item.numbering
        }

        // Link texts are read from the raw content, while the text on screen is the tag-stripped
        // version.
        val linkTexts = extractLinkTexts(item.content)

        // Both conditions are required. Without a link there is nothing to open, and without link
        // texts there is nothing to highlight. Either way the content is shown with tags stripped.
        if (item.targetUrl != null && linkTexts.isNotEmpty()) {
            itemView.findViewById<TextView>(ViewIds.txtTermsContent).apply {
                // LinkMovementMethod makes the clickable spans react to taps; without it the
                // highlighted text would show but ignore clicks.
                movementMethod = LinkMovementMethod.getInstance()
                text = TextSpanHelper.toSpannable(
                    context = this@CodTermsAndConditionsAdapter.context,
                    text = item.content.removeHtmlTags(),
                    spannableList = buildClickableSpans(
                        listTextNeedHighlight = linkTexts,
                        onFirstClicked = { onItemClick.invoke(item.targetUrl) }
                    ),
                    isBold = false
                )
            }
            itemView.findViewById<RecyclerView>(ViewIds.rvContentList).apply {
                // A null or empty contentList hides the nested list; otherwise it is shown and
                // filled below.
                visibility = if (item.contentList.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (!item.contentList.isNullOrEmpty()) {
                    // A new layout manager and adapter are built on every bind, so a recycled row
                    // shows the current entry's sub-items rather than those of an earlier one.
                    layoutManager = LinearLayoutManager(context)
                    adapter = CodTermsAndConditionsContentListAdapter(
                        content = item.contentList,
                        context = this@CodTermsAndConditionsAdapter.context,
                        onItemClick = { onItemClick.invoke(it) }
                    )
                }
            }
        } else {
            itemView.findViewById<TextView>(ViewIds.txtTermsContent).apply {
                text = item.content.removeHtmlTags()
            }
            itemView.findViewById<RecyclerView>(ViewIds.rvContentList).apply {
                visibility = View.GONE
                // Clearing the adapter drops sub-items left over from an entry that was bound to
                // this recycled row before.
                adapter = null
            }
        }
    }

    override fun getItemCount(): Int = content.size
}
