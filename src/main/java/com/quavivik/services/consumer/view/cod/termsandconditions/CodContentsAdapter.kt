/*
 * Shows the terms as a list of titled sections. Each section row holds its own nested
 * RecyclerView, filled by a CodContentItemAdapter built from that section's contentList. The outer
 * onItemClick is passed unchanged to every nested adapter, so a link tap anywhere reaches the same
 * handler.
 */
package com.quavivik.services.consumer.view.cod.termsandconditions

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ContentsWebViewBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.CodTermsAndConditions
import com.quavivik.services.consumer.data.config.entity.CodTermsAndConditionsItem

internal class CodContentsAdapter(
  private val context: Context,
  var items: List<CodTermsAndConditions.Item>,
  private val onItemClick: (CodTermsAndConditionsItem) -> Unit
) : RecyclerView.Adapter<CodContentsAdapter.ItemViewHolder>() {

  inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The title view is looked up once per holder rather than on each bind.
     */
    val titleView: TextView = itemView.findViewById(R.id.txtTitle)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val itemView = LayoutInflater.from(parent.context).inflate(R.layout.tnc_content_row, parent, false)
    return ItemViewHolder(itemView)
  }

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    with(items[position]) {
      ContentsWebViewBinding.bind(holder.itemView).apply {
        holder.titleView.text = title

        // The lazy value is first read when the adapter is assigned below, so each bind still
        // builds a fresh adapter for the section.
        val itemAdapter by lazy {
          CodContentItemAdapter(context, this@with.contentList, onItemClick)
        }

        // A new vertical layout manager is set on each bind. Its prefetch count equals the section
        // size, so a section with 5 entries asks for 5 nested rows to be prefetched.
        rvContents.layoutManager = LinearLayoutManager(rvContents.context, LinearLayoutManager.VERTICAL, false).apply {
          initialPrefetchItemCount = this@with.contentList.size
        }
        rvContents.adapter = itemAdapter
      }
    }
  }

  override fun getItemCount(): Int {
    return items.size
  }
}
