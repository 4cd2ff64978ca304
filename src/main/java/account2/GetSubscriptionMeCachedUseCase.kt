package account2

import app.account.AccountRepository
import app.preference.PreferenceDataSource
import app.usecase.TypedSingleUseCase
import c10.a0_2
import c10.w_2
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import error.handler.ErrorHandlingSingle

class GetSubscriptionMeCachedUseCase(
    private val accountRepository: AccountRepository,
    private val sessionRepository: PreferenceDataSource,
    errorTransformer: ErrorHandlingSingle<SubscriptionMe>
) : TypedSingleUseCase<SubscriptionMe>(errorTransformer) {

    /**
     * Same login gate as GetSubscriptionMeUseCase, but reads the repository's subscription status
     * instead of getSubscriptionMe.
     */
    override fun buildSingle(data: Map<String, Any>): w_2<SubscriptionMe> =
        if (sessionRepository.observeLoggedIn().value) {
            accountRepository.getSubscriptionStatus()
                .q { error -> fallbackToEmpty(error) }
        } else {
            w_2.n(SubscriptionMe.EMPTY)
        }

    /**
     * The throwable is dropped; callers see EMPTY both for a failure and when logged out.
     */
    private fun fallbackToEmpty(throwable: Throwable): a0_2<SubscriptionMe> {
        return w_2.n(SubscriptionMe.EMPTY)
    }
}
