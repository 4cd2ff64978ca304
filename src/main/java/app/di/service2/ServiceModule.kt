/*
 * Creates NotificationApi instances with Retrofit.create and combines three of them with a history
 * mapper and an unread-count mapper into a NotificationRepositoryImpl, returned as
 * NotificationService. AppComponent builds the same repository itself and does not call this
 * class.
 */
package app.di.service2

import notification.api.NotificationApi
import notification.mapper.NotificationHistoryMapper
import notification.mapper.UnreadNotificationCountMapper
import notification.repository.NotificationRepositoryImpl
import notification2.NotificationService
import retrofit2.Retrofit

/**
 * The three API providers build the same interface. They differ only in the Retrofit instance the
 * caller passes in.
 */
class ServiceModule {
    fun provideAuthService(retrofit: Retrofit): NotificationApi =
        retrofit.create(NotificationApi::class.java)

    fun providePaymentService(retrofit: Retrofit): NotificationApi =
        retrofit.create(NotificationApi::class.java)

    fun provideShipmentService(retrofit: Retrofit): NotificationApi =
        retrofit.create(NotificationApi::class.java)

    /**
     * Arguments pass through in order, and AppComponent fills the same three slots with its V1, V2
     * and V3 NotificationApi.
     */
    fun provideApiClient(
        api: NotificationApi,
        apiV2: NotificationApi,
        apiV3: NotificationApi,
        notificationHistoryMapper: NotificationHistoryMapper,
        unreadNotificationCountMapper: UnreadNotificationCountMapper
    ): NotificationService = NotificationRepositoryImpl(
        api,
        apiV2,
        apiV3,
        notificationHistoryMapper,
        unreadNotificationCountMapper
    )
}
