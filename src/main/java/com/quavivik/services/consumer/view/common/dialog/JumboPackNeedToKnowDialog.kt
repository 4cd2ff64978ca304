/*
 * Shows a bottom sheet listing need-to-know entries, each with an optional icon and a description
 * whose semi-bold parts are drawn bold, along with a close icon, an OK button and a checkbox.
 * newInstance puts the height, the entries and the callback on a new instance. setupViews then
 * sizes the container, expands the sheet and binds the list. The OK button reports the checkbox
 * state to the callback, while the close icon dismisses without calling it.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.NeedToKnow
import app.ui.binding.JumbopackNeedToKnowDialogBinding
import app.ui.binding.NeedToKnowItemBinding
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags
import app.ui4.ItemAdapter
import app.ui4.ViewBindingProvider
import app.format.TextSpanHelper

class JumboPackNeedToKnowDialog : BaseSheetDialogFragment(), ViewBindingProvider<JumbopackNeedToKnowDialogBinding> {

    /**
     * Only newInstance sets this, so an instance made any other way keeps 0 and applyDialogHeight
     * then gives the container a height of 0 pixels.
     */
    private var dialogHeight: Int = 0
    private var onButtonClick: ((Boolean) -> Unit)? = null

    override lateinit var binding: JumbopackNeedToKnowDialogBinding
    /**
     * newInstance fills this once, before the view exists, and setupViews hands this same list to
     * the adapter.
     */
    private val items = mutableListOf<NeedToKnow>()

    private fun applyDialogHeight() {
        binding.container.layoutParams.apply {
            this.height = dialogHeight
        }.run {
            // Assigning the params back, rather than only changing height, makes the view request
            // a new layout so the new height takes effect.
            binding.container.layoutParams = this
        }
    }

    override fun setupViews() {
        super.setupViews()
        applyDialogHeight()
        expandBottomSheet()
        with(binding) {

            rvContent.apply {
                // The icon is cleared when iconUrl is null because item views are recycled and
                // would otherwise keep an earlier row's image.
                adapter = ItemAdapter(
                    items = items,
                    layoutRes = R.layout.need_to_know_item_layout,
                    viewConfigurator = { item, view ->
                        val b = NeedToKnowItemBinding.bind(view)
                        item.iconUrl?.let { url ->
                            Glide.with(view).load(url).into(b.itemIcon)
                        } ?: Glide.with(view).clear(b.itemIcon)

                        val boldTexts = item.description.extractSemiBoldTexts()
                        if (boldTexts.isEmpty()) {
                            b.needToKnowText.text = item.description
                        } else {
                            // Each semi-bold part becomes one span map, and the spans are laid
                            // over the description with its HTML tags removed, not over the raw
                            // text.
                            val boldSpans: List<Map<String, Any>> = boldTexts.map {
                                it.createBoldSpanMap()
                            }
                            val spannableText = TextSpanHelper.buildSpannableText(
                                context = context,
                                fullString = item.description.stripHtmlTags(),
                                listSpanString = boldSpans,
                            )

                            b.needToKnowText.text = spannableText
                        }
                        b.separator.isVisible = false
                    }
                )
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
            }

            ivClose.setOnClickListener {
                dialog?.dismiss()
            }

            btnOk.setOnClickListener {
                // The callback gets whether the do-not-show-again box is ticked. If newInstance
                // was not used, the callback is null and nothing is called.
                onButtonClick?.invoke(cbNotShowAgain.isChecked)
                dialog?.dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(
        inflater = inflater,
        container = container,
    ).root

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): JumbopackNeedToKnowDialogBinding {
        binding = JumbopackNeedToKnowDialogBinding.inflate(inflater, container, false)
        return binding
    }

    companion object {
        fun newInstance(
            dialogHeight: Int,
            data: List<NeedToKnow>,
            onButtonClick: (Boolean) -> Unit
        ): JumboPackNeedToKnowDialog {
            return JumboPackNeedToKnowDialog().apply {
                this.dialogHeight = dialogHeight
                // addAll copies the entries into items, so adding or removing entries in the
                // caller's list later does not change the dialog's list.
                this.items.addAll(data)
                this.onButtonClick = onButtonClick
            }
        }
    }
}
