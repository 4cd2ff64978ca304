package util

import android.view.View
import android.widget.ImageView
import com.quavivik.services.consumer.view.common.extensions.toggleExpanded

/**
 * Shows or hides [list] and turns [toggleIcon] to match, as [toggleExpanded] does.
 */
fun toggleExpandableList(toggleIcon: ImageView, list: View) {
    toggleIcon.toggleExpanded(list)
}
