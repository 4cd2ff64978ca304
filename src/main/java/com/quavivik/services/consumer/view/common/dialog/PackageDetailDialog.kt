/*
 * A bottom-sheet form edits one package: its category, quantity, weight, optional dimensions,
 * label, sell price and goods value. newInstance stores callbacks, LiveData sources and mode flags
 * on the instance before it is shown. setupViews then wires the listeners, applies the mode flags,
 * fills the form from any existing package and starts observing the LiveData. Every relevant edit
 * re-runs canSave to enable or disable the save button. Saving passes the built PackageData to
 * onButtonSaveClicked and dismisses the dialog. onDismiss then uses the shared saveClicked flag to
 * decide whether onDialogDismiss also receives a rebuilt package, its validity and whether it
 * changed.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import app.content.CodValue
import app.format.CurrencyFormatter
import app.format.TextSpanHelper
import app.ui.binding.PackageDetailDialogBinding
import app.ui4.ViewBindingProvider
import app.util.orZero
import app.util.observeNonNull
import app.util.orFalse
import app.util.orTrue
import app.util.toStringWithoutTrailingZero
import com.google.android.material.textfield.TextInputEditText
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.extensions.getDoubleValue
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.setTextAndCursorEnd as setInputText
import com.quavivik.services.consumer.view.common.extensions.setIntegerInputFilter
import com.quavivik.services.consumer.view.common.extensions.setMaxWeightLimit
import com.quavivik.services.consumer.view.common.extensions.setMinWeightEnforcer
import com.quavivik.services.consumer.view.common.extensions.setOnDoneClick
import com.quavivik.services.consumer.view.common.extensions.setOnFocusLostAction
import com.quavivik.services.consumer.view.common.extensions.textToLong
import com.quavivik.services.consumer.view.common.extensions.trimDots
import com.jakewharton.rxbinding2.widget.RxTextView.textChanges

/**
 * Each input is configured through fields set in newInstance rather than through fragment
 * arguments, so those fields must be set before setupViews runs.
 */
class PackageDetailDialog : BaseSheetDialogFragment(), ViewBindingProvider<PackageDetailDialogBinding> {

    // region fields
    private var dimensionLength: Double = 0.0
    /**
     * Together with dimensionLength, these are written only by readDimensions and read straight
     * after it in getPackageDataFromForm.
     */
    private var dimensionWidth: Double = 0.0
    private var dimensionHeight: Double = 0.0

    /**
     * This is the package being edited, or null for a new one. It also supplies isCod, packageId
     * and, without a label field, the label kept on the result.
     */
    private var packageData: PackageData? = null
    /**
     * The callback receives the rebuilt package, whether canSave passed and whether it differs
     * from packageData, in that order.
     */
    private var onDialogDismiss: ((PackageData, Boolean, Boolean) -> Unit)? = null
    /**
     * onSaveClicked sets this to true. updateSaveButton, validateDimensionInput and the error
     * observer reset it. onDismiss reads it to decide whether onDialogDismiss fires.
     */
    private var saveClicked: Boolean = false
    /**
     * populateForm resets this, and onDismiss recomputes it just before the callback.
     */
    private var hasChanged: Boolean = false
    /**
     * When true, the label input is shown, a non-empty label is required by canSave, and the typed
     * label overrides the stored one.
     */
    private var useLabelField: Boolean = false
    private var shipmentType: ShipmentType = ShipmentType.PICKUP
    /**
     * These are the minimum and maximum sell price for COD shipments. When it is null, the sell
     * price checks pass and no sell price error is shown.
     */
    private var codValue: CodValue? = null
    private var isInterpack: Boolean = false
    /**
     * inflateBinding assigns this, so it must not be touched before onCreateView.
     */
    override lateinit var binding: PackageDetailDialogBinding
    private var onQuantityFieldClicked: ((Int) -> Unit)? = null
    private var quantityLiveData: LiveData<Int>? = null
    private var onShipmentCategoryClicked: ((ShipmentCategoryItem?) -> Unit)? = null
    private var shipmentCategoryLiveData: LiveData<ShipmentCategoryItem>? = null
    private var onButtonSaveClicked: ((PackageData) -> Unit)? = null
    /**
     * The emitted Boolean either shows the dimensional-weight warning or disables save, depending
     * on the checkbox.
     */
    private var shouldShowMessageErrorLiveData: LiveData<Boolean?>? = null
    private var onSellPriceInfoClicked: (() -> Unit)? = null
    /**
     * A category counts as chosen only when its shipmentCategoryId is greater than 0.
     */
    private var selectedCategory: ShipmentCategoryItem? = null
    private var buttonText: String? = null
    // endregion

