/*
 * Shows each product image URL in its own item and loads it with Glide, using 8dp rounded corners
 * and the same placeholder image while loading and on failure.
 */
package com.quavivik.services.consumer.view.shop.merchant

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.quavivik.services.consumer.R
import adapter.SelectableAdapter

class ShopProductImageAdapter(imageUrls: List<String>) : SelectableAdapter<String>(
    imageUrls,
    R.layout.shop_product_images_item
) {

    init {
        // A null item skips the load and leaves the ImageView as it was.
        setItemBinder { item, view ->
            val ivProductImage = view.findViewById<ImageView>(R.id.ivProductImage)
            item?.let {
                Glide
                    .with(view.context)
                    .load(it)
                    .placeholder(R.drawable.icp_bisabelanja)
                    .error(R.drawable.icp_bisabelanja)
                    .transform(
                        RoundedCorners(view.context.resources.getDimensionPixelSize(R.dimen.dp_8))
                    )
                    .into(ivProductImage)
            }
        }
    }
}
