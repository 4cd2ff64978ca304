/*
 * Renders a shipment price summary list in which each row shows one shipment's estimated total and
 * an expandable breakdown of base price, insurance, COD or DFOD fees, surcharges and an optional
 * pickup booster. updateItems stores the data and counts the regular, DFOD and COD packages.
 * onBindViewHolder turns a row's position and those counts into a PriceType. That type picks the
 * row's group header, rounded background, divider covers and spacing, so the rows read as up to
 * three visually joined groups. A single selectedPosition decides which row is expanded, and
 * tapping another row moves it and rebinds every row.
 */
package com.quavivik.services.consumer.view.pickup.improvement.summary

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PriceDetailItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.account.entity.SubscriptionActive
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import androidx.core.content.ContextCompat
import app.content.Subscription
import dimension.dpToPx
import app.format.CurrencyFormatter
import kotlin.math.max
import app.ui4.ViewBindingProvider
import app.util.orFalse
import app.util.orZero
import app.util.setStrikeThrough
import app.util.toStringWithoutTrailingZero

/**
 * onTooltipClicked receives the tapped info icon and the formatted charged-weight text, so the
 * caller decides how to show the tooltip.
 */
class PriceDetailAdapter(
    private val onTooltipClicked: (View, String) -> Unit
) : RecyclerView.Adapter<PriceDetailAdapter.ItemViewHolder>(), ViewBindingProvider<PriceDetailItemBinding> {


    /**
     * The position rules in onBindViewHolder assume this list is ordered regular, then DFOD, then
     * COD; updateItems stores the data in the order given and does not sort it.
     */
    private val items = mutableListOf<ShipmentData>()
    /**
     * Index of the one expanded row; the default 0 opens the first row, and updateItems leaves it
     * unchanged, so the same index stays open after new data.
     */
    var selectedPosition = 0
    var regularCount = 0
    private set

    var codCount = 0
    private set

    var dfodCount = 0
    private set

    /**
     * Stays 3 until updateItems overwrites it; it feeds the DFOD label template on rows that are
     * not COD.
     */
    var dfodFeePercentage = 3
    var pickupBoosterAmount = 0.0
    /**
     * When null, isGoodsValueMax cannot become true and the badge image request gets no icon
     * address.
     */
    var subscriptionInfo: Triple<Subscription, SubscriptionActive, SubscriptionMe>? = null

    /**
     * Reassigned on every inflateBinding call, so it holds only the most recently inflated row;
     * binding code uses the holder's own binding instead.
     */
    override lateinit var binding: PriceDetailItemBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PriceDetailItemBinding {
        binding = PriceDetailItemBinding.inflate(inflater, container, false)
        return binding
    }

    @Override
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceDetailAdapter.ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = inflateBinding(layoutInflater, parent)
        return (ItemViewHolder(binding))
    }

    inner class ItemViewHolder(val binding: PriceDetailItemBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: PriceDetailAdapter.ItemViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val shipmentData = items[position]
        val tariff = shipmentData.getSelectedTariff()
        val binding = holder.binding

        val context = binding.root.context
        val currencySymbol = context.getString(R.string.general_rupiah_symbol)

        /**
         * First match wins. With regularCount 2, dfodCount 1 and codCount 2, positions 0 to 4
         * become REGULAR_FIRST, REGULAR_LAST, DFOD_FIRST, COD_FIRST and COD_MIDDLE; COD_LAST comes
         * only from the else branch, and the final row still counts as last through
         * isLastInGroup's items.size - 1 check.
         */
        val itemType = when {
            regularCount > 0 && position == 0 -> PriceType.REGULAR_FIRST
            regularCount == 0 && position == 0 && dfodCount == 0 -> PriceType.COD_FIRST
            regularCount == 0 && position == 0 -> PriceType.DFOD_FIRST
            position == regularCount && dfodCount > 0 -> PriceType.DFOD_FIRST
            position == regularCount - 1 -> PriceType.REGULAR_LAST
            position == regularCount + dfodCount - 1 -> PriceType.DFOD_LAST
            position == regularCount + dfodCount && codCount > 0 -> PriceType.COD_FIRST
            position < regularCount -> PriceType.REGULAR_MIDDLE
            position > regularCount && position < regularCount + dfodCount -> PriceType.DFOD_MIDDLE
            position > regularCount + dfodCount && position < regularCount + dfodCount + codCount -> PriceType.COD_MIDDLE
            else -> PriceType.COD_LAST
        }

        with(binding) {
            // COD rows are numbered by subtracting regularCount and dfodCount, so with regularCount 3
            // and dfodCount 1 a COD row at position 4 shows 1. All other rows show position + 1.
            val number = if (shipmentData.packageData.isCod) position - regularCount - dfodCount + 1 else position + 1
            txtPriceId.text = number.toString()

            txtReceiverName.text = shipmentData.receiverData.name

            // The header price and the expanded total both show totalEstimatePrice; a missing
            // tariff shows the symbol followed by a dash.
            val price = tariff?.let { tariff ->
                CurrencyFormatter.formatWithCurrency(
                    currencySymbol,
                    tariff.totalEstimatePrice
                )
            } ?: "$currencySymbol-"
            txtPrice.text = price
            txtTotal.text = price
            // COD and DFOD rows share the COD total label, and regular rows use the plain total
            // label.
            txtTotalLabel.text = context.getString(
                if (isCodType(itemType) || isDfodType(itemType)) {
                    R.string.pickup_summary_cod_total_price_label
                } else {
                    R.string.pickup_summary_total_price_label
                }
            )

            // populate arraow button
            ivArrow.rotation = if (position == selectedPosition) 180f else 0f
            llPriceDetail.isVisible = position == selectedPosition
            vSeparator.isVisible = position == selectedPosition

            val totalPrice = tariff?.publishRate.orZero()
            val basePrice = tariff?.priceBase.orZero()
            val actualWeight = tariff?.grossWeight.orZero()
            val volumetricWeight = tariff?.volumeWeight.orZero()
            // The charged weight is the larger of gross and volumetric weight, so 2.0 kg gross
            // against 3.5 kg volumetric gives "3.5" in the tooltip.
            val finalWeight = max(actualWeight, volumetricWeight).toStringWithoutTrailingZero()

            val formattedBasePrice = if (basePrice > 0.0) {
                CurrencyFormatter.formatWithCurrency(currencySymbol, basePrice)
            } else {
                "$currencySymbol-"
            }

            txtBasePrice.text = formattedBasePrice
            // INVISIBLE rather than GONE keeps the layout space. With publishRate 15000 and
            // priceBase 12000 the struck-through 15000 appears beside 12000; when publishRate is
            // not above priceBase it is hidden.
            txtDiscountedPrice.visibility = if (totalPrice > basePrice) View.VISIBLE else View.INVISIBLE
            txtDiscountedPrice.text = CurrencyFormatter.formatWithCurrency(
                context.getString(R.string.general_rupiah_symbol),
                totalPrice
            )
            txtDiscountedPrice.setStrikeThrough(true)
            ivBasePriceInfo.setOnClickListener {
                val weightPackage = context.getString(R.string.pickup_package_charged_weight_template, finalWeight)
                onTooltipClicked(it, weightPackage)
            }

            // Asks the user's subscription whether it covers this package's goods value; a true
            // result marks insurance as free and shows the badge.
            val isGoodsValueMax = subscriptionInfo?.third?.canCoverGoodValue(
                goodValue = shipmentData.packageData.goodsValue,
                isCod = shipmentData.packageData.isCod
            ).orFalse()
            val insuranceFee = tariff?.insuranceRate.orZero()

            // A COD package whose tariff has no insurance fee gets insurance shown as free rather
            // than as a zero amount.
            val isFree = (insuranceFee == 0.0 && shipmentData.packageData.isCod)

            // The insurance row appears for an insured package with a positive fee, for free COD
            // insurance, or when the subscription covers the goods value.
            llInsurance.isVisible =
                ((insuranceFee > 0 && shipmentData.packageData.isInsured) ||
                    isFree ||
                    isGoodsValueMax)

            txtInsuranceSurcharge.text = if (isFree || isGoodsValueMax) {
                context.getString(R.string.general_free_label)
            } else {
                CurrencyFormatter.formatWithCurrency(
                    currencySymbol,
                    insuranceFee
                )
            }

            val codFee = tariff?.codFee.orZero()
            val codInsuredFee = tariff?.codValue.orZero()

            val dFodPercentage = dfodFeePercentage
            val codOrDFodValue = CurrencyFormatter.formatPrice(tariff?.priceBase.orZero())
            // COD rows use the fixed COD value label; every other row, regular ones included, uses
            // the template filled with dfodFeePercentage and the formatted priceBase.
            val labelDFod =
                if (shipmentData.packageData.isCod) context.getString(R.string.shipment_detail_cod_value_label) else context.getString(R.string.pickup_package_detail_cod_label_template, dFodPercentage, codOrDFodValue)

            // The COD row is shown when either the COD fee or the COD value is positive, even
            // though the amount shown depends on the DFOD flag.
            val hasCod = codFee > 0 || codInsuredFee > 0
            llCod.isVisible = hasCod
            txtCodLabel.text = labelDFod
            // DFOD rows show the tariff COD value (codValue), and all other rows show the COD fee.
            txtCodSurcharge.text = CurrencyFormatter.formatWithCurrency(
                currencySymbol,
                if (shipmentData.packageData.isDfod) codInsuredFee else codFee
            )

            // Weight and commodity surcharge rows are hidden at zero; the commodity row is
            // labelled with the package category name.
            val weightSurcharge = tariff?.heavyWeightSurcharge.orZero()
            llWeightSurcharge.isVisible = weightSurcharge > 0.0
            txtWeightSurcharge.text = CurrencyFormatter.formatWithCurrency(
                currencySymbol,
                weightSurcharge
            )

            val commoditySurcharge = tariff?.commoditySurcharge.orZero()
            llCommoditySurcharge.isVisible = commoditySurcharge > 0.0
            txtCommoditySurcharge.text = CurrencyFormatter.formatWithCurrency(
                currencySymbol,
                commoditySurcharge
            )
            txtCommoditySurchargeLabel.text = shipmentData.packageData.categoryName

            // The listener captures the bind-time position, which stays valid because every
            // selection change and every updateItems call rebinds all rows.
            clContent.setOnClickListener {
                if (position != selectedPosition) {
                    selectedPosition = position
                    notifyDataSetChanged()
                }
            }

            // Pickup booster row is shown only on the last item of the regular group
            val showPickupBooster =
                pickupBoosterAmount > 0.0 && !isCodType(itemType) &&
                    !isDfodType(itemType) && isLastInGroup(itemType, position)
            llPickupBoosterRegular.isVisible = showPickupBooster
            // The booster amount is one adapter-wide value from updateItems, not a per-shipment
            // figure.
            txtPickupBoosterAmount.text = CurrencyFormatter.formatWithCurrency(
                currencySymbol,
                pickupBoosterAmount
            )

            // Show the subscription badge if the package's goods value is covered
            imgMaxBadge.isVisible = isGoodsValueMax
            // The image loads even when the badge is hidden; the ic_max_badge drawable is shown
            // while loading and when loading fails.
            Glide.with(context)
                .load(subscriptionInfo?.first?.activeFreeInsurance?.iconPriceDetails ?: "")
                .placeholder(R.drawable.ic_max_badge)
                .error(R.drawable.ic_max_badge)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgMaxBadge)

            // Single-row groups are checked first so they get a fully rounded outline instead of
            // only a rounded top; first rows round the top, last rows the bottom, and middle rows
            // get a square outline.
            llContainer.background = ContextCompat.getDrawable(
                context,
                when {
                    isSingleGroupFirst(itemType) -> R.drawable.bg_rounded_outlined_shades2_8
                    isFirstType(itemType) -> R.drawable.bg_top_rounded_shades2_8
                    isLastInGroup(itemType, position) -> R.drawable.bg_bottom_rounded_shades2_8
                    else -> R.drawable.bg_outlined_shades2
                }
            )

            llContent.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    if (isLastInGroup(itemType, position) || isSingleGroupFirst(itemType)) R.color.transparent else R.color.white
                )
            )

            // Divider covers are hidden on the group edges, so only joins between rows of the same
            // group are covered.
            topDividerCover.isVisible = !isFirstType(itemType) && !isSingleGroupFirst(itemType)
            bottomDividerCover.isVisible = !isLastInGroup(itemType, position) && !isSingleGroupFirst(itemType)

            val contentParams = llContent.layoutParams as LinearLayout.LayoutParams
            // Edge rows sit flush; middle rows get a 1dp top and bottom margin inside the outlined
            // container.
            if (isSingleGroupFirst(itemType) || isFirstType(itemType) || isLastInGroup(itemType, position)) {
                contentParams.setMargins(contentParams.leftMargin, 0, contentParams.rightMargin, 0)
            } else {
                contentParams.setMargins(contentParams.leftMargin, 1.dpToPx(), contentParams.rightMargin, 1.dpToPx())
            }
            llContent.layoutParams = contentParams

            llHeader.isVisible = isFirstType(itemType)
            // The else branch covers COD_FIRST; for non-first rows the text is set but the header
            // stays hidden.
            txtHeader.text = when (itemType) {
                PriceType.REGULAR_FIRST -> context.getString(R.string.pickup_summary_regular_price_header)
                PriceType.DFOD_FIRST -> context.getString(R.string.pickup_summary_dfod_price_header)
                else -> context.getString(R.string.pickup_summary_cod_price_header)
            }

            // Adds a gap after the last regular row and after the last DFOD row; with dfodCount 0
            // the second test also points at the last regular row.
            vSpace.isVisible = (regularCount > 0 && position == regularCount - 1) || (position == regularCount + dfodCount - 1)
            vLastSpace.isVisible = position == items.size - 1

            // This call replaces the color set earlier in the same bind, so the final content
            // color depends only on isLastInGroup.
            llContent.setBackgroundColor(ContextCompat.getColor(context, if (isLastInGroup(itemType, position)) R.color.transparent else R.color.white))
        }
    }

    @Override
    override fun getItemCount(): Int = items.size

    /**
     * Replaces all data and recounts the groups from the new list; leaving pickupBoosterAmount at
     * its default of 0.0 hides every booster row.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(data: List<ShipmentData>, dfodFeePercentage: Int, pickupBoosterAmount: Double = 0.0) {
        items.clear()
        items.addAll(data)
        // Regular means neither COD nor DFOD; these three counts drive every position-based choice
        // in onBindViewHolder.
        regularCount = data.filter { !it.packageData.isCod && !it.packageData.isDfod }.size
        codCount = data.filter { it.packageData.isCod }.size
        dfodCount = data.filter { it.packageData.isDfod }.size
        this.dfodFeePercentage = dfodFeePercentage
        this.pickupBoosterAmount = pickupBoosterAmount
        notifyDataSetChanged()
    }

    private fun isCodType(type: PriceType): Boolean =
        type == PriceType.COD_FIRST || type == PriceType.COD_MIDDLE || type == PriceType.COD_LAST

    private fun isDfodType(type: PriceType): Boolean =
        type == PriceType.DFOD_FIRST || type == PriceType.DFOD_LAST || type == PriceType.DFOD_MIDDLE

    private fun isFirstType(type: PriceType): Boolean =
        type == PriceType.REGULAR_FIRST || type == PriceType.COD_FIRST || type == PriceType.DFOD_FIRST

    /**
     * Besides the LAST types, any row at the end of the regular group, the DFOD group or the whole
     * list counts as last, which covers COD_MIDDLE or DFOD_FIRST rows that close a group.
     */
    private fun isLastInGroup(type: PriceType, position: Int): Boolean =
        type == PriceType.COD_LAST || type == PriceType.REGULAR_LAST ||
            (type == PriceType.DFOD_LAST) ||
            position == regularCount + dfodCount - 1 || position == regularCount - 1 || position == items.size - 1

    /**
     * True only for the first row of a group that holds exactly one package, which then gets the
     * fully rounded outline and no divider covers.
     */
    private fun isSingleGroupFirst(type: PriceType): Boolean =
        (type == PriceType.REGULAR_FIRST && regularCount == 1) ||
            (type == PriceType.DFOD_FIRST && dfodCount == 1) ||
            (type == PriceType.COD_FIRST && codCount == 1)

    /**
     * Each type combines a package group with the row's place in it; onBindViewHolder derives it
     * from the position and the three counts.
     */
    enum class PriceType {
        REGULAR_FIRST, REGULAR_MIDDLE, REGULAR_LAST,
        COD_FIRST, COD_MIDDLE, COD_LAST,
        DFOD_FIRST, DFOD_MIDDLE, DFOD_LAST
    }
}
