/*
 * Implements RouteHistoryRepository by forwarding calls to RouteHistoryDao. getHistories reads the
 * recent histories and observeHistories reads all of them. clearHistories uses the DAO's async
 * delete, while deleteAll uses its plain one. Only insertHistory adds logic of its own.
 */
package app.route.history

import io.reactivex.Completable
import io.reactivex.Single
import com.quavivik.services.consumer.domain.route.entity.RouteHistory

class RouteHistoryRepositoryImpl(
    private val routeHistoryDao: RouteHistoryDao
) : RouteHistoryRepository {

    override fun getHistories(): Single<List<RouteHistory>> {
        return routeHistoryDao.getRecentHistories()
    }

    override fun deleteById(id: Long): Completable {
        return routeHistoryDao.deleteById(id)
    }

    override fun deleteAll(): Completable {
        return routeHistoryDao.deleteAll()
    }

    override fun observeHistories(): Single<List<RouteHistory>> {
        return routeHistoryDao.getAllHistories()
    }

    override fun clearHistories(): Completable {
        return routeHistoryDao.deleteAllAsync()
    }

    override fun insertHistory(routeHistory: RouteHistory): Single<Boolean> {
        // fromCallable defers the synchronous DAO insert until subscription, and turns any
        // exception the insert throws into an error of the Single.
        return Single.fromCallable { insertRouteHistory(routeHistory) }
            .map { isSingleRow(it) }
    }

    private fun insertRouteHistory(routeHistory: RouteHistory): Long {
        return routeHistoryDao.insert(routeHistory)
    }

    /**
     * Returns true only when the DAO returns exactly 1; for example, 1 gives true, while 0 or 5
     * gives false.
     */
    private fun isSingleRow(it: Long): Boolean {
        return it == 1L
    }
}
