/*
 * Feeds a RecyclerView with notification rows, binding the items entry at each position, plus the
 * shared click callback, into a NotificationViewHolder.
 */
package app.notification.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.domain.notification.entity.NotificationHistory

class NotificationHistoryAdapter(
    var items: MutableList<NotificationHistory>,
    private val onItemClicked: (NotificationHistory) -> Unit
) : RecyclerView.Adapter<NotificationViewHolder>() {
    /**
     * Changing items does not redraw anything by itself; the screen updates only after one of
     * RecyclerView's notify calls.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(items[position], onItemClicked)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        return NotificationViewHolder.inflate(parent)
    }
}
