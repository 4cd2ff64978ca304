/*
 * Lists claimable packages page by page from a view model, lets the user search for one by
 * tracking number, and opens the claim form that matches the claim type. Observers on
 * paginatedClaimPackages and searchResults pass StatusResult values to handlers that move one
 * adapter between loading placeholders, real items, an empty state and an error state. Reaching
 * the last row, or a first page too short to scroll, calls loadNextPage. While isSearching is
 * true, paging is suppressed until restoreItems puts the paged list back. onRefresh needs the
 * binding already inflated, because it sets the input filters, the recycler view and the search
 * listeners.
 */
package com.quavivik.services.consumer.view.claim.selectstt.damagedorlost

import app.util.showErrorSnackbar
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SelectSttBinding
import claim.ClaimPagerArgs
import app.claim4.ClaimablePackageAdapter
import app.claim4.ClaimablePackageViewModelFactory
import app.claim4.SelectSttDamagedOrLostFragmentArgs
import app.claim4.SelectSttDamagedOrLostFragmentDirections
import app.claim4.ClaimablePackageViewModel
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.claim.entity.ClaimType
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.ui3.StatusResult
import app.ui3.TextChangesFactory
import app.format.TextSpanHelper
import app.util.observeLiveData
import androidx.core.content.ContextCompat
import app.shipment4.TrackingNumberFormatWatcher
import com.jakewharton.rxbinding2.widget.RxTextView as TextChanges
import app.ui4.ViewBindingProvider
import com.jakewharton.rxbinding2.view.RxView as RxViewHelper
import java.net.ConnectException
import java.net.UnknownHostException

class SelectSttDamagedOrLostFragment : BaseSimpleFragment<ClaimablePackageViewModel>(), ViewBindingProvider<SelectSttBinding> {

    /**
     * Assigned only in inflateBinding, so reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: SelectSttBinding

    /**
     * Updated by the text-change subscription on each edit; submitSearch refuses to search while
     * it is false.
     */
    private var isValidStt = false
    /**
     * True from a submitted search until restoreItems runs; while set, neither showItems nor
     * onScrolledToEnd asks for another page.
     */
    private var isSearching = false

    private val selectSttListAdapter by lazy {
        ClaimablePackageAdapter(arrayListOf(), ::onSttListClicked)
    }

    /**
     * Extras on the activity intent take precedence; the fragment arguments are read only when the
     * activity has no extras bundle, and requireArguments throws if both are missing. Being lazy,
     * it is first resolved when createViewModel builds the factory.
     */
    private val claimType: String by lazy {
        activity?.intent?.extras?.let { ClaimPagerArgs.fromBundle(it).claimType }
            ?: SelectSttDamagedOrLostFragmentArgs.fromBundle(requireArguments()).claimType
    }

    private val trackingNumberWatcher: TrackingNumberFormatWatcher by lazy { TrackingNumberFormatWatcher() }

    private val dashedSttRegex = Regex(DASHED_STT_REGEX)
    private val lpSttRegex = Regex(LP_STT_REGEX)
    private val loadingResource = ClaimablePackageResource(resource = Status.LOADING)
    /**
     * Five rows that all share one LOADING resource; showLoadingState appends them below loaded
     * rows, and handleSearchStt uses them as the whole list.
     */
    private val loadingPlaceholders = mutableListOf(
        loadingResource,
        loadingResource,
        loadingResource,
        loadingResource,
        loadingResource
    )

    override fun getLayoutId(): Int = R.layout.select_stt_damaged_or_lost_fragment

    override fun getContentView(): View = binding.pageContentView

    override fun getErrorView(): View = binding.errorPage.root

