package profile

import androidx.fragment.app.Fragment
import app.main.TabHolderFragment
import com.quavivik.services.consumer.view.profile.ProfileFragment

/**
 * The PROFILE tab when logged in: the profile overview.
 */
class ProfileTabFragment : TabHolderFragment() {

    override fun createContentFragment(): Fragment = ProfileFragment()
}
