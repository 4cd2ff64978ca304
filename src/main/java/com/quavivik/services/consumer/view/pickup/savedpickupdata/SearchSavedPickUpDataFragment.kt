/*
 * Lists the user's saved receivers or saved packages and lets them search, page, add, edit, delete
 * and pick an entry. Which of the two it shows is read once from the host activity's PAGE_TYPE_KEY
 * extra. The view model's LiveData streams feed the state handlers, which show loading, error or
 * content and then pass page data to the loaded handlers. Those handlers split on whether a search
 * keyword is set, sending a page either to the search results or to the accumulated first-page
 * lists. The resetPending flag, set by save and delete, makes the next non-search page replace the
 * stored list instead of extending it. Picking a row returns it to the caller through setResult
 * and finish.
 */
package com.quavivik.services.consumer.view.pickup.savedpickupdata

import app.analytics4.MixpanelTracker
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.PackageDataSearchHistory
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverDataSearchHistory
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.ConfirmationDialog
import com.quavivik.services.consumer.view.common.dialog.NumberSelectorDialogFragment
import com.quavivik.services.consumer.view.common.dialog.PackageDetailDialog
import com.quavivik.services.consumer.view.common.dialog.ReceiverDetailDialog
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.pickup.category.CategoryPackageActivity
import com.quavivik.services.consumer.view.shipment.phonecode.PhoneCodeActivity
import databinding.SearchSavedPickupDataFragmentBinding
import app.dialog.BottomInfoDialogFragment
import app.domain.voucher.PackagePage
import app.domain.voucher.ListReceiverData
import app.format.TextSpanHelper
import app.ui3.StatusResult
import pickup.savedpickup.adapter.SavedPickUpDataAdapter
import pickup.savedpickup.adapter.SearchHistoryAdapter
import pickup.savedpickup.adapter.SearchSavedPickUpDataViewModelFactory
import pickup.savedpickup.adapter.isPackagePage
import pickup.savedpickup.adapter.isReceiverPage
import app.insider.tracking.TrackingView
import app.util.getContactFromUri
import app.util.observe
import app.ui4.ViewBindingProvider
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The search field lives in the host activity's toolbar, so every method that touches it casts the
 * activity to SearchSavedPickUpDataActivity.
 */
