package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

class ConfigFlagUseCase(
  private val configRepository: ConfigRepository,
  errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

  /**
   * Reads getConfigFlag, not getConfigBoolean as ConfigBooleanUseCase does. Data is ignored.
   */
  override fun buildSingle2(
    data: Map<String, Any>
  ): w_2<Boolean> {
    return configRepository.getConfigFlag()
  }
}
