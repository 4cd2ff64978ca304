/*
 * Shows the details of a cancelled shipment read from the hosting activity's intent extra.
 * setupViews converts that CancelledShipmentDetail into a ShipmentModel, filling the fields the
 * cancelled data lacks with fixed placeholders. buildDefaultView then appends rows made by
 * ShipmentSectionHelper to the llShipmentInformation container. The binding is set in
 * inflateBinding, called from onCreateView, and the lazy section helper reads it on first use, so
 * the helper must not be touched before inflation.
 */
package com.quavivik.services.consumer.view.shipment.cancelled

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.shipment.TalvoTixSection
import app.ui.binding.ShipmentDetailFragmentBinding
import app.ui4.ViewBindingProvider
import util.DimensionUtils
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.CancelledShipmentDetail
import com.quavivik.services.consumer.domain.shipment.entity.CancelledShipmentSenderDetail
import com.quavivik.services.consumer.domain.shipment.entity.DetailPackage
import com.quavivik.services.consumer.domain.shipment.entity.Pickup
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.base.BaseFragment
import com.quavivik.services.consumer.view.help.home.HelpCenterActivity
import com.quavivik.services.consumer.view.shipment.detail.pickup.entity.ShipmentModel
import com.quavivik.services.consumer.view.shipment.detail.utils.ShipmentSectionHelper

