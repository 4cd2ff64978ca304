/*
 * Lists the additional-info sections of the claim terms content, each as an optional title over
 * bullet descriptions. The outer adapter binds one row per section. Inside that row, a new nested
 * ItemAdapter is built from the section's description strings, and each string is bound to a
 * bullet row.
 */
package com.quavivik.services.consumer.view.claim.termscondition

import android.view.View
import app.ui.binding.BulletDescriptionBinding
import app.ui.binding.DescriptionListBinding
import app.ui4.ItemAdapter
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.TncClaimContent

class TermsConditionClaimAdditionalInfoAdapter(additionalInfo: List<TncClaimContent.Data.AdditionalInfo>) :
    ItemAdapter<TncClaimContent.Data.AdditionalInfo>(
        additionalInfo.toMutableList(),
        R.layout.claim_terms_condition_additional_info_row
    ) {
    init {
        viewConfigurator = { additionalInfo, view ->
            DescriptionListBinding.bind(view).apply {
                // A null or blank title hides the view instead of leaving an empty line.
                title.visibility =
                    if (additionalInfo.title.isNullOrBlank()) View.GONE else View.VISIBLE
                title.text = additionalInfo.title
                // A new nested adapter is set on every bind, so a recycled row never keeps another
                // section's bullets. A null description list gives no bullets.
                descriptionList.adapter = ItemAdapter(
                    items = additionalInfo.description.orEmpty()
                        .toMutableList(),
                    layoutRes = R.layout.claim_additional_info_description_row,
                    viewConfigurator = { description, descriptionView ->
                        BulletDescriptionBinding.bind(descriptionView).apply {
                            txtDescription.text = description
                        }
                    }
                )
            }
            Unit
        }
    }
}
