/*
 * Binds HomeMenu items into HomeMenuViewHolder rows. Each holder gets the shared click callback
 * when created, and its item and position when bound.
 */
package home

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.viewmodel.HomeMenuViewHolder
import com.quavivik.services.consumer.view.home.entity.HomeMenu

/**
 * The home menu grid. setMenus replaces the list; the caller notifies the adapter afterwards.
 */
class HomeMenuItemAdapter(
    private var menus: List<HomeMenu>,
    private val onItemClicked: (HomeMenu) -> Unit
) : RecyclerView.Adapter<HomeMenuViewHolder>() {

    /**
     * Only swaps the reference. Rows already on screen keep their old data until the caller
     * invokes a notify method.
     */
    fun setMenus(menus: List<HomeMenu>) {
        this.menus = menus
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeMenuViewHolder =
        HomeMenuViewHolder.create(parent, onItemClicked)

    override fun onBindViewHolder(holder: HomeMenuViewHolder, position: Int) {
        holder.bind(menus[position], position)
    }

    override fun getItemCount(): Int = menus.size
}
