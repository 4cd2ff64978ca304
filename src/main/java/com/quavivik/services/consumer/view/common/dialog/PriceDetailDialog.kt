/*
 * Shows a bottom sheet with the price breakdown of a shipment. Every amount comes from a
 * TariffCalculator call with the package weight and productType. A null productType turns each
 * amount into 0.0, which hides the surcharge and insurance rows and shows zero basic and total
 * prices. Any row whose amount is not positive is hidden. The shipment, pieces and insurance
 * values arrive only as constructor parameters.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import app.format.CurrencyFormatter
import com.quavivik.services.consumer.R.id as ViewIds
import tariff.TariffCalculator

/**
 * The parameters are held as fields rather than in an arguments Bundle, so they exist only for the
 * instance that newInstance creates.
 */
class PriceDetailDialog(
    private val shipmentData: ShipmentData,
    private val pieces: Int,
    private val insuredValue: Double,
    private val hasInsurance: Boolean
) : BaseSheetDialogFragment() {

    /**
     * Created on first use in setupViews and reused for every amount below.
     */
    private val tariffHelper: TariffCalculator by lazy {
        TariffCalculator()
    }

    /**
     * The framework rebuilds a shown sheet through this constructor when the activity is recreated.
     * The shipment, pieces and insurance given to newInstance are gone then, so onCreate closes the
     * rebuilt sheet.
     */
    constructor() : this(ShipmentData(), 0, 0.0, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * The layout whose views setupViews looks up by id.
     */
    override fun getLayoutResId(): Int = R.layout.price_detail_dialog

    override fun setupViews() {
        super.setupViews()

        // requireView throws if setupViews runs before the view exists.
        requireView().findViewById<Button>(ViewIds.btnClose).setOnClickListener { onCloseClicked(it) }

        val context = requireContext()
        val rupiah = context.getString(R.string.general_rupiah_symbol)

        // pieces fills both the title and the price label templates.
        requireView().findViewById<TextView>(ViewIds.txtPriceDetailTitle).text = context.getString(
            R.string.pickup_detail_price_detail_title_template,
            pieces
        )

        requireView().findViewById<TextView>(ViewIds.txtPriceLabel).text = context.getString(
            R.string.pickup_detail_price_label_template,
            pieces
        )

        // Basic shipping
        val basicShipping = shipmentData.packageData.productType?.let {
            // For example, a null productType skips the call and shows 0.0 as the basic price.
            tariffHelper.getBasicPrice(shipmentData.packageData.weight, it)
        } ?: 0.0
        requireView().findViewById<TextView>(ViewIds.txtBasicPrice).text =
            CurrencyFormatter.formatCurrency(rupiah, basicShipping)

        // Overweight surcharge
        val weightSurcharge = shipmentData.packageData.productType?.let {
            tariffHelper.getWeightSurcharge(shipmentData.packageData.weight, it)
        } ?: 0.0
        // The row stays visible only for a positive surcharge; its texts are set only in that
        // case.
        requireView().findViewById<LinearLayout>(ViewIds.llWeightSurcharge).visibility =
            if (weightSurcharge > 0) View.VISIBLE else View.GONE

        if (weightSurcharge > 0) {
            requireView().findViewById<TextView>(ViewIds.txtWeightSurchargePrice).text =
                CurrencyFormatter.formatCurrency(rupiah, weightSurcharge)
            requireView().findViewById<TextView>(ViewIds.txtWeightSurchargeLabel).text =
                context.getString(R.string.pickup_detail_weight_surcharge_label, 50)
        }

        // Category surcharge
        val categoryValue = shipmentData.packageData.productType?.let {
            tariffHelper.getCategorySurcharge(shipmentData.packageData.weight, it)
        } ?: 0.0
        requireView().findViewById<LinearLayout>(ViewIds.llCategorySurcharge).visibility =
            if (categoryValue > 0) View.VISIBLE else View.GONE

        if (categoryValue > 0) {
            // The category name is shown only alongside a positive category surcharge.
            requireView().findViewById<TextView>(ViewIds.txtCategoryName).text =
                shipmentData.packageData.categoryName
            requireView().findViewById<TextView>(ViewIds.txtCategorySurchargePrice).text =
                CurrencyFormatter.formatCurrency(rupiah, categoryValue)
        }

        // Insurance
        if (hasInsurance) {
            // The amount comes from weight and productType, not from insuredValue; insuredValue
            // only feeds the label text.
            val insurance = shipmentData.packageData.productType?.let {
                tariffHelper.getInsurancePrice(shipmentData.packageData.weight, it)
            } ?: 0.0
            requireView().findViewById<ConstraintLayout>(ViewIds.clInsurance).visibility =
                if (insurance > 0) View.VISIBLE else View.GONE

            if (insurance > 0) {
                requireView().findViewById<TextView>(ViewIds.txtInsurancePrice).text =
                    CurrencyFormatter.formatCurrency(rupiah, insurance)

                val premiumPercentage = CurrencyFormatter.formatNumber(shipmentData.packageData.goodsValue)
                // Double.toString always has a fractional part; one trailing '0' and then a
                // trailing '.' are dropped. For example, 0.5 stays "0.5" and 1.0 becomes "1". goodsValue fills the
                // second placeholder.
                requireView().findViewById<TextView>(ViewIds.txtInsuranceLabel).text =
                    context.getString(
                        R.string.pickup_detail_insurance_template,
                        insuredValue.toString().removeSuffix("0").removeSuffix("."),
                        premiumPercentage
                    )
            }
        } else {
            // With hasInsurance false the row is hidden and no insurance amount is computed.
            requireView().findViewById<ConstraintLayout>(ViewIds.clInsurance).visibility = View.GONE
        }

        // VAT
        val vat = shipmentData.packageData.productType?.let {
            tariffHelper.getVat(shipmentData.packageData.weight, it)
        } ?: 0.0
        // VAT is shown without the currency symbol and only when positive; zero leaves the
        // layout's own text.
        if (vat > 0) requireView().findViewById<TextView>(ViewIds.txtVat).text =
            CurrencyFormatter.formatNumber(vat)

        // Total price
        val totalPrice = shipmentData.packageData.productType?.let {
            // The total is taken from getTotalPrice, not summed from the rows shown above.
            tariffHelper.getTotalPrice(shipmentData.packageData.weight, it)
        } ?: 0.0
        requireView().findViewById<TextView>(ViewIds.txtTotalPrice).text =
            CurrencyFormatter.formatCurrency(rupiah, totalPrice)
    }

    private fun onCloseClicked(view: View) {
        // Unlike the payment sheet, this closes through the fragment's dismiss.
        dismiss()
    }

    companion object {
        /**
         * Only forwards to the primary constructor, so nothing survives recreation apart from the
         * no-argument constructor's defaults.
         */
        fun newInstance(
            shipmentData: ShipmentData,
            pieces: Int,
            insuredValue: Double,
            hasInsurance: Boolean
        ) = PriceDetailDialog(
            shipmentData,
            pieces,
            insuredValue,
            hasInsurance
        )
    }
}
