package app.params

import android.content.Context
import com.sendbird.android.LogLevel
import kotlin.math.min

/**
 * Params which are required to initialize SendBird.
 *
 * @param appId An application ID of SendBird Dashboard.
 * @param context An Android context.
 * @param useCaching Flag whether or not to store cached data.
 * @param logLevel Sets flag of console log level for SendBird.
 * @param isForeground Flag whether or not this app is now in the foreground.
 * @param appVersion The application version.
 */
data class InitParams @JvmOverloads constructor(
    val appId: String,
    val context: Context,
    val useCaching: Boolean,
    var logLevel: LogLevel = LogLevel.WARN,
    var isForeground: Boolean = false,
    private var appVersion: String? = null,
) {
    // Restrict the application version to 30 characters.
    fun getAppVersion(): String? = appVersion?.let { it.substring(0, min(it.length, 30)) }
}
