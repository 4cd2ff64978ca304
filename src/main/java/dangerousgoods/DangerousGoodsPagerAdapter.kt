/*
 * Pager adapter with two tabs: position 0 shows the not-allowed goods fragment and position 1
 * shows the allowed goods fragment, each titled from a string resource. createView inflates a
 * custom tab view and fills its title from getPageTitle, so tab labels match the page titles. Any
 * other position throws IndexOutOfBoundsException.
 */
package dangerousgoods

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.TitleBinding
import app.ui4.BasePagerAdapter
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.dangerous.allowed.DangerousGoodsAllowedFragment

class DangerousGoodsPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context
) : BasePagerAdapter(fragmentManager) {

    companion object {
        /**
         * Must match the branches in getItem and getPageTitle. Raising it without adding
         * branches makes them throw.
         */
        private const val NUM_OF_TABS = 2
    }

    /**
     * Creates a new fragment instance on every call.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> DangerousGoodsNotAllowedFragment()
            1 -> DangerousGoodsAllowedFragment()
            else -> throwInvalidPosition(position)
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            0 -> context.getString(R.string.dangerous_goods_not_allowed)
            1 -> context.getString(R.string.dangerous_goods_allowed)
            else -> throwInvalidPosition(position)
        }
    }

    override fun getCount(): Int {
        return NUM_OF_TABS
    }

    override fun createView(position: Int, root: ViewGroup): View {
        val tabView = LayoutInflater.from(context).inflate(R.layout.dangerous_goods_tab_layout_view, root, false)
        val binding: TitleBinding = TitleBinding.bind(tabView)
        binding.txtTitle.text = getPageTitle(position)
        return tabView
    }

    /**
     * Returning Nothing lets this call fill the else branch in both getItem and getPageTitle. For
     * position 2 the message reads "Tab position is 2 when the tabs count is 2".
     */
    private fun throwInvalidPosition(position: Int): Nothing {
        throw IndexOutOfBoundsException("Tab position is $position when the tabs count is $count")
    }
}
