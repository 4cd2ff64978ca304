/*
 * Shows saved bank accounts in a RecyclerView, with one header row at position 0 followed by one
 * row per account. The adapter maps each position to a view type, inflates either the header or
 * the row layout, and binds the account at position minus one into the row. Taps on a row or on
 * its trash icon go back through the two constructor callbacks.
 */
package com.quavivik.services.consumer.view.balance.withdraw.savedbank

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListItemBankBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.balance.entity.BankAccount
import extensions.replaceIf

class SavedBankAccountsAdapter(var items: List<BankAccount>, private val onItemClickedListener: (BankAccount) -> Unit, private val onDeleteItemListener: (BankAccount) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ViewType {
        HEADER, CONTENT
    }

    /**
     * The count is the number of accounts plus one header row, so three accounts give four rows;
     * replaceIf swaps in another value when the list is empty.
     */
    override fun getItemCount(): Int = (items.size + 1).replaceIf {
        items.isEmpty()
    }

    override fun getItemViewType(position: Int): Int {
        // Only position 0 is the header, and every later position is an account row.
        return when (position) {
            0 -> ViewType.HEADER.ordinal
            else -> ViewType.CONTENT.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            // Position 0 is the header, so items are shifted by one
            is ContentViewHolder -> items.getOrNull(position - 1)?.let {
                holder.bind(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return with(LayoutInflater.from(parent.context)) {
            if (viewType == ViewType.HEADER.ordinal) {
                HeaderViewHolder(inflate(R.layout.bank_account_header, parent, false))
            } else {
                ContentViewHolder(inflate(R.layout.bank_account_row, parent, false))
            }
        }
    }

    inner class HeaderViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView)

    inner class ContentViewHolder(val containerView: View) : RecyclerView.ViewHolder(containerView) {
        private val binding = ListItemBankBinding.bind(containerView)
        fun bind(item: BankAccount) {
            // Listeners are set again on every bind, so a recycled holder reports the account it
            // now shows, not an earlier one.
            containerView.setOnClickListener {
                onItemClickedListener(item)
            }

            binding.bankInfo.txtInitialName.text = item.shortName
            val maskedNumber = item.maskedAccountNumber
            // The bank name and the masked number are joined with a single space.
            binding.bankInfo.txtBankAccount.text = item.bankName.plus(" ").plus(maskedNumber)
            binding.bankInfo.txtName.text = item.bankAccountName

            binding.trashImage.setOnClickListener {
                onDeleteItemListener(item)
            }
        }
    }
}
