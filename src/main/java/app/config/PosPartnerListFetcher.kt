/*
 * Supplies the PosPartner list from ConfigRepository as a TypedSingleUseCase, passing
 * getPosPartners through unchanged.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.PosPartner
import error.handler.ErrorHandlingSingle

class PosPartnerListFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<PosPartner>>
) : TypedSingleUseCase<List<PosPartner>>(errorTransformer) {
    /**
     * No argument in data selects partners, so each call yields the whole list the repository
     * emits.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<PosPartner>> {
        return configRepository.getPosPartners()
    }
}
