/*
 * Shows each cashback terms content item as a row with a Glide-loaded icon and a message. When the
 * message yields a non-empty list of semi-bold texts, the row renders it with HTML tags stripped,
 * builds spans from that list and enables link tapping; an empty list shows the message as is.
 * Every inflateBinding call overwrites the shared binding field, so it holds the most recently
 * inflated row rather than the row for any given position.
 */
package adapter

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.content.LinkFormCashbackTNC
import app.ui.binding.CodNeedToKnowItemBinding
import app.ui4.ViewBindingProvider
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags
import app.format.TextSpanHelper

class InfoBlockAdapter(
    val data: List<LinkFormCashbackTNC.LinkFormCashbackTNCContent>
) : RecyclerView.Adapter<InfoBlockAdapter.InfoBlockViewHolder>(),
    ViewBindingProvider<CodNeedToKnowItemBinding> {

    override lateinit var binding: CodNeedToKnowItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InfoBlockViewHolder {
        val binding = inflateBinding(LayoutInflater.from(parent.context), parent)
        return InfoBlockViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: InfoBlockViewHolder, position: Int) {
        val context = holder.binding.root.context
        val item = data[position]
        // This is null when message is null, and a null skips the plain branch below, so such a
        // row gets an empty spannable instead of a null text.
        val rawBold = item.message?.extractSemiBoldTexts()
        with(holder.binding) {
            if (context != null) {
                Glide.with(context)
                    .load(item.imageUrl)
                    .into(ivIcon)
            }
            if (rawBold?.isEmpty() == true) {
                txtMessage.text = item.message
            } else {
                val map = rawBold?.map { it.createBoldSpanMap() }.orEmpty()
                // Spans in the TextView only respond to taps when a link movement method is set.
                txtMessage.movementMethod = LinkMovementMethod.getInstance()
                txtMessage.text = TextSpanHelper.buildSpannableText(
                    context,
                    item.message?.stripHtmlTags().orEmpty(),
                    map
                )
            }
        }
    }

    inner class InfoBlockViewHolder(val binding: CodNeedToKnowItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CodNeedToKnowItemBinding = CodNeedToKnowItemBinding.inflate(inflater, container, false).apply {
        binding = this
    }
}
