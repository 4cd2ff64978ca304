/*
 * A bottom sheet where the user picks one of three preset tip amounts or types their own, then
 * hands the amount back through callbacks. newInstance stores the modal content, amount limits,
 * button text and callbacks on a new instance. setupViews fills the views, wires the clicks and
 * subscribes to the amount input. Each text change passes through the max-value transformer and is
 * checked against the minimum. The change then clears or keeps the preset selection and refreshes
 * the apply button. A preset click writes its price into the input and marks the next change so
 * the selection survives it.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.extensions.setTextAndCursorEnd as setInputText
import com.quavivik.services.consumer.view.common.extensions.textToLong
import androidx.core.content.ContextCompat
import app.content.AddPickupBoosterModal
import app.content.PickupBoosterAmount
import app.ui.binding.BenefitItemBinding
import app.ui.binding.PickupBoosterDriverTipDialogFragmentBinding
import app.format.CurrencyFormatter
import app.numeric.MaxValueTransformer
import com.jakewharton.rxbinding2.widget.RxTextView
import app.ui3.HtmlFormatter
import app.util.orZero
import app.ui4.ItemAdapter
import app.ui4.ViewBindingProvider

/**
 * All state is set by newInstance. Without it, model stays null and the callbacks do nothing, so
 * setupViews leaves the model-driven views unfilled.
 */
