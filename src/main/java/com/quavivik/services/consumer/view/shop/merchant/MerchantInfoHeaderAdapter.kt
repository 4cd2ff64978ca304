/*
 * Binds a ShopMerchant into the merchant header: its name, its district text passed through
 * handleDashWithRegency, and a profile picture loaded with Glide. The picture URL is the merchant
 * image, or the banner image when that is null or empty.
 */
package com.quavivik.services.consumer.view.shop.merchant

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.quavivik.commonandroid.form.utils.handleDashWithRegency
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shop.entity.ShopMerchant
import adapter.SelectableAdapter
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import qh.ShopMerchantDetailHeaderBinding

class MerchantInfoHeaderAdapter : SelectableAdapter<ShopMerchant>(
    arrayListOf(),
    R.layout.shop_merchant_detail_header,
    { merchant, view ->
        with(ShopMerchantDetailHeaderBinding.bind(view)) {
            tvShopName.text = merchant.merchantName
            tvShopLocation.text = merchant.district.handleDashWithRegency()
            // Fall back to the banner image when the profile image is missing
            val imageUrl = merchant.imageUrl.takeIf { it.isNullOrEmpty().not() } ?: merchant.imageBannerUrl
            // CenterCrop runs before the corner rounding, which uses an 8dp radius with a 1dp
            // margin on all four corners. The photo icon shows while loading and when the load
            // fails, and Glide picks the disk cache strategy per resource.
            Glide.with(view)
                .load(imageUrl)
                .placeholder(R.drawable.ics_o_photo)
                .centerCrop()
                .transform(
                    MultiTransformation(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            view.resources.getDimensionPixelSize(R.dimen.dp_8),
                            view.resources.getDimensionPixelSize(R.dimen.dp_1),
                            RoundedCornersTransformation.CornerType.ALL
                        )
                    )
                )
                .error(R.drawable.ics_o_photo)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(ivShopProfile)
        }
    }
)
