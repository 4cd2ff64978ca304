/*
 * Supplies the main screen's tab fragments to a pager, choosing each tab's fragment from its
 * position and the stored login flag.
 */
package app.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.home.viewmodel.HomeTabFragment
import app.injector.profile.GuestTabFragment
import app.payment3.OrdersTabFragment
import app.shipment.injection.ShipmentsTabFragment
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import profile.ProfileTabFragment

class MainPagerAdapter(fragmentManager: FragmentManager, private var isUserLoggedIn: Boolean) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * The page count follows the number of MainNavBarMenu entries, while getItem handles only
     * positions 0 to 3 and throws for any other position.
     */
    override fun getCount(): Int = MainNavBarMenu.values().size

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> HomeTabFragment()
            // Positions 1 to 3 fall back to GuestTabFragment when logged out; for example,
            // position 2 gives GuestTabFragment when the flag is false and OrdersTabFragment when
            // it is true.
            1 ->
                if (isUserLoggedIn) {
                    ShipmentsTabFragment()
                } else {
                    GuestTabFragment()
                }
            2 ->
                if (isUserLoggedIn) {
                    OrdersTabFragment()
                } else {
                    GuestTabFragment()
                }
            3 ->
                if (isUserLoggedIn) {
                    ProfileTabFragment()
                } else {
                    GuestTabFragment()
                }
            else -> throw IndexOutOfBoundsException()
        }
    }

    /**
     * Only updates the flag, so the change shows in fragments built by later getItem calls.
     */
    fun setUserLoggedIn(isLoggedIn: Boolean) {
        this.isUserLoggedIn = isLoggedIn
    }

    companion object {
        /**
         * Passed as the behavior argument to the superclass constructor.
         */
        const val BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1
    }
}
