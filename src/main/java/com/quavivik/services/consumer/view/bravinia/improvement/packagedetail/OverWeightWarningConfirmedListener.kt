/*
 * When the overweight warning is confirmed, this continues the flow by calling the fragment's
 * onResumeClick.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.packagedetail

private class OverWeightWarningConfirmedListener(
    private val fragment: DropOffPackageDetailFragment
) : () -> Unit {

    override fun invoke() {
        fragment.onResumeClick()
    }
}
