/*
 * Shows one PrizeDistribution in a list row. create inflates the row layout and wraps it in a
 * holder. bind then writes the title, description and image into that row through a view binding.
 */
package app.reward

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.BenefitRankWinnerBinding
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.PrizeDistribution

class BenefitRankWinnerViewHolder(
    val containerView: View
) : RecyclerView.ViewHolder(containerView) {

    private val binding: BenefitRankWinnerBinding = BenefitRankWinnerBinding.bind(containerView)

    internal fun bind(item: PrizeDistribution) {
        with(binding) {
            // An empty title falls back to the prize text; for example, title "" and prize "Gold"
            // shows "Gold".
            txtTitle.text = if (item.title.isEmpty()) item.prize else item.title
            txtDescription.text = item.description

            // The gold star drawable shows while the image loads and stays if the load fails.
            Glide.with(containerView)
                .load(item.imagerUrl)
                .placeholder(R.drawable.ic_30_star_gold)
                .error(R.drawable.ic_30_star_gold)
                .into(imgBenefitRankWinner)
        }
    }

    companion object {
        fun create(parent: ViewGroup): BenefitRankWinnerViewHolder {
            // attachToRoot is false so that RecyclerView can attach the view itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.benefit_rank_winner_row, parent, false)
            return BenefitRankWinnerViewHolder(view)
        }
    }
}
