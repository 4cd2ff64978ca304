/*
 * Hosts the success screens' navigation graph and picks which screen it opens on.
 * configureNavGraph uses the destination id from the intent extras, if one is given, and otherwise
 * starts at dropoffSuccessFragment. setupViews adds a listener on the nav controller so that each
 * destination change sets the root background colour. The binding is inflated in setupContentView,
 * and getNavHostFragment and updateBackground both read it, so it must be inflated before either
 * runs or the lateinit property throws.
 */
package com.quavivik.services.consumer.view.bravinia.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui.binding.BraviNiaSuccessActivityBinding
import app.ui4.ViewBindingProvider
import app.cyvivia.BraviNiaSuccessArgs
import androidx.core.content.ContextCompat
class BraviNiaSuccessActivity : BaseActivity(), ViewBindingProvider<BraviNiaSuccessActivityBinding> {

    override fun getLayoutResource(): Int = -1
    override fun getNavGraphResource(): Int = R.navigation.drop_package_success_navigation

    override lateinit var binding: BraviNiaSuccessActivityBinding

    override fun setupViews() {
        super.setupViews()
        val context = this
        getNavHostFragment().navController.addOnDestinationChangedListener { nav, destination, bundle ->
            context.updateBackground(nav, destination, bundle)
        }
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BraviNiaSuccessActivityBinding {
        binding = BraviNiaSuccessActivityBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Any id used here must be a destination in drop_package_success_navigation, or navigating to
     * the start destination fails.
     */
    override fun configureNavGraph(navGraph: NavGraph) {
        // Start at the destination passed in the extras, if there is one
        var destination = R.id.dropoffSuccessFragment
        intent.extras?.let {
            val args = BraviNiaSuccessArgs.fromBundle(it)
            // -1 means no destination was passed. For example, extras with destination -1, or no
            // extras at all, leave the start at dropoffSuccessFragment.
            if (args.destination != -1) {
                destination = args.destination
            }
        }
        navGraph.setStartDestination(destination)
    }

    private fun updateBackground(
        nav: NavController,
        destination: NavDestination,
        bundle: Bundle?
    ) {
        // Only braviNiaSuccessGuestShipmentFragment gets a white background, and every other
        // destination gets interpack7. getDrawable on a colour resource returns a ColorDrawable.
        binding.root.background =
            if (destination.id == R.id.braviNiaSuccessGuestShipmentFragment) {
                ContextCompat.getDrawable(this, R.color.white)
            } else {
                ContextCompat.getDrawable(this, R.color.interpack7)
            }
    }

    /**
     * The non-null cast throws if no fragment has the contentFragment id or if that fragment is
     * not a NavHostFragment.
     */
    override fun getNavHostFragment(): NavHostFragment =
        supportFragmentManager.findFragmentById(binding.contentFragment.id) as NavHostFragment
}
