/*
 * Builds the separate views of a shipment detail screen from a ShipmentModel and related data.
 * Each build method inflates one layout against rootView without attaching it, fills in text,
 * images and visibility, and wires click handlers to callbacks from the caller. It then returns
 * the view for the caller to add. Apart from the inflater and the three row-formatting lambdas,
 * the class keeps no state between calls, so the builders can run in any order and each call
 * yields a fresh view. buildShopItemsSection and buildCourierRow return null when there is nothing
 * to show, and callers must skip those results.
 */
package com.quavivik.services.consumer.view.shipment.detail.utils

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.binding.ChatSectionBinding
import app.ui.binding.RenriToSectionBinding
import app.ui.binding.InfoDropImmediatelyBinding
import app.ui.binding.QuataVoSectionBinding
import app.ui.binding.PickupLocationBinding
import app.ui.binding.ScanBarcodeBraviNiaBinding
import app.ui.binding.ScanBarcodeBraviNiaSectionBinding
import app.ui.binding.ShipmentCancelledSenderAndReceiverRowBinding
import app.ui.binding.ShipmentCourierBinding
import app.ui.binding.ShipmentDetailIxnoToFoodsBinding
import app.ui.binding.ShipmentDetailButtonContactCourierBinding
import app.ui.binding.ShipmentDetailIdSectionBinding
import app.ui.binding.ShipmentDetailParcelSectionBinding
import app.ui.binding.ShipmentDetailShoppingPriceBinding
import app.ui.binding.ShipmentDetailStatusSectionBinding
import app.ui.binding.ShipmentOrderStatusBinding
import app.ui.binding.ShipmentSenderSectionBinding
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.QuataVo
import com.quavivik.services.consumer.domain.shipment.entity.PosData
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTix
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags
import com.quavivik.services.consumer.view.common.extensions.ellipsize as truncateWithEllipsis
import com.quavivik.services.consumer.view.common.widget.ShipmentStatusSummaryView
import com.quavivik.services.consumer.view.home.quatavo.HomeQuataVoAdapter
import com.quavivik.services.consumer.view.quatavo.QuataVoFragment
import com.quavivik.services.consumer.view.shipment.detail.pickup.entity.ShipmentModel
import app.util2.ScheduleUtils
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.TextViewCompat
import app.shipment6.FoodItemViewHolder
import app.format.BarcodeGenerator
import app.format.CurrencyFormatter
import app.format.TextSpanHelper
import app.shipment.TalvoTixSection
import app.di2.GlideHelper
import app.util.orZero as toSafeInt
import app.shipment.args.ReceiverSectionViewHolder
import app.shipment.args.RecipientSectionViewHolder
import app.util.highlightStrings
import app.util.orFalse
import java.util.Locale

/**
 * rootView supplies the context for strings, fonts and Glide, and serves as the parent for layout
 * params during inflation; the views are never attached to it here.
 */
class ShipmentSectionHelper(private val rootView: ViewGroup) {

    /**
     * Every inflation below goes through this one inflater, so all sections share rootView's
     * context and theme.
     */
    private val layoutInflater: LayoutInflater = LayoutInflater.from(rootView.context)

    /**
     * Builds the scan-barcode card: a tap anywhere on it runs callbackGotoBarcodeListPage, and the
     * sub-label states how many packages the shipment holds.
     */
    fun buildScanBarcodeSection(shipment: ShipmentModel, callbackGotoBarcodeListPage: () -> Unit): View {
        val binding = ScanBarcodeBraviNiaSectionBinding.inflate(layoutInflater, rootView, false)
        val scanBarcodeSection = binding.scanBarcodeBraviNiaBinding
        // A null package list counts as zero packages, so the label still renders, for example
        // showing "0" rather than failing.
        val shipmentAmount = shipment.detailPackages?.size ?: 0
        scanBarcodeSection.clScanBarcode.setOnClickListener {
            callbackGotoBarcodeListPage()
        }
        scanBarcodeSection.txtScanBarcodeSubLabel.also {
            val shipmentAmountText = shipmentAmount.toString()
            // The count is formatted into the sentence and then highlighted in bold by matching
            // the same string, so the highlight target must be exactly the text that was inserted.
            val stringToBold = scanBarcodeSection.root.context.getString(
                R.string.drop_package_success_scan_shipment_label,
                shipmentAmountText
            )
            it.highlightStrings(
                targetStrings = arrayOf(shipmentAmountText),
                content = stringToBold,
                fontArg = ResourcesCompat.getFont(
                    scanBarcodeSection.root.context,
                    R.font.montserrat_bold
                )
            )
        }
        // Only DROPOFF_COD shipments get the COD title; every other shipment type gets the regular
        // title.
        scanBarcodeSection.txtBarcodeTitleLabel.text =
            rootView.context.getString(
                if (shipment.shipmentType == ShipmentType.DROPOFF_COD) {
                    R.string.drop_package_success_scan_barcode_title_cod
                } else {
                    R.string.drop_package_success_scan_barcode_title
                }
            )
        // The icon shows if at least one package is ONEPACK; with a null package list the safe
        // call yields null, and orFalse supplies the Boolean for the visibility.
        binding.iconMbg.isVisible = shipment.detailPackages?.any {
            it.productType == TariffProductType.ONEPACK
        }.orFalse()
        scanBarcodeSection.txtBraviNiaInfoLabel.text =
            rootView.context.getString(R.string.drop_package_success_scan_barcode_subtitle)
        return binding.root
    }

