/*
 * Shows payment-method filters grouped into sections, each with a title and a nested list of
 * methods. Each section row gets its own inner adapter, and every inner adapter reads and changes
 * the same selectedItems list held by the outer adapter. A tap anywhere on a method row flips its
 * checkbox. The checkbox listener then adds or removes the item and reports it through
 * onFilterClicked.
 */
package com.quavivik.services.consumer.view.payment.paid.list

import android.view.View
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.PaymentMethodFilters
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import androidx.core.content.ContextCompat
import app.ui.binding.PaymentMethodFiltersItemRowBinding
import app.ui.binding.FilterSectionBinding
import app.ui4.ItemAdapter

class PaymentMethodFilterAdapter(
    paymentMethods: List<PaymentMethodFilters>,
    private val onFilterClicked: (PaymentMethodFilters.PaymentMethodFilterItem) -> Unit
) : ItemAdapter<PaymentMethodFilters>(paymentMethods.toMutableList(), R.layout.payment_method_filters_row) {

    /**
     * Every nested adapter shares this list. The checked state is read by matching method, but add
     * and remove rely on the item's own equality.
     */
    var selectedItems = mutableListOf<PaymentMethodFilters.PaymentMethodFilterItem>()

    init {
        // Binding a section row builds a new nested adapter, so checked states come only from
        // selectedItems and not from any earlier adapter.
        viewConfigurator = { filter, view ->
            with(FilterSectionBinding.bind(view)) {
                txtTypeTitle.text = filter.type
                rvFilters.adapter =
                    PaymentMethodFilterItemAdapter(filter.methods)
            }
        }
    }

    inner class PaymentMethodFilterItemAdapter(
        masterPaymentMethods: List<PaymentMethodFilters.PaymentMethodFilterItem>
    ) : ItemAdapter<PaymentMethodFilters.PaymentMethodFilterItem>(
        masterPaymentMethods.toMutableList(), R.layout.payment_method_filters_item_row
    ) {

        init {
            viewConfigurator = { item, view ->
                val paymentMethod = PaymentMethodType.values().find { it.type == item.method }
                with(PaymentMethodFiltersItemRowBinding.bind(view)) {
                    with(root.context) {
                        view.apply {
                            // Only the checkbox is toggled here. The selection and callback side
                            // effects run through the checked listener set at the end of binding.
                            setOnClickListener {
                                checkBox.isChecked = !checkBox.isChecked
                            }
                        }

                        // Clears any tint left on a recycled row. Balance and point rows add it
                        // back below.
                        icon.setColorFilter(null)
                        // Detaches the listener from a recycled row before isChecked is set.
                        // Otherwise binding would add or remove items and fire onFilterClicked as
                        // if the user had tapped.
                        checkBox.setOnCheckedChangeListener(null)
                        checkBox.isChecked = selectedItems.any { it.method == item.method }
                        // The divider is hidden only on the last row. For example, with 3 items,
                        // indexOf returning 2 gives GONE. indexOf returns the first equal element,
                        // so a duplicate item would follow its first copy.
                        lineView.visibility =
                            if (items.indexOf(item) != items.size - 1) View.VISIBLE else View.GONE
                        // An unknown method gives a null type, which differs from both values, so
                        // the icon stays visible but its drawable is cleared below.
                        icon.visibility =
                            if (paymentMethod != PaymentMethodType.OTHER_VA && paymentMethod != PaymentMethodType.MIDTRANS) View.VISIBLE else View.GONE
                        if (paymentMethod != null) icon.setImageResource(paymentMethod.icon) else icon.setImageDrawable(null)
                        if (paymentMethod == PaymentMethodType.BALANCE || paymentMethod == PaymentMethodType.POINT) {
                            icon.setColorFilter(ContextCompat.getColor(this, R.color.interpack7))
                        }
                        nameText.text = item.name

                        // Attached after the checked state is set, so it reacts only to later
                        // toggles.
                        checkBox.setOnCheckedChangeListener { _, isChecked ->
                            if (isChecked) selectedItems.add(item) else selectedItems.remove(item)
                            onFilterClicked(item)
                        }
                    }
                }
            }
        }
    }
}
