/*
 * Generic view holder that hands binding to caller callbacks: the configurator edits the row view,
 * and an optional click callback receives the item and its bind-time position. A false recyclable
 * flag keeps the holder out of the recycled pool.
 */
package app.ui4

import android.view.View
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNCHECKED_CAST")
open class ItemViewHolder<T>(open val containerView: View,
                        recyclable: Boolean) : RecyclerView.ViewHolder(containerView) {

    init {
        setIsRecyclable(recyclable)
    }

    open fun bind(item: T,
             configView: ((item: T, view: View) -> Unit)?,
             onItemClicked: ((item: T, position: Int) -> Unit)?,
             position: Int) {

        // With no context the bind is skipped, so neither callback runs.
        if (containerView.context == null) return

        configView?.invoke(item, containerView)
        onItemClicked?.let { _ ->
            containerView.setOnClickListener { _ ->
                onItemClicked.invoke(
                        item,
                        position
                )
            }
        }
    }

    companion object {
        fun <T> create(containerView: View,
                       recyclable: Boolean) = ItemViewHolder<T>(containerView, recyclable)
    }
}
