/*
 * Yields the FavoriteCodNeedToKnow value from ConfigRepository as a use case result, and the error
 * transformer goes to the base.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.FavoriteCodNeedToKnow
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class ConfigSettingsUseCase(
  private val configRepository: ConfigRepository,
  errorTransformer: ErrorHandlingSingle<FavoriteCodNeedToKnow>
) : TypedSingleUseCase<FavoriteCodNeedToKnow>(errorTransformer) {

  /**
   * The data map is unused, and each build makes a fresh getFavoriteCodNeedToKnow call on the
   * repository.
   */
  override fun buildSingle(
    data: Map<String, Any?>
  ): Single<FavoriteCodNeedToKnow> {
    return configRepository.getFavoriteCodNeedToKnow()
  }
}
