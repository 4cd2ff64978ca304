/*
 * Shows the pickup barcode for a found-courier shipment. createViewModel turns the activity intent
 * extras into a FoundCourierPickupViewModel, onCreateView inflates the barcode binding, and each
 * onRefresh draws the barcode, pickup code and message and wires the back and close buttons to
 * navigateBack. The ViewModel is scoped to the activity, so other fragments there asking for the
 * same class get the same instance.
 */
package com.quavivik.services.consumer.view.pickup.foundcourier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import app.ui.binding.PickupBarcodeBinding
import app.format.BarcodeGenerator
import app.pickup.args.FoundCourierPickupActivityArgs
import app.pickup.args.FoundCourierPickupFragmentArgs
import app.pickup.args.FoundCourierPickupViewModelFactory
import app.ui4.ViewBindingProvider

class FoundCourierPickupBarcodeFragment : BaseSimpleFragment<FoundCourierPickupViewModel>(),
    ViewBindingProvider<PickupBarcodeBinding> {

    override lateinit var binding: PickupBarcodeBinding

    override fun getLayoutId(): Int = -1

    override fun onRefresh() {
        super.onRefresh()

        bindShipment()
        bindClickListeners()
    }

    override fun createViewModel(): FoundCourierPickupViewModel {
        // Defaults when the activity has no extras: popup page type, notification origin, empty
        // shipment id, courier id 0 and null group and info strings.
        var foundCourierPickupPageType = FoundCourierPickupPageType.SHOW_COURIER_FOUND_POPUP
        var pickupCancellationPageType = PickupCancellationPageType.FROM_NOTIFICATION
        var shipmentId = ""

        var shipmentGroupId: String? = null
        var courierId = 0

        var sameDayTrackingLimitTime: String? = null
        var pickupBoosterLateInfo: String? = null

        activity?.intent?.extras?.also {
            // Both argument classes read the same bundle; groupId and the two info strings come
            // from the activity args, the rest from the fragment args.
            val fragmentArgs = FoundCourierPickupFragmentArgs.fromBundle(it)
            val activityArgs = FoundCourierPickupActivityArgs.fromBundle(it)

            shipmentGroupId = activityArgs.groupId

            foundCourierPickupPageType = fragmentArgs.foundCourierPickupPageType
            pickupCancellationPageType = fragmentArgs.pickupCancellationPageType
            shipmentId = fragmentArgs.shipmentId
            courierId = fragmentArgs.courierId

            sameDayTrackingLimitTime = activityArgs.sameDayTrackingLimitTime
            pickupBoosterLateInfo = activityArgs.pickupBoosterLateInfo
        }

        // The factory is only used when the activity has no FoundCourierPickupViewModel yet;
        // otherwise the existing instance and its original arguments are returned.
        return ViewModelProvider(
            requireActivity(),
            FoundCourierPickupViewModelFactory(
                foundCourierPickupPageType,
                pickupCancellationPageType,
                shipmentId,
                courierId,
                shipmentGroupId,
                sameDayTrackingLimitTime,
                pickupBoosterLateInfo
            )
        )[FoundCourierPickupViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding also assigns the binding field that bindShipment and bindClickListeners
        // read.
        val binding = inflateBinding(inflater, container)
        setRootView(binding.root)
        return rootView
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PickupBarcodeBinding {
        return PickupBarcodeBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    private fun bindClickListeners() {
        binding.imgLeftArrow.setOnClickListener { navigateBack() }
        binding.btnClose.setOnClickListener { navigateBack() }
    }

    private fun bindShipment() {
        // The group id wins over the shipment id; if both are null, or shipment is null, the
        // barcode image and pickup code are left unchanged.
        val validBarcode = viewModel.shipment?.groupId ?: viewModel.shipment?.id

        validBarcode?.let { barcode ->
            BarcodeGenerator.generateBarcode(barcode).also { barcodeImage ->
                binding.imgBarcode.setImageBitmap(barcodeImage)
            }
            // Pickup code is the last 4 characters of the barcode
            binding.txtPickupCode.text = barcode.takeLast(4)
        }

        // Reads the current value once instead of observing it, so a later message appears only on
        // the next onRefresh; a null value leaves the text empty.
        binding.txtMessage.text = viewModel.getBarcodeMessageLiveData().value?.messageDetail
    }

}
