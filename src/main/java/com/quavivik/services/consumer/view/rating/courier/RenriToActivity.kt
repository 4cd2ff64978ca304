/*
 * Shows the courier rating screen. It inflates its view binding, uses that binding's toolbar as
 * the action bar, and shows a rating title in the toolbar's text view. The binding is lateinit and
 * assigned only in inflateBinding, so setupContentView must run before getToolbar or setupViews.
 */
package com.quavivik.services.consumer.view.rating.courier

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui.binding.RenriToActivityBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider

class RenriToActivity : BaseActivity(), ViewBindingProvider<RenriToActivityBinding> {

    override lateinit var binding: RenriToActivityBinding

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        // The action bar title is hidden so only the custom toolbar title shows.
        actionBar.setDisplayShowTitleEnabled(false)
    }

    override fun getToolbar(): Toolbar = binding.appBar.toolbar

    override fun setupViews() {
        super.setupViews()
        binding.appBar.toolbarTitle.apply {
            visibility = View.VISIBLE
            text = getString(R.string.general_give_your_rating)
        }
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RenriToActivityBinding {
        // attachToRoot is false, so the root comes back detached and setContentView can attach it.
        binding = RenriToActivityBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * -1 is not a valid resource id; the layout comes from the binding.
     */
    override fun getLayoutResource(): Int = -1
}
