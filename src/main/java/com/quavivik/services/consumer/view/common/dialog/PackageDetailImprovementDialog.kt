/*
 * Provides a bottom sheet that edits package details: label, suggested or other commodity,
 * quantity, weight, dimensions, goods value and a fragile flag. When Save is tapped it hands the
 * edited PackageData to a callback. newInstance stores the inputs and callbacks. setupViews then
 * labels the four commodity options, wires the listeners, fills the fields for an existing
 * package, subscribes to the host's commodity and quantity LiveData, and expands the sheet. Most
 * listeners write into the shared packageData and then call refreshButtonsState, which derives the
 * dimension checkbox, the dimension section's visibility and whether Save is enabled. Quantity and
 * the other-commodity choice come from host-side pickers, and their results arrive back through
 * the LiveData.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.GoodsValueAmount
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.extensions.setDecimalValidation
import com.quavivik.services.consumer.view.common.extensions.clearError
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.resetInputFilter
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.handleOnClearIconClick as setOnClearListener
import com.quavivik.services.consumer.view.common.extensions.setOnDoneClick
import com.quavivik.services.consumer.view.common.extensions.setToDecimalOnFocusLost as setOnFocusLostListener
import com.quavivik.services.consumer.view.common.extensions.textToLong
import com.quavivik.services.consumer.view.common.extensions.getDoubleValue as toDoubleValue
import com.quavivik.services.consumer.view.common.extensions.getIntValue as toIntValue
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import com.skydoves.balloon.Balloon
import app.ui.binding.PackageDetailImprovementDialogBinding
import app.format.CurrencyFormatter
import com.jakewharton.rxbinding2.widget.RxTextView.textChanges
import androidx.core.content.ContextCompat as ResourceResolver
import app.util.observeLiveData as observeChanges
import app.util.toStringWithoutTrailingZero
import app.ui4.ViewBindingProvider

/**
 * Holds all editing state in plain fields set by newInstance, with no arguments bundle.
 */
