/*
 * Point totals as a data class; expiredAt may be null.
 */
package app.balance2

import java.util.Date

data class ParcelPoint(
        val totalPoint: Double,
        val totalPointPending: Double,
        val expiredAt: Date?
)
