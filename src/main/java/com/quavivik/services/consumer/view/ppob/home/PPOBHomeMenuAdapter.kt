/*
 * Binds each PPOBMenu to an action row. Glide loads the icon, and the menu's status and list
 * position set the chevron, the 'soon' label, the divider, the opacity and the enabled state. The
 * click callback is handed to ItemAdapter as its itemClickListener.
 */
package com.quavivik.services.consumer.view.ppob.home

import android.view.View
import app.ui.binding.ItemActionRowBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.R
import app.ui4.ItemAdapter

class PPOBHomeMenuAdapter(
    val menus: List<PPOBMenu>,
    onMenuClicked: (PPOBMenu, Int) -> Unit
) : ItemAdapter<PPOBMenu>(menus.toMutableList(),
    R.layout.ppob_home_menu_row,
    itemClickListener = onMenuClicked) {

    init {
        viewConfigurator = { item, view ->
            ItemActionRowBinding.bind(view).apply {
                // Falls back to the app logo when the menu has no asset URL
                Glide.with(root.context)
                    .load(if (item.assetUrl.isNullOrEmpty()) R.drawable.ic_lion_parcel else item.assetUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imgIcon)
                txtTitle.text = item.productTypeName
                txtDescription.text = item.description.orEmpty()
                // A null status does not equal COMING_SOON, so a menu with no status still shows
                // the chevron and hides the 'soon' label.
                imgChevron.visibility = if (item.status != PPOBMenu.Status.COMING_SOON) {
                    View.VISIBLE
                } else View.GONE
                txtSoonLabel.visibility = if (item.status == PPOBMenu.Status.COMING_SOON) {
                    View.VISIBLE
                } else View.GONE
                // The position is looked up by equality in the constructor list, not in the
                // adapter's copy, so only the last entry hides the divider. With three menus, only
                // index 2 has no line.
                vLine.visibility = if (menus.indexOf(item) != menus.size - 1) {
                    View.VISIBLE
                } else View.GONE

                root.apply {
                    alpha = if (item.status == PPOBMenu.Status.INACTIVE) .5f else 1.0f
                    // Only ACTIVE enables the row. A null status keeps full opacity, because only
                    // INACTIVE is dimmed, but the row is still disabled.
                    isEnabled = item.status == PPOBMenu.Status.ACTIVE
                }
            }
        }
    }

}
