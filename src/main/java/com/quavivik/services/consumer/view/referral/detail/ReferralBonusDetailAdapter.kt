/*
 * Feeds a RecyclerView with a fixed filter header at position 0, then one row per StatusResult of
 * monthly referral bonus data, so row position p shows list entry p - 1. The host pushes state
 * through the setters (tab, filter flag, filter count, bonus purpose, search period, referral
 * detail) and through setItems or showLoadingState. The setters do not notify, so their values
 * only show on the next bind. Each item row shows a shimmer, a filled row or an empty state
 * depending on the entry's status, and taps leave the adapter through the four constructor
 * callbacks. The companion functions bind a row and its status badge from plain arguments, so they
 * need no adapter instance.
 */
package com.quavivik.services.consumer.view.referral.detail

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import util.DimensionUtils.formatMonth as formatMonthNumber
import app.ext.orDefaultIf
import app.format.CurrencyFormatter
import app.ui.binding.ReferralBonusDetailItemRowBinding
import app.ui.binding.InfoBarBinding
import app.ui.binding.StatusBinding
import share.ShareUtils
import app.ui3.StatusResult
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.referral.ReferralDetail
import com.quavivik.services.consumer.domain.shipment.entity.ReferralBonusDetailList
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.referral.IntentShareTermsConditionBroadcastReceiver
import java.time.Year
import java.util.Calendar

/**
 * setItems and showLoadingState clear and refill the passed list in place, so the caller's list
 * changes with them. The callbacks receive a period string and a month name, open the filter
 * dialog, and start a transaction.
 */
