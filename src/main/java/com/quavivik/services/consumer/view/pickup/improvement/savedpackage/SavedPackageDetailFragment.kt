/*
 * Lists the user's saved package data with paging, keyword search, search history, and dialogs to
 * add, edit and delete packages. When the host activity was started with the create-shipment flag,
 * tapping a package returns it to the caller. The binding is assigned by inflateBinding from
 * onCreateView, so it must be set before onRefresh, the LiveData handlers or any dialog callback
 * reads it. onRefresh wires the lists, the search field and the buttons. initLiveDataObservers
 * sends each view model state to a handler that toggles loading and updates the views. Dialogs are
 * shown and dismissed by string tags through the base fragment's showDialogFragment and
 * dismissDialogFragment.
 */
package com.quavivik.services.consumer.view.pickup.improvement.savedpackage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BottomConfirmationSheet
import app.dialog.BottomInfoDialogFragment
import app.domain.voucher.PackagePage
import app.injector.component.SavedPackageAdapter
import app.injector.component.SavedPackageDetailViewModelFactory
import app.ui.binding.SavedPackageDetailFragmentBinding as SavedPackageDetailBinding
import app.util.isNetworkError
import app.util.observe
import app.util.orFalse
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.PackageDataSearchHistory
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.NumberSelectorDialogFragment
import com.quavivik.services.consumer.view.common.dialog.PackageDetailImprovementDialog
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.pickup.category.CategoryPackageActivity
import com.quavivik.services.consumer.view.pickup.savedpickupdata.SearchSavedPickUpDataPageType
import androidx.core.content.ContextCompat
import app.ui3.TextChangesFactory
import app.ui4.ViewBindingProvider
import java.util.Locale
import java.util.concurrent.TimeUnit
import pickup.savedpickup.adapter.SearchHistoryAdapter
import activity.result.PassThroughIntentContract

/**
 * Fragment that lists saved package data with support for searching, adding,
 * deleting and selecting packages.
 */
