/*
 * Draws one indicator view per page of a ViewPager2 adapter, stacked in a vertical LinearLayout,
 * and keeps the current page's indicator in the selected drawable. setViewPager must be called
 * once the pager has an adapter. It rebuilds the indicators and registers a page callback and an
 * adapter observer. The page callback swaps the backgrounds of the previously selected child and
 * the new one. The observer rebuilds everything when the adapter's item count no longer matches
 * the child count. Both inner classes share selectedIndex and lpViewPager with the outer view.
 */
package com.quavivik.commonandroid.stepper

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.quavivik.services.consumer.R.drawable as DrawableRes
import com.quavivik.services.consumer.R.styleable as StepperStyleables

class LPStepperCarouselBarVertical @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr){

    /**
     * Height 0 together with weight 1f in addIndicator makes the indicators split the bar's height
     * equally, unless an attribute gives a fixed size.
     */
    private var indicatorHeight = 0
    /**
     * Space under each indicator except the last one, so it only separates indicators.
     */
    private var indicatorBottomMargin = dpToPx(0f)
    /**
     * No attribute sets this; at density 2.0, (4 * 2.0 + 0.5) truncates to 8 px.
     */
    private var indicatorWidth = dpToPx(4f)
    private var selectedDrawable = DrawableRes.stepper_carousel_selected
    private var defaultDrawable = DrawableRes.stepper_carousel_default
    /**
     * Child index currently painted with selectedDrawable, or -1 when none is, so onPageSelected
     * knows whether it has a previous child to reset.
     */
    private var selectedIndex = -1
    private var clickable = true

    /**
     * Click listeners and both callbacks read this, so none of them can run before setViewPager
     * has assigned it.
     */
    lateinit var lpViewPager: ViewPager2

    /**
     * Single instances are kept so that setViewPager can unregister exactly the object it
     * registered before.
     */
    private val pageChangeCallback = PageChangeCallback()
    private val adapterDataObserver = AdapterDataObserver()

    init {
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            StepperStyleables.LPStepperCarouselBarVertical,
            0,
            0,
        )
        try {
            // Each lookup falls back to the field's current value when the attribute is absent
            // from the XML.
            indicatorHeight = ta.getDimensionPixelSize(StepperStyleables.LPStepperCarouselBarVertical_indicatorHeight, indicatorHeight)
            indicatorBottomMargin = ta.getDimensionPixelSize(StepperStyleables.LPStepperCarouselBarVertical_indicatorBottomMargin, indicatorBottomMargin)
            selectedDrawable = ta.getResourceId(StepperStyleables.LPStepperCarouselBarVertical_selectedDrawable, selectedDrawable)
            defaultDrawable = ta.getResourceId(StepperStyleables.LPStepperCarouselBarVertical_defaultDrawable, defaultDrawable)
            clickable = ta.getBoolean(StepperStyleables.LPStepperCarouselBarVertical_indicatorClickable, true)
        } finally {
            ta.recycle()
        }

        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * Registers a receiver to listen for changes made to the [ViewPager2].
     * This method must be called if you want [LPStepperCarouselBarVertical] to
     * listen to [ViewPager2] changes.
     * This method also needs to have [ViewPager2] adapter to be set first.
     *
     * @param viewPager The [ViewPager2] used to offer the page navigation.
     */
    fun setViewPager(viewPager: ViewPager2) {
        // Precondition: without an adapter there is no item count to build indicators from.
        viewPager.adapter ?: throw IllegalStateException("You have to set an adapter to the view pager before initializing the stepper carousel bar !")

        lpViewPager = viewPager
        lpViewPager.adapter?.let {
            // rebuildIndicators already paints the current item as selected, and the old index
            // refers to children that were just removed, so it is cleared.
            selectedIndex = -1
            rebuildIndicators()
            // Unregistering first keeps repeated setViewPager calls from stacking duplicate
            // callbacks on the same pager.
            lpViewPager.unregisterOnPageChangeCallback(pageChangeCallback)
            lpViewPager.registerOnPageChangeCallback(pageChangeCallback)
            // Calling onPageSelected directly records the current item in selectedIndex without
            // waiting for a page change.
            pageChangeCallback.onPageSelected(lpViewPager.currentItem)
            try {
                lpViewPager.adapter!!.unregisterAdapterDataObserver(adapterDataObserver)
            } catch (e: IllegalStateException) {
                // The observer was not registered yet.
            }
            lpViewPager.adapter!!.registerAdapterDataObserver(adapterDataObserver)
        }
    }

