/*
 * Shows the user's saved receivers as a paged, searchable list and lets them add, edit and delete
 * entries through bottom-sheet dialogs. When the host activity's intent marks the create-shipment
 * flow, tapping an item returns it to that activity instead. The search keyword comes from a view
 * model owned by the parent fragment and is passed to this fragment's own view model. Save, list
 * and delete results come back as LiveData and drive the loading state, the list, the empty view
 * and the error page. The contact-picker and phone-code launchers feed their results into view
 * model LiveData that the open receiver dialog observes.
 */
package com.quavivik.services.consumer.view.pickup.improvement.savedaddress

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics4.MixpanelTracker

import app.dialog.BottomConfirmationSheet
import app.dialog.BottomInfoDialogFragment

import app.domain.voucher.ListReceiverData

import app.pickup6.ReceiverDataAdapter
import app.pickup6.SavedReceiverViewModelFactory
import app.pickup6.SearchKeywordViewModel
import app.pickup6.SearchKeywordViewModelFactory

import app.ui.binding.SavedAddressFragmentBinding

import app.util.getContactFromUri
import app.util.highlightTextColors
import app.util.observeLiveData as observeData
import app.util.orFalse

import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.ReceiverDetailImprovementDialog
import com.quavivik.services.consumer.view.shipment.phonecode.PhoneCodeActivity

import util.DimensionUtils

import app.ui4.ViewBindingProvider

import java.net.ConnectException
import java.net.UnknownHostException

import javax.inject.Inject

/**
 * The view is built from a view binding rather than a layout id, so the base class gets its root
 * through setRootView in onCreateView.
 */
