/*
 * A bottom sheet that breaks down the price of one shipment item. The values passed to the
 * constructor fix which rows appear. setupViews reads the package weight and product type from
 * shipmentData and asks TariffCalculator for each amount: base price, COD fee and charge, weight
 * surcharge, membership discount, commodity surcharge, insurance fee and total. It then shows or
 * hides the layout rows to match. Most surcharge rows appear only when their amount is above zero.
 * The isCod and hasInsurance flags choose between header variants and optional sections.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import util.NumberFormatter
import app.format.CurrencyFormatter
import com.quavivik.services.consumer.R.id as ViewIds
import tariff.TariffCalculator

/**
 * position fills the title and price-label templates. insuredValue is shown as a percentage in the
 * insurance description, and codPercentage is shown in the COD rows.
 */
class BottomSheetPriceDetailDialog(
    private val shipmentData: ShipmentData,
    private val position: Int,
    private val insuredValue: Double,
    private val codPercentage: Double,
    private val isCod: Boolean,
    private val hasInsurance: Boolean
) : BaseSheetDialogFragment() {

	/**
	 * Lazy, so the calculator is built on its first use inside setupViews and then reused for
	 * every tariff lookup of this sheet.
	 */
	private val tariffHelper: TariffCalculator by lazy { TariffCalculator() }

	/**
	 * The framework rebuilds a shown sheet through this constructor when the activity is recreated.
	 * The shipment and amounts given to newInstance are gone then, so onCreate closes the rebuilt sheet.
	 */
	constructor() : this(ShipmentData(), 0, 0.0, 0.0, false, false)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The saved-state bundle is non-null only when the fragment is being restored, so a sheet
		// opened fresh through newInstance receives null and stays open.
		if (savedInstanceState != null) dismiss()
	}

	companion object {
		/**
		 * Passes its arguments straight to the primary constructor in the same order, so
		 * insuredPercentage becomes insuredValue and itemPosition becomes position.
		 */
		fun newInstance(
			shipmentData: ShipmentData,
			itemPosition: Int,
			insuredPercentage: Double,
			codPercentage: Double,
			isCod: Boolean,
			hasInsurance: Boolean
		): BottomSheetPriceDetailDialog {
			return BottomSheetPriceDetailDialog(
				shipmentData,
				itemPosition,
				insuredPercentage,
				codPercentage,
				isCod,
				hasInsurance
			)
		}
	}

	/**
	 * This layout must contain every view ID looked up in setupViews, because each lookup is
	 * stored in a non-null type.
	 */
	override fun getLayoutResId(): Int = R.layout.price_detail_dialog_layout

    /**
     * requireView and requireContext throw if the view or the host is missing, so this must run
     * only while the fragment's view exists.
     */
    override fun setupViews() {
        super.setupViews()
        val context: Context = requireContext()

        val view: View = requireView()
        val ctsCodHeader: ConstraintLayout = view.findViewById(ViewIds.clHeaderCod)
        val ctsRegularHeader: ConstraintLayout = view.findViewById(ViewIds.clHeaderRegular)
        val spaceLeft: View = view.findViewById(ViewIds.vLeftSpacing)
        val spaceRight: View = view.findViewById(ViewIds.vRightSpacing)

        // The COD and regular headers are mutually exclusive, and the side spacers appear only
        // with the COD header.
        ctsCodHeader.visibility = if (isCod) View.VISIBLE else View.GONE
        ctsRegularHeader.visibility = if (!isCod) View.VISIBLE else View.GONE
        spaceLeft.visibility = if (isCod) View.VISIBLE else View.GONE
        spaceRight.visibility = if (isCod) View.VISIBLE else View.GONE

        // Only the close icon inside the visible header gets a dismiss listener. The hidden
        // header's icon is left without one.
        if(isCod){
            val imageViewCod: ImageView = view.findViewById(ViewIds.ivCloseCod)
            imageViewCod.setOnClickListener { dismiss() }
        } else{
            val imageViewRegular: ImageView = view.findViewById(ViewIds.ivCloseRegular)
            imageViewRegular.setOnClickListener { dismiss() }
        }

		val rupiahSymbol = context.getString(R.string.general_rupiah_symbol)
        val title = context.getString(R.string.pickup_detail_price_detail_title_template, position)

        if(isCod){
            val tvItemCodPosition = view.findViewById<TextView>(ViewIds.tvTitleCod)
            tvItemCodPosition.text = title
        } else{
            val tvItemRegPosition = view.findViewById<TextView>(ViewIds.tvTitleRegular)
            tvItemRegPosition.text = title
        }

        val tvItemBasePrice = view.findViewById<TextView>(ViewIds.tvPriceLabel)
        tvItemBasePrice.text = context.getString(R.string.pickup_detail_price_label_template, position)

        val productType = shipmentData.packageData.productType
        // When productType is null, every tariff amount in this method falls back to 0.0. The base
        // price and total then show zero, and all rows gated on a positive amount stay hidden.
        val pricePerKg = productType?.let { tariffHelper.getBasePrice(shipmentData.packageData.weight, it) } ?: 0.0
        val tvPricePerKg = view.findViewById<TextView>(ViewIds.tvBasePrice)
        tvPricePerKg.text = CurrencyFormatter.formatWithSymbol(rupiahSymbol, pricePerKg)

        val ctsCodServiceFee: ConstraintLayout = view.findViewById(ViewIds.llCodServiceFee)
        ctsCodServiceFee.visibility = if (isCod) View.VISIBLE else View.GONE
        val separator: View = view.findViewById(ViewIds.vSeparator2)
        separator.visibility = if (isCod) View.VISIBLE else View.GONE

        // The COD fee and charge are looked up only for COD shipments. Their rows and separator
        // were already hidden above for the regular case. The charge is formatted without the
        // rupiah symbol, next to the formatted codPercentage.
        if(isCod){
            val codServiceFee = productType?.let { tariffHelper.getCodServiceFee(shipmentData.packageData.weight, it) } ?: 0.0
            val codCharge = productType?.let { tariffHelper.getCodCharge(shipmentData.packageData.weight, it) } ?: 0.0
            view.findViewById<TextView>(ViewIds.tvCodServiceFee).text = CurrencyFormatter.formatWithSymbol(rupiahSymbol, codServiceFee)
            view.findViewById<TextView>(ViewIds.tvCodPercentageLabel).text =
                    context.getString(R.string.cod_percentage_label_template, NumberFormatter.format(codPercentage))
            view.findViewById<TextView>(ViewIds.tvCodPercentage).text =
                    context.getString(
                    R.string.cod_percentage_template,
                    NumberFormatter.format(codPercentage),
                    CurrencyFormatter.format(codCharge)
                )
        }

        // The row and its separator show only when the surcharge is strictly positive. Zero and
        // negative results both hide them, and the texts are then left unset.
        val weightSurcharge = productType?.let { tariffHelper.getWeightSurcharge(shipmentData.packageData.weight, it) } ?: 0.0
        val llWeightSurcharge: LinearLayout = view.findViewById(ViewIds.llWeightSurcharge)
        llWeightSurcharge.visibility = if (weightSurcharge > 0) View.VISIBLE else View.GONE

        val separator0: View = view.findViewById(ViewIds.vSeparator3)
        separator0.visibility = if (weightSurcharge > 0) View.VISIBLE else View.GONE

        if (weightSurcharge > 0) {
            view.findViewById<TextView>(ViewIds.tvWeightSurcharge).text = CurrencyFormatter.formatWithSymbol(rupiahSymbol, weightSurcharge)
            view.findViewById<TextView>(ViewIds.tvWeightSurchargeLabel).text =
                context.getString(R.string.pickup_detail_weight_surcharge_label, 50)
        }
        val discount = productType?.let { tariffHelper.getMembershipDiscount(shipmentData.packageData.weight, it) } ?: 0.0
        val ctsMembershipDiscount: ConstraintLayout = view.findViewById(ViewIds.clMembershipDiscount)
        ctsMembershipDiscount.visibility = if (discount > 0) View.VISIBLE else View.GONE

        // This text is set even when the discount row is hidden. Unlike the other amounts, it is
        // formatted without the rupiah symbol.
        view.findViewById<TextView>(ViewIds.tvMembershipDiscount).text = CurrencyFormatter.format(discount)
        val commoditySurcharge = productType?.let { tariffHelper.getCommoditySurcharge(shipmentData.packageData.weight, it) } ?: 0.0

        val llCommoditySurcharge: LinearLayout = view.findViewById(ViewIds.llCommoditySurcharge)
        llCommoditySurcharge.visibility = if (commoditySurcharge > 0) View.VISIBLE else View.GONE

        val separator1: View = view.findViewById(ViewIds.vSeparator4)
        separator1.visibility = if (commoditySurcharge > 0) View.VISIBLE else View.GONE

        // The commodity name comes from the package's categoryName and is written only when a
        // commodity surcharge applies.
        if (commoditySurcharge > 0) {
            view.findViewById<TextView>(ViewIds.tvCommodityName).text = shipmentData.packageData.categoryName
            view.findViewById<TextView>(ViewIds.tvCommoditySurcharge).text = CurrencyFormatter.formatWithSymbol(rupiahSymbol, commoditySurcharge)
        }

        // With insurance on, the fee row shows only for a positive fee, but the description is
        // filled in either way. With insurance off, the row and separator are simply hidden.
        if(hasInsurance){
            val insuranceFee = productType?.let { tariffHelper.getInsuranceFee(shipmentData.packageData.weight, it) } ?: 0.0
            val ctsInsurance: ConstraintLayout = view.findViewById(ViewIds.clInsurance)
            ctsInsurance.visibility = if (insuranceFee > 0) View.VISIBLE else View.GONE
            val separator2: View = view.findViewById(ViewIds.vSeparator5)
            separator2.visibility = if (insuranceFee > 0) View.VISIBLE else View.GONE
            if(insuranceFee > 0 ){
                view.findViewById<TextView>(ViewIds.tvInsuranceFee).text = CurrencyFormatter.formatWithSymbol(rupiahSymbol, insuranceFee)
            }
            // The declared goods value is formatted without a symbol and paired with insuredValue
            // in the description template.
            val declaredValue = CurrencyFormatter.format(shipmentData.packageData.goodsValue)
            val formattedPercentage = NumberFormatter.format(insuredValue)
            view.findViewById<TextView>(ViewIds.tvInsuranceDescription).text =
                context.getString(R.string.pickup_detail_insurance_template, formattedPercentage, declaredValue)
        } else{
            val ctsInsurance: ConstraintLayout = view.findViewById(ViewIds.clInsurance)
            ctsInsurance.visibility = View.GONE
            val separator2: View = view.findViewById(ViewIds.vSeparator5)
            separator2.visibility = View.GONE
        }

        // The total comes straight from getTotalPrice for the same weight and product type. It is
        // not summed from the rows shown above, so the isCod and hasInsurance flags do not feed
        // into it here.
        val price = productType?.let { tariffHelper.getTotalPrice(shipmentData.packageData.weight, it) } ?: 0.0
        view.findViewById<TextView>(ViewIds.tvTotalPrice).text =
            CurrencyFormatter.formatWithSymbol(rupiahSymbol, price)

    }

    /**
     * Only delegates to the base class. Views are looked up as locals in setupViews and never kept
     * in fields, so nothing here needs releasing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
