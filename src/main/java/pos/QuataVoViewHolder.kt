/*
 * Binds one nearby POS row: the name, the formatted distance, an optional partner image, one line
 * showing either the phone number or the address, and an optional subscribe button. create
 * inflates the row layout, and bind fills it for one item using the display flags. A click stores
 * the holder's adapter position in a companion field shared by all holders, then calls
 * onItemClicked.
 */
package pos

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AgentNearbyItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.PosPartner
import com.quavivik.services.consumer.domain.shipment.entity.PosData
import java.text.DecimalFormat

class QuataVoViewHolder(val containerView: View) :
    RecyclerView.ViewHolder(containerView) {

    private val binding = AgentNearbyItemBinding.bind(containerView)

    fun bind(
        item: PosData,
        onItemClicked: (PosData) -> Unit,
        df: DecimalFormat,
        data: PosPartner?,
        shouldShowPhoneNumber: Boolean,
        shouldShowAddress: Boolean,
        isWidthMatchParent: Boolean,
        shouldShowSubscription: Boolean,
        onSubscribeClick: () -> Unit
    ) {
        if (isWidthMatchParent) {
            // The cast throws ClassCastException unless containerLayout carries
            // RecyclerView.LayoutParams.
            binding.containerLayout.layoutParams =
                (binding.containerLayout.layoutParams as RecyclerView.LayoutParams).apply {
                    width = RecyclerView.LayoutParams.MATCH_PARENT
                }
        }

        // A null distance shows the literal "0.0" rather than a value formatted by df.
        val distance = item.distance?.let { df.format(it) } ?: "0.0"

        // The image is loaded only when partner data is given. Disk caching is off, and
        // image_empty is shown both while loading and on error.
        data?.let {
            Glide.with(containerView.context)
                .load(it.imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.image_empty)
                .error(R.drawable.image_empty)
                .into(binding.ivNearbyPost)
        }

        binding.txtAgentName.text = item.name

        binding.txtDistance.text =
            itemView.context.getString(
                R.string.pickup_search_place_pickup_result_distance,
                distance
            )

        binding.apply {
            // Visibility and text follow different rules. For example, if shouldShowPhoneNumber is
            // true but the phone is empty, and shouldShowAddress is true with a non-empty address,
            // the line is visible, yet its text still comes from phone.localNumber, not from the
            // address.
            with((item.phone.value.isNotEmpty() && shouldShowPhoneNumber) ||
                (item.address.isNotEmpty() && shouldShowAddress)
            ) {
                txtPhoneNumber.isVisible = this
                txtPhoneSeparator.isVisible = this
            }
            txtPhoneNumber.text = if (shouldShowPhoneNumber) {
                item.phone.localNumber
            } else if (shouldShowAddress) {
                item.address
            } else {
                ""
            }

            txtSubscribe.isVisible = item.showSubscribeButton && shouldShowSubscription
            txtSubscribe.setOnClickListener {
                onSubscribeClick()
            }
        }

        containerView.setOnClickListener {
            // absoluteAdapterPosition is -1 (NO_POSITION) if the holder is no longer bound when
            // the click arrives.
            lastClickedPosition = this.absoluteAdapterPosition
            onItemClicked(item)
        }
    }

    companion object {
        fun create(parent: ViewGroup): QuataVoViewHolder {
            return QuataVoViewHolder(
                LayoutInflater.from(
                    parent.context
                ).inflate(R.layout.home_nearby_pos_row, parent, false)
            )
        }

        /**
         * Shared by every holder, and -1 until a row is clicked.
         */
        var lastClickedPosition: Int = -1
    }
}
