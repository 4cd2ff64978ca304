/*
 * Lets the user pick a shipment category and hands the choice back to the host activity as its
 * result. The view model loads a paged category list and a saved history; LiveData observers turn
 * load results into the list, an empty state or an error page. When the host is a
 * CategoryPackageActivity, its toolbar search field drives a debounced keyword search, and the
 * searchKeyword field decides whether paging and result handling work on search results or on the
 * full list. A picked category may first pass through a commodity info dialog, then is saved to
 * history, set as RESULT_OK and the activity finishes.
 */
package com.quavivik.services.consumer.view.pickup.category

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.CommodityInfo
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.extensions.containsListTags
import com.quavivik.services.consumer.view.common.extensions.formattedFaqList
import com.quavivik.services.consumer.view.common.extensions.textAfterListEnd
import com.quavivik.services.consumer.view.common.extensions.textBeforeListTags
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.dangerous.DangerousGoodsActivity
import app.ui3.StatusResult
import app.ui3.TextChangesFactory
import app.ui.binding.CategoryPackageBinding
import app.util.orZero
import app.util.observeLiveData as observeData
import app.ongoing.CategoryPackageViewModelFactory
import app.ongoing.ShipmentCategoryAdapter
import app.format.TextSpanHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class CategoryPackageFragment : BaseSimpleFragment<CategoryPackageViewModel>(),
    ViewBindingProvider<CategoryPackageBinding> {

    /**
     * Empty means full-list mode and non-empty means search mode, both for the scroll listener's
     * paging and for showCategoryResult. resetCategoryList clears it even while the field still
     * shows a one- or two-character keyword.
     */
    private var searchKeyword: String = ""

    override lateinit var binding: CategoryPackageBinding

    /**
     * Main list, shared by the full category list and by search results; a tap goes through
     * handleCategorySelected like every other selection path.
     */
    private var listCategoryPackageAdapter: ShipmentCategoryAdapter = ShipmentCategoryAdapter(
        onCategorySelected = ::handleCategorySelected
    )

    /**
     * History list; deleting one entry passes its id to the view model, while clearing all history
     * passes null in onClearHistoryClicked.
     */
    private var shipmentCategoryHistoryAdapter: ShipmentCategoryAdapter = ShipmentCategoryAdapter(
        onCategorySelected = ::handleCategorySelected,
        onCategoryDeleted = { shipmentCategory ->
            viewModel.deleteShipmentCategoryHistory(shipmentCategory.shipmentCategoryId)
        },
        isHistoryType = true
    )

    /**
     * Read from the launching activity's intent on first access and cached after that; it is null
     * when there is no activity or no such extra. Its otherCommodities are carried into the
     * "other" category and the dialog.
     */
    private val initiateCategory: ShipmentCategoryItem? by lazy {
        activity?.intent?.getParcelableExtra("args_initiate_category")
    }

    companion object

    /**
     * Acts only when the host is CategoryPackageActivity. The left search icon is always set,
     * while the right close icon is set only when show is true and removed with null otherwise.
     * isSearchFieldTouched detects taps on that close icon.
     */
    fun updateSearchIcon(show: Boolean) {
        when (val activity = activity) {
            is CategoryPackageActivity -> {
                // Set left icon
                TextSpanHelper.setLeftDrawable(
                    activity.binding.toolbarSection.edtCategorySearch,
                    androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.ics_o_search)
                )

                // Set right icon based on show
                TextSpanHelper.setRightDrawable(
                    activity.binding.toolbarSection.edtCategorySearch,
                    if (show) {
                        androidx.core.content.ContextCompat.getDrawable(requireContext(), R.drawable.ics_f_close_circle)
                    } else {
                        null
                    }
                )
            }
        }
    }

    /**
     * The base error handling runs first, then the generic page error handling for the same view
     * and throwable.
     */
    override fun showError(view: View?, throwable: Throwable) {
        super.showError(view, throwable)
        handleGenericPageError(view, throwable, "")
    }

    /**
     * Both observers are bound to the view lifecycle, so updates stop once the fragment's view is
     * destroyed.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        viewModel.resultStatusLiveData.observeData(viewLifecycleOwner, ::handleShipmentCategory)
        viewModel.shipmentCategoryHistoryLiveData.observeData(
            viewLifecycleOwner,
            ::handleShipmentCategoryHistory
        )
    }

    override fun initViews() {
        super.initViews()
        binding.txtCategoryInfo.apply {
            // Needed so the clickable span built below receives taps and opens the dangerous goods
            // screen.
            movementMethod = LinkMovementMethod.getInstance()
            text = TextSpanHelper.buildSpannableText(
                context = context,
                fullString = getString(R.string.category_package_info),
                listSpanString = listOf(
                    mapOf(
                        "SPAN_STRING" to getString(R.string.disini),
                        "SPAN_COLOR" to R.color.interpack7,
                        "SPAN_ONCLICK" to {
                            startActivity(Intent(context, DangerousGoodsActivity::class.java))
                        },
                        "SPAN_FACE" to R.font.montserrat_bold
                    )
                )
            )
        }

        binding.rvCategoryPackage.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = listCategoryPackageAdapter
        }
        binding.rvHistoryCategoryPackage.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = shipmentCategoryHistoryAdapter
        }

        binding.btnInputManual.setOnClickListener(::onSelectOtherClicked)
        // Pages in more items once the list can no longer scroll down. In search mode with more
        // results, searchPage goes from 1 to 2 and search runs again with the same keyword. In
        // full-list mode, page is advanced and search is called with the empty keyword.
        binding.rvCategoryPackage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (!recyclerView.canScrollVertically(1)) {
                    val shouldLoadMore = if (searchKeyword.isNotEmpty()) {
                        viewModel.hasMoreSearchResults
                    } else {
                        viewModel.hasMoreCategories
                    }
                    if (shouldLoadMore) {
                        if (searchKeyword.isNotEmpty()) {
                            viewModel.searchPage++
                        } else {
                            viewModel.page++
                        }
                        viewModel.search(searchKeyword)
                    }
                }
            }
        })
        binding.txtDeleteHistory.setOnClickListener(::onClearHistoryClicked)
        // The search field lives in the activity's toolbar, so all search wiring is skipped under
        // any other host.
        when (val activity = activity) {
            is CategoryPackageActivity -> {
                activity.binding.toolbarSection.txtErrorMessage.text = activity.getString(
                    R.string.search_saved_pickup_data_keyword_too_short_message
                )

                // onSearchTextChanged runs on every change, so searchKeyword already holds the new
                // text when the search result comes back and showCategoryResult reads it. The search
                // itself runs once typing has paused for a second, on the text left then.
                TextChangesFactory.textChanges(activity.binding.toolbarSection.edtCategorySearch)
                    .doOnNext {
                        // doOnNext runs before debounce, so the close icon, the short-keyword
                        // error and the history section update on every keystroke. debounce emits
                        // on RxJava's computation scheduler, which is why the result is moved to
                        // the main thread before searchCategory touches views.
                        onSearchTextChanged(activity, it)
                    }
                    .debounce(1, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext(::onSearchTextSubmitted)
                    .subscribe()

                // RxBinding emits, and consumes, only touches on the end drawable, and ACTION_UP
                // keeps it to one clear per tap. setText("") also feeds the text stream, which
                // hides the icon and later runs searchCategory("").
                addDisposable(
                    safeSubscribe(
                        com.jakewharton.rxbinding2.view.RxView.touches(activity.binding.toolbarSection.edtCategorySearch) {
                            isSearchFieldTouched(activity, it)
                        }
                            .filter(::isActionUp)
                    ) {
                        searchKeyword = ""
                        activity.binding.toolbarSection.edtCategorySearch.setText("")
                        resetCategoryList()
                    }
                )

                // Only gaining focus can show the history; losing focus leaves the section as it
                // is.
                activity.binding.toolbarSection.edtCategorySearch.setOnFocusChangeListener { view, hasFocus ->
                    onSearchFocusChanged(activity, view, hasFocus)
                }
            }
        }
    }

    /**
     * Keywords under three characters never reach the view model: "ba" restores the full list,
     * while "bag" starts a search.
     */
    fun searchCategory(keyword: String) {
        if (keyword.length >= 3) {
            viewModel.search(keyword)
        } else {
            resetCategoryList()
        }
    }

    override fun getContentView(): View = binding.pageContentView

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getLoadingView(): View = binding.pageLoadingView

    /**
     * The layout is inflated through the binding in onCreateView, not from this id.
     */
    override fun getLayoutId(): Int = -1

    override fun createViewModel(): CategoryPackageViewModel {
        val factory = CategoryPackageViewModelFactory()
        return ViewModelProvider(this, factory).get(CategoryPackageViewModel::class.java)
    }

    /**
     * Hides the info text together with the list, so only the empty message stays on the page.
     */
    fun showEmptyState() {
        binding.llEmptyResult.isVisible = true
        binding.llCategoryInfo.isVisible = false
        binding.rvCategoryPackage.isVisible = false
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showCategoryResult() {
        binding.llEmptyResult.isVisible = false
        binding.llCategoryInfo.isVisible = true
        binding.rvCategoryPackage.isVisible = true

        if (searchKeyword.isNotEmpty()) {
            listCategoryPackageAdapter.updateData(
                data = viewModel.searchItems,
                isClearAllData = viewModel.searchPage == 1,
                initiateCategory = initiateCategory
            )
        } else {
            resetCategoryList()
        }
    }

    private fun resetCategoryList() {
        binding.llEmptyResult.isVisible = false
        binding.llCategoryInfo.isVisible = true
        binding.rvCategoryPackage.isVisible = true
        // The view model keyword is cleared so it no longer holds a search term, and so is
        // searchKeyword, so that the scroll listener pages the full list and not a too-short
        // search. The full list always replaces what was shown.
        viewModel.keyword = ""
        searchKeyword = ""
        listCategoryPackageAdapter.updateData(
            data = viewModel.categoryItems,
            isClearAllData = true,
            initiateCategory = initiateCategory
        )
    }

    /**
     * Goes down the same path as a tapped item, so a commodity info dialog appears if the view
     * model has info for this id.
     */
    private fun selectOtherCategory() {
        val otherCategory = ShipmentCategoryItem(
            shipmentCategoryId = 12,
            shipmentCategoryName = "Lainnya",
            commodityName = "",
            otherCommodities = initiateCategory?.otherCommodities.orEmpty()
        )
        handleCategorySelected(otherCategory)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun returnSelectedCategory(
        shipmentCategory: ShipmentCategoryItem
    ) {
        viewModel.saveShipmentCategoryHistory(shipmentCategory)
        val intent = Intent().putExtra(
            "key_current_category",
            shipmentCategory
        )
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    private fun showCommodityInfoDialog(
        commodityInfo: CommodityInfo,
        shipmentCategory: ShipmentCategoryItem
    ) {
        // Descriptions with list tags are split into header, list and footer text. The dialog then
        // cannot be cancelled, and it shows an input field when any commodity id equals 12. Either
        // way, confirming returns the category with the otherCommodities the dialog passes back.
        if (commodityInfo.description.containsListTags()) {
            showDialog(
                "COMMODITY_INFO_DIALOG",
                BottomConfirmationV3DialogFragment.newInstance(
                    title = commodityInfo.title,
                    message = commodityInfo.description,
                    imageUrl = commodityInfo.imageUrl,
                    positiveButtonText = getString(R.string.withdraw_balance_dialog_positive_button),
                    onPositiveButtonClick = { otherCommodities ->
                        dismiss()
                        returnSelectedCategory(shipmentCategory.copy(otherCommodities = otherCommodities))
                    },
                    headerMessage = commodityInfo.description.textBeforeListTags(),
                    contentList = commodityInfo.description.formattedFaqList(),
                    footerMessage = commodityInfo.description.textAfterListEnd(),
                    isUseInputField = commodityInfo.commodityId.any { it.toLong() == 12L },
                    keyBoardVisibilityLiveData = viewModel.loadingLiveData,
                    otherCommodities = initiateCategory?.otherCommodities
                ).apply { isCancelable = false }
            )
        } else {
            // Plain descriptions show as a single message with the dialog's default cancel
            // behaviour.
            showDialog(
                "COMMODITY_INFO_DIALOG",
                BottomConfirmationV3DialogFragment.newInstance(
                    title = commodityInfo.title,
                    message = commodityInfo.description,
                    imageUrl = commodityInfo.imageUrl,
                    positiveButtonText = getString(R.string.withdraw_balance_dialog_positive_button),
                    onPositiveButtonClick = { otherCommodities ->
                        dismiss()
                        returnSelectedCategory(shipmentCategory.copy(otherCommodities = otherCommodities))
                    }
                )
            )
        }
    }

    /**
     * Shown only while focused, below three characters and with saved history. For example, two
     * characters with history show it, and a third character hides it.
     */
    fun updateHistoryVisibility(hasFocus: Boolean, textLength: Int) {
        if (hasFocus &&
            textLength < 3 &&
            !viewModel.shipmentCategoryHistoryLiveData.value.isNullOrEmpty()
        ) {
            binding.clHistorySection.isVisible = true
        } else {
            binding.clHistorySection.isVisible = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding assigns binding as a side effect, so binding is usable only from here on.
        // The view is not attached to the container; the fragment manager attaches it.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CategoryPackageBinding {
        binding = CategoryPackageBinding.inflate(inflater, container, false)

        return binding
    }

    /**
     * An empty result gives the empty state, and any other error goes to the base handler. An
     * error status without an error, and any other status, changes nothing.
     */
    private fun handleShipmentCategory(resource: StatusResult<Unit>) {
        when (resource.status) {
            Status.SUCCESS -> {
                showCategoryResult()
            }
            Status.ERROR -> {
                resource.error?.let { error ->
                    when (error) {
                        is EmptyListException -> showEmptyState()
                        else -> handleThrowable(error)
                    }
                }
            }
            else -> {}
        }
    }

    private fun handleShipmentCategoryHistory(data: List<ShipmentCategoryItem>) {
        if (data.isEmpty()) {
            binding.clHistorySection.isVisible = false
        } else {
            // The data replaces the history list, but showing the section is left to
            // updateHistoryVisibility.
            shipmentCategoryHistoryAdapter.updateData(data, true, null)
        }
    }

    private fun handleCategorySelected(shipmentCategory: ShipmentCategoryItem) {
        // The category id is narrowed to Int for the lookup. Categories without commodity info
        // skip the dialog and return at once.
        val commodityInfo = viewModel.findCommodityInfoById(
            shipmentCategory.shipmentCategoryId.toInt()
        )
        if (commodityInfo != null) {
            showCommodityInfoDialog(commodityInfo, shipmentCategory)
        } else {
            returnSelectedCategory(shipmentCategory)
        }
    }

    private fun onSearchTextChanged(activity: CategoryPackageActivity, keyword: CharSequence) {
        // Updated on every keystroke, before the debounced search, so result handling and paging
        // see the latest text.
        searchKeyword = keyword.toString()
        updateSearchIcon(shouldShowCloseIcon(activity))
        updateErrorVisibility(activity, keyword.length)
        updateHistoryVisibility(
            hasFocus = activity.binding.toolbarSection.edtCategorySearch.hasFocus(),
            textLength = keyword.length
        )
    }

    private fun onSearchTextSubmitted(keyword: CharSequence) {
        searchCategory(keyword.toString())
    }

    private fun onClearHistoryClicked(view: View) {
        viewModel.deleteShipmentCategoryHistory(null)
        binding.clHistorySection.isVisible = false
    }

    private fun onSelectOtherClicked(view: View) {
        selectOtherCategory()
    }

    private fun updateErrorVisibility(activity: CategoryPackageActivity, length: Int) {
        // Only one or two characters show the short-keyword message; an empty field or three or
        // more characters hide it.
        activity.binding.toolbarSection.txtErrorMessage.visibility = when (length) {
            in 1..2 -> View.VISIBLE
            else -> View.GONE
        }
    }

    private fun isSearchFieldTouched(
        activity: CategoryPackageActivity,
        motionEvent: MotionEvent
    ): Boolean {
        // True only when the touch lands on the field's end drawable, which is the close icon set
        // by updateSearchIcon.
        return TextSpanHelper.isTouchOnEndDrawable(
            activity.binding.toolbarSection.edtCategorySearch,
            motionEvent
        )
    }

    private fun isActionUp(motionEvent: MotionEvent): Boolean {
        return motionEvent.action == MotionEvent.ACTION_UP
    }

    private fun shouldShowCloseIcon(activity: CategoryPackageActivity): Boolean {
        // Whitespace-only text counts as empty, so "  " shows no close icon.
        return activity.binding.toolbarSection.edtCategorySearch.text
            ?.isNotBlank() == true
    }

    private fun onSearchFocusChanged(
        activity: CategoryPackageActivity,
        view: View,
        hasFocus: Boolean
    ) {
        // The text length comes from the field itself, and orZero turns a null text length into 0.
        if (hasFocus) {
            updateHistoryVisibility(
                hasFocus = hasFocus,
                textLength = activity.binding.toolbarSection.edtCategorySearch.text?.length.orZero()
            )
        }
    }
}
