/*
 * Returns a SameDayTNC from ConfigRepository.getSameDayTnc(), the same type that
 * SecondaryConfigQuery gets from getSecondaryTnc().
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.SameDayTNC
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class ValueConfigQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<SameDayTNC>
) : TypedSingleUseCase<SameDayTNC>(errorTransformer) {

    /**
     * The data map is unused, and no fallback is added.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<SameDayTNC> {
        return configRepository.getSameDayTnc()
    }
}
