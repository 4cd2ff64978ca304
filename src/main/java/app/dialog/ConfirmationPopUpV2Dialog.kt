/*
 * Shows a confirmation pop-up with a title, a message, up to two buttons and a close icon.
 * newInstance puts the texts and two flags into the arguments bundle under the keys below and
 * keeps the positive callback in a field. initViews later reads the bundle back into the views,
 * and setUpEvent wires the clicks. Every button and the close icon end in dismissDialog, and only
 * the positive button also runs the callback.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.ConfirmationPopUpV2DialogBinding
import app.ui4.BaseDialogFragment
import app.ui4.ViewBindingProvider
import app.util.orTrue
import com.quavivik.services.consumer.R

class ConfirmationPopUpV2Dialog : BaseDialogFragment(),
    ViewBindingProvider<ConfirmationPopUpV2DialogBinding> {

    companion object {
        /**
         * isCanceledOnTouchOutside and isUsingButtonNegative default to true. For example, passing
         * isUsingButtonNegative = false stores false under NEGATIVE_BUTTON_VISIBILITY, so
         * setUpEvent hides btnNegative and leaves only the close icon and the positive button.
         */
        fun newInstance(
            title: String,
            message: String,
            negativeLabel: String,
            positiveLabel: String,
            isCanceledOnTouchOutside: Boolean = true,
            isUsingButtonNegative: Boolean = true,
            onPositiveButtonClick: () -> Unit
        ): ConfirmationPopUpV2Dialog {
            return ConfirmationPopUpV2Dialog().apply {
                this.onPositiveButtonClicked = onPositiveButtonClick
                val bundle = Bundle()
                bundle.putString(TITTLE, title)
                bundle.putString(MESSAGE, message)
                bundle.putString(NEGATIVE_BUTTON_LABEL, negativeLabel)
                bundle.putString(POSITIVE_BUTTON_LABEL, positiveLabel)
                bundle.putBoolean(CANCEL_ON_TOUCH_OUTSIDE, isCanceledOnTouchOutside)
                bundle.putBoolean(NEGATIVE_BUTTON_VISIBILITY, isUsingButtonNegative)
                this.arguments = bundle

            }

        }

        /**
         * These bundle keys are shared by newInstance, initViews and setUpEvent. If a key is
         * changed on one side only, the reading side gets null text or the default true.
         */
        const val TITTLE = "TITTLE"
        const val MESSAGE = "MESSAGE"
        const val NEGATIVE_BUTTON_LABEL = "NEGATIVE_BUTTON_LABEL"
        const val NEGATIVE_BUTTON_VISIBILITY = "NEGATIVE_BUTTON_VISIBILITY"
        const val POSITIVE_BUTTON_LABEL = "POSITIVE_BUTTON_LABEL"
        const val CANCEL_ON_TOUCH_OUTSIDE = "CANCEL_ON_TOUCH_OUTSIDE"
    }

    override lateinit var binding: ConfirmationPopUpV2DialogBinding
    lateinit var onPositiveButtonClicked: () -> Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflateBinding(inflater, container).root
        makeWindowTransparent()
        return view
    }



    override fun initViews() {
        super.initViews()
        binding.txtTittle.text = arguments?.getString(TITTLE)
        binding.txtMessage.text = arguments?.getString(MESSAGE)
        binding.btnNegative.text = arguments?.getString(NEGATIVE_BUTTON_LABEL)
        binding.btnPositive.text = arguments?.getString(POSITIVE_BUTTON_LABEL)

        // getBoolean already falls back to true for a missing key, but arguments itself may be
        // null, which makes the result nullable; orTrue turns it back into the Boolean that
        // setCanceledOnTouchOutside takes.
        dialog?.setCanceledOnTouchOutside(arguments?.getBoolean(CANCEL_ON_TOUCH_OUTSIDE, true).orTrue())

        setUpEvent()
    }

    private fun setUpEvent() {
        binding.ivCloseDialog.setOnClickListener(::onCloseClick)
        binding.btnNegative.isVisible = arguments?.getBoolean(NEGATIVE_BUTTON_VISIBILITY, true).orTrue()
        binding.btnNegative.setOnClickListener(::onNegativeClick)
        binding.btnPositive.setOnClickListener(::onPositiveClick)
    }

    private fun onPositiveClick(view: View) {
        // The callback runs before dismiss, so it fires while the dialog is still attached. If the
        // lateinit callback was never set, the click only dismisses.
        if (::onPositiveButtonClicked.isInitialized) onPositiveButtonClicked()
        dismissDialog()
    }

    private fun onNegativeClick(view: View) {
        dismissDialog()
    }

    private fun onCloseClick(view: View) {
        dismissDialog()
    }

    override fun getLayoutResId(): Int = R.layout.confirmation_pop_up_v2_dialog

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ConfirmationPopUpV2DialogBinding {
        binding = ConfirmationPopUpV2DialogBinding.inflate(inflater, container, false)
        return binding
    }

    // Method untuk dismiss dialog
    fun dismissDialog() {
        // This is the shared exit for the negative, close and positive clicks, and the positive
        // path reaches it only after its callback has run.
        dismiss()
    }
}
