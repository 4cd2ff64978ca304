/*
 * Renders one package row of a shipment form inside a RecyclerView and forwards each user action
 * to a constructor lambda, passing the row's position as the package index. bind is the single
 * entry point. It sets up the header, the add and delete controls, the title and the insurance
 * text, and then runs the receiver, package, tariff, footer and listener binders only while
 * isBodyVisible allows the body. The holder only reads ShipmentData, and the receiver and package
 * lists it is given are shared by all its suggestion spinners. The create factory inflates the row
 * layout and hands the parent's context to the constructor.
 */
package com.quavivik.services.consumer.view.pickup.newdetail

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.extensions.toTitleCase as toDisplayText
import app.format.CurrencyFormatter
import app.format.TextSpanHelper
import kotlinx.android.synthetic.main.package_detail_row.view.*
import app.tariff4.TariffFinder

/**
 * The callbacks take the adapter position as the package index. listReceiverData and
 * listPackageData feed the suggestion spinners, so a suggestion index is a position in these
 * lists. A non-null errorMessage hides the add-package button. readOnly hides add and delete and
 * is passed to both fields as skipUpdateSaveVisibility.
 */
class PackageDetailViewHolder(
    private val containerView: View,
    private val context: Context,
    private val onPackageDeleted: (packageIndex: Int) -> Unit,
    private val onFieldReceiverClicked: (packageIndex: Int) -> Unit,
    private val onReceiverDataReset: (packageIndex: Int) -> Unit,
    private val onFieldPackageClicked: (packageIndex: Int) -> Unit,
    private val onPackageDataReset: (packageIndex: Int) -> Unit,
    private val onInsuranceChecked: (isChecked: Boolean, packageIndex: Int) -> Unit,
    private val hideKeyboard: () -> Unit,
    private val showPriceDetailDialog: (input: Int) -> Unit,
    private val onSuggestionSelected: ((Int, Int, String) -> Unit)?,
    private val onSuggestionAction: ((Int, String) -> Unit)?,
    private val listReceiverData: List<ReceiverData>,
    private val listPackageData: List<PackageData>,
    private val onReceiverCheckChanged: ((Int, Boolean) -> Unit)?,
    private val onPackageCheckChanged: ((Int, Boolean) -> Unit)?,
    private val onPackageInput: ((Int, String) -> Unit)?,
    private val shipmentType: ShipmentType,
    private val onExpandToggled: ((Boolean, Int) -> Unit)?,
    private val onInsuranceInfoClick: (() -> Unit)?,
    private val onPriceClicked: ((Int) -> Unit)?,
    private val onAddPackage: (() -> Unit)?,
    private val errorMessage: String?,
    private val readOnly: Boolean,
) : RecyclerView.ViewHolder(containerView) {
    /**
     * Created on first use, which happens only in bindPriceFooter when the footer is shown and the
     * package has a productType.
     */
    private val tariffHelper by lazy { TariffFinder() }

    /**
     * Resolves a colour int rather than a resource id: shades5 when active and shades2 otherwise.
     * It tints the header, the tariff texts and the package label.
     */
    private fun getShade(active: Boolean): Int {
        return ContextCompat.getColor(
            context,
            if (active) R.color.shades5 else R.color.shades2
        )
    }

    /**
     * The spinner is shown only when there are saved receivers. Its items are their addresses in
     * list order, so the reported index points straight into listReceiverData. The
     * "RECEIVER_DATA_KEY" tag lets one shared callback tell receiver picks from package picks.
     * Unlike the package spinner, this one is enabled unconditionally.
     */
    private fun bindReceiverSuggestion(view: View, packageIndex: Int) {
        view.spdReceiver.visibility = if (listReceiverData.isNotEmpty()) View.VISIBLE else View.GONE
        view.spdReceiver.setItems(listReceiverData.map { it.address }, { index: Int ->
            onSuggestionSelected?.invoke(packageIndex, index, "RECEIVER_DATA_KEY")
        }, {
            onSuggestionAction?.invoke(packageIndex, "RECEIVER_DATA_KEY")
        })
        view.spdReceiver.setEnable(true)
    }

    /**
     * The footer needs both validity flags to be exactly true (null does not count), a non-empty
     * tariff list and a selected tariff. The price comes from tariffHelper for the package's
     * productType, or is 0.0 when productType is null. The label is 1-based, so position 0 reads
     * as package 1.
     */
    private fun bindPriceFooter(view: View, data: ShipmentData, position: Int) {
        val showFooter = data.packageDataValid == true && data.receiverDataValid == true &&
                data.listTariff.isNotEmpty() && data.getSelectedTariff() != null
        view.llFooter.visibility = if (showFooter) View.VISIBLE else View.GONE
        if (showFooter) {
            view.cb_insurance.isChecked = data.packageData.isInsured
            view.tv_price.text = CurrencyFormatter.formatPrice(
                view.context.getString(R.string.general_rupiah_symbol),
                data.packageData.productType?.let { tariffHelper.getTariffPrice(data.listTariff, it) }
                    ?: 0.0
            )
            view.tv_price_info_label.text = view.context.getString(R.string.pickup_detail_price_label_template, position + 1)
        }
    }

    /**
     * bind passes shipmentData.isCollapsed as the expanded flag. So a collapsed row shows
     * chevron_down, and a click reports the negation: a collapsed row at position 2 invokes
     * onExpandToggled(false, 2).
     */
    private fun bindExpandToggle(view: View, expanded: Boolean, position: Int) {
        Glide.with(view)
            .load(if (expanded) R.drawable.ics_o_chevron_down else R.drawable.ics_o_chevron_up)
            .into(view.iv_toggle_expand)
        view.llExpand.setOnClickListener {
            onExpandToggled?.invoke(!expanded, position)
        }
    }

    /**
     * Used only when receiverDataValid is false. The destination-not-supported flag takes priority
     * over the generic receiver error.
     */
    private fun receiverErrorMessage(data: ShipmentData): String {
        return context.getString(
            if (data.receiverData.showDestinationNotSupportedMessage) {
                R.string.detail_receiver_destination_not_supported
            } else {
                R.string.pickup_detail_receiver_error_message
            }
        )
    }

    /**
     * The order of the checks decides the message. A quantity above MAX_PACKAGE_QUANTITY wins even
     * when the package is also invalid; for example, quantity 100 yields the max template filled
     * with 99. An explicit invalid flag comes next, then dimensional weight. The generic package
     * error is the fallback. bindPackages computes this for any non-null packageDataValid,
     * including true.
     */
    private fun packageErrorMessage(data: ShipmentData): String {
        return when {
            data.packageData.quantity > MAX_PACKAGE_QUANTITY -> context.getString(
                R.string.general_max_package_quantity_error_message_template,
                MAX_PACKAGE_QUANTITY
            )

            data.packageDataValid == false -> context.getString(R.string.pickup_detail_package_error_message)

            // With exceeded dimensional weight, an invalid weight asks for a recheck. Otherwise
            // the max-info text depends on the shipment type.
            data.packageData.isDimensionalWeightExceeded -> context.getString(
                if (data.packageData.isWeightInvalid) {
                    R.string.check_tariff_charge_dimensional_weight_recheck_package_data
                } else {
                    // PICKUP gets the plain max-info text, and every other shipment type gets the
                    // _cod variant.
                    if (shipmentType == ShipmentType.PICKUP) {
                        R.string.check_tariff_charge_dimensional_weight_max_info
                    } else {
                        R.string.check_tariff_charge_dimensional_weight_max_info_cod
                    }
                }
            )

            else -> context.getString(R.string.pickup_detail_package_error_message)
        }
    }

    /**
     * PICKUP rows show the body whatever isCollapsed says. Any other type hides the body while the
     * row is collapsed.
     */
    private fun isBodyVisible(data: ShipmentData): Boolean {
        return shipmentType == ShipmentType.PICKUP || data.isCollapsed.not()
    }

    /**
     * position is both the callback index and the source of the 1-based labels. highlighted tints
     * the header and gates deletion. canAddPackage is one of three conditions for the add button.
     */
    fun bind(
        position: Int,
        shipmentData: ShipmentData,
        highlighted: Boolean,
        canAddPackage: Boolean
    ) {
        with(containerView) {
            bindHeader(containerView, position, shipmentType)
            llAddPackage.apply {
                // The add button needs canAddPackage, no errorMessage and an editable form;
                // failing any one hides it.
                visibility = if (canAddPackage && errorMessage == null && !readOnly) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            llAddPackage.setOnClickListener {
                onAddPackage?.invoke()
            }
            // Both title views get the same 1-based text. For example, position 2 fills the
            // template with 3.
            txtPackageTittle.text = context.getString(
                R.string.pickup_detail_package_tittle_template,
                position + 1
            )
            tv_package.text = context.getString(
                R.string.pickup_detail_package_tittle_template,
                position + 1
            )
            // COD types show the expand toggle instead of the plain title. Body visibility in
            // isBodyVisible is keyed on PICKUP, not on isCOD.
            llExpand.visibility = if (shipmentType.isCOD) View.VISIBLE else View.GONE
            txtPackageTittle.visibility = if (shipmentType.isCOD.not()) View.VISIBLE else View.GONE
            iv_package_header.setColorFilter(getShade(highlighted))
            tv_package_header.setTextColor(getShade(highlighted))
            llDelete.visibility =
                if (readOnly.not()) View.VISIBLE else View.GONE
            // The listener is replaced on each bind, so it captures the current position and
            // highlighted. A tap on a row that is not highlighted does nothing.
            llDelete.setOnClickListener {
                if (highlighted) onPackageDeleted(position)
            }

            // The extra description appears only when the selected tariff's product type is
            // JAGOPACK, and stays hidden with no selected tariff.
            txtJagopackDesc.visibility =
                if (shipmentData.getSelectedTariff()?.productType == TariffProductType.JAGOPACK) View.VISIBLE else View.GONE
            tv_insurance_info.apply {
                // LinkMovementMethod is what routes taps to the clickable span built below.
                movementMethod = LinkMovementMethod.getInstance()
                val spanString =
                    context.getString(R.string.pickup_detail_insurance_info)

                // The single map carries the highlighted substring, its colour and font, and a
                // click lambda that forwards to onInsuranceInfoClick.
                text = TextSpanHelper.buildSpannableText(
                    context,
                    spanString,
                    listOf(
                        mapOf(
                            "SPAN_STRING" to context.getString(R.string.pickup_detail_insurance_info_highlight),
                            "SPAN_COLOR" to R.color.interpack7,
                            "SPAN_FACE" to R.font.montserrat_bold,
                            "SPAN_ONCLICK" to {
                                onInsuranceInfoClick?.invoke()
                            }
                        )
                    )
                )
            }

            val bodyVisible = isBodyVisible(shipmentData)
            clBody.visibility = if (bodyVisible.not()) View.GONE else View.VISIBLE

            // The collapsed flag, not the visibility, drives the chevron, so PICKUP rows still get
            // an icon matching isCollapsed.
            bindExpandToggle(containerView, shipmentData.isCollapsed, position)

            // When the body is hidden, receiver, package, tariff, footer and field listeners are not
            // rebound. Those views stay GONE until the row is bound expanded.
            if (bodyVisible) {
                bindReceiver(containerView, shipmentData, position)
                bindPackages(containerView, shipmentData, position)
                bindTariff(containerView, shipmentData)
                bindPriceFooter(containerView, shipmentData, position)
                bindFieldListeners(containerView, position, shipmentData)
            }
        }
    }

    /**
     * The listeners are reattached on each bind, so recycled views report the current position.
     * The tariff-choice check reads the data captured at this bind, not the state at click time.
     */
    private fun bindFieldListeners(
        view: View,
        position: Int,
        data: ShipmentData,
    ) {
        view.fdpReceiverDetail.apply {
            setEmptyClickCallback {
                onFieldReceiverClicked(position)
            }
            setDeleteClickCallback {
                onReceiverDataReset(position)
            }
            setCheckBoxClickCallBack { isCheck ->
                this@PackageDetailViewHolder.onReceiverCheckChanged?.invoke(
                    position,
                    isCheck
                )
            }
        }
        view.field_package.apply {
            setEmptyClickCallback { onFieldPackageClicked(position) }
            setDeleteClickCallback {
                onPackageDataReset(position)
            }
            setCheckBoxClickCallBack { isCheck ->
                this@PackageDetailViewHolder.onPackageCheckChanged?.invoke(
                    position,
                    isCheck
                )
            }
        }
        // A CheckBox click listener runs after the checked state has toggled, so isChecked here is
        // the new value the user chose.
        view.cb_insurance.setOnClickListener {
            this@PackageDetailViewHolder.onInsuranceChecked(
                view.cb_insurance.isChecked,
                position
            )
        }

        // The price detail dialog is requested with the row position.
        view.iv_info.apply {
            setOnClickListener {
                showPriceDetailDialog(position)
            }
        }

        // Tariff selection opens only when receiver and package are both valid and the weight is
        // not flagged invalid. Otherwise the tap is ignored.
        view.ll_tariff_choice.setOnClickListener {
            if (data.packageDataValid == true && data.receiverDataValid == true && !data.packageData.isWeightInvalid) {
                onPriceClicked?.invoke(position)
            }
        }
    }

    /**
     * The step header appears only on the first row. On that row, COD types add the separator and
     * the third indicator, and the second indicator is set active.
     */
    private fun bindHeader(view: View, position: Int, type: ShipmentType) {
        view.header.visibility = if (position == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (position == 0) {
            view.vSeparator2.visibility = if (type.isCOD) View.VISIBLE else View.GONE
            view.idcThird.visibility =
                if (type.isCOD.not()) View.GONE else View.VISIBLE
            view.idc_second.setState(true)
        }
    }

    /**
     * The nullable receiverDataValid chooses one of three layouts. For null, the field shows an
     * empty state if it was filled before and is cleared otherwise. True shows the data without
     * suggestions. False shows the data with an error, and the suggestions stay available.
     */
    private fun bindReceiver(view: View, data: ShipmentData, position: Int) {
        when (data.receiverDataValid) {
            null -> {
                if (data.receiverData.isFilledBefore) {
                    view.fdpReceiverDetail.showEmptyState()
                } else {
                    view.fdpReceiverDetail.clear()
                }
                bindReceiverSuggestion(view, position)
            }

            true -> {
                // Only the valid case passes the saved-receiver flags, so the field can show
                // whether the receiver came from, or will go to, saved data.
                view.fdpReceiverDetail.setReceiverData(
                    data.receiverData.name,
                    data.receiverData.phone,
                    data.receiverData.address,
                    data.receiverData.city,
                    true,
                    packageOnlySaved = data.receiverData.isUseSavedReceiver,
                    packageOnlyChecked = data.saveReceiverData,
                    stateCode = data.receiverData.postalCode,
                    skipUpdateSaveVisibility = readOnly
                )
                view.spdReceiver.visibility = View.GONE
            }

            false -> {
                // The invalid case omits the save flags and supplies the error text from
                // receiverErrorMessage.
                view.fdpReceiverDetail.setReceiverData(
                    data.receiverData.name,
                    data.receiverData.phone,
                    data.receiverData.address,
                    data.receiverData.city,
                    false,
                    receiverErrorMessage(data),
                    stateCode = data.receiverData.postalCode,
                    skipUpdateSaveVisibility = readOnly
                )
                bindReceiverSuggestion(view, position)
            }
        }
    }

    /**
     * Visibility follows whether a tariff is selected: its name, ETA and price are shown, or else
     * the hint is. Colours are active only when both receiver and package are valid. The arrow is
     * hidden for an invalid weight. The outline and the error text follow productTypeValid.
     */
    private fun bindTariff(view: View, data: ShipmentData) {
        val isActive = data.receiverDataValid == true && data.packageDataValid == true
        val isTariff = data.getSelectedTariff()
        view.ivArrowRightProductType.visibility =
            if (data.packageData.isWeightInvalid.not()) View.VISIBLE else View.GONE
        view.txtProductType.visibility =
            if (isTariff != null) View.VISIBLE else View.GONE
        view.txtEta.visibility = if (isTariff != null) View.VISIBLE else View.GONE
        view.txtProductTypePrice.visibility = if (isTariff != null) View.VISIBLE else View.GONE
        view.txtProductTypeHint.visibility =
            if (isTariff == null) View.VISIBLE else View.GONE
        view.tv_tariff_not_found_title.setTextColor(getShade(isActive))
        view.txtProductTypeHint.setTextColor(getShade(isActive))
        view.txtProductType.setTextColor(getShade(isActive))
        view.txtProductTypePrice.setTextColor(getShade(isActive))
        // The ETA is dimmed with alpha rather than recoloured like the other tariff texts.
        view.txtEta.alpha = if (isActive) 1f else 0.5f

        if (isTariff != null) {
            view.txtProductType.text = isTariff.productType?.value?.toDisplayText()
            // An ETA containing "*" is shown verbatim. Any other ETA, for example "2-3", is
            // wrapped in the check_tariff_estimation template.
            view.txtEta.text =
                if (isTariff.eta.contains("*")) {
                    isTariff.eta
                } else {
                    view.context.getString(
                        R.string.check_tariff_estimation,
                        isTariff.eta
                    )
                }
            view.txtProductTypePrice.text = CurrencyFormatter.formatPrice(
                view.context.getString(R.string.general_rupiah_symbol),
                isTariff.price
            )

            // The ETA badge background comes from the product type's priceBackgroundId. It becomes
            // null, so no background, when the type or the id is null.
            view.txtEta.background =
                isTariff.productType?.priceBackgroundId?.let { ContextCompat.getDrawable(view.context, it) }
        }

        view.cl_tariff_choice.background =
            ContextCompat.getDrawable(
                view.context,
                if (data.productTypeValid) {
                    R.drawable.bg_rounded_outline_pensive4_4
                } else {
                    R.drawable.bg_rounded_outlined_interpack7_4
                }
            )


        view.txtProductTypeErrorMessage.visibility =
            if (data.productTypeValid.not()) View.VISIBLE else View.GONE
    }

    /**
     * The package section is enabled only once the receiver is valid. Its suggestions use package
     * labels tagged "PACKAGE_DATA_KEY" and are offered while the package is not confirmed valid
     * and saved packages exist.
     */
    private fun bindPackages(view: View, data: ShipmentData, position: Int) {
        val isEnable = data.receiverDataValid == true
        view.tv_package_label.setTextColor(getShade(isEnable))
        view.field_package.setState(isEnable)

        view.spdPackage.setItems(listPackageData.map { it.packageLabel }, { index: Int ->
            onSuggestionSelected?.invoke(position, index, "PACKAGE_DATA_KEY")
        }, {
            onSuggestionAction?.invoke(position, "PACKAGE_DATA_KEY")
        })
        view.spdPackage.setEnable(isEnable)
        view.spdPackage.visibility = if (
            data.packageDataValid != true && listPackageData.isNotEmpty()
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // A null validity means no package data is shown: an empty state if hasError is set,
        // otherwise a cleared field. Any non-null validity renders the data with the computed
        // message.
        if (data.packageDataValid == null) {
            if (data.packageData.hasError) {
                view.field_package.showEmptyState()
            } else {
                view.field_package.clear()
            }
        } else {
            view.field_package.setPackageData(
                data.packageData,
                data.packageDataValid == true,
                packageErrorMessage(data),
                data.packageData.isSaved,
                data.savePackageData,
                skipUpdateSaveVisibility = readOnly
            )
        }
        // Direct input is wired only for a valid package that is not saved. The keyboard is hidden
        // before the input is forwarded with the row position.
        if (data.packageDataValid == true && data.packageData.isSaved.not()) {
            view.field_package.setInputCallback { input ->

                hideKeyboard()

                onPackageInput?.invoke(position, input)
            }
        }
    }

    companion object {
        /**
         * Pieces one package row takes; more is reported by packageErrorMessage.
         */
        private const val MAX_PACKAGE_QUANTITY = 99

        /**
         * Inflates package_detail_row without attaching it, because RecyclerView attaches item
         * views itself. Each argument is passed through unchanged, with parent.context as the
         * holder's context.
         */
        fun create(
            parent: ViewGroup,
            onPackageDeleted: (packageIndex: Int) -> Unit,
            onFieldReceiverClicked: (packageIndex: Int) -> Unit,
            onReceiverDataReset: (packageIndex: Int) -> Unit,
            onFieldPackageClicked: (packageIndex: Int) -> Unit,
            onPackageDataReset: (packageIndex: Int) -> Unit,
            onInsuranceChecked: (isChecked: Boolean, packageIndex: Int) -> Unit,
            hideKeyboard: () -> Unit,
            showPriceDetailDialog: (input: Int) -> Unit,
            onSuggestionSelected: ((Int, Int, String) -> Unit)?,
            onSuggestionAction: ((Int, String) -> Unit)?,
            listReceiverData: List<ReceiverData>,
            listPackageData: List<PackageData>,
            onReceiverCheckChanged: ((Int, Boolean) -> Unit)?,
            onPackageCheckChanged: ((Int, Boolean) -> Unit)?,
            onPackageInput: ((Int, String) -> Unit)?,
            shipmentType: ShipmentType,
            onExpandToggled: ((Boolean, Int) -> Unit)?,
            onInsuranceInfoClick: (() -> Unit)?,
            onPriceClicked: ((Int) -> Unit)?,
            onAddPackage: (() -> Unit)?,
            errorMessage: String?,
            readOnly: Boolean,
        ): PackageDetailViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.package_detail_row, parent, false)
            return PackageDetailViewHolder(
                view,
                parent.context,
                onPackageDeleted,
                onFieldReceiverClicked,
                onReceiverDataReset,
                onFieldPackageClicked,
                onPackageDataReset,
                onInsuranceChecked,
                hideKeyboard,
                showPriceDetailDialog,
                onSuggestionSelected,
                onSuggestionAction,
                listReceiverData,
                listPackageData,
                onReceiverCheckChanged,
                onPackageCheckChanged,
                onPackageInput,
                shipmentType,
                onExpandToggled,
                onInsuranceInfoClick,
                onPriceClicked,
                onAddPackage,
                errorMessage,
                readOnly
            )
        }
    }
}
