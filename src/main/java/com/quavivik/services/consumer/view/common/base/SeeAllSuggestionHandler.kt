/*
 * Adapts onSeeAllSuggestionClick to an (Int, String) function, passing the receiver id and the
 * city name through in order.
 */
package com.quavivik.services.consumer.view.common.base

class SeeAllSuggestionHandler(
    private val receiver: BasePackageFragment<*>
) : (Int, String) -> Unit {
    override fun invoke(receiverId: Int, primaryCityName: String) {
        receiver.onSeeAllSuggestionClick(
            receiverId,
            primaryCityName
        )
    }
}
