package app.factory.primary

import com.quavivik.services.consumer.data.balance.entity.BalancePointHistoryResponse
import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistoryPoin
import app.base.Mapper

class BalancePointHistoryMapper(
    balancePointHistoryItemMapper: BalancePointHistoriesItemListMapper
) : Mapper<BalancePointHistoryResponse, BalanceHistoryPoin>() {

    @JvmField
    val itemMapper: BalancePointHistoriesItemListMapper = balancePointHistoryItemMapper

    /**
     * Only pagination and its total item count are required here; a null data list maps to an empty list instead of failing
     * the whole history.
     */
    override fun map(item: BalancePointHistoryResponse): BalanceHistoryPoin {
        val missingFields: MutableList<String> = ArrayList()
        if (item.pagination == null) missingFields.add("pagination")
        else if (item.pagination?.totalItem == null) missingFields.add("pagination.totalItem")
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)

        return BalanceHistoryPoin(
            totalItem = item.pagination!!.totalItem!!,
            balanceHistoryPoinItem = item.data?.let { itemMapper.mapList(it) } ?: emptyList()
        )
    }
}
