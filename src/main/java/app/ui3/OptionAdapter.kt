/*
 * Shows a list of string options, each with an optional arrow and an optional radio button, and
 * keeps at most one selected position. A tap records that position, reports it through onItemClick
 * and then rebinds every row.
 */
package app.ui3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OptionItemBinding
import com.quavivik.services.consumer.R

class OptionAdapter(
    val options: List<String>,
    private val onItemClick: (Int) -> Unit,
    private val useRadioButton: Boolean,
    private val useArrow: Boolean
) : RecyclerView.Adapter<OptionAdapter.OptionViewHolder>() {
    /**
     * Null until the first tap, so no radio button starts checked.
     */
    private var selectedPosition: Int? = null

    fun getSelectedPosition(): Int {
        // Returns -1 when nothing has been selected yet.
        return selectedPosition ?: -1
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val binder = OptionItemBinding.bind(holder.reasonView)
        binder.txtOption.text = options[position]
        binder.imgArrow.visibility = if (useArrow) View.VISIBLE else View.GONE
        binder.rbSelect.visibility = if (useRadioButton) View.VISIBLE else View.GONE
        binder.rbSelect.isChecked = selectedPosition == position
        // The click records the position captured at bind time. notifyDataSetChanged then rebinds
        // all rows, so the previously checked radio button clears; without it two rows could look
        // selected.
        binder.root.setOnClickListener {
            selectedPosition = position
            onItemClick.invoke(position)
            this.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.option_item, parent, false)
        return OptionViewHolder(view)
    }

    override fun getItemCount(): Int {
        return options.size
    }

    class OptionViewHolder(val reasonView: View) : RecyclerView.ViewHolder(reasonView)
}
