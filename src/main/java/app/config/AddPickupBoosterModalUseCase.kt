/*
 * Supplies an AddPickupBoosterModal as a Single by delegating to
 * ConfigRepository.getAddPickupBoosterModal. buildSingle ignores its data map, and
 * errorTransformer is only handed to the TypedSingleUseCase constructor.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.AddPickupBoosterModal
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class AddPickupBoosterModalUseCase(
        private val configRepository: ConfigRepository,
        errorTransformer: ErrorHandlingSingle<AddPickupBoosterModal>
) : TypedSingleUseCase<AddPickupBoosterModal>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<AddPickupBoosterModal> =
        configRepository.getAddPickupBoosterModal()
}
