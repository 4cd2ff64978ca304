/*
 * Binds a fixed empty-product page onto the shared error layout for every item, whatever its
 * value. The title is cleared and the product-unavailable image, message and description are
 * shown. Both buttons are hidden, and the caller's action is attached to the reload button.
 */
package com.quavivik.services.consumer.view.shop.merchant

import android.view.View
import com.quavivik.services.consumer.R
import adapter.SelectableAdapter
import qh.ErrorPageLayoutBinding

class EmptyProductPlaceholderAdapter(emptyButtonAction: () -> Unit) : SelectableAdapter<Unit>(
    arrayListOf(),
    R.layout.error_page_layout,
    { _, view ->
        with(ErrorPageLayoutBinding.bind(view)) {
            tvPageTitle.text = ""
            ivPage.setImageResource(R.drawable.ic_product_unavailable)
            txtErrorPageMessageTitle.apply {
                visibility = View.VISIBLE
                setText(R.string.shop_product_empty_message)
            }

            tvDescription.setText(R.string.shop_product_empty_description)

            btnErrorPageRetry.visibility = View.GONE
            btnReload.visibility = View.GONE
            btnReload.setText(R.string.shop_cart_empty_cta_label)
            btnReload.setOnClickListener { emptyButtonAction() }
        }
    }
)
