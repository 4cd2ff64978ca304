/*
 * Builds a ReorderReceiverDetail from a reorder receiver response, requiring six fields and
 * reporting all null ones in one MissingFieldsException. The flat phone fields of the response are
 * regrouped into a PhoneNumber that holds a PhoneCode assembled from phoneCodeId, phoneCountryCode
 * and phoneCountryIso.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ReorderReceiverDetailResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import com.quavivik.services.consumer.domain.shipment.entity.ReorderReceiverDetail
import app.base.Mapper

class ReorderReceiverDetailMapper :
    Mapper<ReorderReceiverDetailResponse, ReorderReceiverDetail>() {

    @Suppress("ComplexMethod")
    override fun map(item: ReorderReceiverDetailResponse): ReorderReceiverDetail {
        // Names are added in check order, so a null phone and phoneCountryIso give ["phone",
        // "phoneCountryIso"].
        val missingFields = mutableListOf<String>()

        if (item.name == null) {
            missingFields.add("name")
        }
        if (item.address == null) {
            missingFields.add("address")
        }
        if (item.phone == null) {
            missingFields.add("phone")
        }
        if (item.phoneCodeId == null) {
            missingFields.add("phoneCodeId")
        }
        if (item.phoneCountryCode == null) {
            missingFields.add("phoneCountryCode")
        }
        if (item.phoneCountryIso == null) {
            missingFields.add("phoneCountryIso")
        }

        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // removePrefix strips phoneCountryCode only when phone starts with it: phone "12345" with
        // code "12" becomes "345", while "02345" is kept whole. The country of the built PhoneCode
        // is not read from the response.
        return ReorderReceiverDetail(
            name = item.name!!,
            address = item.address!!,
            phone = PhoneNumber(
                // The stored phone includes the country code; keep only the local part
                value = item.phone!!.removePrefix(item.phoneCountryCode!!),
                phoneCode = PhoneCode(
                    id = item.phoneCodeId!!,
                    country = "",
                    countryCode = item.phoneCountryCode!!,
                    countryIso = item.phoneCountryIso!!
                )
            )
        )
    }
}
