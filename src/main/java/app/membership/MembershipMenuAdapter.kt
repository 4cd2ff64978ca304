/*
 * Shows membership transaction menus as cards sized so that three fit across the screen. Each card
 * has a title, an icon loaded through Glide, and a click callback that reports the card's
 * position. The count and each bind read the public menus list directly.
 */
package app.membership

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.MembershipTransactionMenu
import dimension.dpToPx
import app.ui.binding.MenuItemBinding

class MembershipMenuAdapter(
    private val context: Context,
    var menus: List<MembershipTransactionMenu>,
    private val onItemClicked: (Int) -> Unit
) : RecyclerView.Adapter<MembershipMenuAdapter.MembershipMenuViewHolder>() {

    companion object {
        private const val ITEMS_PER_VIEW = 3
        private const val THRESHOLD = 3
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MembershipMenuViewHolder {
        return MembershipMenuViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.membership_menu_item_row,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: MembershipMenuViewHolder,
        position: Int
    ) {
        holder.bind(menus[position], position)
    }

    override fun getItemCount(): Int = menus.size

    inner class MembershipMenuViewHolder(containerView: View) :
        RecyclerView.ViewHolder(containerView) {

        private val binding = MenuItemBinding.bind(containerView)

        fun bind(category: MembershipTransactionMenu, position: Int) {
            // The width comes from the whole display, not from the RecyclerView, so padding around
            // the list is only covered by the fixed side allowance.
            val screenWidth = Resources.getSystem().displayMetrics.widthPixels
            // With more than THRESHOLD menus the allowance grows to 80dp. For example, a 1080px
            // screen at density 3 gives (1080 - 240) / 3 = 280px per card.
            val side = if (menus.size > THRESHOLD) 80.dpToPx()
            else 64.dpToPx()
            val cardWidth = (screenWidth - side) / ITEMS_PER_VIEW

            binding.cardView.layoutParams.let { lp ->
                lp as RecyclerView.LayoutParams
                lp.width = cardWidth
                binding.cardView.layoutParams = lp
            }

            binding.tvMenuName.text = category.title
            loadMenuIcon(category, binding)
            // The position is captured at bind time and passed to onItemClicked unchanged.
            binding.cardView.setOnClickListener {
                onItemClicked.invoke(position)
            }
        }
    }

    private fun loadMenuIcon(
        item: MembershipTransactionMenu,
        binding: MenuItemBinding
    ) {
        // The icon is decoded as a bitmap and handed to MenuIconTarget, which places it in this
        // row's binding.
        Glide.with(context)
            .asBitmap()
            .load(item.imageUrl)
            .into(MenuIconTarget(binding))
    }
}
