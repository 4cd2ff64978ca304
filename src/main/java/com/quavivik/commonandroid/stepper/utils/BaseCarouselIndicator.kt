/*
 * setViewPager or setViewPager2 wraps the pager in a Pager, registers page and adapter listeners
 * and calls refreshDots. After that, adapter changes rebuild the dots, selections recolour them
 * and scroll offsets reach the current PageOffsetTracker. Subclasses share the dots list and
 * pager, and do the per-dot work in createDot, updateDot and removeDot. Nothing refreshes until a
 * pager with an adapter is attached.
 */
package com.quavivik.commonandroid.stepper.utils

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.ui.PageOffsetTracker
import util.DimensionUtils
import com.quavivik.services.consumer.R.color as ColorRes

/**
 * A row of page dots that follows a pager: one dot per page, recoloured as pages are selected and
 * resized while the pager scrolls. Subclasses create, update and remove the dot views and say how
 * a scroll offset changes them.
 */
abstract class BaseCarouselIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The pages the dots stand for.
     */
    interface Pager {
        fun getCurrentItem(): Int
        /**
         * Read on every refresh; both wrappers report 0 once the adapter is gone, which removes
         * every dot.
         */
        fun getCount(): Int
        fun setCurrentItem(item: Int, smoothScroll: Boolean)
    }

    /**
     * addDots passes dots.size as each new index and removeDots passes dots.size - 1, so each
     * createDot is expected to append one view here and each removeDot to drop the last; otherwise
     * the same index repeats.
     */
    protected val dots = ArrayList<ImageView>()
    protected var pager: Pager? = null
    protected var dotsClickable: Boolean = true
    protected var dotsColor: Int = ContextCompat.getColor(context, ColorRes.gray_primary)
    protected var dotsSize: Float = DimensionUtils.dpToPx(8).toFloat()
    protected var dotsSpacing: Float = DimensionUtils.dpToPx(4).toFloat()
    /**
     * Set once from the starting dotsSize: 8 dp gives 4 dp, which rounds the dots; a later
     * dotsSize change does not update it.
     */
    protected var dotsCornerRadius: Float = dotsSize / 2
    private var pagerListener: PageOffsetTracker? = null

    abstract fun createDot(index: Int)

    abstract fun updateDot(index: Int)

    abstract fun removeDot(index: Int)

    abstract fun createPagerListener(): PageOffsetTracker

    fun setViewPager2(viewPager2: ViewPager2) {
        // The data observer below is registered on this adapter, so it must exist now.
        val adapter = viewPager2.adapter
            ?: throw IllegalStateException("The view pager needs an adapter before the indicator is attached")
        pager = object : Pager {
            override fun getCurrentItem(): Int = viewPager2.currentItem

            override fun getCount(): Int = viewPager2.adapter?.itemCount ?: 0

            override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
                viewPager2.setCurrentItem(item, smoothScroll)
            }
        }
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                pagerListener?.onPageScrolled(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                refreshDotsColors()
            }
        })
        // A page added or removed changes the number of dots.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Changed, inserted and removed ranges all rebuild; range changes and moves keep the
            // page count and are left to the base class.
            override fun onChanged() {
                refreshDots()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                refreshDots()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                refreshDots()
            }
        })
        refreshDots()
    }

    fun setViewPager(viewPager: ViewPager) {
        val adapter = viewPager.adapter
            ?: throw IllegalStateException("The view pager needs an adapter before the indicator is attached")
        pager = object : Pager {
            override fun getCurrentItem(): Int = viewPager.currentItem

            override fun getCount(): Int = viewPager.adapter?.count ?: 0

            override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
                viewPager.setCurrentItem(item, smoothScroll)
            }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                pagerListener?.onPageScrolled(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {
                refreshDotsColors()
            }
        })
        // A page added or removed changes the number of dots.
        adapter.registerDataSetObserver(object : DataSetObserver() {
            override fun onChanged() {
                refreshDots()
            }
        })
        refreshDots()
    }

    /**
     * Makes the dots match the pager's pages, then colours and sizes them for the current page.
     * Without a pager the dots stay as they are.
     */
    fun refreshDots() {
        val pager = pager ?: return
        val count = pager.getCount()
        // Example: 3 dots for 5 pages adds indexes 3 and 4; 5 dots for 2 pages removes indexes 4,
        // 3 and 2 in that order.
        if (dots.size < count) {
            addDots(count - dots.size)
        } else if (dots.size > count) {
            removeDots(dots.size - count)
        }
        refreshDotsColors()
        // Puts every dot back to dotsSize wide, undoing widths the previous tracker set.
        dots.forEach { setWidth(it, dotsSize.toInt()) }
        pagerListener = createPagerListener()
        // Replays the current page at offset 0 so the new tracker sizes the dots for a resting
        // pager; skipped with no pages, where there is no dot to size.
        if (count > 0) pagerListener?.onPageScrolled(pager.getCurrentItem(), 0f)
    }

    fun addDots(count: Int) {
        repeat(count) { createDot(dots.size) }
    }

    private fun removeDots(count: Int) {
        repeat(count) { removeDot(dots.size - 1) }
    }

    /**
     * Needs a pager once there are dots: the subclasses read its current page.
     */
    fun refreshDotsColors() {
        // Checks only that a pager is set; updateDot gets each index from 0 to dots.size - 1.
        if (pager == null) return
        for (index in dots.indices) updateDot(index)
    }

    /**
     * Precondition: the view already has layout params.
     */
    protected fun setWidth(view: View, width: Int) {
        val params = view.layoutParams
        params.width = width
        view.requestLayout()
    }

    /**
     * Example: for a list of 3, positions 0 to 2 pass, and -1 and 3 fail.
     */
    protected fun <T> isValidPosition(list: List<T>, position: Int): Boolean = position >= 0 && position < list.size
}
