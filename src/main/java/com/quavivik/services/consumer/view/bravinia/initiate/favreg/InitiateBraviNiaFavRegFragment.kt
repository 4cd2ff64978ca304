/*
 * Shows a drop-off start menu whose rows (start drop-off, favorite, Indopaket, drop-off COD, a
 * hidden revamp row and an FAQ call to action) are shown, hidden or greyed from view-model
 * LiveData and from the deep link's product_type query. onCreate reads intent extras and that
 * query, may jump straight to the Indomaret destination, and sets isInterpack and isDocupack,
 * which bindShipmentServices and handleCodMenuEntry later use to hide rows. onCreateView assigns
 * binding, setupViews wires row clicks, and initLiveDataObservers routes each LiveData to a
 * handler tied to the view lifecycle. Clicks lead to navigation actions, a login offer, a rebuilt
 * task stack or an unavailable-service dialog.
 */
package com.quavivik.services.consumer.view.bravinia.initiate.favreg

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.CodMenuEntry
import com.quavivik.services.consumer.data.config.entity.FaqCategoryLink
import com.quavivik.services.consumer.data.config.entity.IndopaketInfo
import com.quavivik.services.consumer.data.config.entity.ShipmentService
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.NetworkAndLocationStates
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.broadcastreceiver.RemoteConfigUpdateBroadcastReceiver
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementActivity
import com.quavivik.services.consumer.view.bravinia.regular.BraviNiaRegularActivity
import com.quavivik.services.consumer.view.shop.merchant.LoginOfferActivity
import common.HtmlUtils
import app.ui3.StatusResult as Resource
import databinding.FragmentInitiateDropPackageFavRegFragmentBinding
import dialog.Dialog
import dropoffevent.TrackDropOffOpened
import app.insider.tracking.TrackingView
import insiderevent.InsiderEvent
import app.util.observeLiveData as observeValue
import app.analytics4.MixpanelTracker
import tracking.MixpanelEvent
import resources.PickupNavActions
import app.ui4.ViewBindingProvider as ViewBindingHost
import app.bravinia.InitiateBraviNiaFavRegViewModelFactory
import java.util.Locale

