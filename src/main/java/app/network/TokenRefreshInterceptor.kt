/*
 * Adds the stored access token as a bearer Authorization header to each request, except URLs
 * containing both "hash" and "key". On a 401 the response is closed, and under the App.instance
 * lock the token is refreshed once and saved. The request is then retried with the new token,
 * which is also written into a JSON body field. If no retry response results, the user is logged
 * out, a token-expired broadcast is sent and an UnauthorizedHttpException is thrown.
 */
package app.network

import app.di.service.AuthenticationHelper
import app.factory2.AccessTokenMapper
import app.preferences.PreferenceStore
import com.quavivik.services.consumer.data.common.entity.AlgoErrorResponse
import com.quavivik.services.consumer.data.common.entity.RefreshTokenRequest
import com.quavivik.services.consumer.domain.authentication.entity.AccessToken
import com.quavivik.services.consumer.domain.common.exceptions.QuaviVikHttpException
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.common.broadcastreceiver.TokenExpiredOrInvalidBroadcast
import com.quavivik.services.consumer.view.common.extensions.getPrefixBeforeDash
import network.RefreshTokenApi
import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer
import java.io.IOException

class TokenRefreshInterceptor(
    private val preference: PreferenceStore,
    private val commonApi: RefreshTokenApi,
    private val authenticationHelper: AuthenticationHelper
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Read before sending, so refreshTokenAndRetry can tell whether another request has
        // replaced this token meanwhile.
        val accessToken = preference.getAccessToken()

        // Requests carrying both "hash" and "key" in the URL are sent without a bearer token
        val url = originalRequest.url.toString()
        if (url.contains("hash") && originalRequest.url.toString().contains("key")) {
            return chain.proceed(originalRequest)
        }

        // With no stored token the header is still sent, as "Bearer " followed by an empty value.
        val authenticatedRequest = originalRequest.newBuilder()
            .header(AUTHORIZATION, "$BEARER ${accessToken?.tokenValue.orEmpty()}")
            .build()

        val response = chain.proceed(authenticatedRequest)

        if (response.code == HTTP_UNAUTHORIZED) {
            // Closed so its connection is released before the same chain proceeds again for the
            // retry.
            response.close()
            if (accessToken != null) {
                // A non-null retry response is returned as is, even if it is another 401; it is
                // not checked again.
                refreshTokenAndRetry(chain, accessToken)?.let { return it }
            }
            // Reached when there is no token, no refresh token, or the refresh or retry failed other
            // than by a network error, which goes to the caller.
            handleUnauthorized()
        }

        return response
    }

    /**
     * Returns Nothing because it always throws, so intercept never returns the 401 response
     * itself.
     */
    private fun handleUnauthorized(): Nothing {
        authenticationHelper.logout()
        TokenExpiredOrInvalidBroadcast.sendTokenExpiredBroadcast()
        throw QuaviVikHttpException.UnauthorizedHttpException(AlgoErrorResponse())
    }

    private fun refreshTokenAndRetry(
        chain: Interceptor.Chain,
        previousAccessTokenEntity: AccessToken
    ): Response? {
        // Serialises refreshes, so concurrent 401s for the same token lead to one refresh call
        // while the others wait here.
        synchronized(App.instance.lock) {
            // Re-read inside the lock, because a waiting thread may find the token replaced or
            // cleared; a cleared token ends in logout.
            val accessToken = preference.getAccessToken() ?: return null
            val deviceName = preference.getDeviceName()

            if (accessToken.refreshToken.isEmpty()) {
                return null
            }

            // Refresh only when no other request has replaced the token in the meantime
            if (previousAccessTokenEntity.tokenValue == accessToken.tokenValue) {
                try {
                    // blockingGet refreshes synchronously on this thread and keeps the lock held
                    // until the new token is saved.
                    val tokenResponse = commonApi.refreshToken(
                        accessToken.tokenValue,
                        RefreshTokenRequest(
                            accessToken.refreshToken,
                            deviceName,
                            ANDROID,
                            "2.81.0".getPrefixBeforeDash()
                        )
                    ).blockingGet()
                    val newAccessToken = AccessTokenMapper().map(tokenResponse)

                    // Saved before the retry, so threads waiting on the lock see a different token
                    // value and skip their own refresh.
                    preference.saveAccessToken(newAccessToken)

                    var newRequest = chain.request().newBuilder()
                        .header(AUTHORIZATION, "${newAccessToken.tokenType} ${newAccessToken.tokenValue}")
                        .build()

                    // Except for the FCM endpoint, a token carried inside the request body is
                    // swapped for the new one too.
                    if (!chain.request().url.toString().contains("account/auth/me/fcm")) {
                        chain.request().body?.let { body ->
                            val newBody = replaceTokenInBody(body, newAccessToken.tokenValue)
                            newRequest = newRequest.newBuilder()
                                .method(chain.request().method, newBody)
                                .build()
                        }
                    }

                    return chain.proceed(newRequest)
                } catch (e: IOException) {
                    throw e
                } catch (e: Exception) {
                    (e.cause as? IOException)?.let { throw it }
                    return null
                }
            }

            // Another request already refreshed the token, so this one is simply retried with the
            // stored token.
            return chain.proceed(
                chain.request().newBuilder()
                    .header(
                        AUTHORIZATION,
                        "${accessToken.tokenType} ${accessToken.tokenValue}"
                    )
                    .build()
            )
        }
    }

    /**
     * Matches "fieldName":"value" with no spaces around the colon and returns null when the field
     * is absent or its first value is empty. Example: {"token":"abc"} with newToken xyz becomes
     * {"token":"xyz"}.
     */
    private fun replaceTokenField(bodyString: String, newToken: String, fieldName: String): String? {
        val regex = """"$fieldName":"([^"]*)"""".toRegex()
        val tokenMatch = regex.find(bodyString)

        return if (tokenMatch != null && tokenMatch.groupValues[1].isNotEmpty()) {
            regex.replace(bodyString, """"$fieldName":"$newToken"""")
        } else {
            null
        }
    }

    private fun replaceTokenInBody(requestBody: RequestBody, newToken: String): RequestBody {
        val buffer = Buffer()
        requestBody.writeTo(buffer)
        val bodyString = buffer.readUtf8()

        // custom_field1 is tried first, then token; if neither holds a non-empty value the body
        // text is sent unchanged.
        val updatedBodyString = replaceTokenField(bodyString, newToken, "custom_field1")
            ?: replaceTokenField(bodyString, newToken, "token")
            ?: bodyString

        return RequestBody.create(requestBody.contentType(), updatedBodyString)
    }

    companion object {
        private const val AUTHORIZATION = "Authorization"
        private const val BEARER = "Bearer"
        private const val ANDROID = "android"
        private const val HTTP_UNAUTHORIZED = 401
    }
}
