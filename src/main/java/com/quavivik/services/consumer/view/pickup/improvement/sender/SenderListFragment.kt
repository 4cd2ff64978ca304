/*
 * Shows the user's saved senders, narrowed by the search field, and sends each tap to the next
 * step according to the page type passed in the navigation arguments. In PICKUP mode the data is
 * split into senders that can be picked up and senders that cannot, each in its own list; other
 * modes show one list. The fragment-scoped SenderDataViewModel supplies the list, the add-limit
 * check and delete results, while three activity-scoped view models carry the chosen or edited
 * sender to other screens. A main-looper handler holds the delayed edit navigation and is cleared
 * when the view is destroyed.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BottomConfirmationSheet
import app.bravinia.BraviNiaImprovementFactory
import app.ui.binding.SenderListBinding
import app.ui3.StatusResult as Resource
import app.ui3.TextChangesFactory
import app.util.observeLiveData
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.SenderData
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorSnackbar
import com.quavivik.services.consumer.view.common.extensions.showSuccessSnackbar
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementViewModel
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementViewModel
import com.quavivik.services.consumer.view.pickup.improvement.ShipmentViewModel
import app.ui4.ViewBindingProvider
import pickup.SenderDataAdapter
import pickup.SenderDataViewModel
import pickup.SenderDataViewModelFactory
import pickup.SenderListFragmentArgs
import pickup2.PickupImprovementViewModelFactory
import pickup2.ShipmentViewModelFactory

class SenderListFragment : BaseSimpleFragment<SenderDataViewModel>(), ViewBindingProvider<SenderListBinding> {
    override val screen: Screen = Screen.SENDER_LIST
    override lateinit var binding: SenderListBinding
    /**
     * These three view models are scoped to the activity and shared with other screens;
     * pickupViewModel's factory receives shipmentViewModel, so creating pickupViewModel also
     * creates shipmentViewModel.
     */
    private val shipmentViewModel: ShipmentViewModel by activityViewModels { ShipmentViewModelFactory() }
    private val pickupViewModel: PickupImprovementViewModel by activityViewModels {
        PickupImprovementViewModelFactory(shipmentViewModel)
    }
    private val dropOffViewModel: BraviNiaImprovementViewModel by activityViewModels {
        BraviNiaImprovementFactory()
    }
    /**
     * Holds the senders that can be picked up in PICKUP mode, or every sender in other modes; a
     * row tap opens the sender in DEFAULT mode and the change-data action opens it in EDIT_SENDER
     * mode.
     */
    private val senderAdapter by lazy {
        SenderDataAdapter(
            requireContext(),
            arrayListOf(),
            onItemClicked = { openSenderDetail(it, PickupSenderDetailPageType.DEFAULT) },
            onChangeDataClicked = { openSenderDetail(it, PickupSenderDetailPageType.EDIT_SENDER) },
            onDeleteSenderClicked = { showDeleteSenderConfirmationDialog(it) },
            isAvailableToPickup = true
        )
    }
    /**
     * Tapping a row here does nothing, and isAvailableToPickup is false, so these senders can't be
     * chosen for pickup.
     */
    private val unavailableSenderAdapter by lazy {
        SenderDataAdapter(
            requireContext(),
            arrayListOf(),
            onItemClicked = { },
            onChangeDataClicked = { openSenderDetail(it, PickupSenderDetailPageType.EDIT_SENDER) },
            onDeleteSenderClicked = { showDeleteSenderConfirmationDialog(it) },
            isAvailableToPickup = false
        )
    }
    /**
     * This is read lazily from the navigation arguments on first use, which is the first data
     * callback or tap; requireArguments throws if the fragment has no arguments.
     */
    private val senderListPageType: SenderListPageType by lazy {
        SenderListFragmentArgs.fromBundle(requireArguments()).senderListPageType
    }
    /**
     * Holds the pending navigation posted by openSenderDetail, so onDestroyView can cancel it.
     */
    private val navigationHandler = Handler(Looper.getMainLooper())

    override fun initViews() {
        super.initViews()
        binding.rvSenderData.adapter = senderAdapter
        binding.rvSenderData.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        binding.rvUnavailableSenderData.adapter = unavailableSenderAdapter
        binding.rvUnavailableSenderData.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        // Every text change both filters the list and stores the keyword; the subscription is
        // added to the fragment's disposables rather than kept in a field.
        TextChangesFactory.textChanges(binding.edtSearchName).safeSubscribe {
            viewModel.filterSenderData(it.toString())
            viewModel.updateSearchKeyword(it.toString())
        }.also { addDisposable(it) }

        binding.btnAddSender.setOnClickListener {
            startAddSender()
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // A null list is treated as empty, which clears the shown lists.
        viewModel.getSenderDataList().observeLiveData(viewLifecycleOwner) { handleAllSenderData(it.orEmpty()) }
        viewModel.getCheckLimitResult().observeLiveData(viewLifecycleOwner, ::handleButtonAddSenderState)
        viewModel.getDeleteResult().observeLiveData(viewLifecycleOwner, ::handleDeleteSenderData)
    }

    /**
     * Created with this fragment as owner, so the list and search state belong to this screen and
     * are not shared with the activity.
     */
    override fun createViewModel(): SenderDataViewModel {
        return ViewModelProvider(
            this,
            SenderDataViewModelFactory()
        ).get(SenderDataViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned during inflation, so nothing may touch binding before
        // onCreateView runs.
        setRootView(inflateBinding(inflater, container).root)
        return getRootView()
    }

    override fun onDestroyView() {
        // Dropping the pending navigation first keeps a delayed navigate from running against a
        // destroyed view.
        navigationHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SenderListBinding {
        binding = SenderListBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * In PICKUP mode the list is split on isPickup: for 5 senders with 2 not pickable, the main
     * list shows 3, the second list shows 2, and the info row and second list become visible. In
     * other modes everything goes to senderAdapter and the second list is left as it is.
     * selectedPosition is reset on every refresh because the items are replaced.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun handleAllSenderData(senderDataList: List<SenderData>) {
        if (senderListPageType == SenderListPageType.PICKUP) {
            val availableSenders = senderDataList.filter { it.isPickup }
            val unavailableSenders = senderDataList.filter { it.isPickup.not() }

            senderAdapter.items = availableSenders.toMutableList()
            senderAdapter.selectedPosition = null
            senderAdapter.notifyDataSetChanged()

            unavailableSenderAdapter.items = unavailableSenders.toMutableList()
            unavailableSenderAdapter.selectedPosition = null
            unavailableSenderAdapter.notifyDataSetChanged()

            binding.llUnavailablePickupInfo.visibility = if (unavailableSenders.isNotEmpty()) View.VISIBLE else View.GONE
            binding.rvUnavailableSenderData.visibility = if (unavailableSenders.isEmpty()) View.GONE else View.VISIBLE

        } else {
            senderAdapter.items = senderDataList.toMutableList()
            senderAdapter.selectedPosition = null
            senderAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The add button is enabled only while the limit is not exceeded, so a result of true disables
     * it.
     */
    private fun handleButtonAddSenderState(isExceedLimit: Boolean) {
        binding.btnAddSender.isEnabled = !isExceedLimit
    }

    /**
     * After a successful delete the list is reloaded through onRefresh, so the removed sender
     * disappears without local list edits. An ERROR result hides loading and shows the message
     * only when an error object is present.
     */
    private fun handleDeleteSenderData(senderResult: Resource<Unit?>) {
        when (senderResult.status) {
            Status.LOADING -> {
                showLoading()
            }
            Status.SUCCESS -> {
                hideLoading()
                viewModel.onRefresh()
                showSuccessSnackbar(getString(R.string.pickup_sender_list_delete_sender_success))
            }
            Status.ERROR -> {
                senderResult.error?.let { error ->
                    hideLoading()
                    showErrorSnackbar(error.localizedMessage)
                }
            }
            else -> {
            }
        }
    }

    /**
     * The page type and a sender id of 0 are set on the shared view models before navigating, so
     * the location screen reads them as a new sender.
     */
    private fun startAddSender() {
        pickupViewModel.pageType = PickupSenderDetailPageType.CREATE_NEW_SENDER
        shipmentViewModel.setSenderId(0)
        findNavController().navigate(R.id.action_to_PickupImprovementChooseSenderLocation)
    }

    /**
     * In DROPOFF mode a DEFAULT tap stores the sender on the drop-off view model and goes back. In
     * any mode EDIT_SENDER loads the sender into pickupViewModel and navigates to the detail
     * screen after a delay. Any other case stores the sender on shipmentViewModel and goes back.
     * In both non-drop-off branches pickupViewModel.pageType is updated first.
     */
    private fun openSenderDetail(senderData: SenderData, pageType: PickupSenderDetailPageType) {
        if (senderListPageType == SenderListPageType.DROPOFF && pageType == PickupSenderDetailPageType.DEFAULT) {
            dropOffViewModel.setSelectedSender(senderData)
            navigateBack()
        } else {
            pickupViewModel.pageType = pageType
            if (pageType == PickupSenderDetailPageType.EDIT_SENDER) {
                pickupViewModel.setViewModelDataBySenderData(senderData)
                // Navigation to the detail screen runs 500 ms after setViewModelDataBySenderData, posted to
                // the main looper, rather than in the same call.
                navigationHandler.removeCallbacksAndMessages(null)
                // Because pending posts are cleared just before, several edit taps within 500 ms
                // lead to one navigation, after the data of the last tap has been loaded.
                navigationHandler.postDelayed(
                    { navigateToSenderDetail() },
                    500L
                )
            } else {
                shipmentViewModel.setSenderData(senderData)
                navigateBack()
            }
        }
    }

    private fun navigateToSenderDetail() {
        findNavController().navigate(R.id.action_to_PickupImprovementSenderDetail)
    }

    /**
     * The same tag is used to show the sheet and to dismiss it on every path. Only the positive
     * button deletes, by senderAddressId, and its result comes back through getDeleteResult to
     * handleDeleteSenderData.
     */
    private fun showDeleteSenderConfirmationDialog(senderData: SenderData) {
        showDialog(
            "DIALOG_DELETE_SENDER",
            BottomConfirmationSheet.create(
                title = getString(R.string.pickup_sender_list_delete_sender_title),
                message = getString(R.string.pickup_sender_list_delete_sender_message),
                positiveButtonMessage = getString(R.string.general_delete),
                negativeButtonMessage = getString(R.string.general_no),
                positiveButtonOnClick = {
                    dismissDialog("DIALOG_DELETE_SENDER")
                    viewModel.deleteSenderData(senderData.senderAddressId)
                },
                negativeButtonOnClick = { dismissDialog("DIALOG_DELETE_SENDER") },
                onDismiss = { dismissDialog("DIALOG_DELETE_SENDER") },
                isCancelable = true
            )
        )
    }

    // No layout resource; the view is inflated through view binding
    override fun getLayoutId(): Int = -1

    companion object
}
