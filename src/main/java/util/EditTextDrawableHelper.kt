package util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Start and end compound drawables of text fields: setting them and telling whether a touch hit
 * the end one.
 */
object EditTextDrawableHelper {

    /**
     * True when the touch lies within the end drawable's width at the right edge of the view. A
     * view without an end drawable never matches.
     */
    fun isTouchOnEndDrawable(view: TextView, event: MotionEvent): Boolean {
        val endDrawable = view.compoundDrawables[2] ?: return false
        return event.x >= view.width - view.paddingRight - endDrawable.bounds.width()
    }

    /**
     * Replaces the right drawable and keeps the other three.
     */
    fun setRightDrawable(view: TextView, drawable: Drawable?) {
        val drawables = view.compoundDrawables
        view.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawable, drawables[3])
    }

    /**
     * Replaces the left drawable and keeps the other three.
     */
    fun setLeftDrawable(view: TextView, drawable: Drawable?) {
        val drawables = view.compoundDrawables
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, drawables[1], drawables[2], drawables[3])
    }

    /**
     * The drawable tinted with the color; the drawable is mutated first, so other users of the
     * same resource keep their tint.
     */
    fun getTintedDrawable(context: Context, drawableRes: Int, colorRes: Int): Drawable? =
        ContextCompat.getDrawable(context, drawableRes)?.mutate()?.apply {
            setTint(ContextCompat.getColor(context, colorRes))
        }
}
