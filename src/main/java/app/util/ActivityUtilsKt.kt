/*
 * Activity helpers that style the status bar background and its icon contrast, hide the soft
 * keyboard, and start the main screen through NotificationNavigator with extras, extra intents, or
 * both.
 */
package app.util

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.ui3.NotificationNavigator
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat

/**
 * Set status bar color and their icon
 */
fun Activity.setStatusBarColor2(color: Int? = Color.WHITE, lightSystemUI: Boolean? = null) {
    // Skip is version < Marshmallow
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return

    // An explicit lightSystemUI wins; otherwise it comes from comparing ColorUtils.calculateLuminance of the color with
    // 0.5, with a null color treated as white.
    val isLightSystemUi = lightSystemUI ?: (ColorUtils.calculateLuminance(color ?: Color.WHITE) < 0.5)
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    // Worked example: Color.WHITE has luminance 1.0, so isLightSystemUi is false and the status
    // bar gets the light appearance with dark icons. Black has luminance 0.0 and gets light icons.
    controller.isAppearanceLightStatusBars = !isLightSystemUi
    window.statusBarColor = color ?: Color.WHITE
}

inline fun Activity.hideKeyboardOnOutsideTouch(ev: MotionEvent) {
    // Only ACTION_DOWN is checked, so each gesture is tested once at its start, and only when an
    // EditText has focus.
    if (ev.action == MotionEvent.ACTION_DOWN) {
        val v = currentFocus
        if (v is EditText) {
            val outRect = Rect()
            v.getGlobalVisibleRect(outRect)
            // A touch inside the focused field's visible rectangle leaves the keyboard open. A
            // touch outside it clears focus and hides the keyboard using that field's window
            // token.
            if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                v.clearFocus()
                val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
    }
}

/**
 * Same as [Activity.hideKeyboardOnOutsideTouch], with the activity passed as the first argument.
 */
@JvmName("hideKeyboardOnOutsideTouchOf")
fun hideKeyboardOnOutsideTouch(activity: Activity, ev: MotionEvent) {
    // The JVM name is changed because this function and the extension would otherwise both compile
    // to a static method taking (Activity, MotionEvent) in the same file class.
    activity.hideKeyboardOnOutsideTouch(ev)
}

inline fun Activity.hideKeyboard() {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // When no view has focus, the token passed is null.
    inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
}

fun Activity.goToHome() {
    NotificationNavigator.startMainActivity(this)
}

fun Activity.startMainWithExtras(mainActivityExtras: Map<String, Any>) {
    NotificationNavigator.startMainActivityWithExtras(this, mainActivityExtras)
}

fun Activity.startMainWithExtrasAndIntents(
    mainActivityExtras: Map<String, Any>,
    vararg intent: Intent
) {
    // The spread operator forwards the vararg intents to the navigator as an array.
    NotificationNavigator.launchMainTaskStack(this, mainActivityExtras, *intent)
}

fun Activity.startMainWithIntents(vararg intent: Intent) {
    NotificationNavigator.launchTaskStack(this, *intent)
}
