package profile

import app.main.TabHolderFragment
import com.quavivik.services.consumer.R

/**
 * The PROFILE tab when logged in: the profile overview.
 */
class ProfileTabFragment : TabHolderFragment() {

    override fun getNavGraphResource(): Int = R.navigation.profile_tab_navigation
}
