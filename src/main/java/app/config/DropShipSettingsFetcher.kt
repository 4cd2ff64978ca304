package app.config

import app.config.repository.ConfigRepository
import app.content.SameDayWhiteList
import app.usecase.TypedSingleUseCase
import c10.w_2
import error.handler.ErrorHandlingSingle

class DropShipSettingsFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<SameDayWhiteList>
) : TypedSingleUseCase<SameDayWhiteList>(errorTransformer) {

    /**
     * This returns the same-day white list from the repository; the data map is not read.
     */
    override fun buildSingle(data: Map<String, Any?>): w_2<SameDayWhiteList> {
        return configRepository.getSameDayWhiteList()
    }
}
