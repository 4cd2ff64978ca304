/*
 * Fills the sender form from the shared shipmentViewModel and keeps the confirm button in step
 * with the name and phone checks. On confirm it writes the form back to shipmentViewModel and
 * takes one of three paths: a favourite-POS shipment request, a guest's pending-payment check, or
 * saving the sender. Saving starts the checkout loads in pickupViewModel, whose result moves on to
 * the receiver or package step. Results from both view models arrive through observer objects that
 * call the handlers, which is why the handlers are not private. isLoggedIn and
 * guestPhoneNumberValidInfo are set by those handlers and read when validating and confirming.
 */
package com.quavivik.services.consumer.view.pickup.improvement.sender

import activity.result.PassThroughIntentContract
import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.analytics4.MixpanelTracker
import app.content.DynamicPickupSchedule
import app.content.GuestPhoneNumberValidInfo
import app.insider.tracking.TrackingView
import app.navigation.PickupImprovementDirections
import app.payment.view.PaymentDetailsActivityArgs
import app.payment10.PendingPayment
import app.ui.binding.PickupSenderDetailBinding
import app.ui3.StatusResult as Resource
import app.ui4.ViewBindingProvider
import app.util.observeNonNull as observeNotNull
import app.util.startMainWithExtras
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItem
import com.quavivik.services.consumer.domain.shipment.entity.DetailSender
import com.quavivik.services.consumer.domain.shipment.entity.NewShipmentRequest
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.shipment.entity.SysaLinList
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.exceptions.ShopOrShipmentInvalidException
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsActivity
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementViewModel
import com.quavivik.services.consumer.view.pickup.improvement.ShipmentViewModel
import com.quavivik.services.consumer.view.shipment.phonecode.PhoneCodeActivity
import app.format.PhoneNumberFormatter
import java.util.Locale
import javax.inject.Inject
import pickup.PickupSenderDetailViewModelFactory
import pickup2.PickupImprovementViewModelFactory

/**
 * Sender step of the pickup flow. The order itself lives in the activity-scoped pickupViewModel
 * and shipmentViewModel; the fragment-scoped PickupSenderDetailViewModel loads the favourite POS,
 * login state, ongoing shipment and pending payment that this step checks. The observer and action
 * classes beside this file call the handlers below.
 */
