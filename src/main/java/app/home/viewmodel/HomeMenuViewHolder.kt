/*
 * Binds one home menu row: the icon (if there is a URL), title and counter badge go to hmtMenu,
 * and a click reports the entry. End padding is derived from the screen width and the row's
 * position.
 */
package app.home.viewmodel

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HomeMenuItemRowBinding
import dimension.dpToPx as toPx
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.home.entity.HomeMenu

class HomeMenuViewHolder(
    val containerView: View,
    private val onItemClicked: (HomeMenu) -> Unit
) : RecyclerView.ViewHolder(containerView) {

    private val binding = HomeMenuItemRowBinding.bind(containerView)

    fun bind(item: HomeMenu, position: Int) {
        // Uses the physical screen width minus 288 passed through dpToPx: if that gives 864 on a
        // 1080 px screen, width is 216.
        val width = Resources.getSystem().displayMetrics.widthPixels - 288.toPx()

        item.rcImageUrl?.let { binding.hmtMenu.setIconFromUrl(it) }
        binding.hmtMenu.setTitle(item.rcTitle)
        // A null badge is shown as an empty string.
        binding.hmtMenu.setCounter(item.counterBadge.orEmpty())

        containerView.setOnClickListener { view ->
            onItemClicked.invoke(item)
        }

        // Positions 3 and 7 get no end padding
        setPaddingEnd(if (position != 3 && position != 7) width / 3 else 0)
    }

    private fun setPaddingEnd(paddingEnd: Int){
        binding.hmtMenu.setPaddingRelative(
            binding.hmtMenu.paddingStart,
            binding.hmtMenu.paddingTop,
            paddingEnd,
            binding.hmtMenu.paddingBottom
        )
    }

    companion object{
        fun create(parent: ViewGroup, onItemClicked: (HomeMenu) -> Unit) : HomeMenuViewHolder{
            return HomeMenuViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.home_menu_item_row, parent, false),
                onItemClicked
            )
        }
    }

}
