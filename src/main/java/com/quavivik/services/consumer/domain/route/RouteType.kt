package com.quavivik.services.consumer.domain.route

enum class RouteType(val value: String) {
    ORIGIN("ORIGIN"),
    DESTINATION("DESTINAT"),
    SUPPORT("SUPPORT");

    // Maps a route type to and from its ordinal for storage
    class RouteTypeConverter {
        /**
         * Stored values are ordinals, so reordering constants remaps already stored numbers.
         */
        fun toOrdinal(routeType: RouteType?): Int? = routeType?.ordinal
        fun fromOrdinal(ordinal: Int?): RouteType? = ordinal?.let { RouteType.values()[it] }
    }
}
