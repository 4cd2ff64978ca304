/*
 * Shows the user's saved senders in two lists, split by whether each sender is available for
 * pickup, and filters them by a search keyword held in the parent fragment's view model. A keyword
 * change goes to this fragment's view model, and the filtered list comes back through
 * filteredSenderData into handleAllSenderData, which refills both adapters, the counter and the
 * empty state. Edit and delete actions from either list go through the same handlers: edit loads
 * the sender into the activity-scoped pickup view model and navigates, while delete asks for
 * confirmation and reloads the list once deletion succeeds. Binding is assigned only in
 * inflateBinding, so any code that touches it needs onCreateView to have run first.
 */
package com.quavivik.services.consumer.view.pickup.improvement.savedaddress

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.BottomConfirmationSheet
import app.pickup6.SearchKeywordViewModel
import app.pickup6.SearchKeywordViewModelFactory
import app.pickup6.SenderDataViewModel
import app.pickup6.SenderDataViewModelFactory
import pickup2.PickupImprovementViewModelFactory
import pickup2.ShipmentViewModelFactory
import app.ui.binding.SenderListBinding
import app.util.highlightTextColors
import app.util.observeLiveData as observeData
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.SenderData
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showSimpleSnackbarInView
import com.quavivik.services.consumer.view.common.extensions.showSuccessSnackbar
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementViewModel
import com.quavivik.services.consumer.view.pickup.improvement.ShipmentViewModel
import com.quavivik.services.consumer.view.pickup.improvement.sender.PickupSenderDetailPageType
import pickup.SenderDataAdapter
import app.ui4.ViewBindingProvider

