/*
 * Binds one row of a payment-detail RecyclerView list, either a pickup shipment or a food shop
 * item. render picks one of three included layouts from the item type and the isUseNewDesign flag.
 * It then sends pickup items to the legacy renderer or the new-design binder, and sends shop items
 * to bindShopDetail. The legacy pickup renderer fills the shared rows and then branches into a COD
 * section or a non-COD section. COD charge settings arrive through a LiveData observed once per
 * holder; its callback rewrites two COD labels using the pickup item last stored by the legacy
 * path. Clicks and dialogs are forwarded to callbacks supplied by the creator.
 */
package com.quavivik.services.consumer.view.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.PaymentDetail
import com.quavivik.services.consumer.domain.payment.entity.PaymentFoodDetail
import com.quavivik.services.consumer.domain.payment.entity.PaymentPickupDetail
import com.quavivik.services.consumer.domain.payment.entity.PaymentShopDetail
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.createClickableSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractLinkTexts
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailActivity
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailPageType
import app.content.CodValue
import app.content.InfoPotentialDfodFree
import app.ui.binding.ShipmentDetailIncludeBinding
import dimension.dp as px
import app.format.CurrencyFormatter
import app.format.ScreenUtils
import app.format.TextSpanHelper
import app.belvitia.IxnoToDetailActivityArgs
import app.payment10.isCod
import app.util2.ScheduleUtils
import app.util.orZero
import app.util.observe
import app.util.orFalse
import app.util.setStrikeThrough
import app.util.toStringWithoutTrailingZero

/**
 * ViewHolder whose behaviour is set per list by constructor flags (isNewCOD, isUseNewDesign,
 * isDfod) and callbacks. It holds one mutable field, pickupDetail, that ties rendering to the COD
 * LiveData callback.
 */
