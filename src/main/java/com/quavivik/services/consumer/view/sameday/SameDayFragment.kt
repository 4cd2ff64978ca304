/*
 * Drives the same-day order screen: pager pages and banners make up the form, and LiveData from
 * the activity-scoped view model reaches the public handle methods through the observer classes.
 * Next loads the shipment needs and opens the payment-method dialog. When no method is chosen, the
 * choices go to the view model and a PIN is requested; its return creates the shipment, and a
 * created order opens its payment details. The status handlers share one pattern: LOADING shows a
 * loader or the price shimmer, ERROR hides it and passes the throwable to handleThrowable, SUCCESS
 * hides it and uses the data, and any other status is ignored.
 */
package com.quavivik.services.consumer.view.sameday

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.analytics4.MixpanelTracker
import app.domain.voucher.ShipmentSameDay
import com.appsflyer.AppsFlyerLib
import app.format.CurrencyFormatter
import app.obnoto.PinActivityArgs
import app.payment.view.PaymentDetailsActivityArgs
import app.payment10.PendingPayment
import app.sameday.BannerPagerAdapter
import app.sameday.SameDayPagerAdapter
import app.sameday.SameDayViewModelFactory
import app.ui.binding.SamedayFragmentBinding
import app.ui3.StatusResult as Resource
import app.util.observeNonNull as observeNotNull
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.domain.banner.entity.Banner
import com.quavivik.services.consumer.domain.payment.entity.PaymentStatus
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import com.quavivik.services.consumer.domain.tariff.entity.BulkCheckTariff
import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import com.quavivik.services.consumer.view.authentication.AuthenticationActivity
import com.quavivik.services.consumer.view.authentication.login.LoginPageType
import com.quavivik.services.consumer.view.common.AuthenticationType
import com.quavivik.services.consumer.view.common.NetworkAndLocationStates
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseFragment
import com.quavivik.services.consumer.view.common.dialog.ShipmentPaymentMethodDialog
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.payment.detail.PaymentDetailsActivity
import com.quavivik.services.consumer.view.pin.PinActivity
import com.quavivik.services.consumer.view.pin.PinStatusType
import javax.inject.Inject

/**
 * The same-day order screen. The order lives in the activity-scoped SameDayViewModel, shared with
 * the location and sender screens; the observer and action classes beside this file call the
 * handlers below.
 */
class SameDayFragment : BaseFragment() {

    /**
     * Injected in onCreate through component.inject, so it is unset before that.
     */
    @Inject
    lateinit var networkAndLocationStates: NetworkAndLocationStates

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * Set in onCreateView; as a lateinit it throws if read before then.
     */
    lateinit var binding: SamedayFragmentBinding

    /**
     * Scoped to the host activity, so the other screens of that activity see this same instance,
     * and the order outlives this fragment's view.
     */
    val viewModel: SameDayViewModel by activityViewModels { SameDayViewModelFactory() }

    /**
     * A successful PIN check (a logged-in user's order) goes on to shipment creation with the PIN
     * entered; a cancelled one leaves the order as it is.
     */
    private val pinLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val pin = result.data?.getStringExtra("REQUEST_PIN_RESULT")
        // Creation runs only for RESULT_OK with a REQUEST_PIN_RESULT extra; a null AppsFlyer UID
        // is sent as an empty string.
        if (result.resultCode == Activity.RESULT_OK && pin != null) {
            viewModel.createShipment(pin, AppsFlyerLib.getInstance().getAppsFlyerUID(requireContext()).orEmpty())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SamedayFragmentBinding.inflate(inflater, container, false)
        // Kept in rootView as well as returned.
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pickup and drop-off pages of the order; the banners above them open their links.
        binding.vpShipments.adapter = SameDayPagerAdapter(this)
        binding.vpBanner.adapter = BannerPagerAdapter(requireContext(), BannerClickListener(this))
        // All observers use viewLifecycleOwner, so they stop with the view and are registered
        // again when it is recreated.
        viewModel.sameDayEnabledLiveData.observeNotNull(viewLifecycleOwner, LoginStateObserver(this))
        viewModel.bindingDanaLiveData.observeNotNull(viewLifecycleOwner, BindingDanaObserver(this))
        viewModel.guestShipmentLiveData.observeNotNull(viewLifecycleOwner, GuestShipmentObserver(this))
        // Unlike the other sources, shipment creation is handled by a method reference rather than
        // an observer class.
        viewModel.sameDayShipmentLiveData.observeNotNull(viewLifecycleOwner, ::handleSameDayShipmentCreated)
        viewModel.bulkTariffLiveData.observeNotNull(viewLifecycleOwner, BulkTariffObserver(this))
        binding.btnNext.setOnClickListener { openPaymentMethodDialog() }
        // The list value itself is not used; any change only rechecks the button.
        viewModel.shipmentsLiveData.observeNotNull(viewLifecycleOwner) { updateNextButton() }
    }