    override fun getLayoutResId(): Int {
        // The view is inflated through the binding in onCreateView, so no layout resource id is
        // given here.
        return -1
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PackageDetailDialogBinding {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = PackageDetailDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, container).root
    }

    /**
     * Listeners go first so that populateForm's setText calls, made inside updateVisibility,
     * already trigger updateSaveButton. LiveData is observed last, so any current quantity or
     * category it holds overwrites the values filled from packageData.
     */
    override fun setupViews() {
        super.setupViews()
        expandBottomSheet()
        setupListeners()
        updateVisibility()
        observeLiveData()

        binding.packageQuantityInput.setOnClickListener(::onQuantityClicked)
    }

    /**
     * This applies the mode flags (isInterpack, useLabelField, shipmentType) to the form and then
     * fills it from packageData when one was given.
     */
    private fun updateVisibility() {
        binding.interpackMessage.visibility = if (isInterpack) View.VISIBLE else View.GONE
        binding.spaceView.visibility = if (isInterpack) View.VISIBLE else View.GONE

        if (isInterpack) {
            setupInterpackMessage(binding)
            binding.goodsValueField.setHint(getString(R.string.general_your_item_price))
            binding.goodsValueField.setHintVisibility()
        }

        binding.packageLabelLayout.visibility = if (useLabelField) View.VISIBLE else View.GONE
        buttonText?.let {
            binding.saveButton.text = it
        }
        // Interpack packages hide the regular quantity field and show indopaketQuantityLayout
        // instead.
        binding.quantityContainer.visibility = if ((shipmentType.isRegular && !isInterpack)) View.VISIBLE else View.GONE
        binding.priceContainer.visibility = if (shipmentType.isCOD) View.VISIBLE else View.GONE
        binding.sellPriceField.visibility = if (shipmentType.isCOD) View.VISIBLE else View.GONE
        binding.indopaketQuantityLayout.visibility = if (isInterpack) View.VISIBLE else View.GONE
        // Regular shipments get one dimensional-weight limit text, and every other type gets the
        // COD text.
        binding.dimensionalErrorText.setText(
            getString(
                if (shipmentType.isRegular) R.string.check_tariff_charge_dimensional_weight_max_info
                else R.string.check_tariff_charge_dimensional_weight_max_info_cod
            )
        )
        packageData?.let { populateForm(it) }
    }

    /**
     * This builds the interpack warning from a template in which two substrings are styled bold
     * and coloured. Their click handlers do nothing, so the spans are purely visual.
     */
    private fun setupInterpackMessage(dialogBinding: PackageDetailDialogBinding) {
        val messageTarget: TextView = dialogBinding.interpackMessage
        val context: Context = dialogBinding.root.context
        val messageTemplate: String = getString(
            R.string.pickup_detail_interpack_warning
        )
        // Each map describes one span by the keys TextSpanHelper.buildSpannableText reads: the
        // text to match, its colour, its font face and its click action.
        val mapped: List<Map<String, Any>> = listOf(
            mapOf(
                "SPAN_STRING" to getString(
                    R.string.pickup_detail_interpack_bold_warning_1
                ),
                "SPAN_COLOR" to R.color.box7,
                "SPAN_FACE" to R.font.montserrat_bold,
                "SPAN_ONCLICK" to { }
            ),
            mapOf(
                "SPAN_STRING" to getString(
                    R.string.pickup_detail_interpack_bold_warning_2
                ),
                "SPAN_COLOR" to R.color.box7,
                "SPAN_FACE" to R.font.montserrat_bold,
                "SPAN_ONCLICK" to { }
            )
        )

        messageTarget.text = TextSpanHelper.buildSpannableText(
            context,
            messageTemplate,
            mapped
        )
    }

