/*
 * Shows a list of TopSenderCalreZa rows, handing each HighestRankTodayViewHolder its item plus the
 * spotSkip, image URL and session shared by all rows.
 */
package calreza

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.session.UserSession
import com.quavivik.services.consumer.domain.shipment.entity.TopSenderCalreZa

class RankAdapter(
    var items: List<TopSenderCalreZa>,
    var spotSkip: Long = 0,
    var currentRankImageUrl: String? = null,
    var userSession: UserSession? = null
) :
    RecyclerView.Adapter<HighestRankTodayViewHolder>() {

    override fun onBindViewHolder(holder: HighestRankTodayViewHolder, position: Int) {
        // position is zero-based, so position + 1 gives the first row the number 1, the second row
        // 2, and so on.
        holder.bind(items[position], spotSkip, position + 1, currentRankImageUrl, userSession)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): HighestRankTodayViewHolder = HighestRankTodayViewHolder.create(parent)

    override fun getItemCount(): Int {
        return items.size
    }
}
