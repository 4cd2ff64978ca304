/*
 * Shows each string of a list as one row, building rows with TermConditionViewHolder.create and
 * filling them with setItem. The adapter keeps a reference to the caller's list rather than
 * copying it.
 */
package app.balance5

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class TermConditionAdapter(
    private var items: MutableList<String>
) : RecyclerView.Adapter<TermConditionViewHolder>() {

    override fun onBindViewHolder(holder: TermConditionViewHolder, position: Int) {
        // The position comes from RecyclerView and stays below getItemCount, which is the list's
        // current size.
        holder.setItem(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermConditionViewHolder =
        TermConditionViewHolder.create(parent)

    override fun getItemCount(): Int = items.size
}
