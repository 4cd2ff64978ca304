/*
 * Configures a navigation bar of type DA in init. The menuType XML attribute decides which menu
 * resource is inflated. Background, vertical padding, icon size, icon tint and active and inactive
 * text appearances come from values supplied by BaseNavigationBarView. Inflating the menu is the
 * final step.
 */
package com.quavivik.commonandroid.navbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.quavivik.commonandroid.navbar.utils.BaseNavigationBarView
import androidx.core.content.ContextCompat
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.R.styleable as StepperStyleables

class LPNavbarDA @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : BaseNavigationBarView(context, attrs, defStyleAttrs) {

    override val type: Type
        get() = Type.DA

    /**
     * Built lazily, so neither badge view is created until first read.
     */
    private val dotBadge: View by lazy { createDotBadge(context, this) }
    private val numberBadge: View by lazy { createNumberBadge(context, this) }

    @JvmField
    var menuType: Int =0
    var viewPager: ViewPager? = null

    init {
        val typedArray = context.obtainStyledAttributes(attrs, StepperStyleables.LPNavbarDA)

        // Membaca tipe menu dari atribut
        try {
            // Falls back to 0 when the attribute is absent, which later selects the primary menu.
            menuType = typedArray.getInt(StepperStyleables.LPNavbarDA_menuType, 0)
        } finally {
            typedArray.recycle()
        }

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
        when (menuType) {
            // Only values 0 and 1 inflate a menu; any other menuType leaves the bar empty of
            // items.
            0 -> inflateMenu(R.menu.navbar_da_primary)
            1 -> inflateMenu(R.menu.navbar_da_secondary)
        }
    }
}
