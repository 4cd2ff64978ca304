/*
 * Shows FAQ questions in a RecyclerView list and sends each tapped item to the given callback.
 * Each bind sets the question text, then the font and line limit for search or normal mode, then
 * the divider's visibility for sub-category mode. When a view model is supplied, each bind then
 * highlights that view model's current search keyword in the question.
 */
package app.args.helpquestion

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.faq.FaqViewModel
import app.ui.binding.FaqItemBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.FaqItem
import androidx.core.content.res.ResourcesCompat
import app.util.highlightWords

class FaqAdapter(
    val context: Context,
    var items: List<FaqItem>,
    private val withSubCategory: Boolean,
    private val isSearchResult: Boolean = false,
    private val viewModel: FaqViewModel? = null,
    private val onItemClicked: (FaqItem) -> Unit
) : RecyclerView.Adapter<FaqAdapter.FaqViewHolder>() {

    /**
     * The count comes from the current items list, which is a var. Assigning a new list changes
     * the rows only after the adapter is notified.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        val itemHolder = items[position]
        // Keeps this holder out of RecyclerView's reuse pool while the flag is set.
        holder.setIsRecyclable(false)
        holder.bind(itemHolder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        return FaqViewHolder(
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.faq_item_row_improvement, parent, false)
        )
    }

    // Highlights the current search keyword in the question text
    private fun highlightQuestion(binding: FaqItemBinding) {
        // With no view model or a null keyword this falls back to the empty string, and the blank
        // check below then skips highlighting.
        val keyword = viewModel?.keyword?.value ?: ""
        if (keyword.isNotBlank()) {
            binding.tvFaqQuestion.highlightWords(true, true, keyword to R.color.shades5)
        }
    }

    inner class FaqViewHolder(containerView: View) :
        RecyclerView.ViewHolder(containerView) {
        private val binding: FaqItemBinding = FaqItemBinding.bind(containerView)

        fun bind(item: FaqItem) {
            with(binding) {
                tvFaqQuestion.text = item.question
                // Both branches set the font and maxLines. Search results use regular weight and
                // up to 10 lines, while other lists use medium weight capped at 2 lines.
                if (isSearchResult){
                    val fontQuestion = ResourcesCompat.getFont(context, R.font.montserrat_regular)
                    tvFaqQuestion.typeface = fontQuestion
                    tvFaqQuestion.maxLines = 10
                }else{
                    val fontQuestion = ResourcesCompat.getFont(context, R.font.montserrat_medium)
                    tvFaqQuestion.typeface = fontQuestion
                    tvFaqQuestion.maxLines = 2
                }

                // INVISIBLE hides the divider but keeps its space, so row height stays the same in
                // both modes.
                if (withSubCategory) {
                    divider.visibility = View.INVISIBLE
                } else {
                    divider.visibility = View.VISIBLE
                }

                // The listener is set on every bind, so a tap always reports the item bound most
                // recently.
                itemLayout.setOnClickListener {
                    onItemClicked.invoke(item)
                }

                viewModel?.let {
                    highlightQuestion(binding)
                }
            }
        }
    }
}
