/*
 * Shows referral benefit items as rows of the referral_benefits_row layout. Each row gets an icon
 * loaded through Glide plus a title and a description. The constructor copies the given list with
 * toMutableList, so later changes to the caller's list do not reach the adapter.
 */
package com.quavivik.services.consumer.view.authentication.nortatra

import app.ui4.ItemAdapter
import app.ui.binding.IllustrationContentBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.NortaTraBenefits.NortaTraBenefitsItem

internal class ReferralBenefitsAdapter(nortaTraBenefits: List<NortaTraBenefitsItem>) :
    ItemAdapter<NortaTraBenefitsItem>(
        nortaTraBenefits.toMutableList(),
        R.layout.referral_benefits_row
    ) {

    init {
        // Binds one item to one row view by wrapping it in IllustrationContentBinding each time it
        // is called.
        viewConfigurator = { item, view ->
            IllustrationContentBinding.bind(view).apply {
                Glide.with(illustrationImage)
                    .load(item.iconUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.image_empty)
                    .error(R.drawable.image_empty)
                    .into(illustrationImage)
                titleText.text = item.title
                subtitleText.text = item.description
            }
        }
    }
}
