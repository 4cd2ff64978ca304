/*
 * Provides the list of EditShipmenState entities from ConfigRepository as a TypedSingleUseCase,
 * returning getEditShipmentStates unchanged.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.EditShipmenState
import error.handler.ErrorHandlingSingle

class EditShipmentStateListFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<EditShipmenState>>
) : TypedSingleUseCase<List<EditShipmenState>>(errorTransformer) {

    /**
     * The data map is unused; each subscription goes to the repository's Single, and any error
     * stays in it without a fallback.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<EditShipmenState>> {
        return configRepository.getEditShipmentStates()
    }

}