open class BottomPickupBoosterDriverTipDialogFragment : BaseSheetDialogFragment(),
	ViewBindingProvider<PickupBoosterDriverTipDialogFragmentBinding> {

	override lateinit var binding: PickupBoosterDriverTipDialogFragmentBinding

	private var model: AddPickupBoosterModal? = null
	private var pickupBoosterAmount: PickupBoosterAmount? = null
	private var showSkipButton: Boolean = false

	// Set while a tip option fills the input, so the resulting text change keeps the option selected
	private var skipTextChange = false
	/**
	 * The amount already applied before opening. When positive, it is preset into the input, and
	 * it turns on clear mode in updateButtonState.
	 */
	private var currentAmount: Double = 0.0

	/**
	 * Lazy, so maximumAmount is read when observeNominalText first uses the transformer, after
	 * newInstance has set pickupBoosterAmount. A null maximum is passed through as null.
	 */
	private val _priceEditTextTransformer by lazy { MaxValueTransformer(pickupBoosterAmount?.maximumAmount) }

	private var onSubmit: (amount: Double) -> Unit = {}
	private var onClose: (amount: Double) -> Unit = {}
	private var buttonMessage: String = ""
	private var onSkip: () -> Unit = {}


	/**
	 * Stores the binding in the lateinit field, so touching binding before onCreateView throws.
	 */
	override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PickupBoosterDriverTipDialogFragmentBinding {
		this.binding = PickupBoosterDriverTipDialogFragmentBinding.inflate(inflater, container, false)
		return binding
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? = inflateBinding(inflater, container).root

	companion object {
		fun newInstance(
			addPickupBoosterModal: AddPickupBoosterModal,
			pickupBoosterAmount: PickupBoosterAmount,
			isShowSkipButton: Boolean,
			buttonMessage: String,
			currentAmount: Double,
			onClose: (amount: Double) -> Unit,
			onSkip: () -> Unit,
			onSubmit: (amount: Double) -> Unit,
		) = BottomPickupBoosterDriverTipDialogFragment().apply {
			this.pickupBoosterAmount = pickupBoosterAmount
			this.model = addPickupBoosterModal
			this.onSubmit = onSubmit
			this.onClose = onClose
			this.showSkipButton = isShowSkipButton
			this.buttonMessage = buttonMessage
			this.onSkip = onSkip
			this.currentAmount = currentAmount
		}
	}

	/**
	 * setPresetNominal runs before observeNominalText subscribes, and skipInitialValue drops the
	 * text present at subscription, so a preset amount is neither validated nor transformed.
	 */
	override fun setupViews() {
		super.setupViews()
		setPresetNominal()
		binding.applyButton.setOnClickListener { onSubmitClicked() }
		binding.skipButton.setOnClickListener { onSkipClicked() }
		model?.let { data ->
			Glide.with(binding.root.context).load(data.illustrate)
				.into(binding.illustrationImage)
			binding.title.text = data.title
			binding.subtitle.text = HtmlFormatter.toSpanned(data.subtitle)
			binding.benefitTitle.text = data.rulesTitle
			// This label is replaced right after by updateButtonState, which writes the same text
			// unless clear mode is on.
			binding.applyButton.text = "${data.buttonConfirm} $buttonMessage"
		}
		bindPriceLabels()
		observeNominalText()
		binding.closeImage.setOnClickListener { onCloseClicked() }

		bindTipOptionClicks()

		binding.skipButton.visibility = if (showSkipButton) {
			View.VISIBLE
		} else {
			View.GONE
		}
		initBenefitView()
		updateButtonState()
		expandBottomSheet()
		// Back press and outside taps no longer dismiss. Only onCloseClicked calls dismiss; skip
		// and submit leave closing to their callbacks.
		isCancelable = false
	}

	/**
	 * getOrNull plus orZero turns a missing option into zero, so a two-price list labels the third
	 * option as a formatted 0.
	 */
	private fun bindPriceLabels() {
		binding.tipOption1.text =
			formatPriceWithSymbol(model?.amountOption?.getOrNull(0).orZero())
		binding.tipOption2.text =
			formatPriceWithSymbol(model?.amountOption?.getOrNull(1).orZero())
		binding.tipOption3.text =
			formatPriceWithSymbol(model?.amountOption?.getOrNull(2).orZero())
	}

	private fun bindTipOptionClicks() {
		binding.tipOption1.setOnClickListener { onTipOption1Clicked() }
		binding.tipOption2.setOnClickListener { onTipOption2Clicked() }
		binding.tipOption3.setOnClickListener { onTipOption3Clicked() }
	}

	private fun onSubmitClicked() {
		onSubmit(binding.nominalInput.textToLong().toDouble())
	}

	private fun onSkipClicked() {
		onSkip()
	}

	/**
	 * The caller gets the amount typed so far before the sheet is dismissed.
	 */
	private fun onCloseClicked() {
		onClose(binding.nominalInput.textToLong().toDouble())
		dismiss()
	}

	/**
	 * A typed change deselects all three options through the false defaults. A change caused by
	 * selectTipOption only resets the flag, so the flag covers exactly one change.
	 */
	private fun onPriceTextChanged(editable: CharSequence) {
		if (!skipTextChange) {
			updateTipOptionViews()
		} else {
			skipTextChange = false
		}
		updateButtonState()
	}

	private fun onPriceTextEdited(editable: CharSequence) {
		validateNominal(editable.toString())
	}

	private fun onTipOption1Clicked() {
		selectTipOption(0, binding.tipOption1)
	}

	private fun onTipOption2Clicked() {
		selectTipOption(1, binding.tipOption2)
	}

	private fun onTipOption3Clicked() {
		selectTipOption(2, binding.tipOption3)
	}

	/**
	 * Order per change: transformer, then validateNominal in doOnNext, then selection and button
	 * updates. The subscription is registered through addDisposable.
	 */
	private fun observeNominalText() {
		addDisposable(
			RxTextView.textChanges(binding.nominalInput).skipInitialValue().compose(getPriceTransformer())
				.doOnNext(::onPriceTextEdited)
				.subscribe(::onPriceTextChanged)
		)
	}

	private fun getPriceTransformer() = _priceEditTextTransformer

	/**
	 * The amount is read back from the input, not from value. For example, with minimum 5000, an
	 * input of 3000 sets the error, and updateButtonState then disables the button.
	 */
	private fun validateNominal(value: String) {
		val nominal = binding.nominalInput.textToLong().toDouble()

		if (nominal < pickupBoosterAmount?.minimumAmount.orZero()) {
			binding.nominalLayout.error =
				"Minimal nominal " + formatPrice(pickupBoosterAmount?.minimumAmount.orZero())
			binding.nominalInput.setInputText(if (value.isBlank()) "" else value)
		} else {
			binding.nominalInput.setInputText(if (value.isBlank()) "" else value)
			binding.nominalLayout.error = null
		}
	}

	/**
	 * This is a toggle. Clicking an unselected option fills in its price and selects only that
	 * option. Clicking the selected option again empties the input and deselects all three.
	 */
	private fun selectTipOption(option: Int, optionView: TextView) {
		skipTextChange = true
		val price = model?.amountOption?.getOrNull(option).orZero()
		if (!optionView.isSelected) {
			binding.nominalInput.setText(formatPrice(price))
		} else {
			binding.nominalInput.setText("")
		}
		updateTipOptionViews(
			option == 0 && !optionView.isSelected,
			option == 1 && !optionView.isSelected,
			option == 2 && !optionView.isSelected
		)
	}

	private fun formatPrice(price: Double) = CurrencyFormatter.formatPrice(price)

	private fun formatPriceWithSymbol(price: Double) = CurrencyFormatter.formatWithCurrency(
		getString(R.string.general_rupiah_symbol),
		price
	)

	/**
	 * Selected options use white text, the others use shades5. The isSelected state itself is set
	 * by updateTipOptionViews.
	 */
	private fun setTipOptionColor(textView: TextView, selected: Boolean) {
		val primary = ContextCompat.getColor(textView.context, R.color.white)
		val neutral = ContextCompat.getColor(textView.context, R.color.shades5)
		textView.setTextColor(
			if (selected) {
				primary
			} else {
				neutral
			}
		)
	}

	private fun updateTipOptionViews(
		option1: Boolean = false,
		option2: Boolean = false,
		option3: Boolean = false
	) {
		binding.tipOption1.isSelected = option1
		setTipOptionColor(binding.tipOption1, option1)
		binding.tipOption2.isSelected = option2
		setTipOptionColor(binding.tipOption2, option2)
		binding.tipOption3.isSelected = option3
		setTipOptionColor(binding.tipOption3, option3)
	}

	/**
	 * When rulesPoint is null, no adapter is set and the benefit list stays empty.
	 */
	private fun initBenefitView() {
		model?.rulesPoint?.let { data ->
			binding.benefitList.adapter = ItemAdapter(
				data.toMutableList(),
				R.layout.pickup_booster_benefit_row,
				::bindBenefitView
			)
		}
	}

	private fun bindBenefitView(item: AddPickupBoosterModal.RulesPoint, view: View) {
		val binding = BenefitItemBinding.bind(view)

		Glide.with(binding.root.context)
			.load(item.icon)
			.into(binding.imgIllus)

		binding.txtBenefit.text = HtmlFormatter.toSpanned(item.label)
	}

	/**
	 * Clear mode means an amount was applied earlier and the input now reads below 1. The button
	 * then stays enabled with the cancel label, and submitting sends that low value. For example,
	 * currentAmount 10000 with the input cleared to 0.
	 */
	private fun updateButtonState() {
		val isClearMode = currentAmount > 0 && binding.nominalInput.textToLong() < 1

		binding.applyButton.isEnabled =
			(binding.nominalInput.text.isNullOrEmpty().not() && binding.nominalLayout.error.isNullOrEmpty()) ||
					isClearMode

		val buttonText =
			if (isClearMode) getString(R.string.general_button_cancel) else "${model?.buttonConfirm.orEmpty()} $buttonMessage"

		binding.applyButton.text = buttonText
	}

	/**
	 * Zero or negative amounts leave the input as it is.
	 */
	private fun setPresetNominal() {
		if (currentAmount > 0) {
			binding.nominalInput.setInputText(formatPrice(currentAmount))
		}
	}

	/**
	 * The view is built from the binding in onCreateView rather than from a layout id.
	 */
	override fun getLayoutResId(): Int = -1
}
