/*
 * Passes an integer quantity unchanged to the fragment's showQuantitySelector method.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

internal class ForwardShowSelectQuantityDialog(
    private val fragment: SearchSavedPickUpDataFragment
) : (Int) -> Unit {
    override fun invoke(quantity: Int) = fragment.showQuantitySelector(quantity)
}
