package app.version.repository

import app.di.VersionApi
import app.version.LatestVersionMapper
import com.quavivik.services.consumer.data.version.entity.LatestVersionRequest
import com.quavivik.services.consumer.domain.version.entity.LatestVersion
import io.reactivex.Single
import version.LatestVersionRepository

/**
 * Asks the server for the newest app version: the public check for guests, the per-user check
 * for logged-in users. The answer goes through the mapper, which rejects missing fields.
 */
class LatestVersionRepositoryImpl(
    private val api: VersionApi,
    private val mapper: LatestVersionMapper
) : LatestVersionRepository {

    override fun getLatestVersion(latestVersionRequest: LatestVersionRequest): Single<LatestVersion> =
        api.checkUpgrade(latestVersionRequest)
            .map { mapper.map(it) }

    override fun getNewestVersion(latestVersionRequest: LatestVersionRequest): Single<LatestVersion> =
        api.checkUpgradeForMe(latestVersionRequest)
            .map { mapper.map(it) }
}
