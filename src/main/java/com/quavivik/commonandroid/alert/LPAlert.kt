package com.quavivik.commonandroid.alert

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.quavivik.commonandroid.alert.utils.AlertState

/**
 * The design system's alert bar: an optional start icon, a title and an optional end icon that
 * the caller can make act (for example to close the bar).
 */
class LPAlert @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val startIcon = ImageView(context)
    private val titleText = TextView(context)
    private val endIcon = ImageView(context)

    var alertState: AlertState = AlertState.BLOC_INFO
        private set

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(startIcon)
        addView(titleText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(endIcon)
        startIcon.visibility = GONE
        endIcon.visibility = GONE
    }

    fun setTextTitle(title: String) {
        titleText.text = title
    }

    fun setAlertState(state: AlertState) {
        alertState = state
    }

    /**
     * isNotifList is the info bar of a list page; it shows the icon like isVisible does.
     */
    fun setStartIcon(isVisible: Boolean = false, isNotifList: Boolean = false) {
        startIcon.visibility = if (isVisible || isNotifList) VISIBLE else GONE
    }

    fun setEndIcon(isVisible: Boolean = false, isNotifList: Boolean = false) {
        endIcon.visibility = if (isVisible || isNotifList) VISIBLE else GONE
    }

    fun setEndIconClickListener(listener: () -> Unit) {
        endIcon.setOnClickListener { listener() }
    }
}
