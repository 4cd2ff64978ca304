package version

import c10.w_2
import com.quavivik.services.consumer.data.version.entity.LatestVersionRequest
import com.quavivik.services.consumer.domain.version.entity.LatestVersion

/**
 * Both methods take the same request type and return the same result type.
 */
interface LatestVersionRepository {
    fun getLatestVersion(latestVersionRequest: LatestVersionRequest): w_2<LatestVersion>

    fun getNewestVersion(latestVersionRequest: LatestVersionRequest): w_2<LatestVersion>
}
