/*
 * Delivers ConfigRepository.getConfigFlag as a Boolean use case; it is shaped like
 * ConfigBooleanUseCase but calls a different repository method, and it ignores data.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class ConfigFlagUseCase(
  private val configRepository: ConfigRepository,
  errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

  override fun buildSingle(
    data: Map<String, Any?>
  ): Single<Boolean> {
    return configRepository.getConfigFlag()
  }
}
