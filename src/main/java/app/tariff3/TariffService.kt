/*
 * Declares the RxJava calls that quote shipping tariffs, either for one shipment from many
 * parameters or for a batch in one request.
 */
package app.tariff3

import io.reactivex.Single
import com.quavivik.services.consumer.data.tariff.entity.BulkCheckTariffRequest
import com.quavivik.services.consumer.domain.tariff.entity.BulkCheckTariff
import com.quavivik.services.consumer.domain.tariff.entity.Tariff

interface TariffService {

    /**
     * Only length, width and height are nullable, so the dimensions may be left out. Every other
     * field, including the COD value and the page type, must be supplied. A successful call emits
     * the whole list of tariffs at once.
     */
    fun getTariffs(
        origin: String,
        destination: String,
        weight: Double,
        woodPackage: Boolean,
        hasInsurance: Boolean,
        goodsValue: Long,
        commodity: String,
        length: Double?,
        width: Double?,
        height: Double?,
        useToken: Boolean,
        checkTariffPage: Boolean,
        pageType: String,
        codValue: Long,
        isNewCod: Boolean,
        shipmentType: String,
        isDfod: Boolean
    ): Single<List<Tariff>>

    /**
     * The batch is described by a single request object and comes back as one BulkCheckTariff
     * result.
     */
    fun checkBulkTariff(bulkCheckTariffRequest: BulkCheckTariffRequest): Single<BulkCheckTariff>
}
