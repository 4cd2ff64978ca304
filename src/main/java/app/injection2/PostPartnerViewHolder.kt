/*
 * Row view for one PostPartners entry in a RecyclerView. create inflates list_post_row, and bind
 * fills the address and name texts. The three icon clicks report to the caller's callback with
 * DIRECTION, PHONE or FAVORITE plus the bound item. bind stores the item before wiring listeners,
 * so a recycled holder reports its latest item.
 */
package app.injection2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.WalkThroughItemBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.PostPartners
import kotlin.math.truncate

class PostPartnerViewHolder(
    val containerView: View,
    private val onItemClicked: (String, PostPartners) -> Unit
) : RecyclerView.ViewHolder(containerView) {

    private val binding: WalkThroughItemBinding = WalkThroughItemBinding.bind(containerView)
    private var currentItem: PostPartners? = null

    fun bind(item: PostPartners){
        currentItem = item
        // distance is cut (not rounded) to two decimals
        val distanceStr = item.distance?.let {
            // Example: a distance of 1.23789 gives truncate(123.789) = 123.0, then 1.23, formatted
            // through list_post_distance; a null distance yields an empty string.
            containerView.context.getString(
                R.string.list_post_distance,
                (truncate(it * 100) / 100).toString())
        }.orEmpty()
        binding.addressText.text = distanceStr +" "+  item.address

        binding.postNameText.text = item?.postName

        bindClickListeners()

    }

    private fun bindClickListeners() {
        // Listeners are replaced on every bind and capture the current item, so clicks never
        // report an item shown earlier.
        currentItem?.let { item ->
            binding.directionIcon.setOnClickListener { onDirectionClick(item, it) }
            binding.phoneIcon.setOnClickListener { onPhoneClick(item, it) }
            binding.favoriteText.setOnClickListener { onFavoriteClick(item, it) }
        }
    }

    private fun onDirectionClick(item: PostPartners, view: View) {
        onItemClicked("DIRECTION", item)
    }

    private fun onPhoneClick(item: PostPartners, view: View) {
        onItemClicked("PHONE", item)
    }

    private fun onFavoriteClick(item: PostPartners, view: View) {
        onItemClicked("FAVORITE", item)
    }

    companion object Factory {
        fun create(parent: ViewGroup, onItemClicked: (String, PostPartners) -> Unit): PostPartnerViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.list_post_row, parent, false)
            return PostPartnerViewHolder(view, onItemClicked)
        }
    }
}
