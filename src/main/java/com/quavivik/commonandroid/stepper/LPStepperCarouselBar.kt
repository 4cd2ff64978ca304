/*
 * Shows one bar segment per ViewPager2 page in a horizontal row, with the current page's segment
 * drawn using the selected drawable. setViewPager needs a pager that already has an adapter; it
 * builds the segments and registers two listeners. A page callback swaps drawables as the
 * selection moves, and an adapter observer rebuilds the row when the item count changes.
 * selectedIndex records which child holds the selected drawable, or -1 for none, so the callback
 * can reset the old segment.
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

class LPStepperCarouselBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is passed as the width argument of addView in addDot; it stays 0, so segments take
     * their width from layout weight.
     */
    private var addIndex = 0
    private var dotMargin = dpToPx(3.0f)
    private var dotSize = dpToPx(4.0f)
    private var selectedDrawableId = DrawableRes.stepper_bar_selected
    private var unselectedDrawableId = DrawableRes.stepper_bar_unselected
    private var selectedIndex = -1
    private var dotsClickable = true

    private inner class DotsAdapterObserver : RecyclerView.AdapterDataObserver() {
        /**
         * Only a change in item count rebuilds the row; when the count already matches the child
         * count, the segments are left as they are.
         */
        override fun onChanged() {
            super.onChanged()
            val itemCount = lpViewPager.adapter?.itemCount ?: 0
            val childCount = childCount
            if (itemCount == childCount) {
                return
            }
            // Keep the current selection only while it is still within the new item count
            selectedIndex = if (selectedIndex < itemCount) lpViewPager.currentItem else -1
            // With selectedIndex 4 and the list shrinking to 3 items, it becomes -1, so
            // onPageSelected will not try to reset a child that no longer exists.
            refreshDots()
        }

        /**
         * Insertions and removals go through onChanged; other notifications are not overridden and
         * leave the row unchanged.
         */
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            onChanged()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            onChanged()
        }
    }

    private inner class DotsPageListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
        }

        /**
         * With no adapter items nothing changes and selectedIndex keeps its value.
         */
        override fun onPageSelected(position: Int) {
            if (lpViewPager.adapter != null &&
                (lpViewPager.adapter?.itemCount ?: 0) > 0) {
                if (selectedIndex >= 0) {
                    getChildAt(selectedIndex)?.setBackgroundResource(unselectedDrawableId)
                }
                getChildAt(position)?.setBackgroundResource(selectedDrawableId)
                selectedIndex = position
            }
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, StepperStyleables.LPStepperCarouselBar, 0, 0)
        try {
            dotSize = typedArray.getDimensionPixelSize(StepperStyleables.LPStepperCarouselBar_dotSize, dotSize)
            dotMargin = typedArray.getDimensionPixelSize(StepperStyleables.LPStepperCarouselBar_dotMargin, dotMargin)
            selectedDrawableId =
                typedArray.getResourceId(StepperStyleables.LPStepperCarouselBar_selectedDrawable, selectedDrawableId)
            unselectedDrawableId =
                typedArray.getResourceId(StepperStyleables.LPStepperCarouselBar_unselectedDrawable, unselectedDrawableId)
            dotsClickable = typedArray.getBoolean(StepperStyleables.LPStepperCarouselBar_dotsClickable, dotsClickable)
        } finally {
            typedArray.recycle()
        }
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Kotlin runs initializers in declaration order, so these are created after the init block
     * above and init must not use them.
     */
    private val pageChangeListener = DotsPageListener()
    private val adapterObserver = DotsAdapterObserver()
    private var observedAdapter: RecyclerView.Adapter<*>? = null
    lateinit var lpViewPager: ViewPager2

    private fun onDotClick(index: Int, view: View) {
        lpViewPager.setCurrentItem(index, true)
    }

    /**
     * Rounds to the nearest pixel: 3dp at density 1.5 is 4.5 + 0.5, which truncates to 5.
     */
    fun dpToPx(dp: Float): Int {
        val density = getResources().displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }

    fun addDot(drawableId: Int, index: Int) {
        val view = View(getContext())
        view.setBackgroundResource(drawableId)
        if (dotsClickable) {
            view.setOnClickListener { view1: View ->
                onDotClick(
                    index,
                    view1
                )
            }
        }
        // This overload takes width and height, so addIndex supplies width 0 and dotSize the
        // height; with weight 1 below, all segments split the row evenly.
        this.addView(view, addIndex, dotSize)
        val params = (view.layoutParams as LayoutParams)
        params.weight = 1.0f
        params.rightMargin = dotMargin
        params.leftMargin = dotMargin
        view.layoutParams = params
    }

    fun setViewPager(viewPager: ViewPager2) {
        if (viewPager.getAdapter() == null) {
            throw IllegalStateException(
                "You have to set an adapter to the view pager before initializing the stepper carousel bar !"
            )
        }
        // Switching pagers detaches the callback from the old pager so it no longer drives this
        // bar.
        if (::lpViewPager.isInitialized && lpViewPager !== viewPager) {
            lpViewPager.unregisterOnPageChangeCallback(pageChangeListener)
        }
        this.lpViewPager = viewPager
        if (lpViewPager.adapter != null) {
            // Resetting this before the rebuild leaves the onPageSelected call below with no stale
            // segment to clear.
            selectedIndex = -1
            refreshDots()
            // Unregistering first keeps the callback from being added twice when the same pager is
            // set again.
            lpViewPager.unregisterOnPageChangeCallback(pageChangeListener)
            lpViewPager.registerOnPageChangeCallback(pageChangeListener)
            // Marks the current page straight away instead of waiting for the next page change.
            pageChangeListener.onPageSelected(lpViewPager.currentItem)
            // The observer moves to the new pager's adapter, leaving the previous adapter
            // unobserved.
            observedAdapter?.unregisterAdapterDataObserver(adapterObserver)
            observedAdapter = lpViewPager.adapter
            lpViewPager.adapter!!.registerAdapterDataObserver(adapterObserver)
        }
    }

    /**
     * Rebuilds every segment from scratch and leaves selectedIndex untouched, so callers reset it
     * when the selection may be stale.
     */
    fun refreshDots() {
        this.removeAllViews()
        val numDots = lpViewPager.adapter?.itemCount ?: 0
        if (numDots <= 0) {
            return
        }
        val pos = lpViewPager.currentItem
        for (i in 0..<numDots) {
            if (pos == i) {
                addDot(selectedDrawableId, i)
            } else {
                addDot(unselectedDrawableId, i)
            }
        }
    }
}
