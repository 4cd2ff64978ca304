/*
 * Hosts a navigation flow built from indopaket_navigation, whose start destination is replaced
 * with the sender detail fragment. setupContentView inflates the binding and sets its root as
 * content. The NavHostFragment is looked up by the contentFragment id, and every touch first runs
 * the outside-touch keyboard check.
 */
package com.quavivik.services.consumer.view.bravinia.indopaket

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider as ViewBindingHost
import app.util.hideKeyboardOnOutsideTouch
import qh.IndopaketBinding

class IndopaketActivity : BaseActivity(), ViewBindingHost<IndopaketBinding> {

    override lateinit var binding: IndopaketBinding
    override fun getToolbar(): Toolbar = binding.toolbar

    /**
     * The cast throws if no NavHostFragment sits under contentFragment, so call this only after
     * the content view is set.
     */
    override fun getNavHostFragment(): NavHostFragment =
        supportFragmentManager.findFragmentById(R.id.contentFragment) as NavHostFragment

    override fun getLayoutResource(): Int = -1

    override fun getNavGraphResource(): Int = R.navigation.indopaket_navigation

    override fun setupContentView() {
        val inflatedBinding = inflateBinding(layoutInflater)
        setContentView(inflatedBinding.root)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): IndopaketBinding {
        // Uses the activity's own inflater with no parent and ignores both parameters.
        binding = IndopaketBinding.inflate(layoutInflater)
        return binding
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Runs before super and its result is not used, so the event is still dispatched as usual.
        hideKeyboardOnOutsideTouch(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
    }

    override fun configureNavGraph(navGraph: NavGraph) {
        navGraph.setStartDestination(R.id.indopaketSenderDetailFragment)
    }
}
