/*
 * Hosts shipment subcategory pages in a tabbed ViewPager with a search field that feeds the
 * activity-scoped ShipmentPagerViewModel, which the pages share through the activity. During view
 * setup it can jump to a page index passed in the activity intent, and it wires search submission,
 * the clear icon and the plus button. Changing page or resuming clears both the search text and
 * the view model's query, so every page starts unfiltered. onCreate injects mixpanelTracker and
 * onCreateView assigns binding; both must run before any other member reads those lateinit
 * properties.
 */
package com.quavivik.services.consumer.view.shipment.form

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.viewpager.widget.ViewPager
import analytics3.GenericTrackingEvent
import app.analytics4.MixpanelTracker
import app.format.TextSpanHelper
import app.shipment.injection.ShipmentPagerViewModelFactory
import app.ui.binding.SubcategoryFormBinding
import com.jakewharton.rxbinding2.widget.RxTextView
import app.ui4.BasePagerAdapter
import app.ui4.ViewBindingProvider
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BasePagerFragment
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementActivity
import com.quavivik.services.consumer.view.shipment.pager.ShipmentPagerViewModel
import javax.inject.Inject
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.view.RxView as RxViewHelper
import solronor.SolroNorPagerAdapter

class SubCategoryFormFragment : BasePagerFragment<ShipmentPagerViewModel>(),
    ViewBindingProvider<SubcategoryFormBinding> {

    val initialTabPosition: Int
        get() = EMPTY_POSITION

    override fun createViewModel(): ShipmentPagerViewModel {
        // Scoped to the activity, so every fragment using the same factory there gets one shared
        // instance rather than its own.
        return activityViewModels<ShipmentPagerViewModel> {
            ShipmentPagerViewModelFactory()
        }.value
    }

    override fun initViews() {
        super.initViews()
        if (requireActivity().intent.hasExtra("category_form_current_sub_item")) {
            val activity = requireActivity()
            // The extra is read only after hasExtra confirms it, so the 0 default never chooses
            // the page.
            val currItem = activity.intent.getIntExtra("category_form_current_sub_item", 0)
            // Clamps the requested index into the adapter's range, e.g. a stored 5 with 3 pages
            // opens page 2.
            val safePosition = currItem.coerceIn(0, getPageCount() - 1)
            // Removing the extra makes the jump happen once, so a later initViews with the same
            // activity intent keeps the current page.
            activity.intent.removeExtra("category_form_current_sub_item")
            getViewPager().setCurrentItem(safePosition, false)
        }

        binding.apply {
            // Returning true consumes the search action; any other IME action returns false and
            // falls through to default handling.
            edtSearchShipment.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard()
                    searchShipment(edtSearchShipment.text.toString())
                    return@setOnEditorActionListener true
                }
                false
            }

            // setFilters replaces any filters already on the field, leaving only this length cap.
            edtSearchShipment.filters = arrayOf(
                InputFilter.LengthFilter(requireContext().resources.getInteger(R.integer.max_stt_length))
            )

            setSearchIcon(edtSearchShipment)

            // skipInitialValue ignores the text present at subscription; afterwards the clear icon
            // shows only while the query is non-blank.
            RxTextView.textChanges(edtSearchShipment)
                .skipInitialValue()
                .safeSubscribe { query -> setClearButtonVisible(edtSearchShipment, !query.isNullOrBlank()) }
                .addToDisposables()

            // A tap released on the end (clear) icon empties the search
            RxViewHelper.touches(edtSearchShipment) { TextSpanHelper.isTouchOnEndDrawable(edtSearchShipment, it) }
                .filter { it.action == MotionEvent.ACTION_UP }
                .safeSubscribe {
                    // Emptying the text also fires the textChanges stream above, which removes the
                    // clear icon.
                    edtSearchShipment.setText("")
                    if (edtSearchShipment.hasFocus()) edtSearchShipment.clearFocus()
                    searchShipment("")
                    hideKeyboard()
                }
                .addToDisposables()

            clPlusButton.setOnClickListener { openCreateConsigneeForm() }
        }
    }

    override fun createViewPagerAdapter(): BasePagerAdapter {
        return SolroNorPagerAdapter(childFragmentManager, requireContext())
    }

    override fun getViewPager(): ViewPager {
        return binding.vpSubCategory
    }

    override fun getTabLayout(): TabLayout {
        return binding.tlSubcategory
    }

    /**
     * Selecting a page resets the search, then restyles every tab title: all at 12sp, the selected
     * one blue3 and the rest shades5.
     */
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        binding.edtSearchShipment.setText("")
        viewModel.resetSearchQuery()
        getViewPager().requestLayout()
        with(getTabLayout()) {
            for (i in 0 until tabCount) {
                // Tabs without a custom view, or whose view lacks txtTitle, are left unstyled.
                getTabAt(i)?.customView?.let {
                    val box = it.findViewById<TextView>(R.id.txtTitle)
                    box?.let { txtTitle ->
                        txtTitle.setTextSize(12f)
                        if (i == position) {
                            txtTitle.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    R.color.blue3
                                )
                            )
                        } else {
                            txtTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.shades5))
                        }
                    }
                }
            }
        }
    }

    override fun handleNotification(remoteMessage: RemoteMessage) {}

    override lateinit var binding: SubcategoryFormBinding

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflateBinding assigns binding as a side effect, so rootView and binding.root are the
        // same view.
        rootView = inflateBinding(inflater, container).root
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen always drops any earlier search.
        binding.edtSearchShipment.setText("")
        viewModel.resetSearchQuery()
        mixpanelTracker.trackAnalyticsEvent(GenericTrackingEvent("sub_category_form_page"))
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SubcategoryFormBinding {
        return SubcategoryFormBinding.inflate(inflater, container, false).also { binding = it }
    }

    private fun openCreateConsigneeForm() {
        // The extra's key and value are the same string.
        startActivity(
            Intent(requireContext(), BraviNiaImprovementActivity::class.java)
                .putExtra("CREATE_CONSIGNEE_FORM", "CREATE_CONSIGNEE_FORM")
        )
    }

    private fun setClearButtonVisible(textView: TextView, isVisible: Boolean) {
        // A null end drawable removes the clear icon entirely.
        val endDrawable = if (isVisible) {
            ContextCompat.getDrawable(requireContext(), R.drawable.ics_f_close_circle)
        } else {
            null
        }
        TextSpanHelper.setRightDrawable(textView, endDrawable)
    }

    private fun setSearchIcon(textView: TextView) {
        TextSpanHelper.setLeftDrawable(
            textView, ContextCompat.getDrawable(requireContext(), R.drawable.ics_o_search_20)
        )
    }

    private fun searchShipment(query: String) {
        viewModel.searchByQuery(query)
    }

    companion object {
        const val EMPTY_POSITION = -1
    }
}
