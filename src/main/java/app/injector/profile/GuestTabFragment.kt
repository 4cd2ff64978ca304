package app.injector.profile

import app.main.TabHolderFragment
import com.quavivik.services.consumer.R

/**
 * The TRACK, PAYMENT and PROFILE tabs of a guest: the offer to log in or register.
 */
class GuestTabFragment : TabHolderFragment() {

    override fun getNavGraphResource(): Int = R.navigation.guest_tab_navigation
}
