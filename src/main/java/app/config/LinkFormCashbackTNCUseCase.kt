/*
 * Fetches the LinkFormCashbackTNC content through ConfigRepository and returns that Single as it
 * is. buildSingle takes no values from its data map and adds no mapping.
 */
package app.config

import app.config.repository.ConfigRepository
import app.content.LinkFormCashbackTNC
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class LinkFormCashbackTNCUseCase(
        private val configRepository: ConfigRepository,
        errorTransformer: ErrorHandlingSingle<LinkFormCashbackTNC>
) : TypedSingleUseCase<LinkFormCashbackTNC>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<LinkFormCashbackTNC> =
        configRepository.getLinkFormCashbackTNC()
}
