/*
 * Binds a list of privacy policy sections to rows. Each row has a title, hidden when empty, and a
 * nested vertical list that shows the section's contents and table contents through its own item
 * adapter. The list is swapped through setItems, which does not notify, so callers must notify
 * afterwards.
 */
package com.quavivik.services.consumer.view.profile.privacypolicy

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ContentsWebViewBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.PrivacyPolicy
import app.util.orZero

class PrivacyPolicyContentsAdapter constructor(
    private val context: Context,
    private var items: List<PrivacyPolicy>
) : RecyclerView.Adapter<PrivacyPolicyContentsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.tnc_content_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = ContentsWebViewBinding.bind(holder.itemView)
        val item = items[position]

        binding.txtTitle.isVisible = item.title.isNotEmpty()
        binding.txtTitle.text = item.title

        // Each row gets its own adapter for the policy's items and table contents
        val itemAdapterLazy = lazy {
            // Null contents or tableContents become empty lists, so the item adapter never
            // receives null.
            PrivacyPolicyItemAdapter(
                context,
                item.contents ?: arrayListOf(),
                item.tableContents ?: arrayListOf()
            )
        }

        val layoutManager = LinearLayoutManager(
            binding.rvContents.context,
            LinearLayoutManager.VERTICAL,
            false
        ).apply {
            // The prefetch count follows the number of contents entries; when contents is null the
            // size is null and orZero supplies the value.
            initialPrefetchItemCount = item.contents?.size.orZero()
        }
        binding.rvContents.layoutManager = layoutManager
        // The lazy is resolved right away, so a new item adapter is built on every bind, even for
        // a recycled row.
        binding.rvContents.adapter = resolveItemAdapter(itemAdapterLazy)
    }

    private fun resolveItemAdapter(lazy: Lazy<PrivacyPolicyItemAdapter>): PrivacyPolicyItemAdapter {
        return lazy.value
    }

    fun setItems(items: List<PrivacyPolicy>) {
        // No notify happens here; the fragment calls notifyDataSetChanged right after.
        this.items = items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
