/*
 * A FrameLayout that inflates a layout holding a horizontal RecyclerView and drives it with an
 * IndicatorAdapter built from active and inactive drawables. Callers set the item count with
 * setQuantity and the highlighted index with setActivePosition, and both calls are forwarded to
 * the adapter.
 */
package com.quavivik.commonandroid.walkthrough.widget.indicator

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.indicator.IndicatorAdapter
import com.quavivik.services.consumer.R.drawable as DrawableRes
import com.quavivik.services.consumer.R.layout as LayoutIds
import com.quavivik.services.consumer.R.id as ViewIds

class PositionIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Used only for the first count applied in init; setQuantity does not update this field.
     */
    private var quantity = 1
    private var activeDrawable: Int = DrawableRes.active_indicator
    private var inactiveDrawable: Int = DrawableRes.inactive_indicator
    private var adapter: IndicatorAdapter? = null

    fun setActivePosition(index: Int) {
        adapter?.setSelectedIndex(index)
    }

    fun setQuantity(quantity: Int) {
        adapter?.setItemCount(quantity)
    }

    init {
        inflate(context, LayoutIds.position_indicator_view, this)

        val recyclerView = findViewById<RecyclerView>(ViewIds.indicatorList)

        adapter = IndicatorAdapter(activeDrawable, inactiveDrawable)
        // Comes after the adapter is created, otherwise the safe call would skip it. The fields
        // above are already initialized because they are declared before this init block.
        setQuantity(this.quantity)

        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.setHasFixedSize(false)
    }
}
