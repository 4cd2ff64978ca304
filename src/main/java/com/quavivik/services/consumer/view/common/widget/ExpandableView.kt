/*
 * Collapsible container whose headerView click flips the expanded flag, shows or hides contentView
 * and reports the new state through onToggle. The initial state comes from attribute 0 and
 * defaults to collapsed. setContentView swaps whatever sits in contentView.
 */
package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.R.id as ViewIds

class ExpandableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var expanded: Boolean = false

    private var onToggle: (Boolean) -> Unit = {}

    init {
        inflate(context, R.layout.expandable_view, this)
        context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ExpandableView,
            0,
            0
        ).apply {
            expanded = getBoolean(0, false)
            // GONE rather than INVISIBLE, so collapsed content takes no space.
            findViewById<FrameLayout>(ViewIds.contentView).visibility = if (!expanded) View.GONE else View.VISIBLE
            val header = findViewById<FrameLayout>(ViewIds.headerView)
            header.setOnClickListener {
                toggle()
            }
            recycle()
        }
    }

    fun toggle() {
        // The flag is the source of truth; visibility is recomputed from it and never read back
        // from the view.
        expanded = !expanded
        findViewById<FrameLayout>(ViewIds.contentView).visibility = if (expanded) View.VISIBLE else View.GONE
        // The callback receives the state after the flip.
        onToggle(expanded)
    }

    fun setContentView(view: View) {
        // Clearing first keeps at most one content child.
        findViewById<FrameLayout>(ViewIds.contentView).removeAllViews()
        findViewById<FrameLayout>(ViewIds.contentView).addView(view)
    }
}
