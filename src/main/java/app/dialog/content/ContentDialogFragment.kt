/*
 * Shows a dialog of WhatsNew content: a header image, a title, a list of items through
 * ContentAdapter, a confirm button and a close icon. newInstance stores the content and both
 * callbacks in fields. onCreateView inflates the binding and makes the window transparent, and
 * initViews then fills the views from those fields. Each button dismisses the dialog before
 * running its callback. Because setCancelable(false) blocks back-press and outside-touch
 * cancelling, these buttons are how the dialog closes.
 */
package app.dialog.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.WhatsNew
import app.content.WhatsNew.WhatsNewItem
import app.ui.binding.WhatsNewDialogFragmentBinding
import app.ui4.BaseDialogFragment
import app.ui4.ViewBindingProvider
import com.bumptech.glide.Glide

open class ContentDialogFragment : BaseDialogFragment(),
    ViewBindingProvider<WhatsNewDialogFragmentBinding> {
    override lateinit var binding: WhatsNewDialogFragmentBinding

    /**
     * Set by newInstance. When it is null, initViews leaves the image, title, list and confirm
     * button unset.
     */
    private var data: WhatsNew? = null

    private var onButtonClick: (() -> Unit)? = null

    private var onCloseButtonClick: (() -> Unit)? = null

    /**
     * The dialog is dismissed first, then the callback runs. A null callback just closes the
     * dialog.
     */
    private fun onConfirmClick(v: View) {
        dismiss()
        onButtonClick?.invoke()
    }

    private fun onCloseClick(v: View) {
        dismiss()
        onCloseButtonClick?.invoke()
    }

    override fun initViews() {
        super.initViews()

        setWidthPercentage(85)

        data?.let {
            // The header image loads only while the fragment has a context.
            context?.let { ctx ->
                Glide.with(ctx).load(it.imageHeader).into(binding.ivWhatsNew)
            }
            binding.tvTitle.text = it.title
            setupContents(it.content)
            binding.btnNext.text = it.buttonText
            binding.btnNext.setOnClickListener(::onConfirmClick)
        }

        // The close listener is set even when data is null, so the dialog can always be closed.
        binding.ivClose.setOnClickListener(::onCloseClick)
        dialog?.setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        inflateBinding(inflater, container)
        makeWindowTransparent()
        return binding.root
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): WhatsNewDialogFragmentBinding {
        this.binding = WhatsNewDialogFragmentBinding.inflate(inflater, container, false)
        return this.binding
    }

    private fun setupContents(contents: List<WhatsNewItem>) {
        binding.rvWhatsNew.apply {
            // requireContext throws if the fragment is not attached. This runs from initViews,
            // after the binding exists.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ContentAdapter(contents)
        }
    }

    // The layout is inflated through view binding instead
    override fun getLayoutResId(): Int {
        return -1
    }

    companion object {
        /**
         * Builds the dialog with its content and callbacks; the caller still has to show it.
         */
        fun newInstance(
            data: WhatsNew,
            onButtonClick: () -> Unit,
            onCloseButtonClick: () -> Unit
        ): ContentDialogFragment {
            return ContentDialogFragment().also {
                it.data = data
                it.onButtonClick = onButtonClick
                it.onCloseButtonClick = onCloseButtonClick
            }
        }
    }
}
