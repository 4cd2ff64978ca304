/*
 * Bottom sheet that lists help steps for SMS, WhatsApp and email, each read from a string array
 * and shown as numbered lines. onCreateView inflates the binding, and setupViews fills the three
 * containers and wires the buttons. The Builder passes in an optional callback for the help
 * button.
 */
package torvetia

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.TorveTiaDialogBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

open class TorveTiaSheet : BaseSheetDialogFragment(), ViewBindingProvider<TorveTiaDialogBinding> {
    override lateinit var binding: TorveTiaDialogBinding
    /**
     * Set only through Builder.create. A sheet built any other way keeps null here, and the help
     * button then only dismisses.
     */
    private var onPositiveButtonClick: (() -> Unit)? = null
    override fun getLayoutResId(): Int = -1

    override fun setupViews() {
        super.setupViews()
        // Each string becomes a freshly inflated row, numbered from 1 and appended to its
        // container in array order. An empty array adds nothing.
        resources.getStringArray(R.array.otp_help_sms_items).toList()
            .mapIndexed {
                    index, s ->
                TorveTiaItemViewHolder.create(binding.flxSmsItems)
                    .apply {
                        bind(s,index.inc())
                    }.itemView
            }.forEach {
                    item ->
                binding.flxSmsItems.addView(
                    item
                )
            }

        resources.getStringArray(R.array.otp_help_whatsapp_items).toList()
            .mapIndexed {
                    index, s ->
                TorveTiaItemViewHolder.create(binding.flxWhatsAppItems)
                    .apply {
                        bind(s,index.inc())
                    }.itemView
            }.forEach {
                    item ->
                binding.flxWhatsAppItems.addView(
                    item
                )
            }

        resources.getStringArray(R.array.otp_help_email_items).toList()
            .mapIndexed {
                    index, s ->
                TorveTiaItemViewHolder.create(binding.flxEmailItems)
                    .apply {
                        bind(s,index.inc())
                    }.itemView
            }.forEach {
                    item ->
                binding.flxEmailItems.addView(
                    item
                )
            }

        binding.imgClose.setOnClickListener {
            dismiss()
        }
        binding.btnHelp.setOnClickListener {
            // Runs the callback first, then closes the sheet whether or not a callback was given.
            onPositiveButtonClick?.invoke()
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater,container).root
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TorveTiaDialogBinding {
        // Stores the binding for setupViews, which reads the lateinit binding and would throw if
        // this had not run first.
        return TorveTiaDialogBinding.inflate(inflater, container, false)
            .apply { binding = this }
    }

    companion object Builder {
        fun create(
            onPositiveButtonClick: (() -> Unit)?
        ): TorveTiaSheet =
            TorveTiaSheet().apply {
                this.onPositiveButtonClick = onPositiveButtonClick
            }
    }
}
