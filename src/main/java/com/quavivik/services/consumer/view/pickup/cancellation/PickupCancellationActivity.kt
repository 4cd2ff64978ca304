/*
 * Shows the pickup cancellation screen, with its content built from a view binding. inflateBinding
 * stores the inflated binding in the lateinit field as a side effect, so setupContentView must run
 * before getToolbar or the title code in onCreate read it; reading the field earlier throws.
 * onCreate parses arguments from the intent extras and shows a custom toolbar title only for the
 * barcode-list page type.
 */
package com.quavivik.services.consumer.view.pickup.cancellation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.view.isVisible
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import app.ui.binding.PickupCancellationBinding
import app.pickup3.PickupCancellationActivityArgs
import app.ui4.ViewBindingProvider

class PickupCancellationActivity : BaseActivity(), ViewBindingProvider<PickupCancellationBinding> {
    override lateinit var binding: PickupCancellationBinding

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            // The action bar's own title is hidden, so txtToolbarTitle is the only title this
            // screen can show.
            setDisplayShowTitleEnabled(false)
        }
    }

    override fun getToolbar() = binding.toolbarSection.toolbar
    override fun getLayoutResource() = -1
    override fun setupContentView() = setContentView(inflateBinding(layoutInflater).root)

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = PickupCancellationBinding.inflate(inflater, container, false).also {
        // This assignment is the only place binding gets initialised.
        binding = it
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireNotNull throws IllegalArgumentException if the activity was started without
        // extras.
        PickupCancellationActivityArgs.fromBundle(requireNotNull(intent.extras)).apply {
            // For any other page type the title view keeps whatever visibility the layout gives
            // it.
            if (pickupCancellationPageType == PickupCancellationPageType.FROM_BARCODE_LIST) {
                binding.toolbarSection.txtToolbarTitle.apply {
                    isVisible = true
                    text = getString(R.string.pickup_cancellation_title)
                }
            }
        }
    }
}
