/*
 * Renders one balance history row from a StatusResult: loading shows the shimmer header, success
 * shows the content container, and any other status hides both. Successful data goes through
 * handleBalanceHistory, which puts the entry either into the included programmatic layout or into
 * the balance history section, never both. Both paths send clicks to onClickListener with the
 * item, its invoice id and its claim id. showEmptyState is a separate path that overrides these
 * visibilities, and create inflates the row binding and passes the callbacks through.
 */
package com.quavivik.services.consumer.view.balance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.di.injector.BalanceStatusBinder
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.balance.BalanceStatusType
import com.quavivik.services.consumer.domain.balance.BalanceType
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistory
import com.quavivik.services.consumer.domain.balance.entity.BalanceHistorySaldoItem
import com.quavivik.services.consumer.view.common.Status
import app.ui.binding.BalanceHistoryRowBinding
import app.ui3.StatusResult
import app.util2.ScheduleUtils

class BalanceHistoryViewHolder(
    val containerView: View,
    private val binding: BalanceHistoryRowBinding,
    private val onClickListener: (BalanceHistory, String, Long?) -> Unit,
    private val gotoClaimDetail: ((String) -> Unit)?
) : RecyclerView.ViewHolder(containerView) {

    /**
     * The empty state is hidden on every bind, so a row reused after showEmptyState goes back to
     * the status-driven layout.
     */
    fun bind(item: StatusResult<BalanceHistory>) = with(binding) {
        val status = item.status
        llEmptyState.isVisible = false
        llShimmerHeader.isVisible = status == Status.LOADING
        // The shimmer is started only while the header is visible, and it is not stopped here.
        if (llShimmerHeader.isVisible) {
            sflHeader.startShimmer()
        }
        clContainer.isVisible = item.status == Status.SUCCESS
        if (clContainer.isVisible) {
            // With a SUCCESS status but null data, the container is shown but nothing is rebound.
            item.data?.let {
                handleBalanceHistory(binding, it)
            }
        }
    }

    private fun handleBalanceHistory(binding: BalanceHistoryRowBinding, item: BalanceHistory) = with(binding) {
        // Precondition: every success item must be a BalanceHistorySaldoItem, or this cast throws
        // ClassCastException.
        val saldoItem = item as BalanceHistorySaldoItem

        val context = this.root.context
        clContent.isVisible = true
        incProgrammatic.root.isVisible = item.balanceType == BalanceType.PROGRAMMATIC.value
        balanceHistorySection.isVisible = !incProgrammatic.root.isVisible

        // The included layout is filled on every bind, even when it is hidden.
        incProgrammatic.apply {
            txtTitleProgrammatic.text = saldoItem.programmaticPointName
            // The date shows as day, short month name and year, a middle dot, then 24-hour time.
            txtDateProgrammatic.text = ScheduleUtils.formatDate(saldoItem.updatedAt, "dd MMM yyyy \u00b7 HH:mm")
            txtDeltaProgrammatic.text = BalanceHistorySectionView.formatAmount(
                item.delta,
                context.getString(R.string.general_rupiah_symbol),
                saldoItem
            )

            // A null status type is shown as CANCELLED.
            val statusType = saldoItem.balanceStatusType?.value ?: BalanceStatusType.CANCELLED.value
            BalanceStatusBinder.bindStatus(
                incProgrammaticStatusType,
                statusType,
                context.getString(R.string.balance_history_process_label),
                context.getString(R.string.balance_history_failed_label)
            )

            root.setOnClickListener {
                onClickListener(item, item.invoiceId, item.claimId)
            }
        }

        if (balanceHistorySection.visibility == View.VISIBLE) {
            // A null gotoClaimDetail leaves any callback the section already holds.
            gotoClaimDetail?.let { function -> balanceHistorySection.gotoClaimDetail = function }
            // Both listeners are set before bindSaldoItem runs.
            balanceHistorySection.onClickListener = {
                onClickListener(item, item.invoiceId, item.claimId)
            }
            balanceHistorySection.bindSaldoItem(saldoItem)
        }
    }

    /**
     * The container stays visible while its content and the shimmer are hidden, so only the
     * empty-state block shows.
     */
    fun showEmptyState(): Unit = with(binding) {
        clContainer.isVisible = true
        llEmptyState.isVisible = true
        clContent.isVisible = false
        llShimmerHeader.isVisible = false
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onClickListener: (BalanceHistory, String, Long?) -> Unit,
            gotoClaimDetail: ((String) -> Unit)?
        ): BalanceHistoryViewHolder {
            val binding = BalanceHistoryRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BalanceHistoryViewHolder(
                binding.root,
                binding,
                onClickListener,
                gotoClaimDetail
            )
        }
    }
}
