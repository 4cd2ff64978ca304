/*
 * Declares the Retrofit calls for the current user's notification history under
 * notification/history/me. Each call returns an RxJava Single that sends the request when
 * subscribed. The calls cover a paged, category-filtered list, an unread count, and two PUT calls
 * that mark either one notification or several as read, with the request body carrying what to
 * mark.
 */
package notification.api

import com.quavivik.services.consumer.data.common.entity.SuccessResponse
import com.quavivik.services.consumer.data.notification.entity.NotificationHistoryResponse
import com.quavivik.services.consumer.data.notification.entity.UnreadNotificationCountResponse
import com.quavivik.services.consumer.data.notification.entity.UpdateReadMultipleNotificationsRequest
import com.quavivik.services.consumer.data.notification.entity.UpdateReadNotificationRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The signed-in user's notification history: one page of a category, the unread counts, and the
 * read marks.
 */
interface NotificationApi {

    /**
     * All three query parameters are non-null, so every request carries page, per_page and
     * notification_category_id.
     */
    @GET("notification/history/me")
    fun getNotification(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("notification_category_id") notificationCategoryId: String
    ): Single<NotificationHistoryResponse>

    /**
     * The id fills the {id} path segment, and the reply is the single updated history item rather
     * than a page.
     */
    @PUT("notification/history/me/{id}/read")
    fun updateReadNotification(
        @Path("id") notificationHistoryId: Long,
        @Body updateReadNotificationRequest: UpdateReadNotificationRequest
    ): Single<NotificationHistoryResponse.NotificationHistoryItems>

    @GET("notification/history/me/unread")
    fun getUnreadNotificationCount(): Single<UnreadNotificationCountResponse>

    @PUT("notification/history/me/read")
    fun updateReadMultipleNotifications(
        @Body updateReadMultipleNotificationsRequest: UpdateReadMultipleNotificationsRequest
    ): Single<SuccessResponse>
}
