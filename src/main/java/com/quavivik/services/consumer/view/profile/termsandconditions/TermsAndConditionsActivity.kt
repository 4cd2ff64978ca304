/*
 * Hosts the terms and conditions screen in an activity whose toolbar shows a fixed title and an up
 * button. The binding is lateinit, so getToolbar and setupViews only work after setupContentView
 * has inflated it.
 */
package com.quavivik.services.consumer.view.profile.termsandconditions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

import app.ui.binding.TermsAndConditionsActivityBinding
import app.ui4.ViewBindingProvider

import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity

class TermsAndConditionsActivity : BaseActivity(), ViewBindingProvider<TermsAndConditionsActivityBinding> {

    override lateinit var binding: TermsAndConditionsActivityBinding

    override fun getLayoutResource(): Int = R.layout.terms_and_conditions_activity

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // The action bar's own title is hidden because setupViews shows the title in
            // txtToolbarTitle instead.
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun getToolbar(): Toolbar = binding.toolbar.toolbar

    override fun setupViews() {
        super.setupViews()

        binding.toolbar.txtToolbarTitle.apply {
            visibility = View.VISIBLE
            text = getString(R.string.profile_terms_and_conditions)
        }
    }

    override fun setupContentView() {
        // This is the only path in the activity that assigns binding.
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TermsAndConditionsActivityBinding {
        // The container argument is ignored, and the layout is inflated without a parent.
        binding = TermsAndConditionsActivityBinding.inflate(inflater)
        return binding
    }

}