    /**
     * This copies an existing package into the inputs and rebuilds selectedCategory from the
     * package's own category fields, so isCategorySelected passes without a new pick.
     */
    private fun populateForm(packageData: PackageData) {

        binding.packageQuantityInput.setText(packageData.quantity.toString())
        binding.packageWeightInput.setText(packageData.weight.toStringWithoutTrailingZero())
        binding.heightInput.setText(packageData.height.toStringWithoutTrailingZero())
        binding.lengthInput.setText(packageData.length.toStringWithoutTrailingZero())
        binding.widthInput.setText(packageData.width.toStringWithoutTrailingZero())
        binding.categoryInput.setText(packageData.shipmentCategory.getDisplayName())
        // Setting isChecked from code does not fire the click listener, so the container
        // visibility is set by hand below.
        binding.dimensionalWeightCheckBox.isChecked = packageData.useDimension
        // Keep the selected category in sync with the package data so the form validates
        selectedCategory = ShipmentCategoryItem(
            shipmentCategoryId = packageData.categoryId,
            shipmentCategoryName = packageData.categoryName,
            commodityName = "",
            otherCommodities = packageData.content,
        )
        binding.dimensionalWeightContainer.visibility =
            if (packageData.useDimension) View.VISIBLE else View.GONE
        setDimensionalWeightExceedVisible(packageData.isDimensionalWeightExceeded)

        // A sell price of 0 leaves the field empty rather than showing a formatted zero.
        if (packageData.sellPrice > 0.0) {
            val formattedTotal = CurrencyFormatter.formatPrice(packageData.sellPrice)
            binding.sellPriceField.textInputEditText.setText(formattedTotal)
        }
        updateSaveButton()
        // This setText emits on the goods-value subscription, which only skips the value present
        // at subscribe time, so updateSaveButton runs again here.
        binding.goodsValueField.textInputEditText.setText(packageData.goodsValue.toString())

        // hasChanged is cleared after all the programmatic setText calls, so filling the form does
        // not count as a user change.
        hasChanged = false
        if (useLabelField) {
            binding.packageLabelInput.setText(packageData.packageLabel)
        }

        // For COD packages the range error appears immediately on open, not only after the field
        // loses focus.
        if (shipmentType.isCOD && packageData.sellPrice > 0.0) {
            codValue?.let { showSellPriceError(it, packageData.sellPrice.toLong()) }
        }
    }

    /**
     * This picks the error text for a COD sell price. For example, with min 10000 and max 5000000:
     * 0 gives the empty-field message, 5000 gives the min message, 6000000 gives the max message,
     * and 10000 or 20000 give "".
     */
    private fun showSellPriceError(codValue: CodValue, sellPrice: Long) {
        val rupiah = getString(R.string.general_rupiah_symbol)
        binding.sellPriceField.errorMessage = (
            when {
                sellPrice == 0L -> getString(R.string.general_error_field_empty)
                // until excludes minValue, so a price exactly equal to the minimum is accepted.
                sellPrice in 1 until codValue.minValue ->
                    getString(
                        R.string.general_min_template,
                        CurrencyFormatter.formatWithCurrency(
                            rupiah,
                            codValue.minValue.toDouble()
                        )
                    )

                sellPrice > codValue.maxValue ->
                    getString(
                        R.string.general_max_template,
                        CurrencyFormatter.formatWithCurrency(
                            rupiah,
                            codValue.maxValue.toDouble()
                        )
                    )

                else -> ""
            }
        )
        // The save button is refreshed because isSellPriceValid depends on the same value.
        updateSaveButton()
    }

    /**
     * This stores all three parsed dimensions in the fields, even when the result is false. It
     * returns true only when every dimension is above 0.
     */
    private fun readDimensions(): Boolean {
        dimensionLength = binding.lengthInput.getDoubleValue()
        dimensionWidth = binding.widthInput.getDoubleValue()
        dimensionHeight = binding.heightInput.getDoubleValue()

        return dimensionWidth > 0 && dimensionLength > 0 && dimensionHeight > 0
    }

    private fun observeLiveData() {
        quantityLiveData?.let {
            // LiveData delivers its current value on observe, so a preset quantity lands in the
            // field right away.
            it.observe(viewLifecycleOwner) { qty ->
                showQuantity(qty)
            }
        }

        shipmentCategoryLiveData?.let {
            it.observe(viewLifecycleOwner) { category ->
                showShipmentCategory(category)
            }
        }

        shouldShowMessageErrorLiveData?.let {
            it.observeNonNull(viewLifecycleOwner) { showError ->
                if (binding.dimensionalWeightCheckBox.isChecked) {
                    setDimensionalWeightExceedVisible(showError == true)
                } else {
                    binding.saveButton.isEnabled = showError != true
                }
                saveClicked = false
            }
        }
    }

