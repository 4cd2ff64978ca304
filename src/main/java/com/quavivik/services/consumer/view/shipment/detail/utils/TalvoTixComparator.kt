package com.quavivik.services.consumer.view.shipment.detail.utils

import com.quavivik.services.consumer.domain.shipment.entity.TalvoTix

class TalvoTixComparator<T> : Comparator<T> {
    /**
     * Arguments are swapped, so newer createdAt sorts first. Elements that are not TalvoTix
     * throw ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o2 as TalvoTix).createdAt,
            (o1 as TalvoTix).createdAt
        )
    }
}