    override fun getLoadingView(): View = binding.pageLoadingView

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SelectSttBinding {
        binding = SelectSttBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Goes through inflateBinding so that binding is set before the base class asks for the
        // content, error or loading views.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun createViewModel(): ClaimablePackageViewModel =
        ViewModelProvider(this, ClaimablePackageViewModelFactory(claimType))[ClaimablePackageViewModel::class.java]

    override fun initObservers() {
        super.initObservers()
        viewModel.paginatedClaimPackages.observeLiveData(viewLifecycleOwner, ::handleClaimablePackage)
        viewModel.searchResults.observeLiveData(viewLifecycleOwner, ::handleSearchStt)
    }

    override fun onRefresh() {
        super.onRefresh()
        // AllCaps upper-cases typed letters and LengthFilter stops input at MAX_LENGTH_STT (20)
        // characters, so the validity regexes only ever see upper-case text.
        binding.edtSttSearch.filters = arrayOf(
            InputFilter.AllCaps(),
            InputFilter.LengthFilter(MAX_LENGTH_STT)
        )
        setupRecyclerView()
        configureSearchSttView()
    }

    /**
     * An EmptyListException turns the error page into the empty illustration with no retry button;
     * any other throwable also shows a snackbar with its localized message.
     */
    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        binding.errorPage.btnErrorPageRetry.visibility = View.VISIBLE
        binding.errorPage.txtErrorPageMessageTitle.visibility = View.GONE
        if (throwable is EmptyListException) {
            showEmptyState()
        } else {
            requireContext().showErrorSnackbar(binding.errorPage.root, throwable.localizedMessage, null, null)
        }
    }

    private fun hideErrorPage() {
        getErrorView().visibility = View.GONE
    }

    private fun navigateToSearch() {
        findNavController().navigate(
            SelectSttDamagedOrLostFragmentDirections.actionSelectToSearchSttClaimAgent(claimType)
        )
    }

