/*
 * Shows Place results in a RecyclerView, one pickup_place_row per place, with each row giving the
 * name, the address and the distance from myLocation. Taps are reported to the caller through
 * onClickItemListener. The adapter supplies the row count and the item for each position. The
 * inner view holder fills the row and reads the adapter's items again to check whether the row is
 * the last one.
 */
package pickup.chooselocation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlaceItemBinding
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.place.entity.Place
import app.ui3.RouteMatcher
import java.text.DecimalFormat
import app.util.orZero

/**
 * items is a public var. Assigning a new list does not refresh the rows, so the caller must notify
 * the adapter afterwards.
 */
class PlaceListAdapter(
    private val myLocation: LatLng,
    var items: List<Place>?,
    private val onClickItemListener: (Place?) -> Unit
) : RecyclerView.Adapter<PlaceListAdapter.PlaceViewHolder>() {
    override fun onBindViewHolder(holder: PlaceViewHolder, position: Int) =
        holder.bind(items?.get(position), position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.pickup_place_row, parent, false)
        return PlaceViewHolder(view)
    }

    /**
     * A null list gives zero rows through orZero, so onBindViewHolder is never reached with a null
     * list.
     */
    override fun getItemCount(): Int = items?.size.orZero()

    inner class PlaceViewHolder(containerView: View) :
        RecyclerView.ViewHolder(containerView) {
        private val binding: PlaceItemBinding = PlaceItemBinding.bind(containerView)
        fun bind(item: Place?, position: Int) {
            with(binding) {
                tvPlaceName.text = item?.name
                tvAddress.text = item?.address
                // "#0.00" keeps at least one integer digit and exactly two decimals. If
                // distanceMeters returns 1534.0, the division gives 1.534, which shows as "1.53";
                // 250.0 shows as "0.25".
                val decimalFormat = DecimalFormat("#0.00")
                // Distance from the user's location, shown in kilometres
                tvDistance.text =
                    itemView.context.getString(
                        R.string.pickup_search_place_pickup_result_distance,
                        decimalFormat.format(
                            RouteMatcher.distanceMeters(
                                myLocation,
                                LatLng(item?.latitude.orZero(), item?.longitude.orZero())
                            ) / 1000
                        )
                    )
                // The listener is replaced on every bind, so a recycled row reports the item it
                // now shows, not the one it showed before.
                itemView.setOnClickListener {
                    onClickItemListener(item)
                }
                // Only the last row hides its separator. With 3 items, position 2 gets GONE, while
                // positions 0 and 1 get VISIBLE.
                vSeparator.visibility = if (position == items?.size.orZero() - 1)
                    View.GONE else View.VISIBLE
            }
        }
    }
}
