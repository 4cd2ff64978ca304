/*
 * Renders the pickup package-detail form and its price summary into a view binding from domain
 * values (PackageData, Tariff, flags) that callers pass in. Each public setter writes text, check
 * states, visibility and backgrounds for one section and returns nothing. The only state kept here
 * is the lazily resolved context and currency symbol. updatePriceDetailSection opens and closes
 * the price panel, and setRecommendation reads that panel's current visibility, so its title and
 * swipe views only match after the toggle has run. setCodSectionState picks the COD/DFOD texts and
 * hands each row to setOptionState.
 */
package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import android.text.SpannableStringBuilder
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import adapter.PriceOptionAdapter
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.createClickableSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags
import app.ui.binding.PickupPackageDetailBinding
import app.format.CurrencyFormatter
import app.format.TextSpanHelper as SpanHelper
import app.content.FlatRateMessage
import app.content.InfoDfodFreeCreateShipment
import androidx.core.content.ContextCompat
import app.util.orZero
import app.util.setStrikeThrough
import app.util.toStringWithoutTrailingZero

@Suppress("TooManyFunctions", "InvalidPackageDeclaration")
class PickupPackageDetailRenderer(var binding: PickupPackageDetailBinding) {

    /**
     * Resolved once from the binding's root on first use; because of lazy, assigning a new binding
     * later does not change this context or rupiahSymbol.
     */
    private val context by lazy { binding.root.context }
    /**
     * Cached currency symbol used as the prefix for formatWithCurrency in most price setters.
     */
    private val rupiahSymbol: String by lazy { context.getString(R.string.general_rupiah_symbol) }

    fun bindPackageData(
        packageData: PackageData,
        isGuestMode: Boolean,
        isPackageDataEmpty: Boolean,
        isFormLink: Boolean,
        isSavePackageData: Boolean,
        isOverWeight: Boolean
    ) {
        // Copies the package values into the inputs and derives visibility. Package suggestions
        // need a logged-in user with saved package data, the save switch and its label are hidden
        // in guest mode and on form links, and insurance info shows only while uninsured and not
        // on a form link.
        binding.apply {
            pfGoodsValue.textInputEditText.setText(CurrencyFormatter.formatPrice(packageData.goodsValue))
            useInsuranceSection.cbUseInsurance.isChecked = packageData.isInsured
            chooseCodSection.rbUseCod.isChecked = packageData.isCod
            chooseCodSection.rbUseDfod.isChecked = packageData.isDfod
            llPackageSuggestion.isVisible = !isGuestMode && !isPackageDataEmpty
            txtSavePackageDetail.isVisible = !isGuestMode && !isFormLink
            swcSavePackageData.isVisible = !isGuestMode && !isFormLink
            useInsuranceSection.llInsuranceInfo.isVisible = !packageData.isInsured && !isFormLink
            cbFragileCommodity.isChecked = packageData.isFragile
            cbUseDropShipper.isChecked = packageData.isDropShipper
            swcSavePackageData.isChecked = isSavePackageData
            swcSaveDropShipper.isChecked = packageData.isSaveDropShipper
            edtQuantity.setText(packageData.quantity.toString())
            edtWeight.setText(packageData.weight.toStringWithoutTrailingZero())
            edtDimensionHeight.setText(packageData.height.toStringWithoutTrailingZero())
            edtDimensionLength.setText(packageData.length.toStringWithoutTrailingZero())
            edtDimensionWidth.setText(packageData.width.toStringWithoutTrailingZero())
            // Set on every call, so passing false clears an error shown earlier.
            llWeightErrorMessage.isVisible = isOverWeight
        }
    }

    /**
     * The base price is always written; the publish rate appears struck through only when it
     * exceeds the base. For example, publishRate 12000 and priceBase 10000 shows both prices,
     * while equal values hide the struck price.
     */
    fun setTariffPrice(tariff: Tariff) {
        binding.apply {
            txtBasePrice.text = CurrencyFormatter.formatWithCurrency(rupiahSymbol, tariff.priceBase)
            txtDiscountedPrice.apply {
                // INVISIBLE rather than GONE keeps the view's layout space, so the base price does
                // not shift.
                visibility = if (tariff.publishRate > tariff.priceBase) View.VISIBLE else View.INVISIBLE
                text = CurrencyFormatter.formatWithCurrency(context.getString(R.string.general_rupiah_symbol), tariff.publishRate)
                setStrikeThrough(true)
            }
        }
    }

