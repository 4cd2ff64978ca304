/*
 * Supplies the session token for SessionApi. If the preference store returns a non-empty value,
 * that value is emitted at once. Otherwise a token is fetched from AccountApi, saved with
 * setAccessToken and then emitted.
 */
package app.auth

import account.AccountApi
import app.preferences.PreferenceStore
import app.session2.SessionApi
import io.reactivex.Completable
import io.reactivex.Single
import com.quavivik.services.consumer.data.uv.entity.MelneLorTokenResponse

class AccessTokenProviderImpl(private val preference: PreferenceStore, private val api: AccountApi) : SessionApi {
    override fun getSessionToken(): Single<String> {
        val cachedAccessToken = preference.getAppVersion()
        return if (cachedAccessToken.isNullOrEmpty()) {
            api.generateMelneLorToken().map(::cacheAccessToken)
        } else {
            Single.just(cachedAccessToken)
        }
    }

    private fun cacheAccessToken(response: MelneLorTokenResponse) = response.token.also {
        preference.setAccessToken(it)
    }

    /**
     * fromCallable runs the reset only on subscription, so calling logout without subscribing
     * clears nothing.
     */
    override fun logout(): Completable = Completable.fromCallable(::resetCachedToken)
    private fun resetCachedToken() = preference.setAccessToken(null)
}
