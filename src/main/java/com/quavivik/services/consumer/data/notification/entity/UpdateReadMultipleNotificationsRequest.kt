package com.quavivik.services.consumer.data.notification.entity

import com.google.gson.annotations.SerializedName

/**
 * Every category in the list is marked as read in one request.
 */
data class UpdateReadMultipleNotificationsRequest(
    @SerializedName("notification_categories")
    val notificationCategories: Array<String>
)
