/*
 * Converts a last-update route response into the domain LastUpdateRoute and throws
 * MissingFieldsException when updateAt is absent.
 */
package app.di.singletons

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.route.entity.LastUpdateRouteResponse
import com.quavivik.services.consumer.domain.route.entity.LastUpdateRoute
import app.base.Mapper

class LastUpdateRouteMapper : Mapper<LastUpdateRouteResponse, LastUpdateRoute>() {
    override fun map(item: LastUpdateRouteResponse): LastUpdateRoute {
        val missingFields = mutableListOf<String>()

        if (item.updateAt == null) missingFields += "updateAt"

        // Names are collected first so that the exception can report every absent field at once.
        // Here only updateAt can be listed.
        if (missingFields.isNotEmpty()) {
            throw MissingFieldsException(missingFields)
        }

        return LastUpdateRoute(
            updateAt = item.updateAt!!
        )
    }
}
