/*
 * Hosts the parcel point navigation graph in a view-binding layout and picks the graph's start
 * destination from the intent's arguments. inflateBinding stores the binding in the lateinit field
 * that getNavHostFragment reads, so setupContentView has to run before the nav host is looked up.
 */
package com.quavivik.services.consumer.view.balance.parcel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.NavGraph
import app.navigation.parcelpoint.ParcelPointActivityArgs
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui.binding.ParcelPointBinding
import app.ui4.ViewBindingProvider

class ParcelPointActivity : BaseActivity(), ViewBindingProvider<ParcelPointBinding> {

    /**
     * Returns -1 for the layout because setupContentView sets the content from the binding.
     */
    override fun getLayoutResource(): Int = -1
    override fun getNavGraphResource(): Int = R.navigation.parcel_point_navigation

    override lateinit var binding: ParcelPointBinding

    override fun getNavHostFragment(): NavHostFragment {
        // Throws UninitializedPropertyAccessException if binding has not been inflated yet, or
        // ClassCastException if the container holds a different fragment.
        return supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as NavHostFragment
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun configureNavGraph(navGraph: NavGraph) {
        // With no extras this gives null, so the fallback below is used.
        val currentPageId = intent.extras?.let {
            ParcelPointActivityArgs.fromBundle(it).destination
        }
        // -1 or a missing destination falls back to the history pager
        navGraph.setStartDestination(currentPageId?.takeIf { it != -1 } ?: R.id.parcelPointHistoryPagerFragment)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ParcelPointBinding {
        // Passing false means the view is not attached to container, and setContentView attaches
        // the root instead.
        binding = ParcelPointBinding.inflate(inflater, container, false)
        return binding
    }

}
