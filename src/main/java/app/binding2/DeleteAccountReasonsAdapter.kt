/*
 * Shows account-deletion reasons in a RecyclerView, one row per ContentItem with its title and
 * content. Each new holder gets its own row binding from inflateBinding, which also keeps the
 * latest one in the binding property. Rows are then filled from the list by position.
 */
package app.binding2

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.DeleteAccountReasonsItemBinding
import app.ui4.ViewBindingProvider

import com.quavivik.services.consumer.data.config.entity.AccountDeletionReasons.ContentItem

class DeleteAccountReasonsAdapter(
    private var items: List<ContentItem>
) : RecyclerView.Adapter<DeleteAccountReasonsAdapter.ItemViewHolder>(),
    ViewBindingProvider<DeleteAccountReasonsItemBinding> {

    /**
     * This holds only the most recently inflated row, while each holder keeps its own binding for
     * onBindViewHolder.
     */
    override lateinit var binding: DeleteAccountReasonsItemBinding

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DeleteAccountReasonsItemBinding {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        binding = DeleteAccountReasonsItemBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemViewHolder(inflateBinding(inflater, parent))
    }

    /**
     * This only swaps the list that getItemCount and onBindViewHolder read.
     */
    fun setItems(items: List<ContentItem>) {
        this.items = items
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // position runs from 0 to items.size minus 1.
        val data = items[position]
        holder.binding.titleText.text = data.title
        holder.binding.contentText.text = data.content
    }

    inner class ItemViewHolder(
        val binding: DeleteAccountReasonsItemBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
