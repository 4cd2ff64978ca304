/*
 * Hosts the finding-courier pickup flow in a navigation graph inside a NavHostFragment from the
 * view binding. Before the graph is used, configureNavGraph reads the page type from the intent
 * extras and can move the start destination to the failed-search page. Content comes from
 * setupContentView, since getLayoutResource gives no layout id.
 */
package com.quavivik.services.consumer.view.pickup.findingcourier

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import args.FindingCourierPickupArgs
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider as ViewBindingHost
import databinding.FindingCourierPickupBinding

class FindingCourierPickupActivity : BaseActivity(), ViewBindingHost<FindingCourierPickupBinding> {

  override fun getLayoutResource(): Int = -1

  override lateinit var binding: FindingCourierPickupBinding

  override fun getNavGraphResource(): Int = R.navigation.pickup_finding_courier_navigation

  override fun configureNavGraph(navGraph: NavGraph) {
    // The page type in the extras chooses the first step: a failed search opens on its own page.
    val args = intent.extras?.let { FindingCourierPickupArgs.fromBundle(it) }
    // Only START_WITH_FAIL changes the start. The other two types, and an intent with no extras,
    // keep the graph's own start destination.
    if (args?.findingCourierPageType == FindingCourierPageType.START_WITH_FAIL) {
      navGraph.setStartDestination(R.id.failedFindingCourierPickupFragment)
    }
  }

  override fun getNavHostFragment(): NavHostFragment {
    // The cast fails unless the fragment in the binding's container is a NavHostFragment. The
    // binding must be inflated before this call.
    return supportFragmentManager.findFragmentById(binding.navHostContainer.id) as NavHostFragment
  }

  override fun setupContentView() {
    setContentView(inflateBinding(layoutInflater).root)
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FindingCourierPickupBinding {
    binding = FindingCourierPickupBinding.inflate(inflater, container, false)
    return binding
  }
}
