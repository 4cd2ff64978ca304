/*
 * Shows one row per shipping option, with a radio button holding the type and delivery estimate, a
 * fee and a tint. The caller passes the selected product type and the current shipping types
 * through updateShippingTypes, which rebinds every row. Both the renderer and the click listener
 * look each row up in that list by serviceType. Rows without a match are covered as disabled and
 * ignore clicks; a matched row forwards the matched entry to onItemClick, not its own item.
 */
package com.quavivik.services.consumer.view.shop.checkout

import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shop.entity.ShippingType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import adapter.SelectableAdapter
import app.format.CurrencyFormatter
import com.quavivik.services.consumer.R.id as ViewIds

class ShippingListTypeAdapter(
  items: List<ShippingType>,
  private var productType: TariffProductType? = null,
  onItemClick: (ShippingType) -> Unit
) : SelectableAdapter<ShippingType>(items, R.layout.shipping_type_row) {

  /**
   * This list is empty until updateShippingTypes runs, so before then every row renders disabled
   * and no click is forwarded.
   */
  private var shippingTypes: List<ShippingType> = emptyList()
  private var itemRenderer: (ShippingType, View) -> Unit =
    renderer@{ item, view ->
      // Items without a matching entry in the current shipping types are shown as disabled
      val matchingType = shippingTypes.firstOrNull { it.serviceType == item.serviceType }
      // The matched entry supplies the label, fee and tint shown; the row's own item is only the
      // fallback used for disabled rows.
      val shippingType = matchingType ?: item
      val tv_disabledComponentCover = view.findViewById<View>(ViewIds.disabledComponentCover)

      if (matchingType == null) {
        tv_disabledComponentCover.visibility = View.VISIBLE
      } else tv_disabledComponentCover.visibility = View.GONE

      view.findViewById<RadioButton>(ViewIds.rbShippingType).text =
          "${shippingType.serviceType.toString().toTitleCase()} ${"(${view.context.getString(
              R.string.check_tariff_estimation, shippingType.estimateInDays
          ).toTitleCase()})"}"

      // A row is checked only when it is enabled and its serviceType equals the selected
      // productType.
      val isChecked = shippingType.serviceType == productType && matchingType != null
      view.findViewById<RadioButton>(ViewIds.rbShippingType).isChecked = isChecked

      // A fee of exactly zero shows the placeholder text instead of a formatted amount.
      val strPrice = if (shippingType.deliveryFee == 0.0) {
        DEFAULT_RATE_CARD_PRICE
      } else {
        val deliveryFee = shippingType.deliveryFee
        CurrencyFormatter.format(view.context.getString(R.string.general_rupiah_symbol), deliveryFee)
      }
      view.findViewById<TextView>(ViewIds.txtShippingPrice).text = strPrice

      val color = ContextCompat.getColorStateList(view.context, shippingType.serviceType.colorTint)
      view.findViewById<TextView>(ViewIds.txtShippingPrice).backgroundTintList = color

    }

  fun updateShippingTypes(shippingType: TariffProductType?, shippingTypes: List<ShippingType>) {
    productType = shippingType
    this.shippingTypes = shippingTypes
    // This rebinds the existing rows with the new state; the adapter's own item list is left as it
    // is.
    notifyItemRangeChanged(0, items.size)
  }

  private var itemClickListener: (ShippingType, Int) -> Unit =
    listener@{ item, _ ->
      val shippingType = shippingTypes.firstOrNull { it.serviceType == item.serviceType } ?: return@listener
      onItemClick(shippingType)
    }

  override val renderConfig get() = itemRenderer
  override val onItemClicked get() = itemClickListener

  companion object {
    private const val DEFAULT_RATE_CARD_PRICE = "Rp-"
  }
}
