/*
 * Renders one top-sender row from a TopSenderCalreZa, with two looks chosen by item.isMySpot. The
 * Factory inflates the row layout, the constructor binds its views once, and bind restyles and
 * fills them each time the row is reused.
 */
package calreza

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CustomerRankItemBinding
import com.quavivik.commonandroid.form.utils.toTitleCase
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.TopSenderCalreZa
import androidx.core.content.ContextCompat

class TopSenderBoardViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
    private val binding: CustomerRankItemBinding = CustomerRankItemBinding.bind(containerView)

    /**
     * Both branches set the same properties: background, rank badge colour, icon and size, name
     * text and colour, and delivery colour and size. Because of this, a recycled view never keeps
     * styling from the other case.
     */
    fun bind(item: TopSenderCalreZa, userName: String?): Unit {
        // The own-spot row shows no divider; every other row does.
        binding.divider.visibility = if (item.isMySpot) View.GONE else View.VISIBLE

        with(containerView.context) {
            if (item.isMySpot) {
                containerView.background = ContextCompat.getDrawable(this, R.drawable.bg_bos_reward_prize)
                binding.rankRectangle.setBackgroundResource(R.drawable.bg_rounded_white_12)

                binding.rankRectangle.setTextColor(ContextCompat.getColor(this, R.color.interpack7))
                binding.rankRectangle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    getDrawable(R.drawable.ics_o_trophy_20),
                    null,
                    null,
                    null,
                )
                // getDimension already returns device pixels, so the size is set in
                // COMPLEX_UNIT_PX to avoid scaling it a second time.
                binding.rankRectangle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_16))

                // Prefers the given userName in title case. Only when it is null does the row fall
                // back to item.customerName.
                binding.customerName.text = userName?.toTitleCase() ?: item.customerName
                binding.customerName.setTextColor(ContextCompat.getColor(this, R.color.white))

                binding.totalDelivery.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.totalDelivery.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_12))
            } else {
                containerView.background = ContextCompat.getDrawable(this, R.color.white)

                binding.rankRectangle.setBackgroundResource(R.drawable.bg_rounded_8_shades5)

                binding.rankRectangle.setTextColor(ContextCompat.getColor(this, R.color.white))
                binding.rankRectangle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    getDrawable(R.drawable.ics_o_trophy),
                    null,
                    null,
                    null,
                )
                binding.rankRectangle.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_10))

                binding.customerName.text = item.customerName
                binding.customerName.setTextColor(ContextCompat.getColor(this, R.color.shades5))

                binding.totalDelivery.setTextColor(ContextCompat.getColor(this, R.color.shades5))
                binding.totalDelivery.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.sp_10))
            }
        }

        // Rank and delivery count are set outside the branches because both looks show them the
        // same way. The count fills the format argument of the string resource.
        binding.rankRectangle.text = item.rank.toString()
        binding.totalDelivery.text = containerView.context.getString(
            R.string.board_of_sender_total_delivery_this_month,
            item.countPaidPackage.toString()
        )
    }

    companion object Factory {
        /**
         * Inflates with attachToRoot false, since RecyclerView adds the view to the parent itself.
         * The parent still supplies the layout params.
         */
        fun create(parent: ViewGroup): TopSenderBoardViewHolder =
            LayoutInflater.from(parent.context).inflate(R.layout.another_winner_rank_bos_row, parent, false).run {
                TopSenderBoardViewHolder(this)
            }
    }
}
