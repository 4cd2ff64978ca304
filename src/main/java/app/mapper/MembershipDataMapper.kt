/*
 * Builds MembershipData from a membership list response. The data list is required, and its
 * entries are handed to MembershipMapper.
 */
package app.mapper

import app.base.Mapper
import app.util.orFalse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.MembershipListResponse
import com.quavivik.services.consumer.domain.membership.entity.MembershipData

class MembershipDataMapper(
    val membershipListMapper: MembershipMapper
) : Mapper<MembershipListResponse, MembershipData>() {

    override fun map(item: MembershipListResponse): MembershipData {
        val fieldValidation = mutableListOf<String>()
        if (item.data == null) fieldValidation.add("data")
        if (fieldValidation.isNotEmpty()) throw MissingFieldsException(fieldValidation)

        // Null entries inside the list are dropped before mapping, so [a, null, b] yields two
        // memberships.
        val data = membershipListMapper.mapList(item.data!!.filterNotNull())
        // An absent hide flag counts as false.
        val isHide = item.isMembershipHide.orFalse()
        return MembershipData(data, isHide)
    }
}
