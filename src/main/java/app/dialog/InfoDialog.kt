/*
 * Builds a modal one-button message dialog from constructor values and leaves closing it to the
 * caller's action. onCreateView inflates the binding and returns its root. initViews then fills in
 * the title, message and button label. The two factory functions differ only in whether a checkbox
 * message is given.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.core.view.isVisible
import app.ui.binding.InfoDialogBinding
import app.ui4.BaseDialogFragment
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R

/**
 * One-button dialog. The positive action receives the dialog itself, and the click never dismisses
 * it, so the action decides whether to close. With a checkbox message, a checkbox shows under the
 * message; the action reads it through findView.
 */
open class InfoDialog(
    private val title: String,
    private val message: String,
    private val positiveButtonLabel: String,
    private val onPositiveAction: (InfoDialog) -> Unit,
    private val checkBoxMessage: String? = null,
) : BaseDialogFragment(),
    ViewBindingProvider<InfoDialogBinding> {

    companion object Factory {
        fun create(
            title: String,
            message: String,
            positiveButtonLabel: String,
            onPositiveAction: (InfoDialog) -> Unit,
        ): InfoDialog {
            return InfoDialog(title, message, positiveButtonLabel, onPositiveAction)
        }

        /**
         * The parameter order differs from create: the action comes first and the checkbox message
         * is required, so the checkbox is always shown.
         */
        fun newInstance(
            onPositiveAction: (InfoDialog) -> Unit,
            title: String,
            message: String,
            checkBoxMessage: String,
            positiveButtonLabel: String,
        ): InfoDialog {
            return InfoDialog(title, message, positiveButtonLabel, onPositiveAction, checkBoxMessage)
        }
    }

    /**
     * Returns null while the dialog has no view, such as before onCreateView or after the view is
     * gone.
     */
    fun findView(id: Int): View? = view?.findViewById(id)

    private fun onPositiveClick(v: View) {
        onPositiveAction.invoke(this)
    }

    override fun initViews() {
        super.initViews()
        binding.apply {
            txtTitle.text = this@InfoDialog.title
            txtMessage.text = this@InfoDialog.message
            btnPositive.text = this@InfoDialog.positiveButtonLabel
            btnPositive.setOnClickListener(::onPositiveClick)
            // The checkbox is looked up by id rather than through a binding property. A null
            // message hides it and leaves its text empty.
            root.findViewById<CheckBox>(R.id.infoCheckBox).apply {
                isVisible = checkBoxMessage != null
                text = checkBoxMessage
            }
            // The button never dismisses and outside taps are ignored, so only the action or other
            // cancel paths close the dialog.
            dialog?.setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Must run before binding.root is read, since binding is lateinit and only inflateBinding
        // sets it.
        inflateBinding(inflater, container)
        makeWindowTransparent()
        return binding.root
    }

    override fun getLayoutResId() = R.layout.info_dialog_fragment

    override lateinit var binding: InfoDialogBinding
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): InfoDialogBinding {
        binding = InfoDialogBinding.inflate(inflater, container, false)
        return binding
    }
}
