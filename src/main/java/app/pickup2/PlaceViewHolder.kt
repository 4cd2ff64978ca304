/*
 * Fills one pickup-search row with the place's name, address, distance from myLocation and a
 * bookmark icon. The distance comes from RouteMatcher.distanceMeters, is divided by 1000,
 * formatted to two decimals and placed into a string resource. The companion factory inflates the
 * row layout and pairs it with the location, which each row needs for measuring.
 */
package app.pickup2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PickupSearchPlaceRowBinding
import app.ui3.RouteMatcher
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.place.entity.Place
import java.text.DecimalFormat
import app.util.orZero

class PlaceViewHolder(
    val containerView: View,
    private val myLocation: LatLng
) : RecyclerView.ViewHolder(containerView) {

    val binding: PickupSearchPlaceRowBinding = PickupSearchPlaceRowBinding.bind(containerView)

    fun bind(item: Place?) {
        with(binding) {
            nameText.text = item?.name
            addressText.text = item?.address

            // "#0.00" always prints two decimals and at least one integer digit. For example,
            // 1.234 becomes "1.23" and 0.5 becomes "0.50".
            val decimalFormat = DecimalFormat("#0.00")

            // A null item still gets a distance, because its coordinates go through orZero before
            // the LatLng is built.
            distanceText.text = itemView.context.getString(
                R.string.pickup_search_place_pickup_result_distance,
                decimalFormat.format(
                    RouteMatcher.distanceMeters(
                        myLocation,
                        LatLng(
                            item?.latitude.orZero(),
                            item?.longitude.orZero()
                        )
                    ) / 1000
                )
            )

            // Any non-null favoriteLocationId shows the filled icon, including the -1 marker set
            // by PlaceListAdapter. Only null shows the outline.
            bookmarkImage.setImageResource(
                if (item?.favoriteLocationId == null) {
                    R.drawable.ics_o_bookmark
                } else {
                    R.drawable.ics_f_bookmark
                }
            )

        }
    }

    companion object PlaceViewHolderFactory {
        fun create(parent: ViewGroup, myLocation: LatLng): PlaceViewHolder {
            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            return PlaceViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.pickup_search_place_row, parent, false),
                myLocation
            )
        }
    }

}
