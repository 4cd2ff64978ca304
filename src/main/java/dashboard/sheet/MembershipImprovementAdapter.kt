/*
 * Shows a list of membership levels in a RecyclerView and draws each row as the member's current
 * level, a level already passed, or a locked level ahead. The caller supplies the list through
 * items, the member's standing through updateCurrentLevel and the highlighted row through
 * updateCurrentLevelIndex, and each of these redraws every row. MembershipViewHolder.bind picks
 * the state for a row. lastBoundPosition is written when the current row binds, and it carries
 * that choice to the rows bound after it. Progress bar animation is left to the two callbacks
 * unless skipAnimation is set.
 */
package dashboard.sheet

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.format.CurrencyFormatter
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.membership.entity.MembershipLevel
import com.quavivik.services.consumer.domain.membership.entity.MembershipMaster
import androidx.core.content.ContextCompat
import app.ui.binding.MembershipBadgeBinding

internal class MembershipImprovementAdapter(
    private val context: Context
) : RecyclerView.Adapter<MembershipImprovementAdapter.MembershipViewHolder>() {

    /**
     * Receives the row position, the percent toward the next level and the bar, so the host can
     * animate the current row; when it is null and animation is on, the bar keeps its previous
     * progress.
     */
    var onProgressAnimate: ((Int, Int, ProgressBar) -> Unit)? = null
    /**
     * Lets the host animate a surpassed row; when skipAnimation is true, this callback and
     * onProgressAnimate are bypassed and the bars are set directly.
     */
    var onSurpassedProgress: ((position: Int, progressBar: ProgressBar) -> Unit)? = null
    var skipAnimation = false

    private var currentLevel: MembershipLevel? = null

    private var currentLevelIndex: Int = RecyclerView.NO_POSITION

    /**
     * Position of the last row bound as the current level; rows bound later with a greater
     * position are drawn as locked, and the row right after it gets the remaining-amount text.
     */
    var lastBoundPosition = RecyclerView.NO_POSITION
        private set

    @SuppressLint("NotifyDataSetChanged")
    var items: List<MembershipMaster> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    @SuppressLint("NotifyDataSetChanged")
    fun updateCurrentLevel(currentLevel: MembershipLevel) {
        this.currentLevel = currentLevel
        // Cleared so that the split between locked and surpassed rows restarts from the new
        // current row instead of a stale position.
        lastBoundPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateCurrentLevelIndex(position: Int) {
        currentLevelIndex = position
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MembershipViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MembershipViewHolder =
        MembershipViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.membership_improvement_header_item, parent, false)
        )

    private fun bindCurrentLevel(binding: MembershipBadgeBinding, position: Int) {
        lastBoundPosition = position

        val isLastPosition = position == items.size - 1
        val currentLevel = currentLevel ?: return
        val progressCheckDrawable = R.drawable.ics_o_check_circle
        // toFloat makes this a float division, so a total of 250 against a minimum of 1000 gives
        // 25.0, which is passed on as 25.
        val progress =
            currentLevel.currentTotalAmount.toFloat() / currentLevel.nextLevelMinimalAmount * 100

        binding.run {
            progressIcon.setImageResource(progressCheckDrawable)
            if (skipAnimation.not()) {
                onProgressAnimate?.invoke(position, progress.toInt(), progressBar)
            } else {
                progressBar.progress = progress.toInt()
            }
            bindCurrentLevelDescription(binding, isLastPosition)
        }
    }

    private fun bindCurrentLevelDescription(
        binding: MembershipBadgeBinding,
        isLastPosition: Boolean
    ) = binding.description.run {
        text = if (isLastPosition) {
            this@MembershipImprovementAdapter.context.getString(R.string.membership_improvement_current_level_crazy_rich_description)
        } else {
            this@MembershipImprovementAdapter.context.getString(R.string.membership_improvement_current_level_regular_description)
        }
    }

    private fun bindLockedLevel(binding: MembershipBadgeBinding, position: Int) {
        val progressDrawable = R.drawable.ics_o_lock

        binding.run {
            description.run {
                // Only the row right after the current one shows the amount still needed, e.g.
                // 1000 - 250 = 750, formatted with the rupiah symbol string.
                if (position == lastBoundPosition + 1) {
                    // This return exits bindLockedLevel itself, so the lock icon and zero progress
                    // are skipped when no level data is set.
                    val currentLevel = currentLevel ?: return
                    val remainingExpenseAmount = currentLevel.nextLevelMinimalAmount - currentLevel.currentTotalAmount
                    text = this@MembershipImprovementAdapter.context.getString(
                        R.string.membership_improvement_level_locked_next_level_description,
                        CurrencyFormatter.formatWithCurrency(
                            currencyCode = this@MembershipImprovementAdapter.context.getString(R.string.general_rupiah_symbol),
                            price = remainingExpenseAmount.toDouble()
                        )
                    )
                } else {
                    text =
                        this@MembershipImprovementAdapter.context.getString(R.string.membership_improvement_level_locked_description)
                }
            }

            progressIcon.setImageResource(progressDrawable)
            progressBar.progress = 0
        }
    }

    private fun bindSurpassedLevel(binding: MembershipBadgeBinding, position: Int) = binding.run {
        val progressCheckDrawable = R.drawable.ics_o_check_circle

        description.text =
            context.getString(R.string.membership_improvement_level_surpassed_description)
        progressIcon.setImageResource(progressCheckDrawable)

        if (skipAnimation.not()) {
            onSurpassedProgress?.invoke(position, progressBar)
        } else {
            progressBar.progress = 100
        }
    }

    private fun bindLevelItem(
        binding: MembershipBadgeBinding,
        item: MembershipMaster,
        position: Int
    ) = binding.run {
        badgeIcon.setImageResource(item.badge)
        level.text = item.levelName

        // Only the row at index 4 hides its bar; INVISIBLE keeps the bar's space, so the row
        // layout does not shift.
        when (position) {
            4 -> progressBar.visibility = View.INVISIBLE
            else -> progressBar.visibility = View.VISIBLE
        }
    }

    private fun bindBadgeState(binding: MembershipBadgeBinding, isActive: Boolean) =
        binding.run {
            if (isActive) {
                badge.setBackgroundResource(R.drawable.bg_interpack7_rounded_52)
                level.setTextColor(ContextCompat.getColor(context, R.color.interpack7))
                description.setTextColor(ContextCompat.getColor(context, R.color.shades5))
            } else {
                // The state binder that bind calls next normally writes its own description, which
                // replaces this text.
                description.text =
                    context.getString(R.string.membership_improvement_current_level_regular_description)
                badge.setBackgroundResource(R.drawable.bg_membership_badge_inactive)

                val textColor = ContextCompat.getColor(context, R.color.white)

                level.setTextColor(textColor)
                description.setTextColor(textColor)
            }
        }

    inner class MembershipViewHolder(containerView: View) :
        RecyclerView.ViewHolder(containerView) {
        val binding: MembershipBadgeBinding = MembershipBadgeBinding.bind(containerView)

        fun bind(item: MembershipMaster, position: Int) = binding.run {
            val isActive = position == currentLevelIndex

            bindBadgeState(binding, isActive)
            bindLevelItem(binding, item, position)

            when {
                // Row states follow binding order. Rows bound before the current row, while
                // lastBoundPosition is still NO_POSITION, fall through as surpassed, and rows
                // bound after it with a higher position are locked. An empty current level name
                // makes every non-matching row locked. With the current level at index 2 and rows
                // bound 0 to 3, rows 0 and 1 are surpassed and row 3 is locked.
                item.levelName == currentLevel?.currentLevelName -> bindCurrentLevel(this, position)

                position > lastBoundPosition && lastBoundPosition != RecyclerView.NO_POSITION
                        || currentLevel?.currentLevelName?.isEmpty() == true -> bindLockedLevel(
                    this,
                    position
                )

                else -> bindSurpassedLevel(this, position)
            }
        }
    }
}
