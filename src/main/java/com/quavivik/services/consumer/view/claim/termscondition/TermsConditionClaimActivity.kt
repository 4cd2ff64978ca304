/*
 * Hosts the claim terms-and-conditions navigation graph and picks its start page from the terms
 * type in the launch extras. The general type opens a pager page, and any other type opens a
 * single terms page. The binding is lateinit and is filled only by inflateBinding, which
 * setupContentView calls. getToolbar and getNavHostFragment read that binding, so they fail if
 * called before the content view is set up. The action bar shows an up button and a title, and the
 * title is fixed after onCreate.
 */
package com.quavivik.services.consumer.view.claim.termscondition

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.args.TermsConditionClaimActivityArgs
import app.ui.binding.ActivityTermsConditionClaimBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity

class TermsConditionClaimActivity : BaseActivity(), ViewBindingProvider<ActivityTermsConditionClaimBinding> {

    override lateinit var binding: ActivityTermsConditionClaimBinding

    override fun getLayoutResource(): Int = R.layout.activity_terms_condition_claim

    override fun getNavGraphResource(): Int = R.navigation.terms_condition_claim_navigation

    override fun getToolbar(): Toolbar = binding.toolbar.toolbar

    override fun getNavHostFragment(): NavHostFragment {
        return supportFragmentManager.findFragmentById(binding.contentFragment.id) as NavHostFragment
    }

    override fun configureNavGraph(navGraph: NavGraph) {
        // If the extras are missing, requireNotNull throws, and that or any parsing failure falls
        // back to the general type. Without launch arguments, the pager is therefore the default.
        val termsType: TermsConditionClaimPageType = try {
            TermsConditionClaimActivityArgs.fromBundle(requireNotNull(intent.extras)).termsType
        } catch (e: Exception) {
            TermsConditionClaimPageType.TERMS_CONDITION_CLAIM_GENERAL
        }
        // For example, TERMS_CONDITION_CLAIM_GENERAL leads to termsConditionClaimPagerFragment,
        // while any other type leads to termsConditionClaimFragment.
        navGraph.setStartDestination(
            if (termsType == TermsConditionClaimPageType.TERMS_CONDITION_CLAIM_GENERAL) {
                R.id.termsConditionClaimPagerFragment
            } else {
                R.id.termsConditionClaimFragment
            }
        )
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(true)
    }

    /**
     * Ignores parent and stores the inflated result in binding as a side effect, which the other
     * overrides rely on.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ActivityTermsConditionClaimBinding {
        binding = ActivityTermsConditionClaimBinding.inflate(inflater)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate to the damaged-or-lost title whatever the terms type is.
        title = getString(R.string.claim_terms_condition_damaged_or_lost_page_title)
    }
}
