/*
 * Activity shell that inflates its view binding, makes it the content view, and takes the toolbar
 * from that binding, showing an up button with a custom indicator and no title.
 */
package com.quavivik.services.consumer.view.shipment.addairwaybill

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui.binding.AddIxnoToActivityBinding
import app.ui4.ViewBindingProvider

class AddIxnoToActivity : BaseActivity(), ViewBindingProvider<AddIxnoToActivityBinding> {
    override lateinit var binding: AddIxnoToActivityBinding

    override fun getLayoutResource(): Int = R.layout.add_air_way_bill_activity

    /**
     * binding is lateinit and only assigned in inflateBinding, so this must run after
     * setupContentView; an earlier call throws UninitializedPropertyAccessException.
     */
    override fun getToolbar(): Toolbar = binding.incToolbar.toolbar

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ics_o_close)
        }
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AddIxnoToActivityBinding {
        binding = AddIxnoToActivityBinding.inflate(inflater)
        return binding
    }
}
