/*
 * Returns ConfigRepository's FaqCategoryLink as a single-value use case, and the error transformer
 * is passed through to TypedSingleUseCase.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.FaqCategoryLink
import error.handler.ErrorHandlingSingle

class FaqCategoryLinkUseCase(
  private val configRepository: ConfigRepository,
  errorTransformer: ErrorHandlingSingle<FaqCategoryLink>
) : TypedSingleUseCase<FaqCategoryLink>(errorTransformer) {

  /**
   * The data map is ignored, so no category selection comes from the caller.
   */
  override fun buildSingle(data: Map<String, Any?>): Single<FaqCategoryLink> {
    return configRepository.getFaqCategoryLink()
  }
}
