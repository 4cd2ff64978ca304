/*
 * Hosts the membership flow in a navigation host fragment and lets its view model choose the start
 * screen. Content comes from a view binding rather than a layout id. Once the view model publishes
 * whether the new membership page applies, the navigation graph is inflated, given that start
 * destination and installed.
 */
package com.quavivik.services.consumer.view.membership

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.membership.MembershipActivityViewModelFactory
import app.ui.binding.ActivityMembershipBinding
import app.util.observe
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSimpleActivity
import app.ui4.ViewBindingProvider

class MembershipActivity :
    BaseSimpleActivity<MembershipActivityViewModel>(), ViewBindingProvider<ActivityMembershipBinding> {
    /**
     * Assigned in inflateBinding, so it must not be read before setupContentView has run.
     */
    override lateinit var binding: ActivityMembershipBinding

    override fun getLayoutResource() = -1

    override fun setupContentView() = setContentView(inflateBinding(layoutInflater).root)

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        viewModel.newMembershipPageLiveData.observe(
            this,
            ::handleNewMembershipPage
        )
    }

    override fun createViewModel(): MembershipActivityViewModel = ViewModelProvider(
        this,
        MembershipActivityViewModelFactory()
    ).get(MembershipActivityViewModel::class.java)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityMembershipBinding {
        binding = ActivityMembershipBinding.inflate(inflater)
        return binding
    }

    private fun handleNewMembershipPage(isNewMembershipPage: Boolean) {
        // The cast throws if contentFragment is absent or is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.contentFragment) as NavHostFragment
        val inflater = navHostFragment.navController.navInflater
        val graph = inflater.inflate(R.navigation.membership_navigation)
        val startFragment = when (isNewMembershipPage) {
            true -> R.id.membershipImprovementFragment
            false -> R.id.membershipFragment
        }
        // The start destination is set before the graph is assigned, because assigning it
        // navigates to the start. Example: true opens membershipImprovementFragment, false opens
        // membershipFragment.
        graph.setStartDestination(startFragment)
        navHostFragment.navController.graph = graph
        // Only the new page gets a transparent status bar; false leaves the color unchanged.
        if (isNewMembershipPage) {
            window?.statusBarColor = Color.TRANSPARENT
        }
    }
}