    /**
     * Both labels depend on the payment type. The total label is the COD one only when isCod,
     * while the price label is plain shipment cost only when neither COD nor DFOD is set. For
     * example, isCod false with isDfod true gives the generic total label but the COD
     * shipment-cost label.
     */
    @Suppress("MaxLineLength")
    fun setRecommendation(isCod: Boolean, isDfod: Boolean, firstRecommendation: String, firstRecommendationTariffMessage: String?, shouldShowRecommendation: Boolean) {
        binding.apply {
            val totalLabel = context.getString(
                if (isCod) R.string.general_total_cod else R.string.general_capital_total_with_colon
            )
            val priceLabel = context.getString(
                if (!isCod && !isDfod) R.string.general_shipment_cost else R.string.general_cod_shipment_cost
            )
            val firstRecommendationMessage = context.getString(R.string.pickup_package_recommendation_product_type_message, firstRecommendation)

            txtTotalLabel.text = totalLabel
            txtPriceLabel.text = priceLabel
            llProductRecommendation.isVisible = shouldShowRecommendation
            // The title and swipe handle copy the panel's current visibility rather than toggling
            // it, so calling this after updatePriceDetailSection keeps them in step.
            llPriceDetailTitle.isVisible = llPriceDetail.visibility == View.VISIBLE
            vSwipe.isVisible = llPriceDetail.visibility == View.VISIBLE
            // A non-null tariff message takes precedence over the formatted product-type message.
            txtRecommendationMessage.text = firstRecommendationTariffMessage ?: firstRecommendationMessage
        }
    }

    /**
     * Each call inverts the panel's state. The title and swipe views are negated independently, so
     * they stay aligned with the panel only if they start aligned.
     */
    fun updatePriceDetailSection(packageData: PackageData, potentialPointNotEmpty: Boolean) {
        binding.apply {
            // Flip the arrow, keeping the angle within [0, 360)
            ivArrowPrice.rotation = (ivArrowPrice.rotation + 180F).mod(360F)
            llPriceDetail.isVisible = !llPriceDetail.isVisible
            llPriceDetailTitle.isVisible = !llPriceDetailTitle.isVisible
            // Evaluated after the toggle above, so it uses the new panel state and shows the COD
            // note only while the panel is open for a COD or DFOD package.
            txtCodNote.isVisible = llPriceDetail.isVisible && (packageData.isCod || packageData.isDfod)
            vSwipe.isVisible = !vSwipe.isVisible
            // The blocker covers the package form whenever the price panel is expanded.
            vPackageDetailBlocker.isVisible = llPriceDetail.isVisible
            // Estimated points are shown only when the panel is closed and there are points to
            // show.
            llEstimatePoint.isVisible = !llPriceDetail.isVisible && potentialPointNotEmpty

            // Rounded top corners when expanded, a plain white background when collapsed.
            if (llPriceDetail.isVisible) {
                clPriceSection.setBackgroundResource(R.drawable.bg_top_rounded_white_16)
            } else {
                clPriceSection.setBackgroundResource(R.color.white)
            }
        }
    }

    fun setCodSectionState(
        isEnable: Boolean,
        isCodChecked: Boolean,
        isDfodChecked: Boolean,
        isEditShipmentNull: Boolean,
        isRouteSupportCod: Boolean,
        gotoCodWebViewPage: () -> Unit,
        infoDfodFree: InfoDfodFreeCreateShipment? = null
    ) {
        // Editing an existing shipment (isEditShipmentNull false) outranks an unsupported route;
        // when either applies, both rows show this plain text and no terms link.
        val message = if (!isEditShipmentNull) {
            context.getString(R.string.pickup_package_detail_cod_edit_disabled_message)
        } else if (!isRouteSupportCod) {
            context.getString(R.string.pickup_package_detail_cod_disabled_message)
        } else null

        context?.let {
            // One clickable terms span is shared by both messages; tapping it calls
            // gotoCodWebViewPage.
            val terms = it.getString(R.string.general_s_and_k).createClickableSpanMap({ gotoCodWebViewPage() }, R.color.interpack7, R.font.montserrat_bold)
            // Stays null while a disabling message exists, so setOptionState falls back to that
            // message.
            val codMessage = if (message != null) {
                null
            } else if (isCodChecked) {
                val text = it.getString(R.string.pickup_package_detail_cod_selected_message)
                SpanHelper.buildSpannableText(it, text, listOf(terms))
            } else {
                val text = it.getString(R.string.pickup_package_detail_cod_message_new)
                SpanHelper.buildSpannableText(it, text, listOf(terms))
            }
            val dfodMessage = if (message != null) {
                null
            } else if (isDfodChecked) {
                val text = it.getString(R.string.pickup_package_detail_dfod_selected_message)
                SpanHelper.buildSpannableText(it, text, listOf(terms))
            } else {
                val text = it.getString(R.string.pickup_package_detail_dfod_message)
                SpanHelper.buildSpannableText(it, text, listOf(terms))
            }
            binding.chooseCodSection.apply {
                setOptionState(clCod, rbUseCod, vBgCod, txtCodMessage, isCodChecked, isEnable, message, codMessage)
                setOptionState(clDfod, rbUseDfod, vBgDfod, txtDfodMessage, isDfodChecked, isEnable, message, dfodMessage)
            }

            // DFOD free info is touched only when provided; a null argument leaves the previous
            // state on screen.
            if (infoDfodFree != null) {
                setDfodFreeInfo(infoDfodFree, isEnable)
            }
        }
    }