    override fun onResume() {
        super.onResume()
        // Route and sender name are plain view-model values that are not observed here. Other
        // screens may change them while this one is paused, so the button is rechecked on resume.
        updateNextButton()
    }

    /**
     * The order goes on to payment once it has its pickup point, its sender and a receiver.
     */
    private fun updateNextButton() {
        // A null shipments list counts as empty. Example: with a route chosen, a sender named and
        // no receivers yet, the button is disabled; adding one shipment enables it through the
        // shipments observer.
        binding.btnNext.isEnabled = viewModel.selectedRoute != null &&
            !viewModel.senderNameValue.isNullOrEmpty() &&
            viewModel.shipmentsLiveData.value.orEmpty().isNotEmpty()
    }

    override fun loadPage() {
        viewModel.loadPage()
    }

    /**
     * Prices the order and lets the user choose how to pay; paying goes on through
     * PaymentSelectionAction.
     */
    private fun openPaymentMethodDialog() {
        // The load starts before the dialog is shown; the dialog receives
        // createShipmentNeedsLiveData itself and follows the result there.
        viewModel.loadCreateShipmentNeeds()
        // The flag from sameDayEnabledLiveData.value != true is true both for false and for a
        // not-yet-loaded null value.
        showDialogFragment(
            "PAYMENT_METHOD_DIALOG",
            ShipmentPaymentMethodDialog.createWithSameDayData(
                viewModel.createShipmentNeedsLiveData,
                viewModel.eWalletActivationLiveData,
                { viewModel.setEWalletActivation(null) },
                MiniDanaRequest(viewModel),
                BindingDanaTrigger(viewModel),
                NoOpAction,
                NoOpAction,
                viewModel.sameDayEnabledLiveData.value != true,
                LoginRegisterNavigation(this)
            ) { paymentMethod, usingBalance, usingPoint ->
                if (paymentMethod != null) {
                    PaymentSelectionAction(this, paymentMethod, usingBalance, usingPoint).invoke()
                } else {
                    // No method: the Saldo and points cover the bill, and the order is made and paid from them after the PIN.
                    dismissDialogByKey("PAYMENT_METHOD_DIALOG")
                    // A null master method is what handleSameDayShipmentCreated later reads to
                    // open the bill as PAID.
                    viewModel.setMasterPaymentMethodSelected(null)
                    viewModel.setDanaSelected(usingBalance)
                    viewModel.setOvoSelected(usingPoint)
                    // The PIN is requested only after the selections are stored, so the creation
                    // that follows the PIN sees them.
                    runPinCheck()
                }
            }
        )
    }

    fun handleBannerClicked(banner: Banner) {
        // Banners without a link do nothing when tapped.
        if (banner.targetUrl.isEmpty()) {
            return
        }
        // The banner name is passed to Router along with its link.
        Router.navigate(requireContext(), banner.targetUrl, banner.name)
    }

