/*
 * Shows a list of subscription benefits, each row a title, a subtitle and a separator line.
 * Callers pass data to submitItems, which replaces the held list and redraws. The RecyclerView
 * then asks for the row count, creates holders that each inflate their own binding, and binds rows
 * by position.
 */
package app.payment.subscription

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.content.Subscription
import app.ui.binding.SubscriptionBenefitItemBinding
import app.ui4.ViewBindingProvider

class ItemListAdapter : RecyclerView.Adapter<ItemListAdapter.ItemViewHolder>(), ViewBindingProvider<SubscriptionBenefitItemBinding> {
    /**
     * This is the adapter's own copy. submitItems copies into it, so later changes to the caller's
     * list don't reach the rows until they are submitted again.
     */
    private val items = mutableListOf<Subscription.SubscriptionDetailsInfoPage.BenefitInfo>()
    /**
     * Holds whichever binding was inflated most recently; each row reads the binding stored in its
     * own holder instead.
     */
    override lateinit var binding: SubscriptionBenefitItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemViewHolder(inflateBinding(inflater, parent))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int,
    ) {
        val itemData = items[position]
        holder.binding.apply {
            txtTitle.text = itemData.title
            txtSubtitle.text = itemData.subtitle
            // The last item has no separator below it
            vSeparator.visibility = if (position == items.size - 1) View.GONE else View.VISIBLE
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SubscriptionBenefitItemBinding.inflate(inflater, container, false).also {
            binding = it
        }

    fun submitItems(data: MutableList<Subscription.SubscriptionDetailsInfoPage.BenefitInfo>) {
        items.clear()
        items.addAll(data)
        // A full refresh also rebinds the row that used to be last, so its separator reappears
        // when the list grows.
        notifyDataSetChanged()
    }

    inner class ItemViewHolder(val binding: SubscriptionBenefitItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