    /**
     * Builds the success card after scanning. It carries a tappable arrow, a bolded count line, an
     * optional badge image, and a barcode drawn from the group or shipment id.
     */
    fun buildBraviNiaSuccessSection(
        shipment: ShipmentModel,
        badgeUrl: String?,
        callbackGotoBarcodeListPage: () -> Unit
    ): View {
        val binding = ScanBarcodeBraviNiaBinding.inflate(layoutInflater, rootView, false)
        binding.imgRightArrow.setOnClickListener { callbackGotoBarcodeListPage() }
        binding.txtShipmentIdInfo.also {
            val shipmentAmount = shipment.detailPackages?.size ?: 0
            // Two strings come from the same count: the full sentence, and the fragment inside it
            // that gets bold, so both resources must agree on that fragment's wording.
            val stringToBold = binding.root.context.getString(
                R.string.drop_package_success_new_scan_shipment_label,
                shipmentAmount
            )
            val newText = binding.root.context.getString(
                R.string.drop_package_success_new_scan_shipment_label_highlight,
                shipmentAmount
            )
            it.highlightStrings(
                targetStrings = arrayOf(newText),
                content = stringToBold,
                fontArg = ResourcesCompat.getFont(
                    binding.root.context,
                    R.font.montserrat_bold
                )
            )
        }
        // set image mbg
        binding.imgIconMbg.isVisible = badgeUrl != null
        // Glide loads the badge only when a URL exists; otherwise the image stays hidden by the
        // line above.
        if (badgeUrl != null) Glide.with(rootView.context).load(badgeUrl).into(binding.imgIconMbg)
        binding.txtBraviNiaInfoLabel.text =
            binding.root.context.getString(R.string.drop_package_success_scan_barcode_subtitle)
        // The group id takes priority and the shipment id is the fallback, and the same value
        // feeds both the visible text and the barcode, so the two always match.
        val groupId: String = shipment.groupId ?: shipment.shipmentId
        binding.txtGroupId.text = groupId
        val bitmap = BarcodeGenerator.generateBarcode(groupId)
        binding.imgBarcode.setImageBitmap(bitmap)
        return binding.root
    }