class ReferralBonusDetailAdapter(
    private val referralBonusDetail: MutableList<StatusResult<ReferralBonusDetailList>>,
    private val onReferralDetailBonusClicked: (String, String) -> Unit,
    private val showFilterDialog: () -> Unit,
    private val goToSelectTransaction: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only shareReferral reads this; while it is null, the invite button in the empty state does
     * nothing.
     */
    private var referralDetail: ReferralDetail? = null
    /**
     * When true, empty rows show filter-specific title, description and image, and hide the action
     * button.
     */
    private var byFilter: Boolean = false
    private var filterCount: Int = 0
    /**
     * Chooses the delta format in bindItemRow: PARCEL_POINT, BALANCE, or anything else including
     * null.
     */
    private var bonusPurpose: String? = null
    /**
     * 0 selects the friends texts for the header, empty state and button. bindItemRow instead
     * checks for 1 to show the receipt count, so a value other than 0 or 1 mixes the two.
     */
    var referralBonusDetailTab: Int = 0
    /**
     * Year as text, readable outside but set only through setSearchPeriod; null makes rows fall
     * back to the current year.
     */
    var searchPeriod: String? = null
        private set

    enum class ItemType {
        ITEM,
        FILTER
    }

    /**
     * With entries the count is size + 1, e.g. five loading placeholders give six rows. With an
     * empty list the count is whatever orDefaultIf yields, and any item row past the list binds
     * the empty state.
     */
    override fun getItemCount(): Int {
        // One extra row for the filter header
        return (referralBonusDetail.size + 1).orDefaultIf {
            referralBonusDetail.isEmpty()
        }
    }

    /**
     * Only position 0 is the header, so item rows are offset by one from the data list.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            ItemType.FILTER.ordinal
        } else {
            ItemType.ITEM.ordinal
        }
    }

    fun setByFilter(byFilter: Boolean) {
        this.byFilter = byFilter
    }

    /**
     * Replaces all entries and redraws every row, which also picks up values given to the setters
     * beforehand.
     */
    fun setItems(items: List<StatusResult<ReferralBonusDetailList>>) {
        this.referralBonusDetail.clear()
        this.referralBonusDetail.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Fills the list with five LOADING entries (indices 0 to 4), so five shimmer rows appear under
     * the header until setItems replaces them.
     */
    fun showLoadingState() {
        referralBonusDetail.clear()
        val data = arrayListOf<StatusResult<ReferralBonusDetailList>>()
        for (index in 0..4) {
            data.add(index, StatusResult(Status.LOADING))
        }

        referralBonusDetail.addAll(data)

        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FilterHeaderViewHolder -> holder.bindFilterHeader()
            is ItemViewHolder -> {
                // Position 1 reads entry 0. A position with no entry, as with an empty list, falls
                // through to showEmptyState.
                referralBonusDetail.getOrNull(position.dec())?.let {
                    holder.bindState(it)
                } ?: holder.showEmptyState()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is the enum ordinal, so FILTER gets the header layout and every other type
        // gets the bonus row layout.
        return if (viewType == ItemType.FILTER.ordinal) {
            FilterHeaderViewHolder(
                inflater.inflate(
                    R.layout.parcel_point_history_header,
                    parent,
                    false
                )
            )
        } else {
            ItemViewHolder(
                inflater.inflate(
                    R.layout.referral_bonus_detail_item_row,
                    parent,
                    false
                )
            )
        }
    }

    fun setBonusPurpose(bonusPurpose: String?) {
        this.bonusPurpose = bonusPurpose
    }

    fun setReferralDetail(item: ReferralDetail) {
        referralDetail = item
    }

    fun setFilterCount(totalFilterApplied: Int) {
        filterCount = totalFilterApplied
    }

    /**
     * A null year clears the period so rows use the current year; e.g. 2023 is stored as "2023".
     */
    fun setSearchPeriod(year: Int?) {
        searchPeriod = year?.toString()
    }

    inner class FilterHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = InfoBarBinding.bind(itemView)

        fun bindFilterHeader() {
            // The listener and badge are set again on every bind, so a new filterCount shows once
            // the header is rebound.
            binding.lbbFilter.setOnClickListener {
                showFilterDialog.invoke()
            }
            binding.lbbFilter.setStatus(true, filterCount)

            // The title follows the tab: 0 gives the friends label and any other value gives the
            // transaction label.
            binding.checkLabel.text = binding.root.context.getString(
                if (referralBonusDetailTab == 0) {
                    R.string.referral_bonus_from_your_friend_title_label
                } else {
                    R.string.referral_bonus_from_your_transaction_title_label
                }
            )

            binding.descriptionLabel.isVisible = false
        }
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ReferralBonusDetailItemRowBinding.bind(itemView)

        /**
         * Hides the empty state, then shows at most one of shimmer (LOADING) or content (SUCCESS);
         * any other status leaves all three hidden. Each container is reset because holders are
         * recycled between states.
         */
        fun bindState(item: StatusResult<ReferralBonusDetailList>) {
            binding.llEmptyState.isVisible = false
            binding.llShimmerHeader.isVisible = item.status == Status.LOADING
            if (binding.llShimmerHeader.isVisible) {
                binding.sflHeader.startShimmer()
            }
            binding.llContainer.isVisible = item.status == Status.SUCCESS
            if (binding.llContainer.isVisible) {
                // Content is bound only when data is present.
                item.data?.let {
                    bindItem(binding, it)
                }
            }
        }

        private fun bindItem(
            binding: ReferralBonusDetailItemRowBinding,
            data: ReferralBonusDetailList
        ) {

            with(binding) {
                // Calendar.clear resets every field, then the 1-based month is set with dec()
                // because Calendar months start at 0. Month 3 becomes index 2, which "MMMM"
                // formats as that month's full name. Only the month is read, so the cleared year
                // has no effect.
                val currentSearchPeriod = searchPeriod ?: Year.now().value.toString()
                val currentSearchMonth = formatMonthNumber(data.month)
                val calendar = Calendar.getInstance()
                calendar.clear()
                calendar.set(Calendar.MONTH, data.month.dec())
                val parsedDate = calendar.time

                root.setOnClickListener {
                    // Joins the formatted month, a dash and the year, e.g. month 3 with period
                    // 2024 gives formatMonthNumber(3) followed by "-2024". The full month name
                    // goes as the second argument.
                    val setPeriod = "$currentSearchMonth-$currentSearchPeriod"
                    onReferralDetailBonusClicked.invoke(
                        setPeriod,
                        ScheduleUtils.formatDate(parsedDate, "MMMM")
                    )
                }
                // Passes the adapter's current period, tab and purpose, so setter changes appear
                // on the next bind.
                bindItemRow(binding, data, searchPeriod, referralBonusDetailTab, bonusPurpose)
            }
        }

        /**
         * byFilter takes priority over the tab for title, description and image. The button text
         * and action depend on the tab alone, and the button is hidden while a filter is applied.
         */
        fun showEmptyState() {
            binding.txtEmptyStateTitle.text = binding.root.context.getString(
                if (!byFilter) {
                    if (referralBonusDetailTab == 0) {
                        R.string.referral_bonus_from_your_friend_title_empty_state
                    } else {
                        R.string.referral_bonus_from_your_transaction_title_empty_state
                    }
                } else {
                    R.string.referral_invitee_rank_empty_state_filter_title_label
                }
            )

            binding.txtEmptyDescription.text = binding.root.context.getString(
                if (!byFilter) {
                    if (referralBonusDetailTab == 0) {
                        R.string.referral_bonus_from_your_friend_description_empty_state
                    } else {
                        R.string.referral_bonus_from_your_transaction_description_empty_state
                    }
                } else {
                    R.string.referral_invitee_rank_empty_state_filter_subtitle_label
                }
            )

            with(binding.imgEmptyState) {
                setImageResource(
                    if (!byFilter) {
                        if (referralBonusDetailTab == 0) {
                            R.drawable.ill_spot_referral_dari_teman
                        } else {
                            R.drawable.ill_spot_referral_bonusmu
                        }
                    } else {
                        R.drawable.ill_spot_search_cari_tidak_ditemukan
                    }
                )
            }

            binding.btnEmpty.text = binding.root.context.getString(
                if (referralBonusDetailTab == 0) {
                    R.string.referral_bonus_invite_your_friend_label
                } else {
                    R.string.referral_bonus_transaction_now_label
                }
            )

            binding.btnEmpty.setOnClickListener {
                if (referralBonusDetailTab == 0) {
                    shareReferral()
                } else {
                    goToSelectTransaction.invoke()
                }
            }

            binding.btnEmpty.isVisible = !byFilter

            // All three containers are set explicitly so a recycled holder that showed shimmer or
            // content does not keep it.
            binding.llShimmerHeader.isVisible = false
            binding.llContainer.isVisible = false
            binding.llEmptyState.isVisible = true
        }

        private fun shareReferral() {
            referralDetail?.let {
                val currentSdkVersion = Build.VERSION.SDK_INT
                // FLAG_IMMUTABLE exists from API 23 (M), so older versions use FLAG_UPDATE_CURRENT
                // alone. Request code 0 with the same intent makes each call update one shared
                // PendingIntent.
                val flags = if (currentSdkVersion >= Build.VERSION_CODES.M) {
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
                val intent = PendingIntent.getBroadcast(
                    binding.root.context,
                    0,
                    Intent(binding.root.context, IntentShareTermsConditionBroadcastReceiver::class.java),
                    flags
                )

                val subject = binding.root.context.getString(R.string.referral_share_intent_title)
                // Hands the subject, the referral's shareWording and the broadcast PendingIntent
                // to ShareUtils.shareText.
                ShareUtils.shareText(
                    subject,
                    it.shareWording,
                    binding.root.context,
                    intent
                )
            }
        }
    }

    companion object {

        /**
         * The when picks the background drawable, and each branch also sets the icon and text. The
         * status string is compared with the BonusStatus values, so any unmatched string gets the
         * failed look.
         */
        fun bindStatusBadge(binding: StatusBinding, status: String) {
            with(binding) {
                val context = root.context
                statusContainer.background = when (status) {
                    ReferralBonusDetailList.BonusStatus.APPROVED.value -> {
                        imgStatus.setImageResource(R.drawable.ics_f_check_circle)
                        txtStatus.text = context.getString(R.string.referral_status_withdrawal)
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_text_green5_solid_rounded
                        )
                    }
                    ReferralBonusDetailList.BonusStatus.WAITING_APPROVAL.value -> {
                        imgStatus.setImageResource(R.drawable.ics_f_clock2)
                        txtStatus.text = context.getString(R.string.referral_status_on_process)
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_text_yellow7_solid_rounded_4
                        )
                    }
                    else -> {
                        imgStatus.setImageResource(R.drawable.ics_f_close_circle)
                        txtStatus.text = context.getString(R.string.referral_status_failed)
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.bg_text_interpack7_solid_rounded_4
                        )
                    }
                }
            }
        }

        /**
         * Takes period, tab and purpose as arguments, so it reads no adapter state. The title is
         * the month name followed by the period, e.g. month 12 with a null period shows December
         * and the current year.
         */
        fun bindItemRow(
            binding: ReferralBonusDetailItemRowBinding,
            item: ReferralBonusDetailList,
            searchPeriod: String?,
            referralBonusDetailTab: Int,
            bonusPurpose: String?
        ) {
            with(binding) {
                val context = root.context
                val currentSearchPeriod = searchPeriod ?: Year.now().value.toString()
                val calendar = Calendar.getInstance()
                calendar.clear()
                calendar.set(Calendar.MONTH, item.month.dec())
                val parsedDate = calendar.time

                txtTitle.text =
                    "${ScheduleUtils.formatDate(parsedDate, "MMMM")} $currentSearchPeriod"

                // PARCEL_POINT gets a leading plus sign on the plain price, BALANCE gets the
                // rupiah symbol, and any other purpose gets the plain price.
                txtDelta.text = when (bonusPurpose) {
                    "PARCEL_POINT" -> {
                        "+${CurrencyFormatter.formatPrice(item.amount)}"
                    }
                    "BALANCE" -> {
                        CurrencyFormatter.formatWithCurrency(
                            context.getString(R.string.general_rupiah_symbol),
                            item.amount
                        )
                    }
                    else -> {
                        CurrencyFormatter.formatPrice(item.amount)
                    }
                }

                // Tab 1 shows the receipt count and every other tab shows the friend count;
                // totalItem is converted with toInt() for the format argument.
                txtFriend.text = if (referralBonusDetailTab == 1) {
                    binding.root.context.getString(
                        R.string.referral_bonus_detail_total_resi,
                        item.totalItem.toInt()
                    )
                } else {
                    binding.root.context.getString(
                        R.string.referral_bonus_detail_total_friend,
                        item.totalItem.toInt()
                    )
                }
                bindStatusBadge(statusInclude, item.bonusStatus)
            }
        }
    }
}
