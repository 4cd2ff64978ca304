/*
 * Month picker list with twelve fixed rows, from January at position 0 to December at position 11.
 * Tapping a row sets selectedMonth to its position plus one, and that setter redraws every row.
 * bindSelection highlights the row whose position plus one equals selectedMonth, so the default of
 * 0 leaves no row highlighted.
 */
package app.ui3

import android.annotation.SuppressLint
import android.icu.util.Calendar
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.MonthPickerItemRowBinding
import app.ui4.ViewBindingProvider
import app.util2.ScheduleUtils
import com.quavivik.services.consumer.R
import androidx.core.content.ContextCompat

class MonthAdapter : RecyclerView.Adapter<MonthAdapter.MonthViewHolder>(), ViewBindingProvider<MonthPickerItemRowBinding>{

    @SuppressLint("NotifyDataSetChanged")
    var selectedMonth: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    override lateinit var binding: MonthPickerItemRowBinding

    @SuppressLint("NotifyDataSetChanged")
    fun selectMonth(position: Int){
        selectedMonth = position + 1
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        // After clear, only the month is set, so the date falls on the first day of that month in
        // the default year. Only the month name is shown, so the year does not matter.
        val calendar = Calendar.getInstance().apply {
            clear()
            set(Calendar.MONTH, position)
        }
        val monthDate = calendar.time

        with(holder.binding){
            bindSelection(this,position)
            // The pattern "MMMM" gives the full month name.
            txtMonth.text = ScheduleUtils.formatDate(monthDate, SCHEDULE_MONTH_FORMAT)
            root.setOnClickListener {
                selectMonth(position)
            }
        }
    }

    private fun bindSelection(binding: MonthPickerItemRowBinding, position: Int) {
        if (position + 1 == selectedMonth){
            // The selected row has a rounded interpack7 background with white text; the other rows
            // have a white background with shades5 text.
            binding.vRoundBackground.setBackgroundResource(R.drawable.bg_text_interpack7_solid_rounded_8)
            binding.txtMonth.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
        }else{
            binding.vRoundBackground.setBackgroundResource(R.color.white)
            binding.txtMonth.setTextColor(ContextCompat.getColor(binding.root.context, R.color.shades5))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = inflateBinding(inflater, parent)
        return MonthViewHolder(binding)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): MonthPickerItemRowBinding {
        // binding is overwritten each time a row is created, so it holds only the most recent row.
        // Each holder keeps its own binding.
        binding = MonthPickerItemRowBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * The count is fixed at 12 whatever selectedMonth holds.
     */
    override fun getItemCount(): Int = 12

    inner class MonthViewHolder(itemBinding: MonthPickerItemRowBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val binding: MonthPickerItemRowBinding = itemBinding
    }

    companion object {
        private const val SCHEDULE_MONTH_FORMAT = "MMMM"
    }
}
