/*
 * Extension helpers on Context that check system state (clipboard, location providers,
 * connectivity, installed packages, location permission) and show custom snackbars. Each snackbar
 * variant inflates its own layout, fills in the text and icons, and passes the view to
 * showSnackbar. showSnackbar wraps that view in a stock Snackbar, hides the stock background and
 * text, shows it, and sets gravity through setSnackbarGravity. showSnackbar inserts the custom
 * view at child index 0, so the close-icon variants fetch it back with getChildAt(0) after the
 * call to wire up their dismiss buttons. A dismiss callback runs only when an isSafe check is
 * supplied and returns true.
 */
package app.util

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import app.ui.binding.ErrorToastBinding
import app.ui.binding.SuccessToastBinding
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.quavivik.services.consumer.R

/**
 * Replaces the primary clip with a plain-text clip; label is the clip's description, text is its
 * content.
 */
fun Context.copyToClipboard(label: String, text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, text)
    clipboard.setPrimaryClip(clip)
}

/**
 * True when either the GPS provider or the network provider is enabled; this says nothing about
 * whether the app holds location permission, which hasLocationPermission checks.
 */
fun Context.isLocationEnabled(): Boolean {
    val locationManager = getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    val isGpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER).orFalse()
    val isNetworkEnabled = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER).orFalse()
    return isGpsEnabled || isNetworkEnabled
}

/**
 * On API 23 and up, the active network counts as connected if it has any of the Wi-Fi, cellular,
 * Ethernet or Bluetooth transports; only the transport is checked, not whether traffic reaches the
 * internet. Older versions use NetworkInfo.isConnected instead.
 */
fun Context.isNetworkConnected(): Boolean {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val connected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        cm.run {
            // These returns leave the whole function with false when there is no active network or
            // it has no capabilities.
            val network = activeNetwork ?: return false
            val capabilities = getNetworkCapabilities(network) ?: return false
            capabilities.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || hasTransport(
                    NetworkCapabilities.TRANSPORT_ETHERNET
                ) || hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
            }
        }
    } else {
        cm.activeNetworkInfo?.isConnected ?: false
    }

    return connected
}

/**
 * Same result as isNetworkConnected.
 */
fun Context.isOnline(): Boolean = this.isNetworkConnected()

/**
 * Asks PackageManager for the package's info; any exception, such as the not-found error for a
 * missing package, is read as not installed.
 */
fun Context.isPackageInstalled(packageName: String, flags: Int = 0): Boolean {
    return try {
        val pm = this.packageManager
        // API 33 takes the flags as a PackageInfoFlags wrapping a long; earlier versions take the
        // int directly.
        if (Build.VERSION.SDK_INT >= 33) pm.getPackageInfo(
            packageName,
            PackageManager.PackageInfoFlags.of(flags.toLong())
        ) else pm.getPackageInfo(packageName, flags)
        true
    } catch (e: Exception) {
        false
    }
}

fun Context.hasLocationPermission(): Boolean {
    val firstPermission = androidx.core.content.ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    val secondPermission = androidx.core.content.ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    // Both permissions must be granted; coarse location alone gives false.
    return firstPermission == PackageManager.PERMISSION_GRANTED && secondPermission == PackageManager.PERMISSION_GRANTED
}

/**
 * Only FrameLayout and CoordinatorLayout parents get the gravity. For any other parent the
 * snackbar comes back unchanged. The parent is the one the snackbar found from viewGroup, as its
 * view's layout params tell; a FrameLayout inside a CoordinatorLayout gives the latter.
 */
fun Snackbar.setSnackbarGravity(gravity: Int, viewGroup: ViewGroup): Snackbar {
    // The type of the view's layout params shows which kind of parent holds the snackbar.
    // Reassigning the params makes the view lay itself out again with the new gravity.
    if (this.view.layoutParams is FrameLayout.LayoutParams) {
        val params = this.view.layoutParams as FrameLayout.LayoutParams
        params.gravity = gravity
        this.view.layoutParams = params
    } else if (this.view.layoutParams is CoordinatorLayout.LayoutParams) {
        val params = this.view.layoutParams as CoordinatorLayout.LayoutParams
        params.gravity = gravity
        this.view.layoutParams = params
    }
    return this
}

