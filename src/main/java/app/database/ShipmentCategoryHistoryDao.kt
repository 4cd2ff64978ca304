package app.database

import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Room DAO of the recently chosen shipment categories; ShipmentCategoryDaoImpl is its generated
 * implementation.
 */
interface ShipmentCategoryHistoryDao {
    fun insertItem(shipmentCategory: ShipmentCategoryItem): Long

    fun deleteById(id: Long): Completable

    fun clearAll()

    fun getAll(): Single<List<ShipmentCategoryItem>>
}
