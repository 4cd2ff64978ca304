/*
 * Hosts the dangerous-goods screen in an activity whose content view and toolbar both come from
 * one inflated view binding. setupContentView inflates the binding and stores it in binding. Only
 * after that can getToolbar read binding.toolbar, because reading the lateinit binding before it
 * is set throws.
 */
package com.quavivik.services.consumer.view.dangerous

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui.binding.DangerousGoodsActivityBinding
import app.ui4.ViewBindingProvider

class DangerousGoodsActivity : BaseActivity(), ViewBindingProvider<DangerousGoodsActivityBinding> {

    override fun getToolbar(): Toolbar = binding.toolbar.toolbar

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        // The up arrow is shown and the toolbar's own title text is hidden.
        actionBar.setDisplayShowTitleEnabled(false)
    }

    override fun setupContentView() {
        // The null container has no effect, since inflateBinding calls the one-argument inflate
        // and ignores it.
        setContentView(inflateBinding(layoutInflater, null).root)
    }

    override fun getLayoutResource(): Int = R.layout.dangerous_goods_activity

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DangerousGoodsActivityBinding {
        binding = DangerousGoodsActivityBinding.inflate(inflater)
        return binding
    }

    override lateinit var binding: DangerousGoodsActivityBinding
}