    private fun handleClaimablePackage(resource: StatusResult<List<ClaimablePackage>>) {
        // LOADING appends placeholders to the current rows, while SUCCESS replaces all rows with
        // the delivered data.
        when (resource.status) {
            Status.LOADING -> {
                hideErrorPage()
                showLoadingState()
            }
            Status.SUCCESS -> {
                hideErrorPage()
                resource.data?.let(::showItems)
            }
            Status.ERROR -> {
                resource.error?.let(::handleError)
            }
            else -> {
                // no op
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleError(throwable: Throwable) {
        // Network failures show the no-connection page, whose retry asks for the next page again.
        // Other errors show the generic error text in the empty-list view only when nothing has
        // been loaded yet, and then always go on to showErrorPage.
        when (throwable) {
            is NoNetworkException, is UnknownHostException, is ConnectException -> {
                binding.pageContentView.visibility = View.GONE
                binding.errorPage.root.visibility = View.VISIBLE
                showNoConnectionPage(binding.errorPage.root, callBackRetry = { viewModel.loadNextPage() })
            }
            else -> {
                if (viewModel.claimablePackages.isEmpty()) {
                    hideErrorPage()
                    updateViewVisibility(isItemEmpty = true, throwable = throwable)
                }
                showErrorPage(getErrorView(), throwable)
            }
        }
        // Runs after either branch so that loading placeholders do not stay on screen after a
        // failed request.
        selectSttListAdapter.items = selectSttListAdapter.items.filter {
            it.resource != Status.LOADING
        }.toMutableList()
        selectSttListAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showLoadingState() {
        updateViewVisibility(isItemEmpty = false, isLoading = true)
        // Appending keeps already loaded rows visible above the spinners while a later page loads.
        selectSttListAdapter.items.addAll(loadingPlaceholders)
        selectSttListAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showItems(items: List<ClaimablePackage>) {
        updateViewVisibility(isItemEmpty = items.isEmpty())
        selectSttListAdapter.items = items.map {
            ClaimablePackageResource(resource = Status.SUCCESS, claimablePackage = it)
        }.toMutableList()
        selectSttListAdapter.notifyDataSetChanged()
        // When the rows fit on screen, no scroll happens, so onScrolledToEnd would never fire. For
        // example, 3 items that fit, with more pages left and no active search, trigger
        // loadNextPage directly. Exactly 0 or more than MIN_ITEMS_THRESHOLD (5) items never do.
        val canScroll = binding.rvSelectSttList.computeVerticalScrollRange() > binding.rvSelectSttList.height
        val isFewItems = items.size <= MIN_ITEMS_THRESHOLD && items.isNotEmpty()
        if (!canScroll && isFewItems && !viewModel.lastPageReached && !isSearching) {
            viewModel.loadNextPage()
        }
    }

    private fun updateSearchIcons(isShow: Boolean) {
        // The clear icon appears only when isShow is true; the search icon is always passed.
        val iconX =
            if (isShow) ContextCompat.getDrawable(requireContext(), R.drawable.ics_o_close_circle) else null
        val iconSearch = ContextCompat.getDrawable(requireContext(), R.drawable.ics_o_search)
        TextSpanHelper.setRightDrawable(binding.edtSttSearch, iconX, iconSearch)
    }

    private fun showEmptyState() {
        binding.errorPage.apply {
            btnErrorPageRetry.visibility = View.GONE
            txtErrorPageMessageTitle.visibility = View.VISIBLE
            txtErrorPageMessageTitle.text =
                getString(R.string.select_stt_claim_agent_damaged_lost_empty_message)
            imgErrorPageIcon.setImageResource(R.drawable.ill_stt_claim_damage_lost_empty)
            txtErrorPageMessage.text =
                getString(R.string.select_stt_claim_agent_damaged_lost_empty_sub_message)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleSearchStt(resource: StatusResult<List<ClaimablePackage>>) {
        when (resource.status) {
            // Unlike paging, a search replaces every row with placeholders, because its results
            // replace the list.
            Status.LOADING -> {
                hideErrorPage()
                updateViewVisibility(isItemEmpty = false)
                selectSttListAdapter.items = loadingPlaceholders
                selectSttListAdapter.notifyDataSetChanged()
            }
            Status.SUCCESS -> {
                hideErrorPage()
                resource.data?.let(::showItems)
            }
            Status.ERROR -> {
                resource.error?.let(::handleError)
            }
            else -> {
                // no op
            }
        }
    }

    /**
     * Because && binds tighter than ||, the LP form must match its regex and be at least 17
     * characters, while a dashed match passes on its own. For example, "12LP123" matches the LP
     * regex but is only 7 long, so it is rejected, whereas "12-34-5" passes through the dashed
     * regex.
     */
    private fun isValidTrackingNumber(value: CharSequence): Boolean =
        lpSttRegex.matches(value) && value.length >= LP_STT_REGEX_FULL_LENGTH ||
                dashedSttRegex.matches(value)

    private fun onScrolledToEnd(totalItem: Int, lastVisibleItem: Int) {
        // The status check avoids a second request while a page is still loading.
        val isLoading = viewModel.paginatedClaimPackages.value?.status == Status.LOADING
        // Fires only when the last visible position is the final index: with 20 rows,
        // lastVisibleItem must be 19. Placeholder rows count toward totalItem.
        if (!viewModel.lastPageReached
            && !isLoading
            && !isSearching
            && totalItem > 0
            && totalItem - 1 == lastVisibleItem
        ) {
            viewModel.loadNextPage()
        }
    }

    private fun onSttListClicked(item: ClaimablePackage) {
        when {
            // OVERDUE claims and otopack items always go to the personal-data form, whatever the
            // claim type. LOST and DAMAGED go to their own forms, and any other type does nothing.
            viewModel.claimType == ClaimType.OVERDUE.value || item.isOtopack() -> findNavController().navigate(
                SelectSttDamagedOrLostFragmentDirections.actionSelectToFormClaimPersonalData(viewModel.claimType, item)
            )
            viewModel.claimType == ClaimType.LOST.value -> {
                findNavController().navigate(
                    SelectSttDamagedOrLostFragmentDirections.actionSelectToFormClaimLost(viewModel.claimType, item)
                )
            }
            viewModel.claimType == ClaimType.DAMAGED.value -> {
                findNavController().navigate(
                    SelectSttDamagedOrLostFragmentDirections.actionSelectToFormClaimDamaged(viewModel.claimType, item)
                )
            }
        }
    }

    private fun restoreItems() {
        // Takes the last paged result held by the LiveData, so no request is made. isSearching is
        // cleared only afterwards, so this showItems call never auto-loads a page.
        val items = viewModel.paginatedClaimPackages.value
        items?.data?.let(::showItems)
        isSearching = false
    }

    private fun submitSearch(keyword: String) {
        // A blank keyword or one that failed isTrackingNumber validation is ignored, and the
        // keyboard stays open.
        if (keyword.isNotBlank() && isValidStt) {
            isSearching = true
            viewModel.searchClaimablePackages(keyword)
            binding.edtSttSearch.clearFocus()
            hideKeyboard()
        }
    }

    private fun updateViewVisibility(isItemEmpty: Boolean, isLoading: Boolean = false, throwable: Throwable? = null) {
        // The empty-state block and the list are mutually exclusive.
        binding.clStateEmptyList.visibility = if (isItemEmpty) View.VISIBLE else View.GONE
        binding.rvSelectSttList.visibility = if (!isItemEmpty) View.VISIBLE else View.GONE
        // The footer is hidden for an empty list without a search keyword, or while the first page is loading
        val isShowPlaceholder = (!(isItemEmpty && binding.edtSttSearch.text.isNullOrEmpty())) && (!isLoading || viewModel.claimablePackages.isNotEmpty())
        binding.mcvFooter.visibility = if (isShowPlaceholder) View.VISIBLE else View.GONE
        // The search field follows the footer, and btnInputStt is shown exactly when the search
        // field is hidden.
        binding.edtSttSearch.visibility = if (binding.mcvFooter.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        binding.btnInputStt.visibility = if (binding.edtSttSearch.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        // A throwable switches the empty block from the no-packages text to the generic error text
        // with this page's name.
        if (throwable != null) {
            binding.imgIcon.setImageResource(R.drawable.ic_something_went_wrong)
            binding.txtTitle.text = getString(R.string.general_error_message)
            binding.txtMessage.text = getString(R.string.general_internal_error_message, getString(R.string.select_stt_claim_agent_damaged_lost_page_name))
        } else {
            binding.imgIcon.setImageResource(R.drawable.ill_stt_claim_damage_lost_empty)
            binding.txtTitle.text = getString(R.string.select_stt_claim_agent_damaged_lost_empty_message)
            binding.txtMessage.text = getString(R.string.select_stt_claim_agent_damaged_lost_empty_sub_message)
        }
    }

    private fun setupRecyclerView() {
        val linearLayoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rvSelectSttList.apply {
            adapter = selectSttListAdapter
            layoutManager = linearLayoutManager
            // Each scroll event passes the layout manager's current item count and last visible
            // position to onScrolledToEnd.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    onScrolledToEnd(linearLayoutManager.itemCount, linearLayoutManager.findLastVisibleItemPosition())
                }
            })
        }
    }

    private fun configureSearchSttView() {
        binding.apply {
            // Returning true consumes the IME search action; other actions fall through to default
            // handling.
            edtSttSearch.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearch(v.text.toString())
                    true
                } else {
                    false
                }
            }

            edtSttSearch.addTextChangedListener(trackingNumberWatcher)
            // RxTextView.textChanges emits the current text on subscribe, so this also runs once
            // on setup. Non-blank text recolours the hint label by validity, while blank text
            // resets it and brings back the paged list.
            addDisposable(
                TextChanges.textChanges(edtSttSearch).safeSubscribe { typedStt ->
                    if (typedStt.isNotBlank()) {
                        isValidStt = isValidTrackingNumber(typedStt)
                        txtInputHintLabel.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                if (isValidStt) {
                                    R.color.shades3
                                } else {
                                    R.color.interpack7
                                }
                            )
                        )
                    } else {
                        txtInputHintLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.shades3))
                        isValidStt = false
                        restoreItems()
                    }
                }
            )

            addDisposable(
                TextChangesFactory.textChanges(edtSttSearch).safeSubscribe {
                    updateSearchIcons(!edtSttSearch.text.isNullOrBlank())
                }
            )

            // Only touches on the end drawable are handled. On ACTION_UP the field is cleared, and
            // a search in progress is replaced by the paged list.
            addDisposable(
                RxViewHelper.touches(edtSttSearch) { motionEvent ->
                    TextSpanHelper.isTouchOnEndDrawable(edtSttSearch, motionEvent)
                }.filter { it.action == MotionEvent.ACTION_UP }
                    .safeSubscribe {
                        edtSttSearch.text?.clear()
                        if (isSearching) {
                            restoreItems()
                        }
                    }
            )

            // Both buttons open the search screen, passing the current claimType.
            btnInputSttBottom.setOnClickListener { navigateToSearch() }
            btnInputStt.setOnClickListener { navigateToSearch() }
            // INVISIBLE rather than GONE keeps the label's space, so the layout does not jump on
            // focus changes.
            edtSttSearch.setOnFocusChangeListener { _, hasFocus ->
                txtInputHintLabel.visibility = if (hasFocus) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    companion object {
        private const val MAX_LENGTH_STT = 20
        private const val MIN_ITEMS_THRESHOLD = 5
        /**
         * Minimum length for an LP-form number. The LP regex's second alternative also matches 17
         * characters before its dash.
         */
        private const val LP_STT_REGEX_FULL_LENGTH = 17
        private const val LP_STT_REGEX = "^[\\d]{2}LP[\\d]+|[\\d]{2}LP[\\d]{13}-[\\d]+\$"
        private const val DASHED_STT_REGEX = "^[\\d]{2}-[\\d]{2}-[\\d]++\$"
    }
}
