/*
 * Receiver step of the drop-off flow: it fills the selected shipment's receiver from typed fields,
 * a saved receiver or the account, and offers destination routes as the user types. initViews
 * attaches the destination adapter and fills the fields from the selected shipment. Routes come
 * back through destinationRoutesLiveData into the adapter, and picking one sets the adapter's
 * selected item, which validateInput and submitReceiver treat as the destination. Next writes the
 * receiver in place and asks for a price. A successful tariffStateLiveData result then opens the
 * package step, which reads the same shipment's route.
 */
package com.quavivik.services.consumer.view.bravinia.improvement.receiver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent
import com.jakewharton.rxbinding2.widget.afterTextChangeEvents
import com.jakewharton.rxbinding2.widget.itemClickEvents
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.pickup.improvement.receiver.PickupReceiverDetailViewModel
import app.analytics4.MixpanelTracker
import app.format.PhoneNumberFormatter
import app.insider.tracking.TrackingView
import app.navigation.BraviNiaDirections
import app.pickup5.PickupReceiverDetailViewModelFactory
import app.ui.binding.PickupReceiverDetailBinding
import app.ui3.HighlightedDropdownAdapter
import app.ui3.StatusResult
import app.ui4.ViewBindingProvider
import app.util.observeNonNull

/**
 * Receiver step of the drop-off flow. The receiver is written into the selected shipment of the
 * activity-scoped braviNiaViewModel; the fragment-scoped view model loads the saved receivers and
 * the account.
 */
