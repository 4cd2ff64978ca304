/*
 * Renders one bank row. The row is marked as selected when its id matches the selected bank, any
 * keyword in its name is highlighted, and taps are reported through the callback. The companion
 * inflates the row layout and is how BankListAdapter creates holders. bind runs again each time
 * the holder is reused for another position.
 */
package app.injector.service

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import util.DimensionUtils
import app.ui.binding.CheckListItemBinding
import app.util.highlightWords
import app.util.setFontRes
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.balance.entity.WithdrawalBank

class BankViewHolder(
    val containerView: View,
    private val onBankSelected: (WithdrawalBank) -> Unit
) : RecyclerView.ViewHolder(containerView) {

    private val binding = CheckListItemBinding.bind(containerView)

    fun bind(item: WithdrawalBank, keyword: String, selectedBank: String) {
        // The match ignores case, so a selectedBank of "abc" selects a row whose bankId is "ABC".
        val isSelected = item.bankId.equals(selectedBank, true)

        binding.checkListImage.visibility = if (isSelected) View.VISIBLE else View.GONE
        binding.bankNameText.text = item.bankName
        // Both branches set the margin and font, because a recycled holder may still carry the
        // styling of the row it showed before.
        if (isSelected) {
            val params = binding.bankNameText.layoutParams as ConstraintLayout.LayoutParams
            params.setMarginEnd(DimensionUtils.toPx(4))
            binding.bankNameText.layoutParams = params
            binding.bankNameText.setFontRes(R.font.montserrat_semi_bold)
        } else {
            val params = binding.bankNameText.layoutParams as ConstraintLayout.LayoutParams
            params.setMarginEnd(DimensionUtils.toPx(0))
            binding.bankNameText.layoutParams = params
            binding.bankNameText.setFontRes(R.font.montserrat_regular)
        }
        // This runs after the name is set, so the highlight applies to this row's text. A blank
        // keyword such as "" or "  " leaves the name plain.
        if (keyword.isNotBlank()) {
            binding.bankNameText.highlightWords(
                ignoreCase = true,
                targetTexts = *arrayOf(
                    keyword to R.color.interpack7
                ),
                isWithBackground = false
            )
        }

        // The listener is replaced on every bind, so a recycled view reports the item it shows now
        // rather than an earlier one.
        containerView.setOnClickListener {
            onBankSelected.invoke(item)
        }
    }

    companion object Factory {
        /**
         * attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
         * is passed so the row's layout params can be resolved.
         */
        fun create(parent: ViewGroup, onBankSelected: (WithdrawalBank) -> Unit): BankViewHolder {
            return BankViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_bank_withdraw_balance_row, parent, false),
                onBankSelected
            )
        }
    }

}
