/*
 * Lists home menu entries in a RecyclerView, building rows through HomeMenuViewHolder.create and
 * binding each one with its entry and position. Assigning a new items list does not notify the
 * adapter by itself.
 */
package app.home.viewmodel

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.view.home.entity.HomeMenu

class HomeMenuAdapter(
    var items: List<HomeMenu>,
    private val onItemClicked: (HomeMenu) -> Unit
) : RecyclerView.Adapter<HomeMenuViewHolder>() {

    override fun onBindViewHolder(holder: HomeMenuViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMenuViewHolder {
        return HomeMenuViewHolder.create(parent, onItemClicked)
    }

    override fun getItemCount(): Int = items.size
}
