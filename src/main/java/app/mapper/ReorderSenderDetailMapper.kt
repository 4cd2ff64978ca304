/*
 * Converts a reorder sender detail response into ReorderSenderDetail. The phone number and its
 * phone code are assembled from separate flat response fields, and the raw phone text is passed
 * through toLocalPhoneNumber. All eight fields are required: each null one is named in the list,
 * and a single MissingFieldsException carries every missing name. For example, a response lacking
 * name and notes reports both.
 */
package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.ReorderSenderDetailResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import com.quavivik.services.consumer.domain.shipment.entity.ReorderSenderDetail
import com.quavivik.services.consumer.view.common.extensions.toLocalPhoneNumber

class ReorderSenderDetailMapper : Mapper<ReorderSenderDetailResponse, ReorderSenderDetail>() {

    override fun map(item: ReorderSenderDetailResponse): ReorderSenderDetail {
        val fieldValidation = mutableListOf<String>()
        if (item.name == null) {
            fieldValidation.add("name")
        }
        if (item.address == null) {
            fieldValidation.add("address")
        }
        if (item.phone == null) {
            fieldValidation.add("phone")
        }
        if (item.isDropShip == null) {
            fieldValidation.add("isDropShip")
        }
        if (item.notes == null) {
            fieldValidation.add("notes")
        }
        if (item.phoneCodeId == null) {
            fieldValidation.add("phoneCodeId")
        }
        if (item.phoneCountryCode == null) {
            fieldValidation.add("phoneCountryCode")
        }
        if (item.phoneCountryIso == null) {
            fieldValidation.add("phoneCountryIso")
        }

        // Past this check none of the !! below can throw. Notes counts as missing only when it is
        // null, not when it is blank, and isDropShip is passed on as isDropShipper.
        if (fieldValidation.isNotEmpty()) throw MissingFieldsException(fieldValidation)

        // country is never filled from the response; it is always set to a fixed empty string
        // here.
        return ReorderSenderDetail(
            name = item.name!!,
            address = item.address!!,
            phone = PhoneNumber(
                value = item.phone!!.toLocalPhoneNumber(),
                phoneCode = PhoneCode(
                    id = item.phoneCodeId!!,
                    country = "",
                    countryCode = item.phoneCountryCode!!,
                    countryIso = item.phoneCountryIso!!
                )
            ),
            isDropShipper = item.isDropShip!!,
            notes = item.notes!!
        )
    }
}
