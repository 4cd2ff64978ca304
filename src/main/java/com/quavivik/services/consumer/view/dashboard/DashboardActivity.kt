/*
 * Hosts the dashboard screen: it inflates its layout through view binding, uses the binding's
 * embedded toolbar as the action bar, and shows a fixed page title in that toolbar.
 */
package com.quavivik.services.consumer.view.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui.binding.DashboardActivityBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider

class DashboardActivity : BaseActivity(), ViewBindingProvider<DashboardActivityBinding> {

    /**
     * Shows the up arrow and hides the built-in title, because setupViews puts the title in the
     * toolbar's own title view.
     */
    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar.toolbar
    }

    override fun setupViews() {
        super.setupViews()
        binding.toolbar.toolbarTitle.apply {
            visibility = View.VISIBLE
            text = getString(R.string.dashboard_page_title)
        }
    }

    /**
     * This must run before getToolbar or setupViews, because both read the lateinit binding, which
     * throws until it is assigned here.
     */
    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    /**
     * The content view comes from the inflated binding in setupContentView rather than from a
     * layout resource id.
     */
    override fun getLayoutResource(): Int = -1

    override lateinit var binding: DashboardActivityBinding
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DashboardActivityBinding {
        binding = DashboardActivityBinding.inflate(inflater)
        return binding
    }
}