    /**
     * Builds the order-status block. The histories are sorted with TalvoTixComparator, the first
     * sorted entry is always shown, and the rest are revealed through the show/hide toggle handled
     * by TalvoTixSection.
     */
    fun buildOrderStatusRow(
        shipmentHistories: List<TalvoTix>,
        detailOrderStatusHelper: TalvoTixSection
    ): View {
        val binding = ShipmentOrderStatusBinding.inflate(layoutInflater, rootView, false)
        val orderStatusFlex = binding.flxOrderStatus

        // The freshly inflated flex layout is cleared before rendering, so only rows from this
        // call appear.
        orderStatusFlex.removeAllViews()
        val sortedShipmentHistories = shipmentHistories.sortedWith(TalvoTixComparator()).toMutableList()

        // With three histories, for example, firstItemToShow holds one entry and takeLast(3 - 1)
        // puts the other two in detailItemToShow.
        if (sortedShipmentHistories.size > 1) {
            val firstItemToShow = sortedShipmentHistories.take(1)
            val detailItemToShow =
                sortedShipmentHistories.takeLast(sortedShipmentHistories.size - firstItemToShow.size)
            // init row default
            detailOrderStatusHelper.renderStatuses(
                layout = orderStatusFlex,
                histories = firstItemToShow,
                enableFirstIndex = false,
                isDetail = false,
                onPhoneNumberClicked = {},
                onDeliveryProofClicked = null
            )

            // toggleDetails receives the whole binding root plus both slices and the full sorted
            // list, so it can switch between the collapsed and expanded row sets.
            binding.txtShowHideDetailStatus.setOnClickListener {
                detailOrderStatusHelper.toggleDetails(
                    binding.root,
                    firstItemToShow,
                    detailItemToShow,
                    sortedShipmentHistories,
                    onPhoneNumberClicked = {},
                    onDeliveryProofClicked = null
                )
            }
        } else {
            // A single history, or none, is rendered directly with enableFirstIndex true; there is
            // nothing to expand, so the toggle text is hidden.
            detailOrderStatusHelper.renderStatuses(
                layout = orderStatusFlex,
                histories = sortedShipmentHistories,
                enableFirstIndex = true,
                isDetail = false,
                onPhoneNumberClicked = {},
                onDeliveryProofClicked = null
            )
            binding.txtShowHideDetailStatus.isVisible = false
        }
        return binding.root
    }

    /**
     * Fills a status row with the status name and formatted date; isSelected carries whether the
     * status is done, so the row's selector styling can reflect it.
     */
    private val orderStatusRowFormatter: ((row: View, history: TalvoTix, statusDone: Boolean) -> Unit) =
        { row, item, statusDone ->
            val statusNameText = row.findViewById<TextView>(R.id.status_name_text)
            val deliveryDateText = row.findViewById<TextView>(R.id.delivery_date_text)

            statusNameText.text = item.status
            statusNameText.isSelected = statusDone
            deliveryDateText.text = ShipmentUtils.formatTalvoTixDate(item.createdAt)
        }

    /**
     * Same filling as orderStatusRowFormatter, but it also swaps the two dot views so that exactly
     * one is visible: the clickable dot for done statuses and the non-clickable dot otherwise.
     */
    private val orderStatusRowFormatterClick: ((row: View, history: TalvoTix, statusDone: Boolean) -> Unit) =
        { row, item, statusDone ->
            val clickableDot = row.findViewById<View>(R.id.clickable_dot)
            val nonClickableDot = row.findViewById<View>(R.id.non_clickable_dot)

            // handle dot visibility
            if (statusDone) {
                clickableDot.visibility = View.VISIBLE
                nonClickableDot.visibility = View.GONE
            } else {
                clickableDot.visibility = View.GONE
                nonClickableDot.visibility = View.VISIBLE
            }

            val statusNameText = row.findViewById<TextView>(R.id.status_name_text)
            val deliveryDateText = row.findViewById<TextView>(R.id.delivery_date_text)

            statusNameText.text = item.status
            statusNameText.isSelected = statusDone
            deliveryDateText.text = ShipmentUtils.formatTalvoTixDate(item.createdAt)
        }

    /**
     * Collapsed variant: always hides the non-clickable dot and leaves the clickable dot's
     * visibility as the layout sets it, then fills the name and date.
     */
    private val orderStatusRowFormatterCollapsed: ((row: View, history: TalvoTix, statusDone: Boolean) -> Unit) =
        { row, item, statusDone ->
            val nonClickableDot = row.findViewById<View>(R.id.non_clickable_dot)
            val statusNameText = row.findViewById<TextView>(R.id.status_name_text)
            val deliveryDateText = row.findViewById<TextView>(R.id.delivery_date_text)

            nonClickableDot.visibility = View.GONE
            statusNameText.text = item.status
            statusNameText.isSelected = statusDone
            deliveryDateText.text = ShipmentUtils.formatTalvoTixDate(item.createdAt)
        }

    /**
     * getQuantityString takes quantity twice: first to pick the plural form for the locale, then
     * as the format argument, so a quantity of 3 reads as the plural wording containing "3".
     */
    fun buildParcelQuantitySection(shipment: ShipmentModel): View {
        val binding = ShipmentDetailParcelSectionBinding.inflate(layoutInflater, rootView, false)
        binding.txtQuantity.text = rootView.context.resources.getQuantityString(
            R.plurals.general_parcel_quantity,
            shipment.quantity,
            shipment.quantity
        )
        return binding.root
    }

