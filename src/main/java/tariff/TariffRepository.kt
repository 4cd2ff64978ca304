/*
 * Fetches shipping tariffs and bulk tariff checks and maps the network responses to domain
 * objects. getTariffs builds a CheckTariffRequest from its parameters and adds the stored access
 * token only when useToken is set. It sends the request through apiV5 and keeps only package-type
 * tariffs. checkBulkTariff goes through the api client instead and maps its result with its own
 * mapper.
 */
package tariff

import app.preferences.PreferenceStore
import app.tariff.TariffApi
import app.tariff.mapper.BulkCheckTariffMapper
import app.tariff.mapper.TariffMapper
import app.tariff3.TariffService
import com.quavivik.services.consumer.data.tariff.entity.BulkCheckTariffRequest
import com.quavivik.services.consumer.data.tariff.entity.CheckTariffRequest
import com.quavivik.services.consumer.data.tariff.entity.TariffResponse
import com.quavivik.services.consumer.domain.tariff.TariffServiceType
import com.quavivik.services.consumer.domain.tariff.entity.BulkCheckTariff
import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import io.reactivex.Single

class TariffRepository(
    private val api: TariffApi,
    private val apiV5: TariffApi,
    private val tariffMapper: TariffMapper,
    private val preference: PreferenceStore,
    private val bulkCheckTariffMapper: BulkCheckTariffMapper
) : TariffService {

    /**
     * A null tariffItems gives an empty list, not null. Every item is mapped before filtering, so
     * each one goes through tariffMapper even if it is dropped. For example, three items with one
     * PACKAGE give a one-element list.
     */
    private fun filterPackageTariffs(tariffResponse: TariffResponse): List<Tariff> {
        return tariffResponse.tariffItems?.map {
            tariffMapper.map(it)
        }?.filter {
            it.serviceType == TariffServiceType.PACKAGE
        }.orEmpty()
    }

    override fun checkBulkTariff(
        bulkCheckTariffRequest: BulkCheckTariffRequest
    ): Single<BulkCheckTariff> {
        // Bulk checks go through api, not through apiV5 as getTariffs does.
        return api.checkBulkTariff(
            bulkCheckTariffRequest
        ).map {
            bulkCheckTariffMapper.map(it)
        }
    }

    override fun getTariffs(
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
    ): Single<List<Tariff>> {
        // The token is read when getTariffs is called, not when the Single is subscribed. With
        // useToken false it is sent as null even if one is stored.
        val accessToken = preference.getAccessToken()?.tokenValue
        val token = if (useToken) accessToken else null
        // Weight is in kilograms and the dimensions in centimetres.
        val body = CheckTariffRequest(
            origin = origin,
            destination = destination,
            weight = weight,
            woodPackage = woodPackage,
            hasInsurance = hasInsurance,
            goodsValue = goodsValue,
            commodity = commodity,
            height = height,
            length = length,
            width = width,
            token = token,
            checkTariffPage = checkTariffPage,
            pageType = pageType,
            codValue = codValue,
            isNewCod = isNewCod,
            isDfod = isDfod,
            shipmentType = shipmentType
        )
        return apiV5.checkTariff(body).map {
            filterPackageTariffs(it)
        }
    }
}
