/*
 * Contract for reading, inserting and deleting route history. Both getters return lists,
 * insertHistory reports its outcome as a Boolean, and deletes complete without a value.
 */
package app.route.history

import io.reactivex.Completable
import io.reactivex.Single
import com.quavivik.services.consumer.domain.route.entity.RouteHistory

interface RouteHistoryRepository {

    fun getHistories(): Single<List<RouteHistory>>

    fun deleteById(id: Long): Completable

    fun deleteAll(): Completable

    fun insertHistory(routeHistory: RouteHistory): Single<Boolean>

    fun observeHistories(): Single<List<RouteHistory>>

    fun clearHistories(): Completable
}