    private fun setupListeners() {
        addDisposable(
            safeSubscribe(textChanges(binding.packageQuantityInput)) {
                // The unit label follows the quantity: 1 shows the singular text and 2 or more
                // show the plural.
                val qty = it.toString().toInt()
                binding.quantityLabel.text = if (qty > 1) {
                    getString(R.string.check_tariff_pcs)
                } else {
                    getString(R.string.check_tariff_pc)
                }
                updateSaveButton()
            }
        )

        addDisposable(
            safeSubscribe(textChanges(binding.categoryInput)) {
                updateSaveButton()
            }
        )
        binding.dimensionalWeightCheckBox.setOnClickListener(::onDimensionalWeightCheckChanged)
        binding.categoryInput.setOnClickListener(::onCategoryClicked)
        binding.saveButton.setOnClickListener(::onSaveClicked)

        // The label subscription exists only when the label field is used, because canSave reads
        // that field only then.
        if (useLabelField) {
            addDisposable(safeSubscribe(textChanges(binding.packageLabelInput)) { updateSaveButton() })
        }
        // When a dimension field loses focus, its value is clamped to getMaxDimension and the
        // exceed warning is cleared.
        addDisposable(
            binding.lengthInput.setOnFocusLostAction {
                validateDimensionInput(binding.lengthInput.text.toString(), binding.lengthInput)
            }
        )
        binding.lengthInput.setIntegerInputFilter()

        addDisposable(
            binding.widthInput.setOnFocusLostAction {
                validateDimensionInput(binding.widthInput.text.toString(), binding.widthInput)
            }
        )
        binding.widthInput.setIntegerInputFilter()

        addDisposable(
            binding.heightInput.setOnFocusLostAction {
                validateDimensionInput(binding.heightInput.text.toString(), binding.heightInput)
            }
        )
        binding.heightInput.setIntegerInputFilter()
        // Pressing done clears focus, which fires the focus-lost clamp.
        binding.heightInput.setOnDoneClick { it.clearFocus() }

        // The limit is read once here. getMaxWeight depends only on shipmentType and isInterpack,
        // which are fixed before setupViews.
        addDisposable(
            binding.packageWeightInput.setMaxWeightLimit(getMaxWeight()) {
                validateWeight()
            }
        )
        // Any weight under 1, including empty or unparseable text that reads as 0, is replaced
        // with "1". For example, 0.5 becomes 1.
        binding.packageWeightInput.setMinWeightEnforcer {
            val weight = binding.packageWeightInput.text.toString().toDoubleOrNull().orZero()
            if (weight < 1.0) {
                binding.packageWeightInput.setInputText("1")
            }
        }
        binding.packageWeightInput.setOnDoneClick { it.clearFocus() }

        // The sell price error is recomputed only when the inner edit text has lost focus, not
        // while the user is typing.
        binding.sellPriceField.setOnFocusChangeListener {
            if (!binding.sellPriceField.textInputEditText.hasFocus()) {
                codValue?.let {
                    showSellPriceError(it, binding.sellPriceField.textInputEditText.textToLong())
                }
            }
        }
        binding.sellPriceField.textInputEditText.setOnDoneClick { it.clearFocus() }

        binding.sellPriceField.setOnRightIconClick {
            onSellPriceInfoClicked?.invoke()
        }

        addDisposable(
            safeSubscribe(textChanges(binding.goodsValueField.textInputEditText).skipInitialValue()) {
                updateSaveButton()
            }
        )
    }

