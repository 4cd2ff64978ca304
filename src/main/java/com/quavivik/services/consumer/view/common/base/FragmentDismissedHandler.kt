/*
 * Turns a no-argument callback into a call to the finishFragment extension on the given fragment.
 */
package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.view.common.extensions.finishFragment

class FragmentDismissedHandler(
    private val fragment: BasePackageFragment<*>
) : () -> Unit {
    override fun invoke() {
        fragment.finishFragment()
    }
}
