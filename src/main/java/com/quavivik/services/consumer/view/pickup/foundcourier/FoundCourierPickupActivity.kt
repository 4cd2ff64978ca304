/*
 * Shows the found-courier pickup screen from a view binding instead of a layout id:
 * getLayoutResource returns -1, and setupContentView inflates PickupFoundCourierBinding, keeps it
 * in binding and sets its root as the content view.
 */
package com.quavivik.services.consumer.view.pickup.foundcourier

import android.view.LayoutInflater
import android.view.ViewGroup
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.ui.binding.PickupFoundCourierBinding
import app.ui4.ViewBindingProvider

class FoundCourierPickupActivity : BaseActivity(), ViewBindingProvider<PickupFoundCourierBinding> {

    override lateinit var binding: PickupFoundCourierBinding

    override fun getLayoutResource(): Int = -1

    override fun setupContentView() {
        val layoutBinding = inflateBinding(layoutInflater)
        setContentView(layoutBinding.root)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PickupFoundCourierBinding {
        return PickupFoundCourierBinding.inflate(inflater, container, false).also {
            // binding is only assigned here, so reading it before setupContentView runs makes
            // lateinit throw.
            binding = it
        }
    }
}
