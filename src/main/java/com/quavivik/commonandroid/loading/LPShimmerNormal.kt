/*
 * Places the normal shimmer layout inside this ConstraintLayout at construction, with the inflated
 * views attached directly as its children and no further setup.
 */
package com.quavivik.commonandroid.loading

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavivik.services.consumer.R.layout as LayoutIds

class LPShimmerNormal @JvmOverloads constructor(
    mContext: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(mContext, attrs) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.shimmer_normal, this, true)
    }
}
