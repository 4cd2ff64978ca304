package app.home.viewmodel

import androidx.fragment.app.Fragment
import app.main.TabHolderFragment
import com.quavivik.services.consumer.view.home.HomeFragment

/**
 * The HOME tab, for everyone: the home screen.
 */
class HomeTabFragment : TabHolderFragment() {

    override fun createContentFragment(): Fragment = HomeFragment()
}
