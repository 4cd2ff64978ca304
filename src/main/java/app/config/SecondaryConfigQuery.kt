/*
 * Returns a SameDayTNC from ConfigRepository.getSecondaryTnc(), which is a different call from the
 * getSameDayTnc() used by ValueConfigQuery.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.SameDayTNC
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class SecondaryConfigQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<SameDayTNC>
) : TypedSingleUseCase<SameDayTNC>(errorTransformer) {

    /**
     * Data is ignored, and the Single is returned unchanged.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<SameDayTNC> {
        return configRepository.getSecondaryTnc()
    }
}
