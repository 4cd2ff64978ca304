/*
 * Shows a title and an optional message in a bottom sheet that closes through its close icon or a
 * tap outside. newInstance puts the text in arguments and stores the dismiss callback in a field.
 * onDismiss calls that callback after the sheet is dismissed by any route.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.BottomSimpleInfoDialogBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import app.ui4.ViewBindingProvider

class SimpleInfoBottomSheet :
    BaseSheetDialogFragment(),
    ViewBindingProvider<BottomSimpleInfoDialogBinding> {
    override lateinit var binding: BottomSimpleInfoDialogBinding
    override fun getLayoutResId() = R.layout.bottom_simple_info_dialog_fragment

    /**
     * Set by newInstance. When null, dismissal does nothing extra.
     */
    var onDismissAction: (() -> Unit)? = null

    companion object SimpleInfoFactory {
        fun newInstance(
            title: String,
            message: String? = null,
            onDismiss: (() -> Unit)? = null
        ): SimpleInfoBottomSheet {
            val fragment = SimpleInfoBottomSheet()

            fragment.onDismissAction = onDismiss
            fragment.arguments = Bundle().apply {
                putString("TITLE", title)
                // The MESSAGE key is left out when message is null, and setupViews then shows
                // empty text.
                message?.let {
                    putString("MESSAGE", it)
                }
            }

            return fragment
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun setupViews() {
        super.setupViews()
        // orEmpty turns a missing argument into an empty string, which replaces any text from the
        // layout.
        binding.title.text = arguments?.getString("TITLE").orEmpty()
        binding.message.text = arguments?.getString("MESSAGE").orEmpty()
        dialog?.setCanceledOnTouchOutside(true)
        binding.closeImage.setOnClickListener { onCloseClicked(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal handling, for the close icon and outside taps alike.
        onDismissAction?.invoke()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).root
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSimpleInfoDialogBinding {
        binding = BottomSimpleInfoDialogBinding.inflate(inflater, container, false)
        return binding
    }
}