    /**
     * Reuses the parcel section layout for shop orders, replacing the label and using the product
     * plural instead of the parcel plural.
     */
    fun buildShopProductSection(shipment: ShipmentModel): View {
        val binding = ShipmentDetailParcelSectionBinding.inflate(layoutInflater, rootView, false)
        binding.txtParcelLabel.text = rootView.context.resources.getString(R.string.shipment_list_shop)
        binding.txtQuantity.text = rootView.context.resources.getQuantityString(
            R.plurals.general_product_quantity,
            shipment.quantity,
            shipment.quantity
        )
        return binding.root
    }

    /**
     * Locale.ROOT keeps the upper-casing independent of the device language, so letters such as
     * "i" are not changed by locale-specific rules.
     */
    fun buildParcelLabelRow(shipment: ShipmentModel): View {
        val binding = ShipmentDetailParcelSectionBinding.inflate(layoutInflater, rootView, false)
        binding.txtParcelLabel.text =
            binding.root.context.getString(R.string.drop_package_parcel_label_quantity).uppercase(Locale.ROOT)
        binding.txtQuantity.text = rootView.context.resources.getQuantityString(
            R.plurals.general_parcel_quantity,
            shipment.quantity,
            shipment.quantity
        )
        return binding.root
    }

    /**
     * Builds an info row from text that may mark semi-bold parts. Plain text is shown unchanged;
     * otherwise the tags are stripped and each marked range is rendered bold in the box7 color.
     */
    fun buildDescriptionRow(description: String): View {
        val binding: InfoDropImmediatelyBinding = InfoDropImmediatelyBinding.inflate(layoutInflater, rootView, false)

        val semiBoldRanges = description.extractSemiBoldTexts()
        // When nothing is marked, the description is set as given, with no tag stripping.
        if (semiBoldRanges.isEmpty()) {
            binding.txtInfoDropImmediately.setText(description)
        } else {
            binding.txtInfoDropImmediately.setText(
                TextSpanHelper.buildSpannableText(
                    binding.root.context,
                    description.stripHtmlTags(),
                    semiBoldRanges.map {
                        it.createBoldSpanMap(colorRes = R.color.box7)
                    }
                )
            )
        }

        return binding.root
    }

    /**
     * Shows the merchant name followed by a comma, then the city, both read through the optional
     * merchantInfo.
     */
    fun buildMerchantRow(shipment: ShipmentModel): View {
        val binding: PickupLocationBinding = PickupLocationBinding.inflate(layoutInflater, rootView, false)
        binding.merchantName.text = "${shipment.merchantInfo?.merchantName},"
        binding.city.text = shipment.merchantInfo?.city
        return binding.root
    }

    /**
     * With nearby data, the list and the "see all" link are shown, and tapping an item opens the
     * QuataVo page with that item's data. Without data, a single default card with the jumbo-pack
     * description is shown instead, and tapping it opens the page with no selection.
     */
    fun buildNearbyPcuSection(nearbyPcu: QuataVo?): View {
        val binding: QuataVoSectionBinding = QuataVoSectionBinding.inflate(layoutInflater, rootView, false)
        if (nearbyPcu != null) {
            binding.rvQuataVoList.isVisible = true
            binding.txtSeeAllMitraPos.isVisible = true
            binding.rvQuataVoList.adapter = HomeQuataVoAdapter(
                items = nearbyPcu.data,
                data = null,
                onItemClicked = { openQuataVoPage(it) }
            )
            binding.txtSeeAllMitraPos.setOnClickListener {
                openQuataVoPage()
            }
        } else {
            binding.rvQuataVoList.isVisible = false
            binding.quataVoItem.root.isVisible = true
            binding.txtSeeAllMitraPos.isVisible = false
            binding.tvJumbopackInfo.text =
                binding.root.context.getString(R.string.default_state_jumbo_pack_nearby_pcu_description)

            binding.quataVoItem.root.setOnClickListener {
                openQuataVoPage()
            }
        }
        return binding.root
    }

