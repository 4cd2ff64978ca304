/*
 * An activity for the regular pickup screen that supplies its layout and toolbar and sets up the
 * action bar with home-as-up and no title. Every touch event goes through
 * hideKeyboardOnOutsideTouch before normal dispatch. View lookups go through findCachedView, which
 * memoizes findViewById results.
 */
package com.quavivik.services.consumer.view.pickup.regular

import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity
import app.util.hideKeyboardOnOutsideTouch
import com.quavivik.services.consumer.R.id as ViewIds

class PickupRegularActivity : BaseActivity() {

    /**
     * Keyed by view id and holding only views that were found, so an id that is missing from the
     * layout is searched again on every call.
     */
    private val viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Runs before super, so it sees each event even when a child view consumes it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        hideKeyboardOnOutsideTouch(this, ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun getLayoutResource(): Int = R.layout.pickup_regular_activity

    /**
     * Returns null if the layout has no toolbar view.
     */
    override fun getToolbar(): Toolbar? = findCachedView(ViewIds.toolbar) as Toolbar?

    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
    }

    // Looks up a view by id once and keeps it for later calls
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }
}
