/*
 * Hosts the pickup place search screen, with an up-arrow toolbar and no title. Each touch first
 * goes through a keyboard-hiding check before normal dispatch.
 */
package com.quavivik.services.consumer.view.pickup.searchplace

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui.binding.PickupSearchPlaceBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider
import app.util.hideKeyboardOnOutsideTouch

class SearchPlacePickupActivity : BaseActivity(), ViewBindingProvider<PickupSearchPlaceBinding> {

    override lateinit var binding: PickupSearchPlaceBinding

    override fun getLayoutResource(): Int = R.layout.pickup_search_place_activity

    /**
     * Reads the lateinit binding, so it only works after setupContentView has inflated it; earlier
     * access throws UninitializedPropertyAccessException.
     */
    override fun getToolbar(): Toolbar = binding.toolbar.toolbar

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    /**
     * Stores the new binding as a side effect. The container argument is ignored, so inflation
     * happens without a parent.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        PickupSearchPlaceBinding.inflate(inflater).also { this.binding = it }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs before super, so every touch is checked while the event still reaches the views.
        hideKeyboardOnOutsideTouch(this, ev)
        return super.dispatchTouchEvent(ev)
    }
}
