package com.quavivik.services.consumer.view.home

import androidx.fragment.app.Fragment

class HomeFragmentViewModelsDefault1(
    private val thisViewModels: Fragment
) : () -> Fragment {
    /**
     * Returns the same fragment on every call and never creates a new one.
     */
    override fun invoke(): Fragment = thisViewModels
}
