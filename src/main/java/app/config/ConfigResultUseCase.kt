/*
 * Provides CheckTariffPageInfo from ConfigRepository.getCheckTariffPageInfo as a single-value use
 * case, and the error transformer is handed to the base.
 */
package app.config

import app.content.CheckTariffPageInfo
import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class ConfigResultUseCase(
  private val configRepository: ConfigRepository,
  errorTransformer: ErrorHandlingSingle<CheckTariffPageInfo>
) : TypedSingleUseCase<CheckTariffPageInfo>(errorTransformer) {

  /**
   * The data argument is never read, so the result depends only on the repository.
   */
  override fun buildSingle(
    data: Map<String, Any?>
  ): Single<CheckTariffPageInfo> {
    return configRepository.getCheckTariffPageInfo()
  }
}
