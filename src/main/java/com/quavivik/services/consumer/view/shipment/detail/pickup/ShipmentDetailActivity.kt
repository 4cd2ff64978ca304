/*
 * Hosts the pickup shipment detail screen with a toolbar that shows an up button but no title. The
 * toolbar sits in the included incToolbar layout, and getToolbar can read it only after
 * setupContentView has filled the lateinit binding through inflateBinding.
 */
package com.quavivik.services.consumer.view.shipment.detail.pickup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui.binding.ShipmentDetailActivityBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity

class ShipmentDetailActivity : BaseActivity(), ViewBindingProvider<ShipmentDetailActivityBinding> {

    override lateinit var binding: ShipmentDetailActivityBinding

    override fun getLayoutResource(): Int = R.layout.shipment_detail_activity
    override fun getToolbar(): Toolbar = binding.incToolbar.toolbar

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        // Title display is off, so any title set on the action bar stays hidden.
        actionBar.setDisplayShowTitleEnabled(false)
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ShipmentDetailActivityBinding = ShipmentDetailActivityBinding.inflate(inflater).also {
        binding = it
    }
}
