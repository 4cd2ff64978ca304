/*
 * Provides the return-package detail step of a drop-off cash-on-delivery shipment to a shared base
 * fragment. It hands the base fragment the views from its binding and a view model for the
 * DROPOFF_COD type. The view model is scoped to the activity and built from intent extras that
 * identify a shipment group being edited. When onShipmentPia is called, it sends one
 * shipment-creation event to Mixpanel and one to the injected AnalyticsTracker, each carrying the
 * AppsFlyer ID. The toolbar info icon opens the COD terms dialog.
 */
package com.quavivik.services.consumer.view.cod.dropoff

import android.location.Geocoder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import app.insider.tracking.TrackingView
import com.appsflyer.AppsFlyerLib
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentPIA
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.app.App
import com.quavivik.services.consumer.view.common.base.BaseReturnPackageDetailFragment
import com.quavivik.services.consumer.view.common.widget.lion.LionAppCompatAutoCompleteTextView
import com.quavivik.services.consumer.view.common.widget.lion.LionButton
import com.quavivik.services.consumer.view.pickup.newdetail.PickupStepIndicator
import factory.DropOffCodViewModelFactory
import app.ui4.ViewBindingProvider as ViewBindingHost
import javax.inject.Inject
import analytics.AnalyticsTracker
import app.analytics.PurchaseEvent as ShipmentCreatedEvent
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.PackageDetailDummyBinding
import app.analytics4.MixpanelTracker
import wo.CreateShipmentEvent

class DropOffCodReturnPackageDetailFragment : BaseReturnPackageDetailFragment<DropOffCodViewModel>(), ViewBindingHost<PackageDetailDummyBinding> {

    @Inject
    lateinit var firebaseAnalytics: AnalyticsTracker
    @Inject
    override lateinit var mixpanelTracker: MixpanelTracker
    @Inject
    override lateinit var insiderTracker: TrackingView

    /**
     * Using requireActivity() as the owner shares one view model with the activity's other
     * fragments; the factory is used only when no instance exists yet.
     */
    override fun createViewModel(): DropOffCodViewModel {
        val context = requireContext()
        val factory = DropOffCodViewModelFactory(
            Geocoder(context),
            "KEY_HAS_TOUR_BEEN_SHOW_DROP_OFF_COD",
            ShipmentType.DROPOFF_COD,
            activity?.intent?.getStringExtra("EDIT_SHIPMENT_GROUP_ID"),
            activity?.intent?.getStringArrayExtra("EDIT_SHIPMENT_IDS")?.toList().orEmpty()
        )
        return ViewModelProvider(requireActivity(), factory).get(DropOffCodViewModel::class.java)
    }

    override lateinit var binding: PackageDetailDummyBinding

    /**
     * Returns 0 because the view is built by inflateBinding in onCreateView rather than from a
     * layout id.
     */
    override fun getLayoutId() = 0

    override fun inflateBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): PackageDetailDummyBinding {
        // The view is not attached here; the container adds the view returned from onCreateView.
        binding = PackageDetailDummyBinding.inflate(inflater, group, false)

        return binding
    }

    override val shipmentType: ShipmentType = ShipmentType.DROPOFF_COD

    override fun getPickContactButton(): LionButton = binding.btnPickContact

    override val scrollView: NestedScrollView
        get() = binding.nsvContent

    override fun getDetailWarningView(): TextView = binding.txtEmbargoInfo

    override fun getPickupStepIndicator(): PickupStepIndicator = binding.headerReturnPage.idcThird

    override fun onShipmentPia(shipmentPIA: ShipmentPIA) {

        // The AppsFlyer ID is read from the application context and placed into both analytics
        // requests below.
        val appsFlyerUID =
            AppsFlyerLib.getInstance().getAppsFlyerUID(App.instance.applicationContext)

        // Builds the request for the current payment method; copy returns a new request with only
        // appsflyerId replaced.
        val request = viewModel.getCreateShipmentRequest(viewModel.paymentMethodType)
            .copy(appsflyerId = appsFlyerUID)

        val senderName = viewModel.senderName.orEmpty()
        val senderNote = viewModel.senderNote
        // Package contents and weights are passed as two parallel lists in shipment order, so
        // index i in each list refers to the same shipment.
        mixpanelTracker.trackAnalyticsEvent(
            CreateShipmentEvent(
                request,
                shipmentPIA,
                senderName,
                senderNote,
                viewModel.shipments.map { it.packageData.content },
                viewModel.shipments.map { it.packageData.weight },
                "dropoff_cod",
                true
            )
        )

        // The request is built a second time instead of reusing request, so each event gets its
        // own instance.
        val createShipmentRequest = viewModel.getCreateShipmentRequest(viewModel.paymentMethodType)
            .copy(appsflyerId = appsFlyerUID)
        firebaseAnalytics.logEvent(
            ShipmentCreatedEvent(
                shipmentPIA,
                createShipmentRequest,
                viewModel.shipments.map { it.packageData.content }
            )
        )
    }

    override fun getNextButton(): Button = binding.btnPay

    override fun getReceiverAddressEditText(): TextInputEditText = binding.edtAddressReceiver

    override fun getReceiverAddressEditTextLayout(): TextInputLayout = binding.tflAddressReceiver

    override fun getReceiverAddressAutoComplete(): LionAppCompatAutoCompleteTextView = binding.actvDestination

    override fun getReceiverAddressLayout(): TextInputLayout = binding.tflDestination

    override fun getReceiverNameEditText(): TextInputEditText = binding.edtReceiverName

    override fun getReceiverNameLayout(): TextInputLayout = binding.tflReceiverName

    override fun getReceiverPhoneEditText(): TextInputEditText = binding.edtReceiverPhone

    override fun getReceiverPhoneLayout(): TextInputLayout = binding.tflReceiverPhone

    override fun getSwitchCompat(): SwitchCompat = binding.scSender

    override fun getOutstandingTextView(): TextView = binding.txtEstimatedTotalPriceReturnPage

    /**
     * Does nothing while the terms data is still null.
     */
    fun showTermsAndConditions() {
        // The value is read once at tap time, so data that arrives later takes effect only on the
        // next tap.
        val terms = viewModel.getCodTermsAndConditionsData().value
        if (terms != null) {
            showTermsAndConditionDialog(terms.shipment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject trackers, which are lateinit, so any use of them before this line
        // throws.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps the inflated root in rootView as well as returning it.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // Logs this screen event each time the toolbar is set up.
        mixpanelTracker.trackEvent("return_detail_do_cod")
        // Throws ClassCastException if the fragment is hosted by any other activity.
        val activity = requireActivity() as DropOffCodActivity
        // The toolbar views are looked up in the activity's layout, not in this fragment's
        // binding.
        activity.findViewById<TextView>(R.id.txtToolbarTitle).text = activity.getString(R.string.cod_return_package_title)
        activity.findViewById<TextView>(R.id.txtToolbarTitle).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.imgAppBarInfo).visibility = View.VISIBLE
        // Each call replaces the previous listener, so repeated setup leaves only one handler.
        activity.findViewById<ImageView>(R.id.imgAppBarInfo).setOnClickListener {
            showTermsAndConditions()
        }
    }
}
