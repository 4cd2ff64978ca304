/*
 * Shows withdrawal banks in a RecyclerView. Every row is created through BankViewHolder.create
 * with the same selection callback, then bound with the current keyword and selected bank id.
 */
package app.injector.service

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.domain.balance.entity.WithdrawalBank

/**
 * items, keyword and selectedBank can be reassigned, but the adapter is not notified when they
 * change, so rows redraw only after a notify call.
 */
class BankListAdapter(
    var items: List<WithdrawalBank>,
    private val onBankSelected: (WithdrawalBank) -> Unit,
    var keyword: String = "",
    var selectedBank: String = ""
) : RecyclerView.Adapter<BankViewHolder>() {

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        return holder.bind(items[position], keyword, selectedBank)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        return BankViewHolder.create(parent, onBankSelected)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
