/*
 * Declares two lookups, getLatestVersion and getNewestVersion; each takes a LatestVersionRequest
 * and returns a Single of LatestVersion.
 */
package version

import io.reactivex.Single
import com.quavivik.services.consumer.data.version.entity.LatestVersionRequest
import com.quavivik.services.consumer.domain.version.entity.LatestVersion

interface LatestVersionRepository {
    fun getLatestVersion(latestVersionRequest: LatestVersionRequest): Single<LatestVersion>

    fun getNewestVersion(latestVersionRequest: LatestVersionRequest): Single<LatestVersion>
}
