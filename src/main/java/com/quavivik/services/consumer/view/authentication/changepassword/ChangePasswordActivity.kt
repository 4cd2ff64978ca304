/*
 * Hosts the change-password screen and gives the base activity its view binding and toolbar. The
 * binding is inflated in setupContentView and must exist before getToolbar or setupViews read it.
 * The title is shown in the toolbar's own text view rather than as the action bar title.
 */
package com.quavivik.services.consumer.view.authentication.changepassword

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui.binding.ChangePasswordActivityBinding
import app.ui4.ViewBindingProvider

class ChangePasswordActivity : BaseActivity(), ViewBindingProvider<ChangePasswordActivityBinding> {

    override lateinit var binding: ChangePasswordActivityBinding

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        // The action bar title stays hidden because setupViews shows the title in toolbarTitle
        // instead.
        actionBar.setDisplayShowTitleEnabled(false)
    }

    override fun setupViews() {
        super.setupViews()
        binding.defaultToolbar.toolbarTitle.apply {
            visibility = View.VISIBLE
            text = getString(R.string.change_password_title)
        }
    }

    override fun getLayoutResource() = -1

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChangePasswordActivityBinding {
        binding = ChangePasswordActivityBinding.inflate(inflater)
        return binding
    }

    override fun getToolbar(): Toolbar {
        return binding.defaultToolbar.toolbar
    }
}
