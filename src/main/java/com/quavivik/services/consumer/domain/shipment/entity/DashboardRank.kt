/*
 * Three rank directions. Each keeps its lowercase text in value and maps to a drawable through
 * imageResource. Because the when is exhaustive, a new constant needs its own branch there.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import com.quavivik.services.consumer.R

enum class DashboardRank(val value: String) {
    UPWARD("upward"),
    DOWNWARD("downward"),
    EQUAL("equal");

    val imageResource: Int
        get() = when (this) {
            UPWARD -> R.drawable.ics_f_up
            DOWNWARD -> R.drawable.ics_f_down
            EQUAL -> R.drawable.ics_f_equal
        }
}