    /**
     * The promo section needs both an active promo and an enabled COD section, while the
     * description text is written either way.
     */
    fun setDfodFreeInfo(infoDfodFree: InfoDfodFreeCreateShipment, isEnable: Boolean) {
        binding.chooseCodSection.apply {
            llDfodPastiSection.isVisible = infoDfodFree.isActive && isEnable
            txtDfodPasti.text = infoDfodFree.description
        }
    }

    /**
     * The radio is checked only when the option is also enabled, so disabling a chosen option
     * clears its check. The text falls back from the spannable message to the plain message and
     * then to an empty string. The background priority is disabled, then checked, then default.
     * For example, isEnable false with isChecked true gives an unchecked, disabled radio with the
     * disabled background and no illustration.
     */
    fun setOptionState(contentView: ConstraintLayout, radioButton: RadioButton, illustView: View, messageView: TextView, isChecked: Boolean, isEnable: Boolean, message: String?, spannableMessage: SpannableStringBuilder?) {
        illustView.isVisible = !isChecked && isEnable
        radioButton.apply {
            this.isChecked = isChecked && isEnable
            this.isEnabled = isEnable
        }
        messageView.text = spannableMessage ?: (message ?: "")
        context?.let {
            contentView.background = ContextCompat.getDrawable(
                it,
                when {
                    !isEnable -> R.drawable.bg_rounded_pensive1_outlined_pensive3_8
                    isChecked -> R.drawable.bg_rounded_blue2_outline_blue3_8
                    else -> R.drawable.bg_rounded_outlined_pensive3_8
                }
            )
        }
    }

    /**
     * Outside the normal flow the whole weight and dimension block is hidden, and the fields are
     * refilled only in the normal flow, so hidden fields keep their earlier text.
     */
    fun setWeightSection(showNormalFlow: Boolean, packageData: PackageData) {
        binding.apply {
            tvWeightLabel.isVisible = showNormalFlow
            vSpaceQuantityAndWeight.isVisible = showNormalFlow
            ivWeightInfo.isVisible = showNormalFlow
            txtWeightUnit.isVisible = showNormalFlow
            tvUseDimension.isVisible = showNormalFlow
            cbUseDimension.isVisible = showNormalFlow
            tflWeight.isVisible = showNormalFlow
            // Reads the checkbox's current state, so the checkbox must be set before this runs for
            // the dimension block to match.
            clDimension.isVisible = showNormalFlow && cbUseDimension.isChecked

            if (showNormalFlow) {
                edtWeight.setText(packageData.weight.toStringWithoutTrailingZero())
                edtDimensionHeight.setText(packageData.height.toStringWithoutTrailingZero())
                edtDimensionLength.setText(packageData.length.toStringWithoutTrailingZero())
                edtDimensionWidth.setText(packageData.width.toStringWithoutTrailingZero())
            }
        }
    }

    /**
     * For COD the label is a fixed string. Otherwise it is a template filled with
     * dfodFeePercentage and the formatted base price as the threshold. When neither flag is set
     * the texts are still built, but llCod stays hidden.
     */
    fun setCodFeeInfo(dfodFeePercentage: Int, codFeePercentage: String, tariff: Tariff, isCod: Boolean, isDfod: Boolean) {
        val codFee = tariff.codFee.orZero()
        val dfodFee = tariff.codFee.orZero()
        val thresholdStr = CurrencyFormatter.formatPrice(tariff.priceBase)
        val prefix = if (isCod) context.getString(R.string.shipment_detail_cod_value_label)
        else context.getString(R.string.pickup_package_detail_cod_label_template, dfodFeePercentage, thresholdStr)
        // isDfod decides which fee is shown, even if isCod is also true.
        val feeStr = CurrencyFormatter.formatWithCurrency(rupiahSymbol, if (isDfod) dfodFee else codFee)
        val note = if (isDfod) context.getString(R.string.pickup_package_detail_dfod_note_template, dfodFeePercentage)
        else context.getString(R.string.pickup_package_detail_cod_note_template, codFeePercentage, feeStr)
        binding.apply {
            txtCodLabel.text = prefix
            txtCodValue.text = feeStr
            llCod.isVisible = isCod || isDfod
            txtCodNote.text = note
        }
    }

