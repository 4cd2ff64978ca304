/*
 * Converts one e-wallet response item into an EWallet, rejecting items that lack a method or an
 * activation flag and defaulting the optional balance and logo.
 */
package payment.mapper

import app.util.orZero
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.payment.entity.EWalletsResponse
import com.quavivik.services.consumer.domain.payment.entity.EWallet
import app.base.Mapper

class EWalletMapper : Mapper<EWalletsResponse.EWalletsItemData, EWallet>() {

    override fun map(item: EWalletsResponse.EWalletsItemData): EWallet {
        val missingFields = arrayListOf<String>()
        if (item.method == null) {
            missingFields += "method"
        }
        if (item.isActivated == null) {
            missingFields += "isActivated"
        }
        // Both checks run before throwing, so an item missing both fields fails once with [method,
        // isActivated]. The !! assertions below cannot fail after this.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }
        return EWallet(
            item.balance.orZero(),
            item.method!!,
            item.logo.orEmpty(),
            item.isActivated!!
        )
    }
}
