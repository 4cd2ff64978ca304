/*
 * Supplies the two tabs of the top-up pager. Position 0 shows the credit fragment titled "Pulsa",
 * and position 1 shows the data-package fragment titled "Paket Data". getPageTitle and getItem
 * branch on the same position constants. createView reuses getPageTitle, so each tab label matches
 * its page title. Any other position ends in throwInvalidPosition.
 */
package app.dornelia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.ui.binding.ViewHistoryItemBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.ppob.topup.credit.PPOBCreditFragment
import com.quavivik.services.consumer.view.ppob.topup.paketdata.PaketDataFragment
import app.ui4.BasePagerAdapter

class TopUpPagerAdapter(
    fragmentManager: FragmentManager,
    private val context: Context
) : BasePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    companion object {
        const val MENU_PPOB_CREDIT = 0
        const val MENU_PAKET_DATA = 1
    }

    /**
     * This count must stay in step with the when branches below; a new tab needs a constant plus a
     * branch in both getPageTitle and getItem.
     */
    override fun getCount(): Int = 2

    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            MENU_PPOB_CREDIT -> {
                "Pulsa"
            }
            MENU_PAKET_DATA -> {
                "Paket Data"
            }
            else -> throwInvalidPosition(position)
        }
    }

    /**
     * Builds a new fragment instance on every call rather than caching one.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            MENU_PPOB_CREDIT -> {
                PPOBCreditFragment()
            }
            MENU_PAKET_DATA -> {
                PaketDataFragment()
            }
            else -> throwInvalidPosition(position)
        }
    }

    /**
     * Inflates with attachToRoot set to false, so the returned view is left for the caller to
     * attach.
     */
    override fun createView(position: Int, root: ViewGroup): View {
        val itemBinding = ViewHistoryItemBinding.bind(
            LayoutInflater.from(context).inflate(
                R.layout.balance_tab_layout_view,
                root,
                false
            )
        )

        itemBinding.txtTitle.text = getPageTitle(position)

        return itemBinding.root
    }

    /**
     * Returning Nothing lets this stand as a branch in a when of any type; for position 5 the
     * message reads "Tab position is 5 when the tabs count is 2".
     */
    private fun throwInvalidPosition(position: Int): Nothing {
        throw IndexOutOfBoundsException(
            "Tab position is $position when the tabs count is $count"
        )
    }
}
