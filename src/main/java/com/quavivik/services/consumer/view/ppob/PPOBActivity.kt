/*
 * Hosts the PPOB navigation graph behind a toolbar with an up button and its own title view.
 * configureNavGraph picks the start destination from intent extras. setupViews then updates the
 * title and history icon on each destination change. The binding is inflated in setupContentView
 * and supplies the toolbar, title, icon and nav host container.
 */
package com.quavivik.services.consumer.view.ppob

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui.binding.ActivityPpobBinding
import app.ui4.ViewBindingProvider

class PPOBActivity : BaseActivity(), ViewBindingProvider<ActivityPpobBinding> {

    /**
     * Set to View.NO_ID because setupContentView takes the content from the binding instead.
     */
    override fun getLayoutResource(): Int =
        View.NO_ID

    override fun getNavGraphResource(): Int =
        R.navigation.ppob_navigation

    /**
     * Assigned in inflateBinding. getToolbar, getNavHostFragment and setupViews all read it, so
     * calling any of them before setupContentView throws UninitializedPropertyAccessException.
     */
    override lateinit var binding: ActivityPpobBinding

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            // The built-in title is hidden, and txtToolbarTitle shows the text instead.
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun configureNavGraph(navGraph: NavGraph) {
        val invoiceId = intent.getStringExtra("CHOOSE_PAYMENT_METHOD_FORWARD_INVOICE_ID")
        // A value of -1 means the extra is missing. With no start extra, an invoice id selects
        // PPOBPaymentPagerFragment, and no invoice id selects PPOBHomeFragment. Any other value is
        // used as given.
        var startDestination = intent.getIntExtra("PPOB_START_DESTINATION_KEY", -1)

        // Without an explicit start destination, a forwarded invoice opens the payment pager
        if (startDestination == -1) {
            startDestination = if (invoiceId != null) {
                R.id.PPOBPaymentPagerFragment
            } else {
                R.id.PPOBHomeFragment
            }
        }

        navGraph.setStartDestination(startDestination)
    }

    override fun getToolbar(): Toolbar {
        return binding.appBar.toolbar
    }

    override fun getNavHostFragment(): NavHostFragment {
        // The cast throws if the container holds another fragment type or no fragment at all.
        return supportFragmentManager.findFragmentById(binding.contentFragment.id) as NavHostFragment
    }

    override fun setupViews() {
        super.setupViews()
        binding.appBar.txtToolbarTitle.visibility = View.VISIBLE

        getNavHostFragment().navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.appBar.imgAppBarInfo.visibility = View.GONE

            // The icon is hidden on every change, so only the home branch shows it. Destinations
            // not listed here keep the title set by the previous destination.
            when (destination.id) {
                R.id.PPOBHomeFragment -> {
                    binding.appBar.txtToolbarTitle.text = getString(R.string.ppob_title)
                    binding.appBar.imgAppBarInfo.run {
                        visibility = View.VISIBLE
                        setImageResource(R.drawable.ics_f_task_history)
                    }
                }
                R.id.PPOBCreditFragment -> {
                    binding.appBar.txtToolbarTitle.text = getString(R.string.ppob_credit_title)
                }
                R.id.topUpFragment -> {
                    binding.appBar.txtToolbarTitle.text = getString(R.string.ppob_top_up_title)
                }
                R.id.PPOBPaymentPagerFragment -> {
                    binding.appBar.txtToolbarTitle.text = getString(R.string.ppob_payment_title)
                }
                R.id.PPOBPaymentDetailFragment -> {
                    binding.appBar.txtToolbarTitle.text = getString(R.string.ppob_payment_detail_title)
                }
                R.id.electricityPLNFragment -> {
                    binding.appBar.txtToolbarTitle.text = getString(R.string.ppob_pln_title)
                }
            }
        }
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityPpobBinding =
        ActivityPpobBinding.inflate(inflater).also { binding = it }

    companion object
}
