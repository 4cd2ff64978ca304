/*
 * Base for fragments that pair a ViewPager with a TabLayout. initViews attaches the adapter, keeps
 * every page loaded, links the tabs, gives each tab a custom view, and then restyles the tab
 * titles and calls onPageChanged on each page selection. refreshTabs redoes the styling after the
 * adapter data changes, and setCurrentItem posts page switches to the main thread.
 */
package com.quavivik.services.consumer.view.common.base

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.format.DpConverter
import com.jakewharton.rxbinding2.support.v4.view.RxViewPager
import app.ui4.BasePagerAdapter

abstract class BasePagerFragment<T : BaseViewModel> : BaseSimpleFragment<T>() {

    /**
     * Default gap between tabs in dp; styleTabs converts it to pixels.
     */
    private val tabSpacing = 20f

    /**
     * Created once on first use, so getViewPagerAdapter returns the same adapter each time unless
     * a subclass overrides it.
     */
    private val pagerAdapter: BasePagerAdapter by lazy { createViewPagerAdapter() }

    abstract fun getViewPager(): ViewPager

    abstract fun getTabLayout(): TabLayout

    open fun updateTabAppearance(selectedIndex: Int) {
        // Only the tab at selectedIndex gets the active style; tabs that have no custom view or no
        // txtTitle are skipped.
        for (i in 0 until getTabLayout().tabCount) {
            val tab = getTabLayout().getTabAt(i)
            val customView = tab?.customView
            val styleResId = if (i == selectedIndex) {
                R.style.TextAppearance_App_Widget_Tab_Active
            }
            else {
                R.style.TextAppearance_App_Widget_Tab_Inactive
            }

            // The setTextAppearance(Int) overload exists only from API 23, so older versions use
            // the Context overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                customView?.findViewById<TextView>(R.id.txtTitle)?.setTextAppearance(styleResId)
            }
            else {
                customView?.findViewById<TextView>(R.id.txtTitle)?.setTextAppearance(requireContext(), styleResId)
            }
        }
    }

    open fun getTabSpacing(): Float = tabSpacing

    open fun getViewPagerAdapter() = pagerAdapter

    override fun initViews() {
        super.initViews()

        getViewPager().adapter = getViewPagerAdapter()
        // Keeps all pages but the current one alive; for example, 4 pages give a limit of 3.
        // ViewPager raises values below 1 to 1.
        getViewPager().offscreenPageLimit = getViewPagerAdapter().count - 1

        // setupWithViewPager rebuilds the tabs from the adapter, so styleTabs has to run after it
        // to attach the custom views.
        getTabLayout().setupWithViewPager(getViewPager())

        styleTabs()

        // pageSelections emits the current item when subscribed, so the first tab styling also
        // happens here.
        addDisposable(
            safeSubscribe(RxViewPager.pageSelections(getViewPager()), ::onPageSelected)
        )
    }

    open fun onPageSelected(selectedIndex: Int) {
        updateTabAppearance(selectedIndex)
        super.onPageChanged()
    }

    fun getPageCount(): Int =
        getViewPagerAdapter().count

    fun refreshTabs() {
        // The linked TabLayout recreates its tabs when the adapter changes, which drops the custom
        // views; styleTabs puts them back and the current page's style is applied again.
        getViewPagerAdapter().notifyDataSetChanged()

        styleTabs()
        updateTabAppearance(getViewPager().currentItem)
    }

    fun setCurrentItem(tabIndex: Int, smoothScroll: Boolean = true) {
        // The switch runs later on the main thread, not before this method returns.
        Handler(Looper.getMainLooper()).post {
            getViewPager().setCurrentItem(tabIndex, smoothScroll)
        }
    }

    abstract fun createViewPagerAdapter(): BasePagerAdapter

    open fun styleTabs() {
        for (i in 0 until getViewPagerAdapter().count) {
            val tab = getTabLayout().getTabAt(i)
            // Replaces any existing custom view with a new one from the adapter.
            tab?.customView = getViewPagerAdapter().createView(i, getTabLayout())

            val customView = tab?.customView
            // The safe cast gives null if the parent is not a LinearLayout, and that tab's margin
            // is then left alone.
            val layout = customView?.parent as? LinearLayout
            layout?.let {
                val layoutParams = layout.layoutParams as LinearLayout.LayoutParams
                // Every tab except the last gets a right margin; with 3 tabs, tabs 0 and 1 get the
                // spacing in pixels and tab 2 gets 0.
                layoutParams.rightMargin = if (i == getViewPagerAdapter().count - 1) {
                    0
                }
                else {
                    DpConverter.dpToPx(getTabSpacing(), layout.context)
                }

                layout.layoutParams = layoutParams
            }
        }
    }

    companion object
}
