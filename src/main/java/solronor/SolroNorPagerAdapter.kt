/*
 * Runs a two-tab pager: position 0 shows WaitingToBeProcessedFormFragment and position 1 shows
 * WaitingToBeFilledFormFragment. Each tab's custom view is inflated from a layout, and its title
 * comes from getPageTitle. Any other position throws through invalid, so getCount, getPageTitle
 * and getItem must change together.
 */
package solronor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.RelativeTitleBinding
import app.ui4.BasePagerAdapter
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.shipment.form.WaitingToBeFilledFormFragment
import com.quavivik.services.consumer.view.shipment.form.WaitingToBeProcessedFormFragment

class SolroNorPagerAdapter(
    fragmentManager: FragmentManager,
    val context: Context
) : BasePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            // Titles are read from string resources through the held context on every call.
            0 -> context.getString(R.string.shipment_sub_category_form_pager_1)
            1 -> context.getString(R.string.shipment_sub_category_form_pager_2)
            else -> invalid(position)
        }
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> WaitingToBeProcessedFormFragment()
            1 -> WaitingToBeFilledFormFragment()
            else -> invalid(position)
        }
    }

    override fun getCount(): Int {
        // Must match the branches in getItem and getPageTitle; raising it without adding branches
        // makes invalid throw for the new tabs.
        return 2
    }

    override fun createView(position: Int, root: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.notification_tab_layout_view, root, false)
        val binding = RelativeTitleBinding.bind(view)

        binding.txtTitle.text = getPageTitle(position)

        return binding.root
    }

    /**
     * Returns Nothing, so it fits a when branch of any result type; for example, position 2 throws
     * "Tab position is 2 when the tabs count is 2".
     */
    fun invalid(position: Int): Nothing {
        throw IndexOutOfBoundsException("Tab position is $position when the tabs count is ${getCount()}")
    }
}
