/*
 * Shows the membership terms and conditions screen with a back-arrow toolbar and a custom title.
 * The content view comes from a view binding inflated in setupContentView. getToolbar and
 * setupViews both read binding, so they only work after setupContentView has assigned it; an
 * earlier read throws because the property is lateinit.
 */
package com.quavivik.services.consumer.view.membership.tnc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui.binding.MembershipTncBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider

class MembershipTNCActivity : BaseActivity(), ViewBindingProvider<MembershipTncBinding> {
    // The content view is set from the binding, so no layout resource is used.
    override fun getLayoutResource(): Int = -1

    override lateinit var binding: MembershipTncBinding

    override fun setupActionBar(actionBar: ActionBar) {
        // The home button is enabled and shown as an up arrow.
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        // The built-in title is hidden because the toolbar's own txtToolbarTitle shows the text
        // set in setupViews.
        actionBar.setDisplayShowTitleEnabled(false)
    }

    override fun getToolbar(): Toolbar = binding.toolbarSection.toolbar

    override fun setupViews() {
        super.setupViews()

        val toolbar = binding.toolbarSection
        with(toolbar.txtToolbarTitle) {
            visibility = View.VISIBLE
            text = getString(R.string.membership_tnc_title)
        }
    }

    override fun setupContentView() {
        // Only the inflater is passed here, so the binding is inflated without a parent container.
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): MembershipTncBinding {
        binding = MembershipTncBinding.inflate(inflater, container, false)
        return binding
    }
}
