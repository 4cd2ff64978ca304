package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlaceItemBinding
import app.ui3.RouteMatcher
import app.util.orZero
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.place.entity.Place
import java.text.DecimalFormat

/**
 * Rows of the choose-location lists: name, address and distance from currentLatLng, plus a
 * favorite icon that is selected while the place has a favoriteLocationId. Tapping the icon
 * reports the place to onFavoriteClick, tapping the row reports it to onPlaceClick.
 */
class PlaceAdapter(
    private val currentLatLng: LatLng,
    private val places: List<Place>,
    private val onFavoriteClick: (Place) -> Unit,
    private val onPlaceClick: (Place?) -> Unit
) : RecyclerView.Adapter<PlaceAdapter.PlaceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.pickup_place_row, parent, false)
        return PlaceViewHolder(view)
    }

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) =
        holder.bind(places[position], position)

    override fun getItemCount(): Int = places.size

    inner class PlaceViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {
        private val binding: PlaceItemBinding = PlaceItemBinding.bind(containerView)

        fun bind(item: Place, position: Int) {
            with(binding) {
                tvPlaceName.text = item.name
                tvAddress.text = item.address
                // Distance from the user's location, in kilometres with two decimals.
                tvDistance.text = itemView.context.getString(
                    R.string.pickup_search_place_pickup_result_distance,
                    DecimalFormat("#0.00").format(
                        RouteMatcher.distanceMeters(
                            currentLatLng,
                            LatLng(item.latitude.orZero(), item.longitude.orZero())
                        ) / 1000
                    )
                )
                ivFavorite?.isSelected = item.favoriteLocationId != null
                ivFavorite?.setOnClickListener { onFavoriteClick(item) }
                itemView.setOnClickListener { onPlaceClick(item) }
                vSeparator.visibility = if (position == places.size - 1) View.GONE else View.VISIBLE
            }
        }
    }
}
