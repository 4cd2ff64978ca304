/*
 * Wraps ConfigRepository.getShipmentServices so the ShipmentService list is returned through a
 * TypedSingleUseCase, whose base receives the error transformer.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.ShipmentService
import error.handler.ErrorHandlingSingle

class ShipmentServicesUseCase(
  private val configRepository: ConfigRepository,
  errorTransformer: ErrorHandlingSingle<List<ShipmentService>>
) : TypedSingleUseCase<List<ShipmentService>>(errorTransformer) {

  /**
   * The data argument is never read, so the list depends only on the repository.
   */
  override fun buildSingle(
    data: Map<String, Any?>
  ): Single<List<ShipmentService>> {
    return configRepository.getShipmentServices()
  }
}
