/*
 * Binds recent digital-product orders to cards. Each card shows an icon chosen by product type,
 * the order's display name and its amount formatted with the rupiah symbol. Each bind sets the
 * card's side margins from its position and attaches a click listener that passes the bound order
 * to onOrderClicked.
 */
package com.quavivik.services.consumer.view.ppob.home

import androidx.recyclerview.widget.RecyclerView
import app.format.CurrencyFormatter
import app.ui.binding.PpobLastTransactionRowBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shop.entity.OrderDigitalProductPaging
import util.DimensionUtils
import app.ui4.ItemAdapter

class PPOBLastTransactionAdapter(
    ppobTransactions: List<OrderDigitalProductPaging>,
    private val onOrderClicked: (OrderDigitalProductPaging) -> Unit
) : ItemAdapter<OrderDigitalProductPaging>(ppobTransactions.toMutableList(),
    R.layout.ppob_last_transaction_row) {

    init {
        viewConfigurator = { item, view ->
            PpobLastTransactionRowBinding.bind(view).apply {
                val context = root.context
                rootAlias.apply {
                    // First and last items get a wider outer margin
                    val params = (layoutParams as RecyclerView.LayoutParams)
                    // The position is found in items by equality. The first card gets 24 dp on the
                    // left and 6 dp on the right, the last card 6 and 24, and every other card 6
                    // on both sides. A single order matches only the first branch.
                    if (items.indexOf(item) == 0) {
                        params.setMargins(
                            DimensionUtils.dpToPx(24),
                            params.topMargin, DimensionUtils.dpToPx(6),
                            params.bottomMargin
                        )
                    } else if (items.indexOf(item) == items.size - 1) {
                        params.setMargins(
                            DimensionUtils.dpToPx(6),
                            params.topMargin, DimensionUtils.dpToPx(24),
                            params.bottomMargin
                        )
                    } else {
                        params.setMargins(
                            DimensionUtils.dpToPx(6),
                            params.topMargin, DimensionUtils.dpToPx(6),
                            params.bottomMargin
                        )
                    }
                    // Reassigning layoutParams makes the changed margins take effect. The top and
                    // bottom margins are carried over unchanged.
                    layoutParams = params
                    // The listener is set on every bind, so a recycled view reports the order it
                    // now shows.
                    setOnClickListener {
                        onOrderClicked.invoke(item)
                    }
                }
                icon.setImageResource(
                    when (item.productTypeName) {
                        // Matches the raw productTypeName string. Pulsa and any unknown type fall
                        // through to the smartphone icon.
                        ProductTypeName.PAKET_DATA.value -> R.drawable.ics_f_globe
                        ProductTypeName.LISTRIK_PLN.value -> R.drawable.ics_f_flash_on
                        else -> R.drawable.ics_f_smartphone
                    }
                )
                productNameText.text = item.getDisplayName(context)
                priceText.text = CurrencyFormatter.formatWithCurrency(
                    context.getString(R.string.general_rupiah_symbol),
                    item.actualAmount
                )
            }
        }
    }
}
