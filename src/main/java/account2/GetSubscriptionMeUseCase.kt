package account2

import app.account.AccountRepository
import app.preference.PreferenceDataSource
import app.usecase.TypedSingleUseCase
import c10.a0_2
import c10.w_2
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import error.handler.ErrorHandlingSingle

class GetSubscriptionMeUseCase(
    private val accountRepository: AccountRepository,
    private val sessionRepository: PreferenceDataSource,
    errorTransformer: ErrorHandlingSingle<SubscriptionMe>
) : TypedSingleUseCase<SubscriptionMe>(errorTransformer) {

    /**
     * Logged-out sessions get SubscriptionMe.EMPTY with no repository call; login state is read
     * once, when buildSingle runs.
     */
    override fun buildSingle(data: Map<String, Any>): w_2<SubscriptionMe> =
        if (sessionRepository.observeLoggedIn().value) {
            accountRepository.getSubscriptionMe()
                .q { error -> fallbackToEmpty(error) }
        } else {
            w_2.n(SubscriptionMe.EMPTY)
        }

    /**
     * The throwable is discarded, so a failure looks the same as an empty subscription.
     */
    private fun fallbackToEmpty(throwable: Throwable): a0_2<SubscriptionMe> {
        return w_2.n(SubscriptionMe.EMPTY)
    }
}
