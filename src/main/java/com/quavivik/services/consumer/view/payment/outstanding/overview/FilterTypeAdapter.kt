/*
 * A list adapter for filter-type strings that puts a checkmark and a semi-bold font on the row
 * equal to selectedFilterType. The base ItemAdapter passes item clicks to onFilterTypeClicked.
 */
package com.quavivik.services.consumer.view.payment.outstanding.overview

import android.view.View
import com.quavivik.services.consumer.R
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.FilterTypeBinding
import app.ui4.ItemAdapter

class FilterTypeAdapter(
    filterTypes: List<String>,
    onFilterTypeClicked: (String, Int) -> Unit
) : ItemAdapter<String>(filterTypes.toMutableList(), R.layout.filter_type_row, itemClickListener = onFilterTypeClicked) {

    /**
     * Changing this does not redraw rows by itself; a row only shows the new selection when it is
     * next bound.
     */
    var selectedFilterType = ""

    init {
        viewConfigurator = { filterType, view ->
            val binding = FilterTypeBinding.bind(view)
            val context = binding.root.context
            binding.txtFilterType.text = filterType
            binding.imgChecklist.visibility = if (filterType == selectedFilterType) View.VISIBLE else View.GONE

            val typeface = if (binding.imgChecklist.visibility == View.VISIBLE) {
                ResourcesCompat.getFont(context, R.font.montserrat_semi_bold)
            } else {
                ResourcesCompat.getFont(context, R.font.montserrat_regular)
            }

            binding.txtFilterType.typeface = typeface
        }
    }
}