class SavedSenderFragment :
    BaseSimpleFragment<SenderDataViewModel>(),
    ViewBindingProvider<SenderListBinding> {

    /**
     * Assigned in inflateBinding; reading it before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: SenderListBinding

    /**
     * Owned by the parent fragment, so the keyword is shared with whatever else the parent hosts;
     * requireParentFragment throws if this fragment has no parent.
     */
    private val parentViewModel: SearchKeywordViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { SearchKeywordViewModelFactory() }
    )

    /**
     * Lazy because requireContext only works once the fragment is attached; row clicks are
     * ignored, and only the edit and delete actions do anything.
     */
    private val senderAdapter: SenderDataAdapter by lazy {
        SenderDataAdapter(
            context = requireContext(),
            items = arrayListOf(),
            onItemClicked = { /* No-op */ },
            onChangeDataClicked = { editSender(it) },
            onDeleteSenderClicked = { showDeleteSenderConfirmationDialog(it) },
            isAvailableToPickup = true
        )
    }

    /**
     * Activity-scoped so other pickup screens see the same instances; pickupViewModel's factory
     * takes shipmentViewModel, so creating it also creates the shipment one.
     */
    private val shipmentViewModel: ShipmentViewModel by activityViewModels { ShipmentViewModelFactory() }
    private val pickupViewModel: PickupImprovementViewModel by activityViewModels {
        PickupImprovementViewModelFactory(shipmentViewModel)
    }

    /**
     * Same callbacks as senderAdapter, but it renders rows as unavailable for pickup.
     */
    private val unavailableSenderAdapter: SenderDataAdapter by lazy {
        SenderDataAdapter(
            context = requireContext(),
            items = arrayListOf(),
            onItemClicked = { /* No-op */ },
            onChangeDataClicked = { editSender(it) },
            onDeleteSenderClicked = { showDeleteSenderConfirmationDialog(it) },
            isAvailableToPickup = false
        )
    }

    override fun onRefresh() {
        super.onRefresh()
        // The in-list search field is hidden; filtering is driven by the parent's keyword instead.
        binding.apply {
            edtSearchName.isGone = true
            rvSenderData.adapter = senderAdapter
            rvSenderData.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            rvUnavailableSenderData.adapter = unavailableSenderAdapter
            rvUnavailableSenderData.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.VERTICAL,
                false
            )

            btnAddSender.setOnClickListener { openCreateSender() }
        }
    }

    override fun initObservers() {
        super.initObservers()

        // Every keyword change re-filters the data; the result arrives through filteredSenderData,
        // not from this call.
        parentViewModel.keyword.observeData(viewLifecycleOwner) {
            viewModel.filterSenderData(it)
        }

        viewModel.filteredSenderData.observeData(viewLifecycleOwner, ::handleAllSenderData)
        viewModel.senderDataLimitReached.observeData(viewLifecycleOwner, ::handleButtonAddSenderState)
        // Delete status drives the loading indicator and the reload, see handleDeleteSenderData.
        viewModel.deleteSenderDataStatus.observeData(viewLifecycleOwner, ::handleDeleteSenderData)
    }

    override fun createViewModel(): SenderDataViewModel {
        val viewModelFactory = SenderDataViewModelFactory()
        // Scoped to this fragment, so the sender data lives as long as this fragment's view model
        // store.
        return ViewModelProvider(this, viewModelFactory)[SenderDataViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class keeps the root view, and onCreateView returns it from there.
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun getLayoutId(): Int {
        // There is no layout resource; the view comes from the binding inflated in onCreateView.
        return -1
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SenderListBinding {
        binding = SenderListBinding.inflate(inflater, container, false)
        return binding
    }

    private fun editSender(data: SenderData) {
        // Page type is set before the data and the navigation, so the detail screen opens in edit
        // mode with this sender's values.
        pickupViewModel.pageType = PickupSenderDetailPageType.EDIT_SENDER
        pickupViewModel.setViewModelDataBySenderData(data)
        findNavController().navigate(R.id.action_to_PickupImprovementSenderDetail)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleAllSenderData(senderAddressData: List<SenderData>) {
        val availablePickups = senderAddressData.filter { it.isPickup }
        val unavailablePickups = senderAddressData.filter { !it.isPickup }
        senderAdapter.items = availablePickups.toMutableList()
        senderAdapter.selectedPosition = null
        senderAdapter.notifyDataSetChanged()
        unavailableSenderAdapter.items = unavailablePickups.toMutableList()
        unavailableSenderAdapter.selectedPosition = null
        unavailableSenderAdapter.notifyDataSetChanged()
        updateSenderCounter(senderAddressData)
        // True when any keyword is set, not when results were found; it picks the "not found"
        // texts over the "empty" texts.
        val isSearchFound = !parentViewModel.keyword.value.isNullOrEmpty()

        binding.apply {
            llUnavailablePickupInfo.isVisible = unavailablePickups.isNotEmpty()
            rvUnavailableSenderData.isVisible = unavailablePickups.isNotEmpty()
            // The empty view and the scrolling content are mutually exclusive, both decided by the
            // unfiltered size of this list.
            clEmptyView.isVisible = senderAddressData.isEmpty()
            txtEmptyViewTitle.text = getString(
                if (isSearchFound) {
                    R.string.saved_address_sender_not_found_title
                } else {
                    R.string.saved_address_sender_empty_title
                }
            )
            txtEmptyViewMessage.text = getString(
                if (isSearchFound) {
                    R.string.saved_address_sender_not_found_message
                } else {
                    R.string.saved_address_sender_empty_message
                }
            )
            svContent.isGone = senderAddressData.isEmpty()
        }
    }

    /**
     * Disables adding once the view model reports the sender limit reached.
     */
    private fun handleButtonAddSenderState(isExceedLimit: Boolean) = binding.btnAddSender.run {
        isEnabled = !isExceedLimit
    }

    private fun handleDeleteSenderData(resultResource: Resource<Unit>) {
        when (resultResource.status) {
            Status.LOADING -> showLoading()
            // An error status with a null error is ignored, and so is any status not listed here.
            Status.ERROR -> resultResource.error?.let {
                hideLoading()
                showSimpleSnackbarInView(it.localizedMessage)
            }
            Status.SUCCESS -> {
                hideLoading()
                // Reloads from the view model so the deleted sender disappears from both lists.
                viewModel.loadData()
                showSuccessSnackbar(
                    getString(R.string.pickup_sender_list_delete_sender_success)
                )
            }
            else -> Unit
        }
    }

    /**
     * Counts available and unavailable senders together. With 4 senders, the formatted counter
     * text has "4" highlighted in shades5. The counter is hidden when the list is empty.
     */
    private fun updateSenderCounter(senderAddressData: List<SenderData>) {
        binding.tvSenderCounter.run {
            val isVisible = senderAddressData.isNotEmpty()
            binding.tvSenderCounter.apply {
                highlightTextColors(
                    getString(R.string.saved_sender_address_counter, senderAddressData.size),
                    Pair(
                        first = senderAddressData.size.toString(),
                        second = R.color.shades5
                    )
                )
            }
            isGone = !isVisible
        }
    }

    private fun openCreateSender() {
        // New senders start at the location chooser rather than the detail page, with the page
        // type set first.
        pickupViewModel.pageType = PickupSenderDetailPageType.CREATE_NEW_SENDER
        findNavController().navigate(R.id.action_to_PickupImprovementChooseSenderLocation)
    }

    private fun showDeleteSenderConfirmationDialog(data: SenderData) {
        // The tag "DIALOG_DELETE_SENDER" identifies the sheet for both showing and dismissing it.
        // The sheet is not cancelable, so it closes only through its buttons or a dismiss, and
        // each of those dismisses by the same tag. Only the positive button deletes, using this
        // sender's senderAddressId.
        with(BottomConfirmationSheet) {
            val title = getString(R.string.pickup_sender_list_delete_sender_title)
            val message = getString(R.string.pickup_sender_list_delete_sender_message)
            val positiveButtonText = getString(R.string.general_delete)
            val negativeButtonText = getString(R.string.general_no)
            val onPositiveButtonClick: (dialog: BottomConfirmationSheet) -> Unit = {
                dismissDialog("DIALOG_DELETE_SENDER")
                viewModel.deleteSenderData(data.senderAddressId)
            }
            val onNegativeButtonClick: (dialog: BottomConfirmationSheet) -> Unit = {
                dismissDialog("DIALOG_DELETE_SENDER")
            }
            val cancelDialog = { dismissDialog("DIALOG_DELETE_SENDER") }
            showDialog(
                "DIALOG_DELETE_SENDER",
                create(
                    title,
                    message,
                    positiveButtonMessage = positiveButtonText,
                    positiveButtonOnClick = onPositiveButtonClick,
                    negativeButtonMessage = negativeButtonText,
                    negativeButtonOnClick = onNegativeButtonClick,
                    isCancelable = false,
                    onDismiss = cancelDialog
                )
            )
        }
    }

    companion object {
    }
}
