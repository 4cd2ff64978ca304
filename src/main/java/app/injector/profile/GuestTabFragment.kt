package app.injector.profile

import androidx.fragment.app.Fragment
import app.main.TabHolderFragment
import com.quavivik.services.consumer.view.profile.notlogged.ProfileNotLoggedFragment

/**
 * The TRACK, PAYMENT and PROFILE tabs of a guest: the offer to log in or register.
 */
class GuestTabFragment : TabHolderFragment() {

    override fun createContentFragment(): Fragment = ProfileNotLoggedFragment()
}
