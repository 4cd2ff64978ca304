/*
 * A list adapter that binds each ProductType to a row layout, tinting the row, loading its main
 * image and optional badge, and setting two text fields. The given list is copied into a mutable
 * list for the base adapter. Row clicks pass only the item to the caller's listener.
 */
package com.quavivik.services.consumer.view.home

import android.content.res.ColorStateList
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.config.entity.ProductType
import app.ui.binding.HomeProductTypeBinding
import app.ui4.ItemAdapter

class HomeProductTypeListAdapter(
    productTypeList: List<ProductType>,
    onItemClickListener: (ProductType) -> Unit
) : ItemAdapter<ProductType>(productTypeList.toMutableList(), R.layout.home_product_list_row) {
    init {
        viewConfigurator = { productType, view ->
            val binding = HomeProductTypeBinding.bind(view)
            val backgroundColor = try {
                // The stored colour has no leading '#', so "FF8800" becomes "#FF8800"; any value
                // parseColor rejects falls back to black.
                Color.parseColor("#" + productType.backgroundColor)
            } catch (e: Exception) {
                ContextCompat.getColor(view.context, android.R.color.black)
            }
            binding.container.backgroundTintList = ColorStateList.valueOf(backgroundColor)

            Glide.with(view.context)
                .load(productType.longSkImageUrl)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.image_empty)
                .error(R.drawable.image_empty)
                .into(binding.ivHomeProductTypeImage)

            productType.badgeUrl?.let {
                // A badge is loaded only when its URL is non-null, and the visibility line below
                // hides the badge view when the URL is null or empty.
                Glide.with(view.context)
                    .load(it)
                    .into(binding.ivHomeProductTypeMbg)
            }

            binding.ivHomeProductTypeMbg.isVisible = !productType.badgeUrl.isNullOrEmpty()
            binding.txtHomeProductTypeDescription.text = productType.description
            binding.txtHomeProductTypeInfo.text = productType.homeDescription
        }

        // The second argument passed by the base adapter is ignored.
        itemClickListener = { productType, _ ->
            onItemClickListener(productType)
        }
    }
}
