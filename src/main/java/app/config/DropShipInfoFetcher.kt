/*
 * Loads the DropShipInfo entity via ConfigRepository and exposes it as a TypedSingleUseCase, with
 * no transformation between repository and caller.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.DropShipInfo
import error.handler.ErrorHandlingSingle

class DropShipInfoFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<DropShipInfo>,
) : TypedSingleUseCase<DropShipInfo>(errorTransformer) {
    /**
     * Does not read data; errors from getDropShipInfo are left in the returned Single, not caught
     * here.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<DropShipInfo> {
        return configRepository.getDropShipInfo()
    }
}
