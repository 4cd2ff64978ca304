/*
 * Shows terms-and-conditions content in a RecyclerView either as plain text rows or as a table of
 * two or three columns, with one row layout serving both. The two lists pick the mode:
 * getItemCount counts table rows whenever any exist, while bind shows text rows whenever any
 * exist. The view holder switches between the list and table parts of the layout and styles table
 * row 0 as a header.
 */
package app.profile.interpacktnc

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.InterpackTNC
import androidx.core.content.ContextCompat
import app.ui.binding.TableItemBinding

class InterpackTncAdapter(
    private val context: Context,
    var contents: List<String>,
    var tableContents: List<InterpackTNC.TableContent>
) : RecyclerView.Adapter<InterpackTncAdapter.InterpackTncViewHolder>() {

    /**
     * Inner so it reads the adapter's context and current lists at bind time; reassigning contents
     * or tableContents changes what later binds show.
     */
    inner class InterpackTncViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = TableItemBinding.bind(itemView)

        fun bind(position: Int) {
            if (contents.isNotEmpty()) {
                val item = contents[position]
                // Text rows hide the table block and the divider, because holders are reused
                // across positions.
                binding.tableItem.visibility = View.GONE
                binding.listItem.visibility = View.VISIBLE
                binding.bottomLine.visibility = View.GONE
                binding.content.text = item
            } else if (tableContents.isNotEmpty()) {
                val item = tableContents[position]
                // The first table row is the header and gets its own styling
                if (position == 0) setStyleBackgroundRow(binding)
                // The header gets no bottom line; each later row does.
                binding.bottomLine.visibility = if (position == 0) View.GONE else View.VISIBLE
                // Rows whose third value is null show only two columns.
                binding.thirdColumn.visibility =
                    if (item.thirdColumn == null) View.GONE else View.VISIBLE

                binding.tableItem.visibility = View.VISIBLE
                binding.listItem.visibility = View.GONE
                binding.firstColumn.text = item.firstColumn
                binding.secondColumn.text = item.secondColumn
                binding.thirdColumn.text = item.thirdColumn
            }
        }

        /**
         * Sets a rounded background on the table block and a text style on all three columns; API
         * 23 and above use the single-argument setTextAppearance with the semibold style, older
         * versions use the Context overload with the regular style.
         */
        private fun setStyleBackgroundRow(binding: TableItemBinding) {
            binding.tableItem.background = ContextCompat.getDrawable(context, R.drawable.bg_porcelain_rounded_5)
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                    binding.firstColumn.setTextAppearance(R.style.Subtitle4Semibold)
                    binding.secondColumn.setTextAppearance(R.style.Subtitle4Semibold)
                    binding.thirdColumn.setTextAppearance(R.style.Subtitle4Semibold)
                }
                else -> {
                    binding.firstColumn.setTextAppearance(context, R.style.Subtitle4Regular)
                    binding.secondColumn.setTextAppearance(context, R.style.Subtitle4Regular)
                    binding.thirdColumn.setTextAppearance(context, R.style.Subtitle4Regular)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: InterpackTncViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterpackTncViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.interpack_tnc_item_row, parent, false)
        return InterpackTncViewHolder(view)
    }

    /**
     * Table size wins when the table is non-empty; with both lists empty nothing is shown.
     */
    override fun getItemCount(): Int =
        if (tableContents.isNotEmpty()) tableContents.size else contents.size
}
