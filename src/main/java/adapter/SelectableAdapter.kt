package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * One layout for every row. Each row is bound by [renderConfig] and a tap on it goes to
 * [onItemClicked] with the item and its position. The adapter keeps its own mutable copy of the
 * items. When [isSelectable] is true, the tapped row becomes the selected one and only that row's
 * view is marked selected.
 */
open class SelectableAdapter<T>(
    items: List<T>,
    @LayoutRes private val layoutRes: Int,
    renderConfig: (T, View) -> Unit = { _, _ -> },
    onItemClicked: ((T, Int) -> Unit)? = null,
    private val isSelectable: Boolean = false
) : RecyclerView.Adapter<SelectableAdapter.ItemViewHolder>() {

    val items: MutableList<T> = items.toMutableList()

    private var itemBinder: (T, View) -> Unit = renderConfig

    private val clickListener: ((T, Int) -> Unit)? = onItemClicked

    /**
     * No row is selected until one is tapped.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION
        private set

    open val renderConfig: (T, View) -> Unit
        get() = itemBinder

    open val onItemClicked: ((T, Int) -> Unit)?
        get() = clickListener

    fun setOnBindView(binder: (T, View) -> Unit) {
        itemBinder = binder
        notifyDataSetChanged()
    }

    fun setItemBinder(binder: (T, View) -> Unit) = setOnBindView(binder)

    /**
     * Replaces all items and rebinds every row. The selection is cleared.
     */
    fun updateItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    fun updateData(newItems: List<T>) = updateItems(newItems)

    fun setItems(newItems: List<T>) = updateItems(newItems)

    fun submitList(newItems: List<T>) = updateItems(newItems)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(LayoutInflater.from(parent.context).inflate(layoutRes, parent, false))

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        val view = holder.itemView
        if (isSelectable) view.isSelected = position == selectedPosition
        renderConfig(item, view)
        view.setOnClickListener {
            val clickedPosition = holder.bindingAdapterPosition
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            if (isSelectable && clickedPosition != selectedPosition) {
                val previous = selectedPosition
                selectedPosition = clickedPosition
                if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
                notifyItemChanged(clickedPosition)
            }
            onItemClicked?.invoke(items[clickedPosition], clickedPosition)
        }
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
