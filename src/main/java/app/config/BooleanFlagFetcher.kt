package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class BooleanFlagFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * The data map is unused; tells whether a shipment may be cancelled while the courier is on the way.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        return configRepository.getCancelShipmentFromCourierOtwState()
    }
}
