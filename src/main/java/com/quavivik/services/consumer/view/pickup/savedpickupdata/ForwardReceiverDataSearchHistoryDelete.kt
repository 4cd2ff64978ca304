/*
 * Forwards a date string and a length, in that order, to the fragment's saveSearchHistory.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

internal class ForwardReceiverDataSearchHistoryDelete(
    private val fragment: SearchSavedPickUpDataFragment
) : (String, Int) -> Unit {
    override fun invoke(date: String, length: Int) = fragment.saveSearchHistory(date, length)
}
