/*
 * Shows a nullable list of places as rows, with each row bound by a PlaceViewHolder that measures
 * distance from myLocation. Tapping the bookmark reports the place to the favourite callback and
 * flips its favourite marker in place, then redraws only that row. clearFavoriteByPlaceId lets
 * outside code clear the marker after a removal.
 */
package app.pickup2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.domain.place.entity.Place
import app.util.orZero

class PlaceListAdapter(
    private val myLocation: LatLng,
    private val places: List<Place>?,
    val onFavoriteClickItemListener: ((Place) -> Unit),
    private val onClickItemListener: ((Place?) -> Unit)
) : RecyclerView.Adapter<PlaceViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        return PlaceViewHolder.create(parent, myLocation)
    }

    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) {
        holder.bind(places?.get(position))

        // The listeners capture the position from bind time, not the holder's current position.
        holder.binding.bookmarkImage.setOnClickListener {
               places?.get(position)?.let {
                   // The callback runs before the flip, so it sees the old favourite state. For
                   // example, null means the place is being added.
                   onFavoriteClickItemListener.invoke(it)
                   // Toggle the favourite state shown by the row
                   it.favoriteLocationId = if (it.favoriteLocationId == null) -1.toLong() else null
                   notifyItemChanged(position)
               }
        }

        holder.itemView.setOnClickListener {
            onClickItemListener(places?.get(position))
        }
    }

    override fun getItemCount(): Int = places?.size.orZero()

    /**
     * Does nothing when the list is null or no place has that id. Only the first place with a
     * matching id is cleared.
     */
    fun clearFavoriteByPlaceId(placeId: String) {
        places?.let { placeList ->
            val item = placeList.firstOrNull { it.id == placeId }
            if (item != null) {
                item.favoriteLocationId = null
                notifyItemChanged(placeList.indexOf(item))
            }
        }
    }

}
