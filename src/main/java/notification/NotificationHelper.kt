/*
 * Turns incoming Firebase push messages into system notifications. showNotification sends messages
 * whose data has a "sendbird" entry to showChatNotification and handles all others itself. Both
 * paths copy the message data into intent extras, wrap the intent in a PendingIntent and pass
 * title, body and intent to postNotification. postNotification builds the notification on the
 * lp_notification_channel_id_2 channel and makes sure that channel exists through the companion's
 * createNotificationChannels, which first removes two older channels, before posting.
 */
package notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.notification.NotificationEvent
import org.json.JSONObject

class NotificationHelper {

    fun showChatNotification(context: Context, remoteMessage: RemoteMessage) {
        // Expects the "sendbird" value to be a JSON object holding a "channel" object with a
        // string "name", plus a string "message"; a missing key or a value of another type makes
        // this method throw.
        val sendBirdData = JSONObject(remoteMessage.data["sendbird"]!!)
        val channelData = sendBirdData.get("channel") as JSONObject
        val channelTitle = channelData.get("name") as String
        val body = sendBirdData.get("message") as String

        val extras = Bundle()
        // Copies every data entry into the bundle as a string extra.
        remoteMessage.data.mapKeys {
            extras.putString(it.key, it.value)
        }
        val intent = Intent(NotificationEvent.CHAT.eventName).apply {
            // The "title" extra is put after the data extras, so it overrides any data key named
            // "title".
            putExtras(extras).putExtra("title", channelTitle)
            // These flags start the target activity in a new task after clearing any existing one.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The current time truncated to Int serves as the request code, so each notification
        // normally gets its own PendingIntent rather than reusing one with an equal intent; API 23
        // and below get FLAG_ONE_SHOT, newer levels get FLAG_IMMUTABLE.
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                intent,
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) PendingIntent.FLAG_ONE_SHOT else PendingIntent.FLAG_IMMUTABLE
            )

        // The message's hashCode is the notification id; a later post with the same id replaces
        // the notification already shown.
        postNotification(
            channelTitle,
            body,
            context,
            remoteMessage.hashCode(),
            pendingIntent
        )
    }

    fun showNotification(context: Context, remoteMessage: RemoteMessage) {
        if (!remoteMessage.data.containsKey("sendbird")) {
            val notification = remoteMessage.notification
            // The title falls back from the notification payload to data "title" and then to data
            // "notification_title"; for example, a data-only message with just notification_title
            // uses that value, and with none of them the title stays null.
            val title = notification?.title ?: remoteMessage.data["title"] ?: remoteMessage.data["notification_title"]

            val extras = Bundle()
            remoteMessage.data.mapKeys {
                extras.putString(it.key, it.value)
            }
            // clickAction may be null. The intent then opens the app's launch activity with the extras.
            val intent = (notification?.clickAction?.let { Intent(it) }
                ?: context.packageManager.getLaunchIntentForPackage(context.packageName)
                ?: Intent()).apply {
                putExtras(extras).putExtra("title", title)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            val pendingIntent: PendingIntent =
                PendingIntent.getActivity(
                    context,
                    System.currentTimeMillis().toInt(),
                    intent,
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) PendingIntent.FLAG_ONE_SHOT else PendingIntent.FLAG_IMMUTABLE
                )

            // The body likewise falls back to the data "body" entry and may be null.
            val body = notification?.body ?: remoteMessage.data["body"]

            postNotification(
                title,
                body,
                context,
                remoteMessage.hashCode(),
                pendingIntent
            )
        } else {
            showChatNotification(context, remoteMessage)
        }
    }

    fun postNotification(
        title: String?,
        body: String?,
        context: Context,
        notifyId: Int,
        pendingIntent: PendingIntent
    ) {
        // Builds an android.resource URI from the package name and the raw resource id, the same
        // form the channel's sound uses.
        val soundUri = Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/${R.raw.lp_notif_sfx}")
        // The builder's sound and priority take effect below API 26; from API 26 on, the channel's
        // sound and importance apply instead.
        val mBuilder = NotificationCompat.Builder(context, context.getString(R.string.lp_notification_channel_id_2))
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_lion_parcel))
            .setSmallIcon(R.drawable.ic_lion_parcel)
            .setContentTitle(title)
            .setColor(ContextCompat.getColor(context, R.color.interpack7))
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)

        // Create the NotificationChannels, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        createNotificationChannels(context)

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        notificationManager.notify(notifyId, mBuilder.build())
    }

    companion object {

        /**
         * Deletes the channel only when one with that id is listed; below API 26 it does nothing.
         */
        fun deleteNotificationChannel(notificationManager: NotificationManager, channelId: String) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val existingChannel = notificationManager.notificationChannels.find { channel ->
                    channel.id == channelId
                }
                if (existingChannel != null) {
                    notificationManager.deleteNotificationChannel(channelId)
                }
            }
        }

        fun createNotificationChannels(context: Context) {
            // Create the NotificationChannels, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val mNotificationManager = context.getSystemService(NotificationManager::class.java)

                // Deleting previous channel
                deleteNotificationChannel(notificationManager = mNotificationManager, channelId = context.getString(R.string.default_notification_channel_id))
                deleteNotificationChannel(notificationManager = mNotificationManager, channelId = context.getString(R.string.lp_notification_channel_id))

                val androidChannelName = context.getString(R.string.non_translatable_notification_channel_name)
                val audioAttributes = AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .build()
                val soundUri = Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/${R.raw.lp_notif_sfx}")

                // Create the notification channel
                val androidChannel = NotificationChannel(
                    context.getString(R.string.lp_notification_channel_id_2),
                    androidChannelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                // The channel sound uses notification usage attributes; if a channel with this id
                // already exists, creating it again leaves its sound and importance unchanged.
                androidChannel.setSound(soundUri, audioAttributes)
                mNotificationManager.createNotificationChannel(androidChannel)
            }
        }
    }
}
