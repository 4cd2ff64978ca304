/*
 * A tabbed pager base built on BottomSheetBaseFragment. When onContentReady fires, it attaches a
 * lazily created adapter to the subclass's ViewPager and links the TabLayout to it. It then swaps
 * each tab for a custom view from the adapter and spaces the tabs apart. Each time the selected
 * page changes, it restyles the tab titles. Subclasses supply the adapter, the tab layout and the
 * pager.
 */
package com.quavivik.services.consumer.view.common.base

import android.os.Build
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.jakewharton.rxbinding2.support.v4.view.RxViewPager
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.format.DpConverter
import app.ui4.BasePagerAdapter
import sheet.BottomSheetBaseFragment

abstract class BaseSheetPagerDialogFragment : BottomSheetBaseFragment() {

    protected abstract fun createViewPagerAdapter(): BasePagerAdapter

    /**
     * A value in dp, converted to pixels separately for each tab.
     */
    private val tabSpacing = 20F

    open fun getTabSpacing(): Float {
        return tabSpacing
    }

    protected abstract fun getTabLayout(): TabLayout

    protected abstract fun getViewPager(): ViewPager

    open val viewPagerAdapter: BasePagerAdapter by lazy {
        createViewPagerAdapter()
    }

    override fun onContentReady() {
        super.onContentReady()

        getViewPager().adapter = viewPagerAdapter
        // count - 1 keeps every page alive: with 3 pages the limit is 2. With a single page the
        // result is 0, which ViewPager raises to its minimum of 1.
        getViewPager().offscreenPageLimit = viewPagerAdapter.count - 1

        // setupWithViewPager rebuilds the tabs from the adapter, so custom views must be applied
        // after it, as applyTabMargins does next.
        getTabLayout().setupWithViewPager(getViewPager())

        applyTabMargins()

        // pageSelections emits the current item when subscribed, so the titles are styled right
        // away, not just on the first swipe.
        RxViewPager.pageSelections(getViewPager()).safeSubscribe(::onPageSelected).addDisposable()
    }

    open fun applyTabMargins() {
        val tabLayout = getTabLayout()
        val viewPagerAdapter = viewPagerAdapter
        repeat(viewPagerAdapter.count) { index ->
            val tab = tabLayout.getTabAt(index)

            tab?.customView = viewPagerAdapter.createView(index, tabLayout)

            // The margin step is skipped for any tab whose custom view's parent is not a
            // LinearLayout.
            val tabContainer = tab?.customView?.parent as? LinearLayout

            tabContainer?.let {
                val tabLP = it.layoutParams as LinearLayout.LayoutParams
                // Spacing goes only between tabs: with 3 tabs at 20dp the right margins are 20dp,
                // 20dp and 0.
                val horizontalTabMargin = if (index == viewPagerAdapter.count - 1) {
                    0
                } else {
                    DpConverter.dpToPx(getTabSpacing(), it.context)
                }

                tabLP.rightMargin = horizontalTabMargin

                // The params are assigned back so the new margin takes effect in the next layout
                // pass.
                it.layoutParams = tabLP
            }
        }
    }

    open fun updateTabStyles(selectedIndex: Int) {
        repeat(getTabLayout().tabCount) {
            val tabView = getTabLayout().getTabAt(it)?.customView
            val textAppearanceId = if (it == selectedIndex) {
                R.style.TextAppearance_App_Widget_Tab_Active
            } else {
                R.style.TextAppearance_App_Widget_Tab_Inactive
            }

            // setTextAppearance(int) exists from API 23; older versions need the overload that
            // takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A tab with no txtTitle view is left unstyled.
                tabView?.findViewById<TextView?>(R.id.txtTitle)?.setTextAppearance(textAppearanceId)
            } else {
                tabView?.findViewById<TextView?>(R.id.txtTitle)?.setTextAppearance(requireContext(), textAppearanceId)
            }
        }
    }

    open fun onPageSelected(selectedIndex: Int) {
        updateTabStyles(selectedIndex)
    }

    companion object
}