class InitiateBraviNiaFavRegFragment : BaseSimpleFragment<InitiateBraviNiaFavRegViewModel>(),
    ViewBindingHost<FragmentInitiateDropPackageFavRegFragmentBinding> {

    companion object {}

    override val screen: Screen
        get() = Screen.DROPOFF
    lateinit var mixpanelTracker: MixpanelTracker
    lateinit var insiderTracker: TrackingView
    lateinit var networkAndLocationStates: NetworkAndLocationStates
    /**
     * Set after the first outstanding-amount emission, so TrackDropOffOpened is sent once per
     * fragment instance even if the LiveData emits again.
     */
    private var hasTrackedDropOffOpened = false
    /**
     * Read lazily from the host activity's intent and stays null when the extra is absent; any
     * non-null value makes onCreate navigate to the Indomaret destination.
     */
    private val packageId: String? by lazy {
        activity?.intent?.getStringExtra("PACKAGE_ID")
    }
    /**
     * Filled in onCreate from the deep link's product_type query; both stay false when the intent
     * has no data or no such parameter.
     */
    private var isInterpack = false
    private var isDocupack = false

    /**
     * The safe cast yields null when the extra is missing, so only an explicit true triggers the
     * redirect in onCreate.
     */
    private val isRedirectToIndoPaket: Boolean? by lazy {
        activity?.intent?.extras?.get("IS_REDIRECT_TO_INDOPAKET") as Boolean?
    }

    /**
     * The pairs need viewModel.shipmentTypes to hold at least two entries: index 0 drives the
     * favorite row and index 1 the Indopaket row. The list is built on each read because binding is
     * only set in inflateBinding and changes with each view, so it must be read after the view is inflated.
     */
    private val validServicesAndCTAs: List<Pair<View, ShipmentType>>
        get() = listOf(
            binding.llDropOffFavorite to viewModel.shipmentTypes[0],
            binding.llIndoPaket to viewModel.shipmentTypes[1]
        )
    /**
     * Collects the enabled, unhidden types found by bindShipmentServices; if it is still empty
     * after a pass, the screen hands over to the start-drop-off flow and finishes.
     */
    private var availableShipmentTypes = mutableListOf<ShipmentType>()
    /**
     * Built with the fragment lifecycle and asks the view model to refresh whenever its callback
     * fires, so remote config changes reload the menu data.
     */
    private val remoteConfigUpdateBroadcastReceiver by lazy {
        RemoteConfigUpdateBroadcastReceiver(
            requireContext(),
            lifecycle
        ) {
            viewModel.onRefresh()
        }
    }
    /**
     * Created on first use; the three lambdas, passed to Dialog in this order, open the favorite
     * flow, rebuild the task stack onto BraviNiaRegularActivity, and navigate up.
     */
    private val serviceNotAvailableDialog by lazy {
        Dialog(
            { openDropOffFavorite() },
            { navigateToActivity(BraviNiaRegularActivity::class.java) },
            { findNavController().navigateUp() }
        )
    }

    override lateinit var binding: FragmentInitiateDropPackageFavRegFragmentBinding

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentInitiateDropPackageFavRegFragmentBinding {
        // Stored in the binding property, so members that read binding, such as
        // validServicesAndCTAs, work only after this call.
        binding = FragmentInitiateDropPackageFavRegFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createViewModel(): InitiateBraviNiaFavRegViewModel {
        // viewModels caches the instance per fragment, so the factory builds the view model once
        // and later calls return the same object.
        return viewModels<InitiateBraviNiaFavRegViewModel> { InitiateBraviNiaFavRegViewModelFactory() }.value
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        // Initialize the lazy receiver
        remoteConfigUpdateBroadcastReceiver
        // Runs before the product type is parsed, so the redirect happens whatever product_type
        // the deep link carries.
        if (packageId != null || isRedirectToIndoPaket == true) {
            findNavController()
                .navigate(R.id.action_to_braviNiaIndomaret)
        }

        // Check if this is interpack or docupack flow from the intent data
        activity?.intent?.data?.let { uri ->
            uri.getQueryParameter("product_type")?.let { productType ->
                // Normalize to uppercase for comparison
                val normalizedProductType = productType.uppercase(Locale.ROOT)
                isInterpack = normalizedProductType == TariffProductType.INTERPACK.value
                isDocupack = normalizedProductType == TariffProductType.DOCUPACK.value
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // rootView keeps the binding's root, so the view inflated here is the one that the
        // handlers below change.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun getLayoutId(): Int = R.layout.initiate_drop_package_fav_reg_fragment

    override fun setupViews() {
        super.setupViews()
        with(binding) {
            llInitiateDropOff.setOnClickListener { navigateToInitiate() }
            llDropOffFavorite.setOnClickListener { openDropOffFavorite() }
            llIndoPaket.setOnClickListener { onIndomaretClick() }
            llDropOffCod.setOnClickListener { onDropOffCodClick() }
            setupRevampClick() // Setup revamp CTA
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        viewModel.getShipmentServicesLiveData().observeValue(viewLifecycleOwner, ::handleShipmentServicesResource)
        viewModel.getOutstandingPaymentAmount().observeValue(viewLifecycleOwner, ::trackDropOffOpenedEvent)
        viewModel.getIndopaketInfoLiveData().observeValue(viewLifecycleOwner, ::handleIndopaketInfoResource)
        // The emitted value is ignored; updateSubmitButtonState reads braviNiaVisible again
        // itself.
        viewModel.braviNiaVisible.observeValue(viewLifecycleOwner) { updateSubmitButtonState() }
        viewModel.codMenuEntryState.observeValue(viewLifecycleOwner, ::handleCodMenuEntry)
        viewModel.faqCategoryLink.observeValue(viewLifecycleOwner, ::handleFaqCategoryLink)
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as InitiateDropoffFavRegActivity).apply {
            findViewById<TextView>(R.id.txtAppBarTitle).apply {
                isVisible = true
                text = getString(R.string.drop_package_initiate_title)
            }

            findViewById<ImageView>(R.id.imgAppBarInfo).isVisible = true
            Glide.with(this)
                .load(R.drawable.ics_o_task_history)
                .into(findViewById<ImageView>(R.id.imgAppBarInfo))
            findViewById<ImageView>(R.id.imgAppBarInfo).setOnClickListener { onHistoryClick() }
        }
    }

    /**
     * Construct a Shipment History screen
     *
     */
    private fun onHistoryClick() {
        // Sends the reorder events before opening the shipment list filtered to drop-off.
        trackReorderClick()
        findNavController().navigate(PickupNavActions.toShipmentList(ShipmentType.DROPOFF))
    }

    private fun navigateToInitiate() {
        mixpanelTracker.trackEvent("select_dropoff")
        findNavController()
            .navigate(R.id.action_to_initiateBraviNiaActivity)
    }

    /**
     * Starts a new task with this screen below the given activity
     */
    private fun navigateToActivity(activityClass: Class<*>) {
        // FLAG_ACTIVITY_CLEAR_TASK with NEW_TASK empties the current task, so after
        // startActivities the stack holds only a fresh InitiateDropoffFavRegActivity under the
        // target, and Back from the target returns to it.
        val initiateBraviNiaIntent = Intent(requireContext(), InitiateDropoffFavRegActivity::class.java)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)

        val intent = Intent(requireContext(), activityClass)
        TaskStackBuilder.create(requireContext())
            .addNextIntent(initiateBraviNiaIntent)
            .addNextIntent(intent)
            .startActivities()
    }

    /**
     * Returns the flag unchanged; only a false value with showAlert set opens the unavailable
     * dialog, which is why updateSubmitButtonState passes false to restyle without a popup.
     */
    private fun isValid(isVisible: Boolean, showAlert: Boolean = true): Boolean {
        if (!isVisible) {
            if (showAlert) showServiceNotAvailableDialog()
            return false
        }
        return true
    }

    private fun openDropOffFavorite() {
        // Any result other than true, such as a logged-out user, opens the login offer titled with
        // the favorite label instead of the favorite flow.
        when (viewModel.isUserLoggedIn()) {
            true -> {
                mixpanelTracker.trackEvent("select_dropoff")
                mixpanelTracker.trackEvent("full_create_do_favorite")
                navigateToAction(R.id.action_to_braviNiaFavoriteActivity)
            }
            else -> {
                startActivity(
                    Intent(requireContext(), LoginOfferActivity::class.java)
                        .putExtra(
                            "TITLE",
                            getString(R.string.shipment_list_drop_off_favorite)
                        )
                )
            }
        }
    }

    /**
     * OnClick method for click listener of the Indopaket menu
     *
     */
    private fun onIndomaretClick() {
        // A null visibility counts as false, so a tap before braviNiaVisible emits goes to the
        // dialog path rather than navigating.
        if (isValid(viewModel.braviNiaVisible.value ?: false)) {
            mixpanelTracker.trackEvent("select_dropoff")
            mixpanelTracker.trackEvent("full_create_do_favorite")
            navigateToAction(R.id.action_to_braviNiaIndomaret)
        }
    }

    /**
     * OnClick method for click listener of the DropOff COD menu
     */
    private fun onDropOffCodClick() {
        mixpanelTracker.trackEvent("select_dropoff")
        navigateToAction(R.id.action_to_dropOffCodActivity)
    }

    private fun navigateToAction(id: Int) {
        findNavController().navigate(id)
    }

    private fun handleCodMenuEntry(codMenu: CodMenuEntry) {
        with(binding) {
            // The row shows only when enabled and neither Interpack nor Docupack is set; its image
            // and texts are still bound when enabled, even if the product type keeps it hidden.
            llDropOffCod.isVisible = codMenu.isEnable && !isInterpack && !isDocupack
            if (codMenu.isEnable) {
                Glide.with(this@InitiateBraviNiaFavRegFragment)
                    .load(codMenu.imageUrl)
                    .placeholder(R.drawable.image_empty)
                    .into(imgDropOffCod)
                txtDropOffCodTitle.text = codMenu.title
                txtDropOffCodDescription.text = codMenu.description
            }
        }
    }

    private fun setupRevampClick() {
        with(binding) {
            // Hidden from the start, yet the click listener is still attached, so making the row
            // visible is enough to make it usable.
            llRevampDropOff.isVisible = false
            llRevampDropOff.setOnClickListener {
                startActivity(Intent(requireContext(), BraviNiaImprovementActivity::class.java))
            }
        }
    }

    private fun handleFaqCategoryLink(faqCta: FaqCategoryLink) {
        with(binding) {
            // The FAQ call to action and the choose-type heading are toggled as opposites, so
            // exactly one of them is visible.
            ctaToFaqView.ctaLayout.isVisible = faqCta.isActive
            tvChooseDropOffType.isVisible = faqCta.isActive.not()
            if (faqCta.isActive) {
                with(ctaToFaqView) {
                    ctaIcon.setImageResource(R.drawable.ill_badge_drop_paket_drop_off)
                    ctaBackground.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.drop_paket_bg)
                    descriptionText.text = getString(R.string.dropoff_cta_to_faq_description)
                    faqLayout.setOnClickListener {
                        Router.navigate(requireContext(), faqCta.dropoff.url, String())
                    }
                }
            }
        }
    }

    private fun bindShipmentServices(
        services: List<ShipmentService>
    ) {
        binding.pageLoadingView.isVisible = false
        // Only the two rows from validServicesAndCTAs are processed; the start and COD rows are
        // left alone here. Example: in the Interpack flow an enabled INDOPAKET service keeps its
        // row hidden and adds nothing, while without Interpack the same service shows the row and
        // adds INDOPAKET.
        validServicesAndCTAs.forEach { (view, type) ->
            val service = services.find { it.shipmentType == type }
            val shouldHide = when {
                // Interpack hides Indopaket and drop-off COD
                isInterpack && (type == ShipmentType.INDOPAKET || type == ShipmentType.DROPOFF_COD) -> true
                // Docupack hides drop-off COD only
                isDocupack && type == ShipmentType.DROPOFF_COD -> true
                else -> false
            }

            if (shouldHide) {
                view.isVisible = false
            } else {
                // A row with no matching service, or with a disabled one, is hidden.
                view.isVisible = service?.isEnabled == true
                if (service != null && service.isEnabled) {
                    availableShipmentTypes.add(service.shipmentType)
                }
            }
        }
        // When no row ends up available, the user is sent to the start-drop-off action and the
        // host activity is finished.
        if (availableShipmentTypes.isEmpty()) {
            navigateToInitiate()
            requireActivity().finish()
        }
    }

    private fun handleIndopaketInfoResource(resource: Resource<IndopaketInfo>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // Loading and error states leave the Indopaket texts as they were; only a success
                // carrying data rebinds them.
                resource.data?.let { bindIndopaketInfo(it) }
            }
            else -> Unit
        }
    }

    private fun handleShipmentServicesResource(resource: Resource<List<ShipmentService>>) {
        when (resource.status) {
            Status.LOADING -> binding.pageLoadingView.isVisible = true
            // A success with null data leaves the loading view unchanged, since only
            // bindShipmentServices hides it on success.
            Status.SUCCESS -> resource.data?.let {
                bindShipmentServices(it)
            }
            Status.ERROR -> {
                binding.pageLoadingView.isVisible = false
                resource.error?.let {
                    handleError(it)
                }
            }
            else -> Unit
        }
    }

    private fun showServiceNotAvailableDialog() {
        // The dialog appears only when Indopaket info has already loaded with data; otherwise no
        // dialog is shown.
        serviceNotAvailableDialog.setRetry(0)
        viewModel.getIndopaketInfoLiveData().value?.data?.let { info ->
            serviceNotAvailableDialog.setInfo(info)
            showDialog(
                "DIALOG_SERVICE_NOT_AVAILABLE",
                serviceNotAvailableDialog
            )
        }
    }

    private fun updateSubmitButtonState() {
        with(binding) {
            // When Indopaket is visible the icon and arrow keep full opacity and the title uses
            // shades5; otherwise both drop to half opacity and the title uses shades3.
            if (isValid(viewModel.braviNiaVisible.value ?: false, false)) {
                imgIndoPaket.alpha = 1.0F
                imgIndoPaketArrow.alpha = 1.0F
                txtIndoPaketTitle.setTextColor(ResourcesCompat.getColor(resources, R.color.shades5, null))
            } else {
                imgIndoPaket.alpha = 0.5f
                imgIndoPaketArrow.alpha = 0.5f
                txtIndoPaketTitle.setTextColor(ResourcesCompat.getColor(resources, R.color.shades3, null))
            }
        }
    }

    private fun bindIndopaketInfo(indopaketInfo: IndopaketInfo) {
        with(binding) {
            // A null title keeps the layout's text; in the description, "semibold" tags become
            // "b", so "<semibold>Gratis</semibold>" turns into "<b>Gratis</b>" and renders bold.
            indopaketInfo.menuTitle?.let { txtIndoPaketTitle.text = it }
            txtIndoPaketDescription.text = HtmlUtils.fromHtml(
                indopaketInfo.menuDescription
                    ?.replace("semibold", "b")
            )
        }
    }

    private fun trackReorderClick() {
        // The same event name goes to both Mixpanel and the Insider tracker.
        mixpanelTracker.trackAnalyticsEvent(MixpanelEvent("riwayat_reorder_dropoff"))
        insiderTracker.showEvent(InsiderEvent("riwayat_reorder_dropoff"))
    }

    private fun trackDropOffOpenedEvent(outstandingPaymentAmount: Double) {
        val productType = requireActivity().intent.data?.getQueryParameter("product_type")
        if (!hasTrackedDropOffOpened) {
            // Logged-out users report zero, so an emission of 25000.0 while logged out tracks 0.0;
            // productType falls back through orEmpty() when the query is absent.
            val outstanding = if (viewModel.isUserLoggedIn()) outstandingPaymentAmount else 0.0
            mixpanelTracker.trackAnalyticsEvent(TrackDropOffOpened(outstanding, screenName(), productType.orEmpty()))
        }
        hasTrackedDropOffOpened = true
    }

}
