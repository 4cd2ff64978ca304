/*
 * Hosts the claim navigation graph in an activity whose content comes from a ClaimPagerBinding,
 * with a toolbar title that follows the current destination. The start destination is the pager
 * fragment unless the launching intent's ClaimPagerArgs name another one. The binding is a
 * lateinit field that is only assigned in inflateBinding, so setupContentView must run before
 * getToolbar, getNavHostFragment or setupViews touch it.
 */
package com.quavivik.services.consumer.view.claim.pager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import claim.ClaimPagerArgs
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui.binding.ClaimPagerBinding
import app.ui4.ViewBindingProvider

class ClaimPagerActivity : BaseActivity(), ViewBindingProvider<ClaimPagerBinding> {
    override lateinit var binding: ClaimPagerBinding
    override fun getNavGraphResource(): Int = R.navigation.claim_pager_navigation

    /**
     * The content view is set from the inflated binding in setupContentView, not from a layout id.
     */
    override fun getLayoutResource(): Int = -1

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowHomeEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
    }

    override fun configureNavGraph(navGraph: NavGraph) {
        var startDestinationId = R.id.claimPagerFragment
        intent.extras?.let {
            val args = ClaimPagerArgs.fromBundle(it)
            // A destination of -1 keeps the default, so an intent with no extras or with -1 opens
            // claimPagerFragment, while any other id becomes the graph's start destination.
            if (args.destination != -1) {
                startDestinationId = args.destination
            }
        }
        navGraph.setStartDestination(startDestinationId)
    }

    override fun getToolbar(): Toolbar = binding.appBar.toolbar

    override fun getNavHostFragment(): NavHostFragment {
        return supportFragmentManager.findFragmentById(binding.contentFragment.id)
            as NavHostFragment
    }

    override fun setupViews() {
        super.setupViews()
        binding.appBar.txtToolbarTitle.visibility = View.VISIBLE
        // The listener fires on every destination change, so the title is replaced each time; any
        // destination not listed falls back to the generic claim title.
        getNavHostFragment().navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.appBar.txtToolbarTitle.text = when (destination.id) {
                R.id.selectClaimFragment -> {
                    getString(R.string.claim_terms_condition_page_select_type_title)
                }

                R.id.selectSttDamagedOrLostFragment -> {
                    getString(R.string.select_stt_claim_title)
                }

                R.id.formClaimCameraFragment -> {
                    getString(R.string.form_claim_camera_title)
                }

                R.id.formClaimDamagedFragment,
                R.id.formClaimLostFragment,
                R.id.formClaimPersonalDataFragment -> {
                    getString(R.string.claim_form_page_title)
                }

                else -> {
                    getString(R.string.claim_title)
                }
            }
        }
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    /**
     * The container is ignored and the binding is inflated unattached, then kept in the field so
     * the toolbar and nav host lookups can reach it.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ClaimPagerBinding {
        binding = ClaimPagerBinding.inflate(inflater)
        return binding
    }
}