    /**
     * Builds the id block. The label switches between the group id and the shipment id by the same
     * groupId check that picks the displayed value, so label and value always agree.
     */
    fun buildShipmentIdSection(shipment: ShipmentModel): View {
        val binding: ShipmentDetailIdSectionBinding = ShipmentDetailIdSectionBinding.inflate(layoutInflater, rootView, false)
        binding.txtShipmentIdLabel.text = binding.root.context.run {
            if (shipment.groupId == null) getString(R.string.shipment_detail_shipment_id_label)
            else getString(R.string.shipment_detail_group_id_label)
        }
        // The creation time is formatted with the pattern day, short month, year, then a 24-hour
        // time after a middle dot.
        binding.txtOrderCreatedTime.text = ScheduleUtils.formatDate(shipment.createdAt, "dd MMM yyyy · HH:mm")
        binding.txtShipmentId.text = shipment.groupId ?: shipment.shipmentId
        // The shipping-type label and value appear only for SHOP shipments; the value text is
        // still set for other types but stays hidden.
        binding.txtShippingTypeLabel.isVisible = shipment.shipmentType == ShipmentType.SHOP
        binding.txtShippingType.isVisible = shipment.shipmentType == ShipmentType.SHOP
        binding.txtShippingType.text = shipment.shippingType?.toString()
        return binding.root
    }

    /**
     * Delegates entirely to ShipmentStatusSummaryView, giving it rootView as its parent context.
     */
    fun buildStatusSummary(shipmentHistories: List<TalvoTix>): View {
        return ShipmentStatusSummaryView(shipmentHistories, rootView)
    }

    fun buildLatestStatusRow(shipment: ShipmentModel): View {
        val binding: ShipmentDetailStatusSectionBinding = ShipmentDetailStatusSectionBinding.inflate(layoutInflater, rootView, false)
        // Takes the first history entry as the latest without sorting, unlike buildOrderStatusRow;
        // an empty list leaves the status text null.
        val latestStatus = shipment.shipmentHistories.firstOrNull()
        binding.txtShipmentStatus.text = latestStatus?.status
        return binding.root
    }

    /**
     * Builds the list of shop items, one FoodItemViewHolder view per commerce item, added to the
     * flex layout in list order.
     */
    fun buildShopItemsSection(shipment: ShipmentModel): View? {
        val binding: ShipmentDetailIxnoToFoodsBinding =
            ShipmentDetailIxnoToFoodsBinding.inflate(layoutInflater, rootView, false)
        binding.flxFoods.removeAllViews()
        // no section without shop items
        shipment.commerceItems.takeIf { it.isNotEmpty() }
            ?.mapIndexed { _, item ->
                FoodItemViewHolder.create(binding.flxFoods).apply {
                    bind(item)
                }.itemView
            }?.forEach(binding.flxFoods::addView)
            ?: return null
        return binding.root
    }

    /**
     * Builds the price summary. The subtotal label counts units, so items with quantities 2 and 3
     * read as 5. The total adds the item subtotals to the delivery and convenience fees, so 50000
     * + 10000 + 2000 gives 62000, each amount formatted with the rupiah symbol.
     */
    fun buildPriceSummarySection(shipment: ShipmentModel): View? {
        val binding: ShipmentDetailShoppingPriceBinding = ShipmentDetailShoppingPriceBinding.inflate(layoutInflater, rootView, false)
        val totalAmount = shipment.commerceItems.sumOf { it.quantity }

        binding.txtSubtotal.text = rootView.context.getString(
            R.string.shop_product_subtotal,
            totalAmount
        )
        val subtotal = shipment.commerceItems.sumOf { it.subtotal }

        val commodityCurrency = rootView.context.getString(R.string.general_rupiah_symbol)

        binding.txtBasePrice.text = CurrencyFormatter.formatWithCurrency(commodityCurrency, subtotal)
        binding.txtDeliveryFee.text = CurrencyFormatter.formatWithCurrency(commodityCurrency, shipment.deliveryFee)
        binding.txtConvenienceFee.text = CurrencyFormatter.formatWithCurrency(commodityCurrency, shipment.convenienceFee)
        val totalPrice = subtotal + shipment.deliveryFee + shipment.convenienceFee
        binding.txtPrice.text = CurrencyFormatter.formatWithCurrency(commodityCurrency, totalPrice)
        return binding.root
    }

