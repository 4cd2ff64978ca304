package com.quavivik.services.consumer.view.common.extensions

import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.annotation.MenuRes
import androidx.fragment.app.Fragment

/**
 * Shows [menuRes] as a popup at [anchor]. Every tap on an item goes to [onItemClick] and counts as
 * handled. The shown menu is returned, so the caller can still change its items.
 */
fun Fragment.showPopupMenu(@MenuRes menuRes: Int, anchor: View, onItemClick: (MenuItem) -> Unit): Menu {
    val popupMenu = PopupMenu(requireContext(), anchor)
    popupMenu.inflate(menuRes)
    popupMenu.setOnMenuItemClickListener { item ->
        onItemClick(item)
        true
    }
    popupMenu.show()
    return popupMenu.menu
}
