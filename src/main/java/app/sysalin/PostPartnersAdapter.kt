/*
 * Shows the post partner list in a RecyclerView; each row is bound by PostPartnerViewHolder, which
 * receives the click callback and reports clicks through it.
 */
package app.sysalin

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.injection2.PostPartnerViewHolder
import com.quavivik.services.consumer.domain.shipment.entity.ListPos
import com.quavivik.services.consumer.domain.shipment.entity.PostPartners

internal class PostPartnersAdapter(
    private val items: MutableList<PostPartners>,
    private val onItemClicked: (String, PostPartners) -> Unit
) : RecyclerView.Adapter<PostPartnerViewHolder>() {

    override fun onBindViewHolder(holder: PostPartnerViewHolder, position: Int) =
        holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostPartnerViewHolder =
        PostPartnerViewHolder.Factory.create(parent, onItemClicked)

    /**
     * The list is emptied and refilled in place, then the whole list is redrawn, since no per-item
     * change is reported.
     */
    fun updateItems(posList: List<ListPos>) {
        items.clear()
        items.addAll(posList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
