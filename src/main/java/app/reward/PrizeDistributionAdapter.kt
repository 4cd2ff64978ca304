/*
 * Feeds a list of PrizeDistribution items to RecyclerView, creating BenefitRankWinnerViewHolder
 * rows and binding each one by its position.
 */
package app.reward

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.domain.shipment.entity.PrizeDistribution

class PrizeDistributionAdapter(
    var items: List<PrizeDistribution>
) : RecyclerView.Adapter<BenefitRankWinnerViewHolder>() {

    override fun onBindViewHolder(holder: BenefitRankWinnerViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BenefitRankWinnerViewHolder {
        return BenefitRankWinnerViewHolder.create(parent)
    }

    /**
     * The count follows whatever list items currently holds; reassigning it sends no change
     * notification here.
     */
    override fun getItemCount() = items.size
}
