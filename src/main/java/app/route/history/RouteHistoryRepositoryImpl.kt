package app.route.history

import c10.a_2
import c10.w_2
import com.quavivik.services.consumer.domain.route.entity.RouteHistory

class RouteHistoryRepositoryImpl(
    private val routeHistoryDao: RouteHistoryDao
) : RouteHistoryRepository {

    override fun getHistories(): w_2<List<RouteHistory>> {
        return routeHistoryDao.getRecentHistories()
    }

    override fun deleteById(id: Long): a_2 {
        return routeHistoryDao.deleteById(id)
    }

    override fun deleteAll(): a_2 {
        return routeHistoryDao.deleteAll()
    }

    override fun observeHistories(): w_2<List<RouteHistory>> {
        return routeHistoryDao.getAllHistories()
    }

    /**
     * Uses the DAO's deleteAllAsync, while deleteAll above uses the DAO's deleteAll.
     */
    override fun clearHistories(): a_2 {
        return routeHistoryDao.deleteAllAsync()
    }

    /**
     * Emits true only when the DAO insert returns exactly 1; any other value gives false rather
     * than an error.
     */
    override fun insertHistory(routeHistory: RouteHistory): w_2<Boolean> {
        return w_2.m { insertRouteHistory(routeHistory) }
            .o { isSingleRow(it) }
    }

    private fun insertRouteHistory(routeHistory: RouteHistory): Long {
        return routeHistoryDao.insert(routeHistory)
    }

    private fun isSingleRow(it: Long): Boolean {
        return it == 1L
    }
}