    /**
     * This validates the goods value, writes the error to the field and returns true when there is
     * no error. Because canSave calls it, every updateSaveButton also refreshes this error.
     */
    private fun validatePrice(): Boolean {
        val rupiah = getString(R.string.general_rupiah_symbol)
        val price = binding.goodsValueField.textInputEditText.textToLong()
        val errorMessage = when {
            // Values 1 to 199 are below the 200 minimum. For example, 150 shows the min-200
            // message whatever the mode.
            price in 1..199 -> {
                getString(
                    R.string.general_min_template,
                    CurrencyFormatter.formatWithCurrency(rupiah, 200.0)
                )
            } else -> {
                // A goods value of 0 is an error only for interpack or for a COD package.
                // Otherwise 0 is accepted and clears the error.
                if (isInterpack){
                    if (price == 0L) {
                        getString(R.string.general_fill_your_item_price)
                    } else { "" }
                } else {
                    if (packageData?.isCod == true) {
                        if (price == 0L) {
                            getString(R.string.general_fill_your_item_price)
                        } else { "" }
                    } else { "" }
                }
            }
        }

        binding.goodsValueField.errorMessage = errorMessage

        return errorMessage.isEmpty()
    }

    private fun showQuantity(quantity: Int?) {
        binding.packageQuantityInput.setText(quantity.toString())
    }

    /**
     * The selection is stored before setText, so the categoryInput text-change handler sees the
     * new category when it re-runs updateSaveButton.
     */
    private fun showShipmentCategory(category: ShipmentCategoryItem) {
        selectedCategory = category
        binding.categoryInput.setText(category.getDisplayName())
    }

    /**
     * Dimension inputs are shown only while the checkbox is ticked, and the save state is
     * refreshed.
     */
    private fun onDimensionalWeightCheckChanged(view: View) {
        binding.dimensionalWeightContainer.visibility =
            if (binding.dimensionalWeightCheckBox.isChecked) View.VISIBLE else View.GONE
        updateSaveButton()
    }

    private fun onCategoryClicked(view: View) {
        // The current selection is passed to the caller, and it may be null if no category has
        // been chosen yet.
        onShipmentCategoryClicked?.invoke(selectedCategory)
    }

    /**
     * saveClicked is set before dismiss so that onDismiss sees it. If no valid category is
     * selected, onButtonSaveClicked is skipped but the dialog still closes.
     */
    private fun onSaveClicked(view: View) {
        saveClicked = true

        getPackageDataFromForm()?.let {
            onButtonSaveClicked?.invoke(it)
        }
        dismiss()
    }

    private fun onQuantityClicked(view: View) {
        onQuantityFieldClicked?.invoke(binding.packageQuantityInput.text.toString().toInt())
    }

    /**
     * This returns null when no category is selected or its id is 0. Otherwise it builds the
     * package from the current inputs.
     */
    private fun getPackageDataFromForm(): PackageData? {
        val category = selectedCategory ?: return null
        if (category.shipmentCategoryId == 0L) {
            return null
        }
        val categoryId = category.shipmentCategoryId
        val categoryName = category.shipmentCategoryName
        val qty = binding.packageQuantityInput.text.toString().toInt()
        val weight = getWeightValue(binding.packageWeightInput)
        val isDimensionalWeight = binding.dimensionalWeightCheckBox.isChecked
        // The exceed flag is kept only while the checkbox is ticked, and only if the warning is
        // visible now or the original package was already flagged.
        val isDimensionalWeightExceeded =
            if (binding.dimensionalWeightExceedLayout.visibility == View.VISIBLE ||
                packageData?.isDimensionalWeightExceeded == true
            ) {
                binding.dimensionalWeightCheckBox.isChecked
            } else {
                false
            }

        val sellPrice = binding.sellPriceField.textInputEditText.textToLong().toDouble()
        val otherCommodities = category.otherCommodities
        val label = if (!useLabelField) {
            packageData?.packageLabel ?: ""
        } else {
            binding.packageLabelInput.text.toString()
        }

        val goodsValue = binding.goodsValueField.textInputEditText.textToLong()
        val isCod = packageData?.isCod.orFalse()
        val resultData = PackageData(
            categoryId = categoryId,
            categoryName = categoryName,
            packageLabel = label,
            quantity = qty,
            weight = weight,
            useDimension = isDimensionalWeight,
            isDimensionalWeightExceeded = isDimensionalWeightExceeded,
            isActive = true,
            sellPrice = sellPrice,
            codValue = sellPrice.toLong(),
            content = otherCommodities,
            goodsValue = goodsValue,
            isCod = isCod,
        )

        // Dimensions are overwritten only when all three are positive. Otherwise the values the
        // constructor produced stay.
        if (readDimensions()) {
            resultData.height = dimensionHeight
            resultData.width = dimensionWidth
            resultData.length = dimensionLength
        }

        // For an existing package, its stored label and id replace the label chosen above.
        packageData?.let {
            resultData.packageLabel = it.packageLabel
            resultData.packageId = it.packageId
        }

        // With the label field in use, the typed label wins over the stored one, and a new package
        // gets id 0.
        if (useLabelField) {
            resultData.packageLabel = binding.packageLabelInput.text.toString()
            resultData.packageId = packageData?.packageId.orZero()
        }

        return resultData
    }

