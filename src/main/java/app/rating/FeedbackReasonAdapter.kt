/*
 * Shows feedback reasons in a RecyclerView as chips that can be toggled. The adapter keeps its own
 * reason list, which updateReasons replaces. A tap flips that reason's isSelected flag and rebinds
 * only its row, so the text colour and background follow the flag. selectedReasons filters the
 * list again on each read to return the current selection.
 */
package app.rating

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RatingReasonItemBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.Feedback
import androidx.core.content.ContextCompat
import app.ui4.ViewBindingProvider

class FeedbackReasonAdapter : RecyclerView.Adapter<FeedbackReasonAdapter.ReasonViewHolder>(),
    ViewBindingProvider<RatingReasonItemBinding> {
    /**
     * Only the binding inflated most recently is kept here, because every onCreateViewHolder call
     * overwrites it.
     */
    override lateinit var binding: RatingReasonItemBinding

    private val reasons = mutableListOf<Feedback.FeedBackReason>()

    inner class ReasonViewHolder(val binding: RatingReasonItemBinding) : RecyclerView.ViewHolder(binding.root)

    val selectedReasons: List<Feedback.FeedBackReason>
        get() = reasons.filter { it.isSelected }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        val context = holder.binding.root.context
        holder.binding.run {
            // Colour and background are set on every bind in both branches, so a recycled view
            // never keeps the look of the item it showed before.
            txtReason.text = reasons[position].feedbackReasonName
            txtReason.setTextColor(
                ContextCompat.getColor(context, if (reasons[position].isSelected) R.color.blue3 else R.color.shades5)
            )
            txtReason.background = ContextCompat.getDrawable(
                context,
                if (reasons[position].isSelected) R.drawable.bg_rounded_blue2_outline_blue3_16 else R.drawable.bg_rounded_outline_shades3_16
            )
            // The listener captures the position at bind time, and toggleReason uses it to index
            // reasons.
            txtReason.setOnClickListener {
                toggleReason(position)
            }
        }
    }

    override fun getItemCount(): Int = reasons.size

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RatingReasonItemBinding {
        val reasonItemBinding = RatingReasonItemBinding.inflate(inflater, container, false)
        binding = reasonItemBinding
        return binding
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ReasonViewHolder(
            inflateBinding(inflater, parent)
        )
    }

    private fun toggleReason(adapterPosition: Int) {
        // A false flag becomes true, and notifyItemChanged then rebinds this row with blue3 text
        // and the blue outline.
        reasons[adapterPosition].isSelected = !reasons[adapterPosition].isSelected
        notifyItemChanged(adapterPosition)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateReasons(data: List<Feedback.FeedBackReason>) {
        // Replacing the whole list drops any previous selections unless the new data carries them,
        // and notifyDataSetChanged redraws every row.
        reasons.clear()
        reasons.addAll(data)
        notifyDataSetChanged()
    }
}
