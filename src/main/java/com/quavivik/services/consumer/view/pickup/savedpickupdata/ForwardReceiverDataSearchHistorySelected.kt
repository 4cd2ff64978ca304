/*
 * Puts a selected history query into the fragment's search text through setSearchText.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

internal class ForwardReceiverDataSearchHistorySelected(
    private val fragment: SearchSavedPickUpDataFragment
) : (String) -> Unit {
    override fun invoke(query: String) = fragment.setSearchText(query)
}
