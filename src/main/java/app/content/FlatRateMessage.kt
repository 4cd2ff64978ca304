/*
 * Nests flat-rate display text in two levels: a front message, and a detail message whose product
 * types each carry a list of labelled prices.
 */
package app.content

data class FlatRateMessage(
    val frontMessage: FrontMessage,
    val detailMessage: DetailMessage
) {
    data class FrontMessage(
        val icon: String,
        val message: String,
        val messageCheckTariff: String
    )

    data class DetailMessage(
        val title: String,
        val message: String,
        val productType: List<FlatRateProductType>
    )

    data class FlatRateProductType(
        val productTypeIcon: String,
        val productTypePrice: List<FlatRatePrice>
    )

    /**
     * The price is kept as a display string, not a number.
     */
    data class FlatRatePrice(
        val label: String,
        val price: String
    )
}
