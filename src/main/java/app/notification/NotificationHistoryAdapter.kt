/*
 * Shows NotificationHistory entries in a RecyclerView with one view type, passing each row's entry
 * and both callbacks to NotificationViewHolder.bindItem.
 */
package app.notification

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.domain.notification.entity.NotificationHistory

/**
 * items is read on every count and bind, so callers that change or replace it must call a notify
 * method before rows shift.
 */
class NotificationHistoryAdapter(
    var items: MutableList<NotificationHistory>,
    private val onItemClicked: (NotificationHistory) -> Unit,
    private val trackNotificationDetailsProcessed: (NotificationHistory) -> Unit
) : RecyclerView.Adapter<NotificationViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bindItem(items[position], onItemClicked, trackNotificationDetailsProcessed)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder =
        NotificationViewHolder.createHolder(parent)
}
