/*
 * Shows a fixed list of WhatsNewItem entries as rows, each with an icon loaded through Glide and a
 * message text. onCreateViewHolder inflates each row through inflateBinding, which also stores
 * that row in the binding property. onBindViewHolder then fills the row's views. Descriptions in
 * which extractSemiBoldTexts finds fragments become spannable text with one span map per fragment;
 * all other descriptions are shown exactly as given.
 */
package app.dialog.content

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.content.WhatsNew.WhatsNewItem
import app.format.TextSpanHelper
import app.ui.binding.WhatsNewItemBinding
import app.ui4.ViewBindingProvider
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags

class ContentAdapter(
    private val data: List<WhatsNewItem>
) : RecyclerView.Adapter<ContentAdapter.ContentViewHolder>(),
    ViewBindingProvider<WhatsNewItemBinding> {
    inner class ContentViewHolder(val itemBinding: WhatsNewItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Holds only the most recently inflated row. Each holder keeps its own itemBinding, and
     * onBindViewHolder reads that one, not this property.
     */
    override lateinit var binding: WhatsNewItemBinding

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        val context = holder.itemBinding.root.context
        val itemData = data[position]

        val description = itemData.description
        // Fragments are taken from the raw description; only the displayed text has its tags
        // stripped.
        val boldText = itemData.description.extractSemiBoldTexts()
        val itemBinding = holder.itemBinding

        // The icon loads only when the row's view has a context.
        context?.let {
            Glide.with(it).load(itemData.iconUrl).into(itemBinding.ivIcon)
        }
        // When no fragments are found, the raw description is set unchanged, with no tag stripping
        // and no spans.
        if (boldText.isEmpty()) {
            itemBinding.txtMessage.text = description
        } else {
            val mapSpans = boldText.map {
                it.createBoldSpanMap()
            }
            // LinkMovementMethod lets any clickable spans in the built text respond to touches.
            itemBinding.txtMessage.movementMethod = LinkMovementMethod.getInstance()
            itemBinding.txtMessage.text =
                TextSpanHelper.buildSpannableText(
                    context,
                    description.stripHtmlTags(),
                    mapSpans
                )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = inflateBinding(inflater, parent)
        return ContentViewHolder(binding)
    }

    /**
     * There is one row per list entry, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = data.size

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): WhatsNewItemBinding {
        binding = WhatsNewItemBinding.inflate(inflater, container, false)
        return binding
    }
}
