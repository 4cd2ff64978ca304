/*
 * Lists plain strings, one per row, with a vertical separator after every row except the last.
 * setItems replaces the whole list and redraws every row, so each row's separator is recomputed
 * against the new size.
 */
package app.fragment.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RejectedClaimReasonItemBinding
import app.ui4.ViewBindingProvider

class StringListAdapter : RecyclerView.Adapter<StringListAdapter.StringViewHolder>(),
    ViewBindingProvider<RejectedClaimReasonItemBinding> {

    private val items = mutableListOf<String>()
    /**
     * Holds only the most recently inflated row binding, because every inflateBinding call
     * overwrites it.
     */
    override lateinit var binding: RejectedClaimReasonItemBinding

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RejectedClaimReasonItemBinding {
        binding = RejectedClaimReasonItemBinding.inflate(inflater, container, false)

        return binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val viewBindings = inflateBinding(inflater, parent)

        return StringViewHolder(viewBindings)
    }

    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        val item = items[position]

        holder.itemBinding.apply {
            tvRejectedReason.text = item

            // Hidden only on the last row. With a single item, that row has no separator.
            vVerticalSeparator.isVisible = position != items.size - 1
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Calling this with an empty list clears the adapter, so getItemCount returns 0.
     */
    fun setItems(data: List<String>) {
        items.clear()
        items.addAll(data)

        notifyDataSetChanged()
    }

    inner class StringViewHolder(val itemBinding: RejectedClaimReasonItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
