/*
 * Maps a same-day pickup fee response into the domain fee. It resolves the product type by name
 * and delegates the current fee to the injected item mapper.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.SameDayPickupFeeResponse
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import app.base.Mapper
import app.domain.voucher.SameDayPickupFee

class SameDayPickupFeeResponseMapper(
    private val sameDayPickupFeeItemMapper: SameDayPickupFeeMapper
) : Mapper<SameDayPickupFeeResponse, SameDayPickupFee>() {
    override fun map(item: SameDayPickupFeeResponse): SameDayPickupFee {
        val missingFields = arrayListOf<String>()
        if (item.productType == null) missingFields.add("productType")
        if (item.currentFee == null) missingFields.add("currentFee")
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }
        // TariffProductType.valueOf needs the exact constant name and throws
        // IllegalArgumentException for any other string, such as one with different casing, so
        // only null is reported as a missing field.
        return SameDayPickupFee(
            productType = TariffProductType.valueOf(item.productType!!),
            currentFee = sameDayPickupFeeItemMapper.map(item.currentFee!!)
        )
    }
}
