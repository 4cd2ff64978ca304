/*
 * Renders pickup summary rows for a list of shipments, grouped into regular, DFOD and COD
 * sections. submitData stores the lists, counts each group and triggers a full rebind.
 * updateTimeLimit changes the ONEPACK/BOSSPACK time-limit state and also triggers a full rebind.
 * onBindViewHolder works out from those counts whether a position is first, middle or last in its
 * group, and that drives headers, separators, rounded backgrounds, numbering and the COD message.
 * Row heights are collected during binding and their sum goes to onCompleteRender when the last
 * index is bound. The grouping assumes the caller passes the list already ordered regular, then
 * DFOD, then COD, because the adapter never reorders it.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.config.entity.ProductType
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import com.quavivik.services.consumer.view.common.extensions.ellipsize as truncateWithEllipsis
import app.content.DisabledProductType
import app.content.SummaryProductInfo
import app.format.CurrencyFormatter
import app.format.TextSpanHelper
import app.ui.binding.ReceiverPackageSummaryItemBinding
import app.util.orZero
import androidx.core.content.ContextCompat
import app.ui4.ViewBindingProvider

class ReceiverAndPackageAdapter(
    private val onEditClick: (position: Int) -> Unit,
    private val onDeleteClick: (position: Int) -> Unit,
    private val onLocationClick: ((LatLng) -> Unit)? = null,
    private val onPhoneClick: ((PhoneNumber) -> Unit)? = null,
    private val onCompleteRender: (Int) -> Unit
) : RecyclerView.Adapter<ReceiverAndPackageAdapter.BindingViewHolder>(),
    ViewBindingProvider<ReceiverPackageSummaryItemBinding> {

    /**
     * Set only in submitData; these three counts are the group boundaries that every position test
     * in onBindViewHolder and isLastOfGroup relies on.
     */
    private var codCount = 0
    private var dfodCount = 0
    private var regularCount = 0
    /**
     * Written by updateTimeLimit; when timeLimitEnabled is false, ONEPACK and BOSSPACK tariffs are
     * shown as errors, and the message includes timeLimit, or an empty string if it is null.
     */
    private var timeLimit: String? = null
    private var timeLimitEnabled = true
    private var shipmentData: MutableList<ShipmentData> = mutableListOf()
    private var productTypes: MutableList<ProductType> = mutableListOf()
    private var productInfos: MutableList<SummaryProductInfo> = mutableListOf()
    /**
     * Pairs of position and layout height; cleared when position 0 binds and summed when the last
     * index binds.
     */
    private var itemHeights: MutableList<Pair<Int, Int>> = mutableListOf()
    /**
     * Reassigned on every inflation, so it holds the most recently inflated row; onBindViewHolder
     * reads only its context.
     */
    override lateinit var binding: ReceiverPackageSummaryItemBinding
    /**
     * May contain HTML; tags are stripped for display and its semi-bold parts are rendered bold on
     * the first DFOD and first COD rows.
     */
    private var codSummaryMessage: String = ""
    private var disabledProductTypes: MutableList<DisabledProductType> = mutableListOf()
    /**
     * Chooses whether disabledToday or disabledTomorrow decides that a product type is disabled.
     */
    private var todaySchedule: Boolean = false
    private var shipmentDuplicated: Boolean = false

    inner class BindingViewHolder(val itemBinding: ReceiverPackageSummaryItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    override fun getItemCount(): Int = shipmentData.size

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ReceiverPackageSummaryItemBinding {
        // also stores the new binding in the binding field required by ViewBindingProvider.
        return ReceiverPackageSummaryItemBinding.inflate(inflater, container, false)
            .also { binding = it }
    }

    /**
     * Besides the explicit *_LAST types, this matches the group boundaries by position, which
     * catches single-item groups typed *_FIRST; e.g. regularCount 1 makes position 0
     * REGULAR_FIRST, and position == regularCount - 1 still marks it last.
     */
    private fun isLastOfGroup(itemType: ItemType, position: Int): Boolean {
        return itemType == ItemType.COD_LAST ||
                itemType == ItemType.REGULAR_LAST ||
                itemType == ItemType.DFOD_LAST ||
                position == (regularCount + dfodCount) - 1 ||
                position == regularCount - 1 ||
                position == shipmentData.size - 1
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int
    ) {
        with(holder.itemBinding) {

            // Starts a new height sum each time the top row is bound.
            if (position == 0) itemHeights.clear()

            // Items are ordered as regular shipments, then DFOD, then COD
            val itemType = when {
                // Branch order decides ties. With regular 2, DFOD 2 and COD 1, positions 0 to 4
                // become REGULAR_FIRST, REGULAR_LAST, DFOD_FIRST, DFOD_LAST and COD_FIRST. With
                // regularCount 1, position 0 matches this branch before REGULAR_LAST.
                regularCount > 0 && position == 0 -> ItemType.REGULAR_FIRST
                regularCount == 0 && position == 0 && dfodCount == 0 -> ItemType.COD_FIRST
                regularCount == 0 && position == 0 -> ItemType.DFOD_FIRST
                position == regularCount && dfodCount > 0 -> ItemType.DFOD_FIRST
                position == regularCount - 1 -> ItemType.REGULAR_LAST
                position == (regularCount + dfodCount) - 1 -> ItemType.DFOD_LAST
                position == regularCount + dfodCount && codCount > 0 -> ItemType.COD_FIRST
                position < regularCount -> ItemType.REGULAR_MIDDLE
                position > regularCount && position < regularCount + dfodCount -> ItemType.DFOD_MIDDLE
                position > regularCount + dfodCount && position < regularCount + dfodCount + codCount -> ItemType.COD_MIDDLE
                else -> ItemType.COD_LAST
            }

            val context = binding.root.context
            val item = shipmentData[position]
            val tariff = item.getSelectedTariff()
            // JUMBOPACKH2H items use the JUMBOPACK configuration entry; if nothing matches,
            // productName is empty and no product image is loaded.
            val productType = productTypes.find {
                if (item.packageData.productType == TariffProductType.JUMBOPACKH2H) it.productType == TariffProductType.JUMBOPACK
                else it.productType == item.packageData.productType
            }
            val productName = productType?.productType?.value?.toTitleCase().orEmpty()
            val isTariffDisabled = with(tariff?.productType) {
                (this == TariffProductType.ONEPACK || this == TariffProductType.BOSSPACK) && !timeLimitEnabled
            }
            // Numbering restarts in each group. With regularCount 2 and dfodCount 1, a COD item at
            // position 3 gets 3 - 2 - 1 = 0, which is shown as "1".
            val newPosition = when {
                item.packageData.isDfod -> position - regularCount
                item.packageData.isCod -> position - regularCount - dfodCount
                else -> position
            }
            val disabledProductType =
                disabledProductTypes.find { it.productType == tariff?.productType }

            txtReceiverId.text = (newPosition.inc()).toString()
            txtReceiverName.text = item.receiverData.name
            txtReceiverAddress.text = item.receiverData.address
            // Shows "-" when the item has no selected tariff.
            txtPackagePrice.text = tariff?.let {
                CurrencyFormatter.formatWithCurrency(
                    context.getString(R.string.general_rupiah_symbol),
                    it.price
                )
            } ?: "-"
            val insuranceAmount = tariff?.insuranceRate.orZero()
            // && binds tighter than ||: the badge shows for insured items with a positive rate, or
            // for COD items with a rate of zero or no tariff.
            txtInsuranceBadge.isVisible =
                item.packageData.isInsured && insuranceAmount > 0 ||
                        (insuranceAmount == 0.0 && item.packageData.isCod)
            // Hides the delete icon when only one shipment is left.
            ivDelete.isVisible = shipmentData.size > 1
            // A missing entry or a null flag counts as not disabled.
            val isProductTypeDisabled = disabledProductType?.let {
                if (todaySchedule) it.disabledToday == true else it.disabledTomorrow == true
            } ?: false
            // An error id of 1 is treated as agent unavailable, both here and in
            // bindPickupInAgent.
            val isAgentUnavailable = item.bulkCheckTariffErrorId == 1

            bindPickupInAgent(holder.itemBinding, item)

            val currentProductInfo = productInfos.find {
                if (item.packageData.productType == TariffProductType.JUMBOPACKH2H) it.getProductType() == TariffProductType.JUMBOPACK
                else it.getProductType() == item.packageData.productType
            }

            // This one flag hides the product info card and shows txtErrorMessage, so both always
            // agree.
            val hasError =
                tariff == null || isTariffDisabled || isProductTypeDisabled || item.bulkCheckTariffErrorMessage != null || isAgentUnavailable
            cvProductInfo.isVisible = !hasError && currentProductInfo != null
            if (cvProductInfo.isVisible && currentProductInfo != null) {
                llProductInfo.setBackgroundColor(currentProductInfo.getBackgroundColor())
                txtProductInfo.setTextColor(currentProductInfo.getTextColor())
                txtProductInfo.text = currentProductInfo.info

                if (currentProductInfo.icon.isNotEmpty()) {
                    Glide.with(context)
                        .load(currentProductInfo.icon)
                        .into(ivProductInfo)
                }
            }

            productType?.let {
                Glide.with(context)
                    .load(it.longImageUrl)
                    .into(ivProductType)
            }

            // The split-weight notice needs both the item's own split flag and the adapter-wide
            // duplicated flag from submitData.
            val isIdenticalSplitWeight =
                item.packageData.shouldSplit && shipmentDuplicated
            llSplitWeightInfo.isVisible = isIdenticalSplitWeight

            val isFirstGroup = itemType.run {
                this == ItemType.REGULAR_FIRST || this == ItemType.COD_FIRST || this == ItemType.DFOD_FIRST
            }
            txtHeader.isVisible = isFirstGroup
            vSeparator.isVisible = isFirstGroup
            // DFOD and COD first rows both carry the COD message, and its text is filled in
            // further below.
            llCodMessage.isVisible =
                itemType == ItemType.COD_FIRST || itemType == ItemType.DFOD_FIRST

            // The else branch also covers non-first rows, but the header is hidden on those.
            txtHeader.text = context.getString(
                when (itemType) {
                    ItemType.REGULAR_FIRST -> R.string.pickup_summary_regular_header
                    ItemType.DFOD_FIRST -> R.string.pickup_summary_dfod_header
                    else -> R.string.pickup_summary_cod_header
                }
            )

            // Only the last row of a group gets the bottom-rounded drawable, and the other rows
            // are plain white, so a group reads as one card.
            if (isLastOfGroup(itemType, position)) {
                clContent.background =
                    ContextCompat.getDrawable(context, R.drawable.bg_bottom_rounded_white_8)
            } else clContent.setBackgroundColor(Color.WHITE)

            if (itemType == ItemType.COD_FIRST || itemType == ItemType.DFOD_FIRST) {
                val cleanHtml = codSummaryMessage.stripHtmlTags()
                // Bold ranges come from the raw message, while the displayed text is the stripped
                // version.
                val boldRanges = codSummaryMessage.extractSemiBoldTexts().map { it.createBoldSpanMap() }
                txtCodMessage.text =
                    TextSpanHelper.buildSpannableText(context, cleanHtml, boldRanges)
            }

            // Shown on every row that is not first in its group, including *_LAST rows.
            llMiddleSeparator.isVisible = isMiddleItem(itemType)
            vSpace.isVisible = isLastOfGroup(itemType, position)
            llDropShipper.isVisible = item.packageData.isDropShipper

            if (item.packageData.isDropShipper) {
                // The name is cut by truncateWithEllipsis(6) and only that shortened part is
                // bolded, followed by the local phone number.
                val shortenedName = item.packageData.dropShipperName.truncateWithEllipsis(6)
                val fullText =
                    "$shortenedName, ${item.packageData.dropShipperPhone.localNumber}"
                txtDropShipper.text = TextSpanHelper.buildSpannableText(
                    context,
                    fullText,
                    listOf(shortenedName.createBoldSpanMap())
                )
            }

            // The callbacks receive the position captured when this row was bound.
            ivDelete.setOnClickListener { onDeleteClick(position) }
            ivEdit.setOnClickListener { onEditClick(position) }

            txtErrorMessage.isVisible = hasError
            // Branch order sets precedence: time limit, then agent unavailable, then the
            // bulk-check message, then the disabled product type. The template is the fallback and
            // is reached when the tariff is missing. The text is set even when the view is hidden.
            txtErrorMessage.text = when {
                isTariffDisabled -> context.getString(
                    R.string.general_one_pack_over_message_2,
                    productName,
                    timeLimit.orEmpty()
                )

                isAgentUnavailable -> context.getString(R.string.jumbo_pack_agent_is_not_valid_message)
                item.bulkCheckTariffErrorMessage != null -> item.bulkCheckTariffErrorMessage
                isProductTypeDisabled -> disabledProductType?.summaryErrorMessage.orEmpty()
                else -> context.getString(
                    R.string.pickup_summary_product_type_unavailable_message_template,
                    item.packageData.productType?.value.orEmpty(),
                )
            }

            // Report the summed item heights once the last item has been bound
            itemHeights.add(position to llRootContent.layoutParams.height)
            // The sum covers only the rows bound since position 0 was last bound.
            if (position == shipmentData.lastIndex) {
                onCompleteRender(itemHeights.sumOf { it.second })
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        return BindingViewHolder(
            inflateBinding(
                LayoutInflater.from(parent.context), parent
            )
        )
    }

    /**
     * Shows the agent block only for JUMBOPACKH2H items that have an agent and no error id 1. If
     * there is no agent it returns before setting texts or listeners. If a click callback is null,
     * the click does nothing.
     */
    private fun bindPickupInAgent(row: ReceiverPackageSummaryItemBinding, item: ShipmentData) {
        with(row) {
            val agent = item.packageData.agent
            val isHideComponent =
                agent == null || item.bulkCheckTariffErrorId == 1 || item.packageData.productType != TariffProductType.JUMBOPACKH2H
            clPickupInAgent.isVisible =
                isHideComponent.not()
            if (agent == null) return
            txtAgentName.text = agent.nameLabel
            txtAddress.text = agent.address
            ivLocation.setOnClickListener {
                onLocationClick?.invoke(agent.toLatLng())
            }
            ivPhone.setOnClickListener {
                onPhoneClick?.invoke(agent.phone)
            }
        }
    }

    /**
     * True for every type that is not *_FIRST.
     */
    private fun isMiddleItem(itemType: ItemType) = itemType == ItemType.COD_MIDDLE ||
            itemType == ItemType.REGULAR_MIDDLE ||
            itemType == ItemType.REGULAR_LAST ||
            itemType == ItemType.COD_LAST ||
            itemType == ItemType.DFOD_MIDDLE ||
            itemType == ItemType.DFOD_LAST

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(
        shipmentData: List<ShipmentData>,
        productTypes: List<ProductType>,
        codSummaryMessage: String,
        productInfo: List<SummaryProductInfo>,
        disableProductType: List<DisabledProductType>,
        isTodaySchedule: Boolean,
        isShipmentDuplicated: Boolean
    ) {
        // An item flagged both COD and DFOD is counted in both groups and not as regular.
        codCount = shipmentData.filter { it.packageData.isCod }.size
        dfodCount = shipmentData.filter { it.packageData.isDfod }.size
        regularCount = shipmentData.filter { it.packageData.isCod.not() && it.packageData.isDfod.not() }.size
        // The incoming contents replace the adapter's lists, and the whole list is then rebound.
        this.shipmentData.clear()
        this.shipmentData.addAll(shipmentData)
        this.codSummaryMessage = codSummaryMessage
        this.productTypes.clear()
        this.productTypes.addAll(productTypes)
        this.productInfos.clear()
        this.productInfos.addAll(productInfo)
        this.disabledProductTypes.clear()
        this.disabledProductTypes.addAll(disableProductType)
        this.todaySchedule = isTodaySchedule
        this.shipmentDuplicated = isShipmentDuplicated
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateTimeLimit(state: Boolean, timeLimit: String?) {
        // Affects only ONEPACK and BOSSPACK rows, but all rows are rebound.
        this.timeLimitEnabled = state
        this.timeLimit = timeLimit
        notifyDataSetChanged()
    }

    /**
     * Group membership and place within the group; assigned per position in onBindViewHolder.
     */
    enum class ItemType {
        REGULAR_FIRST,
        REGULAR_MIDDLE,
        REGULAR_LAST,
        COD_FIRST,
        COD_MIDDLE,
        COD_LAST,
        DFOD_FIRST,
        DFOD_MIDDLE,
        DFOD_LAST
    }
}
