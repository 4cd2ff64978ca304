/*
 * Hosts the pickup scheduling screen. It inflates its layout through a generated binding and
 * stores that binding in the lateinit property. It then points the base activity's action bar
 * setup at the toolbar inside that binding. Every touch passes through hideKeyboardOnOutsideTouch
 * before normal dispatch continues.
 */
package com.quavivik.services.consumer.view.pickup.schedule

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui.binding.SchedulePickupActivityBinding
import app.ui4.ViewBindingProvider
import app.util.hideKeyboardOnOutsideTouch

class SchedulePickupActivity : BaseActivity(), ViewBindingProvider<SchedulePickupActivityBinding> {
    override lateinit var binding: SchedulePickupActivityBinding

    override fun getLayoutResource(): Int {
        return R.layout.schedule_pickup_activity
    }

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
    }

    /**
     * Reads the lateinit binding, so it must run only after setupContentView has inflated it. An
     * earlier call throws.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbar.toolbar
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    /**
     * Assigns the binding as a side effect. The container argument is ignored, and the root is
     * attached only by setContentView.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SchedulePickupActivityBinding.inflate(inflater).also { binding = it }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        hideKeyboardOnOutsideTouch(ev)
        return super.dispatchTouchEvent(ev)
    }
}
