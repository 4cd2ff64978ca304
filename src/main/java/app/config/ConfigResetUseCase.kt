package app.config

import app.config.repository.ConfigRepository
import app.usecase.SingleUseCase
import c10.a_2
import error.handler.ErrorHandlingCompletable

class ConfigResetUseCase(
  private val configRepository: ConfigRepository,
  errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

  /**
   * Returns the repository's reset directly. Nothing here touches the preference store.
   */
  override fun buildSingle3(
    data: Map<String, Any>
  ): a_2 {
    return configRepository.resetConfig()
  }
}
