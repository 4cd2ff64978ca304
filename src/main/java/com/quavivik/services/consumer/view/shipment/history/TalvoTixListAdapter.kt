/*
 * Shows IxnoTo rows in a RecyclerView and draws a header on the first row unless it is hidden. A
 * collapsed flag decides how many rows are counted. The header arrow passed to each bound row
 * toggles that flag, redraws the list and notifies the owner through handleHistoryListCollapse.
 */
package com.quavivik.services.consumer.view.shipment.history

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.content.Subscription
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo

class TalvoTixListAdapter(
    var items: List<IxnoTo>,
    private val onItemClicked: (IxnoTo) -> Unit,
    private val onReorderClicked: (IxnoTo) -> Unit,
    private val handleHistoryListCollapse: () -> Unit
) : RecyclerView.Adapter<TalvoTixViewHolder>() {

    var header: Subscription? = null
    var headerHidden = false
    private var collapsed = true

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TalvoTixViewHolder =
        TalvoTixViewHolder.create(parent)

    // When not showing the full list, only the first item is displayed
    override fun getItemCount(): Int =
        if (collapsed)
            items.size
        else if (items.isEmpty())
            /**
             * An empty list yields zero rows, so onBindViewHolder never indexes into it.
             */
            0
        else
            1

    override fun onBindViewHolder(holder: TalvoTixViewHolder, position: Int) {
        val item = items[position]
        holder.render(
            item,
            position == 0 && !headerHidden,
            collapsed,
            header,
            onItemClicked,
            onReorderClicked,
            ::onHeaderArrowClicked
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun onHeaderArrowClicked() {
        collapsed = collapsed.not()
        // The row count itself changes, so the whole list is refreshed rather than single items.
        notifyDataSetChanged()
        handleHistoryListCollapse()
    }
}
