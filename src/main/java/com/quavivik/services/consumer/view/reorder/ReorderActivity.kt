/*
 * Hosts the reorder screen: setupContentView inflates ActivityReorderBinding through
 * inflateBinding, which stores the binding that getToolbar later reads. Touches pass through a
 * keyboard-hiding helper before normal dispatch, and the action bar shows an up arrow with no
 * title.
 */
package com.quavivik.services.consumer.view.reorder

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider as ViewBindingHost
import app.util.hideKeyboardOnOutsideTouch
import qh.ActivityReorderBinding

class ReorderActivity : BaseActivity(), ViewBindingHost<ActivityReorderBinding> {

    override lateinit var binding: ActivityReorderBinding

    override fun getToolbar(): Toolbar = binding.toolbar

    val navigationIconRes: Int
        get() = -1

    override fun getLayoutResource(): Int = -1

    override fun setupContentView() {
        // inflateBinding assigns the lateinit binding here, so toolbar can only be read after this
        // call; reading it earlier throws.
        setContentView(inflateBinding(layoutInflater).root)
    }

    /**
     * Ignores group and inflates with no parent, then stores and returns the same instance so
     * setupContentView can set its root as content.
     */
    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ActivityReorderBinding {
        binding = ActivityReorderBinding.inflate(inflater)
        return binding
    }

    /**
     * Runs the keyboard helper on every touch, then returns the result of normal dispatch
     * unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        hideKeyboardOnOutsideTouch(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }
}
