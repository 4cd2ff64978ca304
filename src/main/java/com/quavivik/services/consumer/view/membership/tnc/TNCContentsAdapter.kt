/*
 * Adapts a list of TNCContent sections. Each section row shows a title, a nested vertical list of
 * its content items drawn by TNCItemAdapter, an optional HTML description and an optional HTML
 * table in a WebView. The item-click callback is passed unchanged to each nested adapter.
 */
package com.quavivik.services.consumer.view.membership.tnc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import binding.TncContentRowBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.TNCContent
import app.ui3.HtmlFormatter
import app.util.orZero

class TNCContentsAdapter(
    private val context: Context,
    var items: List<TNCContent>,
    private val onItemClick: (TNCContent.ContentItem) -> Unit
) : RecyclerView.Adapter<TNCContentsAdapter.TitleViewHolder>() {

    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView: TextView = itemView.findViewById(R.id.txtTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder {
        return TitleViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.tnc_content_row, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        // Binds to the row view that already exists rather than inflating a new one, so one view
        // is shared by the holder and this binding.
        val itemBinding = TncContentRowBinding.bind(holder.itemView)
        val item = items[position]
        holder.titleView.text = item.title
        // A new nested adapter is made for every bind. A null contentList becomes an empty list.
        val itemAdapter: TNCItemAdapter by lazy {
            TNCItemAdapter(
                context,
                item.contentList.orEmpty(),
                onItemClick
            )
        }

        with(itemBinding.rvContents) {
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false).also {
                    // A null contentList gives a prefetch count of 0; for example, a section with
                    // 3 items prefetches 3.
                    val itemCount = item.contentList?.size.orZero()
                    it.initialPrefetchItemCount = itemCount
                }

            adapter = itemAdapter
        }

        itemBinding.txtDescription.also {
            val description = item.description
            if (description != null) {
                it.text = HtmlFormatter.toSpanned(description)
            }
            // When the description is null, the old text from a reused row stays in place but the
            // view is hidden.
            it.isVisible = description != null
        }

        itemBinding.webViewDescriptionTable.also {
            val descHtml = item.descriptionHtml
            if (descHtml != null) {
                // loadData renders the HTML string directly with a text/html type and UTF-8
                // encoding.
                it.loadData(descHtml, "text/html", "UTF-8")
            }
            // Hidden when there is no table HTML, the same way as the description above.
            it.isVisible = descHtml != null
        }
    }

    override fun getItemCount() = items.size
}
