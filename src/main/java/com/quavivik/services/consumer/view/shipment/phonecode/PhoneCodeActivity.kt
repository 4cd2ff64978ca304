/*
 * Hosts the phone code navigation graph inside a screen whose layout comes from a view binding
 * rather than a layout resource id. setupContentView inflates that binding and makes its root the
 * content view. Later calls such as getToolbar read it, and so does the hosted fragment. Every
 * touch first passes through the keyboard-hiding helper before normal dispatch.
 */
package com.quavivik.services.consumer.view.shipment.phonecode

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.PhoneCodeActivityBinding
import app.util.hideKeyboardOnOutsideTouch
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider

class PhoneCodeActivity : BaseActivity(), ViewBindingProvider<PhoneCodeActivityBinding> {
    override fun getLayoutResource(): Int = -1
    override fun getNavGraphResource(): Int = R.navigation.phone_code_navigation

    /**
     * Assigned only inside inflateBinding, so getToolbar, or a fragment reading this field before
     * setupContentView has run, throws UninitializedPropertyAccessException.
     */
    override lateinit var binding: PhoneCodeActivityBinding

    override fun getToolbar(): Toolbar = binding.appBar.toolbar

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun getNavHostFragment(): NavHostFragment {
        // The cast throws if no fragment has the contentFragment id or if that fragment is not a
        // NavHostFragment.
        return supportFragmentManager.findFragmentById(R.id.contentFragment) as NavHostFragment
    }

    override fun setupContentView() {
        // Uses the one-argument form, and inflateBinding stores the result in binding as a side
        // effect.
        val includeBinding = inflateBinding(layoutInflater)
        setContentView(includeBinding.root)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PhoneCodeActivityBinding {
        binding = PhoneCodeActivityBinding.inflate(inflater)
        return binding
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs before super, so the keyboard check sees every touch even when a child view
        // consumes the event afterwards.
        this.hideKeyboardOnOutsideTouch(ev)
        return super.dispatchTouchEvent(ev)
    }
}
