/*
 * Passes the "IS_ON_ROOM_CHAT" flag to saveLoggedInState.
 */
package app.home.preference

import error.handler.ErrorHandlingCompletable
import app.preference.PreferenceDataSource
import app.usecase.SingleUseCase

class SetRoomChatStatusUseCase(
    private val sessionRepository: PreferenceDataSource,
    errorTransformer: ErrorHandlingCompletable
) :
    SingleUseCase(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): io.reactivex.Completable {
        // The cast throws if the flag is absent or not a Boolean.
        val isOnChat = data["IS_ON_ROOM_CHAT"] as Boolean
        return sessionRepository.saveLoggedInState(isOnChat)
    }
}
