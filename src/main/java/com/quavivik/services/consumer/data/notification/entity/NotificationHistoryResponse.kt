/*
 * Gson parses one notification history page into a list of items, and each item can nest a
 * NotificationHistoryDataResponse. Nothing here checks for presence: an absent data key gives a
 * null list, which is distinct from an empty page.
 */
package com.quavivik.services.consumer.data.notification.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * A page of the notification history. Every field is nullable; the mapper decides which ones an
 * item needs.
 */
data class NotificationHistoryResponse(
    @SerializedName("data") val data: List<NotificationHistoryItems>?
) {
    /**
     * notificationHistoryId and notificationId are separate ids; UpdateReadNotificationRequest
     * carries notificationId in its body. invoiceId appears both here and in the nested data, and
     * the two are read independently.
     */
    data class NotificationHistoryItems(
        @SerializedName("notification_history_id") val notificationHistoryId: Long?,
        @SerializedName("notification_history_title") val notificationHistoryTitle: String?,
        @SerializedName("notification_history_body") val notificationHistoryBody: String?,
        @SerializedName("notification_history_data") val notificationHistoryData: NotificationHistoryDataResponse?,
        @SerializedName("notification_category_id") val notificationCategoryId: String?,
        @SerializedName("account_id") val accountId: Int?,
        @SerializedName("shipment_id") val shipmentId: String?,
        @SerializedName("package_id") val packageId: String?,
        @SerializedName("invoice_id") val invoiceId: String?,
        @SerializedName("status_id") val statusId: String?,
        @SerializedName("is_read") val isRead: Boolean?,
        @SerializedName("created_at") val createdAt: Date?,
        @SerializedName("notification_id") val notificationId: Long?
    )
}
