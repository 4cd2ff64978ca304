/*
 * Hosts the delivery-proof screen in an activity whose content view and toolbar both come from one
 * view binding. setupContentView inflates that binding and sets its root as the content view.
 * setupActionBar turns the bar black, shows a white back arrow and hides the title.
 */
package com.quavivik.services.consumer.view.shipment.detail.deliveryproof

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui.binding.DeliveryProofActivityBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import androidx.core.content.ContextCompat
import app.ui4.ViewBindingProvider

class DeliveryProofActivity : BaseActivity(), ViewBindingProvider<DeliveryProofActivityBinding> {

    /**
     * Set only by inflateBinding; reading it earlier throws, so getToolbar must not run before
     * setupContentView.
     */
    override lateinit var binding: DeliveryProofActivityBinding

    override fun getToolbar(): Toolbar {
        return binding.incToolbar.toolbar
    }

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        supportActionBar?.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.black))
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ics_o_arrow_left_alt_white)
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun getLayoutResource(): Int {
        return R.layout.delivery_proof_activity
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DeliveryProofActivityBinding {
        // Stores the binding as a side effect; container is ignored and the layout is inflated
        // without a parent.
        return DeliveryProofActivityBinding.inflate(inflater).also {
            binding = it
        }
    }
}
