/*
 * Declares a Retrofit endpoint that POSTs a refresh-token request, sends the old token in the
 * Authorization header, and emits the new access token response as a single RxJava value.
 */
package network

import com.quavivik.services.consumer.data.authentication.entity.AccessTokenResponse
import com.quavivik.services.consumer.data.common.entity.RefreshTokenRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface RefreshTokenApi {

    @POST("account/auth/me/refresh_token")
    fun refreshToken(
        @Header("Authorization") oldToken: String,
        @Body refreshTokenRequest: RefreshTokenRequest
    ): Single<AccessTokenResponse>
}
