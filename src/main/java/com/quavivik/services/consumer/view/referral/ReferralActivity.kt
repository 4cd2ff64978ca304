/*
 * Hosts the referral screen using view binding instead of a layout id. setupContentView inflates
 * the binding and sets its root as the content view, the toolbar is taken from that binding, and
 * the action bar shows the title and an up button. Every touch is first passed to
 * hideKeyboardOnOutsideTouch before normal dispatch.
 */
package com.quavivik.services.consumer.view.referral

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui.binding.ReferralActivityBinding
import app.ui4.ViewBindingProvider
import app.util.hideKeyboardOnOutsideTouch

class ReferralActivity : BaseActivity(), ViewBindingProvider<ReferralActivityBinding> {
    override lateinit var binding: ReferralActivityBinding

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(true)
    }

    /**
     * binding is lateinit, so this throws if it is called before setupContentView has run
     * inflateBinding.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbar.toolbar
    }

    override fun getLayoutResource(): Int {
        // No layout resource is supplied here; the content view comes from the binding in
        // setupContentView.
        return -1
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ReferralActivityBinding {
        // The activity inflates without a container, so the second parameter is ignored.
        binding = ReferralActivityBinding.inflate(inflater)
        return binding
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        hideKeyboardOnOutsideTouch(this, ev)
        return super.dispatchTouchEvent(ev)
    }
}
