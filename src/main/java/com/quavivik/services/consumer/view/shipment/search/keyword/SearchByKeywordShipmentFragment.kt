/*
 * Fragment for looking up shipments by typed tracking number, showing a locally stored history of
 * earlier lookups and opening the detail screen for a found shipment. Searches start from the
 * keyboard search action, the search button, a history row tap, a deep link "q" query parameter or
 * a keyword extra, and all of them go to viewModel.searchByKeyword with the login flag. Results
 * come back through the view model's LiveData, and the handlers switch the loading, error, history
 * list and footer views on and off. The binding is created in onCreateView and the trackers are
 * injected in onCreate, so both must exist before the views and observers are set up.
 */
package com.quavivik.services.consumer.view.shipment.search.keyword

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.data.config.entity.FaqCategoryLink
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.common.exceptions.AlgoError100Exception
import com.quavivik.services.consumer.view.common.exceptions.AlgoError445Exception
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.exceptions.UniqueErrorException
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailActivity
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailPageType
import com.quavivik.services.consumer.view.shipment.search.scan.SearchByScanShipmentActivity
import app.belvitia.IxnoToDetailActivityArgs
import app.analytics4.MixpanelTracker
import androidx.core.content.ContextCompat
import app.ui3.StatusResult as Resource
import app.ui3.TextChangesFactory
import shipment.search.adapter.IxnoToAdapter
import app.ui4.BaseResourceFragment
import app.ui4.ViewBindingProvider
import app.insider.tracking.TrackingView
import app.analytics.promo.PromoInfoEvent
import app.content.PromoInfoCard
import app.util.orZero
import app.analytics.paketmu.ClickPromoInfoLacakEvent
import com.jakewharton.rxbinding2.view.touches
import analytics.event2.TrackSearchEvent
import app.shipment4.SearchByKeywordShipmentActivityArgs
import app.shipment4.SearchByKeywordShipmentViewModelFactory
import app.shipment4.TrackingNumberFormatWatcher
import app.format.TextSpanHelper
import app.ui.binding.PageErrorBinding
import app.ui.binding.SearchByKeywordBinding
import app.util.observe
import app.util.orFalse
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Screen that takes a tracking number, shows lookup history and routes the first match to the
 * shipment detail screen.
 */
