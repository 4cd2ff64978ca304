/*
 * Fetches the BalancePointDialog entity from ConfigRepository.getBalancePointDialog() and returns
 * that Single as is.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.BalancePointDialog
import error.handler.ErrorHandlingSingle

class BalancePointDialogQuery(
    @JvmField val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<BalancePointDialog>
) : TypedSingleUseCase<BalancePointDialog>(errorTransformer) {

    /**
     * No map key is read, and errorTransformer only goes to the TypedSingleUseCase constructor, so
     * this class adds no error handling itself.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<BalancePointDialog> {
        return configRepository.getBalancePointDialog()
    }
}
