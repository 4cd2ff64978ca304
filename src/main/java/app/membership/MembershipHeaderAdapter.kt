/*
 * Renders one header card per membership level in items, and every card gets the user's name, the
 * level's badge and a level label. Each bind compares the card's levelName with
 * currentMembership.currentLevelName. The matching card shows a progress bar, the amount still
 * needed for the next level and a maintain-level message. Cards after it show a lock, and cards
 * before it show a check. Each setter replaces one piece of state and redraws every card, so the
 * setters can be called in any order.
 */
package app.membership

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import dimension.dpToPx
import androidx.core.content.res.ResourcesCompat
import app.format.CurrencyFormatter
import app.ui.binding.MembershipBinding
import app.util.highlightStrings
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.membership.entity.MembershipLevel
import com.quavivik.services.consumer.domain.membership.entity.MembershipMaster
import java.time.Year
import java.util.Date

class MembershipHeaderAdapter(private val context: Context) :
    RecyclerView.Adapter<MembershipHeaderAdapter.MembershipHeaderViewHolder>() {

    /**
     * Read on every bind to decide which card is current. Setting it redraws all cards, so the
     * current, locked and surpassed states are all worked out again.
     */
    private var currentMembership: MembershipLevel? = null

    /**
     * Shown on every card and also put into the surpassed-level title.
     */
    private var userName: String = ""

    /**
     * Levels in display order. The order matters: the locked or surpassed state comes from a
     * card's index relative to the current level, and the next-level badge is read from position +
     * 1.
     */
    private var items: List<MembershipMaster> = mutableListOf()

    /**
     * Index of the card last bound as the current level. Only bindCurrentLevel writes it, so it
     * stays NO_POSITION until such a card is bound.
     */
    var selectedPosition = RecyclerView.NO_POSITION
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun setCurrentLevel(currentLevel: MembershipLevel) {
        currentMembership = currentLevel
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<MembershipMaster>) {
        this.items = items
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setUserName(name: String) {
        userName = name
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MembershipHeaderViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.membership_header_item, parent, false)
        return MembershipHeaderViewHolder(view)
    }

    override fun onBindViewHolder(holder: MembershipHeaderViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    /**
     * Runs for every card before the state-specific binding, so a recycled holder never keeps the
     * badge, name or label of its previous level.
     */
    private fun bindLevelLabel(
        binding: MembershipBinding,
        item: MembershipMaster,
    ) {
        binding.ivMembershipBadge.setImageResource(item.badge)
        binding.tvUserName.text = userName
        binding.tvMembershipLevel.text =
            context.getString(R.string.membership_level_label, item.levelName)
    }

    private fun bindBackgroundTint(binding: MembershipBinding, color: Int) {
        binding.clMaintainLevel.backgroundTintList = ContextCompat.getColorStateList(context, color)
    }

    /**
     * Used for cards after the current level: neutral shades5 tint, a lock icon, and a title and
     * description that name this card's level.
     */
    private fun bindLockedLevel(
        binding: MembershipBinding,
        item: MembershipMaster,
    ) {
        bindBackgroundTint(binding, R.color.shades5)

        binding.ivMaintainLevel.setImageResource(R.drawable.ics_f_lock)
        binding.tvMaintainLevelTitle.text =
            context.getString(R.string.membership_level_locked_title, item.levelName)
        binding.tvMaintainLevelDescription.text =
            context.getString(R.string.membership_level_locked_description, item.levelName)
    }

    /**
     * Used for cards before the current level: the level's own color as tint, a check icon, and a
     * title that addresses the user by userName.
     */
    private fun bindSurpassedLevel(
        binding: MembershipBinding,
        item: MembershipMaster,
    ) {
        bindBackgroundTint(binding, item.color)

        binding.ivMaintainLevel.setImageResource(R.drawable.ics_f_check_circle)
        binding.tvMaintainLevelTitle.text =
            context.getString(R.string.membership_level_surpassed_title, userName)
        binding.tvMaintainLevelDescription.text =
            context.getString(R.string.membership_level_surpassed_description)
    }

    private fun bindCurrentLevel(
        binding: MembershipBinding,
        item: MembershipMaster,
        position: Int,
    ) {
        // Switches the card to progress mode. The non-current branch of bind sets these three
        // views back, which a recycled holder needs.
        binding.ivMaintainLevel.visibility = View.GONE
        binding.tvMaintainLevelTitle.visibility = View.GONE
        binding.clMissionProgressContainer.visibility = View.VISIBLE

        // This is assigned before the null check below, so it is set even when level data is
        // absent.
        selectedPosition = position
        // The last item is treated as the top level with nothing above it, so progress shows full
        // and the level name and badge stay on the current level.
        val isLast = position == (items.size - 1)
        val level = currentMembership ?: return
        val layoutParams =
            binding.tvMaintainLevelDescription.layoutParams as ConstraintLayout.LayoutParams
        // Only the first card gets an 8dp top margin on the description. Reassigning layoutParams
        // below makes the view apply the changed margin.
        layoutParams.setMargins(
            0,
            when (position) {
                0 -> 8.dpToPx()
                else -> 0
            },
            0,
            0
        )
        binding.tvMaintainLevelDescription.layoutParams = layoutParams

        bindBackgroundTint(binding, item.color)
        bindLevelName(binding, isLast, level)
        bindNextLevelText(binding, isLast, level)
        bindProgress(binding, level, isLast)
        bindLevelIcon(binding, position, item)
        bindMaintainDescription(binding, position, level)
    }

    /**
     * nextResetSchedule is read as day and month, because a year is appended and the result is
     * parsed as "dd-MM-yyyy". The output is reformatted as "dd MMMM yyyy".
     */
    private fun formatExpiryDate(currentMembership: MembershipLevel): String? {
        val outputFormat = ScheduleUtils.createFormat("dd MMMM yyyy")
        val resetMonth = currentMembership.nextResetSchedule
            .split("-")
            .last()

        val currentMonth = ScheduleUtils.formatDate(Date(), "dd-MM-yyyy")
            .split("-")[1]

        // Once the reset month has passed, the next reset falls in the following year
        val year = if (currentMonth <= resetMonth) {
            Year.now().value
        } else {
            Year.now().value + 1
        }

        val expiryDate = "${currentMembership.nextResetSchedule}-$year"

        return outputFormat.format(
            ScheduleUtils.parseDate(expiryDate, "dd-MM-yyyy")
        )
    }

    private fun bindMaintainDescription(
        binding: MembershipBinding,
        position: Int,
        currentMembership: MembershipLevel,
    ) {
        // Position 0 is the lowest level, so there is nothing to maintain and the text points to
        // the next level name instead.
        when (position) {
            0 -> {
                binding.tvMaintainLevelDescription.text =
                    context.getString(
                        R.string.membership_first_level_description,
                        currentMembership.nextLevelName
                    )
            }

            else -> {
                // Below the current level's minimum, the shortfall is shown. For example, a
                // minimum of 500000 and a total of 200000 give 300000, which is formatted with the
                // rupiah symbol together with the reset date.
                if (currentMembership.currentTotalAmount < currentMembership.currentLevelMinimalAmount) {
                    val targetAmount = currentMembership.currentLevelMinimalAmount -
                        currentMembership.currentTotalAmount

                    val expiryDate = formatExpiryDate(currentMembership) ?: ""

                    val fullText = context.getString(
                        R.string.membership_maintain_level_description,
                        currentMembership.currentLevelName,
                        CurrencyFormatter.formatWithCurrency(
                            context.getString(R.string.general_rupiah_symbol),
                            targetAmount.toDouble()
                        ),
                        expiryDate
                    )

                    // The bold level label and the expiry date are drawn in Montserrat bold inside
                    // fullText by highlightStrings.
                    binding.tvMaintainLevelDescription.highlightStrings(
                        content = fullText,
                        targetStrings = listOf(
                            context.getString(
                                R.string.membership_maintain_level_bold,
                                currentMembership.currentLevelName
                            ),
                            expiryDate
                        ).toTypedArray(),
                        fontArg = ResourcesCompat.getFont(
                            context,
                            R.font.montserrat_bold
                        )
                    )
                } else {
                    // Reached when the total is at or above the current level's minimum.
                    binding.tvMaintainLevelDescription.text =
                        context.getString(
                            R.string.membership_maintain_level_success_description,
                            currentMembership.currentLevelName
                        )
                }
            }
        }
    }

    private fun bindProgress(
        binding: MembershipBinding,
        currentMembership: MembershipLevel,
        isLast: Boolean,
    ) {
        // Share of the next level's minimum reached so far. For example, a total of 250000 against
        // 1000000 gives 0.25, and the bar is set to 25.
        val progress =
            currentMembership.currentTotalAmount.toFloat() / currentMembership.nextLevelMinimalAmount.toFloat()
        // On the last level the bar is always full, whatever the ratio.
        binding.pbMissionProgress.progress = if (isLast.not()) progress.times(100).toInt() else 100
    }

    private fun bindNextLevelText(
        binding: MembershipBinding,
        isLast: Boolean,
        currentMembership: MembershipLevel,
    ) {
        // Amount left to the next level. For example, 1000000 - 250000 gives 750000, which is
        // shown with the rupiah symbol.
        val targetAmount =
            currentMembership.nextLevelMinimalAmount - currentMembership.currentTotalAmount

        when (isLast) {
            true -> {
                binding.tvMembershipProgress.text =
                    context.getString(
                        R.string.membership_progress_max_reached,
                        currentMembership.currentLevelName
                    )
            }

            false -> {
                binding.tvMembershipProgress.text =
                    context.getString(
                        R.string.membership_progress_to_next_level_title,
                        CurrencyFormatter.formatWithCurrency(
                            context.getString(R.string.general_rupiah_symbol),
                            targetAmount.toDouble()
                        )
                    )
            }
        }
    }

    private fun bindLevelIcon(
        binding: MembershipBinding,
        position: Int,
        item: MembershipMaster,
    ) {
        // Shows the badge of the level that follows. The last level has none, so it shows its own
        // badge.
        val nextIcon = if (position == (items.size - 1)) {
            item.badge
        } else {
            items[position + 1].badge
        }
        binding.ivNextLevelBadge.setImageResource(nextIcon)
    }

    private fun bindLevelName(
        binding: MembershipBinding,
        isLast: Boolean,
        currentMembership: MembershipLevel,
    ) {
        // On the top level the current level name is shown, because there is no next one.
        binding.tvNextLevelMembership.text = when (isLast) {
            true -> currentMembership.currentLevelName
            false -> currentMembership.nextLevelName
        }
    }

    inner class MembershipHeaderViewHolder(containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        private val binding = MembershipBinding.bind(itemView)

        fun bind(item: MembershipMaster, position: Int) {
            bindLevelLabel(binding, item)

            // The current-level card is found by matching names, not by index, so the order of
            // items does not affect which card shows progress.
            when {
                item.levelName == currentMembership?.currentLevelName -> {
                    bindCurrentLevel(binding, item, position)
                }

                else -> {
                    binding.ivMaintainLevel.visibility = View.VISIBLE
                    binding.tvMaintainLevelTitle.visibility = View.VISIBLE
                    binding.clMissionProgressContainer.visibility = View.GONE
                    // Index of the current level in items, or -1 when no name matches.
                    val currentPosition =
                        items.indexOfFirst { it.levelName == currentMembership?.currentLevelName }

                    when {
                        // && binds tighter than ||, so the card is locked when it comes after a
                        // found current card, or when the current level name is empty. With the
                        // current level at index 1, card 3 is locked and card 0 is surpassed. When
                        // no name matches, the first clause fails and the card is drawn as
                        // surpassed.
                        position > currentPosition &&
                                currentPosition != RecyclerView.NO_POSITION ||
                                currentMembership?.currentLevelName?.isEmpty() == true -> {
                            bindLockedLevel(binding, item)
                        }

                        else -> {
                            bindSurpassedLevel(binding, item)
                        }
                    }
                }
            }
        }
    }
}
