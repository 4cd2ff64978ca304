/*
 * Hosts the subscription navigation graph in the container from its binding and picks the graph's
 * start screen from how the activity was opened. configureNavGraph checks the launch intent's URI
 * and its navigation extras. A match on the active-subscription app link starts at the detail
 * screen, and anything else starts at the subscription list. The content view comes from the
 * binding rather than a layout resource, so setupContentView has to run before the nav host is
 * looked up.
 */
package com.quavivik.services.consumer.view.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui.binding.ActivitySubscriptionBinding
import app.navigation.CalreZaNavigationArgs
import app.ui4.ViewBindingProvider

class SubscriptionActivity : BaseActivity(), ViewBindingProvider<ActivitySubscriptionBinding> {
    override lateinit var binding: ActivitySubscriptionBinding

    override fun configureNavGraph(navGraph: NavGraph) {
        // The URI check ignores case and matches the link text anywhere in the URI string; a null
        // URI simply fails the match.
        val intentData = intent.data
        // This is null when the intent has no extras, which leaves the URI as the only way to
        // reach the detail screen. destinationFragment is compared with the string resource id
        // itself, not with the string's text.
        val parameterSize = intent.extras?.let {
            val args = CalreZaNavigationArgs.fromBundle(it)
            args.destinationFragment
        }
        // The active-subscription app link opens the subscription detail directly
        if (
            intentData?.toString().orEmpty().contains(getString(R.string.applink_subscription_active), true) ||
            parameterSize == R.string.applink_subscription_active
        ) {
            navGraph.setStartDestination(R.id.subscriptionDetailFragment)
        } else {
            navGraph.setStartDestination(R.id.mySubscriptionFragment)
        }
    }

    /**
     * The cast throws if the container holds no fragment or holds one that is not a
     * NavHostFragment.
     */
    override fun getNavHostFragment(): NavHostFragment =
        supportFragmentManager.findFragmentById(binding.container.id) as NavHostFragment

    @LayoutRes
    override fun getLayoutResource(): Int = View.NO_ID

    override fun getNavGraphResource(): Int = R.navigation.subscription_navigation

    override fun setupContentView() {
        // inflateBinding also assigns binding, which getNavHostFragment needs in order to locate the
        // container.
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ActivitySubscriptionBinding {
        return ActivitySubscriptionBinding.inflate(inflater).apply {
            binding = this
        }
    }
}
