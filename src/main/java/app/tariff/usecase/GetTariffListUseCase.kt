/*
 * Reads shipment details from the use-case data map and asks the tariff service for matching
 * tariffs. Seven entries are required and cast to non-null types. The rest are nullable, and the
 * flags, the numbers and the strings among them are passed through orFalse, orZero and orEmpty
 * before the call.
 */
package app.tariff.usecase

import app.tariff3.TariffService
import app.usecase.TypedSingleUseCase
import app.util.orZero
import app.util.orFalse
import io.reactivex.Single
import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import error.handler.ErrorHandlingSingle

class GetTariffListUseCase(
    private val tariffRepository: TariffService,
	errorTransformer: ErrorHandlingSingle<List<Tariff>>
) : TypedSingleUseCase<List<Tariff>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<Tariff>> {
        val origin = data["ORIGIN"] as String
        val destination= data["DESTINATION"] as String
        // Types must match exactly. A weight stored as the Int 1 instead of 1.0 fails the cast,
        // and so does a goods value of 5000 instead of 5000L.
        val weight= data["WEIGHT"] as Double
        val needWoodPackage= data["IS_WOOD_PACKAGE"] as Boolean
        val needInsurance= data["HAS_INSURANCE"] as Boolean
        val goodsValue= data["GOODS_VALUE"] as Long
        val commodityId= data["COMMODITY"] as String
        // Unlike the other keys, these three are lowercase, and map lookups are case-sensitive.
        // Their values reach getTariffs in length, width, height order, not the order they are
        // read.
        val height = data["height"] as Double?
        val width = data["width"] as Double?
        val length = data["length"] as Double?
        val isFromCheckTariffPage = data["FROM_CHECK_TARIFF_PAGE"] as Boolean?
        val checkTariffPage = data["CHECK_TARIFF_PAGE"] as Boolean?
        val pageType = data["PAGE_TYPE"] as String?
        val codValue = data["COD_VALUE"] as Long?
        val isValidNewCod = data["IS_NEW_COD"] as Boolean?
        val shipmentType = data["SHIPMENT_TYPE"] as String?
        val isDfod = data["IS_DFOD"] as Boolean?

        return tariffRepository.getTariffs(
            origin,
            destination,
            weight,
            needWoodPackage,
            needInsurance,
            goodsValue,
            commodityId,
            length,
            width,
            height,
            isFromCheckTariffPage.orFalse(),
            checkTariffPage.orFalse(),
            pageType.orEmpty(),
            codValue.orZero(),
            isValidNewCod.orFalse(),
            shipmentType.orEmpty(),
            isDfod.orFalse()
        )
	}
}
