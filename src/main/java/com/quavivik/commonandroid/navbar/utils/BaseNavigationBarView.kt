package com.quavivik.commonandroid.navbar.utils

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.bottomnavigation.BottomNavigationView
import util.DimensionUtils
import com.quavivik.services.consumer.R.color as ColorRes

/**
 * Bottom navigation bar shared by the CA, DA and TA bars: each subclass names its type and menu
 * and applies the background, padding, icon size, icon tint and text appearances given here.
 */
abstract class BaseNavigationBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BottomNavigationView(context, attrs, defStyleAttr) {

    enum class Type {
        CA,
        DA,
        TA
    }

    abstract val type: Type

    /**
     * Resource of the bar's background.
     */
    protected val setBackground: Int = ColorRes.white

    protected val paddingVertical: Float = DimensionUtils.dpToPx(8).toFloat()

    protected val iconSize: Float = DimensionUtils.dpToPx(24).toFloat()

    /**
     * Colour state list: the checked item's icon is highlighted.
     */
    protected val iconTint: Int = ColorRes.navbar_icon_tint

    protected val activeTextAppearance: Int = android.R.style.TextAppearance_Material_Body2

    protected val inactiveTextAppearance: Int = android.R.style.TextAppearance_Material_Caption

    /**
     * A small red dot for marking an item; the caller adds it where it belongs.
     */
    protected fun createDotBadge(context: Context, parent: ViewGroup): View {
        val size = DimensionUtils.dpToPx(8)
        return View(context).apply {
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(ContextCompat.getColor(context, ColorRes.red7))
            }
            layoutParams = FrameLayout.LayoutParams(size, size)
        }
    }

    /**
     * A red pill that shows a count; the caller sets its text and adds it where it belongs.
     */
    protected fun createNumberBadge(context: Context, parent: ViewGroup): View {
        val padding = DimensionUtils.dpToPx(4)
        return TextView(context).apply {
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            setTextColor(ContextCompat.getColor(context, ColorRes.white))
            setPadding(padding, 0, padding, 0)
            background = GradientDrawable().apply {
                cornerRadius = DimensionUtils.dpToPx(8).toFloat()
                setColor(ContextCompat.getColor(context, ColorRes.red7))
            }
            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