class SearchSavedPickUpDataFragment :
    BaseSimpleFragment<SearchSavedPickUpDataViewModel>(),
    ViewBindingProvider<SearchSavedPickupDataFragmentBinding> {

    companion object {
        const val KEY_DIALOG_PACKAGE_DATA = "DIALOG_PACKAGE_DATA"
        private const val KEY_DIALOG_RECEIVER_DATA = "DIALOG_RECEIVER_DATA"
        private const val KEY_DIALOG_DELETE_CONFIRMATION = "DIALOG_DELETE_CONFIRMATION"
        private const val KEY_DIALOG_QUANTITY_PACKAGE = "DIALOG_QUANTITY_PACKAGE"
        private const val KEY_DIALOG_RECEIVER_DATA_FULL = "DIALOG_RECEIVER_DATA_FULL"
        /**
         * Query lengths 1 through 2 get the interpack7 color in updateSearchHintColor. The editor
         * action submits only trimmed queries of 3 or more characters, so these are the lengths
         * that are still too short to search.
         */
        private const val INTERPACK7_MIN_LENGTH = 1
        private const val INTERPACK7_MAX_LENGTH = 2

        /** Hands the package chosen in the package dialog to [fragment], as its save button does. */
        internal fun forwardPackageDataSelection(fragment: SearchSavedPickUpDataFragment, packageData: PackageData) =
            fragment.selectPackageData(packageData)

        /** Hands the receiver chosen in the receiver dialog to [fragment], as its save button does. */
        internal fun forwardReceiverDataSelection(fragment: SearchSavedPickUpDataFragment, receiverData: ReceiverData) =
            fragment.selectReceiverData(receiverData)
    }

    @Inject
    lateinit var viewStateHolder: MixpanelTracker

    @Inject
    lateinit var analyticsTracker: TrackingView

    /**
     * Assigned in inflateBinding during onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: SearchSavedPickupDataFragmentBinding

    lateinit var savedPickUpDataAdapter: SavedPickUpDataAdapter

    /**
     * Read once on first use. A missing activity or extra falls back to SEARCH_RECEIVER, and the
     * same value goes to the view model factory and to both adapters.
     */
    private val pageType by lazy {
        val pageType =
            activity?.intent?.getParcelableExtra<SearchSavedPickUpDataPageType>("PAGE_TYPE_KEY")
        pageType ?: SearchSavedPickUpDataPageType.SEARCH_RECEIVER
    }

    /**
     * Lazy, so pageType is read from the activity only after attach. Tapping a history entry runs
     * a search for that keyword through setSearchText; the second callback goes to
     * saveSearchHistory.
     */
    private val receiveDataSearchHistoryAdapter by lazy {
        SearchHistoryAdapter(
            pageType,
            { keyword -> setSearchText(keyword) },
            { keyword, time -> saveSearchHistory(keyword, time) }
        )
    }

    /**
     * Non-search rows accumulated across pages. resetSearchHistory puts these back into the
     * adapter when the search text is cleared.
     */
    private val receiverDataList = mutableListOf<ReceiverData>()
    /**
     * Rows from the current search; they are cleared whenever hasActiveSearch reports true.
     */
    private val searchedReceiverDataList = mutableListOf<ReceiverData>()
    private val packageDataList = mutableListOf<PackageData>()
    private val searchedPackageDataList = mutableListOf<PackageData>()

    /**
     * Set by a save or a confirmed delete. The next non-search page clears the stored list before
     * adding its rows, then sets this back to false.
     */
    private var resetPending: Boolean = false

    /**
     * Tells the package dialog whether to show its error message; nothing posts to it here.
     */
    private val packageErrorLiveData = MutableLiveData<Boolean?>()

    /**
     * The launchers are registered as field initializers because the Activity Result API needs
     * registration before the fragment starts. A cancelled pick, or a result without a URI, is
     * ignored.
     */
    private val contactPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.data?.let { uri ->
                applyContactUri(uri)
            }
        }
    }

    /**
     * Both RESULT_OK and a non-null Intent are needed before the category extra is read.
     */
    private val categoryPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
            applyCategoryResult(result.data!!)
        }
    }

    /**
     * Only a RESULT_OK result with a non-null Intent reaches applyPhoneCodeResult.
     */
    private val phoneCodePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { applyPhoneCodeResult(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields after the base onCreate and before any view exists.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding assigns binding as a side effect, so binding is ready for getLoadingView,
        // getContentView and getErrorView once this returns.
        setRootView(inflateBinding(inflater, container).root)
        return rootView
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SearchSavedPickupDataFragmentBinding {
        binding = SearchSavedPickupDataFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createViewModel(): SearchSavedPickUpDataViewModel {
        // The factory receives pageType, so the view model is built for the receiver list or the
        // package list. ViewModelProvider scoped to this fragment returns the same instance across
        // configuration changes.
        val factory = SearchSavedPickUpDataViewModelFactory(pageType = pageType)
        return ViewModelProvider(
            this,
            factory
        )[SearchSavedPickUpDataViewModel::class.java]
    }

    override fun getLoadingView(): View {
        return binding.pageLoadingView
    }

    override fun getContentView(): View {
        return binding.clContent
    }

    override fun getErrorView(): View {
        return binding.pageErrorView.root
    }

    override fun getLayoutId(): Int {
        return R.layout.search_saved_pickup_data_fragment
    }

    /**
     * The first-page and search-result streams share one handler per type. The handler tells them
     * apart by viewModel.getSearchKeyword().
     */
    override fun initObservers() {
        super.initObservers()
        // Save results for both page types arrive here. On success the package dialog is dismissed
        // if it is showing.
        observe(viewModel.getSavePickUpDataResult(), viewLifecycleOwner) { handleSaveReceiverState(it) }
        observe(viewModel.getListReceiverDataResult(), viewLifecycleOwner) { handleReceiverListState(it) }
        observe(viewModel.getSearchPackageDataResult(), viewLifecycleOwner) { handlePackageListState(it) }
        observe(viewModel.getReceiverDataSearchHistoryLiveData(), viewLifecycleOwner) { handleReceiverSearchHistoryList(it) }
        observe(viewModel.getDeleteDataResult(), viewLifecycleOwner) { handleDeleteReceiverState(it) }
        observe(viewModel.getListPackageDataResult(), viewLifecycleOwner) { handlePackageListState(it) }
        observe(viewModel.getSearchReceiverDataResult(), viewLifecycleOwner) { handleReceiverListState(it) }
        observe(viewModel.getPackageDataSearchHistoryLiveData(), viewLifecycleOwner) { handlePackageSearchHistoryList(it) }
    }

    override fun onRefresh() {
        super.onRefresh()
        // List rendering, the search bar listeners and the add button are wired only under
        // SearchSavedPickUpDataActivity, because each of them reaches into that activity's
        // toolbar. The delete-all history button is wired in every case.
        if (activity is SearchSavedPickUpDataActivity) {
            renderPage()
            initSearchBarListener()
            binding.btnCreatePickupData.setOnClickListener {
                onAddButtonClick()
            }
        }
        binding.txtDeleteAllSearchHistory.setOnClickListener {
            if (pageType.isReceiverPage) {
                viewModel.deleteAllReceiverDataSearchHistory()
            } else {
                viewModel.deleteAllPackageDataSearchHistory()
            }
        }
    }

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        // The search field is hidden together with the content, and the empty string is passed
        // through to handleGenericPageError as is.
        setSearchBarVisible(false)
        handleGenericPageError(pageErrorView, throwable, "")
    }

    override fun showContentPage(pageContentView: View?) {
        super.showContentPage(pageContentView)
        setSearchBarVisible(true)
    }

    override fun onBackPressed() {
        // The search history overlay closes first, so one back press hides it and a second press
        // leaves the screen.
        if (binding.clSearchHistory.visibility == VISIBLE) {
            binding.clSearchHistory.visibility = GONE
        } else {
            super.onBackPressed()
        }
    }

    fun handleReceiverListState(resource: StatusResult<ListReceiverData>) {
        // hideLoading runs on every emission and LOADING turns the spinner back on, so only the
        // latest status decides it. Errors go through handleError with reloadSavedData as the
        // retry.
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                handlePageSuccess()
                resource.data?.let { listReceiverData ->
                    handleReceiverListLoaded(listReceiverData)
                }
            }
            Status.ERROR -> {
                resource.error?.let { throwable ->
                    handleError(throwable) { reloadSavedData() }
                }
            }
        }
    }

    /**
     * Unlike the receiver handler, a package list error always replaces the page through
     * showErrorPage, with no network check and no retry action attached here.
     */
    fun handlePackageListState(resource: StatusResult<PackagePage>) {
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                handlePageSuccess()
                resource.data?.let { listPackageData ->
                    handlePackageListLoaded(listPackageData)
                }
            }
            Status.ERROR -> {
                resource.error?.let { throwable ->
                    showErrorPage(binding.pageErrorView.root, throwable)
                }
            }
        }
    }

    /**
     * A failed delete offers retry through the no-argument delete call for the current page type.
     */
    fun handleDeleteReceiverState(resource: StatusResult<Unit>) {
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> handlePageSuccess()
            Status.ERROR -> {
                resource.error?.let { throwable ->
                    handleError(throwable) {
                        if (pageType.isReceiverPage) viewModel.deleteReceiverData() else viewModel.deletePackageData()
                    }
                }
            }
        }
    }

    fun handleSaveReceiverState(resource: StatusResult<Unit>) {
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                handlePageSuccess()
                // The check keeps the dismissal from targeting a dialog that is not shown, for
                // example when the package dialog was already closed by selectPackageData.
                if (isDialogShowing(KEY_DIALOG_PACKAGE_DATA)) {
                    dismissDialogFragment(KEY_DIALOG_PACKAGE_DATA)
                }
            }
            Status.ERROR -> {
                resource.error?.let { throwable ->
                    handleError(throwable) {
                        if (pageType.isReceiverPage) viewModel.saveReceiverData() else viewModel.savePackageData()
                    }
                }
            }
        }
    }

    private fun handleError(throwable: Throwable, doIfRetry: () -> Unit) {
        // NoNetworkException, UnknownHostException and ConnectException count as offline and get
        // the no-internet page, whose reload button runs doIfRetry. Any other error reaches
        // handleThrowable only while the error page is hidden, so a second failure does not land
        // on a page already showing an error.
        if (throwable is NoNetworkException || throwable is UnknownHostException || throwable is ConnectException) {
            showNoInternetState(doIfRetry)
        } else {
            if (binding.pageErrorView.root.visibility != VISIBLE) {
                handleThrowable(throwable)
            }
        }
    }

    private fun showNoInternetState(doIfRetry: () -> Unit) {
        setSearchBarVisible(false)
        with(binding) {
            pageErrorView.root.visibility = VISIBLE
            clContent.visibility = GONE
            // The title line is blanked and the message-title line carries the no-internet title
            // instead. btnErrorPageRetry is hidden, leaving btnReload, which runs doIfRetry, as
            // the only retry control.
            pageErrorView.txtErrorPageTitle.text = ""
            pageErrorView.txtErrorPageMessage.text = getString(R.string.general_no_internet_error_message)
            pageErrorView.txtErrorPageMessageTitle.visibility = VISIBLE
            pageErrorView.txtErrorPageMessageTitle.text = getString(R.string.general_no_internet_error_title)
            Glide.with(requireContext()).load(R.drawable.ic_no_connection).into(pageErrorView.imgErrorPageIcon)
            pageErrorView.btnErrorPageRetry.visibility = GONE
            pageErrorView.btnReload.visibility = VISIBLE
            pageErrorView.btnReload.setOnClickListener {
                doIfRetry.invoke()
            }
        }
    }

    /**
     * The result of hasMoreData is passed unchanged to the list request for the current page type.
     * The scroll listener uses this as its paging step, and a failed receiver list load uses it as
     * its retry.
     */
    private fun reloadSavedData() {
        if (pageType.isReceiverPage) {
            viewModel.getListReceiverData(viewModel.hasMoreData(pageType))
        } else {
            viewModel.getListPackageData(viewModel.hasMoreData(pageType))
        }
    }

    /**
     * Builds a new adapter each time onRefresh runs. Edit opens the matching detail dialog, a row
     * tap returns the item to the caller, and delete asks for confirmation first.
     */
    private fun renderPage() {
        savedPickUpDataAdapter = SavedPickUpDataAdapter(
            pageType = pageType,
            onUpdateReceiverData = { showReceiverDetail(it) },
            onReceiverDataClick = { returnReceiverData(it) },
            onDeleteReceiverData = { showDeleteConfirmation(it) },
            onUpdatePackageData = { showPackageDetail(it) },
            onPackageDataClick = { returnPackageData(it) }
        )
        with(binding.rvContent) {
            adapter = savedPickUpDataAdapter
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(false)
        }
        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Load the next page once the list can no longer scroll down
                if (!recyclerView.canScrollVertically(1) && viewModel.searchHasMoreData()) {
                    reloadSavedData()
                }
            }
        })
        val activity = activity as SearchSavedPickUpDataActivity
        activity.binding.toolbar.edtRouteSearch.hint =
            if (activity.pageType.isReceiverPage) activity.getString(R.string.search_saved_pickup_data_search_detail_receiver_hint)
            else activity.getString(R.string.search_saved_pickup_data_search_detail_package_hint)
    }

    private fun returnPackageData(data: PackageData) {
        // The chosen package goes back under PACKAGE_DATA_KEY with RESULT_OK, and the host
        // activity then finishes.
        val intent = Intent().putExtra("PACKAGE_DATA_KEY", data)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    private fun returnReceiverData(data: ReceiverData) {
        // The chosen receiver goes back under RECEIVER_DATA_KEY with RESULT_OK, and the host
        // activity then finishes.
        val intent = Intent().putExtra("RECEIVER_DATA_KEY", data)
        activity?.setResult(Activity.RESULT_OK, intent)
        activity?.finish()
    }

    private fun showPackageDetail(packageData: PackageData) {
        showPackageDataDialog(packageData)
    }

    private fun showReceiverDetail(receiverData: ReceiverData) {
        showReceiverDataDialog(receiverData)
    }

    fun gotoPickContact() {
        // The picker opens only after READ_CONTACTS is granted. The picked contact comes back
        // through contactPickerLauncher into applyContactUri.
        permissionHelper.requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), onPermissionGranted = {
            contactPickerLauncher.launch(
                Intent(
                    Intent.ACTION_PICK,
                    ContactsContract.Contacts.CONTENT_URI
                )
            )
        })
    }

    /**
     * Called with no argument for a new receiver and with a row for editing; an edited row is
     * passed as a copy with isFilledBefore set to true. Input fields, destinations and phone code
     * are LiveData owned by the view model, so the contact and phone code pickers reach the dialog
     * only by updating the view model.
     */
    fun showReceiverDataDialog(receiverData: ReceiverData? = null) {
        val buttonText = getString(R.string.detail_receiver_save_button_text)
        showDialogFragment(KEY_DIALOG_RECEIVER_DATA,
            ReceiverDetailDialog.newInstance(
                onContactClicked = ::gotoPickContact,
                receiverNameLiveData = viewModel.getInputSearchText(),
                receiverPhoneNumberLiveData = viewModel.getInputSearchPhoneNumber(),
                listRouteLiveData = viewModel.getDestinations(),
                onButtonClick = ::selectReceiverData,
                buttonText = buttonText,
                receiverData = receiverData?.copy(isFilledBefore = true),
                onDestinationChosen = {},
                shouldShowErrorMessageLiveData = viewModel.onInputAllFieldsInput(),
                showEmbargoErrorLiveData = viewModel.getSearchPhoneCode(),
                onPhoneCodeClick = ::openPhoneCodePicker,
                phoneCodeLiveData = viewModel.activePhoneCode
            )
        )
    }

    /**
     * Quantity and category come from view model LiveData, which showQuantitySelector and
     * applyCategoryResult update. The save button leads to selectPackageData.
     */
    fun showPackageDataDialog(initialValue: PackageData? = null) {
        val buttonSubmit = getString(R.string.pickup_detail_package_detail_message)
        showDialogFragment(KEY_DIALOG_PACKAGE_DATA,
            PackageDetailDialog.newInstance(
                buttonText = buttonSubmit,
                onQuantityFieldClicked = { showQuantitySelector(it) },
                quantityPackageLiveData = viewModel.getQuantityLiveData(),
                onShipmentCategoryClicked = { openCategoryPicker(it) },
                shipmentCategoryLiveData = viewModel.getShipmentCategoryItem(),
                onButtonSaveClicked = ::selectPackageData,
                packageData = initialValue,
                shouldShowMessageErrorLiveData = packageErrorLiveData
            )
        )
    }

    fun openCategoryPicker(category: ShipmentCategoryItem?) {
        // The current category is sent as args_initiate_category, and the chosen category comes
        // back under key_current_category to applyCategoryResult.
        val confirmIntent = Intent(requireContext(), CategoryPackageActivity::class.java).apply {
            putExtra("args_initiate_category", category)
        }
        categoryPickerLauncher.launch(confirmIntent)
    }

    fun openPhoneCodePicker(phoneCode: PhoneCode) {
        // Does nothing when the fragment has no context. The selection comes back under
        // PHONE_CODE_RESULT.
        val currentFragmentContext = this.context
        if (currentFragmentContext != null) {
            val intent = Intent(currentFragmentContext, PhoneCodeActivity::class.java).apply {
                putExtra("SELECTED_PHONE_CODE", phoneCode)
            }
            phoneCodePickerLauncher.launch(intent)
        }
    }

    private fun applyContactUri(uri: Uri) {
        val contact =
            uri.getContactFromUri(requireContext(), requireActivity())
        // A URI that getContactFromUri cannot turn into a contact leaves the view model untouched.
        contact?.let { viewModel.updateInputSearchDestination(contact) }
    }

    private fun applyCategoryResult(data: Intent) {
        data.getParcelableExtra<ShipmentCategoryItem>("key_current_category")
            ?.let { cat ->
                viewModel.updateShipmentCategory(cat)
            }
    }

    private fun applyPhoneCodeResult(data: Intent?) {
        // A result without the PHONE_CODE_RESULT extra is ignored.
        val baseData = data?.getParcelableExtra<PhoneCode>("PHONE_CODE_RESULT")
        if (baseData != null) {
            viewModel.updatePhoneCode(phoneCode = baseData)
        }
    }

    fun showQuantitySelector(currentValue: Int) {
        val text1 = getString(R.string.pickup_detail_instant_pickup_message)
        val text2 = getString(R.string.general_button_save)
        // The user picks a quantity from 1 to 13, starting at currentValue. The choice is stored
        // in the view model and the selector closes itself.
        showDialogFragment(KEY_DIALOG_QUANTITY_PACKAGE,
            NumberSelectorDialogFragment.createInstance(
                title = text1,
                message = null,
                stringFormat = null,
                pluralsFormat = R.plurals.general_quantity,
                range = 1..13,
                defaultNumber = currentValue,
                onNumberSelected = { value ->
                    viewModel.updateQuantity(value)
                    dismissDialogFragment(KEY_DIALOG_QUANTITY_PACKAGE)
                },
                buttonActionText = text2
            )
        )
    }

    fun selectReceiverData(itemSelected: ReceiverData) {
        // Sets resetPending so the next non-search page replaces the stored list. Focus then
        // leaves the search field and the history overlay closes.
        resetPending = true
        viewModel.saveReceiverData(itemSelected)
        val activity = activity as SearchSavedPickUpDataActivity
        activity.binding.toolbar.edtRouteSearch.clearFocus()
        binding.clSearchHistory.visibility = GONE
    }

    fun selectPackageData(itemSelected: PackageData) {
        // The package dialog is dismissed before saving. handleSaveReceiverState dismisses it
        // again only if it is still showing.
        dismissDialogFragment(KEY_DIALOG_PACKAGE_DATA)
        resetPending = true
        viewModel.savePackageData(itemSelected)
        val activity = activity as SearchSavedPickUpDataActivity
        activity.binding.toolbar.edtRouteSearch.clearFocus()
        binding.clSearchHistory.visibility = GONE
    }

    fun saveSearchHistory(text: String, position: Int) {
        if (pageType.isReceiverPage) {
            viewModel.deleteReceiverDataSearchHistory(
                ReceiverDataSearchHistory(text, position)
            )
        } else {
            viewModel.deletePackageDataSearchHistory(
                PackageDataSearchHistory(text, position)
            )
        }
    }

    /**
     * Used when a history entry is tapped. The keyword is submitted as given, without the
     * lowercasing, trimming or three-character minimum that the editor action applies.
     */
    fun setSearchText(text: String) {
        val activity = activity as SearchSavedPickUpDataActivity
        with(activity.binding.toolbar.edtRouteSearch) {
            setText(text)
            clearFocus()
        }
        submitSearch(text)
    }

    private fun initSearchBarListener() {
        val activity = activity as SearchSavedPickUpDataActivity
        // All handling sits in doOnNext, so it runs on every text change, including the current
        // text that RxTextView emits on subscribe. Clearing the text restores the saved lists, and
        // typing shows the history overlay when there is history.
        addDisposable(
        RxTextView.textChanges(activity.binding.toolbar.edtRouteSearch)
            .doOnNext { text ->
                val hasText = text.isNotEmpty()
                setSearchBarIconState(hasText)
                if (!hasText) {
                    resetSearchHistory()
                } else {
                    showSearchHistoryIfNeeded()
                }
                updateSearchHintColor(text.length)
            }
            .debounce(
                500L,
                TimeUnit.MILLISECONDS
            )
            .subscribe()
        )
        // The handled predicate lets through, and consumes, only touches on the end drawable,
        // which is the clear icon set by setSearchBarIconState. On ACTION_UP the field is emptied,
        // and the text-change stream then resets the list.
        addDisposable(
            RxView.touches(activity.binding.toolbar.edtRouteSearch) { event ->
                TextSpanHelper.isTouchOnEndDrawable(
                    activity.binding.toolbar.edtRouteSearch,
                    event
                )
            }
                .filter { event -> event.action == MotionEvent.ACTION_UP }
                .safeSubscribe {
                    if (!activity.binding.toolbar.edtRouteSearch.text.isNullOrEmpty()) {
                        activity.binding.toolbar.edtRouteSearch.setText("")
                    }
                }
        )
        // txtSearchErrorMessage shows only while the field has focus; updateSearchHintColor sets
        // its color.
        addDisposable(
            RxView.focusChanges(activity.binding.toolbar.edtRouteSearch)
                .safeSubscribe { focused -> binding.txtSearchErrorMessage.visibility = if (focused) VISIBLE else GONE }
        )
        activity.binding.toolbar.edtRouteSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // Example: "  Ana  " becomes "ana", which has 3 characters and is searched. "ab"
                // keeps focus and nothing happens, and an empty field resets the list. Returning
                // true consumes every editor action, Done or not.
                val queryText = v.text.toString().lowercase(Locale.ROOT).trim()
                if (queryText.isNotEmpty()) {
                    if (queryText.length >= 3) {
                        v.clearFocus()
                        submitSearch(queryText)
                    }
                } else {
                    v.clearFocus()
                    resetSearchHistory()
                }
            }
            true
        }
    }

    /**
     * Hides the history overlay and the empty view, then gives the adapter the stored first-page
     * list with resetData true, so search rows are replaced.
     */
    private fun resetSearchHistory() {
        binding.clSearchHistory.visibility = GONE
        updateEmptyState(false)
        if (pageType.isReceiverPage) {
            savedPickUpDataAdapter.updateData(listReceiverData = receiverDataList, resetData = true)
        } else {
            savedPickUpDataAdapter.updateData(listPackageData = packageDataList, resetData = true)
        }
        hideKeyboard()
    }

    /**
     * The search icon always shows on the left, and the clear icon shows on the right only while
     * there is text. The add button listener is set again on each call.
     */
    private fun setSearchBarIconState(isEdtOn: Boolean) {
        val activity = activity as SearchSavedPickUpDataActivity
        with(activity) {
            TextSpanHelper.setLeftDrawable(
                binding.toolbar.edtRouteSearch,
                ContextCompat.getDrawable(requireContext(), R.drawable.ics_o_search)
            )
            TextSpanHelper.setRightDrawable(
                binding.toolbar.edtRouteSearch,
                if (isEdtOn) ContextCompat.getDrawable(requireContext(), R.drawable.ics_f_close_circle) else null
            )
        }
        binding.btnCreatePickupData.setOnClickListener {
            onAddButtonClick()
        }
    }

    private fun onAddButtonClick() {
        // A null limit value counts as not exceeded, so the add dialog opens. Only an explicit
        // isExceedLimit of true shows the full capacity dialog.
        if (viewModel.getLimitData().value?.isExceedLimit == true) {
            showFullCapacityDialog()
        } else {
            if (pageType.isReceiverPage) {
                showReceiverDataDialog()
            } else {
                showPackageDataDialog()
            }
        }
    }

    private fun showFullCapacityDialog() {
        val title = getString(R.string.detail_receiver_full_dialog_tittle)
        // The dialog's button callback is empty, so the dialog only informs.
        showDialogFragment(KEY_DIALOG_RECEIVER_DATA_FULL,
            BottomInfoDialogFragment.create(
                title = title,
                message = getString(R.string.detail_receiver_full_dialog_message),
                buttonMessage = getString(R.string.detail_receiver_full_dialog_button),
                imageRes = R.drawable.ill_detail_receiver_full,
                isCanceledOnTouchOutside = true
            ) {}
        )
    }

    /**
     * Returns without showing anything when this page type has no history yet. Otherwise it shows
     * the overlay, reattaches the history adapter with a new layout manager and hands it both
     * history lists.
     */
    private fun showSearchHistoryIfNeeded() {
        val listReceiver = viewModel.getReceiverDataSearchHistoryLiveData().value
        val listPackage = viewModel.getPackageDataSearchHistoryLiveData().value
        val isHistoryLst = if (pageType.isReceiverPage) {
            listReceiver.isNullOrEmpty()
        } else {
            listPackage.isNullOrEmpty()
        }
        if (isHistoryLst) {
            return
        }
        with(binding) {
            clSearchHistory.visibility = VISIBLE
            rvSearchHistory.adapter = receiveDataSearchHistoryAdapter
            rvSearchHistory.layoutManager = LinearLayoutManager(requireContext())
            receiveDataSearchHistoryAdapter.updateData(listReceiver, listPackage)
        }
    }

    /**
     * Runs the search and records the keyword in history, then closes the overlay and the
     * keyboard. The results arrive through the same list handlers as first pages.
     */
    private fun submitSearch(text: String) {
        if (pageType.isReceiverPage) {
            viewModel.searchReceiverData(keyword = text)
            viewModel.saveReceiverDataSearchHistory(text)
        } else {
            viewModel.searchPackageData(keyword = text)
            viewModel.savePackageDataSearchHistory(text)
        }
        binding.clSearchHistory.visibility = GONE
        hideKeyboard()
    }

    /**
     * Example: a length of 2 gives interpack7, while 0, or 3 and above, give shades3.
     */
    private fun updateSearchHintColor(textLength: Int) {
        binding.txtSearchErrorMessage.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (textLength in INTERPACK7_MIN_LENGTH..INTERPACK7_MAX_LENGTH) {
                    R.color.interpack7
                } else {
                    R.color.shades3
                }
            )
        )
    }

    private fun handleReceiverListLoaded(listReceiverData: ListReceiverData) {
        // An empty page shows the empty view and leaves the adapter as it is. A non-empty page
        // goes to the search results while getSearchKeyword is non-null; otherwise it is appended
        // to the stored list, and checkLimitData runs when hasMoreData returns 2. The add button
        // text follows emptiness in both cases.
        val isEmpty = listReceiverData.listData.isEmpty()
        updateEmptyState(isEmpty)

        if (!isEmpty) {
            if (viewModel.getSearchKeyword() != null) {
                showReceiverSearchResults(listReceiverData)
            } else {
                appendReceiverData(listReceiverData)
                if (viewModel.hasMoreData(pageType) == 2) {
                    viewModel.checkLimitData(pageType)
                }
            }
        }
        binding.btnCreatePickupData.text = if (isEmpty) {
            getString(R.string.search_saved_pickup_data_saved_receiver_button_text)
        } else {
            getString(R.string.search_saved_pickup_data_saved_receiver_add_button_text)
        }
    }

    /**
     * Package counterpart of handleReceiverListLoaded, with the same branching and the package
     * button texts.
     */
    private fun handlePackageListLoaded(listPackageData: PackagePage) {
        val isEmpty = listPackageData.listData.isEmpty()
        updateEmptyState(isEmpty)

        if (!isEmpty) {
            if (viewModel.getSearchKeyword() != null) {
                showPackageSearchResults(listPackageData)
            } else {
                appendPackageData(listPackageData)
                if (viewModel.hasMoreData(pageType) == 2) {
                    viewModel.checkLimitData(pageType)
                }
            }
        }
        binding.btnCreatePickupData.text = if (isEmpty) {
            getString(R.string.search_saved_pickup_data_saved_package_button_text)
        } else {
            getString(R.string.search_saved_pickup_data_saved_package_add_button_text)
        }
    }

    private fun showPackageSearchResults(listPackageData: PackagePage) {
        // Same rule as showReceiverSearchResults: hasActiveSearch decides both whether the cached
        // search rows are cleared and whether the adapter replaces its rows.
        if (viewModel.hasActiveSearch()) {
            searchedPackageDataList.clear()
        }
        searchedPackageDataList.addAll(listPackageData.listData)
        savedPickUpDataAdapter.updateData(
            listPackageData = listPackageData.listData,
            resetData = viewModel.hasActiveSearch(),
            keyword = viewModel.getSearchKeyword()
        )
    }

    /**
     * The adapter gets only this page's items. resetData decides whether they replace or extend
     * its rows.
     */
    private fun showReceiverSearchResults(listReceiverData: ListReceiverData) {
        if (viewModel.hasActiveSearch()) {
            searchedReceiverDataList.clear()
        }
        searchedReceiverDataList.addAll(listReceiverData.listData)
        savedPickUpDataAdapter.updateData(
            listReceiverData = listReceiverData.listData,
            resetData = viewModel.hasActiveSearch(),
            keyword = viewModel.getSearchKeyword()
        )
    }

    fun handleReceiverSearchHistoryList(listReceiverDataSearchHistory: List<ReceiverDataSearchHistory>) {
        // A non-empty list only updates the history adapter. The overlay itself appears through
        // showSearchHistoryIfNeeded when the user types.
        if (listReceiverDataSearchHistory.isEmpty()) {
            binding.clSearchHistory.visibility = GONE
        } else {
            receiveDataSearchHistoryAdapter.updateData(receiverData = listReceiverDataSearchHistory)
        }
    }

    fun handlePackageSearchHistoryList(data: List<PackageDataSearchHistory>) {
        // An empty package history hides the overlay; otherwise only the adapter data changes.
        if (data.isEmpty()) {
            binding.clSearchHistory.visibility = GONE
        } else {
            receiveDataSearchHistoryAdapter.updateData(packageData = data)
        }
    }

    /**
     * The adapter refreshes its rows only when resetPending was set. Otherwise only the new page
     * is handed over as an extension.
     */
    private fun appendReceiverData(listReceiverData: ListReceiverData) {
        if (resetPending) {
            receiverDataList.clear()
        }
        receiverDataList.addAll(listReceiverData.listData)
        savedPickUpDataAdapter.updateData(
            listReceiverData = listReceiverData.listData,
            resetData = resetPending
        )
        resetPending = false
    }

    /**
     * The whole accumulated list is always passed with resetData = true, so the adapter rows are
     * replaced on every page.
     */
    private fun appendPackageData(listPackageData: PackagePage) {
        if (resetPending) {
            packageDataList.clear()
        }
        packageDataList.addAll(listPackageData.listData)
        savedPickUpDataAdapter.updateData(listPackageData = packageDataList, resetData = true)
        resetPending = false
    }

    private fun updateEmptyState(isEmpty: Boolean) {
        // emptyView and rvContent are always set to opposite visibility.
        binding.emptyView.visibility = if (isEmpty) {
            VISIBLE
        } else {
            GONE
        }
        binding.rvContent.visibility = if (isEmpty) {
            GONE
        } else {
            VISIBLE
        }

        // imgRes holds one drawable id and then two string ids, which are read back by index
        // below. Example: a package page with a search keyword gives ill_detail_receiver_not_found
        // with the package not-found title and message. A receiver page without a keyword gives
        // the no-receiver-saved artwork and texts.
        val imgRes = mutableListOf<Int>()
        imgRes.add(
            if (viewModel.getSearchKeyword() != null) {
                R.drawable.ill_detail_receiver_not_found
            } else {
                if (pageType.isReceiverPage) {
                    R.drawable.bg_illustration_no_detail_receiver_saved
                } else {
                    R.drawable.ic_empty_list_track
                }
            }
        )

        imgRes.add(
            if (viewModel.getSearchKeyword() != null && pageType.isReceiverPage) {
                R.string.search_saved_pickup_data_search_not_found_tittle
            } else if (viewModel.getSearchKeyword() != null && pageType.isPackagePage) {
                R.string.search_saved_pickup_data_search_package_not_found_tittle
            } else if (pageType.isReceiverPage) {
                R.string.search_saved_pickup_data_no_receiver_saved_title
            } else {
                R.string.search_saved_pickup_data_no_package_saved_title
            }
        )

        imgRes.add(
            if (viewModel.getSearchKeyword() != null && pageType.isReceiverPage) {
                R.string.search_saved_pickup_data_search_not_found_message
            } else if (viewModel.getSearchKeyword() != null && pageType.isPackagePage) {
                R.string.search_saved_pickup_data_search_package_not_found_message
            } else if (pageType.isReceiverPage) {
                R.string.search_saved_pickup_data_no_receiver_saved_message
            } else {
                R.string.search_saved_pickup_data_no_package_saved_message
            }
        )
        Glide.with(requireContext()).load(imgRes.first()).into(binding.ivIllustration)
        binding.txtEmptyViewTittle.text = getString(imgRes[1])
        binding.txtEmptyViewMessage.text = getString(imgRes[2])
    }

    /**
     * itemSelected is the row's id, and nothing is deleted until the positive button. That button
     * also sets resetPending, so the next non-search page replaces the stored list.
     */
    fun showDeleteConfirmation(itemSelected: Long) {
        val title = getString(
            if (pageType.isReceiverPage) {
                R.string.detail_receiver_confirmation_dialog_tittle
            } else {
                R.string.detail_package_delete_confirmation_dialog_title
            }
        )
        val message = getString(
            if (pageType.isReceiverPage) {
                R.string.detail_receiver_confirmation_dialog_message
            } else {
                R.string.detail_package_delete_confirmation_dialog_message
            }
        )
        val buttonCancel = getString(R.string.general_no)
        val buttonSubmit = getString(R.string.general_delete)
        showDialogFragment(KEY_DIALOG_DELETE_CONFIRMATION,
            ConfirmationDialog.newInstance(
                title,
                message,
                buttonCancel,
                buttonSubmit,
                onPositiveButtonClick = {
                    if (pageType.isReceiverPage) {
                        viewModel.deleteReceiverData(itemSelected)
                    } else {
                        viewModel.deletePackageData(itemSelected)
                    }
                    resetPending = true
                }
            )
        )
    }

    private fun setSearchBarVisible(visible: Boolean) {
        // Uses requireActivity, so unlike the activity?.-based calls it needs an attached host of
        // type SearchSavedPickUpDataActivity.
        val activity = requireActivity() as SearchSavedPickUpDataActivity
        activity.binding.toolbar.edtRouteSearch.visibility = if (visible) VISIBLE else GONE
    }
}
