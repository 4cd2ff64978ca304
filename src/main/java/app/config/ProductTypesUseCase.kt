/*
 * Returns ConfigRepository's ProductType list as a use case, and its element type comes from the
 * domain config package rather than the data one.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.config.entity.ProductType
import error.handler.ErrorHandlingSingle

class ProductTypesUseCase(
  private val configRepository: ConfigRepository,
  errorTransformer: ErrorHandlingSingle<List<ProductType>>
) : TypedSingleUseCase<List<ProductType>>(errorTransformer) {

  /**
   * The data map is ignored.
   */
  override fun buildSingle(
    data: Map<String, Any?>
  ): Single<List<ProductType>> {
    return configRepository.getProductTypes()
  }
}
