/*
 * Converts a LatestVersionResponse into a LatestVersion and rejects any response that has a
 * required field set to null.
 */
package app.version

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.version.entity.LatestVersionResponse
import com.quavivik.services.consumer.domain.version.entity.LatestVersion
import app.base.Mapper

class LatestVersionMapper: Mapper<LatestVersionResponse, LatestVersion>(){
    @Throws(MissingFieldsException::class)
    override fun map(item: LatestVersionResponse): LatestVersion {
        // Collects the wire name of every null field so that one exception reports all of them.
        // For example, a null url and a null forceVersion give ["url", "force_version"].
        val exceptions = mutableListOf<String>()

        if (item.url == null) exceptions.add("url")
        if (item.recommendVersion == null) exceptions.add("recommend_version")
        if (item.isUpdate == null) exceptions.add("is_update")
        if (item.forceVersion == null) exceptions.add("force_version")
        if (item.isForcedUpdate == null) exceptions.add("is_force_update")

        if (exceptions.isNotEmpty()) throw MissingFieldsException(exceptions)

        // The !! assertions cannot fail here because the check above guarantees that every field
        // is non-null. Note that isForcedUpdate becomes isShouldUpdate.
        return LatestVersion(
            url = item.url!!,
            recommendVersion = item.recommendVersion!!,
            isUpdate = item.isUpdate!!,
            forceVersion = item.forceVersion!!,
            isShouldUpdate = item.isForcedUpdate!!
        )
    }

}
