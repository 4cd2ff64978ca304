package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui4.ViewBindingProvider
import androidx.core.content.res.ResourcesCompat
import app.ui3.HtmlFormatter
import app.ui.binding.BottomInfoDialogBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

/**
* Usage :
*   private val infoSheetFragment by lazy {
*       BottomInfoDialogFragment.create(
*           title: String,
*           message: String? = null,
*           spannableMessageString: SpannableStringBuilder? = null,
*           buttonMessage: String? = null,
*           imageRes: Int? = null,
*           isAddTopLine: Boolean = false,
*           onDismissListener: (() -> Unit)? = null,
*           isCenteredGravity: Boolean = false,
*           isCanceledOnTouchOutside: Boolean = false,
*           isButtonTextSemiBold: Boolean = false,
*           onCancelDialog: (() -> Unit)? = null,
*           isUsingCloseButton: Boolean = false,
*           buttonOnClick: ((BottomInfoDialogFragment) -> Unit)? = null
*        )
*   }
**/
open class BottomInfoDialogFragment(
	private val title: String,
	private val message: String?,
	private val spannableMessageString: SpannableStringBuilder?,
	private val buttonMessage: String?,
	private val imageRes: Int?,
	private val isAddTopLine: Boolean,
	private val onDismissListener: (() -> Unit)?,
	private val isCenteredGravity: Boolean,
	private val isCanceledOnTouchOutside: Boolean,
	private val isButtonTextSemiBold: Boolean,
	private val buttonOnClick: ((BottomInfoDialogFragment) -> Unit)?,
	private val onCancelDialog: (() -> Unit)?,
	private val isUsingCloseButton: Boolean
) : BaseSheetDialogFragment(), ViewBindingProvider<BottomInfoDialogBinding> {

	override lateinit var binding: BottomInfoDialogBinding

	/**
	 * The framework rebuilds a shown sheet through this constructor when the activity is recreated.
	 * The texts and callbacks given to create are gone then, so onCreate closes the rebuilt sheet.
	 */
	constructor() : this("", null, null, null, null, false, null, false, false, false, null, null, false)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (savedInstanceState != null) dismiss()
	}

	override fun setupViews() {
		super.setupViews()
		binding.txtTitle.text = title
		if (isCenteredGravity) {
			binding.txtTitle.gravity = Gravity.CENTER
			binding.txtMessage.gravity = Gravity.CENTER
		}
		binding.vLine.isVisible = isAddTopLine

		// Image, message and button are made visible only when a value is given. Otherwise the
		// layout's default visibility stays.
		if (imageRes != null) {
			binding.imgIconDialog.isVisible = true
			binding.imgIconDialog.setImageResource(imageRes)
		}

		if (message != null) {
			binding.txtMessage.isVisible = true
			// The message is parsed as HTML, so tags in it render as formatting.
			binding.txtMessage.text = HtmlFormatter.toSpanned(message)
		}

		// This runs after the message branch, so when both are given the spannable text replaces
		// the HTML one.
		if (spannableMessageString != null) {
			binding.txtMessage.isVisible = true
			binding.txtMessage.text = spannableMessageString
		}

		if (buttonMessage != null) {
			with(binding.btnPositive) {
				text = buttonMessage
				isVisible = true
				// The button does not dismiss the sheet. buttonOnClick receives this fragment so
				// the caller can dismiss it.
				setOnClickListener {
					buttonOnClick?.invoke(this@BottomInfoDialogFragment)
				}
			}
		}

		if (isUsingCloseButton) {
			// With an image, the close control is the top icon; without one, the plain close icon
			// is used. Neither one dismisses; both only run onDismissListener.
			if (imageRes != null) {
				binding.imgCloseTop.isVisible = true
				binding.imgCloseTop.setOnClickListener { onIconCloseClicked() }
			} else {
				binding.imgClose.isVisible = true
				binding.imgClose.setOnClickListener { onCloseClicked() }
			}
		}

		dialog?.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
		// Cancelability follows isAddTopLine. This runs after setCanceledOnTouchOutside, and a
		// non-cancelable dialog ignores outside touches as well.
		dialog?.setCancelable(isAddTopLine)
		// Any dismissal, however it is triggered, runs onDismissListener, except the one that closes
		// the window while the activity goes away with its state saved.
		// onDismiss below runs it. The dialog's listener is left to DialogFragment: its dismiss() clears that
		// listener and calls onDismiss itself.

		if (isButtonTextSemiBold) {
			binding.btnPositive.typeface =
				ResourcesCompat.getFont(requireContext(), R.font.montserrat_semi_bold)
		}
	}

	private fun onIconCloseClicked() {
		onDismissListener?.invoke()
	}

	private fun onDismissed() {
		onDismissListener?.invoke()
	}

	private fun onCloseClicked() {
		onDismissListener?.invoke()
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// Not when the window closes because the activity stops with its state saved: a dismiss that
		// the listener asks for could no longer be committed.
		if (!isStateSaved) onDismissed()
	}

	override fun onCancel(dialog: DialogInterface) {
		// This runs on back press or outside touch, before the base class handles the cancel.
		onCancelDialog?.invoke()
		super.onCancel(dialog)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
		inflateBinding(inflater, container).root

	/**
	 * onCreateView inflates through the binding, not through this id.
	 */
	override fun getLayoutResId(): Int = R.layout.bottom_info_v2_dialog_fragment

	override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BottomInfoDialogBinding {
		binding = BottomInfoDialogBinding.inflate(inflater, container, false)
		return binding
	}

	companion object {

		@Suppress("LongParameterList")
		fun create(
			title: String,
			message: String? = null,
			spannableMessageString: SpannableStringBuilder? = null,
			buttonMessage: String? = null,
			imageRes: Int? = null,
			isAddTopLine: Boolean = false,
			onDismissListener: (() -> Unit)? = null,
			isCenteredGravity: Boolean = false,
			isCanceledOnTouchOutside: Boolean = false,
			isButtonTextSemiBold: Boolean = false,
			onCancelDialog: (() -> Unit)? = null,
			isUsingCloseButton: Boolean = false,
			buttonOnClick: ((BottomInfoDialogFragment) -> Unit)? = null
		): BottomInfoDialogFragment = BottomInfoDialogFragment(
			title = title,
			message = message,
			spannableMessageString = spannableMessageString,
			buttonMessage = buttonMessage,
			imageRes = imageRes,
			isAddTopLine = isAddTopLine,
			onDismissListener = onDismissListener,
			isCenteredGravity = isCenteredGravity,
			isCanceledOnTouchOutside = isCanceledOnTouchOutside,
			isButtonTextSemiBold = isButtonTextSemiBold,
			buttonOnClick = buttonOnClick,
			onCancelDialog = onCancelDialog,
			isUsingCloseButton = isUsingCloseButton
		)
	}
}
