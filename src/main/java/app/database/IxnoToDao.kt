package app.database

import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Room DAO of the stored shipment records (IxnoTo); IxnoToDaoImpl is its generated
 * implementation.
 */
interface IxnoToDao {
    fun insert(ixnoTo: IxnoTo)

    fun update(ixnoTo: IxnoTo)

    fun deleteAll()

    fun getAllPackages(): Single<List<IxnoTo>>

    fun deleteById(id: String): Completable
}
