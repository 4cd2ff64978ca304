package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.content.ContactCsStatus
import error.handler.ErrorHandlingSingle

class GetContactCSStatusUseCase(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<ContactCsStatus>
) : TypedSingleUseCase<ContactCsStatus>(errorTransformer) {

    /**
     * The data map is unused; the contact CS status comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<ContactCsStatus> {
        return configRepository.getContactCSStatus()
    }
}
