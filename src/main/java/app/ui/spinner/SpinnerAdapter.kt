/*
 * Adapts a list of values for an Android Spinner. The dropdown draws each value's toString with a
 * font that marks the current selection, while the closed spinner shows a fixed layout that is
 * inflated once and then reused through convertView.
 */
package app.ui.spinner

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.ui.binding.SpinnerDropdownBinding
import com.quavivik.services.consumer.R
import androidx.core.content.res.ResourcesCompat

class SpinnerAdapter<T>(
    context: Context,
    private val values: List<T>,
    private val selectedItemPosition: () -> Int,
) : ArrayAdapter<T>(context, 0, values) {
    private fun createEmptyView(): View {
        return View(context).apply {
            visibility = View.GONE
        }
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The last value never appears in the dropdown; its row is a GONE placeholder view.
        if (position == values.lastIndex) return createEmptyView()
        val binding = SpinnerDropdownBinding.inflate(LayoutInflater.from(context), parent, false).apply {
            textView.text = values[position].toString()
            // Compares values, not indices, against the entry at selectedItemPosition(): with [A,
            // B, A, X] and selection 0, rows 0 and 2 are semi-bold, row 1 is regular and row 3 is
            // hidden.
            textView.typeface = if (values[position] == values[selectedItemPosition.invoke()]) {
                ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)
            } else ResourcesCompat.getFont(context, R.font.montserrat_regular)
        }

        return binding.root
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        return convertView ?: LayoutInflater.from(context).inflate(
            R.layout.layout_spinner_item,
            parent,
            false
        )
    }
}
