/*
 * Returns the SameDayWhiteList held by ConfigRepository as a TypedSingleUseCase result, passing
 * getSameDayWhiteList through without change.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.SameDayWhiteList
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class DropShipSettingsFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<SameDayWhiteList>
) : TypedSingleUseCase<SameDayWhiteList>(errorTransformer) {

    /**
     * Unlike FlatRateFlagFetcher, no fallback is applied, so an error from the repository stays in
     * the returned Single.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<SameDayWhiteList> {
        return configRepository.getSameDayWhiteList()
    }
}
