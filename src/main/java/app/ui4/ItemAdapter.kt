/*
 * RecyclerView adapter that shows a caller-supplied mutable list with one layout, each row wrapped
 * in an ItemViewHolder. On bind it passes the item, its position and the adapter's current
 * configurator and click callbacks to the holder. setItems replaces the list contents in place and
 * refreshes every row.
 */
package app.ui4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNCHECKED_CAST")
open class ItemAdapter<T>(val items: MutableList<T>,
                          @LayoutRes private val layoutRes: Int,
                          open var viewConfigurator: ((item: T, view: View) -> Unit)? = null,
                          open var itemClickListener: ((item: T, position: Int) -> Unit)? = null,
                          private val recyclable: Boolean = true
) : RecyclerView.Adapter<ItemViewHolder<T>>() {

    /**
     * The position goes to the holder at bind time, so its click handler reports the position as
     * of the last bind.
     */
    override fun onBindViewHolder(holder: ItemViewHolder<T>, position: Int) {
        holder.bind(items[position],
                viewConfigurator,
                itemClickListener,
                position)
    }

    open fun inflateItemView(inflater: LayoutInflater, parent: ViewGroup): View =
            inflater.inflate(layoutRes, parent, false)

    override fun getItemCount(): Int {
        return items.count()
    }

    /**
     * Every view type gets the same layout, and each holder receives the adapter's recyclable
     * flag.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<T> {
        val inflater = LayoutInflater.from(parent.context)
        val itemView = inflateItemView(inflater, parent)
        return ItemViewHolder.create(itemView, recyclable)
    }

    /**
     * The constructor's list object is kept and its contents replaced, so a caller holding that
     * list sees the new items.
     */
    open fun setItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

}
