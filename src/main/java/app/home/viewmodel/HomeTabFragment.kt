package app.home.viewmodel

import app.main.TabHolderFragment
import com.quavivik.services.consumer.R

/**
 * The HOME tab, for everyone: the home screen.
 */
class HomeTabFragment : TabHolderFragment() {

    override fun getNavGraphResource(): Int = R.navigation.home_tab_navigation
}
