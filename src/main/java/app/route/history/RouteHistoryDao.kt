/*
 * Declares RouteHistory reads and deletes on top of BaseDao. Most calls return a Single or a
 * Completable, while clear and insert run synchronously, with insert returning a Long.
 */
package app.route.history

import app.base.BaseDao
import io.reactivex.Completable
import io.reactivex.Single
import com.quavivik.services.consumer.domain.route.entity.RouteHistory

interface RouteHistoryDao : BaseDao<RouteHistory> {

    fun getAllHistories(): Single<List<RouteHistory>>

    fun getRecentHistories(): Single<List<RouteHistory>>

    fun deleteAllAsync(): Completable

    fun clear()

    fun deleteById(id: Long): Completable

    fun insert(item: RouteHistory): Long

    fun deleteAll(): Completable
}
