/*
 * Maps one favorite-post list item from the response into SysaLinList. Every one of its twelve
 * fields is required. Each null field name is appended to a list, and if any are missing, one
 * MissingFieldsException lists them all. Otherwise each value is passed through with !!.
 */
package app.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.FavoritePostListResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.SysaLinList

class SysaLinListMapper :
    Mapper<FavoritePostListResponse.FavoritePostListItem, SysaLinList>() {
    override fun map(item: FavoritePostListResponse.FavoritePostListItem): SysaLinList {
        val fieldValidation = mutableListOf<String>()
        if (item.customerId == null) {
            fieldValidation.add("customerId")
        }
        if (item.agentFavoriteId == null) {
            fieldValidation.add("agentFavoriteId")
        }
        if (item.courierOnduty == null) {
            fieldValidation.add("courierOnduty")
        }
        if (item.address == null) {
            fieldValidation.add("address")
        }
        if (item.agentId == null) {
            fieldValidation.add("agentId")
        }
        if (item.isSubscription == null) {
            fieldValidation.add("isSubscription")
        }
        if (item.latitude == null) {
            fieldValidation.add("latitude")
        }
        if (item.longitude == null) {
            fieldValidation.add("longitude")
        }
        if (item.city == null) {
            fieldValidation.add("city")
        }
        if (item.name == null) {
            fieldValidation.add("name")
        }
        if (item.phone == null) {
            fieldValidation.add("phone")
        }
        if (item.status == null) {
            fieldValidation.add("status")
        }

        // All fields are checked before throwing, so a caller sees every missing name at once,
        // e.g. [latitude, longitude] rather than only the first.
        if (fieldValidation.isNotEmpty()) throw MissingFieldsException(fieldValidation)
        // Several fields are renamed on the way: name becomes postName and courierOnduty becomes
        // courierOnDuty. The phone text is wrapped directly in PhoneNumber here.
        return SysaLinList(
            status = item.status!!,
            postName = item.name!!,
            phoneNumber = PhoneNumber(item.phone!!),
            longitude = item.longitude!!,
            latitude = item.latitude!!,
            isSubscription = item.isSubscription!!,
            city = item.city!!,
            agentId = item.agentId!!,
            address = item.address!!,
            courierOnDuty = item.courierOnduty!!,
            agentFavoriteId = item.agentFavoriteId!!,
            customerId = item.customerId!!
        )
    }
}
