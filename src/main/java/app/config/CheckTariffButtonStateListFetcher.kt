/*
 * Serves the list of CheckTariffButtonState entries from ConfigRepository through the
 * TypedSingleUseCase base, adding no filtering or mapping of its own.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.CheckTariffButtonState
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class CheckTariffButtonStateListFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<CheckTariffButtonState>>
) : TypedSingleUseCase<List<CheckTariffButtonState>>(errorTransformer) {

    /**
     * Ignores data; the list's contents and order are whatever getCheckTariffButtonStates emits.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<CheckTariffButtonState>> {
        return configRepository.getCheckTariffButtonStates()
    }

}
