package app.route.history

import app.common.BaseDao
import c10.a_2
import c10.w_2
import com.quavivik.services.consumer.domain.route.entity.RouteHistory

interface RouteHistoryDao : BaseDao<RouteHistory> {

    fun getAllHistories(): w_2<List<RouteHistory>>

    fun getRecentHistories(): w_2<List<RouteHistory>>

    fun deleteAllAsync(): a_2

    fun clear()

    fun deleteById(id: Long): a_2

    /**
     * Returns a Long; the repository treats only a result of 1 as success.
     */
    fun insert(item: RouteHistory): Long

    fun deleteAll(): a_2
}
