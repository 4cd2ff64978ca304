/*
 * Hands an id to the fragment so it shows a delete confirmation.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

internal class ForwardDeletePickUpData(
    private val fragment: SearchSavedPickUpDataFragment
) : (Long) -> Unit {
    override fun invoke(id: Long) = fragment.showDeleteConfirmation(id)
}
