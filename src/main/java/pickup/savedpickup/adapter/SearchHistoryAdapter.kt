/*
 * Lists past search keywords for either the receiver page or the package page, both using one row
 * layout. updateData replaces whichever history lists it is given and redraws. onBindViewHolder
 * reads the keyword and time from the list that matches the page type and wires the row and its
 * delete icon to the caller's lambdas.
 */
package pickup.savedpickup.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.SearchKeywordBinding

import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.PackageDataSearchHistory
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverDataSearchHistory
import com.quavivik.services.consumer.view.pickup.savedpickupdata.SearchSavedPickUpDataPageType

class SearchHistoryAdapter(
    private val pageType: SearchSavedPickUpDataPageType,
    private val onItemSelected: (String) -> Unit,
    private val onDeleteButtonClicked: (String, Int) -> Unit
) : RecyclerView.Adapter<SearchHistoryAdapter.SearchHistoryViewHolder>() {

    private var receiverDataList: MutableList<ReceiverDataSearchHistory> = mutableListOf()
    private var packageDataList: MutableList<PackageDataSearchHistory> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.receiver_data_search_history_row, parent, false)
        return SearchHistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: SearchHistoryViewHolder, position: Int) {
        with(holder.binding) {
            // The keyword and the time are both taken from the same list entry, so the delete
            // callback receives a keyword together with the time stored beside it.
            val text = if (pageType.isReceiverPage)
                receiverDataList[position].searchKeyword
            else
                packageDataList[position].searchKeyword
            val time = if (pageType.isReceiverPage)
                receiverDataList[position].time
            else
                packageDataList[position].time
            txtSearchKeyword.text = text
            // Each listener captures this row's text and time at bind time.
            ivDelete.setOnClickListener { onDeleteButtonClicked(text, time) }
            root.setOnClickListener { onItemSelected(text) }
        }
    }

    /**
     * Only the list matching the page type is counted; the other list may hold data that is never
     * shown.
     */
    override fun getItemCount(): Int {
        return if (pageType.isReceiverPage)
            receiverDataList.size
        else
            packageDataList.size
    }

    fun updateData(
        receiverData: List<ReceiverDataSearchHistory>? = null,
        packageData: List<PackageDataSearchHistory>? = null
    ) {
        // A null argument leaves that list as it was, while an empty list clears it; passing only
        // package history, for example, keeps the receiver history unchanged.
        receiverData?.let {
            receiverDataList.clear()
            receiverDataList.addAll(it)
        }

        packageData?.let {
            packageDataList.clear()
            packageDataList.addAll(it)
        }

        // Redraws even when both arguments are null and nothing has changed.
        notifyDataSetChanged()
    }

    class SearchHistoryViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val binding = SearchKeywordBinding.bind(view)
    }
}
