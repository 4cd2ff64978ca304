/*
 * Reads ShipmentNeedToKnowLists from ConfigDataRepository and returns it through the
 * TypedSingleUseCase base, which receives the error transformer.
 */
package app.config

import app.content.ShipmentNeedToKnowLists
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.config.repository.ConfigDataRepository
import error.handler.ErrorHandlingSingle

class ConfigDataUseCase(
  private val configDataRepository: ConfigDataRepository,
  errorTransformer: ErrorHandlingSingle<ShipmentNeedToKnowLists>
) : TypedSingleUseCase<ShipmentNeedToKnowLists>(errorTransformer) {

  /**
   * The data argument is not used, so the lists come only from the repository.
   */
  override fun buildSingle(
    data: Map<String, Any?>
  ): Single<ShipmentNeedToKnowLists> {
    return configDataRepository.getShipmentNeedToKnowLists()
  }
}
