/*
 * Maps a shipment status to a color, resolved from the view's resources, with one mapping for
 * status text and a second for badges. The two mappings group statuses differently: ECARGO,
 * DROPOFF_TRUCKING and CODREJ are colored by getStatusColor but fall to the default purple as
 * badges, STT_ADJUSTED and REROUTE are blue as text but yellow as badges, and SCRAP, CNX, HAL,
 * CLAIM and STT_ADJUSTED_POD are green as badges. A null status, or any status not listed in a
 * mapping, gets purple5.
 */
package app.shipment

import android.view.View
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import androidx.core.content.res.ResourcesCompat

object ShipmentStatusColorMapper {
    /**
     * Returns a resolved ARGB color int, not a resource id, so the result can be applied straight
     * to a view.
     */
    fun getStatusColor(view: View, statusId: TalvoTixStatus?): Int {
        return when (statusId) {
            TalvoTixStatus.BKD,
            TalvoTixStatus.PUP,
            TalvoTixStatus.STI_SC,
            TalvoTixStatus.STI,
            TalvoTixStatus.BAGGING,
            TalvoTixStatus.ECARGO,
            TalvoTixStatus.CARGO_PLANE,
            TalvoTixStatus.REJECTED,
            TalvoTixStatus.CARGO_TRAIN,
            TalvoTixStatus.CARGO_TRUCK,
            TalvoTixStatus.TRANSIT,
            TalvoTixStatus.PICKUP_TRUCKING,
            TalvoTixStatus.STIDEST,
            TalvoTixStatus.STIDEST_SC,
            TalvoTixStatus.DEL,
            TalvoTixStatus.DEX,
            TalvoTixStatus.CARGO_SHIP,
            TalvoTixStatus.OCC,
            TalvoTixStatus.INT_STI,
            TalvoTixStatus.OCC_EXP,
            TalvoTixStatus.OCC_IMP,
            TalvoTixStatus.OCC_HAL,
            TalvoTixStatus.DROPOFF_TRUCKING -> getColor(view, R.color.yellow6)
            // POD is the only status that maps to green in this mapping.
            TalvoTixStatus.POD -> getColor(view, R.color.green5)
            TalvoTixStatus.STT_ADJUSTED,
            TalvoTixStatus.STT_ADJUSTED_POD,
            TalvoTixStatus.REROUTE -> getColor(view, R.color.blue3)
            TalvoTixStatus.SCRAP,
            TalvoTixStatus.CNX -> getColor(view, R.color.red3)
            TalvoTixStatus.CODREJ,
            TalvoTixStatus.RTS,
            TalvoTixStatus.RTSHQ -> getColor(view, R.color.orange7)
            TalvoTixStatus.HAL,
            TalvoTixStatus.NOT_RECEIVED,
            TalvoTixStatus.DAMAGE,
            TalvoTixStatus.MISSING,
            TalvoTixStatus.CLAIM,
            TalvoTixStatus.MISBOOKING -> getColor(view, R.color.orange5)
            else -> getColor(view, R.color.purple5)
        }
    }

    /**
     * Returns a badge color for the status; as with getStatusColor, a null status resolves to
     * purple5.
     */
    fun getStatusBadgeColor(view: View, statusId: TalvoTixStatus?): Int {
        return when (statusId) {
            TalvoTixStatus.BKD,
            TalvoTixStatus.PUP,
            TalvoTixStatus.STI_SC,
            TalvoTixStatus.STI,
            TalvoTixStatus.BAGGING,
            TalvoTixStatus.CARGO_PLANE,
            TalvoTixStatus.REJECTED,
            TalvoTixStatus.CARGO_TRAIN,
            TalvoTixStatus.CARGO_TRUCK,
            TalvoTixStatus.TRANSIT,
            TalvoTixStatus.PICKUP_TRUCKING,
            TalvoTixStatus.STIDEST,
            TalvoTixStatus.STIDEST_SC,
            TalvoTixStatus.DEL,
            TalvoTixStatus.DEX,
            TalvoTixStatus.CARGO_SHIP,
            TalvoTixStatus.OCC,
            TalvoTixStatus.INT_STI,
            TalvoTixStatus.OCC_EXP,
            TalvoTixStatus.OCC_IMP,
            TalvoTixStatus.OCC_HAL,
            TalvoTixStatus.STT_ADJUSTED,
            TalvoTixStatus.REROUTE,
            -> getColor(view, R.color.yellow6)

            // Green here covers final and exception states alike, unlike getStatusColor, where
            // SCRAP and CNX are red and HAL and CLAIM are orange.
            TalvoTixStatus.POD,
            TalvoTixStatus.STT_ADJUSTED_POD,
            TalvoTixStatus.SCRAP,
            TalvoTixStatus.CNX,
            TalvoTixStatus.HAL,
            TalvoTixStatus.CLAIM -> getColor(view, R.color.green5)

            TalvoTixStatus.RTS,
            TalvoTixStatus.RTSHQ,
            TalvoTixStatus.NOT_RECEIVED,
            TalvoTixStatus.DAMAGE,
            TalvoTixStatus.MISSING,
            TalvoTixStatus.MISBOOKING -> getColor(view, R.color.orange7)
            else -> getColor(view, R.color.purple5)
        }
    }

    private fun getColor(view: View, resId: Int): Int {
        // The theme argument is null, so the color comes from the view's resources without
        // theme-based resolution.
        return ResourcesCompat.getColor(view.resources, resId, null)
    }
}
