/*
 * Exposes the PromoInfoCard from ConfigRepository.getPromoInfoCard as a typed use case, passing
 * its ErrorHandlingSingle to the base and ignoring the data map.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.PromoInfoCard
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class ConfigSnapshotUseCase(
  private val configRepository: ConfigRepository,
  errorTransformer: ErrorHandlingSingle<PromoInfoCard>
) : TypedSingleUseCase<PromoInfoCard>(errorTransformer) {

  override fun buildSingle(
    data: Map<String, Any?>
  ): Single<PromoInfoCard> {
    return configRepository.getPromoInfoCard()
  }
}
