/*
 * Declares a single entry point that takes a NotificationMessagingService and returns nothing.
 */
package app.di2

import com.quavivik.services.consumer.view.notification.NotificationMessagingService

interface NotificationInjector {
    fun injectNotificationMessagingService(service: NotificationMessagingService)
}
