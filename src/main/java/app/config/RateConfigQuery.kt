package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.content.InfoPotentialDfodFree
import error.handler.ErrorHandlingSingle

class RateConfigQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<InfoPotentialDfodFree>
) : TypedSingleUseCase<InfoPotentialDfodFree>(errorTransformer) {

    /**
     * The data map is unused; the potential free DFOD info comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<InfoPotentialDfodFree> {
        return configRepository.getInfoPotentialDfodFree()
    }
}
