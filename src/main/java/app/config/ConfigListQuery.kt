package app.config

import app.config.repository.ConfigRepository
import app.content.DisabledProductType
import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import io.reactivex.Single

/**
 * The product types that are disabled on some days, as the config lists them. The data map is
 * never read.
 */
class ConfigListQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<DisabledProductType>>
) : TypedSingleUseCase<List<DisabledProductType>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<DisabledProductType>> =
        configRepository.getDisabledProductTypes()
}
