/*
 * Shows a ranked list of referral invitees under a single filter header row in a RecyclerView.
 * Position 0 is always the filter header, and every later position maps to invitees[position - 1].
 * When a row is bound, the status of its StatusResult chooses what it shows: a shimmer for
 * LOADING, the invitee's details for SUCCESS, or an empty state when no entry exists at that
 * index. filterCount is shared by the header and the empty state, and the touch subscriptions made
 * while binding are passed to collectDispose so the owner can dispose of them.
 */
package com.quavivik.services.consumer.view.referral.invitee

import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import app.ui.binding.FilterBinding
import app.ui.binding.RankingHeaderBinding
import app.domain.voucher.ReferralInviteesRank.ReferralInviteesRankItem
import app.ui3.StatusResult
import androidx.core.content.res.ResourcesCompat
import io.reactivex.disposables.Disposable
import numbers.coerceCount
import app.format.CurrencyFormatter
import app.format.TextSpanHelper as TextViewTouchHelper
import com.jakewharton.rxbinding2.view.RxView.touches

/**
 * invitees is held by reference and changed in place, so the caller's list and the adapter's
 * contents stay the same object.
 */
class DradaNexRankAdapter(
    val invitees: MutableList<StatusResult<ReferralInviteesRankItem>>,
    private val showFilterDialog: () -> Unit,
    private val collectDispose: (Disposable) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinals of these values are returned as the adapter's view type integers.
     */
    enum class ItemType {
        ITEM,
        FILTER,
    }

    /**
     * Only ACTIVE is used, and it is compared by its name against the invitee's status string.
     */
    enum class StatusInvitee {
        ACTIVE, DELETED, BANNED, SUSPENDED
    }

    /**
     * Zero means no filter is applied. Rows read this value only when they are bound, and
     * setTotalFilterApplied does not notify the adapter.
     */
    private var filterCount: Int = 0

    // One extra row for the filter header
    override fun getItemCount() = invitees.size.inc().coerceCount { invitees.isEmpty() }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) ItemType.FILTER.ordinal else ItemType.ITEM.ordinal
    }

    /**
     * Clears the list before adding, so the result is a full replacement rather than an append.
     * Every visible row is then rebound.
     */
    fun setInvitees(items: List<StatusResult<ReferralInviteesRankItem>>) {
        invitees.clear()
        invitees.addAll(items)

        notifyDataSetChanged()
    }

    fun setTotalFilterApplied(totalFilterApplied: Int) {
        filterCount = totalFilterApplied
    }

    /**
     * Appends five LOADING entries after any existing ones. For example, three loaded invitees
     * become eight entries, and each placeholder renders as a shimmer.
     */
    fun addLoadingPlaceholders() {
        val placeholderInvitees = List(5) { StatusResult<ReferralInviteesRankItem>(Status.LOADING) }

        invitees.addAll(placeholderInvitees)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FilterViewHolder -> {
                holder.bindFilter()
            }
            is DradaNexRankItemViewHolder -> {
                // Subtracts one to skip the header, so position 1 maps to index 0.
                val index = position.dec()
                val row = invitees.getOrNull(index)

                if (row != null) {
                    holder.bindState(row, index)
                } else {
                    holder.showEmptyState()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val holder = if (viewType == ItemType.FILTER.ordinal) {
            // attachToRoot is false because the RecyclerView attaches the row itself.
            FilterViewHolder(layoutInflater.inflate(R.layout.referral_invitee_rank_filter_row, parent, false))
        } else {
            DradaNexRankItemViewHolder(layoutInflater.inflate(R.layout.invitee_rank_row, parent, false))
        }

        return holder
    }

    inner class FilterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = FilterBinding.bind(itemView)

        fun bindFilter() {
            with(binding) {
                // The listener and the filter count are set again on every bind, so the header
                // shows the current filterCount.
                lbbFilter.setOnClickListener { showFilterDialog.invoke() }
                lbbFilter.setStatus(true, filterCount)
            }
        }
    }

    inner class DradaNexRankItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val binding = RankingHeaderBinding.bind(itemView)

        fun bindState(
            item: StatusResult<ReferralInviteesRankItem>,
            index: Int
        ) {
            with(binding) {
                // A recycled holder may have shown the empty state before, so it is hidden first.
                llEmptyState.isGone = true

                llShimmerHeader.isVisible = item.status == Status.LOADING
                if (llShimmerHeader.isVisible) sflHeader.startShimmer()

                // Content appears only for SUCCESS with non-null data. Any status other than
                // LOADING or SUCCESS leaves both the shimmer and the content hidden.
                clContent.isVisible = item.status == Status.SUCCESS
                if (clContent.isVisible) {
                    item.data?.let {
                        bindItem(it, index)
                    }
                }
            }
        }

        fun showEmptyState() {
            with(binding) {
                // When filterCount is 0, the default empty texts and image are used. Otherwise the
                // filter-specific variants are shown.
                txtTitle.text = root.context.getString(
                    if (filterCount == 0) R.string.referral_invitee_rank_empty_state_title_label
                    else R.string.referral_invitee_rank_empty_state_filter_title_label
                )
                txtSubTitle.text = root.context.getString(
                    if (filterCount == 0) R.string.referral_invitee_rank_empty_state_subtitle_label
                    else R.string.referral_invitee_rank_empty_state_filter_subtitle_label
                )

                imgEmptyState.setImageResource(
                    if (filterCount == 0) R.drawable.ill_spot_empty_referral
                    else R.drawable.ill_spot_search_cari_tidak_ditemukan

                )

                // The empty state hides every other part of the row, including the separator.
                llShimmerHeader.isVisible = false
                clContent.isVisible = false
                llEmptyState.isVisible = true
                vSeparator.isVisible = false
            }
        }

        /**
         * Builds a tooltip anchored below txtName, with its arrow near the right end. The tooltip
         * closes after two seconds or when the user touches outside it.
         */
        private fun showBalloon(message: String) {
            val ballon =
                Balloon.Builder(binding.root.context)
                    .setArrowSize(10)
                    .setCornerRadius(8f)
                    .setWidth(Int.MIN_VALUE)
                    .setHeight(Int.MIN_VALUE)
                    .setPadding(16)
                    .setPaddingVertical(8)
                    .run {
                        ResourcesCompat.getFont(binding.root.context, R.font.montserrat_regular)
                            ?.let { font ->
                                setTextTypeface(font)
                            }
                        setText(message)
                        setTextColorResource(R.color.white)
                        setBackgroundColorResource(R.color.shades5)
                        setAutoDismissDuration(2000L)
                        setDismissWhenTouchOutside(true)
                        setTextGravity(Gravity.START)
                        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                        setArrowPosition(0.9f)
                        build()
                    }
            ballon.showAlignBottom(binding.txtName)
        }

        fun bindItem(row: ReferralInviteesRankItem, index: Int) {
            // Converts the zero-based index to a one-based rank, so index 0 becomes rank 1.
            val indexBy = index.inc()

            with(binding) {
                txtName.text = row.name
                txtPhoneNumber.text = row.phoneNumber.maskedValue
                // An invitee who is not ACTIVE shows the deleted-account message. An ACTIVE
                // invitee whose amount is zero or negative shows the no-transaction text.
                txtBonus.text = if (row.status == StatusInvitee.ACTIVE.name) {
                    if (row.amount <= 0.0) {
                        root.context.getString(R.string.referral_invitee_rank_no_transaction_yet)
                    } else {
                        CurrencyFormatter.formatWithCurrency(binding.root.context.getString(R.string.general_rupiah_symbol), row.amount)
                    }
                } else {
                    root.context.getString(R.string.referral_invitee_rank_account_deleted_message)
                }

                // Ranks 1 to 3 show a trophy image in place of the number. Index 2 gives rank 3,
                // which falls through to the third trophy.
                if (indexBy <= 3) {
                    txtNumberOrder.isVisible = false

                    imgRankTopThree.isVisible = true
                    imgRankTopThree.setImageResource(
                        when (indexBy) {
                            1 -> R.drawable.ill_thropy_1
                            2 -> R.drawable.ill_thropy_2
                            else -> R.drawable.ill_thropy_3
                        }
                    )
                } else {
                    imgRankTopThree.isVisible = false

                    txtNumberOrder.isVisible = true
                    txtNumberOrder.text = indexBy.toString()
                }

                // Hides the separator on the last row. With 4 entries, rank 4 equals the size, so
                // no separator is drawn. Loading placeholders count toward that size.
                vSeparator.isVisible = !(indexBy == invitees.size)
                txtName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                // Emits only the touches that the helper accepts for txtName. Of those, only
                // ACTION_UP events open the balloon.
                val disposable = touches(txtName) {
                    TextViewTouchHelper.isTouchOnEndDrawable(txtName, it)
                }.filter { it.action == MotionEvent.ACTION_UP }
                    .safeSubscribe {
                        showBalloon("BE Belum provide data date")
                    }

                // Each bind creates a new subscription, so every one is handed to the owner to
                // dispose of.
                collectDispose(disposable)
            }
        }
    }
}