    /**
     * Builds the sender and receiver block. The sender and the first package's recipient are
     * always filled in; any further recipients go into a collapsible flexbox behind a count link.
     */
    fun buildSenderReceiverSection(shipment: ShipmentModel): View {
        val binding: ShipmentCancelledSenderAndReceiverRowBinding =
            ShipmentCancelledSenderAndReceiverRowBinding.inflate(layoutInflater, rootView, false)
        binding.receiverFlexbox.removeAllViews()
        val context = rootView.context
        // sender info
        binding.senderName.text = context.getString(
            R.string.shipment_detail_sender_format,
            shipment.pickup?.fullname,
            shipment.pickup?.phoneNumber?.value
        )
        binding.senderAddress.text = shipment.pickup?.address
        // first receiver info
        val firstReceiver = shipment.detailPackages?.firstOrNull()
        // The recipient line reuses the sender format string, so name and phone are laid out the
        // same way for both parties.
        binding.firstReceiverName.text = context.getString(
            R.string.shipment_detail_sender_format,
            firstReceiver?.recipientName,
            firstReceiver?.recipientPhoneNumber
        )
        binding.firstReceiverAddress.text = firstReceiver?.address

        // With four packages, for example, the sublist covers indices 1 to 3, so three other
        // receivers are added and the link text carries the count 3.
        if (shipment.detailPackages?.size.toSafeInt() > 1) {
            binding.otherReceiverNumber.isVisible = true
            val otherReceiverList = shipment.detailPackages?.subList(1, shipment.detailPackages.size)
            otherReceiverList
                ?.map {
                    ReceiverSectionViewHolder.create(binding.receiverFlexbox).apply {
                        bind(it)
                    }.itemView
                }?.forEach {
                    binding.receiverFlexbox.addView(it) // add address view to flex box
                }

            binding.otherReceiverNumber.text = binding.root.context.getString(
                R.string.reorder_shipment_detail_other_receiver_number_format,
                otherReceiverList?.size
            )
            // Each tap flips the flexbox visibility and then sets the link text from the new
            // state: the hide text while the list is shown, the count text while it is gone.
            binding.otherReceiverNumber.setOnClickListener {
                binding.receiverFlexbox.apply {
                    visibility = if (visibility == View.VISIBLE) {
                        View.GONE
                    } else View.VISIBLE
                    val context = binding.root.context
                    if (visibility == View.VISIBLE) {
                        binding.otherReceiverNumber.text = context.getString(
                            R.string.general_hide
                        )
                    } else {
                        binding.otherReceiverNumber.text = context.getString(
                            R.string.reorder_shipment_detail_other_receiver_number_format,
                            otherReceiverList?.size
                        )
                    }
                }
            }
        }
        return binding.root
    }

    /**
     * Builds the air-way-bill sender section. Unlike buildSenderReceiverSection, every package,
     * including the first, gets a RecipientSectionViewHolder. Each is numbered from 1 and told the
     * total so it can render its position, and copy actions are passed to onCopyClick.
     */
    fun buildIxnoToSection(shipment: ShipmentModel, onCopyClick: (String) -> Unit): View {
        val binding: ShipmentSenderSectionBinding = ShipmentSenderSectionBinding.inflate(layoutInflater, rootView, false)
        binding.flxRecipient.removeAllViews()
        val context = rootView.context
        // sender info
        binding.txtSender.text = context.getString(
            R.string.shipment_detail_sender_format,
            shipment.pickup?.fullname,
            shipment.pickup?.phoneNumber?.value
        )
        binding.txtLocation.text = shipment.pickup?.address
        // air way bill receiver info
        val totalPackage = shipment.detailPackages?.size.toSafeInt()
        // With no packages, both the dashed line and the recipient block are hidden, and no
        // recipient views are added.
        binding.txtDashLine.isVisible = totalPackage > 0
        binding.llRecipient.isVisible = totalPackage > 0

        // The multiple-recipient label with the count is used only from two packages up; with one
        // package the layout's default label stays.
        if (totalPackage >= 2) {
            binding.txtRecipientLabel.text = context.getString(
                R.string.shipment_detail_air_way_bill_multiple_recipient_format,
                totalPackage
            )
        }

        shipment.detailPackages?.mapIndexed { index, section ->
            RecipientSectionViewHolder.create(binding.flxRecipient).apply {
                bind(
                    item = section,
                    position = index + 1,
                    recipientQty = totalPackage,
                    onCopyClick = onCopyClick
                )
            }.itemView
        }?.forEach {
            binding.flxRecipient.addView(it) // add address view to flex box
        }
        return binding.root
    }

