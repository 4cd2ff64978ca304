/*
 * Hosts the how-to-pay screen: setupContentView inflates the view binding with no container and
 * makes its root the whole content view. The toolbar hook and the title code read from that same
 * binding. binding is a lateinit that only inflateBinding assigns, so getToolbar and the toolbar
 * title setup in onCreate rely on setupContentView having run first.
 */
package com.quavivik.services.consumer.view.payment.howtopay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import app.ui.binding.HowToPayActivityBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider

/**
 * Page explain on how to pay.
 *
 */

internal class HowToPayActivity : BaseActivity(), ViewBindingProvider<HowToPayActivityBinding> {

    override lateinit var binding: HowToPayActivityBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): HowToPayActivityBinding {
        binding = HowToPayActivityBinding.inflate(inflater)
        return binding
    }

    override fun getLayoutResource(): Int = R.layout.how_to_pay_activity

    override fun setupActionBar(actionBar: ActionBar) {
        with(actionBar) {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // The built-in title is hidden because onCreate puts the title string in the toolbar's
            // own title view.
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun getToolbar(): Toolbar = binding.appBar.toolbar

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.appBar.toolbarTitle.apply {
            isVisible = true
            text = getString(R.string.how_to_pay_title)
        }
    }
}
