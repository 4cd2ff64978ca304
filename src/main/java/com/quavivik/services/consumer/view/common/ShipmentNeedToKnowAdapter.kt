/*
 * Shows a list of need-to-know entries, each with an icon loaded from its URL and a description.
 * Descriptions containing link or semi-bold markup are rebuilt as styled text with tags stripped,
 * and tapping any link passes the whole entry to onItemClick. Plain descriptions are shown as they
 * are.
 */
package com.quavivik.services.consumer.view.common

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NeedToKnowItemBinding
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.createClickableSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractLinkTexts
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags
import app.content.NeedToKnow
import app.format.TextSpanHelper
import app.ui4.ViewBindingProvider

class ShipmentNeedToKnowAdapter(
    private val needToKnowList: List<NeedToKnow>,
    private val onItemClick: ((NeedToKnow) -> Unit)
) : RecyclerView.Adapter<ShipmentNeedToKnowAdapter.ViewHolder>(),
    ViewBindingProvider<NeedToKnowItemBinding> {

    /**
     * Holds whichever binding was inflated last; rows bind through their own ViewHolder's binding,
     * not this field.
     */
    override lateinit var binding: NeedToKnowItemBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): NeedToKnowItemBinding {
        binding = NeedToKnowItemBinding.inflate(inflater, container, false)

        return binding
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = with(holder.binding){
        val ctx = holder.binding.root.context
        val need = needToKnowList[position]

        val linkTexts = extractLinkTexts(need.description)
        val semiBoldTexts = extractSemiBoldTexts(need.description)

        Glide.with(ctx).load(need.iconUrl).into(itemIcon)
        if(linkTexts.isNotEmpty() || semiBoldTexts.isNotEmpty()) {
            // Semi-bold spans come first in the list, then one clickable span per link text, each
            // styled with the interpack5 color and the semi-bold font.
            val spans = mutableListOf<Map<String, Any>>().apply {
                semiBoldTexts.forEach {
                    add(createBoldSpanMap(it))
                }
                linkTexts.forEach { text ->
                    add(
                        text.createClickableSpanMap(
                            callback = {
                                onItemClick.invoke(need)
                            },
                            spanColor = R.color.interpack5,
                            spanFace = R.font.montserrat_semi_bold
                        )
                    )
                }
            }

            // LinkMovementMethod is needed for clickable spans to receive taps.
            needToKnowText.movementMethod = LinkMovementMethod.getInstance()
            needToKnowText.text = TextSpanHelper.buildSpannableText(ctx, need.description.stripHtmlTags(), spans)
        } else {
            // With no markup found, the description is set as plain text.
            needToKnowText.text = need.description
        }

        // Hides the divider only under the final row; with 3 entries, position 2 hides it while 0
        // and 1 show it.
        separator.visibility = if(position == needToKnowList.size.minus(1)) View.GONE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = inflateBinding(inflater, parent)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = needToKnowList.size

    inner class ViewHolder(val binding: NeedToKnowItemBinding) : RecyclerView.ViewHolder(binding.root)
}
