/*
 * Copies the three merchant fields into a MerchantInfo and fails with MissingFieldsException when
 * any of them is null.
 */
package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.MerchantInfoResponse
import com.quavivik.services.consumer.domain.shipment.entity.MerchantInfo

class MerchantInfoMapper : Mapper<MerchantInfoResponse, MerchantInfo>() {
    @Throws(MissingFieldsException::class)
    override fun map(item: MerchantInfoResponse): MerchantInfo {
        val missingFields = mutableListOf<String>()

        // The reported names are snake_case rather than the property names, so a missing
        // merchantName appears as merchant_name in the exception.
        if (item.merchantId == null) missingFields.add("merchant_id")
        if (item.merchantName == null) missingFields.add("merchant_name")
        if (item.city == null) missingFields.add("city")

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // All three fields are required, so no defaults are applied.
        return MerchantInfo(
            merchantId = item.merchantId!!,
            merchantName = item.merchantName!!,
            city = item.city!!
        )
    }
}
