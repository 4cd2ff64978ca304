/*
 * Builds a domain Account from a SimpleAccountResponse, which supplies only name, address and
 * phone. Every other Account argument gets a fixed placeholder: 0L, null, an empty string, false
 * or the BASIC membership level. A MissingFieldsException listing each null among those three
 * fields is thrown before the Account is built.
 */
package app.account.mapper

import com.quavivik.services.consumer.data.account.entity.SimpleAccountResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.membership.MembershipLevelType
import app.base.Mapper

class SimpleAccountMapper : Mapper<SimpleAccountResponse, Account>() {
    override fun map(item: SimpleAccountResponse): Account {
        val missingFields = ArrayList<String>()
        if (item.name == null) missingFields.add("name")
        if (item.address == null) missingFields.add("address")
        if (item.phone == null) missingFields.add("phone")
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
        // Most arguments are positional, so they depend on the parameter order of the Account
        // constructor. Any reordering of that constructor means this list must be updated to
        // match.
        return Account(
                0L,
                fullname = item.name!!,
                phoneNumber = PhoneNumber(
                        item.phone!!
                ),
                null,
                null,
                address = item.address!!,
                String(),
                false,
                String(),
                0L,
                String(),
                String(),
                false,
                customerLevel = MembershipLevelType.BASIC,
                String(),
                false,
                false
        )
    }
}
