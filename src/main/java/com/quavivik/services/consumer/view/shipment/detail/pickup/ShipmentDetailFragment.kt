/*
 * Shows one shipment group's detail. The shipment and group ids from the arguments go to the view
 * model factory, and loadPage only starts the load. The observer maps each StatusResult of
 * ShipmentModel to the loading, content or error page. On success renderShipment rebuilds the info
 * container through ShipmentSectionHelper. For a drop-off it adds a section whose action opens the
 * barcode list with a Shipment rebuilt from the model. The helper is lazy and bound to the
 * binding's container, so it must not be used before onCreateView assigns the binding.
 */
package com.quavivik.services.consumer.view.shipment.detail.pickup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics4.MixpanelTracker
import app.navigation.BarcodeListNavArgs
import app.shipment.args.ShipmentDetailFragmentArgs
import app.shipment.args.ShipmentDetailViewModel
import app.shipment.args.ShipmentDetailViewModelFactory
import app.ui.binding.ShipmentDetailFragmentBinding
import app.ui3.StatusResult
import app.ui4.BaseResourceFragment
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.shipment.barcode.BarcodeListActivity
import com.quavivik.services.consumer.view.shipment.detail.pickup.entity.ShipmentModel
import com.quavivik.services.consumer.view.shipment.detail.utils.ShipmentSectionHelper
import javax.inject.Inject

/**
 * Detail of one shipment group: its id, a drop-off's way to its packages' barcodes, sender and
 * receivers, parcels and price breakdown. The
 * shipment and group ids come from the screen arguments, or from the activity intent when the
 * fragment is the start destination.
 */
class ShipmentDetailFragment :
    BaseResourceFragment<ShipmentDetailViewModel>(),
    ViewBindingProvider<ShipmentDetailFragmentBinding> {

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    override lateinit var binding: ShipmentDetailFragmentBinding

    private val args by lazy {
        // Fragment arguments take precedence; the activity extras are parsed only when the
        // fragment has none, and an empty Bundle when neither exists.
        ShipmentDetailFragmentArgs.fromBundle(arguments ?: activity?.intent?.extras ?: Bundle())
    }

    private val shipmentSectionHelper by lazy {
        // Lazy because the binding does not exist at construction; it is first used in
        // renderShipment, after onCreateView, and then keeps this container.
        ShipmentSectionHelper(binding.llShipmentInformation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit mixpanelTracker; reading it before this throws.
        component.inject(this)
    }

    /**
     * The ids are fixed into the view model at creation through the factory, so args is parsed
     * here on first use.
     */
    override fun createViewModel(): ShipmentDetailViewModel =
        ViewModelProvider(
            this,
            ShipmentDetailViewModelFactory(args.shipmentId, args.groupId)
        )[ShipmentDetailViewModel::class.java]

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ShipmentDetailFragmentBinding {
        binding = ShipmentDetailFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned here, so every later use of binding depends on this call.
        val view = inflateBinding(inflater, container).root
        rootView = view
        return view
    }

    override fun getContentView(): View = binding.pageContentView

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getLoadingView(): View = binding.pageLoadingView

    override fun loadPage() {
        // Passes null rather than an id; the view model already holds the ids from its factory.
        viewModel.loadShipmentDetail(null)
    }

    override fun initObservers() {
        super.initObservers()
        // Bound to viewLifecycleOwner so no update reaches a destroyed view.
        viewModel.shipmentModel.observe(viewLifecycleOwner) { handleShipmentModel(it) }
    }

    private fun handleShipmentModel(result: StatusResult<ShipmentModel>) {
        when (result.status) {
            Status.LOADING -> showLoadingPage()
            // A SUCCESS without data is ignored, as is an ERROR without an error below.
            Status.SUCCESS -> result.data?.let {
                handlePageSuccess()
                renderShipment(it)
            }
            Status.ERROR -> result.error?.let { showErrorPage(binding.pageErrorView.root, it) }
            else -> Unit
        }
    }

    /**
     * Sections are rebuilt from scratch on each result, in on-screen order.
     */
    private fun renderShipment(shipment: ShipmentModel) {
        // The title comes from the screen arguments, not from the loaded model.
        binding.txtTitle.text = args.pageTitle
        with(binding.llShipmentInformation) {
            removeAllViews()
            addView(shipmentSectionHelper.buildShipmentIdSection(shipment))
            // Only drop-offs get the barcode section, so a drop-off can show five sections while a
            // pickup shows at most four.
            if (shipment.shipmentType.isDropOff) {
                addView(shipmentSectionHelper.buildScanBarcodeSection(shipment) { openBarcodeList(shipment) })
            }
            addView(shipmentSectionHelper.buildSenderReceiverSection(shipment))
            addView(shipmentSectionHelper.buildParcelQuantitySection(shipment))
            // The price section is optional: when the helper returns null nothing is added, e.g. a
            // pickup without prices ends with three sections.
            shipmentSectionHelper.buildPriceSummarySection(shipment)?.let { addView(it) }
        }
    }

    /**
     * The barcode list refetches the group by the shipment's groupId, so the model's own fields are
     * enough to start it.
     */
    private fun openBarcodeList(model: ShipmentModel) {
        // The arguments are positional, so they must follow Shipment's constructor order; only
        // groupId is passed by name.
        val shipment = with(model) {
            Shipment(
                shipmentId, shipmentType, customerId, quantity, deliveryFee, convenienceFee, recipient,
                createdAt, expiredAt, pickup, shipmentHistories, commerceItems, detailPackages, merchantInfo,
                groupId = groupId
            )
        }
        // The rebuilt shipment travels to BarcodeListActivity inside the extras built by
        // BarcodeListNavArgs.
        startActivity(
            Intent(requireContext(), BarcodeListActivity::class.java)
                .putExtras(BarcodeListNavArgs.Builder(shipment).build().toBundle())
        )
    }
}
