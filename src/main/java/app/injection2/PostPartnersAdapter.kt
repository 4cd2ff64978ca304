/*
 * RecyclerView adapter that shows the items list as PostPartnerViewHolder rows, giving every row
 * the same click callback.
 */
package app.injection2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.domain.shipment.entity.PostPartners

class PostPartnersAdapter(
    var items: List<PostPartners>,
    private val onItemClicked: (String, PostPartners) -> Unit
) : RecyclerView.Adapter<PostPartnerViewHolder>() {

    override fun onBindViewHolder(holder: PostPartnerViewHolder, position: Int) {
        // position must be below items.size, so items must stay consistent with the count last
        // reported by getItemCount.
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostPartnerViewHolder =
        PostPartnerViewHolder.create(parent, onItemClicked)

    override fun getItemCount(): Int = items.count()

}
