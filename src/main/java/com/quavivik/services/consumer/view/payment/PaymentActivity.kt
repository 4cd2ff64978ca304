/*
 * Hosts the payment navigation graph inside an activity whose content and toolbar come from a view
 * binding. setupContentView inflates the binding, which getToolbar and getNavHostFragment then
 * read, so it must run before either. setupViews listens to destination changes and sets the
 * toolbar title for each screen.
 */
package com.quavivik.services.consumer.view.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.PaymentActivityBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity

class PaymentActivity : BaseActivity(), ViewBindingProvider<PaymentActivityBinding> {
    override lateinit var binding: PaymentActivityBinding
    override fun getNavGraphResource(): Int {
        return R.navigation.payment_navigation
    }

    override fun getLayoutResource(): Int {
        // Returns -1 because the content view is set from the binding in setupContentView.
        return -1
    }

    /**
     * Shows the up arrow and hides the default action bar title, since the title is shown in a
     * separate toolbar text view.
     */
    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun getToolbar(): Toolbar {
        return binding.appBar.toolbar
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PaymentActivityBinding {
        binding = PaymentActivityBinding.inflate(inflater)
        return binding
    }

    override fun getNavHostFragment(): NavHostFragment {
        // Finds the host through the id of the binding's content container, so it needs the
        // binding already inflated.
        return supportFragmentManager.findFragmentById(binding.contentFragment.id) as NavHostFragment
    }

    override fun setupViews() {
        super.setupViews()
        // Runs on every destination change, including the first screen of the graph.
        getNavHostFragment().navController.addOnDestinationChangedListener { _, destination, _ ->
            binding.appBar.toolbarTitle.visibility = View.VISIBLE
            binding.appBar.toolbarTitle.text = getString(R.string.general_adjustment)
            // Title follows the current navigation destination
            when (destination.id) {
                R.id.paymentAdjustmentListFragment -> {
                    binding.appBar.toolbarTitle.text = getString(R.string.general_adjustment)
                }
                R.id.selectSttAdjustmentFragment -> {
                    binding.appBar.toolbarTitle.text = getString(R.string.payment_adjustment_select_stt_title)
                }
                else -> {
                    // Any other destination shows a blank title.
                    binding.appBar.toolbarTitle.text = ""
                }
            }
        }
    }
}
