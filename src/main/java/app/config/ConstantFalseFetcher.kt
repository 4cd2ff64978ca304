/*
 * A TypedSingleUseCase that always answers false, a value fixed in code rather than loaded from
 * configuration.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class ConstantFalseFetcher(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<Boolean>
) : TypedSingleUseCase<Boolean>(errorTransformer) {

    /**
     * Single.just emits false as soon as it is subscribed to, so this source itself never signals
     * an error.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<Boolean> {
        return Single.just(false)
    }

}
