/*
 * Removes every shipment entry with a given status code, reusing the receiver when reflection
 * reports it mutable.
 */
package com.quavivik.services.consumer.domain.common.extensions

import com.quavivik.services.consumer.domain.shipment.entity.TalvoTix
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus

// Checks via reflection whether the runtime class declares kotlin.collections.MutableList as a supertype.
fun List<*>.isMutableList(): Boolean {
    return this::class.supertypes.any { it.toString() == "kotlin.collections.MutableList<E>" }
}

fun List<TalvoTix>.excludeShipmentStatus(status: TalvoTixStatus): List<TalvoTix> {
    var list = this
    // Non-mutable lists are copied first so removeAll can run; otherwise the caller's own list is
    // edited in place.
    if (!list.isMutableList()) {
        list = list.toMutableList()
    }
    (list as MutableList<TalvoTix>).removeAll { it.statusCode == status }
    return list
}
