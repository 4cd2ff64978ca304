/*
 * Converts a BalanceDanaResponse into the domain BalanceDana, and rejects any response that lacks
 * a phone or a balance.
 */
package app.dana.mapper

import app.base.Mapper
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.dana.entity.BalanceDanaResponse
import com.quavivik.services.consumer.domain.dana.entity.BalanceDana

class BalanceDanaMapper : Mapper<BalanceDanaResponse, BalanceDana>() {

    override fun map(item: BalanceDanaResponse): BalanceDana {
        // Collects every missing field name before throwing, so one MissingFieldsException names
        // both phone and balance when both are null.
        val missing = mutableListOf<String>().apply {
            if (item.phone == null) add("phone")
            if (item.balance == null) add("balance")
        }

        if (missing.isNotEmpty()) {
            throw MissingFieldsException(missing)
        }

        // The non-null assertions cannot fail here, because any null already caused a throw above.
        return BalanceDana(
            item.phone!!,
            item.balance!!.toDouble()
        )
    }
}
