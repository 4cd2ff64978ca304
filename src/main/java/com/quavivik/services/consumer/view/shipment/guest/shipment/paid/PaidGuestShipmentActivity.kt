/*
 * Hosts the paid guest shipment navigation graph in an activity whose content view comes from view
 * binding rather than from a layout resource, and finds its nav host at R.id.contentFragment.
 */
package com.quavivik.services.consumer.view.shipment.guest.shipment.paid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import app.ui.binding.ActivityPaidGuestShipmentBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui4.ViewBindingProvider

class PaidGuestShipmentActivity : BaseActivity(), ViewBindingProvider<ActivityPaidGuestShipmentBinding> {
    override fun getLayoutResource(): Int = -1

    override fun getNavHostFragment(): NavHostFragment =
        supportFragmentManager.findFragmentById(R.id.contentFragment) as NavHostFragment

    override fun getNavGraphResource(): Int = R.navigation.paid_guest_shipment_navigation

    /**
     * Assigned only inside inflateBinding, so setupContentView must run before anything reads it,
     * or the lateinit access throws.
     */
    override lateinit var binding: ActivityPaidGuestShipmentBinding

    override fun setupContentView() {
        setContentView(inflateBinding(getLayoutInflater()).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityPaidGuestShipmentBinding {
        binding = ActivityPaidGuestShipmentBinding.inflate(
            inflater,
        )
        return binding
    }
}