class SavedPackageDetailFragment : BaseSimpleFragment<SavedPackageDetailViewModel>(),
    ViewBindingProvider<SavedPackageDetailBinding> {

    /**
     * Dialog tags identify each dialog to showDialogFragment. The delete and quantity dialogs
     * later dismiss themselves by passing the same tag to dismissDialogFragment, so each tag must
     * stay unique.
     */
    companion object {
        private const val TAG_PACKAGE_DETAIL_DIALOG = "PACKAGE_DETAIL_DIALOG_KEY"
        private const val TAG_DIALOG_DELETE = "DIALOG_DELETE_RECEIVER"
        private const val TAG_DIALOG_FULL = "DIALOG_RECEIVER_DATA_FULL"
        private const val TAG_SELECT_QUANTITY = "SELECT_QUANTITY_DIALOG"

        private const val SEARCH_DEBOUNCE_TIME = 500L

        /**
         * PACKAGE_DATA_KEY names the package in the result intent, and
         * FROM_CREATE_SHIPMENT_PAYLOAD is read from the host activity's intent. The last two keys
         * carry the category to CategoryPackageActivity and read it back from its result.
         */
        private const val PACKAGE_DATA_KEY = "PACKAGE_DATA_KEY"
        private const val FROM_CREATE_SHIPMENT_PAYLOAD = "FROM_CREATE_SHIPMENT"
        private const val ARG_INITIATE_CATEGORY = "args_initiate_category"
        private const val KEY_CURRENT_CATEGORY = "key_current_category"
    }

    /**
     * No layout resource id is supplied; the view hierarchy comes from the generated binding in
     * onCreateView instead.
     */
    override fun getLayoutId(): Int = -1

    override lateinit var binding: SavedPackageDetailBinding

    /**
     * Each adapter callback hands control to a fragment method: edit opens the detail dialog with
     * that item, delete asks for confirmation by id, and a row tap may return the item as the
     * activity result.
     */
    private val packageAdapter = SavedPackageAdapter(
        onEditClicked = ::showPackageDetailDialog,
        onDeleteClicked = ::showDeletePackageDataDialog,
        onItemClicked = ::handlePackageDetailClicked
    )

    private val packageDataSearchHistoryAdapter by lazy {
        SearchHistoryAdapter(
            pageType = SearchSavedPickUpDataPageType.SEARCH_PACKAGE,
            onItemSelected = ::onPackageDataSearchHistorySelected,
            onDeleteButtonClicked = ::onPackageDataSearchHistoryDelete
        )
    }

    /**
     * Registered as a field initializer so the launcher exists before the fragment is started.
     * Only a RESULT_OK result that carries data updates the selected category; cancelled results
     * are ignored.
     */
    private val categoryLauncher = registerForActivityResult(PassThroughIntentContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { handleCategoryResult(it) }
        }
    }

    /**
     * Read lazily from the host activity's intent on first use and then kept for the fragment's
     * lifetime.
     */
    private val fromCreateShipment by lazy {
        activity?.intent?.getBooleanExtra(FROM_CREATE_SHIPMENT_PAYLOAD, false).orFalse()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is assigned inside inflateBinding, so it is set before any code that reads
        // it.
        return inflateBinding(inflater, container).root
    }

    override fun onRefresh() {
        super.onRefresh()
        binding.rvContent.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = packageAdapter
            setHasFixedSize(false)
        }
        // A row is fetched only when the list can no longer scroll down (canScrollVertically(1) is
        // false) and the view model reports more pages for the current query.
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (!recyclerView.canScrollVertically(1) && viewModel.hasMoreCurrent()) {
                    viewModel.loadMore()
                }
            }
        })
        binding.rvSearchHistory.apply {
            adapter = packageDataSearchHistoryAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
        binding.txtDeleteAllSearchHistory.setOnClickListener { viewModel.deleteAllPackageDataSearchHistory() }
        binding.btnCreateNew.setOnClickListener { onAddPackageRequested() }
        initSearchFieldListener()
    }

    private fun onAddPackageRequested() {
        // A limit state that has no value yet counts as not full, so the add dialog opens.
        val isFull = viewModel.getReceiverLimitState().value?.isExceedLimit == true
        if (isFull) {
            showFullCapacityDialog()
        } else {
            showPackageDetailDialog(null)
        }
    }

    private fun initSearchFieldListener() {
        with(binding) {
            // The doOnNext work runs on every text change, ahead of the debounce. Clearing the
            // field restores the full list, and any other text may reveal the search history.
            addDisposable(TextChangesFactory.textChanges(edtSearch)
                .doOnNext { charSequence ->
                    edtSearch.setClearIcon(R.drawable.ics_o_search)
                    if (charSequence.isEmpty()) resetSearch() else updateSearchHistoryVisibility()
                    updateSearchErrorMessage(charSequence.length)
                }
                .debounce(SEARCH_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .subscribe())
            addDisposable(edtSearch.observeClearIconClicks {})
            edtSearch.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The lowercased, trimmed term is used only for the empty and length checks;
                    // the raw field text is what gets searched. For example, " ab " trims to two
                    // characters and triggers no search, while " abc" searches for " abc" as
                    // typed.
                    val searchTerm = edtSearch.text.toString().lowercase(Locale.ROOT).trim()
                    if (searchTerm.isEmpty()) {
                        resetSearch()
                    } else if (searchTerm.length >= 3) {
                        viewModel.searchPackageData(edtSearch.text.toString())
                    }
                    // Submitting hides the history panel and the keyboard, whichever branch ran.
                    clSearchHistory.isVisible = false
                    hideKeyboard()
                }
                // Returning false leaves the editor action unconsumed, so the default IME handling
                // still runs.
                false
            }
        }
    }

    private fun updateSearchHistoryVisibility() {
        val searchHistory = viewModel.getSearchHistory().value
        val hasSearchHistory = !searchHistory.isNullOrEmpty()
        // History appears only when entries exist and the search field has focus, so text set
        // programmatically after clearFocus does not reopen it.
        binding.clSearchHistory.isVisible = hasSearchHistory && binding.edtSearch.hasFocus()
        if (!searchHistory.isNullOrEmpty()) {
            // The first argument is passed as an empty list, and the stored history goes in as the
            // second argument.
            packageDataSearchHistoryAdapter.updateData(emptyList(), searchHistory)
        }
    }

    private fun onPackageDataSearchHistorySelected(searchKeyword: String) {
        binding.edtSearch.apply {
            setText(searchKeyword)
            // Focus is cleared before the search so that the text change does not reopen the
            // history panel. The keyword is searched directly, with no three-character minimum as
            // on the IME path.
            clearFocus()
        }
        binding.clSearchHistory.isVisible = false
        viewModel.searchPackageData(searchKeyword)
    }

    private fun onPackageDataSearchHistoryDelete(keyword: String, time: Int) {
        // The history entry is rebuilt from its keyword and time and given to the view model,
        // which performs the deletion.
        viewModel.deletePackageDataSearchHistory(PackageDataSearchHistory(keyword, time))
    }

    private fun resetSearch() {
        viewModel.resetSearchKeyword()
        // The empty view is hidden unconditionally, and the view model's full package list is put
        // back into the adapter.
        updateEmptyView(false)
        packageAdapter.addItems(viewModel.getPackageDataList())
    }

    override fun getContentView(): View {
        return binding.clContent
    }

    override fun getErrorView(): View {
        return binding.pageErrorView.clErrorPageContainer
    }

    override fun createViewModel(): SavedPackageDetailViewModel {
        return ViewModelProvider(this, SavedPackageDetailViewModelFactory())[SavedPackageDetailViewModel::class.java]
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SavedPackageDetailBinding {
        // The field must be assigned here, because onCreateView returns only the root view and
        // every later access reads this property.
        binding = SavedPackageDetailBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        // Observers are bound to viewLifecycleOwner, so updates stop when the view is destroyed
        // and do not touch a stale binding.
        observe(viewModel.getPackageDataState(), viewLifecycleOwner, ::handlePackageData)
        observe(viewModel.getSearchHistory(), viewLifecycleOwner, ::handlePackageDataSearchHistory)
        observe(viewModel.getSavePickUpState(), viewLifecycleOwner, ::handleSavePackageData)
        observe(viewModel.getDeletePackageDataState(), viewLifecycleOwner, ::handleDeletePackageData)
    }

    private fun handlePackageData(res: Resource<PackagePage>) {
        // The loader is hidden first and shown again only for LOADING, so every other status
        // leaves it hidden.
        hideLoading()
        when (res.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                handlePageSuccess()
                res.data?.let(::showPackageList)
            }
            Status.ERROR -> res.error?.let { handleThrowable(it, it.isNetworkError()) }
            else -> Unit
        }
    }

    private fun showPackageList(listPackageData: PackagePage) {
        updateEmptyView(listPackageData.listData.isEmpty())
        // Paging is inferred from the counts. With totalItem 25 and perPage 10, only this page's
        // items are passed, with the flag false. With totalItem 8 and perPage 10, the view model's
        // whole current list is passed instead.
        if (listPackageData.pagination.totalItem > listPackageData.pagination.perPage) {
            packageAdapter.addItems(listPackageData.listData, false)
        } else {
            packageAdapter.addItems(viewModel.getCurrentPackageDataList())
        }
    }

    private fun updateEmptyView(listEmpty: Boolean) {
        with(binding) {
            emptyView.isVisible = listEmpty
            // The title and message ids depend on whether the search field holds text, so the same
            // empty view serves both a search that found nothing and an empty saved list.
            val (title, message) = getSearchResultMessageIds()
            txtEmptyViewTittle.text = getString(title)
            txtEmptyViewMessage.text = getString(message)
        }
    }

    private fun handlePackageDataSearchHistory(data: List<PackageDataSearchHistory>) {
        packageDataSearchHistoryAdapter.updateData(packageData = data)
        // The history panel is hidden on every history update, including after a deletion; it
        // reopens only through updateSearchHistoryVisibility.
        binding.clSearchHistory.isVisible = false
    }

    private fun handlePackageDetailClicked(packageData: PackageData) {
        // Outside the create-shipment flow, a row tap does nothing.
        if (!fromCreateShipment) return
        activity?.apply {
            // The caller receives the tapped package under PACKAGE_DATA_KEY with RESULT_OK, and
            // the activity closes.
            setResult(Activity.RESULT_OK, Intent().putExtra(PACKAGE_DATA_KEY, packageData))
            finish()
        }
    }

    private fun handleSavePackageData(res: Resource<Unit>) {
        hideLoading()
        when (res.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> handlePageSuccess()
            Status.ERROR -> res.error?.let { handleThrowable(it, it.isNetworkError()) }
            else -> Unit
        }
    }

    private fun handleDeletePackageData(res: Resource<Unit>) {
        hideLoading()
        when (res.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                handlePageSuccess()
                binding.txtSuccessDeleteMessage.isVisible = true
                // The confirmation stays visible for 3000 ms. The posted runnable reads the
                // binding when it fires on the main looper.
                Handler(Looper.getMainLooper()).postDelayed({ binding.txtSuccessDeleteMessage.isVisible = false }, 3000L)
            }
            // Delete errors always pass false as the network flag, unlike the load and save
            // handlers, which test isNetworkError.
            Status.ERROR -> res.error?.let { handleThrowable(it, false) }
            else -> Unit
        }
    }

    private fun showDeletePackageDataDialog(packageDataId: Long) {
        val deleteConfirmationTitle = getString(R.string.saved_package_detail_delete_confirmation_title)
        val deleteConfirmationMessage = getString(R.string.saved_package_detail_delete_confirmation_message)
        val deleteButton = getString(R.string.general_delete)
        val cancelButton = getString(R.string.general_no)
        // The sheet cannot be cancelled, so it closes only through its buttons. Confirming
        // requests deletion by id and then dismisses; onDismiss also removes the fragment by its
        // tag.
        showDialogFragment(
            TAG_DIALOG_DELETE,
            BottomConfirmationSheet.create(
                title = deleteConfirmationTitle,
                message = deleteConfirmationMessage,
                positiveButtonMessage = deleteButton,
                positiveButtonOnClick = {
                    viewModel.deletePackageData(packageDataId)
                    it.dismiss()
                },
                negativeButtonMessage = cancelButton,
                negativeButtonOnClick = { it.dismiss() },
                isCancelable = false,
                onDismiss = {
                    dismissDialogFragment(TAG_DIALOG_DELETE)
                },
            )
        )
    }

    private fun showFullCapacityDialog() {
        val title = getString(R.string.detail_receiver_full_dialog_tittle)
        val message = getString(R.string.detail_receiver_full_dialog_message)
        val button = getString(R.string.detail_receiver_full_dialog_button)
        // The full-capacity notice closes on an outside touch or on its button, and it opens no
        // further action.
        showDialogFragment(
            TAG_DIALOG_FULL,
            BottomInfoDialogFragment.create(
                title = title,
                message = message,
                imageRes = R.drawable.ill_detail_receiver_full,
                buttonMessage = button,
                isCanceledOnTouchOutside = true,
                buttonOnClick = { it.dismiss() }
            )
        )
    }

    /**
     * A null package means a new entry from the create button, and a non-null one means editing
     * from a list row. The dialog observes the view model's category and quantity LiveData, so
     * picks made in the category screen or the quantity selector show up while it stays open.
     * Saving goes to savePickUpData, whose state handleSavePackageData renders.
     */
    private fun showPackageDetailDialog(packageData: PackageData?) {
        showDialogFragment(
            tag = TAG_PACKAGE_DETAIL_DIALOG,
            dialogFragment = PackageDetailImprovementDialog.newInstance(
                packageData = packageData,
                commoditySuggestion = viewModel.getShipmentCategories(),
                onOthersCommodityClicked = ::gotoCommodityPage,
                selectedCommodityLiveData = viewModel.getShipmentCategorySelectedLive(),
                onQuantityClicked = ::showSelectQuantityDialog,
                selectedQuantityLiveData = viewModel.getSelectedPageLive(),
                onSaveButtonClicked = { viewModel.savePickUpData(it) },
                goodsValueAmount = viewModel.getGoodsValueAmount(),
            )
        )
    }

    private fun showSelectQuantityDialog(currentPage: Int) {
        val title = getString(R.string.general_goods_quantity)
        val buttonText = getString(R.string.general_button_save)

        showDialogFragment(
            TAG_SELECT_QUANTITY,
            NumberSelectorDialogFragment.newInstance(
                title = title,
                format = R.plurals.general_simple_quantity,
                defaultNumber = currentPage,
                onNumberSelected = {
                    viewModel.getSelectedPage().value = it
                    dismissDialogFragment(TAG_SELECT_QUANTITY)
                },
                buttonActionText = buttonText,
                maxRangeValue = 15,
            )
        )
    }

    private fun gotoCommodityPage(selectedCommodity: ShipmentCategoryItem) {
        // The currently selected commodity is sent as the starting category, and the reply arrives
        // through categoryLauncher.
        categoryLauncher.launch(
            Intent(requireContext(), CategoryPackageActivity::class.java).apply {
                putExtra(ARG_INITIATE_CATEGORY, selectedCommodity)
            }
        )
    }

    private fun handleCategoryResult(intent: Intent) {
        // A result without the category extra is ignored, so the previous selection stays in
        // place.
        intent.getParcelableExtra<ShipmentCategoryItem>(KEY_CURRENT_CATEGORY)?.also {
            viewModel.getShipmentCategorySelected().value = it
        }
    }

    /**
     * Returns the title and message string resource ids for the empty view.
     *
     * If a search keyword has been entered, the ids for the "not found" search result are returned,
     * otherwise the ids for an empty saved package list.
     *
     * @return a list holding the title id followed by the message id.
     */
    private fun getSearchResultMessageIds(): List<Int> {
        // Any text counts as a search here, including whitespace that the IME handler would trim
        // away.
        val isTextSearch = !binding.edtSearch.text.isNullOrEmpty()

        val title = when (isTextSearch) {
            true -> R.string.search_saved_pickup_data_search_package_not_found_tittle
            else -> R.string.general_package_detail_empty
        }
        val message = when (isTextSearch) {
            true -> R.string.saved_package_detail_search_result_empty_message
            else -> R.string.saved_package_detail_empty_message
        }
        // The order matters, because updateEmptyView destructures the list as title first, then
        // message.
        return listOf(title, message)
    }

    /**
     * Shows the search error message while the search text has 1 or 2 characters and hides it otherwise,
     * switching its text color accordingly.
     *
     * @param searchTextLength the length of the search text.
     */
    private fun updateSearchErrorMessage(searchTextLength: Int) {
        binding.txtSearchErrorMessage.apply {
            // For example, "ab" (length 2) shows the message. An empty field or "abc" hides it and
            // sets the alternate color, so the color is reset on every call.
            val shouldShow = searchTextLength in 1..2
            isVisible = shouldShow
            val colorRes = if (shouldShow) R.color.interpack7 else R.color.shades3
            setTextColor(ContextCompat.getColor(requireContext(), colorRes))
        }
    }
}
