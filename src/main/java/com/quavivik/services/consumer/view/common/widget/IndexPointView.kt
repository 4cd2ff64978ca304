/*
 * A horizontal row that reads one resource id from its XML attributes when it is built.
 * `resourceId` is -1 when the attribute is absent and 0 before `init` runs.
 */
package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.LinearLayout
import com.quavivik.services.consumer.R.styleable as AutoSerialNumberStyleable

class IndexPointView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    val attributes: TypedArray
    var resourceId: Int = 0

    init {
        orientation = HORIZONTAL
        attributes = context.theme.obtainStyledAttributes(attrs, AutoSerialNumberStyleable.IndexPointView, 0, 0)
        resourceId = attributes.getResourceId(0, -1)
        attributes.recycle()
    }
}
