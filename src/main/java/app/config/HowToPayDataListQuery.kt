/*
 * Loads the HowToPay.HowToPayData list from ConfigRepository.getHowToPayDataList() and returns
 * that Single unchanged.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.HowToPay
import error.handler.ErrorHandlingSingle

class HowToPayDataListQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<HowToPay.HowToPayData>>
) : TypedSingleUseCase<List<HowToPay.HowToPayData>>(errorTransformer) {

    /**
     * The data map is not read, and unlike FallbackListConfigQuery no built-in list replaces a
     * failed load.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<HowToPay.HowToPayData>> {
        return configRepository.getHowToPayDataList()
    }
}
