/*
 * Feeds each TopSenderCalreZa in items to a TopSenderBoardViewHolder, passing the same userName to
 * every row.
 */
package calreza

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.domain.shipment.entity.TopSenderCalreZa

class TopSenderBoardAdapter(
    val items: MutableList<TopSenderCalreZa>,
    var userName: String? = null,
) :
    RecyclerView.Adapter<TopSenderBoardViewHolder>() {
    override fun onBindViewHolder(holder: TopSenderBoardViewHolder, position: Int) {
        // The holder uses userName only for the row whose item has isMySpot set.
        holder.bind(items[position], userName)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TopSenderBoardViewHolder = TopSenderBoardViewHolder.create(parent)

    override fun getItemCount(): Int {
        return items.size
    }
}
