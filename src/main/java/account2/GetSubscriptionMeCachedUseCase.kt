/*
 * Use case that emits the repository's subscription status, or SubscriptionMe.EMPTY when the user
 * is not logged in. A failing status request also reaches subscribers as EMPTY rather than as an
 * error. The login check runs synchronously inside buildSingle, before anything subscribes.
 */
package account2

import app.account.AccountRepository
import app.preference.PreferenceDataSource
import app.usecase.TypedSingleUseCase
import io.reactivex.SingleSource
import io.reactivex.Single
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import error.handler.ErrorHandlingSingle

class GetSubscriptionMeCachedUseCase(
    private val accountRepository: AccountRepository,
    private val sessionRepository: PreferenceDataSource,
    errorTransformer: ErrorHandlingSingle<SubscriptionMe>
) : TypedSingleUseCase<SubscriptionMe>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<SubscriptionMe> =
        if (sessionRepository.observeLoggedIn().blockingGet()) {
            accountRepository.getSubscriptionStatus()
                .onErrorResumeNext { error -> fallbackToEmpty(error) }
        } else {
            Single.just(SubscriptionMe.EMPTY)
        }

    private fun fallbackToEmpty(throwable: Throwable): SingleSource<SubscriptionMe> {
        return Single.just(SubscriptionMe.EMPTY)
    }
}
