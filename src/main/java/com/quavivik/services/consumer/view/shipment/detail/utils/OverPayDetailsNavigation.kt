/*
 * Click action for the price section. When invoked, it navigates from the binding's root view to
 * the balance screen through the NavController that owns that view.
 */
package com.quavivik.services.consumer.view.shipment.detail.utils

import androidx.navigation.findNavController
import app.ui.binding.PriceSectionBinding
import com.quavivik.services.consumer.R

internal class OverPayDetailsNavigation(
    private val binding: PriceSectionBinding
) : () -> Unit {
    override fun invoke() {
        binding.root.findNavController()
            .navigate(R.id.action_to_balanceActivity)
    }
}
