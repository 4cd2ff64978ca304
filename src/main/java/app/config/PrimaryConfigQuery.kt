package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.content.TitledImageLink
import error.handler.ErrorHandlingSingle

class PrimaryConfigQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<TitledImageLink>
) : TypedSingleUseCase<TitledImageLink>(errorTransformer) {

    /**
     * The data map is unused; the check tariff promo banner comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<TitledImageLink> {
        return configRepository.getBannerPromoCheckTariff()
    }
}
