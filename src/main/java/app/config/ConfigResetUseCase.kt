/*
 * Runs ConfigRepository.resetConfig as a Completable use case on the SingleUseCase base, and it
 * takes an ErrorHandlingCompletable instead of a typed transformer.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.SingleUseCase
import io.reactivex.Completable
import error.handler.ErrorHandlingCompletable

class ConfigResetUseCase(
  private val configRepository: ConfigRepository,
  errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {

  override fun buildSingle(
    data: Map<String, Any?>
  ): Completable {
    return configRepository.resetConfig()
  }
}
