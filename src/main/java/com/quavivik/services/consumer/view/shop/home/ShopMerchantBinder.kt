/*
 * Fills one merchant row from a ShopMerchant across several row layouts: each view is looked up by
 * id and bound only when that layout has it, with name and city falling back between two ids. The
 * image is loaded with Glide into a plain thumbnail and/or a center-cropped, rounded one. The city
 * has parenthesised text removed before display, and a price line is built from the rupiah symbol
 * and the merchant's low price.
 */
package com.quavivik.services.consumer.view.shop.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant
import com.quavivik.services.consumer.view.common.extensions.toTitleCase as toDisplayText
import app.format.CurrencyFormatter

/**
 * Being a function object, it can be handed straight to SelectableAdapter as the row binder.
 */
object ShopMerchantBinder : (ShopMerchant, View) -> Unit {
    override fun invoke(merchant: ShopMerchant, container: View) {
        bindItem(merchant, container)
    }

    private fun bindItem(merchant: ShopMerchant, containerView: View) {
        containerView.apply {
            // findViewById returns null for ids missing from the inflated layout, which is why
            // most views below are bound through ?.run.
            val thumbnail = findViewById<ImageView>(R.id.iv_item_shop_merchant_thumbnail)
            val newThumbnail = findViewById<ImageView>(R.id.imgMerchantThumbnail)
            val name = findViewById<TextView>(R.id.tv_item_shop_merchant_name)
                ?: findViewById<TextView>(R.id.txtMerchantName)
            val nameSearch = findViewById<TextView>(R.id.txtSearchResultMerchantName)
            val city = findViewById<TextView>(R.id.tv_item_shop_merchant_location)
                ?: findViewById<TextView>(R.id.txtMerchantCity)
            val lowPrice = findViewById<TextView>(R.id.tv_item_shop_merchant_price_desc)
            // Falls back to the default merchant image when no image URL is set.
            Glide.with(containerView.context)
                .load(
                    if (merchant.imageUrl.isNullOrEmpty()) R.drawable.ic_default_shop_merchant_image
                    else merchant.imageUrl
                )
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply {
                    // Both thumbnails reuse the same request; the newer one additionally gets a
                    // center crop with corners rounded by the dp_10 dimension.
                    thumbnail?.run { into(this) }
                    newThumbnail?.run {
                        transform(
                            MultiTransformation(
                                CenterCrop(),
                                RoundedCorners(containerView.context.resources.getDimensionPixelSize(R.dimen.dp_10))
                            )
                        ).into(this)
                    }
                }
            name?.run {
                text = merchant.merchantName
            }
            nameSearch?.run { text = merchant.merchantName }

            // Parenthesised parts are stripped from the city name.
            city.text = merchant.city.let {
                // The lazy pattern removes each parenthesised part separately: a city of "Jakarta
                // (Pusat)" becomes "Jakarta " before toDisplayText, and a blank city shows an
                // empty text.
                if (it.isNotBlank()) {
                    val cleanCity = it
                        .replace(Regex("\\((.*?)\\)"), "")
                        .toDisplayText()
                    cleanCity
                } else {
                    ""
                }
            }

            // Formats the low price with the rupiah symbol from resources, then inserts it into
            // the shop_merchant_low_price string.
            lowPrice?.run {
                text = containerView.context.getString(
                    R.string.shop_merchant_low_price,
                    CurrencyFormatter.formatPrice(
                        containerView.context.getString(R.string.general_rupiah_symbol),
                        merchant.lowPrice
                    )
                )
            }
        }
    }
}
