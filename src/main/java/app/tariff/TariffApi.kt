/*
 * Declares two Retrofit POST endpoints for tariff quotes: a bulk check and a single check under
 * different paths, each returning one parsed response through Single.
 */
package app.tariff

import io.reactivex.Single

import com.quavivik.services.consumer.data.tariff.entity.BulkCheckTariffRequest
import com.quavivik.services.consumer.data.tariff.entity.BulkCheckTariffResponse
import com.quavivik.services.consumer.data.tariff.entity.CheckTariffRequest
import com.quavivik.services.consumer.data.tariff.entity.TariffResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface TariffApi {

    @POST("shipment/tariff/bulk")
    fun checkBulkTariff(
        @Body bulkCheckTariffRequest: BulkCheckTariffRequest
    ): Single<BulkCheckTariffResponse>

    @POST("shipment/elexys/tariff")
    fun checkTariff(
        @Body checkTariffRequest: CheckTariffRequest
    ): Single<TariffResponse>
}
