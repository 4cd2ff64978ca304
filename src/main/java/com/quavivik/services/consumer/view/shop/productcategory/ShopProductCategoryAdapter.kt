/*
 * Binds a list of product categories into a selectable list: each row shows the category name and
 * a Glide-loaded thumbnail, and a tap passes only the category id to onClick. The list is copied
 * into a new mutable list before SelectableAdapter receives it with the bind and click lambdas.
 */
package com.quavivik.services.consumer.view.shop.productcategory

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import adapter.SelectableAdapter
import shopentity.ProductCategory

/**
 * onClick defaults to a no-op, so display-only callers can omit it.
 */
class ShopProductCategoryAdapter(
    productCategories: List<ProductCategory>,
    @LayoutRes layout: Int = R.layout.shop_category_item,
    val onClick: (categoryId: Long) -> Unit = { _ -> }
) : SelectableAdapter<ProductCategory>(
    productCategories.toMutableList(),
    layout,
    { item, view ->
        val txtCategoryName: TextView = view.findViewById(R.id.txtCategoryName)
        // A layout without imgThumbnail gets null here, and the safe call below then skips image
        // loading.
        val imgThumbnail = view.findViewById<ImageView>(R.id.imgThumbnail)
        txtCategoryName.text = item.name

        imgThumbnail?.let {
            // Only a blank (not a missing) image URL falls back to the default category icon
            Glide.with(it).load(
                if (item.imageUrl?.isBlank() == true) R.drawable.ics_f_product_category else item.imageUrl
            ).placeholder(R.drawable.ics_f_product_category)
                .error(R.drawable.ics_f_photo_padded)
                .into(it)
        }
    },
    { item, _ ->
        onClick(item.id)
    }
)
