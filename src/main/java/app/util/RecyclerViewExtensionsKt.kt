/*
 * Returns the adapter position of the view the SnapHelper would snap to. It returns NO_POSITION
 * when there is no layout manager or no snap view.
 */
package app.util

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

fun SnapHelper.findSnapPosition(recyclerView: RecyclerView): Int {
    val lm = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(lm) ?: return RecyclerView.NO_POSITION
    return lm.getPosition(snapView)
}
