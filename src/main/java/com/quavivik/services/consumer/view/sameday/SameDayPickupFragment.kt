package com.quavivik.services.consumer.view.sameday

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.sameday.SameDayViewModelFactory
import app.sameday.ShipmentAdapter
import app.ui.binding.SameDayPickupBinding
import app.util.observeNonNull
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.NetworkAndLocationStates
import com.quavivik.services.consumer.view.common.base.BaseFragment
import com.quavivik.services.consumer.view.sameday.dialog.SameDayReceiverDetailDialog
import javax.inject.Inject
import app.analytics4.MixpanelTracker

/**
 * The pickup page of the same-day pager (SameDayPagerAdapter, position 0). Its injector sets the
 * session and the network and location states, as for the other same-day screens. It lists the
 * order's receivers (ShipmentAdapter); the receiver dialog adds or edits one, and its package goes
 * into the activity-scoped SameDayViewModel that creates the pickup.
 */
class SameDayPickupFragment : BaseFragment() {

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var networkAndLocationStates: NetworkAndLocationStates

    lateinit var binding: SameDayPickupBinding

    private val viewModel: SameDayViewModel by activityViewModels { SameDayViewModelFactory() }

    private val receiverAdapter = ShipmentAdapter(::openReceiverDetail) { viewModel.removeShipment(it) }

    private val pickContactLiveData = MutableLiveData<Pair<String, PhoneNumber>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SameDayPickupBinding.inflate(inflater, container, false)
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvReceiver.layoutManager = LinearLayoutManager(requireContext())
        binding.rvReceiver.adapter = receiverAdapter
        binding.llAddReceiverButton.setOnClickListener { openReceiverDetail(null) }
        binding.clSenderSection.setOnClickListener { findNavController().navigate(R.id.action_to_sameDayChooseLocationFragment) }
        viewModel.shipmentsLiveData.observeNonNull(viewLifecycleOwner) { receiverAdapter.setShipments(it) }
    }

    /**
     * Opens the receiver dialog for a new receiver, or for the one at [position] (edit action);
     * saving hands its package to the view model.
     */
    private fun openReceiverDetail(position: Int?) {
        SameDayReceiverDetailDialog.newInstance(
            onContactClicked = NoOpAction,
            onButtonClick = { shipment ->
                viewModel.saveShipment(shipment, position)
                (childFragmentManager.findFragmentByTag(RECEIVER_DETAIL_DIALOG) as? DialogFragment)?.dismiss()
            },
            onDestinationSearch = viewModel::searchDestinationRoutes,
            receiverList = emptyList(),
            currentShipment = position?.let { viewModel.shipmentsLiveData.value?.getOrNull(it) },
            pickContactLiveData = pickContactLiveData,
            isUserLoggedIn = viewModel.sameDayEnabledLiveData.value == true,
            destinationRoutesLiveData = viewModel.destinationRoutesLiveData,
            destinationNotCoveredLiveData = viewModel.destinationNotCoveredLiveData,
            isUseInsurance = false,
            defaultGoodsValue = 0L
        ).show(childFragmentManager, RECEIVER_DETAIL_DIALOG)
    }

    companion object {
        private const val RECEIVER_DETAIL_DIALOG = "RECEIVER_DETAIL_DIALOG"
    }
}
