/*
 * Same shape as the cached variant, but it asks the repository's getSubscriptionMe. A logged-out
 * user and any failure of that request both yield SubscriptionMe.EMPTY, so callers can treat EMPTY
 * as "no usable subscription data".
 */
package account2

import app.account.AccountRepository
import app.preference.PreferenceDataSource
import app.usecase.TypedSingleUseCase
import io.reactivex.SingleSource
import io.reactivex.Single
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import error.handler.ErrorHandlingSingle

class GetSubscriptionMeUseCase(
    private val accountRepository: AccountRepository,
    private val sessionRepository: PreferenceDataSource,
    errorTransformer: ErrorHandlingSingle<SubscriptionMe>
) : TypedSingleUseCase<SubscriptionMe>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<SubscriptionMe> =
        if (sessionRepository.observeLoggedIn().blockingGet()) {
            accountRepository.getSubscriptionMe()
                .onErrorResumeNext { error -> fallbackToEmpty(error) }
        } else {
            Single.just(SubscriptionMe.EMPTY)
        }

    /**
     * The throwable is dropped, so every error type maps to the same EMPTY value.
     */
    private fun fallbackToEmpty(throwable: Throwable): SingleSource<SubscriptionMe> {
        return Single.just(SubscriptionMe.EMPTY)
    }
}
