/*
 * Looks up the RescheduleAndEditCancellationReasonId value through ConfigRepository and returns
 * that Single unchanged. buildSingle ignores its data map, and errorTransformer is only passed to
 * the TypedSingleUseCase constructor.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.RescheduleAndEditCancellationReasonId
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class RescheduleAndEditCancellationReasonIdUseCase(
        private val configRepository: ConfigRepository,
        errorTransformer: ErrorHandlingSingle<RescheduleAndEditCancellationReasonId>
) : TypedSingleUseCase<RescheduleAndEditCancellationReasonId>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<RescheduleAndEditCancellationReasonId> =
        configRepository.getRescheduleAndEditCancellationReasonId()
}
