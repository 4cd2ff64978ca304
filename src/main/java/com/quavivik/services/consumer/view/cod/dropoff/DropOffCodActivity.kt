/*
 * Hosts the drop-off COD screens in a view-binding layout and hides the soft keyboard when a touch
 * lands outside the focused input.
 */
package com.quavivik.services.consumer.view.cod.dropoff

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider as ViewBindingHost
import app.util.hideKeyboardOnOutsideTouch
import qh.DropOffCodActivityBinding

class DropOffCodActivity : BaseActivity(), ViewBindingHost<DropOffCodActivityBinding> {

    override lateinit var binding: DropOffCodActivityBinding

    override fun getToolbar(): Toolbar = binding.toolbar

    /**
     * Inflating here also assigns binding, so getToolbar works only after this runs.
     */
    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): DropOffCodActivityBinding {
        binding = DropOffCodActivityBinding.inflate(inflater, group, false)
        return binding
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The keyboard check runs first, and the touch is still passed on to normal dispatch.
        hideKeyboardOnOutsideTouch(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        // The title is hidden here; the fragment fills its own toolbar title view instead.
        actionBar.setDisplayShowTitleEnabled(false)
    }

    /**
     * No layout id is given, because the content view comes from the binding in setupContentView.
     */
    override fun getLayoutResource(): Int = -1
}
