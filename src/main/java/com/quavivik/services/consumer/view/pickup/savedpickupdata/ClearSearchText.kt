/*
 * Clears the activity's toolbar route search field on each motion event, whatever the event's
 * action.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

import android.view.MotionEvent

internal class ClearSearchText(
    private val activity: SearchSavedPickUpDataActivity
) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        activity.binding.toolbar.edtRouteSearch.setText("")
    }
}
