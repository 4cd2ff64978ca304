package app.ui3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import androidx.core.app.TaskStackBuilder
import androidx.core.content.FileProvider
import app.photo.FileHelper
import com.quavivik.services.consumer.view.main.MainActivity
import java.io.Serializable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.RemoteMessage
import com.google.android.gms.maps.model.LatLng

object NotificationNavigator {

    /**
     * The link of the screen that was open when the session ended; kept until the next start of
     * MainActivity opens it.
     */
    private var cachedDeeplink: Uri? = null

    fun cacheDeeplink(intent: Intent?, context: Context) {
        cachedDeeplink = intent?.data
    }

    fun clearDeeplinkCache() {
        cachedDeeplink = null
    }

    /**
     * Opens the cached link inside the app, once.
     */
    fun openCachedDeeplink(activity: Activity) {
        val uri = cachedDeeplink ?: return
        cachedDeeplink = null
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(activity.packageName))
    }

    /**
     * Calls [onValue] with the query parameter [key] of the intent's link, or null when the intent
     * has no link or the link has no such parameter.
     */
    fun readQueryParamFromIntent(intent: Intent?, key: String, onValue: (String?) -> Unit) {
        onValue(intent?.data?.getQueryParameter(key))
    }

    /**
     * The notification's data as intent extras.
     */
    fun toBundle(remoteMessage: RemoteMessage): Bundle = Bundle().apply {
        remoteMessage.data.forEach { (key, value) -> putString(key, value) }
    }

    fun startMainActivity(activity: Activity) {
        activity.startActivity(mainIntent(activity, emptyMap()))
    }

    fun startMainActivityWithExtras(activity: Activity, mainActivityExtras: Map<String, Any>) {
        activity.startActivity(mainIntent(activity, mainActivityExtras))
    }

    /**
     * Starts MainActivity with the extras and the given intents above it, as one back stack.
     */
    fun launchMainTaskStack(activity: Activity, mainActivityExtras: Map<String, Any>, vararg intent: Intent) {
        TaskStackBuilder.create(activity)
            .addNextIntent(mainIntent(activity, mainActivityExtras))
            .apply { intent.forEach { addNextIntent(it) } }
            .startActivities()
    }

    fun launchTaskStack(activity: Activity, vararg intent: Intent) {
        launchMainTaskStack(activity, emptyMap(), *intent)
    }

    /**
     * Writes the bitmap with [FileHelper.saveBitmap] and shares it through the app's file provider.
     */
    /**
     * Opens the given point in a maps app, as navigation to it.
     */
    fun navigateToLocation(activity: Activity, latLng: LatLng) {
        val uri = Uri.parse("google.navigation:q=${latLng.latitude},${latLng.longitude}")
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Opens the dialer with the number of [uriTel] ("tel:…") filled in.
     */
    fun dialPhoneNumber(activity: Activity, uriTel: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(uriTel)))
    }

    /**
     * Opens the system settings page of the app [packageName].
     */
    fun openAppSettings(activity: Activity, packageName: String) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        )
    }

    /**
     * Opens the system share sheet for [text] under [title].
     */
    fun shareText(title: String, text: String?, context: Context) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(Intent.createChooser(sendIntent, title))
    }

    fun saveBitmapToUri(bitmap: Bitmap, activity: Activity): Uri =
        FileProvider.getUriForFile(activity, "common.provider", FileHelper.saveBitmap(activity, bitmap))

    private fun mainIntent(activity: Activity, extras: Map<String, Any>): Intent {
        val intent = Intent(activity, MainActivity::class.java)
        extras.forEach { (key, value) ->
            when (value) {
                is String -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
            }
        }
        return intent
    }

    /**
     * When Glide delivers the bitmap, it is passed through saveBitmapToUri with sourceActivity as
     * EXTRA_STREAM. A share chooser is started from targetActivity.
     */
    class ShareImageTarget(
        private val sourceActivity: Activity,
        private val targetActivity: Activity
    ) : SimpleTarget<Bitmap>(){

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val send = Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, saveBitmapToUri(resource, sourceActivity))
            }
            targetActivity.startActivity(
                Intent.createChooser(send, "Share Image")
            )
        }

    }
}
