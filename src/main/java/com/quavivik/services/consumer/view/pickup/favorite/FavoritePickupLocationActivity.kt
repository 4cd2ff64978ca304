/*
 * Hosts the favorite pickup location screen through view binding. setupContentView inflates the
 * layout through inflateBinding, which also stores the result in binding. The toolbar is taken
 * from that binding, and the action bar shows an up button with no title.
 */
package com.quavivik.services.consumer.view.pickup.favorite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui.binding.FavoritePickupLocationBinding
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider

class FavoritePickupLocationActivity :
    BaseActivity(),
    ViewBindingProvider<FavoritePickupLocationBinding> {

    @Suppress("LateinitUsage")
    override lateinit var binding: FavoritePickupLocationBinding

    override fun getLayoutResource(): Int = -1

    /**
     * binding is lateinit, so calling this before setupContentView has run throws
     * UninitializedPropertyAccessException.
     */
    override fun getToolbar(): Toolbar = binding.toolbarSection.toolbar

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FavoritePickupLocationBinding {
        // Assigning here, not just returning, lets getToolbar reach the same inflated views later.
        binding = FavoritePickupLocationBinding.inflate(inflater, container, false)
        return binding
    }
}
