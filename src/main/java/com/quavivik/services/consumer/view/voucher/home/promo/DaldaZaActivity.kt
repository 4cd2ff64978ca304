/*
 * Shows the voucher promo screen from a view binding that setupContentView inflates and stores in
 * binding. The toolbar and title are then read from that binding, so they can only be set up after
 * the content view exists. Every touch first goes through a keyboard-hiding helper and then
 * continues through normal dispatch.
 */
package com.quavivik.services.consumer.view.voucher.home.promo

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui.binding.DaldaZaActivityBinding
import app.ui4.ViewBindingProvider
import app.util.hideKeyboardOnOutsideTouch
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity

class DaldaZaActivity : BaseActivity(), ViewBindingProvider<DaldaZaActivityBinding> {
    override fun getLayoutResource(): Int = R.layout.voucher_promo_activity

    /**
     * This is lateinit and is set only by inflateBinding, so reading it before setupContentView
     * runs throws.
     */
    override lateinit var binding: DaldaZaActivityBinding

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(true)
        }
    }

    override fun getToolbar(): Toolbar = binding.toolbar.toolbar

    override fun setupViews() {
        super.setupViews()
        title = getString(R.string.voucher_promo_title)
    }

    override fun setupContentView() {
        // No parent container is passed, and the root of the newly inflated binding becomes the
        // whole activity content.
        setContentView(inflateBinding(this.layoutInflater, null).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DaldaZaActivityBinding {
        binding = DaldaZaActivityBinding.inflate(inflater)
        return binding
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The helper runs before super, so the touch event is still delivered to the views as
        // usual.
        hideKeyboardOnOutsideTouch(this, ev)
        return super.dispatchTouchEvent(ev)
    }
}