    /**
     * A single-space error string puts the three dimension layouts into the error style without
     * any message text, and null clears it.
     */
    private fun setDimensionalWeightExceedVisible(visibility: Boolean) {
        binding.dimensionalWeightExceedLayout.visibility = if (visibility) View.VISIBLE else View.GONE
        val str = if (visibility) " " else null
        binding.heightLayout.error = str
        binding.lengthLayout.error = str
        binding.widthLayout.error = str
    }

    /**
     * This clamps an over-limit dimension to the maximum as a whole number. For example, 150
     * becomes 100 for interpack and 1200 becomes 999 otherwise.
     */
    private fun validateDimensionInput(value: String, field: TextInputEditText) {
        saveClicked = false
        val max = getMaxDimension()
        val number = value.toDoubleOrNull().orZero()
        if (number > max) {
            field.setInputText(max.toInt().toString())
        }
        // Any edit to a dimension hides the exceed warning until the error LiveData shows it
        // again.
        setDimensionalWeightExceedVisible(false)
    }

    private fun updateSaveButton() {
        binding.saveButton.isEnabled = canSave()
        saveClicked = false
    }

    /**
     * When the label field is used, a non-empty label is required as well as the basic form
     * checks.
     */
    private fun canSave(): Boolean {
        val basicValue = isFormValid()
        return if (useLabelField) !binding.packageLabelInput.text.isNullOrEmpty() && basicValue else basicValue
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // isSame is null when no category is selected. orTrue then treats it as unchanged, so
        // hasChanged becomes false.
        val newPackage = getPackageDataFromForm()
        val isSame = newPackage?.let {
            // With no original package this yields false, so any valid new form counts as changed.
            packageData?.isSameAs(it).orFalse() && packageData != null
        }
        hasChanged = !isSame.orTrue()
        // After saving, the dismiss callback only fires while the dimensional weight is flagged as exceeded
        if (!saveClicked ||
            binding.dimensionalWeightExceedLayout.visibility == View.VISIBLE &&
            binding.dimensionalWeightCheckBox.isChecked
        ) {
            // The callback fires when the dialog closes without saving, or when dimensional weight
            // is on and the exceed warning is showing, even after saving.
            onDialogDismiss?.invoke(buildPackageDataForSave(), canSave(), hasChanged)
        }
    }

    /**
     * Unlike getPackageDataFromForm, this never returns null. It falls back to id 0, an empty name
     * and quantity 1, and always takes the raw dimensions from the fields.
     */
    private fun buildPackageDataForSave(): PackageData {
        val category = selectedCategory
        return PackageData(
            packageId = 0L,
            categoryId = category?.shipmentCategoryId.orZero(),
            categoryName = category?.shipmentCategoryName ?: "",
            quantity = binding.packageQuantityInput.text.toString().toIntOrNull() ?: 1,
            weight = binding.packageWeightInput.getDoubleValue(),
            width = binding.widthInput.getDoubleValue(),
            height = binding.heightInput.getDoubleValue(),
            length = binding.lengthInput.getDoubleValue(),
            useDimension = binding.dimensionalWeightCheckBox.isChecked,
            isDimensionalWeightExceeded = binding.dimensionalWeightExceedLayout.visibility == View.VISIBLE && binding.dimensionalWeightCheckBox.isChecked,
            packageLabel = if (!useLabelField) packageData?.packageLabel.orEmpty() else binding.packageLabelInput.text.toString(),
            isActive = true,
            sellPrice = binding.sellPriceField.textInputEditText.textToLong().toDouble(),
            content = category?.otherCommodities.orEmpty(),
            goodsValue = binding.goodsValueField.textInputEditText.textToLong(),
            isCod = packageData?.isCod.orFalse()
        ).apply {
            if (useLabelField) {
                packageLabel = binding.packageLabelInput.text.toString()
                packageId = packageData?.packageId.orZero()
            }
        }
    }