/**
 * Uses the error-styled layout; the icon view is hidden when drawable is null, and the close icon
 * is shown only when isUseCloseIcon is true.
 */
fun Context.showIconSnackbar(
    viewGroup: ViewGroup,
    message: String,
    @DrawableRes drawable: Int? = null,
    callback: (() -> Unit)? = null,
    isSafe: (() -> Boolean)? = null,
    isUseCloseIcon: Boolean = false,
    duration: Int = Snackbar.LENGTH_LONG
): Snackbar {
    val binding = ErrorToastBinding.inflate(
        LayoutInflater.from(this),
        viewGroup,
        false
    )

    with(binding) {
        this.message.text = message
        toastIcon.isVisible = drawable != null
        leftCloseIcon.isVisible = isUseCloseIcon
        drawable?.let(toastIcon::setImageResource)
    }

    val toast = showSnackbar(
        viewGroup = viewGroup,
        snackbarView = binding.root,
        message = message,
        callback = callback,
        isSafe = isSafe,
        duration = duration
    )

    // showSnackbar added binding.root at index 0 of the SnackbarLayout, so child 0 is this custom
    // view.
    val custom_snackbar_view = (toast.view as Snackbar.SnackbarLayout).getChildAt(0)
    // Find the close button and set a click listener
    custom_snackbar_view.findViewById<ImageView>(R.id.imgLeftCloseIcon).setOnClickListener {
        // The listener is attached even when the close icon is hidden; a hidden view receives no
        // taps.
        toast.dismiss()
    }

    return toast
}

/**
 * Callback and isSafe have no defaults here, so callers must pass them, null included.
 */
fun Context.showErrorSnackbar(
    viewGroup: ViewGroup,
    message: String?,
    callback: (() -> Unit)?,
    isSafe: (() -> Boolean)?
): Snackbar {

    val snackbarView = LayoutInflater.from(this).inflate(
        R.layout.simple_snackbar_view,
        viewGroup,
        false
    )

    val defaultMessage = this.getString(R.string.general_error_message)

    // A null message shows the general error string, while the stock text gets an empty string.
    snackbarView.findViewById<TextView>(R.id.txtMessage).text = message ?: defaultMessage

    return showSnackbar(
        viewGroup = viewGroup,
        snackbarView = snackbarView,
        message = message.orEmpty(),
        callback = callback,
        isSafe = isSafe
    )
}

/**
 * Shared by every variant: the snackbar's own chrome is made invisible and snackbarView becomes
 * the visible content.
 */
fun showSnackbar(
    viewGroup: ViewGroup,
    snackbarView: View,
    message: String,
    callback: (() -> Unit)? = null,
    isSafe: (() -> Boolean)? = null,
    gravity: Int = Gravity.BOTTOM,
    duration: Int = Snackbar.LENGTH_LONG
): Snackbar {
    // message only fills the stock text view, which is made invisible below.
    val snackbar = Snackbar.make(viewGroup, message, duration)
    val snackBarView = snackbar.view as Snackbar.SnackbarLayout
    val textView = snackBarView.findViewById<TextView>(R.id.snackbar_text)

    // Clearing the background and padding lets the custom view fill the snackbar edge to edge.
    snackBarView.setBackgroundColor(Color.TRANSPARENT)
    // INVISIBLE keeps the stock text view's layout space, unlike GONE.
    textView.visibility = View.INVISIBLE
    snackBarView.setPadding(0, 0, 0, 0)
    // Index 0 puts the custom view ahead of the stock content; the close-icon variants rely on
    // this position.
    snackBarView.addView(snackbarView, 0)
    // Top-placed snackbars fade in rather than using the default slide.
    if (gravity == Gravity.TOP) snackbar.animationMode = BaseTransientBottomBar.ANIMATION_MODE_FADE
    snackbar.show()
    // With no callback, nothing is registered, but gravity is still applied.
    if (callback == null) return snackbar.setSnackbarGravity(gravity, viewGroup)
    snackbar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar?>() {
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            // The callback runs only when isSafe is non-null and returns true at dismiss time, so
            // passing a callback with a null isSafe means it never runs.
            if (isSafe != null && isSafe()) {
                super.onDismissed(transientBottomBar, event)
                callback()
            }
        }
    })
    return snackbar.setSnackbarGravity(gravity, viewGroup)
}

