/*
 * Adapts onSuggestionClick to a three-argument function, forwarding the postal code, place
 * autocomplete id and city name in that order.
 */
package com.quavivik.services.consumer.view.common.base

class SuggestionClickHandler(
    private val receiver: BasePackageFragment<*>
) : (Int, Int, String) -> Unit {
    override fun invoke(
        postalCode: Int,
        placeAutoCompleteId: Int,
        primaryCityName: String
    ) {
        receiver.onSuggestionClick(
            postalCode,
            placeAutoCompleteId,
            primaryCityName
        )
    }
}
