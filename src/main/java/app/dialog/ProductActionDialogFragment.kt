/*
 * Shows a dialog for one ProductType: its popup title, description and image, a close icon, an ETA
 * info icon and up to two action buttons. create sets the product and the two callbacks on a new
 * instance, and initViews reads them to decide which buttons show, what they say and which
 * callback each runs. For INTERPACK products the two buttons swap labels, and the click handlers
 * swap callbacks to match. A product with only a drop-off URL gets a single button labelled drop
 * off.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui4.BaseDialogFragment
import app.ui4.ViewBindingProvider
import app.ui.binding.ProductTypeInfoDialogBinding
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.config.entity.ProductType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.skydoves.balloon.Balloon

class ProductActionDialogFragment : BaseDialogFragment(), ViewBindingProvider<ProductTypeInfoDialogBinding> {

	private var productType: ProductType? = null

	private var buttonPickupClicked: ((ProductActionDialogFragment) -> Unit)? = null

	private var buttonDropOffClicked: ((ProductActionDialogFragment) -> Unit)? = null

	override lateinit var binding: ProductTypeInfoDialogBinding

	override fun initViews() {
		super.initViews()
		with(binding) {
			txtTittle.text = productType?.popupTitle
			txtSubtitle.text = productType?.popupDescription
			context?.let {
				Glide.with(it).load(productType?.popupImageUrl)
					.placeholder(R.drawable.image_empty)
					.into(ivIllustration)
			}

			ivClose.setOnClickListener(::onCloseClicked)

			// For INTERPACK, btnDropOff carries the pick-up label and btnPickup the drop-off
			// label; the visibility checks and click handlers below swap roles the same way.
			val isInterpack = productType?.productType == TariffProductType.INTERPACK
			if (isInterpack) {
				btnDropOff.text = getString(R.string.shipment_list_pick_up)
				btnPickup.text = getString(R.string.shipment_list_drop_off)
			}
			// True when dropOffUrl has text and pickupUrl is null or empty. For example,
			// dropOffUrl "d" with pickupUrl "" gives true, while two non-empty URLs give false.
			val isDropOffOnly =
				productType?.dropOffUrl.isNullOrEmpty().not() && productType?.pickupUrl.isNullOrEmpty()

			// A null pickupUrl skips this and leaves the button as the layout has it; otherwise
			// the button shows only for a non-empty URL with a pick-up callback set.
			productType?.pickupUrl?.let {
				val pickupView = if (isInterpack) btnDropOff else btnPickup
				pickupView.isVisible = it.isNotEmpty() && buttonPickupClicked != null
			}
			// The listener is attached even when the button is hidden, because the drop-off-only
			// branch below may show it again.
			btnPickup.setOnClickListener { onPrimaryClicked(isInterpack, isDropOffOnly, it) }

			productType?.dropOffUrl?.let {
				val dropOffView = if (isInterpack) btnPickup else btnDropOff
				dropOffView.isVisible = it.isNotEmpty() && buttonDropOffClicked != null
			}
			btnDropOff.setOnClickListener { onSecondaryClicked(isInterpack, it) }

			// This runs after the visibility checks, so it overrides them: btnPickup becomes the
			// one drop-off button, and onPrimaryClicked sends its clicks to buttonDropOffClicked.
			if (isDropOffOnly) {
				btnDropOff.isGone = true
				btnPickup.isVisible = true
				btnPickup.text = getString(R.string.shipment_list_drop_off)
			}

			ivEtaInfo.setOnClickListener(::onEtaInfoClicked)
		}

		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		dialog?.setCanceledOnTouchOutside(false)
	}

	private fun onPrimaryClicked(
		isInterpack: Boolean,
		isDropOffOnly: Boolean,
		@Suppress("UNUSED_PARAMETER") view: View
	) {
		// btnPickup stands for drop off when the product is INTERPACK or drop-off-only, so it gets
		// the drop-off callback; otherwise it gets the pick-up one.
		val invokeListener = if (isInterpack || isDropOffOnly) buttonDropOffClicked else buttonPickupClicked
		invokeListener?.invoke(this)
	}

	private fun onSecondaryClicked(isInterpack: Boolean, @Suppress("UNUSED_PARAMETER") view: View) {
		// In INTERPACK, btnDropOff carries the pick-up label, so it runs the pick-up callback.
		val invokeListener = if (isInterpack) buttonPickupClicked else buttonDropOffClicked
		invokeListener?.invoke(this)
	}

	private fun onEtaInfoClicked(@Suppress("UNUSED_PARAMETER") view: View) {
		showEtaBalloon()
	}

	private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
		dialog?.dismiss()
	}

	private fun showEtaBalloon() {
		val balloon = context?.let {
			Balloon.Builder(it).apply {
				setArrowSize(10)
				setDismissWhenTouchOutside(false)
				setDismissWhenClicked(false)
				setCornerRadius(8f)
				setWidth(Int.MIN_VALUE)
				setHeight(Int.MIN_VALUE)
				setPadding(16)
				setPaddingVertical(8)
				setText(getString(R.string.general_eta_info_two_line))
				setTextColorResource(R.color.white)
				setBackgroundColorResource(R.color.shades5)
				// The balloon closes itself two seconds after showing; the later
				// setDismissWhenTouchOutside(true) replaces the earlier false, so a touch outside
				// also closes it.
				setAutoDismissDuration(2000L)
				setDismissWhenTouchOutside(true)
				setTextGravity(Gravity.START)
				setArrowPosition(0.7f)
			}.build()
		}
		// Without a context no balloon is built and nothing shows; the two numbers shift the
		// balloon from its place below the icon.
		balloon?.showAlignBottom(binding.ivEtaInfo, -105, 10)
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
			productType: ProductType,
			buttonPickupClicked: ((ProductActionDialogFragment) -> Unit)?,
			buttonDropOffClicked: ((ProductActionDialogFragment) -> Unit)?
		) = ProductActionDialogFragment().apply {
			// Kept only in fields, so a fragment the system rebuilds after recreation starts with
			// a null product and null callbacks.
			this.productType = productType
			this.buttonPickupClicked = buttonPickupClicked
			this.buttonDropOffClicked = buttonDropOffClicked
		}
	}
}
