package com.quavivik.services.consumer.view.common

import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks for runtime permissions. An instance asks through its fragment, which must pass its
 * results to [onRequestPermissionsResult]; the companion asks through an activity's result
 * registry. When every permission is held already, the granted callback runs at once with true.
 */
class PermissionHelper(private val fragment: Fragment) {

    private var pendingRequest: PendingRequest? = null

    fun requestPermissions(
        permissions: Array<String>,
        onPermissionGranted: (Boolean) -> Unit,
        onPermissionDenied: () -> Unit = {},
        onNeverAskAgain: () -> Unit = {},
        onRequestCancelled: () -> Unit = {}
    ) {
        val context = fragment.context ?: return
        if (hasPermissions(context, permissions)) {
            onPermissionGranted(true)
            return
        }
        // A newer request replaces one still waiting for its result.
        pendingRequest = PendingRequest(onPermissionGranted, onPermissionDenied, onNeverAskAgain, onRequestCancelled)
        @Suppress("DEPRECATION")
        fragment.requestPermissions(permissions, REQUEST_CODE)
    }

    /**
     * Same as [requestPermissions] with only the granted callback.
     */
    fun checkPermission(permissions: Array<String>, onPermissionGranted: (Boolean) -> Unit) {
        requestPermissions(permissions, onPermissionGranted)
    }

    /**
     * True when every one of the permissions is held already; nothing is asked.
     */
    fun isPermissionGranted(context: Context, permissions: Array<String>): Boolean =
        hasPermissions(context, permissions)

    /**
     * True when the app may post notifications and the channel, where it exists, is not turned
     * off. Before Android 8 there are no channels, so only the app-wide setting counts.
     */
    fun isNotificationChannelEnabled(context: Context, channelId: String): Boolean {
        val notificationManager = NotificationManagerCompat.from(context)
        if (!notificationManager.areNotificationsEnabled()) {
            return false
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = notificationManager.getNotificationChannel(channelId) ?: return true
            return channel.importance != NotificationManager.IMPORTANCE_NONE
        }
        return true
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val request = pendingRequest ?: return
        pendingRequest = null
        val activity = fragment.activity ?: return
        // An empty result means the request was interrupted before the user answered.
        if (permissions.isEmpty() || grantResults.isEmpty()) {
            request.onRequestCancelled()
            return
        }
        val results = permissions.indices.associate { permissions[it] to (grantResults[it] == PackageManager.PERMISSION_GRANTED) }
        deliver(activity, results, request)
    }

    private class PendingRequest(
        val onPermissionGranted: (Boolean) -> Unit,
        val onPermissionDenied: () -> Unit,
        val onNeverAskAgain: () -> Unit,
        val onRequestCancelled: () -> Unit
    )

    companion object {
        private const val REQUEST_CODE = 1001
        private val nextKey = AtomicInteger()

        fun requestPermissions(
            activity: FragmentActivity,
            permissions: Array<String>,
            onPermissionGranted: (Boolean) -> Unit,
            onPermissionDenied: () -> Unit = {},
            onNeverAskAgain: () -> Unit = {}
        ) {
            if (hasPermissions(activity, permissions)) {
                onPermissionGranted(true)
                return
            }
            val request = PendingRequest(onPermissionGranted, onPermissionDenied, onNeverAskAgain, onPermissionDenied)
            var launcher: ActivityResultLauncher<Array<String>>? = null
            // The launcher is registered for this one request and removed when its result arrives.
            launcher = activity.activityResultRegistry.register(
                "permission_helper_" + nextKey.getAndIncrement(),
                ActivityResultContracts.RequestMultiplePermissions()
            ) { results ->
                launcher?.unregister()
                if (results.isEmpty()) {
                    request.onRequestCancelled()
                } else {
                    deliver(activity, results, request)
                }
            }
            launcher.launch(permissions)
        }

        private fun hasPermissions(context: android.content.Context, permissions: Array<String>): Boolean =
            permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

        /**
         * A refusal whose rationale may no longer be shown was refused for good ("never ask again").
         */
        private fun deliver(activity: FragmentActivity, results: Map<String, Boolean>, request: PendingRequest) {
            val refused = results.filterValues { !it }.keys
            when {
                refused.isEmpty() -> request.onPermissionGranted(true)
                refused.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } -> request.onNeverAskAgain()
                else -> request.onPermissionDenied()
            }
        }
    }
}
