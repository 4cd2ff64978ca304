/*
 * Hosts the voucher navigation graph in an activity whose layout comes from view binding, not from
 * a layout resource id. The start destination is read from the launching intent's extras and falls
 * back to the voucher home fragment. inflateBinding stores the binding in the lateinit property,
 * so setupContentView has to run before anything reads binding.
 */
package com.quavivik.services.consumer.view.voucher

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.VoucherActivityBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity

class VoucherActivity : BaseActivity(), ViewBindingProvider<VoucherActivityBinding> {

    override fun getNavGraphResource(): Int = R.navigation.voucher_navigation
    override lateinit var binding: VoucherActivityBinding

    /**
     * Returns -1 instead of a layout id, because setupContentView sets the content view from the
     * binding root.
     */
    override fun getLayoutResource(): Int = -1

    override fun configureNavGraph(navGraph: NavGraph) {
        // Start at the fragment passed in the extras, or at the voucher home when none is given.
        val fragmentId = try {
            // A null extras bundle gives null, and a missing key gives Bundle.getInt's default of
            // 0.
            intent.extras?.getInt("fragmentId")
        } catch (e: Exception) {
            null
        }
        // The values 0 and null count as absent. For example, extras without "fragmentId" give 0,
        // so the graph starts at voucherHomeFragment.
        val cashBackFragmentId = if (fragmentId != null && fragmentId != 0) fragmentId else R.id.voucherHomeFragment
        navGraph.setStartDestination(cashBackFragmentId)
    }

    override fun getNavHostFragment(): NavHostFragment {
        // binding must already be set by inflateBinding before this lookup.
        return supportFragmentManager.findFragmentById(binding.contentFragment.id) as NavHostFragment
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): VoucherActivityBinding {
        binding = VoucherActivityBinding.inflate(inflater, container, false)
        return binding
    }

    override fun setupContentView() {
        // Calling inflateBinding here also assigns binding, which getNavHostFragment depends on
        // later.
        setContentView(inflateBinding(layoutInflater).root)
    }
}
