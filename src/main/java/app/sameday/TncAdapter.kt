/*
 * Shows a fixed list of same-day terms items, each as a label plus an icon loaded by Glide. Labels
 * with semi-bold markup have their HTML tags stripped and are rebuilt as spannable text with bold
 * spans; other labels are shown unchanged. The list is set at construction and has no setter, so
 * the item count never changes.
 */
package app.sameday

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.content.SameDayTNCItem
import app.format.TextSpanHelper
import app.ui.binding.SameDayTncItemBinding
import app.ui4.ViewBindingProvider
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags

class TncAdapter(
    private val TNCList: List<SameDayTNCItem>
) : RecyclerView.Adapter<TncAdapter.TncViewHolder>(), ViewBindingProvider<SameDayTncItemBinding> {

    /**
     * This is overwritten by each onCreateViewHolder, so binding code reads holder.binding rather
     * than this field.
     */
    override lateinit var binding: SameDayTncItemBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SameDayTncItemBinding {
        binding = SameDayTncItemBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onBindViewHolder(holder: TncViewHolder, position: Int) {
        val context = holder.binding.root.context
        val sameDayTNCItem = TNCList[position]

        with(holder.binding) {
            val semiBoldList = sameDayTNCItem.label.extractSemiBoldTexts()
            // With no semi-bold parts, the label is set exactly as given, without stripping any
            // tags.
            if (semiBoldList.isEmpty()) {
                txtNeedToKnow.text = sameDayTNCItem.label
            } else {
                // Each extracted semi-bold text becomes one bold span map, applied over the
                // tag-free label.
                txtNeedToKnow.text = TextSpanHelper.buildSpannableText(
                    context,
                    sameDayTNCItem.label.stripHtmlTags(),
                    semiBoldList.map { it.createBoldSpanMap() }
                )
            }

            Glide.with(context)
                .load(sameDayTNCItem.icon)
                .into(imgItemIcon)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TncViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        inflateBinding(inflater, parent)

        return TncViewHolder(binding)
    }

    override fun getItemCount(): Int = TNCList.size

    inner class TncViewHolder(val binding: SameDayTncItemBinding) : RecyclerView.ViewHolder(binding.root)
}
