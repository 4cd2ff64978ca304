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
import em.DropOffCodViewModelFactory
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

    override fun createViewModel(): DropOffCodViewModel {
        val context = requireContext()
        // The edit group id is null when the extra is absent. Missing edit ids become an empty
        // list.
        val factory = DropOffCodViewModelFactory(
            Geocoder(context),
            "KEY_HAS_TOUR_BEEN_SHOW_DROP_OFF_COD",
            ShipmentType.DROPOFF_COD,
            activity?.intent?.getStringExtra("EDIT_SHIPMENT_GROUP_ID"),
            activity?.intent?.getStringArrayExtra("EDIT_SHIPMENT_IDS")?.toList().orEmpty()
        )
        return ViewModelProvider(requireActivity(), factory).a(DropOffCodViewModel::class.java)
    }

    override lateinit var binding: PackageDetailDummyBinding

    /**
     * The view comes from the binding in onCreateView, so no layout resource is used.
     */
    override fun getLayoutId() = 0

    override fun inflateBinding(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): PackageDetailDummyBinding {
        binding = PackageDetailDummyBinding.inflate(inflater, group, false)

        return binding
    }

    override val shipmentType: ShipmentType = ShipmentType.DROPOFF_COD

    override val sendNowButton: LionButton
        get() = binding.btnPickContact

    override val contentScrollView: NestedScrollView
        get() = binding.nsvContent

    override val embargoInfoView: TextView
        get() = binding.txtEmbargoInfo

    override val headerStepIndicator: PickupStepIndicator
        get() = binding.headerReturnPage.idcThird

    /**
     * This only reports the shipment to analytics. Each tracker gets its own request, built with
     * the same AppsFlyer UID.
     */
    override fun submitShipment(shipmentPIA: ShipmentPIA) {

        val appsFlyerUID =
            AppsFlyerLib.getInstance().getAppsFlyerUID(App.instance.applicationContext)

        val request = viewModel.buildCreateShipmentRequest(appsFlyerUID)

        val senderName = getSenderName()
        val senderNote = getSenderNote()
        mixpanelTracker.trackAnalyticsEvent(
            CreateShipmentEvent(
                request,
                shipmentPIA,
                senderName,
                senderNote,
                viewModel.shipments.map { it.packageDetail.name },
                viewModel.shipments.map { it.packageDetail.weight },
                "dropoff_cod",
                true
            )
        )

        val createShipmentRequest = viewModel.buildCreateShipmentRequest(appsFlyerUID)
        firebaseAnalytics.logEvent(
            ShipmentCreatedEvent(
                shipmentPIA,
                createShipmentRequest,
                viewModel.shipments.map { it.packageDetail.name }
            )
        )
    }

    override val payButton: Button
        get() = binding.btnPay

    override val addressReceiverInput: TextInputEditText
        get() = binding.edtAddressReceiver

    override val addressReceiverLayout: TextInputLayout
        get() = binding.tflAddressReceiver

    override val destinationInput: LionAppCompatAutoCompleteTextView
        get() = binding.actvDestination

    override val destinationLayout: TextInputLayout
        get() = binding.tflDestination

    override val receiverNameInput: TextInputEditText
        get() = binding.edtReceiverName

    override val receiverNameLayout: TextInputLayout
        get() = binding.tflReceiverName

    override val receiverPhoneInput: TextInputEditText
        get() = binding.edtReceiverPhone

    override val receiverPhoneLayout: TextInputLayout
        get() = binding.tflReceiverPhone

    override val senderSwitch: SwitchCompat
        get() = binding.scSender

    override val estimatedTotalPrice: TextView
        get() = binding.txtEstimatedTotalPriceReturnPage

    /**
     * Does nothing when the terms data or its item is still null.
     */
    fun showTermsAndConditions() {
        val terms = viewModel.termsAndConditionsData.value
        if (terms != null) {
            val item = terms.item
            if (item != null) {
                showTermsDialog(item)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate. The trackers are used in setupToolbar and
        // submitShipment, so touching them before this throws.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding also assigns binding, so the overridden view getters work only after this
        // call.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun setupToolbar() {
        super.setupToolbar()
        mixpanelTracker.trackEvent("return_detail_do_cod")
        // Throws ClassCastException if this fragment is hosted by any other activity.
        val activity = requireActivity() as DropOffCodActivity
        // The title and info icon belong to the activity's toolbar layout, not this fragment's
        // binding, so they are looked up on the activity.
        activity.findViewById<TextView>(R.id.txtToolbarTitle).text = activity.getString(R.string.cod_return_package_title)
        activity.findViewById<TextView>(R.id.txtToolbarTitle).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.imgAppBarInfo).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.imgAppBarInfo).setOnClickListener {
            showTermsAndConditions()
        }
    }
}
