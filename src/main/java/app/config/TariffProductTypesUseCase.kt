/*
 * Returns the TariffProductType list from ConfigRepository; it uses the domain tariff type, which
 * differs from ProductTypesUseCase's ProductType.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import error.handler.ErrorHandlingSingle

class TariffProductTypesUseCase(
  private val configRepository: ConfigRepository,
  errorTransformer: ErrorHandlingSingle<List<TariffProductType>>
) : TypedSingleUseCase<List<TariffProductType>>(errorTransformer) {

  /**
   * The data map is unused, so nothing filters the list before it is returned.
   */
  override fun buildSingle(
    data: Map<String, Any?>
  ): Single<List<TariffProductType>> {
    return configRepository.getTariffProductTypes()
  }
}
