/*
 * Lets menu results be observed as a function: each StatusResult list of HomeMenu given to invoke
 * goes unchanged to handleHomeMenus on the fragment.
 */
package com.quavivik.services.consumer.view.home

import com.quavivik.services.consumer.view.home.entity.HomeMenu
import app.ui3.StatusResult

class HomeMenusObserver(
    private val homeFragment: HomeFragment
) : (StatusResult<List<HomeMenu>>) -> Unit {
    fun dispatchHomeMenu(result: StatusResult<List<HomeMenu>>) {
        homeFragment.handleHomeMenus(result)
    }

    override fun invoke(p1: StatusResult<List<HomeMenu>>) {
        dispatchHomeMenu(p1)
    }
}
