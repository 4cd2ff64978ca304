/*
 * Shows saved-package detail content through a navigation graph, with the toolbar and navigation
 * host taken from a view binding. setupContentView inflates and stores that binding, and the other
 * overrides read it.
 */
package com.quavivik.services.consumer.view.pickup.improvement.savedpackage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.SavedPackageDetailBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider

class SavedPackageDetailActivity : BaseActivity(), ViewBindingProvider<SavedPackageDetailBinding> {

    /**
     * Assigned only inside inflateBinding; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: SavedPackageDetailBinding

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        // The built-in title is hidden because setupViews shows the title in the toolbar's own
        // text view.
        actionBar.setDisplayShowTitleEnabled(false)
    }


    override fun getToolbar(): Toolbar {
        return binding.savedPackageToolbar.toolbar
    }

    override fun getNavHostFragment(): NavHostFragment {
        // Looks up the fragment in the container view from the binding; the cast throws if that
        // container holds no NavHostFragment.
        return supportFragmentManager.findFragmentById(binding.contentFragment.id) as NavHostFragment
    }

    override fun setupViews() {
        super.setupViews()
        binding.savedPackageToolbar.txtToolbarTitle.apply {
            visibility = View.VISIBLE
            text = getString(R.string.saved_package_detail_title)
        }
    }


    override fun setupContentView() {
        // This call goes through inflateBinding, which also stores the result in binding.
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SavedPackageDetailBinding {
        binding = SavedPackageDetailBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getLayoutResource(): Int {
        return -1
    }

    override fun getNavGraphResource(): Int {
        return R.navigation.saved_package_detail_navigation
    }
}