    private fun dpToPx(dp: Float): Int {
        val metrics = resources.displayMetrics
        val density = metrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 4 dp at density 2.625 gives
        // 10.5 + 0.5 = 11 px.
        return ((dp * density) + 0.5f).toInt()
    }

    /**
     * page is the indicator's index, and indicatorSize is the total number of indicators, used to
     * detect the last one.
     */
    private fun addIndicator(src: Int, page: Int, indicatorSize: Int) {
        val indicator = View(context)
        indicator.setBackgroundResource(src)

        if (clickable) {
            indicator.setOnClickListener {
                // Scrolls smoothly to the page, and the registered PageChangeCallback then updates
                // the backgrounds.
                lpViewPager.setCurrentItem(page, true)
            }
        }

        addView(indicator, indicatorWidth, indicatorHeight)

        val indicatorLayoutParams = indicator.layoutParams as LinearLayout.LayoutParams
        indicatorLayoutParams.weight = 1f
        // With 3 pages, pages 0 and 1 get the bottom margin and page 2 does not.
        if (page+1 != indicatorSize) {
            indicatorLayoutParams.bottomMargin = indicatorBottomMargin
        }
        indicator.layoutParams = indicatorLayoutParams
    }

    /**
     * Children are recreated from scratch, so their indices line up with adapter positions 0 until
     * count.
     */
    private fun rebuildIndicators() {
        removeAllViews()

        val count = lpViewPager.adapter?.itemCount ?: 0
        // An empty or missing adapter leaves the bar with no children.
        if (count <= 0) {
            return
        }

        val currentItem = lpViewPager.currentItem
        for (i in 0 until count) {
            if (currentItem == i) {
                addIndicator(selectedDrawable, i, count)
            } else {
                addIndicator(defaultDrawable, i, count)
            }
        }
    }

    inner class PageChangeCallback: ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // no op
        }

        /**
         * getChildAt returns null for an index outside the children, so the safe calls skip
         * positions that have no indicator.
         */
        override fun onPageSelected(position: Int) {
            if (lpViewPager.adapter == null) return

            if ((lpViewPager.adapter?.itemCount ?: 0) <= 0) {
                return
            }

            // Only the previously painted child is reset, rather than every child.
            if (selectedIndex >= 0) {
                val prevChild = getChildAt(selectedIndex)
                prevChild?.setBackgroundResource(defaultDrawable)
            }

            val selectedChild = getChildAt(position)
            selectedChild?.setBackgroundResource(selectedDrawable)

            selectedIndex = position
        }

        override fun onPageScrollStateChanged(state: Int) {
            // no op
        }

    }

    /**
     * Only onChanged is overridden, so only a full notifyDataSetChanged reaches this code. The
     * range callbacks keep RecyclerView's empty defaults.
     */
    inner class AdapterDataObserver: RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            super.onChanged()
            val count = lpViewPager.adapter?.itemCount ?: 0
            // Checks if the recreation is necessarily if the item count is the same or not
            val recreationNeeded = count != childCount
            if (recreationNeeded) {
                // An old index that is still below the new count is replaced by the pager's
                // current item. Otherwise it is cleared, and rebuildIndicators then paints the
                // current item either way.
                selectedIndex = if (selectedIndex < count) {
                    lpViewPager.currentItem
                } else {
                    -1
                }
                rebuildIndicators()
            }
        }
    }
}
