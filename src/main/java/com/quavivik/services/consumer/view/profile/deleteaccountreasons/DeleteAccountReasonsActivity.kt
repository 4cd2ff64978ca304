/*
 * Hosts the account deletion reasons screen with a view binding in place of a layout resource.
 * setupContentView inflates the binding and stores it in the lateinit field. getToolbar and
 * setupViews both read that field, so they have to run after setupContentView or the field access
 * throws.
 */
package com.quavivik.services.consumer.view.profile.deleteaccountreasons

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui.binding.DeleteAccountReasonsActivityBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity

class DeleteAccountReasonsActivity : BaseActivity(), ViewBindingProvider<DeleteAccountReasonsActivityBinding> {

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
    }

    override fun getToolbar(): Toolbar {
        return binding.deleteAccountAppBar.toolbar
    }

    override fun setupViews() {
        super.setupViews()

        // The action bar's own title is turned off in setupActionBar, so this shows the custom
        // toolbar title with the delete account text instead.
        binding.deleteAccountAppBar.toolbarTitle.run {
            visibility = View.VISIBLE
            text = getString(R.string.profile_delete_account)
        }
    }

    override fun setupContentView() {
        setContentView(
            inflateBinding(
                inflater = layoutInflater,
                container = null
            ).root
        )
    }

    /**
     * Returns -1 because the content view comes from the binding in setupContentView, not from a
     * layout id.
     */
    override fun getLayoutResource(): Int = -1

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DeleteAccountReasonsActivityBinding {
        return DeleteAccountReasonsActivityBinding.inflate(inflater).also {
            binding = it
        }
    }

    override lateinit var binding: DeleteAccountReasonsActivityBinding
}
