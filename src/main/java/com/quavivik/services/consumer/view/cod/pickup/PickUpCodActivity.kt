package com.quavivik.services.consumer.view.cod.pickup

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui4.ViewBindingProvider as ViewBindingHost
import com.quavivik.services.consumer.view.common.base.BaseActivity
import databinding.ActivityPickUpCodBinding
import app.util.hideKeyboardOnOutsideTouch

/**
 * Screen for the pickup COD flow.
 */
class PickUpCodActivity : BaseActivity(), ViewBindingHost<ActivityPickUpCodBinding> {

    override lateinit var binding: ActivityPickUpCodBinding

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun setupContentView() {
        // inflateBinding assigns binding before the view is set; getToolbar reads binding, so
        // calling it before this runs throws UninitializedPropertyAccessException.
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityPickUpCodBinding {
        binding = ActivityPickUpCodBinding.inflate(inflater, container, false)
        return binding
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        hideKeyboardOnOutsideTouch(this, ev)
        // The tracker sees every touch before normal dispatch, including touches a child view
        // later consumes.
        return super.dispatchTouchEvent(ev)
    }

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
    }

    // No layout resource; the content view comes from the binding.
    override fun getLayoutResource(): Int {
        return -1
    }

}