    /**
     * A successful binding request carries the DANA page to open.
     */
    fun handleBindingDana(resource: Resource<String>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                // An ERROR without a throwable only hides the loader.
                resource.error?.let { handleThrowable(it) }
            }
            Status.SUCCESS -> {
                hideLoading()
                val url = resource.data
                if (!url.isNullOrEmpty()) {
                    // The link opens with no title; a SUCCESS with no link only hides the loader.
                    Router.navigate(requireContext(), url, String())
                }
            }
            else -> Unit
        }
    }

    /**
     * The price section shimmers while the tariff loads; a missing total shows 0.
     */
    fun handleBulkTariff(resource: Resource<BulkCheckTariff>) {
        when (resource.status) {
            // The shimmer shows while pricing loads, and both outcomes hide it before doing
            // anything else.
            Status.LOADING -> binding.sflPriceSection.isVisible = true
            Status.ERROR -> {
                binding.sflPriceSection.isVisible = false
                resource.error?.let { handleThrowable(it) }
            }
            Status.SUCCESS -> {
                binding.sflPriceSection.isVisible = false
                // A SUCCESS without data leaves the earlier price texts as they are.
                val tariff = resource.data ?: return
                val rupiahSymbol = getString(R.string.general_rupiah_symbol)
                binding.txtTotalEstimationPrice.text =
                    CurrencyFormatter.formatPrice(rupiahSymbol, (tariff.totalEstimation ?: 0L).toDouble())
                binding.txtPickupFee.text =
                    CurrencyFormatter.formatPrice(rupiahSymbol, (tariff.pickupFee ?: 0L).toDouble())
                // Optional rows show only for a positive amount, but their text is set either way.
                // Example: a totalInsurance of null or 0 hides llInsurance and writes the
                // formatted 0; a totalInsurance of 2500 shows the row with 2500.
                binding.llPickupFeeDiscount.isVisible = (tariff.pickupFeeDiscount ?: 0L) > 0L
                binding.txtPickupFeeDiscount.text =
                    CurrencyFormatter.formatPrice(rupiahSymbol, (tariff.pickupFeeDiscount ?: 0L).toDouble())
                binding.llInsurance.isVisible = (tariff.totalInsurance ?: 0L) > 0L
                binding.txtInsuranceSurcharge.text =
                    CurrencyFormatter.formatPrice(rupiahSymbol, (tariff.totalInsurance ?: 0L).toDouble())
                binding.llEstimatePoint.isVisible = (tariff.parcelPoint ?: 0L) > 0L
                // Points are formatted without the rupiah symbol.
                binding.txtEstimateParcelPoint.text = CurrencyFormatter.formatPoint((tariff.parcelPoint ?: 0L).toDouble())
            }
            else -> Unit
        }
    }

    /**
     * Opens the bill of the created order (openPendingPayment).
     */
    fun handleGuestShipmentCreated(resource: Resource<GuestShipmentCreated>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                resource.error?.let { handleThrowable(it) }
            }
            Status.SUCCESS -> {
                hideLoading()
                val created = resource.data ?: return
                // A SUCCESS without data only hides the loader.
                openPendingPayment(created.invoiceId)
            }
            else -> Unit
        }
    }

    /**
     * Stacks the payment details ([status], pending by default) over MainActivity, so back from it lands on main.
     */
    private fun openPendingPayment(invoiceId: String, status: PaymentStatus = PaymentStatus.PENDING) {
        val paymentIntent = Intent(requireContext(), PaymentDetailsActivity::class.java)
        paymentIntent.putExtras(
            PaymentDetailsActivityArgs.Builder(status.value, invoiceId).build().toBundle()
        )
        val mainIntent = Intent(requireContext(), MainActivity::class.java)
        // Both activities start together, with MainActivity placed under the payment details in
        // the new stack.
        TaskStackBuilder.create(requireContext())
            .addNextIntent(mainIntent)
            .addNextIntent(paymentIntent)
            .startActivities()
    }

    /**
     * A logged-in user's order: its bill opens as the guest's does, as paid when the Saldo and points paid it (no method).
     */
    fun handleSameDayShipmentCreated(resource: Resource<ShipmentSameDay>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                resource.error?.let { handleThrowable(it) }
            }
            Status.SUCCESS -> {
                hideLoading()
                // Decided when the result arrives, from the view model's current master method:
                // null (set in the no-method path) gives PAID, and any method gives PENDING.
                val status = if (viewModel.masterPaymentMethodSelected == null) PaymentStatus.PAID else PaymentStatus.PENDING
                resource.data?.let { openPendingPayment(it.shipment.invoiceId, status) }
            }
            else -> Unit
        }
    }

    fun goToLoginRegisterPage() {
        // Opens login with the pickup page type.
        startActivity(
            AuthenticationActivity.createIntent(requireContext(), LoginPageType.PICKUP_PAGE, AuthenticationType.LOGIN)
        )
    }

    /**
     * Guests pay at the end of the flow, so the next button waits only for the order; the blocker
     * covers the form only while the login state is unknown.
     */
    fun handleIsUserLoggedIn(isLoggedIn: Boolean) {
        binding.vSamedayBlocker.isVisible = false
        // The button is rechecked as soon as the blocker is hidden.
        updateNextButton()
    }

    /**
     * Does nothing when no child has that tag or the child is not a DialogFragment.
     */
    fun dismissDialogByKey(key: String) {
        (childFragmentManager.findFragmentByTag(key) as? DialogFragment)?.dismiss()
    }

    fun runPinCheck() {
        // Asks for the PIN under CREATE_SHIPMENT_PAYMENT; the entered PIN comes back through
        // pinLauncher.
        val intentToPin = Intent(requireContext(), PinActivity::class.java).putExtras(
            PinActivityArgs.PinActivityArgsBuilder(PinRequestType.ENTER_PIN)
                .setPinStatus(PinStatusType.CREATE_SHIPMENT_PAYMENT)
                .build()
                .toBundle()
        )
        pinLauncher.launch(intentToPin)
    }

    /**
     * An unpaid invoice blocks a new order: the user is sent to its payment details.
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
                val pending = resource.data ?: return
                // Pickup invoices come before drop-off ones, and the first is taken. Example: with
                // pickup empty and dropOff [A, B], A is opened; when both are empty, nothing
                // opens.
                val invoice = (pending.pickup + pending.dropOff).firstOrNull() ?: return
                val paymentIntent = Intent(requireContext(), PaymentDetailsActivity::class.java)
                paymentIntent.putExtras(
                    PaymentDetailsActivityArgs.Builder(PaymentStatus.PENDING.value, invoice.invoiceId).build().toBundle()
                )
                // Started alone over the current activity, with no MainActivity stacked under it
                // as in openPendingPayment.
                startActivity(paymentIntent)
            }
            else -> Unit
        }
    }

    /**
     * A new schedule can change the price, so the schedule of the selected route is loaded again.
     */
    fun onScheduleChanged() {
        viewModel.refreshScheduleForRoute()
    }

    fun handleTariff(resource: Resource<Tariff>) {
        when (resource.status) {
            // Uses the same price shimmer as handleBulkTariff.
            Status.LOADING -> binding.sflPriceSection.isVisible = true
            Status.ERROR -> {
                binding.sflPriceSection.isVisible = false
                resource.error?.let { handleThrowable(it) }
            }
            Status.SUCCESS -> {
                binding.sflPriceSection.isVisible = false
                val tariff = resource.data ?: return
                val rupiahSymbol = getString(R.string.general_rupiah_symbol)
                // priceBase and totalEstimatePrice are passed as they are, with no zero default,
                // unlike the bulk tariff's nullable amounts.
                binding.txtBasePrice.text = CurrencyFormatter.formatPrice(rupiahSymbol, tariff.priceBase)
                binding.txtTotalEstimationPrice.text =
                    CurrencyFormatter.formatPrice(rupiahSymbol, tariff.totalEstimatePrice)
            }
            else -> Unit
        }
    }

    fun showMainContent() {
        // VISIBLE undoes hideMainContent.
        binding.clContent.visibility = View.VISIBLE
    }

    fun hideMainContent() {
        // INVISIBLE hides the content but keeps its layout space, unlike GONE.
        binding.clContent.visibility = View.INVISIBLE
    }
}