class BraviNiaReceiverFragment :
    BaseSimpleFragment<PickupReceiverDetailViewModel>(),
    ViewBindingProvider<PickupReceiverDetailBinding> {

    override lateinit var binding: PickupReceiverDetailBinding

    lateinit var mixpanelTracker: MixpanelTracker

    lateinit var insiderTracker: TrackingView

    val braviNiaViewModel: BraviNiaImprovementViewModel by activityViewModels(
        factoryProducer = BraviNiaViewModelFactoryProvider
    )

    /**
     * Lazy because requireContext() needs an attached fragment; the first use is in initViews,
     * through setupDestinationInput and bindReceiverData.
     */
    val destinationCityAdapter: HighlightedDropdownAdapter<Route> by lazy {
        HighlightedDropdownAdapter(requireContext(), emptyList(), DestinationCityNameSelector)
    }

    /**
     * A field, not view state, so it outlives a recreated view; coming back with suggestions
     * already loaded passes receiverDataIsNull as false at the initial load.
     */
    private var receiverSuggestions: List<ReceiverData> = emptyList()

    override fun createViewModel(): PickupReceiverDetailViewModel =
        ViewModelProvider(this, PickupReceiverDetailViewModelFactory())[PickupReceiverDetailViewModel::class.java]

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PickupReceiverDetailBinding {
        binding = PickupReceiverDetailBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setRootView(inflateBinding(inflater, container).root)
        return binding.root
    }

    override fun getContentView(): View = binding.contentLayout

    override fun getErrorView(): View = binding.pageErrorBinding.root

    override fun initViews() {
        super.initViews()
        // The adapter is attached before bindReceiverData puts the saved route into it and selects
        // it.
        setupDestinationInput()
        setupReceiverInputs()
        bindReceiverData()
        // Guest here means no account is held in braviNiaViewModel; isGuestMode also needs
        // braviNiaViewModel.isGuest().
        val isGuest = braviNiaViewModel.getAccount() == null
        // Only receiverDataIsNull and accountIsNull come from this fragment's state; the other
        // flags are fixed, with isDropOffPage true.
        viewModel.handleInitialLoad(
            receiverDataIsNull = receiverSuggestions.isEmpty(),
            accountIsNull = isGuest,
            productTypeIsNull = false,
            productTypeRecommendationOrderIsNull = false,
            headerIsNull = false,
            isGuestMode = isGuest && braviNiaViewModel.isGuest(),
            isSelectMapsPickupStateIsNull = false,
            recommendationInfoIsNull = false,
            isDropOffPage = true
        )
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.accountLiveData().observeNonNull(viewLifecycleOwner, AccountObserver(this))
        viewModel.receiverDataListLiveData().observeNonNull(viewLifecycleOwner, ReceiverDataSuggestionObserver(this))
        viewModel.loadingStatusLiveData().observeNonNull(viewLifecycleOwner, ResourcePageStateObserver(this))
        braviNiaViewModel.destinationRoutesLiveData.observeNonNull(viewLifecycleOwner, DestinationRoutesObserver(this))
        // This is the activity-scoped tariff state, which the package step observes as well.
        braviNiaViewModel.tariffStateLiveData.observeNonNull(viewLifecycleOwner, TariffStateObserver(this))
    }

    /**
     * Storing the account lets fillAccountData and the guest check in initViews find it.
     */
    fun handleAccount(account: Account) {
        braviNiaViewModel.setAccount(account)
        binding.setMyDataButton.isVisible = true
    }

    fun onDestinationCitySelected(event: AdapterViewItemClickEvent) {
        // The event's position indexes the adapter's current route list.
        destinationCityAdapter.selectItem(event.position())
        // Focus goes first, so the picked name set below starts no new search and its list stays shut.
        binding.destinationInput.clearFocus()
        destinationCityAdapter.selectedItem?.let { route ->
            binding.destinationInput.setText(route.tariffApiElement)
        }
        // The adapter now has a selection, so Next can become enabled.
        validateInput()
    }

    /**
     * The list is always replaced; an empty result closes the dropdown instead of showing it.
     */
    fun handleDestinationRoutes(routes: List<Route>) {
        destinationCityAdapter.updateItems(routes)
        if (routes.isNotEmpty()) {
            binding.destinationInput.showDropDown()
        } else {
            binding.destinationInput.dismissDropDown()
        }
    }

    /**
     * The error for the receiver phone: empty when valid. Length counts the raw text, 7 to 16
     * characters inclusive.
     */
    fun addressErrorOf(): String {
        // This is the raw text as typed, with no formatting removed first.
        val phoneNumber = binding.phoneCodeField.getEditText().text.toString()
        return when {
            phoneNumber.isEmpty() -> getString(R.string.general_error_field_empty)
            // For example, "12345" (5 characters) gets the range error, while "081234567" (9
            // characters) passes to the prefix branch.
            phoneNumber.length !in 7..16 -> getString(R.string.general_error_length_not_in_range, 7, 16)
            else -> PhoneNumberFormatter.countryCodePrefix(phoneNumber)
        }
    }

    /**
     * Next is enabled once name, phone, destination and address are all filled and valid.
     */
    fun validateInput() {
        with(binding) {
            // For example, the name "Al" (2 characters) keeps Next disabled and "Ali" passes. The
            // destination counts only through the adapter's selection, not the typed text. The
            // phone also needs an empty errorMessage on its field.
            nextButton.isEnabled = receiverNameField.getEditText().text.toString().length in 3..50 &&
                phoneCodeField.errorMessage.isEmpty() &&
                phoneCodeField.getEditText().text.isNotEmpty() &&
                destinationCityAdapter.selectedItem != null &&
                addressMapsField.getText().isNotEmpty()
        }
    }

    /**
     * Only the first three saved receivers get a button.
     */
    fun setReceiverDataSuggestion(receivers: List<ReceiverData>) {
        receiverSuggestions = receivers
        with(binding) {
            // With two receivers, options 1 and 2 show and option 3 hides.
            receiverOption1.isVisible = receivers.isNotEmpty()
            receiverOption2.isVisible = receivers.size >= 2
            receiverOption3.isVisible = receivers.size >= 3
            receiverSuggestionLayout.isVisible = receivers.isNotEmpty()
            // Receivers after the third stay in receiverSuggestions but no button reaches them.
            receivers.take(3).forEachIndexed { index, receiver ->
                when (index) {
                    0 -> receiverOption1.setText(receiver.name)
                    1 -> receiverOption2.setText(receiver.name)
                    else -> receiverOption3.setText(receiver.name)
                }
            }
        }
    }

    fun handlePageState(state: StatusResult<Unit>) {
        when (state.status) {
            // SUCCESS falls into the else branch and only hides the loading.
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                state.error?.let { handleThrowable(it) }
            }
            else -> hideLoading()
        }
    }

    /**
     * A destination the route does not serve keeps the user on this step.
     */
    fun handleRouteAvailable(state: Pair<Boolean, ReceiverData>) {
        if (state.first) {
            // The receiver is stored and then priced with checkTariff(true); the result arrives
            // through tariffStateLiveData in handleCheckTariffState.
            braviNiaViewModel.setReceiverData(state.second)
            braviNiaViewModel.checkTariff(true)
        } else {
            showDialogFragment(
                "ROUTE_NOT_AVAILABLE_DIALOG_KEY",
                com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment.newInstance(
                    getString(R.string.route_not_available_title),
                    getString(R.string.route_not_available_description),
                    R.drawable.ill_spot_oops,
                    null,
                    getString(R.string.general_button_understand),
                    null,
                    null,
                    RouteNotAvailableDialogDismisser
                )
            )
        }
    }

    /**
     * The package step opens once the destination has been priced.
     */
    fun handleCheckTariffState(state: StatusResult<Unit>) {
        when (state.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                hideLoading()
                // Every successful pricing observed while this view lives leads to this
                // navigation.
                findNavController().navigate(BraviNiaDirections.actionToDropOffPackageDetail())
            }
            Status.ERROR -> {
                hideLoading()
                state.error?.let { handleThrowable(it) }
            }
            else -> hideLoading()
        }
    }

    private fun setupDestinationInput() {
        with(binding.destinationInput) {
            // The dropdown filters only after three typed characters.
            threshold = 3
            setAdapter(destinationCityAdapter)
            // Both subscriptions go to addDisposable, which holds them for the fragment.
            addDisposable(afterTextChangeEvents().subscribe(DestinationTextChangedHandler(this, this@BraviNiaReceiverFragment)))
            addDisposable(itemClickEvents().subscribe(DestinationCitySelectedHandler(this@BraviNiaReceiverFragment)))
        }
    }

    private fun setupReceiverInputs() {
        with(binding) {
            phoneCodeField.setFocusChangeCallback(PhoneFocusChangeListener(phoneCodeField, this@BraviNiaReceiverFragment))
            phoneCodeField.setTextChangeCallBack(PhoneInputValidator(phoneCodeField, this@BraviNiaReceiverFragment))
            addressMapsField.setOnTextChangeListener { validateInput() }
            receiverOption1.setOnClickListener { selectReceiverAt(0) }
            receiverOption2.setOnClickListener { selectReceiverAt(1) }
            receiverOption3.setOnClickListener { selectReceiverAt(2) }
            setMyDataButton.setOnClickListener { fillAccountData() }
            nextButton.setOnClickListener { submitReceiver() }
            // Both back targets run the onBackPressed override below.
            backButtonLayout.setOnClickListener { onBackPressed() }
            backImage.setOnClickListener { onBackPressed() }
        }
    }

    /**
     * Backing out of a package added on the summary drops the shipment appended for it, and the
     * earlier one is selected again, as on the pickup's receiver step.
     */
    override fun onBackPressed() {
        if (braviNiaViewModel.isAddingShipment()) {
            // The appended shipment is always the last one, so its index comes from
            // getLastShipmentIndex.
            braviNiaViewModel.deleteShipment(braviNiaViewModel.getLastShipmentIndex(), false)
        }
        // The shipment is removed before the step is left.
        super.onBackPressed()
    }

    private fun bindReceiverData() {
        // This reads back from the selected shipment, so a receiver just set by selectReceiverAt
        // shows here.
        val receiver = braviNiaViewModel.getSelectedShipment().receiverData
        with(binding) {
            receiverNameField.getEditText().setText(receiver.name)
            phoneCodeField.phoneNumber = receiver.phone
            addressMapsField.setText(receiver.address)
            addressOptionalInput.setText(receiver.optionalAddress)
            // A stored route is put in the adapter as its only item and selected, so the
            // destination is valid without a new search. Without a stored route the destination
            // stays unselected.
            receiver.routeEntity?.let { route ->
                destinationCityAdapter.updateItems(listOf(route))
                destinationCityAdapter.selectItem(0)
                destinationInput.setText(route.tariffApiElement)
            }
        }
        // Runs once all fields are filled, so Next matches the restored data.
        validateInput()
    }

    private fun selectReceiverAt(index: Int) {
        // An index past the loaded list does nothing.
        val receiver = receiverSuggestions.getOrNull(index) ?: return
        braviNiaViewModel.setReceiverData(receiver)
        bindReceiverData()
    }

    private fun fillAccountData() {
        // A guest has no account, so the button does nothing.
        val account = braviNiaViewModel.getAccount() ?: return
        binding.receiverNameField.getEditText().setText(account.fullname)
        binding.phoneCodeField.phoneNumber = account.phoneNumber
        validateInput()
    }

    private fun submitReceiver() {
        // Without a picked route the click does nothing, though validateInput normally keeps Next
        // disabled then.
        val route = destinationCityAdapter.selectedItem ?: return
        // The selected shipment's receiver object is changed in place, not replaced.
        val receiver = braviNiaViewModel.getSelectedShipment().receiverData
        with(binding) {
            receiver.name = receiverNameField.getEditText().text.toString()
            receiver.phone = phoneCodeField.phoneNumber
            receiver.address = addressMapsField.getText()
            receiver.optionalAddress = addressOptionalInput.text.toString()
            receiver.routeEntity = route
            receiver.routeId = route.id
            // The package step reads this route string to load the nearest agents.
            receiver.route = route.tariffApiElement
            receiver.city = route.city
        }
        // This path always passes true, so Next goes straight to pricing.
        handleRouteAvailable(Pair(true, receiver))
    }
}
