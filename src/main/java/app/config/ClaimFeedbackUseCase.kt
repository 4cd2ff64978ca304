/*
 * Exposes ConfigRepository's ClaimFeedback as a use case result, and hands the error transformer
 * unchanged to the TypedSingleUseCase base.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.ClaimFeedback
import error.handler.ErrorHandlingSingle

class ClaimFeedbackUseCase(
  private val configRepository: ConfigRepository,
  errorTransformer: ErrorHandlingSingle<ClaimFeedback>
) : TypedSingleUseCase<ClaimFeedback>(errorTransformer) {

  /**
   * The data map is never read, so an empty map works, and every build calls the repository again.
   */
  override fun buildSingle(data: Map<String, Any?>): Single<ClaimFeedback> {
    return configRepository.getClaimFeedback()
  }
}
