/*
 * Supplies ConfigRepository.getConfigBoolean as a Boolean use case, and the map passed to
 * buildSingle is never consulted, so results depend only on the repository.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class ConfigBooleanUseCase(
  private val configRepository: ConfigRepository,
  errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

  override fun buildSingle(
    data: Map<String, Any?>
  ): Single<Boolean> {
    return configRepository.getConfigBoolean()
  }
}
