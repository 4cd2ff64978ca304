/*
 * Applies fixed styling to a material tab layout at construction: indicator height, ripple,
 * background, indicator color and indicator drawable.
 */
package com.quavivik.commonandroid.tab

import androidx.viewpager.widget.PagerAdapter as TabAdapter
import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import androidx.core.content.ContextCompat
import com.quavivik.services.consumer.R.color as ColorRes
import com.quavivik.services.consumer.R.drawable as DrawableRes

class LPTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : TabLayout(
    context,
    attrs,
) {
    init {
        val density = resources.displayMetrics.density
        // The height is 4 dp converted to pixels and truncated. At a density of 2.75, for example,
        // it becomes 11 px.
        setSelectedTabIndicatorHeight((density * 4).toInt())
        tabRippleColor = ContextCompat.getColorStateList(context, ColorRes.tabBackground)
        background = ContextCompat.getDrawable(context, ColorRes.tabBackground)

        // This color and the drawable below both come from resources, so a theme change needs a
        // new instance.
        setSelectedTabIndicatorColor(
            ContextCompat.getColor(context, ColorRes.tabIndicator)
        )
        setSelectedTabIndicator(ContextCompat.getDrawable(context, DrawableRes.tab_indicator))
    }

    fun setTabViewMargin(adapter: TabAdapter) {
        throw NullPointerException()
    }
}
