/*
 * Returns the same fragment it was built with on every call.
 */
package com.quavivik.services.consumer.view.home

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val thisViewModels: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = thisViewModels
}
