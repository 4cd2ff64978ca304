/*
 * Function object that passes an Int height to the summary fragment's setRecyclerViewHeight.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.summary

// region setViewHeight
class SetViewHeightReference(private val fragment: BraviNiaSummaryFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.setRecyclerViewHeight(p1)
    }
}
// endregion
