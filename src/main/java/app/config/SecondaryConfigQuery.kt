package app.config

import app.config.repository.ConfigRepository
import app.content.SameDayTNC
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

class SecondaryConfigQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<SameDayTNC>
) : TypedSingleUseCase<SameDayTNC>(errorTransformer) {

    /**
     * Reads getSecondaryTnc; ValueConfigQuery returns the same SameDayTNC type from getSameDayTnc.
     */
    override fun buildSingle(data: Map<String, Any>): w_2<SameDayTNC> {
        return configRepository.getSecondaryTnc()
    }
}
