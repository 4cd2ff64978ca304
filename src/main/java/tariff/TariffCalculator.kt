package tariff

import com.quavivik.services.consumer.domain.tariff.TariffProductType
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToLong

/**
 * Prices one parcel from its weight and product type alone, for the price breakdown sheets. The
 * rules: each product type has a rate per kilogram (the regular rate times the type's factor,
 * rounded to 100), charged on the weight rounded up from 0.3 kg past a whole kilogram and never
 * below the type's minimum; a heavy-weight surcharge of 5% of that price from 50 kg; and VAT of
 * 1.1% on the shipping price. Amounts that depend on what the parcel holds, its value, its COD
 * amount or the sender's membership are not known from weight and product type, so these rules
 * add none of them.
 */
class TariffCalculator {

    /**
     * The rate per kilogram.
     */
    fun getBasePrice(weight: Double, productType: TariffProductType): Double =
        ((REGULAR_RATE_PER_KG * factor(productType)) / 100.0).roundToLong() * 100.0

    /**
     * The shipping price: the rate per kilogram times the chargeable weight.
     */
    fun getBasicPrice(weight: Double, productType: TariffProductType): Double =
        getBasePrice(weight, productType) * chargeableWeight(weight, productType)

    fun getWeightSurcharge(weight: Double, productType: TariffProductType): Double =
        if (chargeableWeight(weight, productType) >= HEAVY_WEIGHT_KG) {
            (getBasicPrice(weight, productType) * HEAVY_WEIGHT_SURCHARGE_RATE).roundToLong().toDouble()
        } else {
            0.0
        }

    fun getCategorySurcharge(weight: Double, productType: TariffProductType): Double = 0.0

    fun getCommoditySurcharge(weight: Double, productType: TariffProductType): Double = 0.0

    fun getInsurancePrice(weight: Double, productType: TariffProductType): Double = 0.0

    fun getInsuranceFee(weight: Double, productType: TariffProductType): Double = 0.0

    fun getCodServiceFee(weight: Double, productType: TariffProductType): Double = 0.0

    fun getCodCharge(weight: Double, productType: TariffProductType): Double = 0.0

    fun getMembershipDiscount(weight: Double, productType: TariffProductType): Double = 0.0

    fun getVat(weight: Double, productType: TariffProductType): Double =
        (getBasicPrice(weight, productType) * VAT_RATE).roundToLong().toDouble()

    /**
     * Every amount above added up, less the membership discount.
     */
    fun getTotalPrice(weight: Double, productType: TariffProductType): Double =
        getBasicPrice(weight, productType) +
            getWeightSurcharge(weight, productType) +
            getCategorySurcharge(weight, productType) +
            getCommoditySurcharge(weight, productType) +
            getInsurancePrice(weight, productType) +
            getCodServiceFee(weight, productType) +
            getCodCharge(weight, productType) +
            getVat(weight, productType) -
            getMembershipDiscount(weight, productType)

    private fun chargeableWeight(weight: Double, productType: TariffProductType): Double =
        max(minimumWeight(productType), ceil(weight - 0.3).coerceAtLeast(1.0))

    private fun factor(productType: TariffProductType): Double = when (productType) {
        TariffProductType.ONEPACK -> 1.6
        TariffProductType.JAGOPACK, TariffProductType.LANDPACK -> 0.8
        TariffProductType.BIGPACK -> 0.7
        TariffProductType.SAMEDAY -> 2.5
        else -> 1.0
    }

    private fun minimumWeight(productType: TariffProductType): Double =
        if (productType == TariffProductType.BIGPACK) 10.0 else 1.0

    private companion object {
        const val REGULAR_RATE_PER_KG = 10_000.0
        const val HEAVY_WEIGHT_KG = 50.0
        const val HEAVY_WEIGHT_SURCHARGE_RATE = 0.05
        const val VAT_RATE = 0.011
    }
}
