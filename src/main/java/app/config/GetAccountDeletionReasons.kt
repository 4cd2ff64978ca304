/*
 * Wraps ConfigRepository.getAccountDeletionReasons as a TypedSingleUseCase and ignores the data
 * map, handing the given error transformer to the base class.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.AccountDeletionReasons
import error.handler.ErrorHandlingSingle

class GetAccountDeletionReasons(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<AccountDeletionReasons>
) : TypedSingleUseCase<AccountDeletionReasons>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<AccountDeletionReasons> {
        return configRepository.getAccountDeletionReasons()
    }
}