class PackageDetailImprovementDialog :
    BaseSheetDialogFragment(),
    ViewBindingProvider<PackageDetailImprovementDialogBinding> {

    /**
     * Assigned inside inflateBinding, which onCreateView calls, so the field is ready before
     * setupViews.
     */
    override lateinit var binding: PackageDetailImprovementDialogBinding

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PackageDetailImprovementDialogBinding {
        // The binding is stored as a side effect inside apply, so the lateinit field and the
        // returned root come from the same inflation.
        return PackageDetailImprovementDialogBinding.inflate(inflater, container, false).apply {
            binding = this
        }
    }

    /**
     * Emits the quantity chosen in the host's picker; it stays null unless newInstance set it, and
     * then no observer is registered.
     */
    private var selectedQuantityLiveData: LiveData<Int>? = null
    /**
     * Emits a commodity chosen from the host's others list, which is kept apart from the four
     * suggestions.
     */
    private var selectedCommodityLiveData: LiveData<ShipmentCategoryItem>? = null
    /**
     * Every listener mutates this one instance, and btnSave passes it out; newInstance swaps in
     * the result of copy() on the caller's object.
     */
    private var packageData: PackageData = PackageData()
    /**
     * Only positions 0 to 3 are read, one per option view.
     */
    private var commoditySuggestion: List<ShipmentCategoryItem> = listOf()
    private var onOthersCommodityClicked: (ShipmentCategoryItem) -> Unit = {}
    private var onQuantityClicked: (Int) -> Unit = {}
    private var onSaveButtonClicked: (PackageData) -> Unit = {}
    /**
     * When null, the price checks fall back to 10000 and 50000000.
     */
    private var goodsValueAmount: GoodsValueAmount? = null

    companion object {
        /**
         * A null packageData keeps the default PackageData(), so the sheet opens with nothing
         * filled in.
         */
        fun newInstance(
            packageData: PackageData?,
            commoditySuggestion: List<ShipmentCategoryItem>,
            onOthersCommodityClicked: (ShipmentCategoryItem) -> Unit,
            selectedCommodityLiveData: LiveData<ShipmentCategoryItem>,
            onQuantityClicked: (Int) -> Unit,
            selectedQuantityLiveData: LiveData<Int>,
            onSaveButtonClicked: (PackageData) -> Unit,
            goodsValueAmount: GoodsValueAmount?
        ): PackageDetailImprovementDialog {
            return PackageDetailImprovementDialog().apply {
                packageData?.let { this@apply.packageData = it.copy() }
                this@apply.commoditySuggestion = commoditySuggestion
                this@apply.onOthersCommodityClicked = onOthersCommodityClicked
                this@apply.selectedCommodityLiveData = selectedCommodityLiveData
                this@apply.onQuantityClicked = onQuantityClicked
                this@apply.selectedQuantityLiveData = selectedQuantityLiveData
                this@apply.onSaveButtonClicked = onSaveButtonClicked
                this@apply.goodsValueAmount = goodsValueAmount
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Calling inflateBinding here assigns binding before setupViews reads it.
        return inflateBinding(inflater, container).root
    }

    override fun setupViews() {
        // Labels are set before the listeners are wired, and the fields are filled before the
        // observers start, so observed values are applied on top of the restored state.
        super.setupViews()
        setCommodityLabels(commoditySuggestion)
        setupListeners()
        // An empty label counts as a new package: the fields keep their layout defaults and no
        // commodity is re-checked.
        if (packageData.packageLabel.isNotEmpty()) {
            populateFields()
        }
        initLiveDataObservers()
        expandBottomSheet()
    }

    private fun initCommodityLabelListener() {
        // skipInitialValue ignores the text present at subscription, so no empty-field error
        // appears before the user types.
        binding.edtPackageLabel.let { edtLabel ->
            addDisposable(
                textChanges(edtLabel)
                    .skipInitialValue()
                    .doOnNext {
                        // An empty string is assigned when text is present, which leaves no error
                        // message shown on the layout.
                        binding.tflPackageLabel.error =
                            if (it.isNotEmpty()) "" else getString(R.string.general_error_field_empty)
                    }
                    .safeSubscribe {
                        edtLabel.clearError()
                        // The label is written on every change, including an empty one; Save still
                        // checks the field's text itself.
                        packageData.packageLabel = it.toString()
                        refreshButtonsState()
                    }
            )

            addDisposable(edtLabel.setOnClearListener { })
        }
    }

    private fun setupListeners() {
        initCommodityLabelListener()
        setupCommodityClickListeners()
        setWeightAndDimensionListener()
        setPriceFieldListener()
        binding.apply {
            // Both the others row and the change link open the host picker with the current
            // category; the pick returns through selectedCommodityLiveData.
            llOtherCommodity.setOnClickListener {
                onOthersCommodityClicked(packageData.shipmentCategory)
            }
            txtChangeCommodity.setOnClickListener {
                onOthersCommodityClicked(packageData.shipmentCategory)
            }
            // The fragile flag plays no part in enabling Save, so no refresh follows it.
            cbFragileCommodity.setOnCheckedChangeListener { _, isChecked ->
                packageData.isFragile = isChecked
            }
            // The quantity field opens the host picker rather than taking typed input; the chosen
            // value comes back through selectedQuantityLiveData.
            edtQuantity.setOnClickListener {
                onQuantityClicked(packageData.quantity)
            }
            ivWeightInfo.setOnClickListener {
                showBalloon(ivWeightInfo, getString(R.string.saved_package_detail_weight_info))
            }
            ivGoodsValueInfo.setOnClickListener {
                showBalloon(ivGoodsValueInfo, getString(R.string.saved_package_detail_goods_value_info))
            }
            // The callback receives the same packageData instance the sheet edited, and the dialog
            // is dismissed right after.
            btnSave.setOnClickListener {
                onSaveButtonClicked(packageData)
                dialog?.dismiss()
            }
            ivClose.setOnClickListener {
                dialog?.dismiss()
            }
        }
    }

    private fun showBalloon(anchorView: View, message: String) {
        // With no attached context no balloon is built and nothing is shown.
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
                setText(message)
                setTextColorResource(R.color.white)
                setBackgroundColorResource(R.color.shades5)
                // The balloon closes by itself after 2000 ms.
                setAutoDismissDuration(2000L)
                setDismissWhenTouchOutside(true)
            }.build()
        }
        balloon?.showAsDropDown(anchorView)
    }

    /**
     * Focus-loss checks only show tvDimensionValidation; it is hidden again only by saveDimensions
     * once the dimension rule passes.
     */
    private fun setWeightAndDimensionListener() {
        binding.edtWeight.resetInputFilter()
        binding.edtDimensionHeight.setOnFocusLostListener {
            // Leaving height checks all three sides, length checks only itself, and width checks
            // width and length. For example, leaving height at 5 while width is 0 shows the
            // message.
            if (binding.edtDimensionHeight.toDoubleValue() == 0.0 ||
                binding.edtDimensionWidth.toDoubleValue() == 0.0 ||
                binding.edtDimensionLength.toDoubleValue() == 0.0
            ) {
                binding.tvDimensionValidation.isVisible = true
            }
        }
        binding.edtDimensionLength.setOnFocusLostListener {
            if (binding.edtDimensionLength.toDoubleValue() == 0.0) {
                binding.tvDimensionValidation.isVisible = true
            }
        }
        binding.edtDimensionWidth.setOnFocusLostListener {
            if (binding.edtDimensionWidth.toDoubleValue() == 0.0 ||
                binding.edtDimensionLength.toDoubleValue() == 0.0
            ) {
                binding.tvDimensionValidation.isVisible = true
            }
        }
        // Weight gets 400.0 and each side gets 999.0 as the limit passed to setDecimalValidation;
        // its callback saves the values and refreshes the buttons.
        addDisposable(binding.edtWeight.setDecimalValidation(400.0, {
            saveDimensions()
            refreshButtonsState()
        }))
        addDisposable(binding.edtDimensionWidth.setDecimalValidation(999.0, {
            saveDimensions()
            refreshButtonsState()
        }))
        addDisposable(binding.edtDimensionHeight.setDecimalValidation(999.0, {
            saveDimensions()
            refreshButtonsState()
        }))
        addDisposable(binding.edtDimensionLength.setDecimalValidation(999.0, {
            saveDimensions()
            refreshButtonsState()
        }))
        // The new state is stored in packageData before the fields are touched, so
        // refreshButtonsState below sees it.
        binding.cbUseDimension.setOnCheckedChangeListener { _, isChecked ->
            packageData.useDimension = isChecked

            if (!isChecked) {
                // Zeroing the sides makes the dimension rule need only weight > 0 while unchecked,
                // so saveDimensions can commit the zeros to packageData.
                binding.edtDimensionHeight.setText(getString(R.string.general_numeric_zero))
                binding.edtDimensionLength.setText(getString(R.string.general_numeric_zero))
                binding.edtDimensionWidth.setText(getString(R.string.general_numeric_zero))
                saveDimensions()
            }

            // This can re-check the box. For example, with quantity 2 the box is checked again,
            // and with zeroed sides Save turns off.
            refreshButtonsState()
        }
    }

    private fun saveDimensions() {
        // All fields are written together or none at all. For example, weight 3 and height 0 with
        // the box checked writes nothing, so packageData keeps its previous values and the message
        // stays.
        if (isDimensionValid()) {
            binding.tvDimensionValidation.isVisible = false
            packageData.weight = binding.edtWeight.toDoubleValue()
            packageData.width = binding.edtDimensionWidth.toDoubleValue()
            packageData.height = binding.edtDimensionHeight.toDoubleValue()
            packageData.length = binding.edtDimensionLength.toDoubleValue()
            packageData.useDimension = binding.cbUseDimension.isChecked
        }
    }

    private fun initLiveDataObservers() {
        // A commodity picked from the others list replaces name, id and content.
        selectedCommodityLiveData?.observeChanges(viewLifecycleOwner) { item ->
            packageData.apply {
                categoryName = item.shipmentCategoryName
                categoryId = item.shipmentCategoryId
                content = item.otherCommodities
                // A commodity from the others list clears the suggestion index, and a null index
                // unchecks all four options.
                categoryIndex = null
                // Passing null changes no data; it only unchecks the options and refreshes styles
                // and views, so the others row now shows the picked name.
                selectCommodity(null)
            }
        }

        // Rewriting every field from packageData replaces any typed weight or size that
        // saveDimensions had not committed.
        selectedQuantityLiveData?.observeChanges(viewLifecycleOwner) { value ->
            packageData.quantity = value
            populateFields()
        }
    }

    private fun setPriceFieldListener() {
        binding.pfGoodsValue.textInputEditText.run {
            addDisposable(
                textChanges(this)
                    .skipInitialValue()
                    .doOnNext {
                        // The parsed value is stored before validation runs, so isGoodsValueValid
                        // in the refresh reads the current entry.
                        packageData.goodsValue = binding.pfGoodsValue.textInputEditText.textToLong()
                    }
                    .safeSubscribe {
                        validatePrice()
                        refreshButtonsState()
                    }
            )

            // Pressing done drops focus and hides the keyboard, which also triggers the focus
            // handler below.
            setOnDoneClick {
                it.clearFocus()
                this@PackageDetailImprovementDialog.hideKeyboard()
            }

            binding.pfGoodsValue.setOnFocusChangeListener {
                // When focus leaves the field, the amount is read once more so packageData matches
                // the final text.
                if (!binding.pfGoodsValue.textInputEditText.hasFocus()) {
                    packageData.goodsValue = binding.pfGoodsValue.textInputEditText.textToLong()
                }
            }
        }
    }

    /**
     * Only the error text is set here; isGoodsValueValid separately decides whether Save is
     * allowed.
     */
    private fun validatePrice() {
        val currencySymbol = getString(R.string.general_rupiah_symbol)
        val enteredPrice = binding.pfGoodsValue.textInputEditText.textToLong()

        // These fallbacks must match the ones in isGoodsValueValid and refreshButtonsState, or the
        // error text and Save would disagree.
        val minAmount = goodsValueAmount?.minAmount ?: 10000L
        val maxAmount = goodsValueAmount?.maxAmount ?: 50000000L

        val errorMessage = when {
            // Starting at 1 keeps an empty or zero value free of error. With the defaults, 5000
            // shows the minimum message, 0 shows none and 60000000 shows the maximum message.
            enteredPrice in 1 until minAmount -> {
                getString(
                    R.string.general_min_template,
                    CurrencyFormatter.formatWithCurrency(currencySymbol, minAmount.toDouble())
                )
            }
            enteredPrice > maxAmount -> {
                getString(
                    R.string.general_max_template,
                    CurrencyFormatter.formatWithCurrency(currencySymbol, maxAmount.toDouble())
                )
            }
            else -> {
                ""
            }
        }

        binding.pfGoodsValue.errorMessage = errorMessage
    }

    /**
     * Fewer than four suggestions leave the remaining options with their layout text.
     */
    private fun setCommodityLabels(commoditySuggestion: List<ShipmentCategoryItem>) {
        binding.apply {
            commoditySuggestion.getOrNull(0)?.let { item ->
                optCommodity1.setText(item.shipmentCategoryName.toTitleCase())
            }
            commoditySuggestion.getOrNull(1)?.let { item ->
                optCommodity2.setText(item.shipmentCategoryName.toTitleCase())
            }
            commoditySuggestion.getOrNull(2)?.let { item ->
                optCommodity3.setText(item.shipmentCategoryName.toTitleCase())
            }
            commoditySuggestion.getOrNull(3)?.let { item ->
                optCommodity4.setText(item.shipmentCategoryName.toTitleCase())
            }
        }
    }

    /**
     * Each option passes its fixed position, which selectCommodity looks up in
     * commoditySuggestion.
     */
    private fun setupCommodityClickListeners() {
        binding.apply {
            optCommodity1.setOnClickListener { selectCommodity(0) }
            optCommodity2.setOnClickListener { selectCommodity(1) }
            optCommodity3.setOnClickListener { selectCommodity(2) }
            optCommodity4.setOnClickListener { selectCommodity(3) }
        }
    }

    private fun populateFields() {
        binding.apply {
            val weight = packageData.weight
            val quantity = packageData.quantity
            val height = packageData.height
            val width = packageData.width
            val length = packageData.length
            // Calling setText on the label and price fields fires their textChanges subscriptions,
            // which write the parsed text back into packageData and refresh the buttons.
            edtQuantity.setText(quantity.toString())
            edtWeight.setText(weight.toStringWithoutTrailingZero())
            edtDimensionLength.setText(length.toStringWithoutTrailingZero())
            edtDimensionHeight.setText(height.toStringWithoutTrailingZero())
            edtDimensionWidth.setText(width.toStringWithoutTrailingZero())
            edtPackageLabel.setText(packageData.packageLabel)
            updateCommodityViews()
            updateCommodityStyles()
            // The checked suggestion is restored from the stored index; a null index leaves all
            // four unchecked.
            setCommodityStates(packageData.categoryIndex)
            pfGoodsValue.textInputEditText.setText(
                if (packageData.goodsValue > 0) {
                    CurrencyFormatter.formatPrice(packageData.goodsValue.toDouble())
                } else {
                    ""
                }
            )
            cbFragileCommodity.isChecked = packageData.isFragile
            refreshButtonsState()
        }
    }

    private fun selectCommodity(index: Int?) {
        // A valid index overwrites name, id and index but leaves content as it was; a null index
        // skips straight to updating the views.
        index?.let {
            // With fewer than four suggestions, tapping an unlabelled option does nothing.
            val selectedItem = commoditySuggestion.getOrNull(it) ?: return
            packageData.apply {
                categoryName = selectedItem.shipmentCategoryName
                categoryId = selectedItem.shipmentCategoryId
                categoryIndex = it
            }
        }
        // The check marks follow the index passed in.
        setCommodityStates(index)

        updateCommodityStyles()
        updateCommodityViews()
        refreshButtonsState()
    }

    /** Checks the option at [index] and unchecks the others; null unchecks all four. */
    private fun setCommodityStates(index: Int?) {
        binding.apply {
            optCommodity1.setState(index == 0)
            optCommodity2.setState(index == 1)
            optCommodity3.setState(index == 2)
            optCommodity4.setState(index == 3)
        }
    }

    private fun updateCommodityViews() {
        // The others row counts as chosen when no suggestion index is set and categoryId is not 0.
        // For example, an others pick with id 42 shows the row; tapping option 2 sets the index to
        // 1 and hides it.
        val selectedIndex = packageData.categoryIndex
        val otherCommodityKey = packageData.categoryId
        val shouldShowExtra = selectedIndex == null && otherCommodityKey != 0L

        binding.apply {
            txtOtherCommodities.setVisibility(if (shouldShowExtra) View.VISIBLE else View.GONE)
            llSelectedCommodities.setVisibility(if (shouldShowExtra) View.VISIBLE else View.GONE)

            if (shouldShowExtra) {
                txtCommodityName.text = packageData.categoryName
            }
        }

        // Called here as well as by selectCommodity, so Save is refreshed even when populateFields
        // is the caller.
        refreshButtonsState()
    }

    private fun updateCommodityStyles() {
        val selectedIndex = packageData.categoryIndex
        val otherCommodityKey = packageData.categoryId
        // Uses the same test as updateCommodityViews, so the highlight and the row's visibility
        // always agree.
        val isExtraSelected = selectedIndex == null && otherCommodityKey != 0L

        binding.apply {
            txtSelectOthersCommodity.setTextColor(
                ResourceResolver.getColor(
                    requireContext(),
                    if (isExtraSelected) R.color.blue3 else R.color.shades5
                )
            )
            ivArrowCommodity.setColorFilter(
                ResourceResolver.getColor(
                    requireContext(),
                    if (isExtraSelected) R.color.blue3 else R.color.shades5
                )
            )
            llOtherCommodity.setBackground(
                ResourceResolver.getDrawable(
                    requireContext(),
                    if (isExtraSelected) R.drawable.bg_rounded_blue2_outline_blue3_16 else R.drawable.bg_rounded_outlined_shades2_16
                )
            )
        }
    }

    /**
     * Values are read from the text fields rather than packageData, because saveDimensions may not
     * have committed them yet.
     */
    private fun refreshButtonsState() {
        binding.apply {
            // Dimensions stay switched on for packages above 1 kg or with a quantity other than one
            cbUseDimension.isChecked = packageData.useDimension ||
                edtWeight.toDoubleValue() > 1.0 ||
                edtQuantity.toIntValue() != 1 ||
                (
                edtDimensionHeight.toDoubleValue() > 0.0 &&
                    edtDimensionLength.toDoubleValue() > 0.0 &&
                    edtDimensionWidth.toDoubleValue() > 0.0
                )

            // The box can be toggled only for one package of at most 1 kg; otherwise it stays
            // checked and locked. For example, weight 0.8, quantity 1, zero sides and useDimension
            // false gives unchecked and enabled, while weight 1.2 gives checked and disabled.
            cbUseDimension.isEnabled = edtWeight.toDoubleValue() <= 1.0 &&
                edtQuantity.toIntValue() == 1

            // A change to isChecked above fires the listener in setWeightAndDimensionListener,
            // which stores useDimension and calls this method again; that second pass changes
            // nothing and stops.
            clDimension.visibility = if (cbUseDimension.isChecked) View.VISIBLE else View.GONE

            // The label is read from the field here, not from packageData. isGoodsValueValid
            // uses the default limits when goodsValueAmount is null.
            btnSave.isEnabled = packageData.isValid(goodsValueAmount?.minAmount ?: 10000L) &&
                !binding.edtPackageLabel.text.isNullOrEmpty() &&
                isGoodsValueValid() &&
                isDimensionValid()
        }
    }

    /**
     * Reads the stored amount rather than the field text; after doOnNext the two hold the same
     * value.
     */
    private fun isGoodsValueValid(): Boolean {
        val minAmount = goodsValueAmount?.minAmount ?: 10000L
        val maxAmount = goodsValueAmount?.maxAmount ?: 50000000L

        val enteredPrice = packageData.goodsValue

        // Zero means no value was entered and is accepted. With the defaults, 9999 fails, while
        // 10000 and 50000000 pass.
        if (enteredPrice != 0L && (enteredPrice < minAmount || enteredPrice > maxAmount)) {
            return false
        }

        return true
    }

    /**
     * Weight above zero is always required; the three sides are required only while the dimension
     * box is checked.
     */
    private fun isDimensionValid(): Boolean {
        binding.apply {
            return (
                edtWeight.toDoubleValue() > 0.0 &&
                    if (cbUseDimension.isChecked) {
                        edtDimensionHeight.toDoubleValue() > 0.0 &&
                            edtDimensionLength.toDoubleValue() > 0.0 &&
                            edtDimensionWidth.toDoubleValue() > 0.0
                    } else {
                        true
                    }
                )
        }
    }
}