    /**
     * The title over a drop-off's parcel section (the cancelled detail puts it between dividers
     * before the parcel label row).
     */
    fun buildDropOffTitle(): View {
        // The TextView is created in code with no layout params, so it takes whatever defaults the
        // parent container gives when the caller adds it.
        return TextView(rootView.context).apply {
            TextViewCompat.setTextAppearance(this, R.style.Subtitle4Semibold)
            setText(R.string.drop_package_detail_title)
        }
    }

    fun buildInfoDivider(): View {
        return layoutInflater.inflate(R.layout.shipment_info_divider, rootView, false)
    }

    fun buildVerticalDivider(): View? {
        return layoutInflater.inflate(R.layout.vertical_divider_section, rootView, false)
    }

    fun buildChatButtonSection(onChatClick: () -> Unit): View {
        val binding = ChatSectionBinding.inflate(layoutInflater, rootView, false)
        binding.btnChatCS.setOnClickListener { onChatClick() }
        return binding.root
    }

    fun buildChatSection(onClick: () -> Unit): View? {
        // The whole inflated chat section is the click target; no child view handles clicks here.
        return layoutInflater.inflate(R.layout.shipment_detail_chat_section, rootView, false).apply {
            setOnClickListener {
                onClick()
            }
        }
    }

    /**
     * Wires the call and message buttons to separate callbacks; the buttons carry no other state.
     */
    fun buildCallMessageSection(onCallClick: () -> Unit, onMessageClick: () -> Unit): View {
        val binding = ShipmentDetailButtonContactCourierBinding.inflate(layoutInflater, rootView, false)
        binding.callCourierButton.setOnClickListener { onCallClick() }
        binding.messageCourierButton.setOnClickListener { onMessageClick() }
        return binding.root
    }

    /**
     * Builds the courier rating row. The name is ellipsized with a limit of 20, the vehicle number
     * and separator depend on the arguments, and padding is removed outside the shipment detail
     * screen.
     */
    fun buildRenriToRow(
        onClick: (Int?) -> Unit,
        courierName: String,
        vehicleNumber: String? = null,
        isPickupRegular: Boolean = true,
        isShipmentDetail: Boolean = true
    ): View {
        val binding: RenriToSectionBinding = RenriToSectionBinding.inflate(layoutInflater, rootView, false)

        binding.tvCourierName.text = courierName.truncateWithEllipsis(20)

        // The vehicle number is shown only when given; otherwise its visibility stays as the
        // layout defines it.
        if (vehicleNumber != null) {
            binding.tvCourierVehicleNumber.isVisible = true
            binding.tvCourierVehicleNumber.text = vehicleNumber
        }

        // A regular pickup hides the margin separator; any other pickup shows it.
        binding.vMarginSeparator.isGone = isPickupRegular

        if (!isShipmentDetail) {
            binding.root.setPadding(0, 0, 0, 0)
        }

        // The rating starts at 0 on every build. A tap on the section reports null, while picking
        // stars reports the chosen rating, so onClick can tell the two actions apart.
        binding.lrvCourier.rating = 0
        binding.clRatingCourierSection.setOnClickListener {
            onClick.invoke(null)
        }
        binding.lrvCourier.setOnRatingChange { rating ->
            onClick.invoke(rating)
        }
        return binding.root
    }

    /**
     * Returns null when the shipment has no courier, before any layout is inflated.
     */
    fun buildCourierRow(shipment: ShipmentModel): View? {
        val courier = shipment.courier ?: return null
        val binding: ShipmentCourierBinding = ShipmentCourierBinding.inflate(layoutInflater, rootView, false)
        binding.txtCourierName.text = courier.fullname
        binding.txtCourierVehicleNumber.text = courier.vehiclePlate
        // The avatar loads from the courier's picture, falling back to the default person drawable
        // if loading fails.
        GlideHelper.with(rootView.context)
            .load(courier.picture)
            .error(R.drawable.ic_person_default)
            .into(binding.imgCourierAvatar)
        return binding.root
    }

    /**
     * Starts QuataVoFragment with a fixed argument of 2 and an optional selection; the "see all"
     * link and the default card pass null, and list items pass the tapped item's data.
     */
    fun openQuataVoPage(posData: PosData? = null) {
        QuataVoFragment.start(
            rootView.context,
            2,
            posData
        )
    }

    companion object
}
