/*
 * Hosts the cancelled shipment detail screen in a toolbar activity with an up button and no
 * toolbar title. setupContentView inflates the binding and stores it in the lateinit property, and
 * getToolbar reads from that binding, so it must not be called before setupContentView.
 */
package com.quavivik.services.consumer.view.shipment.cancelled

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import app.ui.binding.ShipmentCancelledDetailBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity

class ShipmentCancelledDetailActivity : BaseActivity(), ViewBindingProvider<ShipmentCancelledDetailBinding> {
    override fun getLayoutResource(): Int = R.layout.shipment_cancelled_detail_activity

    override fun getToolbar(): Toolbar = binding.toolbar.toolbar

    override fun setupContentView() {
        setContentView(inflateBinding(this.layoutInflater).root)
    }

    override fun setupActionBar(actionBar: ActionBar) {
        with(actionBar) {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    override lateinit var binding: ShipmentCancelledDetailBinding

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ShipmentCancelledDetailBinding {
        // The container argument is ignored, and the layout is inflated without a parent.
        val mBinding = ShipmentCancelledDetailBinding.inflate(inflater)
        binding = mBinding
        return mBinding
    }
}
