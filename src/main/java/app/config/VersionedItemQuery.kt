package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import app.content.GuestPhoneNumberValidInfo
import error.handler.ErrorHandlingSingle

class VersionedItemQuery(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<GuestPhoneNumberValidInfo>
) : TypedSingleUseCase<GuestPhoneNumberValidInfo>(errorTransformer) {

    /**
     * The data map is unused; the guest phone number info comes from the config as it is.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<GuestPhoneNumberValidInfo> {
        return configRepository.getGuestPhoneNumberValidInfo()
    }
}
