/*
 * Runs a version check through the repository, choosing one of two repository calls by login state
 * and reading platform and current version from the input map, with error handling handed to the
 * TypedSingleUseCase base.
 */
package app.version2

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.version.entity.LatestVersionRequest
import com.quavivik.services.consumer.domain.version.entity.LatestVersion
import error.handler.ErrorHandlingSingle
import version.LatestVersionRepository

class CheckLatestVersionUseCase(
    private val versionRepository: LatestVersionRepository,
    errorTransformer: ErrorHandlingSingle<LatestVersion>
) : TypedSingleUseCase<LatestVersion>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<LatestVersion> {
        // OS, CURRENT_VERSION and IS_LOGIN must be present with these types, because a missing key
        // or a wrong type makes the cast throw before any Single is built.
        val version = data["OS"] as String
        val bundleVersion = data["CURRENT_VERSION"] as String
        val isLoggedIn = data["IS_LOGIN"] as Boolean

        // Logged-in callers go to getNewestVersion and the rest to getLatestVersion, and both
        // receive the same request.
        return if (isLoggedIn) {
            versionRepository.getNewestVersion(
                LatestVersionRequest(
                    os = version,
                   currentVersion = bundleVersion
                )
            )
        } else {
            versionRepository.getLatestVersion(
                LatestVersionRequest(
                    os = version,
                    currentVersion = bundleVersion
                )
            )
        }
    }
}
