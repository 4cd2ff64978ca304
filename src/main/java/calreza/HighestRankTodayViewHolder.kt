/*
 * Fills one leaderboard row: the delivery count text, the row and badge colours, the top margin,
 * the skipped-spots banner, and a medal or a numeric badge. bind runs three steps in order:
 * bindTotalDelivery, then bindRankStyle, then bindSpotSkip, which ends by calling bindMedal.
 * bindRankStyle styles the badge first, and bindMedal then decides whether that badge or the medal
 * image is shown. The holder keeps two pieces of state between binds: defaultTopMargin, read once
 * when the holder is built, and rankImageTarget, the Glide request for the current user's
 * background image. Keeping the request lets a recycled holder cancel a load that has not
 * finished.
 */
package calreza

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.session.UserSession
import app.ui.binding.RankItemBinding
import app.util.formatThousands
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.TopSenderCalreZa
import com.quavivik.services.consumer.view.common.extensions.toTitleCase

class HighestRankTodayViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {

    private val binding = RankItemBinding.bind(containerView)

    /**
     * Read once from the inflated layout, before applyTopMargin can overwrite it, so
     * resetTopMargin has a value to restore. Falls back to 0 if the params are not margin params.
     */
    private val defaultTopMargin =
        (binding.clRankInfo.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0

    /**
     * Non-null only while this row's own-spot background image is loading or shown. Each rebind
     * clears it before starting a new request.
     */
    private var rankImageTarget: CustomTarget<Bitmap>? = null

    /**
     * This function is to bind data to view holder
     * @param item TopSenderCalreZa
     * @param spotSkip Long
     * @param position Int
     * @param currentRankImageUrl String?
     * @param userSession UserSession?
     */
    fun bind(
        item: TopSenderCalreZa,
        spotSkip: Long,
        position: Int,
        currentRankImageUrl: String?,
        userSession: UserSession?
    ) {
        // bindSpotSkip must run after bindRankStyle, because its bindMedal call decides which of
        // the badge and the medal stays visible.
        bindTotalDelivery(binding, item)
        bindRankStyle(binding, item, currentRankImageUrl, userSession)
        bindSpotSkip(binding, item, spotSkip, position)
    }

    private fun bindRankStyle(
        binding: RankItemBinding,
        item: TopSenderCalreZa,
        currentRankImageUrl: String?,
        userSession: UserSession?
    ) {
        // Cancels any earlier load for this holder, so a bitmap requested for a previous item
        // cannot land on the row after it is recycled.
        rankImageTarget?.let { Glide.with(containerView.context).clear(it) }
        rankImageTarget = null
        if (item.isMySpot) {
            // The user's own row prefers the session's full name in title case. It falls back to
            // the item's name when the session, account or name is null.
            binding.txtCustomerName.text =
                userSession?.account?.fullname?.toTitleCase() ?: item.customerName
            // A null or empty URL skips Glide and shows the dashed fallback background straight
            // away.
            if (currentRankImageUrl.isNullOrEmpty()) {
                binding.clRankInfo.setBackgroundResource(R.drawable.bg_rounded_dashed_7)
            } else {
                rankImageTarget = Glide.with(containerView.context).asBitmap()
                    .load(currentRankImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.bg_rounded_dashed_7)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Wrapping the bitmap with the app resources gives the drawable the
                            // display density of those resources.
                            val drawable = BitmapDrawable(
                                containerView.context.resources,
                                resource
                            )
                            binding.clRankInfo.background = drawable
                        }

                        // Failure shows the same dashed background used when there is no URL, so
                        // the row never keeps a stale image from an earlier item.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            binding.clRankInfo.setBackgroundResource(R.drawable.bg_rounded_dashed_7)
                        }

                        // Nothing is restored here when the request is cleared, for example by the
                        // clear call at the top of this method on rebind.
                        override fun onLoadCleared(placeholder: Drawable?) {
                            // empty
                        }
                    })
            }
            // The own row gets a white pill with interpack7 text and icon tint, and its name and
            // count text turn white.
            binding.rankRectangleRounded.setBackgroundResource(R.drawable.bg_rectangle_rounded_white)
            binding.rankRectangleRounded.setTextColor(
                ContextCompat.getColor(
                    containerView.context, R.color.interpack7
                )
            )
            TextViewCompat.setTextAppearance(binding.rankRectangleRounded, R.style.Subtitle3Semibold)

            binding.rankRectangleRounded.backgroundTintList = ContextCompat.getColorStateList(
                containerView.context,
                R.color.white
            )

            // compoundDrawablesRelative holds the start, top, end and bottom slots; empty slots
            // are null and are skipped.
            binding.rankRectangleRounded.compoundDrawablesRelative.forEach { drawable ->
                drawable?.let {
                    DrawableCompat.setTint(
                        it,
                        ContextCompat.getColor(containerView.context, R.color.interpack7)
                    )
                }
            }

            binding.txtCustomerName.setTextColor(
                ContextCompat.getColor(
                    containerView.context, R.color.white
                )
            )

            binding.txtTotalDelivery.setTextColor(
                ContextCompat.getColor(
                    containerView.context, R.color.white
                )
            )
        } else {
            // Other rows reset the background, text appearance, badge background, tint, icon tint
            // and text colours, because a recycled holder may still carry the own-row style.
            binding.txtCustomerName.text = item.customerName
            binding.clRankInfo.setBackgroundResource(R.drawable.bg_rounded_white_scan)
            TextViewCompat.setTextAppearance(binding.rankRectangleRounded, R.style.Subtitle4Medium)
            binding.rankRectangleRounded.setBackgroundResource(R.drawable.bg_rectangle_rounded_shades5)

            binding.rankRectangleRounded.backgroundTintList = ContextCompat.getColorStateList(
                containerView.context,
                R.color.shades5
            )

            binding.rankRectangleRounded.compoundDrawablesRelative.forEach { drawable ->
                drawable?.let {
                    DrawableCompat.setTint(
                        it,
                        ContextCompat.getColor(containerView.context, R.color.white)
                    )
                }
            }

            binding.txtCustomerName.setTextColor(
                ContextCompat.getColor(
                    containerView.context, R.color.shades5
                )
            )

            binding.txtTotalDelivery.setTextColor(
                ContextCompat.getColor(
                    containerView.context, R.color.shades5
                )
            )
        }
    }

    private fun bindSpotSkip(
        binding: RankItemBinding,
        item: TopSenderCalreZa,
        spotSkip: Long,
        position: Int
    ) {
        // Hidden first on every bind, so the banner only appears when the position-3 case below
        // turns it back on.
        binding.clSpotSkip.visibility = View.GONE
        if (spotSkip != 0L) {
            // Rows at positions 1 and 4 keep their default top margin; position 3 shows the skipped spots
            when (position) {
                1 -> resetTopMargin()
                // For example, spotSkip 12 at position 3 gets the 10dp margin and a banner built
                // from the text "12".
                3 -> {
                    applyTopMargin()
                    binding.clSpotSkip.visibility = View.VISIBLE
                    binding.txtNumberOfSkip.text = containerView.context.getString(
                        R.string.board_of_sender_spot_skip,
                        spotSkip.toString()
                    )
                }
                4 -> resetTopMargin()
                else -> applyTopMargin()
            }

            bindMedal(item)
        } else {
            // With no skipped spots, every row gets the 10dp margin whatever its position.
            applyTopMargin()
            bindMedal(item)
        }
    }

    private fun bindMedal(item: TopSenderCalreZa) {
        // The medal is the default; the else branch below swaps it for the text badge.
        binding.imgWinner.visibility = View.VISIBLE
        binding.rankRectangleRounded.visibility = View.GONE
        when {
            // Ranks 1 to 3 get a medal image in place of the badge.
            item.rank == 1L -> {
                binding.imgWinner.setImageResource(R.drawable.ic_medal_first)
            }
            item.rank == 2L -> {
                binding.imgWinner.setImageResource(R.drawable.ic_medal_second)
            }
            item.rank == 3L -> {
                binding.imgWinner.setImageResource(R.drawable.ic_medal_third)
            }
            else -> {
                binding.imgWinner.visibility = View.GONE
                binding.rankRectangleRounded.visibility = View.VISIBLE

                // Cloning the current constraints, changing only txtTotalDelivery's alpha to 1 and
                // applying them back makes that text fully opaque on rows without a medal.
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.clRankInfo)
                constraintSet.setAlpha(R.id.txtTotalDelivery, 1f)
                constraintSet.applyTo(binding.clRankInfo)

                // A negative rank shows the general_strip string instead of a number.
                binding.rankRectangleRounded.text = if (item.rank < 0) {
                    containerView.context.getString(R.string.general_strip)
                } else {
                    item.rank.formatThousands()
                }
            }
        }
    }

    private fun applyTopMargin() {
        // Converts 10dp to pixels. For example, density 2.75 gives 27.5, which toInt truncates to
        // 27.
        val scale: Float = containerView.context.resources.displayMetrics.density
        val marginPixel = ((10 * scale).toInt())
        // The cast throws ClassCastException if clRankInfo is not inside a ConstraintLayout.
        val params = binding.clRankInfo.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(
            params.leftMargin,
            marginPixel,
            params.rightMargin,
            params.bottomMargin
        )
        // Assigning the params back makes the view take up the new margin.
        binding.clRankInfo.layoutParams = params
    }

    private fun resetTopMargin() {
        // Puts back the margin captured at construction, undoing an earlier applyTopMargin on this
        // recycled view.
        val params = binding.clRankInfo.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(params.leftMargin, defaultTopMargin, params.rightMargin, params.bottomMargin)
        binding.clRankInfo.layoutParams = params
    }

    private fun bindTotalDelivery(binding: RankItemBinding, item: TopSenderCalreZa) {
        // A negative count means no transaction, and shows its own message. Otherwise the count
        // goes into the monthly total string, for example 57 becomes "57".
        binding.txtTotalDelivery.text = if (item.countPaidPackage < 0) {
            containerView.context.getString(R.string.board_of_sender_empty_current_rank_transaction)
        } else {
            containerView.context.getString(
                R.string.board_of_sender_total_delivery_this_month,
                item.countPaidPackage.toString()
            )
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false, because RecyclerView attaches row views itself.
         */
        fun create(parent: ViewGroup): HighestRankTodayViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.bos_highest_rank_today_row, parent, false)

            return HighestRankTodayViewHolder(itemView)
        }
    }
}
