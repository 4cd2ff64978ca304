package events

import app.analytics4.TrackableEvent
import com.quavivik.services.consumer.domain.shipment.entity.PackageData

/**
 * The list of packages of a shipment being created, one entry per package in list order.
 */
class PackageListEvent(private val packages: List<PackageData>) : TrackableEvent {
    override fun getEventName(): String = "package_list"

    override fun getParameters(): Map<String, Any> = mapOf(
        "number_of_package" to packages.size,
        "package_category" to packages.map { it.categoryName },
        "weight" to packages.map { it.weight }
    )
}
