/*
 * Builds a list adapter that shows numbered steps, each with an illustration and a description in
 * which chosen substrings are drawn in a highlight color and font. The step number comes from the
 * item's position in the adapter's own items list, so the order of the list passed in sets the
 * numbering.
 */
package com.quavivik.services.consumer.view.referral

import app.ui.binding.OrderNumberBinding
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.CommonReferralDetail
import app.format.TextSpanHelper
import app.ui4.ItemAdapter

class ReferralHowToGetBonusAdapter(howToGetBonus: List<CommonReferralDetail.HowToGetBonus>) :
    ItemAdapter<CommonReferralDetail.HowToGetBonus>(
        items = howToGetBonus.toMutableList(),
        layoutRes = R.layout.referral_how_to_get_bonus_row
    ) {

    init {
        viewConfigurator = { item, view ->
            val binding = OrderNumberBinding.bind(view)
            val order = items.indexOf(item) + 1
            val highlightList = item.highlight.mapTo(arrayListOf()) { highlight ->
                mapOf(
                    "SPAN_STRING" to highlight,
                    "SPAN_COLOR" to R.color.interpack7,
                    "SPAN_FACE" to R.font.montserrat_semi_bold
                )
            }
            Glide.with(binding.imgIllus)
                .load(item.imageUrl)
                .placeholder(R.drawable.image_empty)
                .error(R.drawable.image_empty)
                .into(binding.imgIllus)
            binding.txtNumberOrder.text = order.toString()
            binding.txtDesc.text = TextSpanHelper.buildSpannableText(
                context = binding.root.context,
                fullString = item.description,
                listSpanString = highlightList
            )
        }
    }
}