    /**
     * COD and the subscription benefit both show the free label. The row is visible for an insured
     * package with a positive surcharge, or for either free case. For example, surcharge 0 on an
     * insured, non-COD package without the subscription hides the row.
     */
    fun setInsuranceSurcharge(packageData: PackageData, insuranceSurcharge: Double, isOnSubscriptionFreeInsurance: Boolean) {
        binding.apply {
            txtInsuranceSurcharge.text = if (packageData.isCod || isOnSubscriptionFreeInsurance) {
                context.getString(R.string.general_free_label)
            } else {
                CurrencyFormatter.formatWithCurrency(rupiahSymbol, insuranceSurcharge)
            }
            llInsurance.isVisible = (insuranceSurcharge > 0 && packageData.isInsured) || packageData.isCod || isOnSubscriptionFreeInsurance
        }
    }

    /**
     * The row appears only for a positive surcharge and is labelled with the category name.
     */
    fun setCommoditySurcharge(commoditySurcharge: Double, categoryName: String) {
        binding.apply {
            llCommoditySurcharge.isVisible = commoditySurcharge > 0
            txtCommoditySurcharge.text = CurrencyFormatter.formatWithCurrency(rupiahSymbol, commoditySurcharge)
            txtCommoditySurchargeLabel.text = categoryName
        }
    }

    /**
     * As with the commodity row, only a positive surcharge shows this row; the text is written
     * either way.
     */
    fun setWeightSurcharge(weightSurcharge: Double) {
        binding.apply {
            txtWeightSurcharge.text = CurrencyFormatter.formatWithCurrency(rupiahSymbol, weightSurcharge)
            llWeightSurcharge.isVisible = weightSurcharge > 0
        }
    }

    /**
     * Message precedence is COD, then mandatory insurance, then insured, then not insured. The
     * static icon and info show while uninsured and the animation while insured. Mandatory
     * insurance gets the muted background.
     */
    fun setInsuranceInfo(packageData: PackageData, isInsuranceMandatory: Boolean) {
        binding.useInsuranceSection.apply {
            txtInsuranceMessage.text = if (packageData.isCod) context.getString(R.string.pickup_package_detail_insurance_cod)
            else if (isInsuranceMandatory) context.getString(R.string.pickup_package_detail_insurance_5_million)
            else if (packageData.isInsured) context.getString(R.string.pickup_package_detail_insurance_active_message)
            else context.getString(R.string.pickup_package_detail_insurance_not_active_message)
            llInsuranceInfo.isVisible = !packageData.isInsured
            ivInsurance.isVisible = !packageData.isInsured
            lavInsurance.isVisible = packageData.isInsured
            context?.let {
                val strokeDrawable = ContextCompat.getDrawable(
                    it,
                    if (isInsuranceMandatory) R.drawable.bg_rounded_pensive1_outlined_pensive3_8
                    else R.drawable.bg_rounded_outlined_pensive3_8
                )
                clUseInsurance.background = strokeDrawable
            }
        }
    }

    /**
     * The checkbox mirrors the package state and is locked when insurance is mandatory or the
     * shipment is COD.
     */
    fun setInsuranceCheckbox(packageData: PackageData, isInsuranceMandatory: Boolean) {
        binding.useInsuranceSection.cbUseInsurance.apply {
            isChecked = packageData.isInsured
            isEnabled = !isInsuranceMandatory && !packageData.isCod
        }
    }

    /**
     * Both total views receive the same formatted string.
     */
    fun setTotalPrice(tariff: Tariff) {
        binding.apply {
            val totalPriceString = context.getString(R.string.general_rupiah_symbol)
            val totalPriceLabel = CurrencyFormatter.formatWithCurrency(totalPriceString, tariff.totalEstimatePrice)
            txtTotalEstimationPrice.text = totalPriceLabel
            txtTotal.text = totalPriceLabel
        }
    }

    fun setFlatRateSection(packageData: PackageData, flatRateMessage: FlatRateMessage, flatRateAdapter: PriceOptionAdapter) {
        binding.run {
            rvFlatRate.apply {
                adapter = flatRateAdapter
                // A fresh four-column GridLayoutManager is created on every call.
                layoutManager = GridLayoutManager(context, 4)
            }
            flatRateAdapter.setWeight(packageData.weight)
            Glide.with(context).load(flatRateMessage.frontMessage.icon).into(ivFlatRateInfo)
            val flatRateText = flatRateMessage.frontMessage.message
            // Semi-bold fragments are collected from the marked-up text and then applied as bold
            // spans to the tag-free text.
            val boldTexts = flatRateText.extractSemiBoldTexts()
            txtFlatRateInfo.text = SpanHelper.buildSpannableText(
                context,
                flatRateText.stripHtmlTags(),
                boldTexts.map { boldText -> boldText.createBoldSpanMap() }
            )

            // The loading shimmer stops only after the adapter, icon and text are bound.
            sflFlatRate.stopShimmer()
        }
    }
}
