/*
 * Renders each terms-and-conditions section as a row that holds a title and a nested vertical list
 * of that section's contents. onCreateViewHolder inflates a plain row holder. onBindViewHolder
 * fills the row every time it is bound and installs a fresh inner adapter and layout manager. The
 * items list is a public var, so whoever replaces it must notify the adapter afterwards, as the
 * fragment does.
 */
package com.quavivik.services.consumer.view.profile.termsandconditions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ContentsWebViewBinding
import termsandconditions.TermsAndConditionsAdapter
import util.DimensionUtils

import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.TermsAndConditions

class ContentsAdapter(var items: List<TermsAndConditions>) : RecyclerView.Adapter<ContentsAdapter.ContentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.tnc_content_row, parent, false)
        return ContentViewHolder(view)
    }

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        // The binding is looked up from itemView on every bind rather than kept in the holder, so
        // each bind repeats the view lookups.
        val binding = ContentsWebViewBinding.bind(holder.itemView)
        val item = items[position]

        binding.txtTitle.text = item.title

        // The lazy value is read right below, so one inner adapter is built per bind. A section
        // whose contents are null gets an empty list, which shows its title over an empty nested
        // list.
        val contentItemAdapter by lazy {
            TermsAndConditionsAdapter(
                contents = item.contents?.toMutableList() ?: ArrayList()
            )
        }

        with(binding.rvContents) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false).apply {
                // The section size is passed as it stands and may be null.
                initialPrefetchItemCount = DimensionUtils.prefetchCount(item.contents?.size)
            }
            adapter = contentItemAdapter
        }
    }

    override fun getItemCount() = items.size

    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
