/*
 * Shows a searchable list of saved drop shippers inside a parent fragment, and lets the user add,
 * edit and delete entries through a dialog. The search keyword is held by a view model scoped to
 * the parent fragment. Each keyword change is sent to this screen's view model for filtering, and
 * the filtered result is drawn by showDropShipperList. Load and save results arrive as status
 * resources that switch the page between loading, content and error states. Editing finds the
 * entry by id in the last loaded data and reopens the same dialog, whose save callback goes back
 * to the view model.
 */
package com.quavivik.services.consumer.view.pickup.improvement.savedaddress

import app.injection3.DropShipperAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.DropShipper
import com.quavivik.services.consumer.domain.shipment.entity.DropShipperData
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.DropShipperDialogFragment
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorSnackbar
import app.ui.binding.SavedAddressFragmentBinding
import java.net.ConnectException
import java.net.UnknownHostException
import app.util.highlightTextColors
import app.util.observe
import app.ui4.ViewBindingProvider
import app.pickup6.SavedDropShipperViewModelFactory
import app.pickup6.SearchKeywordViewModel
import app.pickup6.SearchKeywordViewModelFactory

class SavedDropShipperFragment :
    BaseSimpleFragment<SavedDropShipperViewModel>(),
    ViewBindingProvider<SavedAddressFragmentBinding> {

    /**
     * Owned by the parent fragment, so the keyword read and observed here is the parent's state
     * rather than a copy kept by this fragment.
     */
    private val parentViewModel: SearchKeywordViewModel by viewModels(
        ownerProducer = {
            requireParentFragment()
        },
        factoryProducer = {
            SearchKeywordViewModelFactory()
        }
    )

    /**
     * Built lazily once and reattached on each refresh. Item clicks do nothing; only the edit and
     * delete buttons act, each passing the entry's id.
     */
    private val dropShipperAdapter: DropShipperAdapter by lazy {
        DropShipperAdapter(
            onDeleteButtonClicked = this::handleDeleteDropShipper,
            onEditButtonClicked = this::handleEditDropShipper,
            onItemClicked = {}
        )
    }

    override fun onRefresh() = binding.run {
        super.onRefresh()

        rvContent.adapter = dropShipperAdapter
        rvContent.layoutManager = LinearLayoutManager(context)
        btnAddData.text = getString(R.string.drop_shipper_add_button)
        // Opens the dialog with no entry, which saveDropShipper later receives as a null id,
        // meaning a new drop shipper.
        btnAddData.setOnClickListener {
            showDropShipperDialog()
        }
    }

    override fun initObservers() {
        super.initObservers()

        observe(parentViewModel.keyword, viewLifecycleOwner) { text ->
            searchDropShipper(text)
        }
        observe(viewModel.getDropShipperLiveData(), viewLifecycleOwner, this::handleDropShipperData)
        observe(viewModel.getFilteredDropShippers(), viewLifecycleOwner) { showDropShipperList(it.orEmpty()) }
        observe(viewModel.getSaveResult(), viewLifecycleOwner, this::handleSaveDropShipperState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    // The layout is inflated through the view binding instead of a resource id.
    override fun getLayoutId(): Int = -1

    override fun createViewModel(): SavedDropShipperViewModel =
        ViewModelProvider(this, SavedDropShipperViewModelFactory())[SavedDropShipperViewModel::class.java]

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SavedAddressFragmentBinding =
        SavedAddressFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }

    override fun getContentView(): View = binding.clContent

    override fun getErrorView(): View = binding.pageErrorView.root

    override lateinit var binding: SavedAddressFragmentBinding

    private fun searchDropShipper(text: CharSequence) {
        viewModel.filterDropShippers(text.toString())
    }

    /**
     * hideLoading runs first so an earlier LOADING state is always cleared, and LOADING turns it
     * back on. On success with a keyword set, the list is filtered again instead of shown whole,
     * so fresh data still honours an active search. A null payload leaves the screen unchanged.
     */
    private fun handleDropShipperData(resource: Resource<DropShipperData>) {
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                showContentPage()
                resource.data?.data?.run {
                    val keyword = parentViewModel.keyword.value
                    if (keyword.isNullOrEmpty()) showDropShipperList(this) else searchDropShipper(keyword)
                }
            }
            Status.ERROR -> {
                // An error resource with no throwable is ignored. Otherwise the retry reloads
                // through viewModel.onRefresh.
                resource.error?.run {
                    handleError(this) {
                        viewModel.onRefresh()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The empty-view texts depend on whether a keyword is set. With keyword "abc" and no matches,
     * the not-found texts show; with no keyword, the empty texts show.
     */
    private fun showDropShipperList(dropShipper: List<DropShipper>) = binding.run {
        val isSearching = !parentViewModel.keyword.value.isNullOrEmpty()
        val isEmpty = dropShipper.isEmpty()

        clEmptyView.isVisible = isEmpty
        rvContent.isVisible = isEmpty.not()
        when {
            isSearching -> {
                txtEmptyViewTitle.text = getString(R.string.saved_address_drop_shipper_not_found_title)
                txtEmptyViewMessage.text = getString(R.string.saved_address_drop_shipper_not_found_message)
            }
            else -> {
                txtEmptyViewTitle.text = getString(R.string.saved_address_drop_shipper_empty_title)
                txtEmptyViewMessage.text = getString(R.string.saved_address_drop_shipper_empty_message)
            }
        }
        btnAddData.isVisible = viewModel.hasMorePages()
        // The adapter is only updated for a non-empty list. An empty result hides the RecyclerView
        // but leaves the old items in the adapter.
        if (dropShipper.isNotEmpty()) dropShipperAdapter.setItems(dropShipper)
        updateDataCounter(dropShipper)
    }

    /**
     * Formats the counter with the item count and colours that count with shades5. For 3 items,
     * "3" is highlighted. The counter is hidden for an empty list but still reformatted.
     */
    private fun updateDataCounter(items: List<DropShipper>) {
        binding.tvDataCounter.isVisible = items.isNotEmpty()
        binding.tvDataCounter.highlightTextColors(
            getString(R.string.saved_drop_shipper_address_counter, items.size),
            items.size.toString() to R.color.shades5
        )
    }

    /**
     * On success the dialog is dismissed by its key. On a BadRequestAlgoErrorException, only a
     * snackbar with its message is shown and this code does not dismiss the dialog.
     */
    private fun handleSaveDropShipperState(state: Resource<Unit>) {
        hideLoading()
        when (state.status) {
            Status.SUCCESS -> {
                showContentPage()
                dismissDialog(DROP_SHIPPER_DIALOG_KEY)
            }
            Status.LOADING -> showLoading()
            Status.ERROR ->
                state.error?.run {
                    when (this) {
                        is BadRequestAlgoErrorException -> showErrorSnackbar(this.localizedMessage)
                        else -> handleThrowable(this, true)
                    }
                }
            else -> {}
        }
    }

    private fun handleDeleteDropShipper(id: Long) {
        viewModel.deleteDropShipper(id)
    }

    /**
     * Searches the last loaded resource, not the filtered list. If no data has loaded, or no entry
     * has the id, no dialog opens.
     */
    private fun handleEditDropShipper(id: Long) {
        viewModel.getDropShipperLiveData().value?.data?.data?.firstOrNull { it.id == id }?.apply {
            showDropShipperDialog(this)
        }
    }

    /**
     * Passed to the dialog as its save callback. The id is null for a new entry and is the entry's
     * id when editing.
     */
    private fun saveDropShipper(name: String, phone: PhoneNumber, id: Long?) {
        viewModel.saveDropShipper(id, name, phone)
    }

    /**
     * The dialog receives viewModel.isLimitReached as it stands at the moment of opening.
     */
    private fun showDropShipperDialog(dropShipper: DropShipper? = null) {
        showDialogFragment(
            DROP_SHIPPER_DIALOG_KEY,
            DropShipperDialogFragment.newInstance(dropShipper, ::saveDropShipper, viewModel.isLimitReached)
        )
    }

    /**
     * Network failures get the in-page no-internet view with a retry. Every other throwable goes
     * to the base class handler.
     */
    private fun handleError(throwable: Throwable, retry: () -> Unit) {
        when (throwable) {
            is NoNetworkException, is UnknownHostException, is ConnectException -> showNoInternetError(retry)
            else -> handleThrowable(throwable, true)
        }
    }

    /**
     * Hides the content and shows the error page. The generic retry button is swapped for
     * btnReload, which is wired to the given retry.
     */
    private fun showNoInternetError(retry: () -> Unit) {
        binding.pageErrorView.apply {
            root.isVisible = true
            getContentView().isVisible = false
            txtErrorPageMessageTitle.isVisible = true
            txtErrorPageMessageTitle.text = getString(R.string.general_no_internet_error_title)
            txtErrorPageTitle.isVisible = false
            txtErrorPageMessage.text = getString(R.string.general_no_internet_error_message)
            Glide.with(this@SavedDropShipperFragment)
                .load(R.drawable.ic_no_connection)
                .into(imgErrorPageIcon)
            btnErrorPageRetry.isVisible = false
            btnReload.isVisible = true
            btnReload.setOnClickListener { retry() }
        }
    }

    companion object {
        /**
         * The dialog is shown and dismissed under this key, so both calls must use the same value.
         */
        private const val DROP_SHIPPER_DIALOG_KEY = "DROP_SHIPPER_DIALOG_KEY"
    }
}
