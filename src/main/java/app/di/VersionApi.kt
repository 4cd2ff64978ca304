/*
 * Retrofit interface with two POST calls that send the same version request body and each emit one
 * version response.
 */
package app.di

import io.reactivex.Single
import com.quavivik.services.consumer.data.version.entity.LatestVersionRequest
import com.quavivik.services.consumer.data.version.entity.LatestVersionResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface VersionApi {
    @POST("account/app/upgrade/check")
    fun checkUpgrade(
        @Body latestVersionRequest: LatestVersionRequest
    ): Single<LatestVersionResponse>

    /**
     * Same request and response types as checkUpgrade, on the per-user path.
     */
    @POST("account/app/upgrade/me/check")
    fun checkUpgradeForMe(
        @Body latestVersionRequest: LatestVersionRequest
    ): Single<LatestVersionResponse>
}
