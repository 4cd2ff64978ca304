/*
 * Shows a screen whose content comes from a generated view binding and whose action bar has an up
 * button but no title. setupContentView inflates through inflateBinding, which stores the binding,
 * so the toolbar and content root come from that same instance.
 */
package com.quavivik.services.consumer.view.bravinia.favorite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider as ViewBindingHost
import qh.BraviNiaFavoriteBinding

class BraviNiaFavoriteActivity : BaseActivity(), ViewBindingHost<BraviNiaFavoriteBinding> {
    /**
     * Set only by inflateBinding; reading it before setupContentView, including through
     * getToolbar, throws.
     */
    override lateinit var binding: BraviNiaFavoriteBinding
    override fun getToolbar(): Toolbar = binding.toolbar

    override fun getLayoutResource(): Int = -1

    override fun setupContentView() {
        val inflatedBinding = inflateBinding(layoutInflater)
        setContentView(inflatedBinding.root)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BraviNiaFavoriteBinding {
        binding = BraviNiaFavoriteBinding.inflate(inflater, container, false)
        return binding
    }

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
    }
}
