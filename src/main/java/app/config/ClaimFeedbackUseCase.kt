package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import c10.w_2
import com.quavivik.services.consumer.data.config.entity.ClaimFeedback
import error.handler.ErrorHandlingSingle

class ClaimFeedbackUseCase(
  private val configRepository: ConfigRepository,
  errorTransformer: ErrorHandlingSingle<ClaimFeedback>
) : TypedSingleUseCase<ClaimFeedback>(errorTransformer) {

  /**
   * Data is unused. Claim feedback comes straight from ConfigRepository with no mapping or default
   * applied here.
   */
  override fun buildSingle2(data: Map<String, Any>): w_2<ClaimFeedback> {
    return configRepository.getClaimFeedback()
  }
}