class SavedReceiverFragment :
    BaseSimpleFragment<SavedReceiverViewModel>(),
    ViewBindingProvider<SavedAddressFragmentBinding> {

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    private var receiverDataSaved = false
    /**
     * Registered as a field initializer so it exists before the fragment starts. A cancelled
     * result, or one with no data, is ignored.
     */
    private val phoneCodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { data ->
                handlePhoneCodeResult(data)
            }
        }
    }

    /**
     * If the "PHONE_CODE_RESULT" extra is absent, the view model's current phone code is left
     * unchanged.
     */
    private fun handlePhoneCodeResult(data: Intent?) {
        val result = data?.getParcelableExtra<PhoneCode>("PHONE_CODE_RESULT")
        result?.let { viewModel.setPhoneCode(it) }
    }

    /**
     * Lazy, so one adapter instance is kept and reattached on every onRefresh. Edit reopens the
     * receiver dialog prefilled with the item, delete asks for confirmation, and a tap goes to
     * handleReceiverData.
     */
    private val receiverAdapter by lazy {
        ReceiverDataAdapter(
            onChangeDataClicked = ::showReceiverDataDialog,
            onDeleteSenderClicked = ::showDeleteReceiverDataDialog,
            onItemClick = ::handleReceiverData
        )
    }

    /**
     * Read once from the host activity's intent and cached. With no activity or no extra, it
     * resolves to false through orFalse.
     */
    private val fromCreateShipment by lazy {
        activity?.intent?.getBooleanExtra("GET_RECEIVER_DATA_FROM_CREATE_SHIPMENT", false)
            .orFalse()
    }
    /**
     * Returns -1 because onCreateView inflates through the binding and never uses a layout id.
     */
    override fun getLayoutId(): Int {
        return -1
    }

    /**
     * Assigned in inflateBinding. Reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: SavedAddressFragmentBinding
    /**
     * Scoped to the parent fragment, which owns the search keyword. requireParentFragment throws
     * if this fragment is not nested inside another fragment.
     */
    private val parentViewModel by viewModels<SearchKeywordViewModel>(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { SearchKeywordViewModelFactory() }
    )

    /**
     * Only an OK result carrying a content Uri reaches handlePickedContactUri.
     */
    private val pickContactLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.data?.let { uri ->
                handlePickedContactUri(uri)
            }
        }
    }

    /**
     * getContactFromUri may yield null, for example for an unreadable contact; then the view model
     * is not updated.
     */
    private fun handlePickedContactUri(uri: Uri) {
        uri.getContactFromUri(requireContext(), requireActivity())?.let {
            viewModel.setContactPair(it)
        }
    }

    /**
     * The picker opens only from the granted callback, so it never launches without READ_CONTACTS.
     */
    private fun gotoPickContact() {
        permissionHelper.requestPermissions(arrayOf(Manifest.permission.READ_CONTACTS), {
            pickContactLauncher.launch(Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI))
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate, so mixpanelTracker cannot be used before this
        // point.
        getComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SavedAddressFragmentBinding {
        binding = SavedAddressFragmentBinding.inflate(inflater, container, false)
        return binding
    }
    override fun getContentView(): View {
        return binding.clContent
    }

    override fun getErrorView(): View {
        return binding.pageErrorView.root
    }

    /**
     * Scoped to this fragment, unlike parentViewModel, so list state lives only as long as this
     * fragment.
     */
    override fun createViewModel(): SavedReceiverViewModel {
        val factory = SavedReceiverViewModelFactory()
        return ViewModelProvider(this, factory)[SavedReceiverViewModel::class.java]
    }

    /**
     * In create-shipment mode the counter is hidden and the list gets a 16dp top margin in its
     * place. setMargins also sets the left, right and bottom margins to zero.
     */
    override fun onRefresh() {
        super.onRefresh()
        setupRecyclerView()
        binding.btnAddData.setOnClickListener {
            checkCapacityAndAdd()
        }
        if (isFromCreateShipmentState()) {
            binding.tvDataCounter.isVisible = false
            val layoutParams = binding.rvContent.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(0, DimensionUtils.dpToPx(16), 0, 0)
            binding.rvContent.layoutParams = layoutParams
        }
    }

    private fun setupRecyclerView() {
        binding.rvContent.apply {
            adapter = receiverAdapter
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(false)
        }

        binding.rvContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(1) returning false means the list is at its bottom. The next
                // page is requested only while the view model reports more pages.
                if (!recyclerView.canScrollVertically(1) && viewModel.isLoadMoreAvailable) {
                    viewModel.loadMoreReceivers()
                }
            }
        })
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        parentViewModel.keyword.observeData(viewLifecycleOwner) {
            searchReceiver(it)
        }
        viewModel.saveResult.observeData(viewLifecycleOwner, ::handleSaveReceiverDataStatus)
        viewModel.receiverPageResult.observeData(viewLifecycleOwner, ::handleListReceiverDataState)
        viewModel.deleteResult.observeData(viewLifecycleOwner, ::handleDeleteReceiverDataState)
    }

    private fun handleSaveReceiverDataStatus(resource: Resource<Unit>) {
        // Every status first clears any spinner, then LOADING shows it again. This keeps at most
        // one loading indicator per result.
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                showContentPage()
            }

            Status.ERROR -> {
                resource.error?.let { error ->
                    handleErrorState(error) {
                        // The retry calls the view model's no-argument saveReceiverData.
                        viewModel.saveReceiverData()
                    }
                }
            }

            else -> {}
        }
    }

    private fun handleDeleteReceiverDataState(resource: Resource<Unit>) {
        // Uses the same hide-then-show loading pattern as the save handler.
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                showContentPage()
            }

            Status.ERROR -> {
                resource.error?.let { error ->
                    handleErrorState(error) {
                        // The retry calls the no-argument deleteReceiverData, not the id-taking
                        // overload used by the delete dialog.
                        viewModel.deleteReceiverData()
                    }
                }
            }

            else -> {}
        }
    }

    private fun handleListReceiverDataState(resource: Resource<ListReceiverData>) {
        hideLoading()
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                showContentPage()
                resource.data?.let { receiverPage ->
                    updateReceiverList(receiverPage)
                }
            }

            Status.ERROR -> {
                resource.error?.let { error ->
                    handleErrorState(error) {
                        // A failed page load is retried by reloading through loadReceiverPage.
                        viewModel.loadReceiverPage()
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * The empty state depends only on the items in this page. The counter shows the full list size
     * when there is no keyword and the search result count otherwise. With totalItem 25 and
     * perPage 10, only this page's items are passed with false. With totalItem 8 and perPage 10,
     * the view model's whole current list is passed instead.
     */
    private fun updateReceiverList(receiverPage: ListReceiverData) {
        updateEmptyState(receiverPage.listData.isEmpty())
        showItemCounter(itemsSize = if (viewModel.searchKeywordValue.isEmpty()) viewModel.receiverDataList.size else viewModel.searchResults.size)

        if (receiverPage.pagination.totalItem > receiverPage.pagination.perPage) {
            receiverAdapter.updateData(receiverPage.listData, false)
        } else {
            receiverAdapter.updateData(viewModel.currentReceiverList)
        }
    }

    private fun isFromCreateShipmentState(): Boolean {
        return fromCreateShipment
    }

    /**
     * Does nothing outside create-shipment mode. Otherwise it sets RESULT_OK with the receiver
     * under "RECEIVER_DATA_RESULT" and finishes the host activity.
     */
    private fun handleReceiverData(receiverData: ReceiverData) {
        if (!isFromCreateShipmentState()) return

        activity?.let { receiverActivity ->
            val intent = Intent().apply {
                putExtra("RECEIVER_DATA_RESULT", receiverData)
            }
            receiverActivity.setResult(Activity.RESULT_OK, intent)
            receiverActivity.finish()
        }
    }

    /**
     * The counter is hidden when the count is 0 or in create-shipment mode. The count is formatted
     * into the string, and its digits are coloured; for 3, the substring "3" gets shades5.
     */
    private fun showItemCounter(itemsSize: Int) {
        with(binding.tvDataCounter) {
            visibility = if (itemsSize > 0 && !isFromCreateShipmentState()) View.VISIBLE else View.GONE
        }
        val counterText = getString(R.string.saved_receiver_address_counter, itemsSize)
        binding.tvDataCounter.highlightTextColors(
            counterText,
            itemsSize.toString() to R.color.shades5
        )
    }

    /**
     * Network failures replace the page with the no-internet view, whose reload runs the given
     * retry. Other errors go to handleThrowable only while the error page is hidden, so a visible
     * no-internet page is not overlaid.
     */
    private fun handleErrorState(
        throwable: Throwable,
        retryAction: () -> Unit,
    ) {
        when (throwable) {
            is NoNetworkException, is UnknownHostException, is ConnectException -> {
                showNoInternetError(retryAction)
            }
            else -> {
                if (binding.pageErrorView.root.visibility != View.VISIBLE) {
                    handleThrowable(throwable)
                }
            }
        }
    }

    private fun checkCapacityAndAdd() {
        // A null limit counts as not exceeded, so the add dialog opens.
        val isExceedLimit = viewModel.dataLimit.value?.isExceedLimit == true
        if (isExceedLimit) {
            showFullCapacityDialog()
        } else {
            showReceiverDataDialog()
        }
    }

    /**
     * Swaps content for the error page and clears the empty-data message. It hides the retry
     * button and uses btnReload instead. Each call replaces the click listener, so reload runs the
     * most recently failed action.
     */
    private fun showNoInternetError(onRetry: () -> Unit) {
        binding.pageErrorView.root.isVisible = true
        binding.clContent.isVisible = false
        binding.pageErrorView.apply {
            txtErrorPageDataEmptyMessage.text = ""
            txtErrorPageMessage.text = getString(R.string.general_no_internet_error_message)
            txtErrorPageMessageTitle.isVisible = true
            txtErrorPageMessageTitle.text = getString(R.string.general_no_internet_error_title)

            Glide.with(this@SavedReceiverFragment)
                .load(R.drawable.ic_no_connection)
                .into(imgErrorPageIcon)

            btnErrorPageRetry.isVisible = false
            btnReload.isVisible = true
            btnReload.setOnClickListener { onRetry() }
        }
    }

    /**
     * Called by the receiver dialog's button with the entered data, for both new and edited
     * receivers.
     */
    private fun saveReceiverData(data: ReceiverData) {
        receiverDataSaved = true
        viewModel.saveReceiverData(data)
    }

    /**
     * An empty keyword clears the search and pushes the full current list straight to the adapter.
     * A non-empty keyword is searched by the view model.
     */
    private fun searchReceiver(text: String) {
        if (text.isEmpty()) {
            viewModel.clearSearch()
            receiverAdapter.updateData(viewModel.currentReceiverList)
        } else {
            viewModel.searchReceivers(text)
        }
    }

    /**
     * Results reach the open dialog through the destinationRoutes LiveData passed to it in
     * showReceiverDataDialog.
     */
    private fun searchDestination(keyword: String) {
        viewModel.searchDestinationRoutes(keyword)
    }

    /**
     * The sheet cannot be cancelled by outside touch. Only the positive button deletes, by the
     * receiver's id. Dismissal removes the dialog under its tag.
     */
    private fun showDeleteReceiverDataDialog(receiverData: ReceiverData) {
        val tittle = getString(R.string.saved_address_delete_confirmation_title)
        val message = getString(R.string.saved_address_delete_confirmation_message)
        val positiveButton = getString(R.string.general_delete)
        val negativeButton = getString(R.string.general_no)
        showDialogFragment(
            DIALOG_DELETE_RECEIVER,
            BottomConfirmationSheet.create(
                title = tittle,
                message = message,
                positiveButtonMessage = positiveButton,
                positiveButtonOnClick = {
                    viewModel.deleteReceiverData(receiverData.id)
                    it.dismiss()
                },
                negativeButtonMessage = negativeButton,
                negativeButtonOnClick = { it.dismiss() },
                isCancelable = false,
                isUseImageClose = true,
                onDismiss = { dismissDialogFragment(DIALOG_DELETE_RECEIVER) }
            )
        )
    }

    /**
     * The empty view and the list are shown exclusively. The texts are set even when the empty
     * view is hidden.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        binding.clEmptyView.isVisible = isEmpty
        binding.rvContent.isVisible = !isEmpty
        val (titleId, messageId) = getEmptyMessageIds()
        binding.txtEmptyViewTitle.text = getString(titleId)
        binding.txtEmptyViewMessage.text = getString(messageId)
    }

    /**
     * isSearchEmpty is true when the keyword is non-empty, which selects the "not found" texts;
     * otherwise the "empty" texts are used. The list order, title then message, matches the
     * caller's destructuring.
     */
    private fun getEmptyMessageIds(): List<Int> {
        val isSearchEmpty = parentViewModel.keyword.value.isNullOrEmpty().not()
        val titleId = if (isSearchEmpty) {
            R.string.saved_address_receiver_not_found_title
        } else {
            R.string.saved_address_receiver_empty_title
        }
        val messageId = if (isSearchEmpty) {
            R.string.saved_address_receiver_not_found_message
        } else {
            R.string.saved_address_receiver_empty_message
        }
        return listOf(titleId, messageId)
    }

    /**
     * The add button passes null and the edit callback passes the item. The dialog observes the
     * view model's name, phone, phone code and destination LiveData, so results from the contact
     * and phone-code pickers appear in it while it is open.
     */
    private fun showReceiverDataDialog(receiverData: ReceiverData? = null) {
        val (nameData, phoneData, destinationRoutesData) = Triple(
            viewModel.nameEvent,
            viewModel.phoneEvent,
            viewModel.destinationRoutes
        )
        showDialogFragment(
            DIALOG_RECEIVER_DATA,
            ReceiverDetailImprovementDialog.create(
                onContactClicked = ::gotoPickContact,
                receiverNameLiveData = nameData,
                receiverPhoneNumberLiveData = phoneData,
                onButtonClick = ::saveReceiverData,
                receiverData = receiverData,
                onPhoneCodeClick = ::handleGetPhoneCode,
                phoneCodeLiveData = viewModel.phoneCodeEvent,
                onDestinationSearch = ::searchDestination,
                destinationRoutesLiveData = destinationRoutesData
            )
        )
    }

    /**
     * Sends the current selection to PhoneCodeActivity. The choice returns through
     * phoneCodeLauncher. Without a context, nothing launches.
     */
    private fun handleGetPhoneCode(selectedPhoneCode: PhoneCode) {
        context?.let {
            phoneCodeLauncher.launch(
                Intent(it, PhoneCodeActivity::class.java)
                    .putExtra("SELECTED_PHONE_CODE", selectedPhoneCode)
            )
        }
    }

    /**
     * An information-only dialog shown when the saved-receiver limit is reached. Its button only
     * dismisses it.
     */
    private fun showFullCapacityDialog() {
        val title = getString(R.string.detail_receiver_full_dialog_tittle)
        showDialogFragment(
            DIALOG_RECEIVER_DATA_FULL,
            BottomInfoDialogFragment.create(
                title = title,
                message = getString(R.string.detail_receiver_full_dialog_message),
                buttonMessage = getString(R.string.detail_receiver_full_dialog_button),
                imageRes = R.drawable.ill_detail_receiver_full,
                isAddTopLine = true,
                isCanceledOnTouchOutside = true,
                buttonOnClick = { it.dismiss() },
            )
        )
    }

    /**
     * Tags used by showDialogFragment and dismissDialogFragment to identify each dialog.
     */
    companion object {
        private const val DIALOG_DELETE_RECEIVER = "DIALOG_DELETE_RECEIVER"
        private const val DIALOG_RECEIVER_DATA = "DIALOG_RECEIVER_DATA"
        private const val DIALOG_RECEIVER_DATA_FULL = "DIALOG_RECEIVER_DATA_FULL"
    }
}