    private fun isFormValid(): Boolean {
        // && short-circuits, so validatePrice, and the goods-value error it writes, runs only when
        // the earlier checks pass.
        return isCategorySelected() && isWeightValid() && isSellPriceValid() && validatePrice()
    }

    private fun isCategorySelected(): Boolean = (selectedCategory?.shipmentCategoryId ?: 0L) > 0L

    private fun isWeightValid(): Boolean {
        val weight = getWeightValue(binding.packageWeightInput)
        // A weight of 0, which includes empty or unparseable text, is invalid, and so is anything
        // above getMaxWeight.
        return weight != 0.0 && weight <= getMaxWeight()
    }

    private fun isSellPriceValid(): Boolean {
        // Non-COD shipments, or COD without bounds, always pass. Otherwise the bounds are
        // inclusive.
        if (!shipmentType.isCOD) return true
        val codValue = codValue ?: return true
        val min = codValue.minValue
        val max = codValue.maxValue
        val price = binding.sellPriceField.textInputEditText.textToLong()
        return price in min..max
    }

    /**
     * Interpack allows at most 100 per dimension and everything else allows 999.
     */
    private fun getMaxDimension(): Double = if (isInterpack) 100.0 else 999.0

    /**
     * COD is checked first, so a COD interpack package gets the 150 limit rather than 30.
     */
    private fun getMaxWeight(): Double = when {
        shipmentType.isCOD -> 150.0
        isInterpack -> 30.0
        else -> 400.0
    }

    private fun getWeightValue(view: TextInputEditText): Double = view.text.toString().trimDots().toDoubleOrNull().orZero()

    /**
     * This shows the weight hint first and then clamps an over-limit value. For example, a regular
     * 450 becomes "400".
     */
    private fun validateWeight() {
        val value = getWeightValue(binding.packageWeightInput).also { showWeightError(it) }
        if (value > getMaxWeight()) {
            binding.packageWeightInput.setInputText(getMaxWeight().toInt().toString())
        }
    }

    private fun showWeightError(weight: Double) {
        // Empty or zero weight gets the empty-field hint. A COD weight under 1, such as 0.5, gets
        // the min-1 hint.
        binding.packageWeightLayout.helperText = when {
            weight == 0.0 -> getString(R.string.pickup_detail_empty_field_error_message)
            shipmentType.isCOD && weight < 1.0 -> getString(R.string.general_min_weight_template, "1")
            else -> ""
        }
    }

    companion object {
        /**
         * Each argument is copied onto the new instance. packageData is assigned only when
         * non-null, so the default null leaves the dialog in create mode.
         */
        fun newInstance(
            buttonText: String,
            onQuantityFieldClicked: (Int) -> Unit,
            quantityPackageLiveData: LiveData<Int>,
            onShipmentCategoryClicked: (ShipmentCategoryItem?) -> Unit,
            shipmentCategoryLiveData: LiveData<ShipmentCategoryItem>,
            onButtonSaveClicked: (PackageData) -> Unit,
            packageData: PackageData? = null,
            shouldShowMessageErrorLiveData: LiveData<Boolean?>,
            onDialogDismiss: ((PackageData, Boolean, Boolean) -> Unit)? = null,
            useLabelField: Boolean = false,
            shipmentType: ShipmentType = ShipmentType.PICKUP,
            codValue: CodValue? = null,
            onSellPriceInfoClicked: (() -> Unit)? = null,
            isInterpack: Boolean = false
        ): PackageDetailDialog {
            return PackageDetailDialog().apply {
                this.buttonText = buttonText
                this.onQuantityFieldClicked = onQuantityFieldClicked
                this.quantityLiveData = quantityPackageLiveData
                this.onShipmentCategoryClicked = onShipmentCategoryClicked
                this.shipmentCategoryLiveData = shipmentCategoryLiveData
                this.onButtonSaveClicked = onButtonSaveClicked
                this.shouldShowMessageErrorLiveData = shouldShowMessageErrorLiveData
                this.onDialogDismiss = onDialogDismiss
                this.useLabelField = useLabelField
                packageData?.let { this.packageData = it }
                this.shipmentType = shipmentType
                this.codValue = codValue
                this.onSellPriceInfoClicked = onSellPriceInfoClicked
                this.isInterpack = isInterpack
            }
        }
    }
}
