/*
 * Converts an AccountResponse into the domain Account. It rejects responses that lack any of four
 * required fields and fills defaults for the rest. The check runs first and collects every missing
 * name before throwing one MissingFieldsException, so the later non-null assertions on those four
 * fields cannot fail. Optional flags default to false and text fields to empty. Timestamps are
 * passed to ScheduleUtils.formatDate with a fixed pattern.
 */
package app.account.mapper

import app.util.orZero
import app.util.orFalse
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.data.account.entity.AccountResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.common.entity.Role
import com.quavivik.services.consumer.view.membership.MembershipLevelType
import app.base.Mapper
import java.util.Locale

class AccountMapper : Mapper<AccountResponse, Account>() {

    override fun map(item: AccountResponse): Account {
        // Names are added in check order, so with fullname and createdAt both null the exception
        // receives [fullname, createdAt].
        val missingFields = mutableListOf<String>()
        // takeIf is called on the mapper itself. It yields the mapper when the field is null and
        // null otherwise, so let adds the name only in the first case.
        takeIf { item.fullname == null }?.let { missingFields.add("fullname") }
        takeIf { item.phoneNumber == null }?.let { missingFields.add("phoneNumber") }
        takeIf { item.role == null }?.let { missingFields.add("role") }
        takeIf { item.createdAt == null }?.let { missingFields.add("createdAt") }
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        // Role.valueOf needs an exact enum name, so a present but unknown role throws
        // IllegalArgumentException instead. A null customerId becomes 0. customerLevel is
        // upper-cased in the root locale before matching, and a null or unmatched level gives
        // BASIC.
        return Account(
            id = item.customerId.orZero(),
            fullname = item.fullname!!,
            phoneNumber = PhoneNumber(item.phoneNumber!!),
            role = Role.valueOf(item.role!!),
            picture = item.picture,
            address = item.address,
            email = item.email,
            isEmailVerified = item.isEmailVerified.orFalse(),
            gender = item.gender,
            city = item.city,
            birthdate = item.birthdate?.let {
                // A missing birthdate skips formatting and becomes an empty string through
                // orEmpty. createdAt, by contrast, is required.
                ScheduleUtils.formatDate(it, "yyyy-MM-dd'T'HH:mm:ss'Z'")
            }.orEmpty(),
            createdAt = ScheduleUtils.formatDate(
                item.createdAt!!,
                "yyyy-MM-dd'T'HH:mm:ss'Z'"
            ),
            isCanChangePhoneNumber = item.isCanChangePhoneNumber.orFalse(),
            customerLevel = item.customerLevel?.let { customerLevel ->
                MembershipLevelType.values().find { type ->
                    type.value == customerLevel.uppercase(Locale.ROOT)
                }
            } ?: MembershipLevelType.BASIC,
            customerLevelDiscount = item.customerLevelDiscount.orEmpty(),
            isPinSet = item.isPinSet.orFalse(),
            hasPasswordSetup = item.hasPasswordSetup.orFalse()
        )
    }
}
