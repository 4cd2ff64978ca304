package app.format

import android.content.Context
import android.view.View

object ScreenUtils {

    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    /**
     * 0 when the platform has no status bar height dimension.
     */
    fun getStatusBarHeight(context: Context): Int {
        val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    /**
     * Left edge of the view on the screen, in pixels.
     */
    fun getLocationX(view: View): Int = getLocationOnScreen(view)[0]

    /**
     * Top edge of the view on the screen, in pixels.
     */
    fun getLocationY(view: View): Int = getLocationOnScreen(view)[1]

    /**
     * True when the view's vertical centre lies above the middle of the screen.
     */
    fun isInUpperHalf(context: Context, view: View): Boolean =
        getLocationY(view) + view.height / 2 < getScreenHeight(context) / 2

    /**
     * True when the view's top edge lies within the top quarter of the screen.
     */
    fun isNearTop(context: Context, view: View): Boolean =
        getLocationY(view) < getScreenHeight(context) / 4

    /**
     * True when the view's left edge lies within the left quarter of the screen.
     */
    fun isNearLeft(context: Context, view: View): Boolean =
        getLocationX(view) < getScreenWidth(context) / 4

    /**
     * True when there is at least as much room below the view as above it; the space above
     * excludes the status bar.
     */
    fun hasSpaceBelow(context: Context, view: View, statusBarHeight: Int): Boolean {
        val spaceAbove = getLocationY(view) - statusBarHeight
        val spaceBelow = getScreenHeight(context) - getLocationY(view) - view.height
        return spaceBelow >= spaceAbove
    }

    private fun getLocationOnScreen(view: View): IntArray =
        IntArray(2).also { view.getLocationOnScreen(it) }
}
