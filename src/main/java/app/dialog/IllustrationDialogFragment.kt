/*
 * Shows a dialog with an illustration loaded by Glide, a title, a message and an optional positive
 * button. create builds the fragment and sets its private fields through apply, and initViews then
 * copies those fields into the views. The close icon and the positive button both dismiss the
 * dialog first and then run onDismiss, so the caller gets the same callback from either.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui4.BaseDialogFragment
import app.ui4.ViewBindingProvider
import app.ui.binding.ProductTypeInfoDialogBinding
import com.bumptech.glide.Glide

/**
 * Usage :
 *
 * [IllustrationDialogFragment.create(
 *       illustration: Int,
 *       tittle: String,
 *       message: String,
 *       onDismiss: () -> Unit,
 *       positiveButtonMessage: String?
 *   )
 * ]
 */
class IllustrationDialogFragment : BaseDialogFragment(), ViewBindingProvider<ProductTypeInfoDialogBinding> {

	private var illustration: Int? = null

	private var title: String = ""

	private var message: String = ""

	private var onDismiss: (() -> Unit)? = null

	private var positiveButtonMessage: String? = null

	override lateinit var binding: ProductTypeInfoDialogBinding

	override fun initViews() {
		super.initViews()
		Glide.with(binding.root.context).load(illustration).into(binding.ivIllustration)
		binding.txtTittle.text = title
		binding.txtSubtitle.text = message

		binding.ivClose.setOnClickListener(::onCloseClicked)
		// The layout is shared with ProductActionDialogFragment, which uses this second button;
		// here it is always hidden.
		binding.btnDropOff.isGone = true
		// The button shows only when create got a label; with null its text is also set to null
		// and the view stays gone.
		binding.btnPickup.isVisible = positiveButtonMessage != null
		binding.btnPickup.text = positiveButtonMessage
		binding.btnPickup.setOnClickListener(::onPositiveClicked)
	}

	private fun onPositiveClicked(@Suppress("UNUSED_PARAMETER") view: View) {
		dismiss()
		onDismiss?.invoke()
	}

	private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
		dismiss()
		onDismiss?.invoke()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
		inflateBinding(inflater, container).root

	override fun getLayoutResId(): Int = View.NO_ID

	override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ProductTypeInfoDialogBinding {
		binding = ProductTypeInfoDialogBinding.inflate(inflater, container, false)
		return binding
	}

	companion object {

		fun create(
			illustration: Int,
			tittle: String,
			message: String,
			onDismiss: () -> Unit,
			positiveButtonMessage: String?
		) = IllustrationDialogFragment().apply {
			// The values live only in fields, not in the fragment arguments, so a fragment the
			// system rebuilds after recreation keeps the defaults above.
			this.illustration = illustration
			this.title = tittle
			this.message = message
			this.onDismiss = onDismiss
			this.positiveButtonMessage = positiveButtonMessage
		}
	}
}
