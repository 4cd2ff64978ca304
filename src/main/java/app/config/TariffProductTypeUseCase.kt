/*
 * Maps the raw values from ConfigRepository.getActiveProductTypes to TariffProductType entries and
 * drops unmatched values and repeats. The data map is ignored.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import error.handler.ErrorHandlingSingle

class TariffProductTypeUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<@JvmSuppressWildcards TariffProductType>>
): TypedSingleUseCase<List<TariffProductType>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<TariffProductType>> =
        configRepository.getActiveProductTypes().flatMap { configData ->
            // Known product types only, without duplicates
            val tariffProductTypes = arrayListOf<TariffProductType>()

            // Each item is compared with every entry's value, and find takes the first match. For
            // items a, x, a where only a matches entry E, the list holds E, E, and distinct leaves
            // E. An empty input yields an empty list.
            configData.forEach { item ->
                val value = TariffProductType.values().find { value -> value.value == item }
                if (value != null) tariffProductTypes.add(value)
            }

            Single.just(tariffProductTypes.distinct())
        }
}
