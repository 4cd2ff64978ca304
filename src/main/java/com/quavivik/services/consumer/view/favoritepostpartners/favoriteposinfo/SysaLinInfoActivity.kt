/*
 * Hosts the subscription info screen in an activity whose layout comes from a view binding.
 * setupContentView inflates and stores the binding, and later hooks read its toolbar to show a
 * fixed title with an up button, keeping the action bar's own title hidden. Every touch goes
 * through hideKeyboardOnOutsideTouch before normal dispatch.
 */
package com.quavivik.services.consumer.view.favoritepostpartners.favoriteposinfo

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui.binding.SysaLinInfoActivityBinding
import app.util.hideKeyboardOnOutsideTouch
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider

class SysaLinInfoActivity : BaseActivity(), ViewBindingProvider<SysaLinInfoActivityBinding> {

    override fun getLayoutResource(): Int {
        return -1
    }

    override lateinit var binding: SysaLinInfoActivityBinding

    override fun getToolbar(): Toolbar {
        return binding.defaultToolbar.toolbar
    }

    override fun setupViews() {
        super.setupViews()
        binding.defaultToolbar.toolbarTitle.apply {
            visibility = View.VISIBLE
            text = getString(R.string.general_subscription_agent)
        }
    }

    override fun setupActionBar(actionBar: ActionBar) {
        with(actionBar) {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun setupContentView() {
        // The binding is assigned only through this call. getToolbar and setupViews read the
        // lateinit binding, so they need this to have run first or they throw.
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SysaLinInfoActivityBinding {
        binding = SysaLinInfoActivityBinding.inflate(inflater)
        return binding
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        hideKeyboardOnOutsideTouch(ev)
        return super.dispatchTouchEvent(ev)
    }
}
