/*
 * Saves the WalkThrough of each step on the fragment, overwriting the previous one, and leaves the
 * step number unused.
 */
package com.quavivik.services.consumer.view.profile

import com.quavivik.services.consumer.view.common.widget.walkthrough.WalkThrough

class ProfileTourStepAction(private val fragment: ProfileFragment): (Int, WalkThrough)->Unit {
    override fun invoke(p1: Int, p2: WalkThrough) {
        fragment.walkThrough = p2
    }
}
