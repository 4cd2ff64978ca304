package app.auth

import account.AccountApi
import app.preferences.PreferenceStore
import app.session2.SessionApi
import c10.a_2
import c10.w_2
import com.quavivik.services.consumer.data.uv.entity.MelneLorTokenResponse

class AccessTokenProviderImpl(private val preference: PreferenceStore, private val api: AccountApi) : SessionApi {
    override fun getSessionToken(): w_2<String> {
        val cachedAccessToken = preference.appVersion
        // A token is fetched and cached only when nothing is stored; otherwise the stored value is
        // emitted.
        return if (cachedAccessToken.isNullOrEmpty()) {
            api.getAccessToken().o(::cacheAccessToken)
        } else {
            w_2.n(cachedAccessToken)
        }
    }

    private fun cacheAccessToken(response: MelneLorTokenResponse) = response.token.also {
        preference.setAccessToken(it)
    }

    override fun logout(): a_2 = a_2.i(::resetCachedToken)
    /**
     * Logout resets the stored token to null.
     */
    private fun resetCachedToken() = preference.setAccessToken(null)
}