class ShipmentPaymentDetailViewHolderImprovement(
    val containerView: View,
    private val onPaymentFoodDetailClick: (PaymentShopDetail) -> Unit,
    private val codValueLiveData: LiveData<CodValue>?,
    private val lifecycleOwner: LifecycleOwner,
    private val activity: Activity,
    private val showInsuranceDetailDialog: () -> Unit,
    private val showDateInfoDialog: () -> Unit,
    private val isNewCOD: Boolean,
    private val isUseNewDesign: Boolean,
    private val showServiceCODFeeDialog: () -> Unit,
    private val isDfod: Boolean,
    private val infoPotentialDfodFree: Pair<InfoPotentialDfodFree?, Boolean>,
    private val onLinkClicked: (String) -> Unit,
    private val onCopyShipmentIdClicked: ((String) -> Unit)?
) : RecyclerView.ViewHolder(containerView) {

    /**
     * Taken from the inflated row, so string and resource lookups follow that view's
     * configuration.
     */
    private val context: Context = containerView.context
    /**
     * Last item handled by renderPaymentPickupDetail, and null until then. handleCodValue reads
     * its codValue, falling back to zero while it is null. The new-design path never sets it.
     */
    private var pickupDetail: PaymentPickupDetail? = null
    /**
     * Keeps render from adding a second observer each time the recycled holder is bound again.
     */
    private var isCodValueObserved = false

    /**
     * Binds the include layout on the row view; the layout must contain the pickupDetail,
     * shopDetail and shipmentDetail includes used below.
     */
    private val binding = ShipmentDetailIncludeBinding.bind(containerView)
    /**
     * Computed once per holder from the screen width less 72, then truncated by toInt. For a width
     * of 1080 this gives 1008 × 0.33 = 332.64, so 332. These values are later assigned as TextView
     * widths, which Android reads as pixels.
     */
    private val narrow = ((ScreenUtils.getScreenWidth(activity) - 72) * 0.33).toInt()
    /**
     * Same base as narrow at 45 percent: for 1080 it gives 1008 × 0.45 = 453.6, so 453. Label
     * columns get this width and value columns get narrow.
     */
    private val wide = ((ScreenUtils.getScreenWidth(activity) - 72) * 0.45).toInt()

    /**
     * Entry point for each bind. It registers the COD observer on the first call only, sets which
     * include is visible, and then dispatches on the item type.
     */
    fun render(item: Parcelable) {
        // With a null codValueLiveData the flag is still set, so no observer is ever added for
        // this holder.
        if (!isCodValueObserved) {
            codValueLiveData?.observe(lifecycleOwner, ::handleCodValue)
            isCodValueObserved = true
        }

        val isPaymentDetail = item is PaymentDetail
        val isPaymentFoodDetail = item is PaymentFoodDetail
        // The new-design include is shown for every item type while the flag is on, and both
        // legacy includes are hidden then.
        binding.shipmentDetail.root.isVisible = isUseNewDesign
        // This is a PaymentDetail check, while the branch below tests PaymentPickupDetail. An item
        // matching neither branch only gets these visibility changes.
        binding.pickupDetail.root.isVisible = isPaymentDetail && !isUseNewDesign
        binding.shopDetail.root.isVisible = isPaymentFoodDetail && !isUseNewDesign

        when (item) {
            is PaymentPickupDetail -> {
                if (!isUseNewDesign) {
                    renderPaymentPickupDetail(item)
                } else {
                    bindShipmentNewDesign(item)
                }
            }
            is PaymentFoodDetail -> bindShopDetail(item as PaymentShopDetail)
        }
    }

    /**
     * The View parameter exists only so the method reference fits View.OnClickListener; the same
     * holds for the other on…Click helpers.
     */
    private fun onInsuranceInfoClick(v: View) {
        showInsuranceDetailDialog()
    }

    private fun onServiceCodFeeClick(v: View) {
        showServiceCODFeeDialog()
    }

    /**
     * Opens the detail screen for the old waybill. It is wired only inside the referencePackage
     * block of renderPaymentPickupDetail, which is what the non-null assertion depends on.
     */
    private fun onIxnoToClick(item: PaymentPickupDetail, v: View) {
        openIxnoToDetail(item.referencePackage!!.oldPackage)
    }
    private fun onDateInfoClick(v: View) {
        showDateInfoDialog()
    }

    /**
     * When no copy callback was supplied this does nothing, and the copy icon is hidden in that
     * case anyway.
     */
    private fun onCopyShipmentIdClick(item: PaymentPickupDetail, v: View) {
        onCopyShipmentIdClicked?.invoke(item.shipmentId)
    }

    private fun onShopItemClick(item: PaymentShopDetail, v: View) {
        onPaymentFoodDetailClick(item)
    }

    /**
     * Observer callback: rewrites the two COD labels in the legacy pickup layout whenever a new
     * CodValue is emitted, overwriting the text bindLegacyCodSection set from the value current at
     * bind time.
     */
    private fun handleCodValue(item: CodValue) = with(containerView.context) {
        val pickupDetailBinding = binding.pickupDetail

        // The percentage string is built once and shared by both labels, so they always show the
        // same rate.
        val codFeePercent = item.chargePercentage.toStringWithoutTrailingZero() + "%"
        pickupDetailBinding.detailCodFeeValue.text = getString(
            R.string.payment_detail_detail_cod_fee_label,
            codFeePercent,
            CurrencyFormatter.formatWithCurrency(
                getString(R.string.general_rupiah_symbol),
                item.minChargeValue
            )
        )

        // Uses the stored pickupDetail rather than a parameter; an emission that arrives before
        // any legacy pickup bind shows a COD value of zero.
        pickupDetailBinding.detailCodValuePercent.text = getString(
            R.string.payment_detail_detail_cod_value,
            codFeePercent,
            CurrencyFormatter.formatWithCurrency(
                getString(R.string.general_rupiah_symbol),
                pickupDetail?.codValue.orZero()
            )
        )
    }

    /**
     * Starts the waybill detail activity, passing the title, the given waybill id and the DEFAULT
     * page type through the generated args bundle.
     */
    private fun openIxnoToDetail(data: String) {
        context.startActivity(
            Intent(context, IxnoToDetailActivity::class.java).putExtras(
                IxnoToDetailActivityArgs.Builder(
                    context.getString(R.string.shipment_detail_air_way_bill_title),
                    data,
                    IxnoToDetailPageType.DEFAULT
                ).build().toBundle()
            )
        )
    }

    /**
     * COD branch of the legacy pickup layout, called from renderPaymentPickupDetail after the
     * shared rows are set. It fills the fee rows, hides the plain COD value row and applies
     * DFOD-specific visibility.
     */
    private fun bindPickupCodDetail(item: PaymentPickupDetail) = with(binding.pickupDetail) {
        val hasIxnoTo = item.ixnoToId.isNotBlank()
        // This expression reduces to (isDfod || item.isDfod) && hasIxnoTo. The service COD fee
        // rows show only for a DFOD shipment, or a DFOD screen, that has a non-blank air waybill
        // id.
        val isCod = ((!isDfod && !item.isDfod) || hasIxnoTo) && (isDfod || item.isDfod) && hasIxnoTo
        // Shown on every COD bind; the non-COD path does not touch this container.
        clCODDetail.isVisible = true

        /**
         * Normal Data
         * */
        tvShippingFeeValue.text = CurrencyFormatter.formatWithCurrency(
            context.getString(R.string.general_rupiah_symbol),
            item.shippingFee
        )
        txtGoodsValue.text = CurrencyFormatter.formatWithCurrency(
            context.getString(R.string.general_rupiah_symbol),
            item.goodsValue
        )
        // A surcharge row appears only for a positive amount. Each label copies its value's
        // visibility, so the label line must stay after the value line.
        txtCodHeavyWeight.isVisible = item.heavyWeightSurcharge > 0
        txtCodHeavyWeight.text = CurrencyFormatter.formatWithCurrency(
            txtCodHeavyWeight.context.getString(R.string.general_rupiah_symbol),
            item.heavyWeightSurcharge
        )
        txtCodHeavyWeightLabel.isVisible = txtCodHeavyWeight.isVisible

        txtCodCommodityCharge.isVisible = item.commoditySurcharge > 0
        txtCodCommodityCharge.text = CurrencyFormatter.formatWithCurrency(
            txtCodCommodityCharge.context.getString(R.string.general_rupiah_symbol),
            item.commoditySurcharge
        )
        txtCodCommodityChargeLabel.isVisible = txtCodCommodityCharge.isVisible

        /**
         * PICKUP COD
         * */
        clCodValue.isVisible = true
        // The COD value row is always hidden here, while bindLegacyCodSection shows it when a COD
        // fee exists.
        txtCodValueLabel.isVisible = false
        txtCodValue.isVisible = false
        // Runs after renderPaymentPickupDetail has computed vSeparator from the fee labels, so on
        // COD binds the separator is always shown.
        vSeparator.isVisible = true
        imgInsuranceInfo.setOnClickListener(::onInsuranceInfoClick)
        // Goods value and its separator hide only when both the screen flag and the item are DFOD.
        vSeparatorCOD.isVisible = !(isDfod && item.isDfod)
        txtGoodsValueLabel.isVisible = !(isDfod && item.isDfod)
        txtGoodsValue.isVisible = !(isDfod && item.isDfod)
        // Hidden only when both are DFOD and insurance is not positive. For example, isDfod true,
        // item.isDfod true and insurance 0 hides the row, while insurance 5000 shows it with goods
        // value still hidden. The icon rule below is the same condition rewritten, so icon and row
        // always agree.
        txtInsuranceLabel.isVisible = !(!(item.shippingInsurance > 0) && isDfod && item.isDfod)
        txtInsurance.isVisible = !(!(item.shippingInsurance > 0) && isDfod && item.isDfod)
        imgInsuranceInfo.isVisible = item.shippingInsurance > 0 || !(isDfod && item.isDfod)
        // The insurance text is written on every bind.
        txtInsurance.text = CurrencyFormatter.formatWithCurrency(
            context.getString(R.string.general_rupiah_symbol),
            item.shippingInsurance
        )

        // Visibility follows isCod, but the text and click listener below are set on every bind,
        // so toggling visibility alone is enough when isCod changes.
        binding.pickupDetail.txtServiceCodFeeLabel.isVisible = isCod
        binding.pickupDetail.tvServiceCodFeeValue.isVisible = isCod
        binding.pickupDetail.tvServiceCodFeeValue.text = CurrencyFormatter.formatWithCurrency(
            binding.pickupDetail.tvServiceCodFeeValue.context.getString(R.string.general_rupiah_symbol),
            item.codFee
        )
        binding.pickupDetail.ivInfoServiceCodFee.isVisible = isCod
        binding.pickupDetail.ivInfoServiceCodFee.setOnClickListener(::onServiceCodFeeClick)
    }

    /**
     * Non-COD branch of the legacy pickup layout. It fills the COD fee and value rows from
     * item.codFee and the LiveData's current value, and hides them when the fee is not positive.
     */
    private fun bindLegacyCodSection(item: PaymentPickupDetail) = with(binding.pickupDetail) {
        // A zero or negative codFee hides every COD fee row below.
        val isShowCod = item.codFee > 0
        // Read once at bind time; with no LiveData or no value yet, the rate shows as "0%" and the
        // minimum charge as zero until handleCodValue rewrites the text.
        val codValueModel = codValueLiveData?.value
        detailCodFeeValue.width = wide
        detailCodFeeValue.context.apply {
            detailCodFeeValue.text = getString(
                R.string.payment_detail_detail_cod_fee_label,
                "${codValueModel?.chargePercentage?.toStringWithoutTrailingZero() ?: "0"}%",
                CurrencyFormatter.formatWithCurrency(
                    detailCodFeeValue.context.getString(R.string.general_rupiah_symbol),
                    codValueModel?.minChargeValue.orZero()
                )
            )
        }
        detailCodFeeValue.isVisible = isShowCod
        codFeeLabel.width = wide
        codFeeLabel.isVisible = isShowCod
        codFeeAmount.width = narrow
        codFeeAmount.isVisible = isShowCod
        codFeeAmount.text = CurrencyFormatter.formatWithCurrency(
            codFeeAmount.context.getString(R.string.general_rupiah_symbol),
            item.codFee
        )
        detailCodValuePercent.width = narrow
        detailCodValuePercent.isVisible = isShowCod
        detailCodValuePercent.apply {
            text = context.getString(
                R.string.payment_detail_detail_cod_value,
                "${codValueModel?.chargePercentage?.toStringWithoutTrailingZero() ?: "0"}%",
                CurrencyFormatter.formatWithCurrency(
                    detailCodValuePercent.context.getString(R.string.general_rupiah_symbol),
                    item.codValue
                )
            )
        }
        // The container shows when the fee is positive or productType is set. For example, codFee
        // 0 with a product type shows the container, but the value and its label stay hidden
        // through isShowCod.
        clCodValue.isVisible = !(!isShowCod && item.productType == null)
        vSeparatorCodValue.isVisible = clCodValue.isVisible
        txtCodValue.text = CurrencyFormatter.formatWithCurrency(
            txtCodValue.context.getString(R.string.general_rupiah_symbol),
            item.codValue
        )
        txtCodValue.isVisible = isShowCod
        txtCodValueLabel.isVisible = txtCodValue.isVisible
    }

    /**
     * New-design binder for pickup items. It fills the shipmentDetail include, switching between
     * the normal receiver block and the reroute/RTS block.
     */
    private fun bindShipmentNewDesign(item: PaymentPickupDetail): Unit = with(binding.shipmentDetail) {
        val isAdjustmentToggle: Boolean = item.isBkdAdjustment
        val isRerouteOrRts: Boolean = item.isRerouted || item.isRts

        shipmentId.text = itemView.context.getString(
            R.string.outstanding_payment_shipment_id_format,
            item.shipmentId
        )
        // RTS is checked before reroute, and the adjustment label is the fallback. The chip shows
        // only for BKD adjustments, whichever text it holds.
        statusChip.text = statusChip.context.getString(
            if (item.isRts) {
                R.string.payment_details_rts_label
            } else if (item.isRerouted) {
                R.string.payment_details_reroute_label
            } else {
                R.string.payment_details_adjustment_label
            }
        )
        statusChip.isVisible = isAdjustmentToggle
        // Rerouted or RTS items hide the normal receiver block and show llReceiverDataRts further
        // down.
        llReceiverData.isVisible = !isRerouteOrRts
        recipientName.text = item.recipientAccount.fullname
        recipientName.width = narrow
        receipientAddress.text = item.destination
        receipientAddress.width = narrow
        createdDate.text = ScheduleUtils.formatDate(
            item.createdAt,
            "dd MMM yyyy \u00b7 HH:mm"
        )
        txtStt.text = item.ixnoToId
        // Visibility chain: the STT value, then its label, then productAmount as the opposite.
        // These lines must keep this order because each reads the one before.
        txtStt.isVisible = item.ixnoToId.isNotEmpty()
        txtSttLabel.isVisible = txtStt.isVisible
        productAmount.isVisible = !txtSttLabel.isVisible
        productAmount.text = productAmount.context.getString(
            R.string.general_product_amount,
            item.quantity.toString()
        )
        // When productType is null, the image is left as it was.
        item.productType?.let {
            imgProductType.setImageResource(it.drawableResourceIdV2)
        }
        shippingFee.isVisible = item.shippingFee > 0
        shippingFee.text = CurrencyFormatter.formatWithCurrency(
            shippingFee.context.getString(R.string.general_rupiah_symbol),
            item.shippingFee
        )
        heavyLabel.text = heavyLabel.context.getString(R.string.check_tariff_charge_static_price_weight_2)
        heavyLabel.isVisible = item.heavyWeightSurcharge > 0
        heavyWeight.isVisible = item.heavyWeightSurcharge > 0
        heavyWeight.text = CurrencyFormatter.formatWithCurrency(
            heavyWeight.context.getString(R.string.general_rupiah_symbol),
            item.heavyWeightSurcharge
        )
        txtCommoditySurchargeLabel.isVisible = item.commoditySurcharge > 0
        commodity.isVisible = item.commoditySurcharge > 0
        commodity.text = CurrencyFormatter.formatWithCurrency(
            commodity.context.getString(R.string.general_rupiah_symbol),
            item.commoditySurcharge
        )
        txtShippingInsuranceLabel.isVisible = item.shippingInsurance > 0
        insurance.isVisible = item.shippingInsurance > 0
        insurance.text = CurrencyFormatter.formatWithCurrency(
            insurance.context.getString(R.string.general_rupiah_symbol),
            item.shippingInsurance
        )
        vLinePriceDetail.isVisible = isRerouteOrRts
        llReceiverDataRts.isVisible = isRerouteOrRts
        // Old recipient, address and waybill are struck through to mark them as replaced. Without
        // a referencePackage, these views keep their earlier content.
        item.referencePackage?.let {
            oldRecipientDarkLabel.text = it.recipient.fullname
            oldRecipientDarkLabel.setStrikeThrough(true)
            oldReceipientAddress.setStrikeThrough(true)
            oldReceipientAddress.text = it.destination
            oldWayBillCode.text = it.oldPackage
            oldWayBillCode.setStrikeThrough(true)
        }
        recipientAddress.text = item.ixnoToId
        newRecipientName.text = item.recipientAccount.fullname
        newRecipientAddress.text = item.destination
        // Adjustment items title the total as an adjustment price; all others use the total-pay
        // label.
        totalTitle.text = context.getString(
            if (isAdjustmentToggle) R.string.general_adjustment_price_label else R.string.paid_payment_detail_total_pay_label
        )
        paymentTotal.text = CurrencyFormatter.formatWithCurrency(
            context.getString(R.string.general_rupiah_symbol),
            item.price
        )
        discountPrice.text = CurrencyFormatter.formatWithCurrency(
            discountPrice.context.getString(R.string.general_rupiah_symbol),
            item.basePrice
        )
        discountPrice.setStrikeThrough(true)
        discountPrice.isVisible = item.discounted
        // Net result of this line and the block below: the drop shipper section shows only when
        // dropShipper is non-null with a non-empty name. When dropShipper is null this comparison
        // yields false.
        clDropShipper.isVisible = item.dropShipper?.name?.isEmpty() == true
        item.dropShipper?.let { dropShipper ->
            clDropShipper.isVisible = !dropShipper.name.isEmpty()
            dropShipperSenderName.text = item.dropShipper!!.name
            dropShipperSenderPhone.text = item.dropShipper!!.phoneNumber.internationalNumber
        }
    }

    /**
     * Legacy renderer for pickup items. It fills the rows shared by COD and non-COD items, then
     * delegates to bindPickupCodDetail or bindLegacyCodSection, and finally binds the DFOD info
     * banner.
     */
    private fun renderPaymentPickupDetail(item: PaymentPickupDetail): Unit = with(binding.pickupDetail) {
        // Stored first so handleCodValue can use this item's codValue on later emissions.
        pickupDetail = item

        // A null payment method type counts as not COD through orFalse.
        val isCodV2 = item.favoriteCod || item.paymentMethodType?.isCod().orFalse()
        // The item's own COD flag is honoured only when favoriteCod, a COD payment method or the
        // screen-wide isNewCOD flag also applies.
        val isCod = item.isCod && (isCodV2 || isNewCOD)
        val isRerouteOrRts = item.isRerouted || item.isRts
        // COD-v2 items never show the adjustment state, even with isBkdAdjustment set.
        val isAdjustment = item.isBkdAdjustment && !isCodV2

        // The copy icon appears only when a callback exists; its listener is set near the end of
        // this method.
        ivCopyShipmentId.isVisible = onCopyShipmentIdClicked != null

        waybillGroupId.apply {
            text = context.getString(R.string.general_group_id_template_label, item.groupId)
            isVisible = isCod
        }

        // Group id and this shipment-id line appear for COD items, while shipmentId below appears
        // for the rest. Both use isCod alone, without favoriteCod.
        textView22.apply {
            text = itemView.context.getString(R.string.general_shipment_id_template_2, item.shipmentId)
            isVisible = isCod
        }

        lblRtsReroute.apply {
            text = context.getString(
                if (item.isRts) {
                    R.string.payment_details_rts_label
                } else if (item.isRerouted) {
                    R.string.payment_details_reroute_label
                } else {
                    R.string.payment_details_adjustment_label
                }
            )
            isVisible = isAdjustment
        }
        // The old-recipient block follows the reroute/RTS state, but its fields are filled only
        // when referencePackage is present.
        clRecipientSttOld.isVisible = isRerouteOrRts
        item.referencePackage?.let {
            oldReceipientName.text = it.recipient.fullname
            createdDate2.text = ScheduleUtils.formatDate(
                it.createdAt,
                "dd MMM yyyy \u00b7 HH:mm"
            )
            destination.apply {
                width = narrow
                text = it.destination
            }
            oldWayBillCode.apply {
                width = wide
                text = it.oldPackage
                setOnClickListener { v -> onIxnoToClick(item, v) }
            }
            lblSttOldPackage.apply {
                text = context.getString(
                    if (isRerouteOrRts) {
                        R.string.payment_details_stt_old_label
                    } else {
                        R.string.payment_details_stt_label
                    }
                )
                isVisible = it.oldPackage.isNotEmpty()
            }
        }
        vSeparatorSttOld.isVisible = isRerouteOrRts
        // Order matters: COD or favoriteCod wins, then reroute, then RTS. For example, a non-COD
        // item that is both rerouted and RTS gets the "new" STT label here, while lblRtsReroute
        // above shows the RTS text.
        lblSttIdPackage.apply {
            text = context.getString(
                when {
                    isCod || item.favoriteCod -> R.string.payment_details_stt_id_label
                    item.isRerouted -> R.string.payment_details_stt_new_label
                    item.isRts -> R.string.payment_details_stt_rts_label
                    else -> R.string.payment_details_stt_label
                }
            )
            isVisible = item.ixnoToId.isNotEmpty()
        }

        wayBillCode.apply {
            width = wide
            text = item.ixnoToId
        }
        createdDate.apply {
            width = narrow
            text = ScheduleUtils.formatDate(
                item.createdAt,
                "dd MMM yyyy \u00b7 HH:mm"
            )
            // Only COD rows get an end margin on the date
            val params = (layoutParams as ConstraintLayout.LayoutParams)
            // The other three margins are assigned their own current values, so only the end
            // margin changes. setLayoutParams then reapplies the params in both cases.
            if (isCod || item.favoriteCod) {
                params.apply {
                    marginStart = marginStart
                    topMargin = topMargin
                    marginEnd = 2.px
                    bottomMargin = bottomMargin
                }
            }
            setLayoutParams(params)
        }
        shipmentId.apply {
            text = itemView.context.getString(
                R.string.outstanding_payment_shipment_id_format,
                item.shipmentId
            )
            isVisible = !isCod
        }

        greyCustomerName.apply {
            width = narrow
            text = item.recipientAccount.fullname
        }
        greyAddress.apply {
            text = item.destination
            width = narrow
        }
        baseDiscountPrice.apply {
            text = CurrencyFormatter.formatWithCurrency(
                context.getString(R.string.general_rupiah_symbol),
                item.basePrice
            )
            setStrikeThrough(true)
            isVisible = item.discounted
        }

        paidTotalTitle.text = context.getString(
            when {
                isAdjustment -> R.string.general_adjustment_price_label
                isCod || item.favoriteCod -> R.string.paid_payment_detail_total_pay_label

                else -> R.string.outstanding_shipment_total_label
            }
        )

        paidPaymentTotal.apply {
            text = CurrencyFormatter.formatWithCurrency(
                context.getString(R.string.general_rupiah_symbol),
                item.price
            )
            // COD rows anchor the total beside the COD label, others below the price header
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                // Both constraints are written on every bind, with -1 clearing the unused one, so
                // a recycled holder switching between COD and non-COD items keeps only one
                // vertical anchor.
                topToTop = if (isCod || item.favoriteCod) {
                    txtCODLabel.id
                } else -1

                topToBottom = if (isCod || item.favoriteCod) {
                    -1
                } else headPriceTitle.id
                setMargins(leftMargin, topMargin, if (isCod || item.favoriteCod) 4.px else 0, bottomMargin)
            }
        }

        // Each surcharge row pairs a wide label with a narrow value and shows both only for a
        // positive amount.
        txtShippingFeeLabel.apply {
            width = wide
            isVisible = item.shippingFee > 0
        }
        shippingFeeValue.apply {
            width = narrow
            isVisible = item.shippingFee > 0
            text = CurrencyFormatter.formatWithCurrency(
                context.getString(R.string.general_rupiah_symbol),
                item.shippingFee
            )
        }

        txtHeavyWeightSurchargeLabel.apply {
            width = wide
            text = context.getString(R.string.check_tariff_charge_static_price_weight_2)
            isVisible = item.heavyWeightSurcharge > 0
        }
        heavyPrice.apply {
            width = narrow
            isVisible = item.heavyWeightSurcharge > 0
            text = CurrencyFormatter.formatWithCurrency(
                context.getString(R.string.general_rupiah_symbol),
                item.heavyWeightSurcharge
            )
        }
        txtCommoditySurchargeLabel.apply {
            width = wide
            isVisible = item.commoditySurcharge > 0
        }
        tvCommodityValue.apply {
            width = narrow
            isVisible = item.commoditySurcharge > 0
            text = CurrencyFormatter.formatWithCurrency(
                context.getString(R.string.general_rupiah_symbol),
                item.commoditySurcharge
            )
        }
        txtShippingInsuranceLabel.apply {
            width = wide
            isVisible = item.shippingInsurance > 0
        }
        tvInsuranceValue.apply {
            width = narrow
            isVisible = item.shippingInsurance > 0
            text = CurrencyFormatter.formatWithCurrency(
                context.getString(R.string.general_rupiah_symbol),
                item.shippingInsurance
            )
        }

        item.productType?.let {
            imgProductType.setImageResource(it.drawableResourceIdV2)
        }

        // Must come after the four label visibilities are set. The COD path then overrides it to
        // visible inside bindPickupCodDetail.
        vSeparator.isVisible =
            txtShippingFeeLabel.isVisible || txtHeavyWeightSurchargeLabel.isVisible
                    || txtCommoditySurchargeLabel.isVisible || txtShippingInsuranceLabel.isVisible

        // COD and favoriteCod items replace the price-detail block with the COD label and the info
        // view, whose click opens the date info dialog.
        clPriceDetail.isVisible = !isCod && !item.favoriteCod
        txtCODLabel.isVisible = isCod || item.favoriteCod
        paidInfoPaymentView.isVisible = isCod || item.favoriteCod
        paidInfoPaymentView.setOnClickListener(::onDateInfoClick)

        // The COD branch always shows the COD value container, while the non-COD branch decides
        // from codFee and productType.
        if (isCod || item.favoriteCod) {
            bindPickupCodDetail(item)
        } else {
            bindLegacyCodSection(item)
        }

        ivCopyShipmentId.setOnClickListener { btnCopy ->
            onCopyShipmentIdClick(item, btnCopy)
        }
        // Skipped when the pair's first element is null, which leaves the banner's visibility
        // unchanged. Otherwise the banner shows only when the info is active and the pair's second
        // flag is true.
        infoPotentialDfodFree.first?.let { dfodFree ->
            val isInfoShown = dfodFree.isActive && infoPotentialDfodFree.second
            binding.pickupDetail.iDfodPastiLayout.root.isVisible = isInfoShown

            // Both lists come from the raw description, which still contains its markup; the spans
            // are applied to the text after tags are stripped.
            val highlightValues = dfodFree.description.extractSemiBoldTexts()
            val linkValues = dfodFree.description.extractLinkTexts()

            // Spans are built when there is at least one highlight, or when there are links and a
            // non-empty direct URL.
            val shouldApplyClickable = (linkValues.isNotEmpty() && dfodFree.directUrl
                .isNotEmpty()) || highlightValues.isNotEmpty()

            if (shouldApplyClickable) {
                // Each entry describes one span: semibold texts get a bold colour span, and link
                // texts get a clickable span that reports directUrl through onLinkClicked.
                val listBindString = mutableListOf<Map<String, Any>>()
                highlightValues.forEach { value ->
                    listBindString.add(
                        createBoldSpanMap(value, R.color.box7)
                    )
                }
                linkValues.forEach { value ->
                    listBindString.add(
                        value.createClickableSpanMap(
                            { onLinkClicked(dfodFree.directUrl) },
                            R.color.interpack7,
                            R.font.montserrat_semi_bold)
                    )
                }

                // LinkMovementMethod is what lets the clickable spans receive taps in a TextView.
                binding.pickupDetail.iDfodPastiLayout.txtDfodPasti.movementMethod =
                    LinkMovementMethod.getInstance()
                binding.pickupDetail.iDfodPastiLayout.txtDfodPasti.text = TextSpanHelper.buildSpannableText(
                    this@ShipmentPaymentDetailViewHolderImprovement.context,
                    dfodFree.description.stripHtmlTags(),
                    listBindString
                )
            } else {
                // Without spans the description is shown as given, with no tag stripping.
                binding.pickupDetail.iDfodPastiLayout.txtDfodPasti.text = infoPotentialDfodFree.first?.description
            }
        }
    }

    /**
     * Binds a shop item row: name, formatted subtotal and a pluralised quantity. A tap anywhere on
     * the row passes the item to onPaymentFoodDetailClick.
     */
    private fun bindShopDetail(item: PaymentShopDetail) = with(binding.shopDetail) {
        name.text = item.productName
        subtotal.text = CurrencyFormatter.formatWithCurrency(
            containerView.context.getString(R.string.general_rupiah_symbol),
            item.subTotalItem
        )
        // The quantity is used both to choose the plural form and as the format argument.
        multiplier.text = itemView.context.resources.getQuantityString(
            R.plurals.general_item_quantity,
            item.quantity,
            item.quantity
        )
        containerView.setOnClickListener { v -> onShopItemClick(item, v) }
    }

    companion object {
        /**
         * Factory that inflates the row layout and builds the holder. The defaults give a no-op
         * food click, no COD observer, all flags off and no copy callback, which keeps the copy
         * icon hidden.
         */
        fun newInstance(
            parent: ViewGroup,
            onPaymentFoodDetailClick: (PaymentShopDetail) -> Unit = {},
            codValueLiveData: LiveData<CodValue>? = null,
            lifecycleOwner: LifecycleOwner,
            activity: Activity,
            isNewCOD: Boolean = false,
            isUseNewDesign: Boolean = false,
            isDfod: Boolean = false,
            showInsuranceDetailDialog: () -> Unit,
            showDateInfoDialog: () -> Unit,
            showServiceCODFeeDialog: () -> Unit,
            infoPotentialDfodFree: Pair<InfoPotentialDfodFree?, Boolean>,
            onLinkClicked: (String) -> Unit,
            onCopyShipmentIdClicked: ((String) -> Unit)? = null
        ): ShipmentPaymentDetailViewHolderImprovement {
            // Arguments are passed by position. Several share the same type (three () -> Unit
            // callbacks, four Booleans), so reordering constructor parameters would compile and
            // silently swap behaviour. The row is inflated with attachToRoot false because
            // RecyclerView attaches it itself.
            return ShipmentPaymentDetailViewHolderImprovement(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.shipment_payment_detail_row,
                    parent,
                    false
                ),
                onPaymentFoodDetailClick,
                codValueLiveData,
                lifecycleOwner,
                activity,
                showInsuranceDetailDialog,
                showDateInfoDialog,
                isNewCOD,
                isUseNewDesign,
                showServiceCODFeeDialog,
                isDfod,
                infoPotentialDfodFree,
                onLinkClicked,
                onCopyShipmentIdClicked
            )
        }
    }
}
