/*
 * Lists terms strings in a RecyclerView with a running number before each one. The adapter turns
 * the zero-based position into a one-based number, and the inner holder writes that number with a
 * trailing dot beside the text.
 */
package app.reward

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MessageOrderBinding
import com.quavivik.services.consumer.R

class TermsAndConditionBosAdapter constructor(
    var items: List<String>
) : RecyclerView.Adapter<TermsAndConditionBosAdapter.TermsViewHolder>() {

    override fun onBindViewHolder(holder: TermsViewHolder, position: Int) {
        val item = items[position]
        // Position 0 shows as "1." and position 4 shows as "5.".
        val itemPosition = position + 1
        holder.bind(item, itemPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.terms_and_condition_bos_row, parent, false)
        return TermsViewHolder(view)
    }

    override fun getItemCount() = items.size

    /**
     * Declared inner, so each holder keeps a reference to its adapter.
     */
    inner class TermsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding: MessageOrderBinding = MessageOrderBinding.bind(itemView)

        fun bind(item: String, itemPosition: Int) {
            with(binding) {
                txtNumberOrder.text = "$itemPosition."
                txtMessage.text = item
            }
        }
    }
}
