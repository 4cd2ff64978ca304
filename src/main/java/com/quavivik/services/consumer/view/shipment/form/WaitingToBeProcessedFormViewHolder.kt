/*
 * Shows one consignee form as a row in a RecyclerView list. The Factory inflates the row layout
 * and builds the holder, which binds it once to OrderFormBinding. render then fills the row's
 * text, prices, badges and error banner, taking almost every value from the first detailShipment
 * entry. It also attaches click handlers that pass the form to the caller's callbacks, and it
 * flips the form's own isChecked flag before notifying the caller. Holders are reused for other
 * rows, so render sets each constraint, visibility and listener it touches again on every call.
 */
package com.quavivik.services.consumer.view.shipment.form

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItemRequest
import com.quavivik.services.consumer.view.common.extensions.setThrottledClickListener
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import number.intOrZero
import app.ui.binding.OrderFormBinding
import app.format.CurrencyFormatter
import app.util.orZero
import app.util.setStrikeThrough

class WaitingToBeProcessedFormViewHolder(val containerView: View) :
    RecyclerView.ViewHolder(containerView) {

    /**
     * Bound once per holder, so each render call reuses the same view references instead of
     * looking them up again.
     */
    private val binding: OrderFormBinding

    init {
        binding = OrderFormBinding.bind(containerView)
    }

    fun render(
        consigneeForm: ConsigneeFormItemRequest,
        onEditMenuClicked: (ConsigneeFormItemRequest) -> Unit,
        onDeleteMenuClicked: (ConsigneeFormItemRequest) -> Unit,
        onInfoClickListener: (ConsigneeFormItemRequest) -> Unit,
        onCheckBoxChecked: () -> Unit,
        gotoWhatsApp: (String?) -> Unit,
        gotoPackageDetail: (ConsigneeFormItemRequest) -> Unit,
        isCheckedMax: Boolean
    ) {
        val context = containerView.context ?: return
        val isGoodsValuedByPrice = (consigneeForm.detailShipment?.get(0)?.goodsValue.orZero() > 0)
        // Only true when the first entry has no positive goods value but still requires one. For
        // example, goodsValue 0 with isGoodsValueRequired true shows the error banner.
        val isPhotoValued = !isGoodsValuedByPrice && consigneeForm.detailShipment?.first()?.isGoodsValueRequired == true
        val isNotEligibleForCod = consigneeForm.isCod && !consigneeForm.isEligibleCod

        val basePrice = consigneeForm.detailShipment?.get(0)?.estimatePriceBase.orZero()
        val afterDiscountPrice = consigneeForm.detailShipment?.get(0)?.estimatePrice.orZero()

        binding.txtRecipientName.text = consigneeForm.detailShipment?.get(0)?.recipientName?.toTitleCase()

        binding.tvAddress.text = consigneeForm.detailShipment?.get(0)?.address?.toTitleCase()

        binding.tvPhoneNumber.text = consigneeForm.detailShipment?.get(0)?.recipientPhoneNumber?.value

        binding.tvCategory.text = consigneeForm.shipmentCategory.categoryName?.toTitleCase()

        // When there is no goods value, the strip text is set but the view is hidden on the next
        // line anyway.
        binding.txtGoodValue.text = if (isGoodsValuedByPrice) {
            CurrencyFormatter.formatWithCurrency(
                context.getString(R.string.general_rupiah_symbol),
                consigneeForm.detailShipment?.get(0)?.goodsValue?.toDouble().orZero()
            )
        } else context.getString(R.string.general_strip)
        binding.txtGoodValue.isVisible = isGoodsValuedByPrice

        // Re-anchor the category/goods value block depending on whether a goods value is shown
        val params = binding.llCategoryPackageAndGoodValue.layoutParams as ConstraintLayout.LayoutParams
        // With a goods value, the block sits below llAddress. Without one, it is centred on
        // llPhoneNumber by tying both its top and bottom to it. All three constraints are set in
        // both cases because a reused holder may still carry the previous row's constraints.
        params.topToBottom = if (isGoodsValuedByPrice) R.id.llAddress else ConstraintLayout.LayoutParams.UNSET
        params.topToTop = if (isGoodsValuedByPrice) ConstraintLayout.LayoutParams.UNSET else R.id.llPhoneNumber
        params.bottomToBottom = if (isGoodsValuedByPrice) ConstraintLayout.LayoutParams.UNSET else R.id.llPhoneNumber
        binding.llCategoryPackageAndGoodValue.layoutParams = params

        binding.llPhoneNumber.setOnClickListener {
            val number = consigneeForm.detailShipment?.get(0)?.recipientPhoneNumber
            // A missing phone number is formatted into the WhatsApp link as an empty string.
            val phoneNumber = number?.value ?: ""
            gotoWhatsApp(context.getString(R.string.whatsapp_app_link, phoneNumber))
        }

        binding.txtCODLabel.apply {
            // Shown for either COD or DFOD. When both flags are true, the COD text wins.
            isVisible = consigneeForm.isDFOD || consigneeForm.isCod
            text = if (consigneeForm.isCod)
                context.getString(R.string.general_cod_shipping)
            else context.getString(R.string.general_cod_dfod)
        }

        // A null price and a price of exactly 0.0 both show the strip text instead of a formatted
        // amount.
        binding.tvEstimateShippingPrice.text =
            if (consigneeForm.detailShipment?.get(0)?.estimatePrice != null &&
                consigneeForm.detailShipment?.get(0)?.estimatePrice != 0.0
            ) CurrencyFormatter.formatWithCurrency(
                context.getString(R.string.general_rupiah_symbol),
                consigneeForm.detailShipment?.get(0)?.estimatePrice.orZero()
            ) else context.getString(R.string.general_strip)

        if (consigneeForm.detailShipment?.get(0)?.productType != null) {
            binding.ivProductType.visibility = View.VISIBLE
            binding.ivProductType.setImageResource(
                consigneeForm.detailShipment?.get(0)?.productType?.drawableResourceIdV2.intOrZero()
            )
        } else {
            binding.ivProductType.visibility = View.GONE
        }

        binding.ivInfoCircle.setOnClickListener {
            onInfoClickListener(consigneeForm)
        }

        binding.cbSelectForm.apply {
            // The model flag is flipped before the callback runs, so the caller sees the new state
            // when it recounts selections. Setting isChecked below does not fire this click
            // listener.
            setOnClickListener {
                consigneeForm.isChecked = !consigneeForm.isChecked
                onCheckBoxChecked()
            }
            isChecked = consigneeForm.isChecked
            // Once the maximum is reached, only rows that are already checked stay enabled, so
            // they can still be unchecked. For example, isCheckedMax true on an unchecked row
            // disables its checkbox.
            isEnabled = !(isCheckedMax) || consigneeForm.isChecked
        }

        binding.llErrorMessage.isVisible = isPhotoValued || isNotEligibleForCod

        binding.txtErrorMessage.apply {
            // If both errors apply, the COD-eligibility message replaces the goods-value message.
            // Tapping either message opens the package detail.
            text = if (isNotEligibleForCod) context.getString(
                R.string.consignee_form_cod_not_eligible_error_message
            ) else context.getString(R.string.consignee_form_goods_value_error_message)
            setOnClickListener {
                gotoPackageDetail(consigneeForm)
            }
        }

        binding.ivKebabMenu.setThrottledClickListener {
            // The menu is anchored to the end edge of the kebab icon. The click is reported as
            // handled for every item, including ids that match neither action.
            PopupMenu(it.context, it, Gravity.END).apply {
                inflate(R.menu.consignee_form_menu)
                setOnMenuItemClickListener { menu ->
                    when (menu?.itemId) {
                        R.id.actionEditForm -> onEditMenuClicked(consigneeForm)
                        R.id.actionDeleteForm -> onDeleteMenuClicked(consigneeForm)
                    }
                    return@setOnMenuItemClickListener true
                }
                show()
            }
        }
        // For example, a base of 20000 and a discounted price of 15000 shows the block, while
        // equal prices hide it.
        binding.clTotalPayment.isVisible = basePrice > afterDiscountPrice

        binding.txtBasePrice.setStrikeThrough(true)
        binding.txtBasePrice.text =
            CurrencyFormatter.formatWithCurrency(
                context.getString(R.string.general_rupiah_symbol),
                basePrice
            )

        // Uses the same null-or-zero rule as tvEstimateShippingPrice, so both views always show
        // the same value.
        binding.txtAfterDiscountPrice.text =
            if (consigneeForm.detailShipment?.get(0)?.estimatePrice != null &&
                consigneeForm.detailShipment?.get(0)?.estimatePrice != 0.0
            ) CurrencyFormatter.formatWithCurrency(
                context.getString(R.string.general_rupiah_symbol),
                consigneeForm.detailShipment?.get(0)?.estimatePrice.orZero()
            ) else context.getString(R.string.general_strip)
    }

    companion object Factory {

        fun create(parent: ViewGroup): WaitingToBeProcessedFormViewHolder {
            // attachToRoot is false because RecyclerView adds the row to the parent itself. The
            // parent is passed only so its layout params apply.
            val view =
                LayoutInflater.from(parent.context).inflate(
                    R.layout.waiting_to_be_processed_row,
                    parent,
                    false
                )
            return WaitingToBeProcessedFormViewHolder(view)
        }
    }
}
