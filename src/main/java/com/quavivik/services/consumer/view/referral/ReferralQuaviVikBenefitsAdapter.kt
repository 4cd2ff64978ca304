/*
 * Builds a list adapter for benefit rows. Each row shows an illustration loaded by Glide, a title
 * and a description, all taken from one item.
 */
package com.quavivik.services.consumer.view.referral

import app.ui.binding.BenefitsItemBinding
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import app.content.QuaviVikBenefits
import app.ui4.ItemAdapter

class ReferralQuaviVikBenefitsAdapter(quaviVikBenefits: List<QuaviVikBenefits.QuaviVikBenefitsItem>) :
    ItemAdapter<QuaviVikBenefits.QuaviVikBenefitsItem>(
        items = quaviVikBenefits.toMutableList(),
        layoutRes = R.layout.referral_lion_parcel_benefits_row
    ) {

    init {
        // Runs for each row, binding the row's view and filling it from the item given for that
        // position.
        viewConfigurator = { item, view ->
            val binding = BenefitsItemBinding.bind(view)
            Glide.with(binding.imgBenefits)
                .load(item.illustration)
                .placeholder(R.drawable.image_empty)
                .error(R.drawable.image_empty)
                .into(binding.imgBenefits)

            binding.txtTitle.text = item.title
            binding.txtDescription.text = item.description
        }
    }
}
