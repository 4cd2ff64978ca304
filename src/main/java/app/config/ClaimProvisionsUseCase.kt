/*
 * Wraps ConfigRepository.getClaimProvisions in a TypedSingleUseCase, passing the error transformer
 * straight to the base class.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.ClaimProvisions
import error.handler.ErrorHandlingSingle

class ClaimProvisionsUseCase(
  private val configRepository: ConfigRepository,
  errorTransformer: ErrorHandlingSingle<ClaimProvisions>
) : TypedSingleUseCase<ClaimProvisions>(errorTransformer) {

  /**
   * Nothing in data is used, so the result depends only on the repository call below.
   */
  override fun buildSingle(
    data: Map<String, Any?>
  ): Single<ClaimProvisions> {
    return configRepository.getClaimProvisions()
  }
}
