/*
 * Holds one terms-and-conditions row. The view binding is made once, when the holder is built, and
 * each setItem call only replaces the text of the row's single text view.
 */
package app.balance5

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TermConditionBinding
import com.quavivik.services.consumer.R

class TermConditionViewHolder(containerView: View) : RecyclerView.ViewHolder(containerView) {

    private val binding = TermConditionBinding.bind(containerView)

    companion object {
        // The row is inflated with attachToRoot set to false because RecyclerView attaches rows
        // itself. Passing parent still lets the row's layout params resolve.
        fun create(parent: ViewGroup): TermConditionViewHolder = TermConditionViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.term_codition_withdraw_balance_row, parent, false)
        )
    }

    fun setItem(item: String) {
        binding.txtTermCondition.text = item
    }

    fun getContainerView(): View = itemView
}
