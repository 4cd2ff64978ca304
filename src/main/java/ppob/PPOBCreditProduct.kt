package ppob

/**
 * For example, price 50000 with discountPercent 10 and discountPrice 0 gives a finalPrice of
 * 45000.
 */
data class PPOBCreditProduct(
    val amount: Double,
    val basePrice: Double,
    val discountPercent: Double,
    val discountPrice: Double,
    val isActive: Boolean,
    val price: Double,
    val productId: Long,
    val productName: String,
    val providerName: String,
    val sku: String,
    val description: String,
    val productTypeName: String
) {
    // A fixed discount takes precedence over a percentage one; the result never drops below zero.
    val finalPrice: Double
        get() = if (discountPrice > 0) {
            (price - discountPrice).coerceAtLeast(.0)
        } else if (discountPercent > 0) {
            (price - (discountPercent * 1 / 100 * price)).coerceAtLeast(.0)
        } else {
            // Zero or negative discounts are ignored, and the listed price applies.
            price
        }
}