class PickupSenderDetailFragment :
    BaseSimpleFragment<PickupSenderDetailViewModel>(),
    ViewBindingProvider<PickupSenderDetailBinding> {

    /**
     * Set in inflateBinding; being lateinit, any read before onCreateView throws.
     */
    override lateinit var binding: PickupSenderDetailBinding

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    /**
     * Shared by every fragment of the activity; the factory is only used when the activity has no
     * instance yet.
     */
    private val shipmentViewModel: ShipmentViewModel by activityViewModels {
        ViewModelProvider.NewInstanceFactory()
    }

    /**
     * Reading shipmentViewModel here creates it first if needed, so both shared view models belong
     * to the same activity.
     */
    private val pickupViewModel: PickupImprovementViewModel by activityViewModels {
        PickupImprovementViewModelFactory(shipmentViewModel)
    }

    /** The country code picked on PhoneCodeActivity goes into the phone field, as in the drop-off sender. */
    private val phoneCodeLauncher = registerForActivityResult(PassThroughIntentContract()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK with a PhoneCode extra changes the field; going back, or a missing
            // extra, keeps the old code.
            result.data?.getParcelableExtra<PhoneCode>("PHONE_CODE_RESULT")?.let { binding.tfpSenderPhone.phoneCode = it }
        }
    }

    /**
     * False until LoginStatusObserver reports, so until then onConfirmClick and
     * refreshGuestPhoneInfo treat the user as a guest.
     */
    private var isLoggedIn = false

    /**
     * Null until the view model posts; refreshGuestPhoneInfo treats null as inactive.
     */
    private var guestPhoneNumberValidInfo: GuestPhoneNumberValidInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PickupSenderDetailBinding {
        binding = PickupSenderDetailBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Scoped to this fragment, unlike the two shared view models above.
     */
    override fun createViewModel(): PickupSenderDetailViewModel {
        return ViewModelProvider(this, PickupSenderDetailViewModelFactory())[PickupSenderDetailViewModel::class.java]
    }

    override fun initViews() {
        super.initViews()
        // A consignee form opened for editing fills the flow once with its sender and package; the
        // route of its origin is looked up by name, so the sender is saved with it. The package
        // step saves the edit to this form.
        consigneeFormItem()?.let { form ->
            activity?.intent?.removeExtra("CONSIGNEE_FORM_ITEM")
            pickupViewModel.setViewModelDataByConsigneeFormItem(form, null)
            pickupViewModel.consigneeFormItem = form
            // The empty callback leaves the outcome to getRouteLiveData, which
            // handleSearchRouteConsigneeForm observes to store the found route as selectedRoute.
            pickupViewModel.setOriginRoute(form.origin.orEmpty()) {}
        }
        with(binding) {
            // Prefilled from shipmentViewModel, so coming back to this step shows what
            // onConfirmClick stored last time.
            edtSenderName.setText(shipmentViewModel.getSenderName().orEmpty())
            shipmentViewModel.getSenderPhone()?.let { tfpSenderPhone.phoneNumber = it }
            edtAddressNote.setText(shipmentViewModel.getAddressNote().orEmpty())
            tvLocationDetailDescription.text = shipmentViewModel.getSenderAddress().orEmpty()
            ivClear.setOnClickListener { edtSenderName.setText("") }
            tfpSenderPhone.setTextChangeCallBack(SenderPhoneFormatAction(tfpSenderPhone, this@PickupSenderDetailFragment))
            tfpSenderPhone.setOnPhoneCodeClick {
                phoneCodeLauncher.launch(
                    Intent(requireContext(), PhoneCodeActivity::class.java).putExtra("SELECTED_PHONE_CODE", tfpSenderPhone.phoneCode)
                )
            }
            btnConfirmation.setOnClickListener { onConfirmClick() }
        }
        // Run once here because no text change has fired yet for the prefilled values.
        refreshSaveButton()
    }

    override fun initObservers() {
        super.initObservers()
        val nameListener = ClearIconVisibilityListener(binding, this)
        // A null Editable is passed on as an empty string.
        binding.edtSenderName.doAfterTextChanged { nameListener(it ?: "") }
        // The same LiveData is read directly in onConfirmClick for the favourite agent.
        viewModel.getSysaLinList().observeNotNull(viewLifecycleOwner, AgentFavoriteObserver(this))
        // The view model posts the deleted post's reason, never null; the handler also takes the
        // nullable form.
        @Suppress("UNCHECKED_CAST")
        (viewModel.getDeleteFavoriteResult() as LiveData<Resource<String?>>)
            .observeNotNull(viewLifecycleOwner, DeletePosFavoriteObserver(this))
        // The schedule is only stored in pickupViewModel for later steps; nothing is drawn here.
        viewModel.getDynamicPickupSchedule().observeNotNull(viewLifecycleOwner, DynamicPickupScheduleObserver(this))
        viewModel.getGuestPhoneNumberValidInfo().observeNotNull(viewLifecycleOwner, GuestPhoneNumberValidInfoObserver(this))
        // The login state decides whether user data and the ongoing shipment are loaded.
        viewModel.isUserLogged().observeNotNull(viewLifecycleOwner, LoginStatusObserver(this))
        viewModel.getOngoingShipment().observeNotNull(viewLifecycleOwner, OngoingShipmentObserver(this))
        // Answers checkPendingPayment, which only the guest path of onConfirmClick calls.
        viewModel.getPendingPayment().observeNotNull(viewLifecycleOwner, PendingPaymentObserver(this))
        // Answers createNewShipment from the favourite-POS path.
        viewModel.getNewShipment().observeNotNull(viewLifecycleOwner, RequestNewShipmentObserver(this))
        // Receives the combined result of the four loads started in handleSaveSenderData.
        pickupViewModel.getCheckoutLiveData().observeNotNull(viewLifecycleOwner, OngoingShipmentAndOutstandingPaymentObserver(this))
        pickupViewModel.getSaveSenderLiveData().observeNotNull(viewLifecycleOwner, SaveSenderDataObserver(this))
        @Suppress("UNCHECKED_CAST")
        (pickupViewModel.getRouteLiveData() as LiveData<Resource<Route?>>)
            .observeNotNull(viewLifecycleOwner, SearchRouteConsigneeFormObserver(this))
    }

    /**
     * The safe cast returns null when the extra holds another Parcelable type.
     */
    private fun consigneeFormItem(): ConsigneeFormItem? =
        activity?.intent?.getParcelableExtra<Parcelable>("CONSIGNEE_FORM_ITEM") as? ConsigneeFormItem

    /**
     * Only the first favourite POS is offered, as the delete request also takes the first.
     */
    fun handleAgentFavorite(resource: Resource<List<SysaLinList>>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                resource.error?.let { handleThrowable(it) }
            }
            Status.SUCCESS -> {
                hideLoading()
                val items = resource.data.orEmpty()
                with(binding) {
                    // An empty list shows the empty state and hides the favourite section; a
                    // non-empty one does the reverse.
                    emptyFavorite.root.isVisible = items.isEmpty()
                    clFavoriteSection.isVisible = items.isNotEmpty()
                    // Locale.ROOT keeps the uppercase form the same on every device locale.
                    items.firstOrNull()?.let { tvFavoriteAgentName.text = it.postName.uppercase(Locale.ROOT) }
                    if (items.isEmpty()) {
                        // Turning the switch off sends onConfirmClick down the guest or save path,
                        // instead of stopping silently at its missing agent.
                        switchUseFavoriteAgent.isChecked = false
                    }
                }
                refreshSaveButton()
            }
        }
    }

    /**
     * The name must not be blank and the phone must pass phoneValidationMessageOf.
     */
    fun refreshSaveButton() {
        with(binding) {
            // For example, a name of "Ana" with an empty phone gets the empty-field message, so
            // the button stays disabled.
            btnConfirmation.isEnabled =
                !edtSenderName.text.isNullOrBlank() && phoneValidationMessageOf().isEmpty()
        }
    }

    fun handleDeletePosFavorite(resource: Resource<String?>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                resource.error?.let { handleThrowable(it) }
            }
            Status.SUCCESS -> {
                hideLoading()
                // The switch is turned off with the section hidden, so confirming no longer takes
                // the favourite-POS path.
                binding.switchUseFavoriteAgent.isChecked = false
                binding.clFavoriteSection.isVisible = false
            }
        }
    }

    fun handleDynamicPickupSchedule(schedule: DynamicPickupSchedule) {
        pickupViewModel.dynamicPickupSchedule = schedule
    }

    fun setGuestPhoneNumberValidInfo(info: GuestPhoneNumberValidInfo) {
        guestPhoneNumberValidInfo = info
        // The text is set whatever the state; refreshGuestPhoneInfo alone decides whether it is
        // visible.
        binding.tvGuestPhoneValidInfo.text = info.description
        refreshGuestPhoneInfo()
    }

    /**
     * Saving the sender and the favourite POS are offered to logged-in users only.
     */
    fun handleLoginStatus(isLoggedIn: Boolean) {
        this.isLoggedIn = isLoggedIn
        with(binding) {
            switchSaveSender.isVisible = isLoggedIn
            tvSaveSenderDetail.isVisible = isLoggedIn
            // Hidden on every login report; only handleAgentFavorite shows it again, when a
            // non-empty list arrives.
            clFavoriteSection.isVisible = false
        }
        if (isLoggedIn) {
            // Both loads are only made for logged-in users.
            viewModel.loadUserData()
            viewModel.fetchOngoingShipment()
        }
        // The guest hint depends on isLoggedIn, so it is checked again here.
        refreshGuestPhoneInfo()
    }

    /**
     * Success means no ongoing shipment blocks the order and no unpaid payment is open, so the
     * flow moves on to the receiver; a form waiting for its receiver to fill it in has none yet, so
     * its edit goes on to the package step of the form link.
     */
    fun handleOngoingShipmentAndOutstandingPayment(resource: Resource<Unit>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                // An ERROR without a throwable only hides the loading.
                val throwable = resource.error ?: return
                if (throwable is ShopOrShipmentInvalidException) {
                    // navigateToMainMenu also finishes the activity, so the flow closes on the
                    // payment tab.
                    navigateToMainMenu(MainNavBarMenu.PAYMENT.ordinal)
                } else {
                    handleThrowable(throwable)
                }
            }
            Status.SUCCESS -> {
                hideLoading()
                if (pickupViewModel.consigneeFormItem != null) {
                    // Set before the package step opens, so that step sees it when it reads
                    // shipmentViewModel.
                    shipmentViewModel.setFlatRateOverride(true)
                    findNavController().navigate(PickupImprovementDirections.actionToPickupImprovementPackageDetail())
                    return
                }
                findNavController().navigate(PickupImprovementDirections.actionToPickupImprovementReceiverDetail())
            }
        }
    }

    /**
     * An error here means no queued shipment was found, which hides the active-courier row.
     */
    fun handleOngoingShipment(resource: Resource<Shipment>) {
        when (resource.status) {
            // A success with null data also hides the row.
            Status.SUCCESS -> binding.llActiveCourier.isVisible = resource.data != null
            Status.ERROR -> binding.llActiveCourier.isVisible = false
            else -> Unit
        }
    }

    /**
     * A guest with an unpaid invoice is sent to that invoice; otherwise the sender is kept and the
     * checkout checks run.
     */
    fun handlePendingPayment(resource: Resource<PendingPayment>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                resource.error?.let { handleThrowable(it) }
            }
            Status.SUCCESS -> {
                hideLoading()
                // Null data ends here, so the confirm press has no further effect.
                val pendingPayment = resource.data ?: return
                // Pickup invoices come before drop-off ones; for example, with no pickup invoice
                // and drop-off invoices [A, B], A is opened.
                val invoice = (pendingPayment.pickup + pendingPayment.dropOff).firstOrNull()
                if (invoice != null) {
                    openPaymentDetail(invoice.invoiceId)
                } else {
                    saveSender()
                }
            }
        }
    }

    fun handleRequestNewShipment(resource: Resource<Shipment>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                resource.error?.let { handleThrowable(it) }
            }
            Status.SUCCESS -> {
                hideLoading()
                // Opens the main screen's TRACK tab and finishes this activity.
                navigateToMainMenu(MainNavBarMenu.TRACK.ordinal)
            }
        }
    }

    fun handleSaveSenderData(resource: Resource<Unit>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                resource.error?.let { handleThrowable(it) }
            }
            Status.SUCCESS -> {
                hideLoading()
                // These are the same four loads as the summary's checkout; their combined result
                // arrives through getCheckoutLiveData. saveSender also calls this handler directly
                // with a SUCCESS it builds itself.
                pickupViewModel.loadCheckoutData()
                pickupViewModel.loadOngoingShipments()
                pickupViewModel.loadMultiplePickupStatus()
                pickupViewModel.loadOutstandingPayment()
            }
        }
    }

    fun handleSearchRouteConsigneeForm(resource: Resource<Route?>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                resource.error?.let { handleThrowable(it) }
            }
            Status.SUCCESS -> {
                hideLoading()
                // A null route keeps the previous selectedRoute.
                resource.data?.let { pickupViewModel.selectedRoute = it }
            }
        }
    }

    /**
     * Checks run in order: empty, then length 7..12, then the country-code prefix. An empty result
     * means valid.
     */
    fun phoneValidationMessageOf(): String {
        // The check runs on the raw text of the field.
        val phone = binding.tfpSenderPhone.getEditText().text.toString()
        if (phone.isEmpty()) {
            return getString(R.string.general_error_field_empty)
        }
        // For example, 5 or 13 characters gets the range message built with 7 and 12.
        if (phone.length !in 7..12) {
            return getString(R.string.general_error_length_not_in_range, 7, 12)
        }
        // Whatever countryCodePrefix returns is the result, so for 7 to 12 characters it alone
        // decides validity.
        return PhoneNumberFormatter.countryCodePrefix(phone)
    }

    /**
     * The guest hint shows only to guests, for a valid phone, while the server reports it active.
     */
    fun refreshGuestPhoneInfo() {
        // A missing info object counts as inactive.
        val isActive = guestPhoneNumberValidInfo?.isActive ?: false
        binding.tvGuestPhoneValidInfo.isVisible =
            !isLoggedIn && isActive && phoneValidationMessageOf().isEmpty()
    }

    /**
     * Read again from the field on every call, so each path sees the current input.
     */
    private fun currentPhoneNumber(): PhoneNumber = binding.tfpSenderPhone.phoneNumber

    /**
     * With the favourite POS switched on, the POS gets the pickup task directly; otherwise guests
     * are checked for unpaid invoices first.
     */
    private fun onConfirmClick() {
        // All three values go to shipmentViewModel before the branch, so every path and the later
        // steps see them.
        shipmentViewModel.setSenderName(binding.edtSenderName.text.toString())
        shipmentViewModel.setSenderPhone(currentPhoneNumber())
        shipmentViewModel.setAddressNote(binding.edtAddressNote.text.toString())
        if (binding.switchUseFavoriteAgent.isChecked) {
            // With no loaded favourite, the click ends silently.
            val agent = viewModel.getSysaLinList().value?.data?.firstOrNull() ?: return
            // Empty or non-numeric input becomes 1; "0" parses and stays 0.
            val quantity = binding.edtFavoriteQuantity.text.toString().toIntOrNull() ?: 1
            val sender = DetailSender(
                binding.edtSenderName.text.toString(),
                shipmentViewModel.getSenderAddress(),
                currentPhoneNumber()
            )
            viewModel.createNewShipment(
                NewShipmentRequest(ShipmentType.PICKUP_FAVORITE, quantity, sender, agentId = agent.agentId)
            )
        } else if (!isLoggedIn) {
            // Only the number's value is sent; the answer comes back in handlePendingPayment.
            viewModel.checkPendingPayment(currentPhoneNumber().value)
        } else {
            saveSender()
        }
    }

    private fun saveSender() {
        // The switch tells the view model whether to keep the sender.
        pickupViewModel.saveSenderData(binding.switchSaveSender.isChecked)
        // For these two page types the checkout loads start at once through a SUCCESS built here.
        // For any other type nothing here starts them; they wait for handleSaveSenderData to be
        // reached through getSaveSenderLiveData.
        if (pickupViewModel.pageType == PickupSenderDetailPageType.DEFAULT ||
            pickupViewModel.pageType == PickupSenderDetailPageType.EDIT_SENDER_FROM_SUMMARY
        ) {
            handleSaveSenderData(Resource(Status.SUCCESS))
        }
    }

    private fun openPaymentDetail(invoiceId: String) {
        val paymentDetailIntent = Intent(requireContext(), PaymentDetailsActivity::class.java)
        // The payment detail opens with PENDING status for the given invoice; this fragment's
        // activity is not finished.
        paymentDetailIntent.putExtras(
            PaymentDetailsActivityArgs.Builder(PaymentStatus.PENDING.value, invoiceId).build().toBundle()
        )
        // MainActivity sits below the payment detail, so back from it lands on the main screen.
        TaskStackBuilder.create(requireContext())
            .addNextIntent(Intent(requireContext(), MainActivity::class.java))
            .addNextIntent(paymentDetailIntent)
            .startActivities()
    }

    private fun navigateToMainMenu(navbarMenu: Int) {
        // The tab is passed as its enum ordinal, and the host is finished so back does not return
        // to this form.
        activity?.startMainWithExtras(mapOf("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG" to navbarMenu))
        activity?.finish()
    }

    /**
     * The whole root serves as the content view.
     */
    override fun getContentView(): View = binding.root
}
