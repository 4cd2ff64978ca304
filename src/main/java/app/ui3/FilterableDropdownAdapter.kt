/*
 * Backs an auto-complete dropdown over a generic item list, labelling each item through
 * labelProvider. The ArrayAdapter base gets an empty list, and getCount and getItem read
 * filteredItems instead, which only publishResults fills. Typing runs performFiltering, which
 * keeps the items whose label contains the text (ignoring case) and stores that text as query.
 * publishResults then ranks the kept items and refreshes the list. getView uses query to highlight
 * each label, and selectItem stores the chosen filtered item in selected.
 */
package app.ui3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import app.format.RouteSearcher
import app.ui.binding.HighlightedDropdownItemBinding
import app.util.highlightStrings
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import java.util.Locale

class FilterableDropdownAdapter<T>(
        context: Context,
        var items: List<T>,
        val labelProvider: (T) -> String
) : ArrayAdapter<T>(context, R.layout.highlighted_dropdown_item_view, R.id.txtName, mutableListOf()) {

    /**
     * Title-cased text of the last filter run, written by performFiltering and read by getView for
     * highlighting.
     */
    private var query = ""
    var filteredItems = mutableListOf<T>()
        private set
    var selected: T? = null

    fun selectItem(position: Int) {
        // The position indexes filteredItems, not items, because getItem is overridden.
        selected = getItem(position)
        this.notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return filteredItems.size
    }

    override fun getFilter(): Filter = object : Filter() {

        // Supplies the text written into the field when a suggestion is picked.
        override fun convertResultToString(resultValue: Any): CharSequence {
            return labelProvider(resultValue as T)
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults? {
            // A null constraint returns null results, so publishResults shows every item in items.
            return if (constraint != null) {
                query = constraint.toString().toTitleCase()
                val filterResults = FilterResults()
                val tempList = items.filter {
                    val label = labelProvider(it)
                    label.contains(constraint, true)
                }.toMutableList()

                filterResults.values = tempList
                filterResults.count = tempList.size
                filterResults
            } else {
                null
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // The local name is not yet in scope inside its own initializer, so the fallback after
            // ?: reads the adapter's items.
            val items = results?.values as ArrayList<T>? ?: items
            val listRoute = mutableListOf<Route>()
            filteredItems.clear()

            // Items are ranked as routes; anything else is shown unranked.
            try {
                listRoute.addAll(
                        RouteSearcher.searchRoutes(
                                constraint.toString(),
                                items as List<Route>
                        )
                )

                listRoute.forEach { filteredItems.add(it as T) }
            } catch (e: Exception) {
                items.forEach { filteredItems.add(it) }
            }

            notifyDataSetChanged()
        }
    }

    override fun getItem(position: Int) = filteredItems[position]

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let {
            HighlightedDropdownItemBinding.bind(convertView)
        } ?: HighlightedDropdownItemBinding.inflate(
                LayoutInflater.from(context),
                parent,
                false
        )

        val item = getItem(position)
        val label = item?.let { labelProvider.invoke(it) }.toString()

        // The first spelling of query found in the label wins. For example, with query "Jak" and
        // label "JAKARTA", the title-case and lower-case tests fail and "JAK" is highlighted. If
        // no spelling matches, highlightStrings is not called.
        when {
            label.contains(query, false) -> {
                binding.txtDropDownItem.highlightStrings(label, arrayOf(query))
            }
            label.contains(query.lowercase(Locale.ROOT), false) -> {
                binding.txtDropDownItem.highlightStrings(label, arrayOf(query.lowercase(Locale.ROOT)))
            }
            label.contains(query.uppercase(Locale.ROOT), false) -> {
                binding.txtDropDownItem.highlightStrings(label, arrayOf(query.uppercase(Locale.ROOT)))
            }
            label.contains(query.toTitleCase(), false) -> {
                binding.txtDropDownItem.highlightStrings(label, arrayOf(query.toTitleCase()))
            }
        }

        return binding.root
    }
}
