/*
 * Pairs a tariff product type with the same-day pickup fee terms currently applied to it.
 */
package app.domain.voucher

import com.quavivik.services.consumer.domain.tariff.TariffProductType

data class SameDayPickupFee(
        val productType: TariffProductType,
        val currentFee: Fee
) {
    /**
     * The discount is stored beside pickupFee and is never subtracted from it here.
     */
    data class Fee(
            val minPackage: Int,
            val pickupFee: Double,
            val pickupFeeDiscount: Double,
            val label: String
    )
}
