package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.content.ContextCompat
import app.format.CurrencyFormatter
import app.format.TextSpanHelper
import app.ui.binding.PickupPackageDetailBinding
import app.ui4.ViewBindingProvider
import app.util.getContactFromUri
import app.util.setStrikeThrough
import com.jakewharton.rxbinding2.widget.RxTextView as TextChanges
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.getDoubleValue
import com.quavivik.services.consumer.view.common.extensions.getIntValue
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.setOnDoneClick
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags
import com.quavivik.services.consumer.view.common.extensions.textToLong
import com.quavivik.services.consumer.view.common.extensions.toTitleCase

class PickupPackageDetailFragment : BaseSimpleFragment<PickupPackageDetailViewModel>(),
    ViewBindingProvider<PickupPackageDetailBinding> {

    override lateinit var bindingDelegate: Lazy<PickupPackageDetailBinding>

    private var isProcessing: Boolean = false
    private var packageChosen: Boolean = true

    /**
     * Set elsewhere and consumed by the next onResume.
     */
    private var isCategoryPending: Boolean = false

    private fun setPriceFieldListener() {
        addDisposable(
            TextChanges.textChanges(binding.pfGoodsValue.textInputEditText)
                .skipInitialValue()
                .safeSubscribe { sequence: CharSequence? ->
                    val isPriceChanged = improvementViewModel.isPriceChanged(
                        goodsValue = textToLong(binding.pfGoodsValue.textInputEditText),
                        isBossPack = shipmentViewModel.getCurrentPackage().isBossPack
                    )
                    // The shipment is marked and the package reloaded when the form is valid and
                    // no flat-rate override applies, or whenever the goods value changes the
                    // price. The fields below are refreshed on every edit either way.
                    if ((checkPackageValid() && !shipmentViewModel.isFlatRateOverride) || isPriceChanged) {
                        shipmentViewModel.setCurrentShipmentMark(shouldMark = true) {
                            reloadPackageData()
                        }
                    }
                    updatePackageFields(shipmentViewModel.getCurrentPackage())
                    refreshFlatRateSection()
                    resetFormState()
                }
        )

        binding.pfGoodsValue.textInputEditText.setOnDoneClick {
            it.clearFocus()
            hideKeyboard()
        }

        binding.pfGoodsValue.setOnFocusChangeListener {
            // The goods value is sent to the view model only once the field has lost focus and
            // shows no error, so partial or invalid input typed while editing is not saved.
            if (!binding.pfGoodsValue.textInputEditText.hasFocus() && binding.pfGoodsValue.errorMessage.isEmpty()) {
                shipmentViewModel.updateGoodsValue(
                    goodsValue = textToLong(binding.pfGoodsValue.textInputEditText),
                    onGoodsValueUpdated = {
                        reloadPackageData()
                    }
                )
                resetFormState()
            }
        }
    }

    private fun showError(exception: Throwable) {
        val maxWeight = shipmentViewModel.getCurrentPackage().run {
            val packageWeight = weight
            val maxPackageWeight =
                if (isBossPack || isJumboPack)
                    // Only Boss Pack and Jumbo Pack packages use the pickup option's limit. Other
                    // packages, or a pickup option without a limit, fall back to 400.0.
                    shipmentViewModel.getPickupOption()?.maxWeight ?: 400.0
                else 400.0

            Triple(packageWeight, maxPackageWeight, maxPackageWeight)
        }

        binding.apply {
            txtTotalEstimationPrice.text = "-"
            isProcessing = true

            // The dimension exception notice is shown only when the package weight is within the
            // limit. For example, a weight of 12.0 against a limit of 400.0 shows it.
            if (maxWeight.first <= maxWeight.second) {
                tvDimensionException.visibility = View.VISIBLE
            }

            handleThrowable(exception, false)
        }
    }

    /**
     * Shows the selected tariff and its product details.
     */
    private fun bindTariffSelection() {
        // If the product type, its tariff or its product entry is missing, the method returns
        // early and the tariff views keep their previous content.
        val selectedProductType =
            shipmentViewModel.getCurrentPackage().productType ?: return
        val selectedTariff =
            shipmentViewModel.getCurrentTariffs().firstOrNull { it.productType == selectedProductType }
                ?: return
        val selectedProduct =
            shipmentViewModel.getProductTypes()?.firstOrNull { it.productType == selectedTariff.productType }
                ?: return

        val isBossPackProduct = selectedProduct.productType == TariffProductType.BOSSPACK

        binding.apply {
            tvDimensionException.visibility = View.GONE
            llTariff.background = ContextCompat.getDrawable(
                requireContext(),
                if (isBossPackProduct) R.drawable.ill_background_bosspack_selected else R.drawable.bg_rounded_outlined_pensive3_8
            )
            llProductShortMessage.background = ContextCompat.getDrawable(
                requireContext(),
                if (isBossPackProduct) {
                    R.drawable.bg_white_rounded_outline_shades1_8
                } else {
                    R.drawable.bg_rounded_pensive1_8
                }
            )

            selectedProduct.imageUrl?.let {
                Glide.with(requireContext())
                    .load(it)
                    .into(ivProductType)
            }

            txtEta.text = getString(R.string.check_tariff_estimation_lowercase, selectedTariff.estimation)
            txtPrice.text = CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), selectedTariff.price)

            // The original price is struck through only when it is above the current price. For
            // example, 20000 against 15000 shows it, and equal prices hide it.
            txtPriceDiscount.visibility = if (selectedTariff.originalPrice > selectedTariff.price) View.VISIBLE else View.GONE
            txtPriceDiscount.text = CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), selectedTariff.originalPrice)
            txtPriceDiscount.setStrikeThrough(true)
            // This reads the visibility set two lines above, so the discount info can only appear
            // while the struck-through original price is shown.
            txtDiscountInfo.visibility = if (txtPriceDiscount.visibility == View.VISIBLE && selectedTariff.discountInfo.isNotEmpty()) View.VISIBLE else View.GONE
            txtDiscountInfo.text = selectedTariff.discountInfo

            ivEtaBadge.visibility = if (selectedProduct.badgeUrl != null) View.VISIBLE else View.GONE
            ivMessageBadge.visibility = if (selectedProduct.badgeUrl != null) View.VISIBLE else View.GONE
            llProductShortMessage.visibility = if (selectedProduct.badgeUrl != null) View.VISIBLE else View.GONE
            txtTariffMessage.text = selectedProduct.productShortMessage
            // The long message is shown only for long-message-only products without a badge. The
            // badge URL alone controls both badges and the short message.
            txtProductLongMessage.visibility = if (selectedProduct.isLongMessageOnly && selectedProduct.badgeUrl == null) View.VISIBLE else View.GONE

            // Semi-bold segments are taken from the raw message, but the spans are applied to the
            // tag-stripped text.
            selectedProduct.productLongMessage?.let { longMessage ->
                val semiBoldTexts = longMessage.extractSemiBoldTexts()
                val semiBoldColor = R.color.box7
                val spans: ArrayList<Any> = ArrayList(
                    semiBoldTexts.map {
                        createBoldSpanMap(
                            text = it,
                            colorRes = semiBoldColor
                        )
                    }
                )

                txtProductLongMessage.text = TextSpanHelper.buildSpannableText(
                    requireContext(),
                    longMessage.stripHtmlTags(),
                    spans
                )
            }
        }
    }

    private fun handleChoosePackageData(intent: Intent) {
        // API 33 and above use the typed getParcelableExtra overload. If the extra is missing, the
        // method returns and nothing is saved or reloaded.
        val packageData: PackageData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("PACKAGE_DATA_KEY", PackageData::class.java) ?: return
            } else {
                intent.getParcelableExtra("PACKAGE_DATA_KEY") ?: return
            }

        packageChosen = true
        shipmentViewModel.savePackageData(
            packageData = packageData,
            shouldResetWeight = true,
            onPackageSaved = {
                improvementViewModel.triggerCheckTariffDefault()
            }
        )
        scheduleDelayedInit()

        // Only the first positional flag is true; every named change flag stays false.
        viewModel.reloadPackageDetail(
            true, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false,
            isCommodityChanged = false,
            isInsuranceChanged = false,
            isCodChanged = false
        )
    }

    /**
     * Shows the receiver header, including optional address details.
     */
    private fun bindReceiverInfo() {
        binding.apply {
            val shipmentReceiverInformation = shipmentViewModel.getReceiverData()

            txtReceiverNameAndPhone.text = getString(
                R.string.general_two_string_with_dash_template,
                shipmentReceiverInformation.name,
                shipmentReceiverInformation.phone.localNumber
            )
            // The optional address is merged through the template only when it is non-empty.
            // Otherwise the plain address is shown.
            txtReceiverAddress.text =
                if (shipmentReceiverInformation.optionalAddress.isNotEmpty()) {
                    getString(
                        R.string.pickup_package_detail_address_template,
                        shipmentReceiverInformation.address,
                        shipmentReceiverInformation.optionalAddress
                    )
                } else {
                    shipmentReceiverInformation.address
                }
        }
    }


    private fun handleCodButtonClicked() {
        shipmentViewModel.toggleShipmentOption {
            improvementViewModel.triggerCheckTariffDefault()
        }

        // The package is read after the toggle call, so the sections below are rendered from the
        // package as it stands at that point.
        val packageData = shipmentViewModel.getCurrentPackage()

        packageDetailRenderer.setCodSectionState(
            isHideCod = pickupViewModel.isFlatRateRoute || packageData.isFlatRate == true,
            isBossPack = packageData.isBossPack,
            isJumboPack = packageData.isJumboPack,
            isNewEditDraft = shipmentViewModel.getEditShipmentDetail() == null,
            isFlatRateCod = pickupViewModel.isFlatRateCod,
            onCodWebViewClicked = {
                improvementViewModel.openCodWebView()
            }
        )

        bindSubscriptionState(packageData)
        bindPriceSection()
        refreshDimensionSection()
    }

    /**
     * Synchronizes the commodity summary section with the selected package data.
     */
    private fun bindCommodities() {
        val packageData = shipmentViewModel.getCurrentPackage()
        // A selected commodity here means one with a name but no category id.
        val hasSelectedCommodities =
            packageData.categoryId == null &&
                packageData.categoryName.isNotEmpty()
        // A null category list does not count as "no commodity", because only an empty list makes
        // this true.
        val isNoCommodity =
            shipmentViewModel.getShipmentCategories()?.isEmpty() == true

        binding.apply {
            when {
                isNoCommodity -> {
                    // With no categories available, the hint is cleared and the package's
                    // commodity label is shown in title case instead.
                    tflChooseCommodity.hint = ""
                    edtChooseCommodity.setText(packageData.categoryName.toTitleCase())
                }

                else -> {
                    txtOtherCommodities.isVisible = hasSelectedCommodities
                    llSelectedCommodities.isVisible = hasSelectedCommodities

                    if (hasSelectedCommodities) {
                        txtCommodityName.text = packageData.categoryName
                    }
                }
            }
        }

        refreshDimensionSection()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // rootView must be set here before requireRootView is called.
        rootView = inflateBinding(
            inflater = inflater,
            container = container
        ).root

        return requireRootView()
    }

    override fun onResume() {
        super.onResume()
        packageDetailRenderer.setBinding(binding)
        // A pending category flag skips exactly one tariff check on resume and is then cleared.
        // The renderer binding is still refreshed first.
        if (isCategoryPending) {
            isCategoryPending = false
            return
        }

        pickupViewModel.triggerCheckTariffDefault(isFromResume = true)
    }

    private fun handleCommoditySuggestionClick(selectedIndex: Int?) {
        shipmentViewModel.selectShipmentCategory(selectedIndex) {
            improvementViewModel.triggerCheckTariffDefault()
        }
        // A null index clears both suggestion chips.
        binding.optCommodity1.setState(selectedIndex == 0)
        binding.optCommodity2.setState(selectedIndex == 1)
        updateFieldColors()
        bindCommodities()
    }

    private fun hasValidDimensions(): Boolean {
        // All three dimensions must be strictly positive. A zero or unparsed value fails the
        // check.
        return binding.edtDimensionHeight.getDoubleValue() > 0 &&
                binding.edtDimensionLength.getDoubleValue() > 0 &&
                binding.edtDimensionWidth.getDoubleValue() > 0
    }

    private fun bindPackageSuggestions(packageData: List<PackageData>) {
        val size = packageData.size
        val hidden = pickupViewModel.isSuggestionHidden()
        // When suggestions are hidden, the whole row is hidden before any chip is touched.
        if (hidden) {
            binding.llPackageSuggestion.isVisible = false
            return
        }
        binding.apply {
            optPackage1.isVisible = packageData.isNotEmpty()
            optPackage2.isVisible = size >= 2
            optPackage3.isVisible = size >= 3
            llPackageSuggestion.isVisible = packageData.isNotEmpty() == true
            vSpace2.isVisible = packageData.isNotEmpty() == true
        }
        packageData.let {
            if (packageData.isEmpty()) return
            // At most three suggestions are shown, and entries after the third are ignored.
            it.forEachIndexed { index, packageData ->
                when (index) {
                    0 -> binding.optPackage1.setText(packageData.packageLabel)
                    1 -> binding.optPackage2.setText(packageData.packageLabel)
                    2 -> binding.optPackage3.setText(packageData.packageLabel)
                    else -> return@forEachIndexed
                }
            }
        }
    }

    private fun handleContactPicked(uri: Uri) {
        // If the picker returns no contact, the package and form are left unchanged.
        val (name, phone) = getContactFromUri(uri, requireContext(), requireActivity()) ?: return
        val currentPackage = shipmentViewModel.getCurrentPackage()
        currentPackage.setReceiverName(name)
        currentPackage.setReceiverPhone(phone)

        fillFormFromPackage()
    }

    private fun isValidWeightAndQuantity(): Boolean {
        // True when the weight exceeds 1 or the quantity is anything but 1. For example, 1.0 with
        // quantity 1 gives false, and 1.0 with quantity 2 gives true.
        return binding.edtWeight.getDoubleValue() > 1 || binding.edtQuantity.getIntValue() != 1
    }
}
