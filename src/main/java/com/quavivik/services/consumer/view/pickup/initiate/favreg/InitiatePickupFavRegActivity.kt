/*
 * Hosts the pickup type chooser inside BaseActivity. It supplies the layout and toolbar, shows the
 * up button in place of the default title, and reveals a custom title and an info image in the app
 * bar. The fragment in this package finds that image by id and attaches its click handler, so the
 * image must stay in this layout.
 */
package com.quavivik.services.consumer.view.pickup.initiate.favreg

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import com.quavivik.services.consumer.R.id as ViewIds

class InitiatePickupFavRegActivity : BaseActivity() {

    override fun getLayoutResource(): Int = R.layout.initiate_pickup_fav_reg_activity

    override fun getToolbar(): Toolbar = findViewById(ViewIds.toolbar)

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        // The default title is hidden because tvAppBarTitle shows the pickup title instead.
        actionBar.setDisplayShowTitleEnabled(false)
    }

    override fun setupViews() {
        super.setupViews()
        findViewById<TextView>(ViewIds.tvAppBarTitle).run {
            visibility = View.VISIBLE
            text = getString(R.string.home_menu_item_pickup)
        }
        findViewById<ImageView>(ViewIds.imgAppBarInfo).run {
            visibility = View.VISIBLE
            // Glide loads a local drawable into the info image.
            Glide.with(this@InitiatePickupFavRegActivity)
                .load(R.drawable.ics_o_task_history)
                .into(this)
        }
    }
}
