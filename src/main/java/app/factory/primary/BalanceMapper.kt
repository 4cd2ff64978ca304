/*
 * Turns a balance response into a Balance holding the total balance, the point total, and the
 * amount and date of the nearest point expiry. All four values are checked first and one exception
 * names every absent one; only after that are they read with !!.
 */
package app.factory.primary

import com.quavivik.services.consumer.data.balance.entity.BalanceResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.balance.entity.Balance
import app.base.Mapper

class BalanceMapper : Mapper<BalanceResponse, Balance>() {

    /**
     * Every absent field is named in one exception.
     */
    override fun map(item: BalanceResponse): Balance {
        val missingFields: MutableList<String> = ArrayList()
        // The safe calls let a null balance or point object report the inner names. For example, a
        // null point adds pointTotalCurrentAmount, pointNearExpiredAmount and pointNearExpiredAt.
        if (item.balance?.balanceTotalCurrentAmount == null) missingFields.add("balanceTotalCurrentAmount")
        if (item.point?.pointTotalCurrentAmount == null) missingFields.add("pointTotalCurrentAmount")
        if (item.point?.pointNearExpiredAmount == null) missingFields.add("pointNearExpiredAmount")
        if (item.point?.pointNearExpiredAt == null) missingFields.add("pointNearExpiredAt")
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)

        return Balance(
            balanceTotalCurrentAmount = item.balance!!.balanceTotalCurrentAmount!!,
            pointTotalCurrentAmount = item.point!!.pointTotalCurrentAmount!!,
            pointNearExpiredAmount = item.point!!.pointNearExpiredAmount!!,
            pointNearExpiredAt = item.point!!.pointNearExpiredAt!!
        )
    }
}
