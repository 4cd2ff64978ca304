package com.quavivik.commonandroid.navbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.quavivik.commonandroid.navbar.utils.BaseNavigationBarView
import androidx.core.content.ContextCompat
import com.quavivik.services.consumer.R

/**
 * Unlike the CA and DA bars, this one reads no styled attributes and has no menuType choice.
 */
class LPNavbarTA @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : BaseNavigationBarView(context, attrs, defStyleAttrs) {

    override val type: Type
        get() = Type.TA

    private val dotBadge: View by lazy { createDotBadge(context, this) }
    private val numberBadge: View by lazy { createNumberBadge(context, this) }

    var viewPager: ViewPager? = null

    /**
     * The single TA menu is always inflated last, after the background, padding, icon and text
     * styling.
     */
    init {
        // Mengambil drawable untuk background
        background = ContextCompat.getDrawable(context, setBackground)

        // Ambil ukuran untuk padding
        setPadding(0, paddingVertical.toInt(), 0, paddingVertical.toInt())

        // Ambil ukuran untuk icon
        itemIconSize = iconSize.toInt()

        // Ambil warna untuk ikon
        itemIconTintList = ContextCompat.getColorStateList(context, iconTint)

        // Menentukan typegraphi ketika active dan typegraphi ketika ketika inActive
        itemTextAppearanceActive = activeTextAppearance
        itemTextAppearanceInactive = inactiveTextAppearance

        // Menentukan Menu yang akan di muculkan
        inflateMenu(R.menu.navbar_ta)
    }
}
