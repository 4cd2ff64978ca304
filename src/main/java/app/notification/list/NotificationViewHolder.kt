/*
 * Draws one notification row and styles it by read state. bind fills in the date, title, body and
 * image, then applyReadState chooses the read or unread look. A click switches the row to the read
 * look before calling back. Both branches set the background and the card color, because a
 * recycled holder still carries the previous row's styling.
 */
package app.notification.list

import android.content.Context
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.di2.GlideHelper
import app.ui.binding.NotificationPromoRowBinding
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.notification.entity.NotificationHistory
import com.quavivik.services.consumer.view.notification.NotificationEvent

class NotificationViewHolder(
    val containerView: View
) : RecyclerView.ViewHolder(containerView) {

    private val binding = NotificationPromoRowBinding.bind(containerView)

    private fun markAsRead(context: Context) {
        binding.rowBackground.setBackgroundResource(R.drawable.bg_white_outline_shades2_rounded_4)
        binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white))
        binding.rowBackground.setBackgroundResource(R.drawable.bg_white_outline_shades2_rounded_4)
    }

    private fun applyReadState(notificationHistory: NotificationHistory, context: Context) {
        // Any value other than true, including null if isRead allows it, takes the unread look.
        when (notificationHistory.isRead) {
            true -> markAsRead(context)
            else -> {
                binding.rowBackground.setBackgroundResource(R.color.transparent)
                binding.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.interpack1))
            }
        }
    }

    fun bind(
        item: NotificationHistory,
        onItemClicked: (NotificationHistory) -> Unit
    ) {
        val context = containerView.context ?: return

        val bulkNotification = item.notificationHistoryData.event ==
                NotificationEvent.BULK_NOTIFICATION.eventName

        // DateUtils.isToday compares against the device's current day, so a row from today shows
        // only hours and minutes, while older rows show day, short month and year.
        val dateFormat = when {
            DateUtils.isToday(item.createdAt.time) -> "HH:mm"
            else -> "dd MMM yyyy"
        }

        binding.dateText.text = ScheduleUtils.formatDate(item.createdAt, dateFormat)

        binding.titleText.text = item.notificationHistoryTitle
        // Bulk notifications show the wording from their data payload instead of the body.
        binding.bodyText.text =
            if (bulkNotification) item.notificationHistoryData.notificationWording
            else item.notificationHistoryBody

        GlideHelper.with(context).load(item.notificationHistoryData.imageUrl).into(binding.image)

        applyReadState(item, context)

        // The listener is reset on every bind, so a recycled holder reports its current item; the
        // click restyles only the view, and the next bind follows item.isRead again.
        containerView.setOnClickListener {
            markAsRead(context)
            onItemClicked(item)
        }
    }

    companion object {
        fun inflate(
            parent: ViewGroup
        ): NotificationViewHolder {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            return NotificationViewHolder(
                LayoutInflater
                    .from(parent.context)
                    .inflate(R.layout.notification_promo_row, parent, false)
            )
        }
    }
}
