package app.notification.injection

import com.sendbird.android.push.SendbirdPushHandler

/**
 * The app's Sendbird push handler, registered once the app and the chat user are set up.
 */
class SendbirdPushTokenCallback : SendbirdPushHandler()
