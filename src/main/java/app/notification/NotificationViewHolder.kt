/*
 * Binds one notification history entry into a RecyclerView row: a category icon and heading, a
 * time string, the title and body, an optional image or GIF loaded through Glide, and extras that
 * depend on category and status. createHolder inflates the row, and bindItem runs on every bind.
 * It first clears Glide requests left over from the item this recycled holder showed before, then
 * fills the text, starts image loads and calls bindDetails, which may call bindCheckForMore to
 * append a tappable link to the body. Tapping the row reports through onItemClicked, while tapping
 * the link reports through trackNotificationDetailsProcessed and then navigates through Router.
 */
package app.notification

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.format.DateUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.di2.GlideHelper
import app.ui.binding.NotificationItemBinding
import app.ui3.LinkClickableSpan
import app.util2.ScheduleUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.notification.entity.NotificationHistory
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.notification.NotificationEvent
import java.util.Locale

/**
 * The suppressions cover the literal 6 in bindCheckForMore and the nested binding.run, let and
 * anonymous target blocks.
 */
@Suppress("MagicNumber", "NestedBlockDepth", "NestedScopeFunctions")
class NotificationViewHolder(
    val containerView: View
) : RecyclerView.ViewHolder(containerView) {

    private val binding: NotificationItemBinding = NotificationItemBinding.bind(containerView)

    /**
     * These hold the targets of the current item's Glide loads so the next bindItem can clear
     * them; without that, a late result for the previous item's URL could still land in this
     * recycled row.
     */
    private var imageTarget: CustomTarget<Bitmap>? = null
    private var gifTarget: CustomTarget<GifDrawable>? = null

    companion object ViewHolderFactory {
        /**
         * attachToRoot is false because RecyclerView attaches the returned view itself.
         */
        fun createHolder(parent: ViewGroup): NotificationViewHolder {
            return NotificationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.notification_all_row, parent, false))
        }
    }

    fun bindItem(
        item: NotificationHistory,
        onItemClicked: (NotificationHistory) -> Unit,
        trackNotificationDetailsProcessed: (NotificationHistory) -> Unit
    ) {
        val context = containerView.context ?: return

        // Both stored targets are cleared, and so is any request bound straight to ivImageInfo
        // (the GIF's second request or the failure placeholder), so no earlier load can overwrite
        // this item's image.
        imageTarget?.let { Glide.with(context).clear(it) }
        gifTarget?.let { Glide.with(context).clear(it) }
        imageTarget = null
        gifTarget = null
        Glide.with(context).clear(binding.ivImageInfo)

        // Bulk notifications and first-login email reminders take their body from
        // notificationHistoryData.notificationWording instead of notificationHistoryBody.
        val isBulkMessage = item.notificationHistoryData.event == NotificationEvent.BULK_NOTIFICATION.eventName ||
            item.notificationHistoryData.event == NotificationEvent.FIRST_LOGIN_EMAIL_REMINDER.eventName

        binding.run {
            tvNotificationType.text = getPagerTitle(context, item.notificationCategoryId)
            ivNotificationType.setImageResource(getIconResource(item.notificationCategoryId))

            // Entries created today show only a 24-hour time such as "14:05"; older entries show
            // day, short month name and year instead.
            tvNotificationTime.text = ScheduleUtils.formatDate(
                item.createdAt,
                if (DateUtils.isToday(item.createdAt.time)) "HH:mm" else "dd MMM yyyy"
            )
            tvNotificationTitle.text = item.notificationHistoryTitle

            if (isBulkMessage) {
                tvNotificationBody.text = item.notificationHistoryData.notificationWording
            } else {
                tvNotificationBody.text = item.notificationHistoryBody
            }

            // A bitmap load starts only for a non-empty imageUrl. When both imageUrl and gifUrl
            // are set, both loads run independently and both write to ivImageInfo.
            item.notificationHistoryData.imageUrl?.let { url ->
                if (url.isNotEmpty()) {
                    imageTarget = GlideHelper.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            try {
                                updateImageState(true, context)
                                ivImageInfo.setImageBitmap(resource)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            updateImageState(false, context)
                            // After a failed load, ivImageInfo shows the ics_f_photo placeholder on
                            // the failure background.
                            Glide.with(context).load(R.drawable.ics_f_photo).into(ivImageInfo)
                        }

                        // The shimmer shows while loading, and updateImageState hides it again on
                        // both success and failure.
                        override fun onLoadStarted(placeholder: Drawable?) {
                            binding.flShimmerImage.visibility = View.VISIBLE
                        }

                        // When Glide clears this request, for example at the next bindItem, the
                        // view drops the bitmap, because Glide may reuse that bitmap once the
                        // request is cleared.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            ivImageInfo.setImageDrawable(placeholder)
                        }
                    })
                }
            }

            item.notificationHistoryData.gifUrl?.let { gifUrl ->
                if (gifUrl.isNotEmpty()) {
                    gifTarget = GlideHelper.with(context).asGif().load(gifUrl).into(object : CustomTarget<GifDrawable>() {
                        override fun onResourceReady(
                            resource: GifDrawable,
                            transition: Transition<in GifDrawable>?
                        ) {
                            try {
                                updateImageState(true, context)
                                // The decoded GifDrawable is not set directly; a second request
                                // loads the same URL into ivImageInfo.
                                Glide.with(context).asGif().load(item.notificationHistoryData.gifUrl).into(ivImageInfo)
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                            }
                        }

                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            updateImageState(false, context)
                            Glide.with(context).load(R.drawable.ics_f_photo).into(ivImageInfo)
                        }

                        override fun onLoadStarted(placeholder: Drawable?) {
                            binding.flShimmerImage.visibility = View.VISIBLE
                        }

                        // Nothing is reset here because this target never puts its own drawable
                        // into a view; the GIF on screen belongs to the second request, which is
                        // cleared by the clear call on ivImageInfo in the next bindItem.
                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
                }
            }

            // bindDetails runs after the body text is set, because bindCheckForMore builds its
            // text from the body already on screen.
            bindDetails(item, context, trackNotificationDetailsProcessed)

            // The body has its own listener as well, so a tap on the text highlights the row and
            // reports the item just as a tap on the rest of the row does.
            tvNotificationBody.setOnClickListener {
                highlightRow(context)

                onItemClicked(item)
            }

            containerView.setOnClickListener {
                highlightRow(context)

                onItemClicked(item)
            }
        }
    }

    private fun bindDetails(
        item: NotificationHistory,
        context: Context,
        trackNotificationDetailsProcessed: (NotificationHistory) -> Unit
    ) {
        binding.run {
            // Because holders are recycled, both branches set the divider and the background, so
            // no read or unread look carries over from another item.
            if (item.isRead) {
                highlightRow(context)
            } else {
                vDivider.visibility = View.INVISIBLE

                contentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.interpack1))
            }

            // PAYMENT hides both the shipment text and the image card. INFORMATION shows the card
            // only when an image or GIF URL exists, and may add the link. Every other category,
            // including SHIPMENT, PACKAGE, BALANCE and unknown values, hides the card and lets
            // statusId decide the shipment text.
            when (item.notificationCategoryId) {
                "PAYMENT" -> {
                    txtShipment.visibility = View.GONE
                    cvImageInfo.visibility = View.GONE
                }
                "INFORMATION" -> {
                    txtShipment.visibility = View.GONE
                    cvImageInfo.visibility = View.VISIBLE
                    if (!item.notificationHistoryData.targetUrl.isNullOrEmpty()) {
                        bindCheckForMore(item, context, trackNotificationDetailsProcessed)
                    }

                    val imageUrl = item.notificationHistoryData.imageUrl
                    val gifUrl = item.notificationHistoryData.gifUrl

                    // If neither URL is set, bindItem started no load, so the card is hidden
                    // rather than left empty.
                    if (imageUrl.isNullOrEmpty() && gifUrl.isNullOrEmpty()) {
                        cvImageInfo.visibility = View.GONE
                    }
                }
                else -> {
                    txtShipment.visibility = View.VISIBLE
                    cvImageInfo.visibility = View.GONE

                    // POD with isPod true hides the text, while POD with isPod false or null shows
                    // notification_pod. CRROTW and TFPREQ show notification_not_pod, and any other
                    // status hides the text. Each visible branch sets the text itself, so no stale
                    // text from a recycled row stays.
                    when (item.statusId) {
                        TalvoTixStatus.POD.value -> {
                            if (item.notificationHistoryData.isPod == true) {
                                txtShipment.visibility = View.GONE
                            } else {
                                txtShipment.text = context.getString(R.string.notification_pod)
                            }
                        }
                        TalvoTixStatus.CRROTW.value, TalvoTixStatus.TFPREQ.value -> {
                            txtShipment.text = context.getString(R.string.notification_not_pod)
                        }
                        else -> {
                            txtShipment.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Read rows and rows just tapped share this look: a visible divider on a white background.
     */
    private fun highlightRow(context: Context) {
        binding.run {
            vDivider.visibility = View.VISIBLE

            contentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    /**
     * SHIPMENT and PACKAGE share one icon, and any category that is not listed falls back to the
     * promo icon.
     */
    private fun getIconResource(itemType: String): Int {
        return when (itemType) {
            "INFORMATION" -> {
                R.drawable.ic_notif_info
            }
            "SHIPMENT", "PACKAGE" -> {
                R.drawable.ic_notif_shipment
            }
            "PAYMENT" -> {
                R.drawable.ic_notif_payment
            }
            "BALANCE" -> {
                R.drawable.ic_notif_balance
            }
            else -> {
                R.drawable.ic_notif_promo
            }
        }
    }

    /**
     * PACKAGE and SHIPMENT map to the same shipment heading, and unlisted categories get the promo
     * heading, which mirrors getIconResource.
     */
    private fun getPagerTitle(context: Context, itemType: String): String {
        return when (itemType) {
            "BALANCE" -> {
                context.getString(R.string.notification_pager_balance_title)
            }
            "PAYMENT" -> {
                context.getString(R.string.notification_pager_payment_title)
            }
            "PACKAGE" -> {
                context.getString(R.string.notification_pager_shipment_title)
            }
            "SHIPMENT" -> {
                context.getString(R.string.notification_pager_shipment_title)
            }
            "INFORMATION" -> {
                context.getString(R.string.notification_pager_info_title)
            }
            else -> context.getString(R.string.notification_pager_promo_title)
        }
    }

    /**
     * This appends a "check for more" link to the body, and that link carries the notification id
     * and a source parameter for Router.
     */
    private fun bindCheckForMore(item: NotificationHistory, context: Context, trackNotificationDetailsProcessed: (NotificationHistory) -> Unit) {
        val text = context.getString(R.string.notification_info_check_for_more)
        val spannableString = SpannableString(text)

        // The builder starts from the body text already on screen, so this must run after
        // tvNotificationBody.text is set in bindItem, or the link text would be appended to the
        // previous row's body.
        val builder = SpannableStringBuilder().append(binding.tvNotificationBody.text)
        // For category "INFORMATION" and history id 42 this gives "information-42", and the link
        // becomes "<link>?notification_id=information-42&source=notification" ("&" instead of "?"
        // when the link already has a query string).
        val notificationId = "${item.notificationCategoryId.lowercase(Locale.getDefault())}-${item.notificationHistoryId}"
        val notificationParameter = "notification_id=$notificationId"
        val targetUrl = item.notificationHistoryData.targetUrl.orEmpty()
        val separator = if (targetUrl.contains('?')) "&" else "?"
        val notificationLink = "$targetUrl$separator$notificationParameter&source=notification"

        // The last six characters of the appended text act as the link
        spannableString.setSpan(
            NotificationLinkSpan(
                context = context,
                item = item,
                trackNotificationDetailsProcessed = trackNotificationDetailsProcessed,
                url = notificationLink
            ),
            text.length - 6,
            text.length,
            0
        )
        // The link text is appended right after the body with no separator between them.
        builder.append(spannableString)
        binding.tvNotificationBody.run {
            // LinkMovementMethod is what lets the ClickableSpan receive taps, and
            // BufferType.SPANNABLE keeps the spans on the text that is set.
            movementMethod = LinkMovementMethod.getInstance()
            setText(builder, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * The shimmer is hidden in both cases. On success the image fills the card with CENTER_CROP
     * over a transparent background; on failure the ics_f_photo placeholder is shown whole with
     * CENTER_INSIDE over the pensive2 background.
     */
    private fun updateImageState(isSuccess: Boolean, context: Context) {
        binding.run {
            flShimmerImage.visibility = View.GONE
            if (isSuccess) {
                ivImageInfo.scaleType = ImageView.ScaleType.CENTER_CROP
                ivImageInfo.background = ContextCompat.getDrawable(context, R.color.transparent)
            } else {
                ivImageInfo.background = ContextCompat.getDrawable(context, R.color.pensive2)
                ivImageInfo.scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
        }
    }

    /**
     * The span keeps the item and the fully built URL, so a click needs no further state from the
     * holder.
     */
    private class NotificationLinkSpan(
        context: Context,
        private val item: NotificationHistory,
        private val trackNotificationDetailsProcessed: (NotificationHistory) -> Unit,
        private val url: String,
    ) : LinkClickableSpan(context) {
        override fun onClick(widget: View) {
            // A click does nothing when targetUrl is null; otherwise the click is tracked first,
            // and then navigation uses the prebuilt URL and the notification title.
            item.notificationHistoryData.targetUrl ?: return
            trackNotificationDetailsProcessed(item)
            Router.navigate(context, url, item.notificationHistoryTitle)
        }
    }
}
