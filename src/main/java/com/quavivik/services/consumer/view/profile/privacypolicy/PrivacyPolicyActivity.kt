/*
 * Hosts the privacy policy screen through BaseActivity's setup hooks. The view-binding layout is
 * inflated and set as the content view. Its app-bar toolbar is returned as the toolbar, and a
 * custom title view shows the policy heading in place of the action bar's own title.
 */
package com.quavivik.services.consumer.view.profile.privacypolicy

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui.binding.PrivacyPolicyActivityBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity

class PrivacyPolicyActivity : BaseActivity(), ViewBindingProvider<PrivacyPolicyActivityBinding> {

    override lateinit var binding: PrivacyPolicyActivityBinding

    /**
     * Up navigation is turned on, and the built-in title is hidden because setupViews shows the
     * toolbar's own title text view instead.
     */
    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
    }

    override fun getLayoutResource(): Int {
        return -1
    }

    override fun getToolbar(): Toolbar {
        // binding is lateinit, so this throws if called before inflateBinding has run.
        return binding.privacyPolicyAppBar.toolbar
    }

    override fun setupViews() {
        super.setupViews()

        val title = binding.privacyPolicyAppBar.txtToolbarTitle
        title.visibility = View.VISIBLE
        title.text = getString(R.string.profile_privacy_policy)
    }

    override fun setupContentView() {
        val root = inflateBinding(layoutInflater).root
        setContentView(root)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?): PrivacyPolicyActivityBinding {
        binding = PrivacyPolicyActivityBinding.inflate(layoutInflater)
        return binding
    }
}
