package app.database

import com.quavivik.services.consumer.domain.shipment.entity.ReceiverDataSearchHistory
import io.reactivex.Single

/**
 * Room DAO of the receiver search history; ReceiverSearchHistoryDaoImpl is its generated
 * implementation.
 */
interface PlaceDao {
    fun insert(receiverSearchHistory: ReceiverDataSearchHistory)

    fun delete(receiverSearchHistory: ReceiverDataSearchHistory)

    fun clearAll()

    fun getAll(): Single<List<ReceiverDataSearchHistory>>
}
