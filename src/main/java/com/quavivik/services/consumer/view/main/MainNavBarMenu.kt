/*
 * Maps each main navigation bar entry to its menu item resource id.
 */
package com.quavivik.services.consumer.view.main

import com.quavivik.services.consumer.R

enum class MainNavBarMenu(val menuRes: Int) {
    HOME(R.id.navHome),
    TRACK(R.id.navTrack),
    PAYMENT(R.id.navPayment),
    PROFILE(R.id.navAccount)
}
