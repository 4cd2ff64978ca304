package com.quavivik.services.consumer.data.notification.entity

import com.google.gson.annotations.SerializedName

/**
 * Body of the read-notification update; the notification history id travels in the path.
 */
data class UpdateReadNotificationRequest(
    @SerializedName("notification_id")
    val notificationId: Long
)