class SearchByKeywordShipmentFragment :
    BaseResourceFragment<SearchByKeywordShipmentViewModel>(),
    ViewBindingProvider<SearchByKeywordBinding> {

    /**
     * Injected in onCreate and used for search-button and promo-click analytics.
     */
    @Inject
    lateinit var mixPanelTracker: MixpanelTracker

    /**
     * Receives the promo click event alongside the Mixpanel event.
     */
    @Inject
    lateinit var insiderTracker: TrackingView

    /**
     * Starts empty and is filled by showAirWayBills; tapping a row reruns a search through
     * searchByDataFromLocalDB. trackPromoClick also reads its item list as the "has history" flag.
     */
    private val shipmentSearchHistoryAdapter: IxnoToAdapter by lazy {
        IxnoToAdapter(emptyList(), ::searchByDataFromLocalDB, viewModel)
    }

    /**
     * A single shared watcher instance, attached to the search field in initViews.
     */
    private val ixnoToInputTextWatcherV2 by lazy {
        TrackingNumberFormatWatcher()
    }

    /**
     * Read from the host activity's intent on first access; missing extras give false through
     * orFalse.
     */
    private val isKeyboardActive: Boolean by lazy {
        activity?.intent?.extras?.let { SearchByKeywordShipmentActivityArgs.fromBundle(it).isKeyboardActive }.orFalse()
    }

    /**
     * Null when the intent has no extras; otherwise initViews searches for it at the end of setup.
     */
    private val scanKeyword: String? by lazy {
        activity?.intent?.extras?.let { SearchByKeywordShipmentActivityArgs.fromBundle(it).keyword }
    }

    /**
     * Passed to every searchByKeyword call and to the search analytics event.
     */
    private val isUserLoggedIn: Boolean by lazy {
        activity?.intent?.extras?.let { SearchByKeywordShipmentActivityArgs.fromBundle(it).isLoginStatus }.orFalse()
    }

    /**
     * Set only inside inflateBinding; reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: SearchByKeywordBinding

    /**
     * Inflates without attaching to the container and stores the result in binding as a side
     * effect.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SearchByKeywordBinding {
        return SearchByKeywordBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    /**
     * Passes both the shipment id and the whole object to the detail screen, marked with the
     * SEARCH_RESULT page type.
     */
    private fun navigateToDetail(ixnoTo: IxnoTo) {
        val intent =
            Intent(
                requireContext(),
                IxnoToDetailActivity::class.java
            )
                .putExtras(
                    IxnoToDetailActivityArgs.Builder(
                        activityTitle = getString(R.string.shipment_detail_air_way_bill_title),
                        ixnoToId = ixnoTo.id,
                        ixnoToPageType = IxnoToDetailPageType.SEARCH_RESULT
                    )
                        .setIxnoTo(ixnoTo)
                        .build()
                        .toBundle()
                )
        startActivity(intent)
    }

    /**
     * Loading is hidden first so that every status starts from a hidden loader, and LOADING turns
     * it back on. Because getLoadingView is searchLoadingView, this also hides the search spinner.
     */
    private fun handleAirWayBills(resource: Resource<List<IxnoTo>>) {
        hideLoading()
        when (resource.status) {
            Status.SUCCESS -> resource.data?.showAirWayBills()
            Status.LOADING -> showLoading()
            Status.ERROR -> resource.error?.also { throwable ->
                when (throwable) {
                    is EmptyListException -> {
                        shipmentSearchHistoryAdapter.items = emptyList()
                        getContentView().isVisible = true
                        getErrorView().isVisible = false
                        binding.rvSearchHistory.isVisible = false
                        binding.clHistoryFooterSection.isVisible = false
                    }
                    else -> handleGenericPageError(getErrorView(), throwable, null)
                }
            }
            else -> {}
        }
    }

    /**
     * Runs after resetPageState, so the footer simply mirrors whether the history list is visible.
     * The adapter items are replaced directly, which is why notifyDataSetChanged is needed.
     */
    private fun List<IxnoTo>.showAirWayBills() {
        resetPageState()
        binding.clHistoryFooterSection.isVisible = binding.rvSearchHistory.isVisible
        shipmentSearchHistoryAdapter.items = this
        shipmentSearchHistoryAdapter.notifyDataSetChanged()
    }

    /**
     * Sets the clear icon as the field's end drawable, or removes it with null; the touch handler
     * in initViews detects taps on this drawable.
     */
    private fun setClearIconVisible(show: Boolean) {
        TextSpanHelper.setRightDrawable(
            binding.edtSearchKeyword,
            if (show) ContextCompat.getDrawable(requireContext(), R.drawable.ics_f_close_circle) else null
        )
    }

    /**
     * Only wires the click; showErrorState decides visibility from the link's isActive flag.
     */
    private fun handleFaqCategoryLink(item: FaqCategoryLink) {
        binding.tvCtaToFaq.setOnClickListener {
            Router.navigate(requireContext(), item.trackPackage.url, String())
        }
    }

    /**
     * Searches first, then fills the field. Setting the text fires the text-change stream, which
     * shows the clear icon and search button for a non-blank keyword.
     */
    private fun setKeyword(keyword: String) {
        viewModel.searchByKeyword(keyword, isUserLoggedIn)
        binding.edtSearchKeyword.setText(keyword)
    }

    private fun setSearchIcon() {
        TextSpanHelper.setLeftDrawable(
            binding.edtSearchKeyword,
            ContextCompat.getDrawable(requireContext(), R.drawable.ics_o_search)
        )
    }

    /**
     * Success resets the page, then shows and acts on the result.
     */
    private fun handleSearchShipmentResult(resource: Resource<SearchResultModel>) {
        when (resource.status) {
            Status.SUCCESS -> resource.data?.also { result ->
                resetPageState()
                showSearchResult(result)
            }
            Status.LOADING -> showSearchLoading()
            // Network failures replace the page with a retry that re-reads whatever text is
            // currently in the field. Any other error shows the inline empty-result state under
            // the search bar.
            Status.ERROR -> resource.error?.also { throwable ->
                binding.searchLoadingView.isVisible = false
                binding.clHistoryFooterSection.isVisible = false

                // handle network exception
                when (throwable) {
                    is NoNetworkException,
                    is ConnectException,
                    is UnknownHostException -> {
                        showErrorPageWithCallback(throwable) {
                            viewModel.searchByKeyword(binding.edtSearchKeyword.text.toString(), isUserLoggedIn)
                        }
                    }
                    else -> {
                        resetPageState()
                        showErrorState(throwable)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * Fills the error layout with a title and description chosen by exception type.
     */
    private fun bindErrorPage(
        errorView: PageErrorBinding,
        throwable: Throwable
    ) {
        // hide unused views
        errorView.txtErrorPageMessage.isVisible = false
        errorView.imgErrorPageIcon.isVisible = false
        errorView.btnErrorPageRetry.isVisible = false
        errorView.clEmptyShipment.isVisible = true

        // For example, ValidationErrorException gets the empty-result title and empty-result
        // description, while AlgoError445Exception gets the empty-result title with the
        // shipment-ID description. Any unlisted type gets the generic error pair.
        val throwableTitle = when (throwable) {
            is UniqueErrorException -> getString(R.string.shipment_search_by_keyword_empty_result_title)
            is AlgoError445Exception -> getString(R.string.shipment_search_by_keyword_empty_result_title)
            is ValidationErrorException -> getString(R.string.shipment_search_by_keyword_empty_result_title)
            is AlgoError100Exception -> getString(R.string.shipment_search_by_keyword_empty_result_title)
            else -> getString(R.string.shipment_search_error_title)
        }
        errorView.txtEmptyPageShipmentTitle.text = throwableTitle

        val throwableDescription = when (throwable) {
            is AlgoError445Exception -> getString(R.string.shipment_search_using_shipment_id_description)
            is UniqueErrorException -> getString(R.string.shipment_search_by_keyword_empty_result_description)
            is ValidationErrorException -> getString(R.string.shipment_search_by_keyword_empty_result_description)
            is AlgoError100Exception -> getString(R.string.shipment_search_by_keyword_empty_result_description)
            else -> getString(R.string.shipment_search_error_description)
        }
        errorView.txtEmptyPageShipmentMessage.text = throwableDescription

        // Without an attached context the image load is skipped and the text is still shown.
        context?.let {
            Glide.with(it)
                .load(R.drawable.ic_no_result_search_resi_new)
                .into(errorView.imgEmptyPageShipment)
        }
    }

    override fun initViews() {
        super.initViews()
        // A deep link such as ...?q=ABC123 triggers an immediate search. If scanKeyword is also
        // set, a second search runs later in this method, and the field ends up holding
        // scanKeyword.
        val queryText = activity?.intent?.data?.getQueryParameter("q")
        if (queryText != null) {
            setKeyword(queryText)
        }

        binding.apply {
            // Finishes this screen and opens the scan screen in its place.
            btnScan.setOnClickListener {
                activity?.finish()
                startActivity(Intent(activity, SearchByScanShipmentActivity::class.java))
            }

            // Only the IME search action is handled; returning false leaves every other action to
            // default handling. Unlike the search button, this path sends no analytics event.
            edtSearchKeyword.setOnEditorActionListener { textView, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearch(textView.text.toString())
                    true
                } else {
                    return@setOnEditorActionListener false
                }
            }

            // Assigning the array replaces any existing filters. Typed text is upper-cased, and
            // its length is capped by the max_stt_length resource.
            edtSearchKeyword.filters = arrayOf(
                InputFilter.AllCaps(),
                InputFilter.LengthFilter(requireContext().resources.getInteger(R.integer.max_stt_length))
            )

            edtSearchKeyword.addTextChangedListener(ixnoToInputTextWatcherV2)
            setSearchIcon()
            txtSearch.setOnClickListener {
                trackSearchEvent()
                submitSearch(edtSearchKeyword.text.toString())
            }

            // On each text change, the clear icon and search button appear only for non-blank
            // text. Only a fully empty field resets the page; text made only of spaces hides the
            // icons but keeps the current state.
            addDisposable(
                TextChangesFactory.textChanges(edtSearchKeyword)
                    .safeSubscribe {
                        setClearIconVisible(edtSearchKeyword.text.isNullOrBlank().not())
                        txtSearch.isVisible = edtSearchKeyword.text.isNullOrBlank().not()

                        val searchText = edtSearchKeyword.text
                        if (searchText.isNullOrEmpty()) {
                            resetSearchState()
                        }
                    }
            )

            // The predicate makes the listener consume only touches on the end (clear) drawable.
            // Filtering for ACTION_UP makes the reset fire once per tap rather than on down and
            // move events as well.
            addDisposable(
                edtSearchKeyword.touches {
                    TextSpanHelper.isTouchOnEndDrawable(edtSearchKeyword, it)
                }.filter { motionEvent ->
                    motionEvent.action == MotionEvent.ACTION_UP
                }.safeSubscribe {
                    resetSearchState()
                }
            )

            if (isKeyboardActive) {
                edtSearchKeyword.requestFocus()
            }

            txtClearHistories.setOnClickListener {
                showDeleteAllConfirmationDialog()
            }

            // Runs after the listeners are set up, so the text change it makes updates the icons.
            scanKeyword?.let(::setKeyword)

            rvSearchHistory.adapter = shipmentSearchHistoryAdapter
            rvSearchHistory.layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * Reads the FAQ link value at call time; a missing value keeps the FAQ button hidden.
     */
    private fun showErrorState(throwable: Throwable) {
        val isFaqLinkActive = viewModel.faqCategoryLinkLiveData.value?.isActive.orFalse()
        with(binding) {
            tvCtaToFaq.isVisible = isFaqLinkActive
            searchErrorView.root.isVisible = true
            bindErrorPage(
                searchErrorView,
                throwable
            )
            rvSearchHistory.isVisible = false
        }
    }

    private fun showSearchLoading() {
        with(binding) {
            searchLoadingView.isVisible = true
            searchErrorView.root.isVisible = false
        }
    }

    /**
     * Only the first bill is saved to history and opened; the others are ignored. An empty list
     * just leaves the history view showing.
     */
    private fun showSearchResult(searchResultModel: SearchResultModel) {
        with(binding) {
            searchLoadingView.isVisible = false
            searchErrorView.root.isVisible = false
            rvSearchHistory.isVisible = true
            tvCtaToFaq.isVisible = false
        }

        // always handle the first AWB only
        searchResultModel.airWayBills.firstOrNull()?.also { bill ->
            viewModel.saveIxnoTo(bill)
            // navigate to detail
            navigateToDetail(bill)
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop delivering once the view is
     * destroyed.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        observe(viewModel.searchResultLiveData, viewLifecycleOwner, ::handleSearchShipmentResult)
        observe(viewModel.faqCategoryLinkLiveData, viewLifecycleOwner, ::handleFaqCategoryLink)
        observe(viewModel.airWayBillsLiveData, viewLifecycleOwner, ::handleAirWayBills)

        observe(viewModel.promoInfoTrackingPageLiveData, viewLifecycleOwner) { promoInfo ->
            showPromoInfo(promoInfo)
        }
    }

    /**
     * Returns quietly when no promo card has loaded. hasTalvoTix is true when the adapter holds at
     * least one history item.
     */
    private fun trackPromoClick() {
        val promoCard = viewModel.promoInfoTrackingPageLiveData.value
        if (promoCard == null) return
        val hasTalvoTix = shipmentSearchHistoryAdapter.items.isEmpty().not()
        mixPanelTracker.trackAnalyticsEvent(
            ClickPromoInfoLacakEvent(hasTalvoTix, promoCard.theme, promoCard.deeplinkUrl)
        )
        insiderTracker.showEvent(PromoInfoEvent(hasTalvoTix, promoCard.theme, promoCard.deeplinkUrl))
        // Undoes the showLoading started by the promo click in showPromoInfo before navigating.
        hideLoading()
        context?.also {
            Router.navigate(it, promoCard.deeplinkUrl, String())
        }
    }

    /**
     * Only true clears the field; null or false keeps the text.
     */
    private fun resetSearchState(shouldClearKeyword: Boolean? = true) {
        // This is a count despite its name. For example, 3 stored bills show the footer, while
        // null data becomes 0 through orZero and hides it.
        val hasTalvoTix = viewModel.airWayBillsLiveData.value?.data?.size.orZero()

        with(binding) {
            if (shouldClearKeyword == true) {
                edtSearchKeyword.text?.clear()
            }
            searchLoadingView.isVisible = false
            searchErrorView.root.isVisible = false
            rvSearchHistory.isVisible = true
            clHistoryFooterSection.isVisible = hasTalvoTix > 0
            tvCtaToFaq.isVisible = false
        }
    }

    /**
     * Blank input such as "   " sends no request and leaves the keyboard open.
     */
    private fun submitSearch(searchText: String) {
        if (searchText.isNotBlank()) {
            viewModel.searchByKeyword(searchText, isUserLoggedIn)
            hideKeyboard()
        }
    }

    /**
     * Uses the item's id when present and falls back to shipmentId when id is empty.
     */
    private fun searchByDataFromLocalDB(item: IxnoTo) {
        val data = if (item.id.isEmpty()) {
            item.shipmentId
        } else {
            item.id
        }
        viewModel.searchByKeyword(data, isUserLoggedIn)
    }

    private fun showPromoInfo(data: PromoInfoCard) {
        with(binding.promoInfoSection) {
            // Semibold segments are pulled from the markup and turned into bold spans, and they
            // are applied to the tag-stripped text shown on screen.
            val listBoldText = extractSemiBoldTexts(data.promoInfo).map { createBoldSpanMap(it) }
            promo.text = TextSpanHelper.buildSpannableText(
                context = requireContext(),
                fullString = data.promoInfo.stripHtmlTags(),
                listSpanString = listBoldText
            )

            // Shows the loader before tracking and navigating; trackPromoClick hides it again.
            see.setOnClickListener {
                showLoading()
                trackPromoClick()
            }
        }
    }

    /**
     * Delete dismisses the dialog, removes all stored histories and reloads the page. Cancel and
     * the close icon only dismiss it.
     */
    private fun showDeleteAllConfirmationDialog() {
        val title = getString(R.string.shipment_search_by_keyword_clear_histories_title)
        val subtitle = getString(R.string.shipment_search_by_keyword_clear_histories_message)
        val positive = getString(R.string.general_delete_2)
        val negative = getString(R.string.shipment_search_by_keyword_cancel)

        val dialog = SuccessDialogFragment.create(
            imageRes = R.drawable.ic_delete_history,
            title = title,
            message = subtitle,
            buttonMessage = positive,
            buttonOnClick = {
                it.dismiss()
                viewModel.deleteIxnoToHistories()
                viewModel.reloadPage()
            },
            buttonMessage2 = negative,
            buttonOnClick2 = {
                it.dismiss()
            },
            isUseImageClose = true,
            onCancelDialogListener = {
                it.dismiss()
            }
        )

        showDialog(DELETE_CONFIRMATION_DIALOG_TAG, dialog)
    }

    private fun trackSearchEvent() {
        mixPanelTracker.trackAnalyticsEvent(TrackSearchEvent(isUserLoggedIn))
    }

    /**
     * Injection follows super.onCreate and must finish before any tracker is used.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Kept in rootView for the base fragment, which works with the inflated root.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    /**
     * Base-class hooks: content, error and loading views the base fragment toggles. The loading
     * view is the same spinner the search flow uses.
     */
    override fun getContentView(): View = binding.pageContentView

    /**
     * Built with the parameterless factory and scoped to this fragment, so it survives
     * configuration changes.
     */
    override fun createViewModel(): SearchByKeywordShipmentViewModel {
        val provider = SearchByKeywordShipmentViewModelFactory()
        return ViewModelProvider(this, provider)[SearchByKeywordShipmentViewModel::class.java]
    }

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getLoadingView(): View = binding.searchLoadingView

    override fun getLayoutId(): Int = R.layout.shipment_search_by_keyword_fragment

    companion object {
        /**
         * Fragment tag for the delete-all confirmation dialog.
         */
        private const val DELETE_CONFIRMATION_DIALOG_TAG = "DELETE_CONFIRMATION_DIALOG"
    }
}
