/*
 * Forwards a bulk tariff check request, already built by the caller, from the data map to the
 * tariff service and returns the service's result.
 */
package app.tariff.usecase

import app.tariff3.TariffService
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.tariff.entity.BulkCheckTariffRequest
import com.quavivik.services.consumer.domain.tariff.entity.BulkCheckTariff
import error.handler.ErrorHandlingSingle

class CheckBulkTariffUseCase(
    private val tariffRepository: TariffService,
    errorTransformer: ErrorHandlingSingle<BulkCheckTariff>
) : TypedSingleUseCase<BulkCheckTariff>(errorTransformer) {

	override fun buildSingle(data: Map<String, Any?>): Single<BulkCheckTariff> {
		// A missing entry, or a value of another type, throws here.
		val checkTariffReq: BulkCheckTariffRequest =
			data["BULK_CHECK_TARIFF_REQUEST"] as BulkCheckTariffRequest

		return tariffRepository.checkBulkTariff(checkTariffReq)
	}
}
