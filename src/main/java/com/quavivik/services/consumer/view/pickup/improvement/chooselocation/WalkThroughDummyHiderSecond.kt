/*
 * Keeps only the fragment and reads its binding on each call rather than caching it.
 */
package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import android.view.View

/**
 * Second walkthrough callback; does the same as [WalkThroughDummyHider].
 */
internal class WalkThroughDummyHiderSecond(private val fragment: ChooseLocationImprovementFragment) {

  /**
   * GONE removes the cards from the layout, not just from sight, and the ViewModel flag is set
   * only after all three are hidden.
   */
  fun hideDummyDetails() {
    val binding = fragment.binding
    binding.dummySenderDetail.contentLayout.visibility = View.GONE
    binding.dummyReceiverDetail.contentLayout.visibility = View.GONE
    binding.dummyPackageDetail.contentLayout.visibility = View.GONE
    fragment.bridgeGetChooseLocationViewModel().setWalkThroughHasBeenShow()
  }
}
