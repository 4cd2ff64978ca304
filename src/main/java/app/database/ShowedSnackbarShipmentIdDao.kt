/*
 * Declares a lookup of ShowedSnackbarShipmentId records by shipment id, returned as an RxJava
 * Maybe, on top of EntityDao.
 */
package app.database

import io.reactivex.Maybe
import com.quavivik.services.consumer.domain.shipment.entity.ShowedSnackbarShipmentId
import app.base.EntityDao

interface ShowedSnackbarShipmentIdDao: EntityDao<ShowedSnackbarShipmentId> {
    fun findShowedSnackbarByShipmentId(id: String): Maybe<ShowedSnackbarShipmentId>
}
