/*
 * Turns a balance history response into a BalanceHistorySaldo. The item count comes from
 * pagination, and the entry list is handed to the injected BalanceHistoryItemMapper.
 */
package app.factory.primary

import com.quavivik.services.consumer.data.balance.entity.BalanceHistoryResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistorySaldo
import app.base.Mapper

class BalanceHistoryMapper(
    balanceHistoryItemMapper: BalanceHistoryItemMapper
) : Mapper<BalanceHistoryResponse, BalanceHistorySaldo>() {

    @JvmField
    val itemMapper: BalanceHistoryItemMapper = balanceHistoryItemMapper

    /**
     * Only pagination is required here; a null data list maps to an empty list.
     */
    override fun map(item: BalanceHistoryResponse): BalanceHistorySaldo {
        val missingFields: MutableList<String> = ArrayList()
        // Thanks to the safe call, a null pagination and a null totalItem both report the single
        // name "pagination".
        if (item.pagination?.totalItem == null) missingFields.add("pagination")
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)

        return BalanceHistorySaldo(
            totalItem = item.pagination!!.totalItem!!,
            balanceHistorySaldoItem = item.data?.let { itemMapper.mapList(it) } ?: emptyList()
        )
    }
}