/**
 * Uses the success layout; when iconRes is given, it is drawn at the start of the message as a
 * compound drawable.
 */
fun Context.showSuccessSnackbar(
    viewGroup: ViewGroup,
    message: String,
    callback: (() -> Unit)? = null,
    isSafe: (() -> Boolean)? = null,
    gravity: Int = Gravity.BOTTOM,
    @DrawableRes iconRes: Int? = null
): Snackbar {

    val snackbarView = LayoutInflater.from(this).inflate(
        R.layout.success_snackbar_view,
        viewGroup,
        false
    )

    val txtMessage = snackbarView.findViewById<TextView>(R.id.txtMessage)
    // Safe-call: if the layout has no txtMessage view, neither text nor icon is set.
    txtMessage?.apply {
        text = message
        iconRes?.let {
            setCompoundDrawablesWithIntrinsicBounds(
                androidx.appcompat.content.res.AppCompatResources.getDrawable(context, it), null, null, null
            )
        }
    }

    return showSnackbar(
        viewGroup = viewGroup,
        snackbarView = snackbarView,
        message = message,
        callback = callback,
        isSafe = isSafe,
        gravity = gravity
    )
}

/**
 * Same flow as showSuccessSnackbar, but with the v2 layout and no icon option.
 */
fun Context.showSuccessV2Snackbar(
    viewGroup: ViewGroup,
    message: String,
    callback: (() -> Unit)? = null,
    isSafe: (() -> Boolean)? = null,
    gravity: Int = Gravity.BOTTOM
): Snackbar {

    val snackbarView = LayoutInflater.from(this).inflate(
        R.layout.success_v2_snackbar_view,
        viewGroup,
        false
    )

    snackbarView.findViewById<TextView>(R.id.txtMessage)?.apply {
        text = message
    }

    return showSnackbar(
        viewGroup = viewGroup,
        snackbarView = snackbarView,
        message = message,
        callback = callback,
        isSafe = isSafe,
        gravity = gravity
    )
}


/**
 * Each icon is shown only when its resource is given. No callback or gravity is passed, so the
 * snackbar sits at the bottom and nothing runs on dismiss.
 */
fun Context.showIconCloseSnackbar(
    message: String?,
    @DrawableRes drawable: Int? = null,
    @DrawableRes drawableClose: Int? = null,
    viewGroup: ViewGroup,
    duration: Int = Snackbar.LENGTH_LONG
): Snackbar {
    val binding = SuccessToastBinding.inflate(
        LayoutInflater.from(this),
        viewGroup,
        false
    )

    with(binding) {
        txtMessage.text = message
        ivToastIcon.isVisible = drawable != null
        drawable?.let(ivToastIcon::setImageResource)

        imgClose.isVisible = drawableClose != null
        drawableClose?.let(imgClose::setImageResource)
    }

    val toast = showSnackbar(
        viewGroup = viewGroup,
        snackbarView = binding.root,
        message = message.orEmpty(),
        duration = duration
    )

    // Child 0 is binding.root, for the same reason as in showIconSnackbar.
    val customSnackbarView = (toast.view as Snackbar.SnackbarLayout).getChildAt(0)
    // Find the close button and set a click listener
    customSnackbarView.findViewById<ImageView>(R.id.imgClose).setOnClickListener {
        toast.dismiss()
    }

    return toast
}
