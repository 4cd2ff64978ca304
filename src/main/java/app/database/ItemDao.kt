package app.database

import com.quavivik.services.consumer.domain.shipment.entity.PackageDataSearchHistory
import io.reactivex.Single

/**
 * Room DAO of the package search history; PackageSearchHistoryDaoImpl is its generated
 * implementation.
 */
interface ItemDao {
    fun insert(packageSearch: PackageDataSearchHistory)

    fun delete(packageSearch: PackageDataSearchHistory)

    fun clearAll()

    fun getAll(): Single<List<PackageDataSearchHistory>>
}