class ShipmentCancelledDetailFragment :
    BaseFragment(),
    ViewBindingProvider<ShipmentDetailFragmentBinding> {
    override lateinit var binding: ShipmentDetailFragmentBinding

    /**
     * The helper stays tied to the container of whichever binding exists when it is first
     * accessed.
     */
    val shipmentSectionHelper by lazy { ShipmentSectionHelper(binding.llShipmentInformation) }
    val detailOrderStatusHelper by lazy { TalvoTixSection() }
    val shipmentData: CancelledShipmentDetail? by lazy {
        // Android 13 (TIRAMISU) added the typed getParcelableExtra overload, so older versions use
        // the untyped call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity?.intent?.getParcelableExtra(
                "CANCELLED_SHIPMENT_DETAIL_DATA",
                CancelledShipmentDetail::class.java
            )
        } else {
            activity?.intent?.getParcelableExtra("CANCELLED_SHIPMENT_DETAIL_DATA")
        }
    }
    override fun setupViews() {
        super.setupViews()

        // If the extra is absent the lazy value is null and no rows are built.
        shipmentData?.let {
            buildDefaultView(it.toShipmentModel())
        }
    }

    fun buildDefaultView(shipment: ShipmentModel) {
        // Looks the title view up in the activity's layout, so the host must contain
        // txtToolbarTitle. A drop-off shipment gets the drop-package title and any other gets the
        // pickup title.
        val toolbarTitle = requireActivity().findViewById<TextView>(R.id.txtToolbarTitle)
        toolbarTitle.visibility = View.VISIBLE
        toolbarTitle.text = requireActivity().getString(
            if (shipment.shipmentType.isDropOff) R.string.drop_package_detail_title else R.string.reorder_shipment_detail_pickup_title
        )

        val llRoot = binding.llShipmentInformation
        val errorView = binding.pageErrorView.root
        errorView.visibility = View.GONE

        // Clearing first lets a repeated call rebuild the rows instead of appending a second copy.
        llRoot.removeAllViews()

        llRoot.addView(shipmentSectionHelper.buildLatestStatusRow(shipment))
        llRoot.addView(shipmentSectionHelper.buildShipmentIdSection(shipment))
        llRoot.addView(shipmentSectionHelper.buildStatusSummary(shipment.shipmentHistories))
        llRoot.addView(
            shipmentSectionHelper.buildOrderStatusRow(shipment.shipmentHistories, detailOrderStatusHelper)
        )

        // Set up deferred margin for history section
        val historyCard1 = llRoot.findViewById<View>(R.id.clStatusSummaryRootView)
        val historyCard2 = llRoot.findViewById<View>(R.id.clOrderStatusRootView)
        applyMarginsDeferred(historyCard1, historyCard2)

        // Only drop-off shipments get the title, the label row and its two dividers, placed
        // between the history rows and the sender and receiver section.
        if (shipment.shipmentType.isDropOff) {
            llRoot.addView(shipmentSectionHelper.buildDropOffTitle())

            val divider1 = shipmentSectionHelper.buildInfoDivider()
            // The margin task is queued before addView but runs after this method returns, by
            // which time the divider is attached.
            applyMarginsDeferred(divider1)
            llRoot.addView(divider1)

            llRoot.addView(shipmentSectionHelper.buildParcelLabelRow(shipment))

            val divider2 = shipmentSectionHelper.buildInfoDivider()
            applyMarginsDeferred(divider2)
            llRoot.addView(divider2)
        }
        llRoot.addView(shipmentSectionHelper.buildSenderReceiverSection(shipment))

        llRoot.addView(shipmentSectionHelper.buildChatButtonSection { openHelpCenter() })
    }

    override fun getMenuResId(): Int {
        return -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This local binding shadows the property, and inflateBinding has already stored the same
        // object in it.
        val binding = inflateBinding(inflater, container)
        setRootView(binding.root)
        return getRootView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ShipmentDetailFragmentBinding {
        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        val mBinding = ShipmentDetailFragmentBinding.inflate(inflater, container, false)
        binding = mBinding
        return mBinding
    }

    private fun openHelpCenter() {
        val intent = Intent(activity, HelpCenterActivity::class.java)
        startActivity(intent)
    }

    fun applyMarginsDeferred(vararg views: View) {
        // Runs on a later main-thread message, after the caller has finished adding the views.
        // Each view must then have MarginLayoutParams or the cast throws.
        Handler(Looper.getMainLooper()).post {
            views.forEach { view ->
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                // Sets 24dp start and end margins, and reassigning layoutParams makes the view
                // request a new layout.
                params.marginStart = DimensionUtils.dpToPx(24)
                params.marginEnd = DimensionUtils.dpToPx(24)
                view.layoutParams = params
            }
        }
    }

    /**
     * Only name, full phone number and address come from the recipient. The other fields are fixed
     * placeholders: zeros, nulls, empty strings and REGPACK.
     */
    fun toDetailPackage(item: CancelledShipmentSenderDetail): DetailPackage {
        return DetailPackage(
            item.fullName,
            item.phoneNumber.internationalNumber,
            item.address,
            "",
            0,
            0.0,
            TariffProductType.REGPACK,
            false,
            0.0,
            0.0,
            0L,
            commoditySurchargeRate = null,
            heavyWeightSurchargeRate = null,
            insuranceRate = null,
            publishRate = null,
            forwardRate = null,
            shippingSurchargeRate = null,
            woodPackingRate = null,
            price = null,
            priceBase = null,
            shippingFee = null,
            packageId = null,
            origin = null,
            otherCommodities = "",
            commodityName = "",
        )
    }

    fun CancelledShipmentDetail.toShipmentModel(): ShipmentModel {
        val detailPackages = mutableListOf<DetailPackage>()
        // Builds one DetailPackage per recipient, in recipient order.
        detailRecipients.forEach { detailRecipient ->
            val detailPackage = toDetailPackage(detailRecipient)
            detailPackages.add(detailPackage)
        }
        // Apart from shipmentType, totalShipmentCancelled, createdAt, histories, detailPackages,
        // groupId and the sender-based Pickup, the arguments are fixed placeholders.
        return ShipmentModel(
            "",
            shipmentType,
            0L,
            totalShipmentCancelled,
            0.0,
            0.0,
            null,
            createdAt,
            null,
            Pickup(
                detailSender.fullName,
                detailSender.address,
                detailSender.phoneNumber,
                0.0,
                0.0,
                "",
                null,
                false,
                null,
                emptyList()
            ),
            histories,
            emptyList(),
            null,
            null,
            detailPackages,
            groupId,
            null,
            0L,
            "",
            true
        )
    }

    companion object
}
