package app.route.history

import c10.a_2
import c10.w_2
import com.quavivik.services.consumer.domain.route.entity.RouteHistory

interface RouteHistoryRepository {

    fun getHistories(): w_2<List<RouteHistory>>

    fun deleteById(id: Long): a_2

    fun deleteAll(): a_2

    fun insertHistory(routeHistory: RouteHistory): w_2<Boolean>

    /**
     * The implementation reads all histories here, while getHistories reads only recent ones.
     */
    fun observeHistories(): w_2<List<RouteHistory>>

    fun clearHistories(): a_2
}
