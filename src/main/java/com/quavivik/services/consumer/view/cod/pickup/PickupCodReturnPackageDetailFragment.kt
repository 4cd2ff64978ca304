/*
 * Runs the return-package detail step of the pickup COD flow. It hands its base class the views
 * from its binding and a view model shared with the host activity. createViewModel reads the
 * activity intent's edit extras, so the same screen serves both a new shipment group and an
 * existing one. onCreate injects the trackers, and onShipmentPia later uses them to send one
 * create-shipment request, stamped with the AppsFlyer UID, to Mixpanel, Insider and Firebase.
 * setupToolbar expects PickUpCodActivity as its host.
 */
package com.quavivik.services.consumer.view.cod.pickup

import analytics.AnalyticsTracker
import app.analytics.PurchaseEvent as CreateShipmentFirebaseEvent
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
import androidx.lifecycle.ViewModelProvider
import app.ui4.ViewBindingProvider as ViewBindingHost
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
import databinding.FragmentPickupCodReturnPackageDetailBinding
import factory.PickupCodViewModelFactory
import app.insider.tracking.TrackingView
import insidershipment.CreateShipmentInsiderEvent
import javax.inject.Inject
import app.analytics4.MixpanelTracker
import mixpanelevents.CreateShipmentMixpanelEvent

class PickupCodReturnPackageDetailFragment : BaseReturnPackageDetailFragment<PickupCodViewModel>(),
    ViewBindingHost<FragmentPickupCodReturnPackageDetailBinding> {

    /**
     * Set only by inflateBinding, which onCreateView calls, so the view getters below throw
     * UninitializedPropertyAccessException if used before the view is created.
     */
    override lateinit var binding: FragmentPickupCodReturnPackageDetailBinding

    @Inject
    override lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    override lateinit var insiderTracker: TrackingView

    @Inject
    lateinit var firebaseAnalytics: AnalyticsTracker

    override val shipmentType: ShipmentType = ShipmentType.PICKUP_COD

    override fun createViewModel(): PickupCodViewModel {
        // Without the edit extras, the group id is null and the id list is empty. If the intent
        // carries "EDIT_SHIPMENT_IDS" with two ids, the factory gets a two-element list.
        val factory = PickupCodViewModelFactory(
            Geocoder(requireContext()),
            "KEY_HAS_TOUR_BEEN_SHOW_PICKUP_COD",
            ShipmentType.PICKUP_COD,
            activity?.intent?.getStringExtra("EDIT_SHIPMENT_GROUP_ID"),
            activity?.intent?.getStringArrayExtra("EDIT_SHIPMENT_IDS")?.toList() ?: emptyList()
        )
        // Scoping the provider to the activity lets every fragment of that activity share one
        // PickupCodViewModel. The factory only takes effect the first time the instance is
        // created, so later calls return the existing one with its original edit arguments.
        return ViewModelProvider(requireActivity(), factory).get(PickupCodViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPickupCodReturnPackageDetailBinding {
        binding = FragmentPickupCodReturnPackageDetailBinding.inflate(inflater, container, false)
        return binding
    }

    fun showCodTermsAndConditions() {
        // Does nothing while the terms are not loaded.
        viewModel.termsAndConditionsData.value?.shipment?.let { showTermsAndConditionDialog(it) }
    }

    override fun setupToolbar() {
        super.setupToolbar()
        // The cast throws ClassCastException if this fragment is placed in any other activity. The
        // title and info views are looked up in the activity's layout, not in this fragment's
        // binding.
        val activity = requireActivity() as PickUpCodActivity
        activity.findViewById<TextView>(R.id.txtToolbarTitle).text =
            activity.getString(R.string.cod_return_package_title)
        activity.findViewById<TextView>(R.id.txtToolbarTitle).visibility = View.VISIBLE
        activity.findViewById<ImageView>(R.id.imgAppBarInfo).visibility = View.VISIBLE
        // Tapping the info icon opens the COD terms, but only once termsAndConditionsData holds a
        // shipment.
        activity.findViewById<ImageView>(R.id.imgAppBarInfo).setOnClickListener {
            showCodTermsAndConditions()
        }
    }

    override fun getPickContactButton(): LionButton = binding.btnPickContact

    override val scrollView: NestedScrollView
        get() = binding.nsvContent

    override fun getDetailWarningView(): TextView = binding.txtEmbargoInfo

    override fun getPickupStepIndicator(): PickupStepIndicator = binding.headerReturnPage.idcThird

    override fun onShipmentPia(shipmentPIA: ShipmentPIA) {
        // The UID is read from the application context, so this step does not depend on the
        // fragment still being attached.
        val appsFlyerUid = AppsFlyerLib.getInstance().getAppsFlyerUID(App.instance.applicationContext)
        // Every tracker gets the same request, built with the same AppsFlyer UID.
        val request = viewModel.getCreateShipmentRequest(viewModel.paymentMethodType)
            .copy(appsflyerId = appsFlyerUid)

        // The content and category lists follow the order of viewModel.shipments, so index i in
        // both lists describes the same shipment.
        mixpanelTracker.trackAnalyticsEvent(
            CreateShipmentMixpanelEvent(
                request,
                shipmentPIA,
                getPaymentMethod(),
                getVoucherCode(),
                viewModel.shipments.map { it.packageData.content },
                viewModel.shipments.map { it.packageData.categoryName },
                "pickup_cod"
            )
        )

        // One Insider event covers every shipment of the request.
        insiderTracker.showEvent(
            CreateShipmentInsiderEvent(
                viewModel.shipments,
                viewModel.selectedPickupTime ?: String(),
                viewModel.pickupDateTime ?: String(),
                shipmentPIA.groupId,
                request,
                shipmentPIA.listShipmentId,
                shipmentPIA.invoiceId,
                false,
                true
            )
        )

        // Firebase gets the same stamped request as the other trackers, but only the content list
        // and not the category names.
        firebaseAnalytics.logEvent(
            CreateShipmentFirebaseEvent(
                shipmentPIA,
                request,
                viewModel.shipments.map { it.packageData.content }
            )
        )
    }

    // The payment method chosen on this screen; empty until one is chosen.
    private fun getPaymentMethod(): String = viewModel.paymentMethodType.orEmpty()

    // The COD pickup flow takes no voucher.
    private fun getVoucherCode(): String = String()

    /**
     * The base class treats the pay button as this step's next button.
     */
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate. The injected trackers stay uninitialized until
        // then, so onShipmentPia must not run before onCreate.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root is stored in the base-class rootView field as well as returned, so base-class
        // code that reads rootView sees this binding's view.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    // No layout resource; the view comes from the binding.
    override fun getLayoutId(): Int {
        return -1
    }
}
