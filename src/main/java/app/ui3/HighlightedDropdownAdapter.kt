/*
 * Drop-down adapter that shows a list of items by name and marks the part of each name matching
 * the user's typed text. The caller supplies the list through updateItems and the typed text
 * through updateFilterText; each call redraws the rows. getView builds each row from toName and
 * filterText. The adapter's own filter hands back the whole list unchanged, so the caller decides
 * which items are shown.
 */
package app.ui3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import app.ui.binding.HighlightedDropdownItemBinding
import app.util.highlightStrings
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.extensions.toTitleCase

class HighlightedDropdownAdapter<T>(
    context: Context,
    items: List<T>,
    private val toName: (T) -> String
) : ArrayAdapter<T>(context, R.layout.highlighted_dropdown_item_view, R.id.txtName, ArrayList()) {
    /**
     * Backs getCount and getItem in place of the empty ArrayList given to ArrayAdapter, so the
     * superclass's own storage is never read.
     */
    var items = items
        private set

    var selectedItem: T? = null

    private var filterText: String = ""

    /**
     * Looks the item up in items; a position past the end throws rather than clearing the
     * selection.
     */
    fun selectItem(position: Int){
        selectedItem = getItem(position)
        notifyDataSetChanged()
    }

    fun updateItems(listRoute: List<T>){
        items = listRoute
        notifyDataSetChanged()
    }

    fun updateFilterText(input: String){
        filterText = input
        notifyDataSetChanged()
    }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T? = items[position]

    /**
     * Every query returns the current items and publishResults does nothing, so typing never
     * narrows the list here.
     */
    override fun getFilter(): Filter {
        return object: Filter(){
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()
                results.values = items
                results.count = items.size
                return results
            }

            override fun publishResults(constraint: CharSequence?, results: FilterResults?) = Unit
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses the recycled row by binding to it, and only inflates a new row when there is none
        // to reuse.
        val binding =
            convertView?.let{ HighlightedDropdownItemBinding.bind(it) }?:run {
                HighlightedDropdownItemBinding.inflate(LayoutInflater.from(context), parent, false)
            }

        val item = getItem(position)
        val cityName = item?.let{ toName(it) }.toString().toTitleCase()

        // The name is matched case-sensitively against the typed text, then its lowercase,
        // uppercase and title-case forms. The first form found is highlighted, so text typed in
        // another case still marks the part of the name it matches. Empty typed text always
        // matches the first test.
        if (cityName.contains(filterText, ignoreCase = false)){
            binding.txtDropDownItem.highlightStrings(cityName, arrayOf(filterText.toString()))
        } else if (cityName.contains(filterText.lowercase(), ignoreCase = false)){
            binding.txtDropDownItem.highlightStrings(cityName, arrayOf(filterText.lowercase()))
        } else if (cityName.contains(filterText.uppercase(), ignoreCase = false)){
            binding.txtDropDownItem.highlightStrings(cityName, arrayOf(filterText.uppercase()))
        } else if (cityName.contains(filterText.toTitleCase(), ignoreCase = false)){
            binding.txtDropDownItem.highlightStrings(cityName, arrayOf(filterText.toTitleCase()))
        }

        return binding.root
    }
}
