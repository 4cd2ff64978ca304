/*
 * Shows the shipment detail for a found-courier pickup. createViewModel gets the activity-scoped
 * FoundCourierPickupViewModel from the intent extras, and each onRefresh renders the shipment from
 * its current result and wires the back arrow. render chooses between a single-package and a
 * multi-package layout by the package count, sets the id text and icon, and builds a
 * ShipmentDetailAdapter whose copy callback shares copyShipmentId with the header copy icon.
 */
package com.quavivik.services.consumer.view.pickup.foundcourier

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import app.ui3.NotificationNavigator
import app.ui.binding.FoundCourierShipmentDetailBinding
import app.util.orZero
import app.format.TextSpanHelper
import app.pickup.args.FoundCourierPickupActivityArgs
import app.pickup.args.FoundCourierPickupFragmentArgs
import app.pickup.args.FoundCourierPickupViewModelFactory
import app.ui4.ViewBindingProvider

class FoundCourierShipmentDetailFragment : BaseSimpleFragment<FoundCourierPickupViewModel>(),
    ViewBindingProvider<FoundCourierShipmentDetailBinding> {

    override lateinit var binding: FoundCourierShipmentDetailBinding

    override fun getLayoutId(): Int = -1

    override fun onRefresh() {
        super.onRefresh()

        render()
        bindClickListeners()
    }

    override fun createViewModel(): FoundCourierPickupViewModel {
        // Same defaults and argument reading as FoundCourierPickupBarcodeFragment; both share one
        // activity-scoped ViewModel, and whichever fragment creates it first decides its
        // arguments.
        var foundCourierPickupPageType = FoundCourierPickupPageType.SHOW_COURIER_FOUND_POPUP
        var pickupCancellationPageType = PickupCancellationPageType.FROM_NOTIFICATION
        var shipmentId = ""

        var shipmentGroupId: String? = null
        var courierId = 0

        var sameDayTrackingLimitTime: String? = null
        var pickupBoosterLateInfo: String? = null

        activity?.intent?.extras?.also {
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

        // Returns the activity's existing instance when there is one, so this factory's arguments
        // are then ignored.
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
        // inflateBinding also sets the binding field that render and bindClickListeners use.
        val binding = inflateBinding(inflater, container)
        setRootView(binding.root)
        return rootView
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FoundCourierShipmentDetailBinding {
        return FoundCourierShipmentDetailBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    private fun bindClickListeners() {
        binding.arrowLeft.setOnClickListener { navigateBack() }
    }

    /**
     * Passes the id and the copied-message string to NotificationNavigator.copyToClipboard; both
     * the header icon and the package list rows call it.
     */
    private fun copyShipmentId(shipmentId: String) {
        NotificationNavigator.copyToClipboard(
            this,
            "",
            shipmentId,
            getString(R.string.shipment_detail_copied_shipmentid),
            true
        )
    }

    private fun render() {
        // Nothing is rendered while the shipment result holds no data.
        viewModel.getShipmentResultLiveData().value?.data?.let { shipment ->
            val packagesCount = shipment.detailPackage?.size.orZero()
            // With 2 or more packages multiPackage is true; with 0 or 1 it is false, and the
            // shipment is shown as a single package.
            val multiPackage = packagesCount > 1

            binding.apply {
                // Multi-package shows the group id (empty when null), otherwise the shipment id;
                // either way the id is spanned in shades5 with the semi-bold font and a click that
                // does nothing.
                val shipmentID = if (multiPackage) {
                    TextSpanHelper.buildSpannableText(
                        requireContext(),
                        getString(R.string.shipment_list_group_id, shipment.groupId.orEmpty()),
                        listOf(
                            mapOf(
                                "SPAN_STRING" to shipment.groupId.orEmpty(),
                                "SPAN_COLOR" to R.color.shades5,
                                "SPAN_FACE" to R.font.montserrat_semi_bold,
                                "SPAN_ONCLICK" to { }
                            )
                        )
                    )
                } else {
                    TextSpanHelper.buildSpannableText(
                        requireContext(),
                        getString(R.string.shipment_list_shipment_id, shipment.id),
                        listOf(
                            mapOf(
                                "SPAN_STRING" to shipment.id,
                                "SPAN_COLOR" to R.color.shades5,
                                "SPAN_FACE" to R.font.montserrat_semi_bold,
                                "SPAN_ONCLICK" to { }
                            )
                        )
                    )
                }

                // Multi-file icon for a group, clipboard icon for a single shipment, loaded
                // through Glide bound to this fragment.
                Glide.with(this@FoundCourierShipmentDetailFragment)
                    .load(
                        if (multiPackage) {
                            R.drawable.ics_o_multiple_file
                        } else {
                            R.drawable.ics_o_clipboard
                        }
                    )
                    .into(shipmentIdIcon)
                shipmentId.text = shipmentID
                // Copying is offered only for a single package, and it copies the first package's
                // packageId rather than shipment.id, or an empty string when there are no
                // packages.
                copyShipmentIdIcon.isVisible = !multiPackage
                copyShipmentIdIcon.setOnClickListener {
                    copyShipmentId(shipment.detailPackage?.firstOrNull()?.packageId.orEmpty())
                }

                // Hide delivery detail and packageList if productType == SAMEDAY
                if (shipment.detailPackage?.firstOrNull()?.productType == TariffProductType.SAMEDAY) {
                    // These views are only hidden here; render never makes them visible again.
                    deliveryDetail.isVisible = false

                    packageList.isVisible = false
                }

                packageList.apply {
                    // A null package list becomes an empty list; a row callback passes its id to
                    // copyShipmentId.
                    adapter = ShipmentDetailAdapter(
                        shipment.detailPackage.orEmpty(),
                        shipment.pickup
                    ) {
                        copyShipmentId(it)
                    }
                    layoutManager = LinearLayoutManager(context)
                    // Adapter and layout manager are replaced on every render, so each onRefresh
                    // rebuilds the list.
                    setHasFixedSize(true)
                }
            }
        }
    }
}
